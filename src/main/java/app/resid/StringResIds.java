/*
 * Collects string resource ids for other code to read. string01 to string25 are non-final static
 * ints set to literal values, so any code may reassign them. The named constants below are final
 * copies of io.zenvelin.R.string entries. Each constant has the same name as its resource, so a
 * renamed resource needs the matching constant renamed too.
 */
package app.resid;

public final class StringResIds { public static int string01 = 2132017741; public static int string02 = 2132017742; public static int string03 = 2132017743; public static int string04 = 2132018362; public static int string05 = 2132018363; public static int string06 = 2132018365; public static int string07 = 2132018366; public static int string08 = 2132018367; public static int string09 = 2132018368; public static int string10 = 2132018369; public static int string11 = 2132018371; public static int string12 = 2132018372; public static int string13 = 2132018374; public static int string14 = 2132018376; public static int string15 = 2132018378; public static int string16 = 2132018786; public static int string17 = 2132018787; public static int string18 = 2132018788; public static int string19 = 2132018789; public static int string20 = 2132018790; public static int string21 = 2132018791; public static int string22 = 2132018792; public static int string23 = 2132018793; public static int string24 = 2132018826; public static int string25 = 2132019177;
    // Names that the code reads, joined to the generated resources.
    public static final int calculator = io.zenvelin.R.string.calculator;
    public static final int contact = io.zenvelin.R.string.contact;
    /**
     * Unlike the other constants, this name keeps the resource's snake_case spelling.
     */
    public static final int default_privacy_url = io.zenvelin.R.string.default_privacy_url;
    public static final int drugInfo = io.zenvelin.R.string.drugInfo;
    public static final int drugInteraction = io.zenvelin.R.string.drugInteraction;
    public static final int file = io.zenvelin.R.string.file;
    /**
     * The single-unit cases have their own ids, oneHourAgo and oneMinuteAgo, next to hoursAgo and
     * minutesAgo.
     */
    public static final int hoursAgo = io.zenvelin.R.string.hoursAgo;
    public static final int icd10 = io.zenvelin.R.string.icd10;
    public static final int image = io.zenvelin.R.string.image;
    public static final int justNow = io.zenvelin.R.string.justNow;
    /**
     * lastSeen and online sit beside the relative-time ids, justNow through yesterdayAt.
     */
    public static final int lastSeen = io.zenvelin.R.string.lastSeen;
    public static final int minutesAgo = io.zenvelin.R.string.minutesAgo;
    public static final int note = io.zenvelin.R.string.note;
    public static final int oneHourAgo = io.zenvelin.R.string.oneHourAgo;
    public static final int oneMinuteAgo = io.zenvelin.R.string.oneMinuteAgo;
    public static final int online = io.zenvelin.R.string.online;
    /**
     * pdf, quiz and webapp have no drawable with the same name in DrawableResIds, while most other
     * labels here do.
     */
    public static final int pdf = io.zenvelin.R.string.pdf;
    public static final int quickReply = io.zenvelin.R.string.quickReply;
    public static final int quiz = io.zenvelin.R.string.quiz;
    public static final int video = io.zenvelin.R.string.video;
    public static final int voice = io.zenvelin.R.string.voice;
    public static final int webapp = io.zenvelin.R.string.webapp;
    public static final int website = io.zenvelin.R.string.website;
    /**
     * yesterday and yesterdayAt are two separate ids.
     */
    public static final int yesterday = io.zenvelin.R.string.yesterday;
    public static final int yesterdayAt = io.zenvelin.R.string.yesterdayAt;
}
