/*
 * Holds drawable resource ids as static ints for other code to read. The numbered fields are
 * non-final and set to fixed literal values, so any code can reassign them. The named constants
 * are final and take their values from the matching io.zenvelin.R.drawable entries.
 */
package app.resid;

public final class DrawableResIds { public static int drawable01 = 2131231323; public static int drawable02 = 2131231494; public static int drawable03 = 2131231500; public static int drawable04 = 2131231530; public static int drawable05 = 2131231531; public static int drawable06 = 2131231532; public static int drawable07 = 2131231533; public static int drawable08 = 2131231534; public static int drawable09 = 2131231535; public static int drawable10 = 2131231536; public static int drawable11 = 2131231537; public static int drawable12 = 2131231538;
    // Names that the code reads, joined to the generated resources.
    public static final int calculator = io.zenvelin.R.drawable.ic_calculator;
    public static final int contact = io.zenvelin.R.drawable.contact;
    public static final int defaultAvatar = io.zenvelin.R.drawable.default_avatar;
    /**
     * Same drawable as defaultAvatar, so both names show the one default_avatar image.
     */
    public static final int default_profile_avatar = io.zenvelin.R.drawable.default_avatar;
    public static final int drugInfo = io.zenvelin.R.drawable.drug_info;
    public static final int drugInteraction = io.zenvelin.R.drawable.drug_interaction;
    /**
     * file and icd10 read ic_-prefixed resources, unlike most names here, which map to a resource
     * of the same name.
     */
    public static final int file = io.zenvelin.R.drawable.ic_file;
    public static final int icd10 = io.zenvelin.R.drawable.ic_icd10;
    /**
     * Same drawable as icd10.
     */
    public static final int icd10Icon = io.zenvelin.R.drawable.ic_icd10;
    public static final int image = io.zenvelin.R.drawable.image;
    public static final int note = io.zenvelin.R.drawable.note;
    public static final int sixthAvatar = io.zenvelin.R.drawable.sixth_avatar;
    public static final int video = io.zenvelin.R.drawable.video;
    public static final int voice = io.zenvelin.R.drawable.voice;
    public static final int website = io.zenvelin.R.drawable.website;
}
