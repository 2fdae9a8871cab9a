package app.resid;

/**
 * Fields are not final and may be reassigned; drawable04 through drawable12 hold consecutive
 * values.
 */
public final class DrawableResIds { public static int drawable01 = 2131231323; public static int drawable02 = 2131231494; public static int drawable03 = 2131231500; public static int drawable04 = 2131231530; public static int drawable05 = 2131231531; public static int drawable06 = 2131231532; public static int drawable07 = 2131231533; public static int drawable08 = 2131231534; public static int drawable09 = 2131231535; public static int drawable10 = 2131231536; public static int drawable11 = 2131231537; public static int drawable12 = 2131231538; }
