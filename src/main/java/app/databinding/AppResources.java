package app.databinding;

/** View and layout ids that the bindings read, as aliases of io.zenvelin.R. */
public final class AppResources {

    private AppResources() {
    }

    public static final class Ids {

        public static final int actionButton = io.zenvelin.R.id.actionButton;
        public static final int actionIcon = io.zenvelin.R.id.actionIcon;
        public static final int actionRow = io.zenvelin.R.id.actionRow;
        public static final int actionText = io.zenvelin.R.id.actionText;
        public static final int badgeIcon = io.zenvelin.R.id.badgeIcon;
        public static final int contentLayout = io.zenvelin.R.id.contentLayout;
        public static final int content_layout = io.zenvelin.R.id.content_layout;
        public static final int description = io.zenvelin.R.id.description;
        public static final int detailText = io.zenvelin.R.id.detailText;
        public static final int detail_fifth_text = io.zenvelin.R.id.detail_fifth_text;
        public static final int detail_first_text = io.zenvelin.R.id.detail_first_text;
        public static final int detail_fourth_text = io.zenvelin.R.id.detail_fourth_text;
        public static final int detail_icon = io.zenvelin.R.id.detail_icon;
        public static final int detail_image = io.zenvelin.R.id.detail_image;
        public static final int detail_progress = io.zenvelin.R.id.detail_progress;
        public static final int detail_second_text = io.zenvelin.R.id.detail_second_text;
        public static final int detail_text_layout = io.zenvelin.R.id.detail_text_layout;
        public static final int detail_third_text = io.zenvelin.R.id.detail_third_text;
        public static final int detail_title = io.zenvelin.R.id.detail_title;
        public static final int divider = io.zenvelin.R.id.divider;
        public static final int emptyAnimation = io.zenvelin.R.id.emptyAnimation;
        public static final int emptyLayout = io.zenvelin.R.id.emptyLayout;
        public static final int emptyText = io.zenvelin.R.id.emptyText;
        public static final int footer_text = io.zenvelin.R.id.footer_text;
        public static final int frameImage = io.zenvelin.R.id.frameImage;
        public static final int header_image = io.zenvelin.R.id.header_image;
        public static final int header_title = io.zenvelin.R.id.header_title;
        public static final int icon = io.zenvelin.R.id.icon;
        public static final int icon_text_textview = io.zenvelin.R.id.icon_text_textview;
        public static final int image_container = io.zenvelin.R.id.image_container;
        public static final int inputField = io.zenvelin.R.id.inputField;
        public static final int inputIcon = io.zenvelin.R.id.inputIcon;
        public static final int inputRow = io.zenvelin.R.id.inputRow;
        public static final int itemList = io.zenvelin.R.id.itemList;
        public static final int item_first_text = io.zenvelin.R.id.item_first_text;
        public static final int item_icon = io.zenvelin.R.id.item_icon;
        public static final int item_second_text = io.zenvelin.R.id.item_second_text;
        public static final int keypadFrame = io.zenvelin.R.id.keypadFrame;
        public static final int keypadInnerLayout = io.zenvelin.R.id.keypadInnerLayout;
        public static final int keypadLabel = io.zenvelin.R.id.keypadLabel;
        public static final int keypadOuterLayout = io.zenvelin.R.id.keypadOuterLayout;
        public static final int keypadValue = io.zenvelin.R.id.keypadValue;
        public static final int listMessage = io.zenvelin.R.id.listMessage;
        public static final int listProgress = io.zenvelin.R.id.listProgress;
        public static final int listTitle = io.zenvelin.R.id.listTitle;
        public static final int loadMoreButton = io.zenvelin.R.id.loadMoreButton;
        public static final int loadMoreProgress = io.zenvelin.R.id.loadMoreProgress;
        public static final int loadingAnimation = io.zenvelin.R.id.loadingAnimation;
        public static final int lottie_animation = io.zenvelin.R.id.lottie_animation;
        public static final int lottie_container = io.zenvelin.R.id.lottie_container;
        public static final int mainImage = io.zenvelin.R.id.mainImage;
        public static final int menuFirstLayout = io.zenvelin.R.id.menuFirstLayout;
        public static final int menuFourthLayout = io.zenvelin.R.id.menuFourthLayout;
        public static final int menuIcon = io.zenvelin.R.id.menuIcon;
        public static final int menuItemContainer = io.zenvelin.R.id.menuItemContainer;
        public static final int menuLabel = io.zenvelin.R.id.menuLabel;
        public static final int menuSecondLayout = io.zenvelin.R.id.menuSecondLayout;
        public static final int menuThirdLayout = io.zenvelin.R.id.menuThirdLayout;
        public static final int messageText = io.zenvelin.R.id.messageText;
        public static final int optionCheckBox = io.zenvelin.R.id.optionCheckBox;
        public static final int optionLabel = io.zenvelin.R.id.optionLabel;
        public static final int overlay_image = io.zenvelin.R.id.overlay_image;
        public static final int progressBar = io.zenvelin.R.id.progressBar;
        public static final int recycler_view = io.zenvelin.R.id.recycler_view;
        public static final int reply_options_region = io.zenvelin.R.id.reply_options_region;
        public static final int retryButton = io.zenvelin.R.id.retryButton;
        public static final int rowCheckBox = io.zenvelin.R.id.rowCheckBox;
        public static final int search_bar = io.zenvelin.R.id.search_bar;
        public static final int search_input = io.zenvelin.R.id.search_input;
        public static final int statusIcon = io.zenvelin.R.id.statusIcon;
        public static final int subtitleText = io.zenvelin.R.id.subtitleText;
        public static final int summaryBottomLayout = io.zenvelin.R.id.summaryBottomLayout;
        public static final int summaryMiddleImage = io.zenvelin.R.id.summaryMiddleImage;
        public static final int summaryMiddleLayout = io.zenvelin.R.id.summaryMiddleLayout;
        public static final int summaryTopImage = io.zenvelin.R.id.summaryTopImage;
        public static final int summaryTopLayout = io.zenvelin.R.id.summaryTopLayout;
        public static final int summary_action_accept = io.zenvelin.R.id.summary_action_accept;
        public static final int summary_action_reject = io.zenvelin.R.id.summary_action_reject;
        public static final int summary_text = io.zenvelin.R.id.summary_text;
        public static final int timerChronometer = io.zenvelin.R.id.timerChronometer;
        public static final int timerFirstImage = io.zenvelin.R.id.timerFirstImage;
        public static final int timerIcon = io.zenvelin.R.id.timerIcon;
        public static final int timerSecondImage = io.zenvelin.R.id.timerSecondImage;
        public static final int timerThirdImage = io.zenvelin.R.id.timerThirdImage;
        public static final int title = io.zenvelin.R.id.title;
        public static final int titleText = io.zenvelin.R.id.titleText;
        public static final int toggleIcon = io.zenvelin.R.id.toggleIcon;
        public static final int toggleRow = io.zenvelin.R.id.toggleRow;
        public static final int toolbar = io.zenvelin.R.id.toolbar;
        public static final int toolbarImage = io.zenvelin.R.id.toolbarImage;
        public static final int toolbarPrimaryText = io.zenvelin.R.id.toolbarPrimaryText;
        public static final int toolbarProgress = io.zenvelin.R.id.toolbarProgress;
        public static final int toolbarSecondaryText = io.zenvelin.R.id.toolbarSecondaryText;
        public static final int toolbar_action_icon = io.zenvelin.R.id.toolbar_action_icon;
        public static final int toolbar_animation = io.zenvelin.R.id.toolbar_animation;
        public static final int toolbar_container = io.zenvelin.R.id.toolbar_container;
        public static final int toolbar_icon = io.zenvelin.R.id.toolbar_icon;
        public static final int toolbar_label = io.zenvelin.R.id.toolbar_label;
        public static final int toolbar_progress = io.zenvelin.R.id.toolbar_progress;
        public static final int toolbar_progress_bar = io.zenvelin.R.id.toolbar_progress_bar;
        public static final int toolbar_subtitle = io.zenvelin.R.id.toolbar_subtitle;
        public static final int toolbar_title = io.zenvelin.R.id.toolbar_title;
        public static final int webContent = io.zenvelin.R.id.webContent;
        public static final int webProgress = io.zenvelin.R.id.webProgress;
    }

