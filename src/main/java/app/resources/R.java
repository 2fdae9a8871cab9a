package app.resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class R {
    public static final class color {
        public static final int message_status_default = io.zenvelin.R.color.message_status_default;
        public static final int message_status_failed = io.zenvelin.R.color.message_status_failed;
    }
    public static final class drawable {
        public static final int bg_incoming_default = io.zenvelin.R.drawable.bg_incoming_default;
        public static final int bg_incoming_delivered = io.zenvelin.R.drawable.bg_incoming_delivered;
        public static final int bg_incoming_failed = io.zenvelin.R.drawable.bg_incoming_failed;
        public static final int bg_incoming_in_progress = io.zenvelin.R.drawable.bg_incoming_in_progress;
        public static final int bg_outgoing_default = io.zenvelin.R.drawable.bg_outgoing_default;
        public static final int bg_outgoing_delivered = io.zenvelin.R.drawable.bg_outgoing_delivered;
        public static final int bg_outgoing_failed = io.zenvelin.R.drawable.bg_outgoing_failed;
        public static final int bg_outgoing_in_progress = io.zenvelin.R.drawable.bg_outgoing_in_progress;
    }
    public static final class id {
        public static final int actionText = io.zenvelin.R.id.actionText;
        public static final int action_share = io.zenvelin.R.id.action_share;
        public static final int actionsLayout = io.zenvelin.R.id.actionsLayout;
        public static final int avatarContainer = io.zenvelin.R.id.avatarContainer;
        public static final int avatarView = io.zenvelin.R.id.avatarView;
        public static final int bottomRuler = io.zenvelin.R.id.bottomRuler;
        public static final int captionText = io.zenvelin.R.id.captionText;
        public static final int centerRuler = io.zenvelin.R.id.centerRuler;
        public static final int detailsContainer = io.zenvelin.R.id.detailsContainer;
        public static final int endIcon = io.zenvelin.R.id.endIcon;
        public static final int et_search = io.zenvelin.R.id.et_search;
        public static final int fifthRow = io.zenvelin.R.id.fifthRow;
        public static final int fifthRowEndIcon = io.zenvelin.R.id.fifthRowEndIcon;
        public static final int fifthRowIcon = io.zenvelin.R.id.fifthRowIcon;
        public static final int fifthRowSwitch = io.zenvelin.R.id.fifthRowSwitch;
        public static final int fifthRowTitle = io.zenvelin.R.id.fifthRowTitle;
        public static final int firstIcon = io.zenvelin.R.id.firstIcon;
        public static final int firstRow = io.zenvelin.R.id.firstRow;
        public static final int firstRowIcon = io.zenvelin.R.id.firstRowIcon;
        public static final int firstRowSubtitle = io.zenvelin.R.id.firstRowSubtitle;
        public static final int firstRowTitle = io.zenvelin.R.id.firstRowTitle;
        public static final int firstSection = io.zenvelin.R.id.firstSection;
        public static final int footerText = io.zenvelin.R.id.footerText;
        public static final int fourthIcon = io.zenvelin.R.id.fourthIcon;
        public static final int fourthRow = io.zenvelin.R.id.fourthRow;
        public static final int fourthRowIcon = io.zenvelin.R.id.fourthRowIcon;
        public static final int fourthRowSubtitle = io.zenvelin.R.id.fourthRowSubtitle;
        public static final int fourthRowTitle = io.zenvelin.R.id.fourthRowTitle;
        public static final int fourthSection = io.zenvelin.R.id.fourthSection;
        public static final int frame = io.zenvelin.R.id.frame;
        public static final int headerLayout = io.zenvelin.R.id.headerLayout;
        public static final int headerRow = io.zenvelin.R.id.headerRow;
        public static final int headerSubtitle = io.zenvelin.R.id.headerSubtitle;
        public static final int headerTitle = io.zenvelin.R.id.headerTitle;
        public static final int hintText = io.zenvelin.R.id.hintText;
        public static final int iconView = io.zenvelin.R.id.iconView;
        public static final int imageView = io.zenvelin.R.id.imageView;
        public static final int keyView = io.zenvelin.R.id.keyView;
        public static final int labelContainer = io.zenvelin.R.id.labelContainer;
        public static final int labelText = io.zenvelin.R.id.labelText;
        public static final int leftIconView = io.zenvelin.R.id.leftIconView;
        public static final int lottieView = io.zenvelin.R.id.lottieView;
        public static final int messageLayout = io.zenvelin.R.id.messageLayout;
        public static final int messageText = io.zenvelin.R.id.messageText;
        public static final int message_time = io.zenvelin.R.id.message_time;
        public static final int metaText = io.zenvelin.R.id.metaText;
        public static final int nameContainer = io.zenvelin.R.id.nameContainer;
        public static final int nameText = io.zenvelin.R.id.nameText;
        public static final int noteView = io.zenvelin.R.id.noteView;
        public static final int overlayFrame = io.zenvelin.R.id.overlayFrame;
        public static final int primaryIcon = io.zenvelin.R.id.primaryIcon;
        public static final int primaryLabel = io.zenvelin.R.id.primaryLabel;
        public static final int profileAvatar = io.zenvelin.R.id.profileAvatar;
        public static final int progressBar = io.zenvelin.R.id.progressBar;
        public static final int progress_view = io.zenvelin.R.id.progress_view;
        public static final int promptIcon = io.zenvelin.R.id.promptIcon;
        public static final int promptText = io.zenvelin.R.id.promptText;
        public static final int rightIconView = io.zenvelin.R.id.rightIconView;
        public static final int root_layout = io.zenvelin.R.id.root_layout;
        public static final int scrollContent = io.zenvelin.R.id.scrollContent;
        public static final int scrollView = io.zenvelin.R.id.scrollView;
        public static final int secondIcon = io.zenvelin.R.id.secondIcon;
        public static final int secondRow = io.zenvelin.R.id.secondRow;
        public static final int secondRowIcon = io.zenvelin.R.id.secondRowIcon;
        public static final int secondRowSubtitle = io.zenvelin.R.id.secondRowSubtitle;
        public static final int secondRowTitle = io.zenvelin.R.id.secondRowTitle;
        public static final int secondSection = io.zenvelin.R.id.secondSection;
        public static final int secondaryIcon = io.zenvelin.R.id.secondaryIcon;
        public static final int secondaryLabel = io.zenvelin.R.id.secondaryLabel;
        public static final int send_status = io.zenvelin.R.id.send_status;
        public static final int startIcon = io.zenvelin.R.id.startIcon;
        public static final int statusText = io.zenvelin.R.id.statusText;
        public static final int status_icon = io.zenvelin.R.id.status_icon;
        public static final int status_indicator = io.zenvelin.R.id.status_indicator;
        public static final int subtitleText = io.zenvelin.R.id.subtitleText;
        public static final int subtitleTextView = io.zenvelin.R.id.subtitleTextView;
        public static final int tag_data = io.zenvelin.R.id.tag_data;
        public static final int tag_item = io.zenvelin.R.id.tag_item;
        public static final int tag_position = io.zenvelin.R.id.tag_position;
        public static final int tag_type = io.zenvelin.R.id.tag_type;
        public static final int thirdIcon = io.zenvelin.R.id.thirdIcon;
        public static final int thirdRow = io.zenvelin.R.id.thirdRow;
        public static final int thirdRowIcon = io.zenvelin.R.id.thirdRowIcon;
        public static final int thirdRowTitle = io.zenvelin.R.id.thirdRowTitle;
        public static final int thirdSection = io.zenvelin.R.id.thirdSection;
        public static final int titleTextView = io.zenvelin.R.id.titleTextView;
        public static final int titleView = io.zenvelin.R.id.titleView;
        public static final int toolbar = io.zenvelin.R.id.toolbar;
        public static final int tv_empty = io.zenvelin.R.id.tv_empty;
        public static final int valueText = io.zenvelin.R.id.valueText;
        public static final int valueView = io.zenvelin.R.id.valueView;
    }
    public static final class layout {
        public static final int app_bar_collapsing_info = io.zenvelin.R.layout.app_bar_collapsing_info;
        public static final int layout_opponent_message_deleted = io.zenvelin.R.layout.layout_opponent_message_deleted;
        public static final int pager_container = io.zenvelin.R.layout.activity_tell_friends;
        public static final int switch_item = io.zenvelin.R.layout.item_custom_notification;
        public static final int toolbar_shadow = io.zenvelin.R.layout.toolbar_shadow;
    }
    public static final class menu {
        public static final int share = io.zenvelin.R.menu.share;
    }
    public static final class string {
        public static final int default_pusher_cluster = io.zenvelin.R.string.default_pusher_cluster;
        public static final int default_pusher_key = io.zenvelin.R.string.default_pusher_key;
        public static final int document_viewer_url = io.zenvelin.R.string.document_viewer_url;
        public static final int hippocrates_auth_url = io.zenvelin.R.string.hippocrates_auth_url;
        public static final int hippocrates_production_auth_url = io.zenvelin.R.string.hippocrates_production_auth_url;
        public static final int message_status_time = io.zenvelin.R.string.message_status_time;
        public static final int mood_history_title = io.zenvelin.R.string.mood_history_title;
        public static final int prod_provider_hcc_application = io.zenvelin.R.string.prod_provider_hcc_application;
        public static final int provider_hcc_application = io.zenvelin.R.string.provider_hcc_application;
        public static final int share_message = io.zenvelin.R.string.share_message;
        public static final int tell_friends = io.zenvelin.R.string.tell_friends;
    }
}
