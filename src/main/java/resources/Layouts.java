/*
 * Layout ids for screens, dialogs and list rows, mixing camel and snake case names.
 */
package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class Layouts {
    public static final int activitySignup = io.zenvelin.R.layout.activity_signup;
    public static final int activity_image_details = io.zenvelin.R.layout.activity_image_details;
    public static final int activity_notification_settings = io.zenvelin.R.layout.activity_notification_settings;
    public static final int activity_onboarding = io.zenvelin.R.layout.activity_onboarding;
    public static final int dayTimePickerDialog = io.zenvelin.R.layout.day_time_picker_dialog;
    /**
     * These two point at the message_view_drug_interaction layouts, not at resources named after
     * the fields.
     */
    public static final int emptyInteractions = io.zenvelin.R.layout.message_view_drug_interaction_empty;
    public static final int interactionRow = io.zenvelin.R.layout.message_view_drug_interaction_item;
    /**
     * For quick reply rows the field names differ from their layouts, icon_quick_reply and
     * text_quick_reply.
     */
    public static final int item_quick_reply_image = io.zenvelin.R.layout.icon_quick_reply;
    public static final int item_quick_reply_text = io.zenvelin.R.layout.text_quick_reply;
    public static final int profilePicker = io.zenvelin.R.layout.profile_picker;
}
