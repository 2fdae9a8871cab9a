package icd10;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class R {
    public static final class drawable {
        public static final int ic_icd10 = io.zenvelin.R.drawable.ic_icd10;
    }
}
