package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class R {
    public static final class anim {
        public static final int fade_in = io.zenvelin.R.anim.fade_in;
        public static final int fade_out = io.zenvelin.R.anim.fade_out;
        public static final int slide_left_in = io.zenvelin.R.anim.slide_left_in;
        public static final int slide_left_out = io.zenvelin.R.anim.slide_left_out;
        public static final int slide_up = io.zenvelin.R.anim.slide_up;
    }
    public static final class dimen {
        public static final int dp192 = io.zenvelin.R.dimen.dp192;
        public static final int dp48 = io.zenvelin.R.dimen.dp48;
    }
    public static final class id {
        public static final int action_FirstFragment_to_SecondFragment = io.zenvelin.R.id.action_FirstFragment_to_SecondFragment;
        public static final int action_SecondFragment_to_FirstFragment = io.zenvelin.R.id.action_SecondFragment_to_FirstFragment;
        public static final int back_button = io.zenvelin.R.id.back_button;
        public static final int closeButton = io.zenvelin.R.id.closeButton;
        public static final int close_button = io.zenvelin.R.id.close_button;
        public static final int close_overlay_button = io.zenvelin.R.id.close_overlay_button;
        public static final int emptyMessage = io.zenvelin.R.id.emptyMessage;
        public static final int empty_view_text = io.zenvelin.R.id.empty_view_text;
        public static final int eventType = io.zenvelin.R.id.eventType;
        public static final int favorites_hidden_view = io.zenvelin.R.id.favorites_hidden_view;
        public static final int favorites_list = io.zenvelin.R.id.favorites_list;
        public static final int favorites_visible_view = io.zenvelin.R.id.favorites_visible_view;
        public static final int favourites_overlay_content = io.zenvelin.R.id.favourites_overlay_content;
        public static final int item_object = io.zenvelin.R.id.item_object;
        public static final int loading_overlay_button = io.zenvelin.R.id.loading_overlay_button;
        public static final int menu_give_feedback = io.zenvelin.R.id.menu_give_feedback;
        public static final int menu_notification_settings = io.zenvelin.R.id.menu_notification_settings;
        public static final int menu_privacy_disclaimer = io.zenvelin.R.id.menu_privacy_disclaimer;
        public static final int menu_scan_qr_code = io.zenvelin.R.id.menu_scan_qr_code;
        public static final int menu_settings = io.zenvelin.R.id.menu_settings;
        public static final int menu_switch_organization = io.zenvelin.R.id.menu_switch_organization;
        public static final int menu_temperature_module = io.zenvelin.R.id.menu_temperature_module;
        public static final int menu_terms_of_use = io.zenvelin.R.id.menu_terms_of_use;
        public static final int messageItem = io.zenvelin.R.id.messageItem;
        public static final int nav_alerts = io.zenvelin.R.id.nav_alerts;
        public static final int nav_appointments = io.zenvelin.R.id.nav_appointments;
        public static final int nav_art = io.zenvelin.R.id.nav_art;
        public static final int nav_chatwithbot = io.zenvelin.R.id.nav_chatwithbot;
        public static final int nav_clearChat = io.zenvelin.R.id.nav_clearChat;
        public static final int nav_deletedata = io.zenvelin.R.id.nav_deletedata;
        public static final int nav_feedback = io.zenvelin.R.id.nav_feedback;
        public static final int nav_help = io.zenvelin.R.id.nav_help;
        public static final int nav_mechat = io.zenvelin.R.id.nav_mechat;
        public static final int nav_myhealth = io.zenvelin.R.id.nav_myhealth;
        public static final int nav_notification = io.zenvelin.R.id.nav_notification;
        public static final int nav_player_settings = io.zenvelin.R.id.nav_player_settings;
        public static final int nav_prescription = io.zenvelin.R.id.nav_prescription;
        public static final int nav_privacy = io.zenvelin.R.id.nav_privacy;
        public static final int nav_reminders = io.zenvelin.R.id.nav_reminders;
        public static final int nav_remindme = io.zenvelin.R.id.nav_remindme;
        public static final int nav_settings = io.zenvelin.R.id.nav_settings;
        public static final int nav_settings_entry = io.zenvelin.R.id.nav_settings_entry;
        public static final int nav_terms = io.zenvelin.R.id.nav_terms;
        public static final int nav_web = io.zenvelin.R.id.nav_web;
        public static final int new_channel_button = io.zenvelin.R.id.tertiaryFab;
        public static final int new_channel_label = io.zenvelin.R.id.tertiaryFabLabel;
        public static final int new_group_button = io.zenvelin.R.id.secondaryFab;
        public static final int new_group_label = io.zenvelin.R.id.secondaryFabLabel;
        public static final int new_secret_chat_button = io.zenvelin.R.id.primaryFab;
        public static final int new_secret_chat_label = io.zenvelin.R.id.menuTitle;
        public static final int noResultsView = io.zenvelin.R.id.noResultsView;
        public static final int overlay_action_button = io.zenvelin.R.id.overlay_action_button;
        public static final int position = io.zenvelin.R.id.position;
        public static final int quick_access = io.zenvelin.R.id.quick_access;
        public static final int recommendedRecycler = io.zenvelin.R.id.recommendedRecycler;
        public static final int restore_defaults_button = io.zenvelin.R.id.restore_defaults_button;
        public static final int searchInput = io.zenvelin.R.id.searchInput;
        public static final int searchResultsView = io.zenvelin.R.id.searchResultsView;
        public static final int sections = io.zenvelin.R.id.sections;
        public static final int show_favourites_button = io.zenvelin.R.id.show_favourites_button;
        public static final int tag_image_path = io.zenvelin.R.id.tag_image_path;
        public static final int universal_search_view = io.zenvelin.R.id.universal_search_view;
    }
    public static final class layout {
        public static final int activity_chart = io.zenvelin.R.layout.activity_line_chart;
        public static final int favorites_overlay = io.zenvelin.R.layout.favourites_overlay;
        public static final int favourites_overlay = io.zenvelin.R.layout.favourites_overlay;
        public static final int recommended_feature_layout = io.zenvelin.R.layout.favourites_overlay;
        public static final int show_favorites_overlay = io.zenvelin.R.layout.favourites_overlay;
        public static final int view_create_chat_sub_actions = io.zenvelin.R.layout.view_create_chat_sub_actions;
    }
    public static final class string {
        public static final int app_name = io.zenvelin.R.string.app_name;
        public static final int button_text_alert_dialog_negative_button = io.zenvelin.R.string.button_text_alert_dialog_negative_button;
        public static final int button_text_alert_dialog_positive_button = io.zenvelin.R.string.button_text_alert_dialog_positive_button;
        public static final int cancel = io.zenvelin.R.string.cancel;
        public static final int confirm = io.zenvelin.R.string.confirm;
    }
}