    public static final class Layouts {

        public static final int appBarChat = io.zenvelin.R.layout.app_bar_chat;
        public static final int appBarCollapsingInfo = io.zenvelin.R.layout.app_bar_collapsing_info;
        public static final int appBarDefault = io.zenvelin.R.layout.app_bar_default;
        public static final int app_bar_default = io.zenvelin.R.layout.app_bar_default;
        public static final int aspect_image_item = io.zenvelin.R.layout.chat_item_opponent_message_video;
        public static final int button_row = io.zenvelin.R.layout.smooch_action_button;
        public static final int image_only_item = io.zenvelin.R.layout.image_page_indicator;
        public static final int layoutImageSummary = io.zenvelin.R.layout.layout_image_summary;
        public static final int linearContainer = io.zenvelin.R.layout.layout_text_container;
        public static final int messageViewCalculator = io.zenvelin.R.layout.message_view_calculator;
        public static final int placeholder = io.zenvelin.R.layout.chat_item_my_message_audio;
        public static final int profileHeader = io.zenvelin.R.layout.smooch_text_message_item;
        public static final int progressItem = io.zenvelin.R.layout.chat_item_opponent_message_drug_interaction;
        public static final int pullCommandPopup = io.zenvelin.R.layout.pull_command_popup;
        public static final int text_only_item = io.zenvelin.R.layout.layout_pusher_msg_title_text;
        public static final int three_view_row = io.zenvelin.R.layout.view_typing_indicator;
        public static final int toolbarShadow = io.zenvelin.R.layout.toolbar_shadow;
        public static final int toolbar_shadow = io.zenvelin.R.layout.toolbar_shadow;
    }

}
