/*
 * Collects the string ids the code reads into one class of int constants, sorted by name. Each
 * constant holds the io.zenvelin.R.string id of the same name, and none renames its resource. The
 * values are ids, not text, so a caller still resolves them through a Context or Resources. The
 * text it gets then follows the device's locale and resource qualifiers.
 */
package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class Strings {
    /**
     * Entries are kept in name order, so the ids of one flow, such as the login prompts and
     * replies, sit apart; find them by prefix or suffix, not by position.
     */
    public static final int alternative_login = io.zenvelin.R.string.alternative_login;
    public static final int change_login = io.zenvelin.R.string.change_login;
    public static final int change_login_reply = io.zenvelin.R.string.change_login_reply;
    /**
     * The seven channel ids share one prefix and sit side by side. A new id with that prefix keeps
     * the name order by going in among them.
     */
    public static final int channelFriends = io.zenvelin.R.string.channelFriends;
    public static final int channelMessages = io.zenvelin.R.string.channelMessages;
    public static final int channelNews = io.zenvelin.R.string.channelNews;
    public static final int channelNotes = io.zenvelin.R.string.channelNotes;
    public static final int channelOther = io.zenvelin.R.string.channelOther;
    public static final int channelRewards = io.zenvelin.R.string.channelRewards;
    public static final int channelTranscriptions = io.zenvelin.R.string.channelTranscriptions;
    public static final int continue_login = io.zenvelin.R.string.continue_login;
    public static final int continue_login_intro = io.zenvelin.R.string.continue_login_intro;
    public static final int continue_login_prompt = io.zenvelin.R.string.continue_login_prompt;
    /**
     * dialogNegative and dialogPositive are only ids; which dialog button each one labels is set
     * by the code that builds the dialog.
     */
    public static final int dialogNegative = io.zenvelin.R.string.dialogNegative;
    public static final int dialogPositive = io.zenvelin.R.string.dialogPositive;
    public static final int email_login_prompt = io.zenvelin.R.string.email_login_prompt;
    public static final int facebook_login_details = io.zenvelin.R.string.facebook_login_details;
    public static final int facebook_login_intro = io.zenvelin.R.string.facebook_login_intro;
    public static final int facebook_login_note = io.zenvelin.R.string.facebook_login_note;
    public static final int login_email_reply = io.zenvelin.R.string.login_email_reply;
    public static final int login_facebook_reply = io.zenvelin.R.string.login_facebook_reply;
    public static final int login_options_prompt = io.zenvelin.R.string.login_options_prompt;
    public static final int login_phone_reply = io.zenvelin.R.string.login_phone_reply;
    public static final int login_prompt = io.zenvelin.R.string.login_prompt;
    public static final int login_welcome = io.zenvelin.R.string.login_welcome;
    /**
     * messageHint and message_hint differ only in naming style, yet they point at two distinct R
     * entries, so editing one resource's text leaves the other unchanged.
     */
    public static final int messageHint = io.zenvelin.R.string.messageHint;
    public static final int message_hint = io.zenvelin.R.string.message_hint;
    public static final int mobile_login_prompt = io.zenvelin.R.string.mobile_login_prompt;
    public static final int moodEntrySave = io.zenvelin.R.string.moodEntrySave;
    public static final int moodEntrySuccessMessage = io.zenvelin.R.string.moodEntrySuccessMessage;
    public static final int moodEntryTitle = io.zenvelin.R.string.moodEntryTitle;
    public static final int noDescription = io.zenvelin.R.string.noDescription;
    public static final int noNote = io.zenvelin.R.string.noNote;
    public static final int onboarding_subtitle = io.zenvelin.R.string.onboarding_subtitle;
    public static final int onboarding_title = io.zenvelin.R.string.onboarding_title;
    public static final int phone_login_followup = io.zenvelin.R.string.phone_login_followup;
    public static final int surveyAction = io.zenvelin.R.string.surveyAction;
    public static final int surveyTitle = io.zenvelin.R.string.surveyTitle;
    public static final int viewMoodHistory = io.zenvelin.R.string.viewMoodHistory;
}
