package app.resid;

/**
 * Fields are not final and may be reassigned. Values are not evenly spaced: string01 to string03
 * and string16 to string23 are consecutive, while string11 onward mostly step by two.
 */
public final class StringResIds { public static int string01 = 2132017741; public static int string02 = 2132017742; public static int string03 = 2132017743; public static int string04 = 2132018362; public static int string05 = 2132018363; public static int string06 = 2132018365; public static int string07 = 2132018366; public static int string08 = 2132018367; public static int string09 = 2132018368; public static int string10 = 2132018369; public static int string11 = 2132018371; public static int string12 = 2132018372; public static int string13 = 2132018374; public static int string14 = 2132018376; public static int string15 = 2132018378; public static int string16 = 2132018786; public static int string17 = 2132018787; public static int string18 = 2132018788; public static int string19 = 2132018789; public static int string20 = 2132018790; public static int string21 = 2132018791; public static int string22 = 2132018792; public static int string23 = 2132018793; public static int string24 = 2132018826; public static int string25 = 2132019177; }
