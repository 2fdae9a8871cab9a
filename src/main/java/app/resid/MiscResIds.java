package app.resid;

/**
 * Fields are public, static and not final, so any code may reassign them.
 */
public final class MiscResIds { public static int miscId01 = 2131099785; public static int miscId02 = 2131100654; }
