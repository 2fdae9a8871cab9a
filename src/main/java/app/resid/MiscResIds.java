package app.resid;

/**
 * Fields are public, static and not final, so any code may reassign them.
 */
public final class MiscResIds { public static int miscId01 = 2131099785; public static int miscId02 = 2131100654;
    // Names that the code reads, joined to the generated resources.
    public static final int defaultNameColor = io.zenvelin.R.color.defaultNameColor;
    public static final int highlightBackground = io.zenvelin.R.color.highlightBackground;
}
