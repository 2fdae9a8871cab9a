package app.databinding;

/** The ids that the bindings of this package read as R, aliases of io.zenvelin.R. */
public final class R {

    private R() {
    }

    public static final class id {

        public static final int actionOneIcon = io.zenvelin.R.id.actionOneIcon;
        public static final int actionOneLayout = io.zenvelin.R.id.actionOneLayout;
        public static final int actionOneText = io.zenvelin.R.id.actionOneText;
        public static final int actionThreeIcon = io.zenvelin.R.id.actionThreeIcon;
        public static final int actionThreeLayout = io.zenvelin.R.id.actionThreeLayout;
        public static final int actionThreeText = io.zenvelin.R.id.actionThreeText;
        public static final int actionTwoIcon = io.zenvelin.R.id.actionTwoIcon;
        public static final int actionTwoLayout = io.zenvelin.R.id.actionTwoLayout;
        public static final int actionTwoText = io.zenvelin.R.id.actionTwoText;
        public static final int animation_view = io.zenvelin.R.id.animation_view;
        public static final int aspectImage = io.zenvelin.R.id.aspectImage;
        public static final int aspectImageIcon = io.zenvelin.R.id.aspectImageIcon;
        public static final int avatarRowIcon = io.zenvelin.R.id.avatarRowIcon;
        public static final int avatarRowTitle = io.zenvelin.R.id.avatarRowTitle;
        public static final int bottom_frame = io.zenvelin.R.id.bottom_frame;
        public static final int contentContainer = io.zenvelin.R.id.contentContainer;
        public static final int content_frame = io.zenvelin.R.id.content_frame;
        public static final int detail_action_icon = io.zenvelin.R.id.detail_action_icon;
        public static final int detail_action_layout = io.zenvelin.R.id.detail_action_layout;
        public static final int detail_footer = io.zenvelin.R.id.detail_footer;
        public static final int detail_header = io.zenvelin.R.id.detail_header;
        public static final int detail_icon = io.zenvelin.R.id.detail_icon;
        public static final int detail_image = io.zenvelin.R.id.detail_image;
        public static final int detail_info_layout = io.zenvelin.R.id.detail_info_layout;
        public static final int detail_subtitle = io.zenvelin.R.id.detail_subtitle;
        public static final int detail_title = io.zenvelin.R.id.detail_title;
        public static final int flowMenuButtonOne = io.zenvelin.R.id.flowMenuButtonOne;
        public static final int flowMenuButtonRow = io.zenvelin.R.id.flowMenuButtonRow;
        public static final int flowMenuButtonTwo = io.zenvelin.R.id.flowMenuButtonTwo;
        public static final int flowMenuImageEight = io.zenvelin.R.id.flowMenuImageEight;
        public static final int flowMenuImageFive = io.zenvelin.R.id.flowMenuImageFive;
        public static final int flowMenuImageFour = io.zenvelin.R.id.flowMenuImageFour;
        public static final int flowMenuImageOne = io.zenvelin.R.id.flowMenuImageOne;
        public static final int flowMenuImageSeven = io.zenvelin.R.id.flowMenuImageSeven;
        public static final int flowMenuImageSix = io.zenvelin.R.id.flowMenuImageSix;
        public static final int flowMenuImageThree = io.zenvelin.R.id.flowMenuImageThree;
        public static final int flowMenuImageTwo = io.zenvelin.R.id.flowMenuImageTwo;
        public static final int flowMenuTags = io.zenvelin.R.id.flowMenuTags;
        public static final int header_image = io.zenvelin.R.id.header_image;
        public static final int header_title = io.zenvelin.R.id.header_title;
        public static final int horizontalListContainer = io.zenvelin.R.id.horizontalListContainer;
        public static final int imageTextIcon = io.zenvelin.R.id.imageTextIcon;
        public static final int imageTextLayout = io.zenvelin.R.id.imageTextLayout;
        public static final int imageTextSubtitle = io.zenvelin.R.id.imageTextSubtitle;
        public static final int imageTextTitle = io.zenvelin.R.id.imageTextTitle;
        public static final int indicator_layout = io.zenvelin.R.id.indicator_layout;
        public static final int itemImageInclude = io.zenvelin.R.id.itemImageInclude;
        public static final int item_caption = io.zenvelin.R.id.item_caption;
        public static final int item_image = io.zenvelin.R.id.item_image;
        public static final int item_text = io.zenvelin.R.id.item_text;
        public static final int item_title = io.zenvelin.R.id.item_title;
        public static final int loadingList = io.zenvelin.R.id.loadingList;
        public static final int loadingMessage = io.zenvelin.R.id.loadingMessage;
        public static final int loadingProgress = io.zenvelin.R.id.loadingProgress;
        public static final int loadingTitle = io.zenvelin.R.id.loadingTitle;
        public static final int lottieView = io.zenvelin.R.id.lottieView;
        public static final int lottieViewSecondary = io.zenvelin.R.id.lottieViewSecondary;
        public static final int main_pager = io.zenvelin.R.id.main_pager;
        public static final int messageAvatar = io.zenvelin.R.id.messageAvatar;
        public static final int messageBubble = io.zenvelin.R.id.messageBubble;
        public static final int messageButton = io.zenvelin.R.id.messageButton;
        public static final int messageCaption = io.zenvelin.R.id.messageCaption;
        public static final int messageDateText = io.zenvelin.R.id.messageDateText;
        public static final int messageFooterText = io.zenvelin.R.id.messageFooterText;
        public static final int messageIcon = io.zenvelin.R.id.messageIcon;
        public static final int messageLabel = io.zenvelin.R.id.messageLabel;
        public static final int messageMediaFrame = io.zenvelin.R.id.messageMediaFrame;
        public static final int messageMediaImage = io.zenvelin.R.id.messageMediaImage;
        public static final int messageMenuIcon = io.zenvelin.R.id.messageMenuIcon;
        public static final int messageProgress = io.zenvelin.R.id.messageProgress;
        public static final int messageSender = io.zenvelin.R.id.messageSender;
        public static final int messageStatusText = io.zenvelin.R.id.messageStatusText;
        public static final int messageText = io.zenvelin.R.id.messageText;
        public static final int messageTime = io.zenvelin.R.id.messageTime;
        public static final int overlayFrame = io.zenvelin.R.id.overlayFrame;
        public static final int page_indicator = io.zenvelin.R.id.page_indicator;
        public static final int profileAvatar = io.zenvelin.R.id.profileAvatar;
        public static final int profileAvatarLayout = io.zenvelin.R.id.profileAvatarLayout;
        public static final int profileDetailsLayout = io.zenvelin.R.id.profileDetailsLayout;
        public static final int profileDetailsText = io.zenvelin.R.id.profileDetailsText;
        public static final int profileExtraLayout = io.zenvelin.R.id.profileExtraLayout;
        public static final int profileExtraText = io.zenvelin.R.id.profileExtraText;
        public static final int profileHeaderLayout = io.zenvelin.R.id.profileHeaderLayout;
        public static final int profileHeaderSubtitle = io.zenvelin.R.id.profileHeaderSubtitle;
        public static final int profileHeaderTitle = io.zenvelin.R.id.profileHeaderTitle;
        public static final int profileStatusText = io.zenvelin.R.id.profileStatusText;
        public static final int searchView = io.zenvelin.R.id.searchView;
        public static final int startButton = io.zenvelin.R.id.startButton;
        public static final int strip_image_fifth = io.zenvelin.R.id.strip_image_fifth;
        public static final int strip_image_first = io.zenvelin.R.id.strip_image_first;
        public static final int strip_image_fourth = io.zenvelin.R.id.strip_image_fourth;
        public static final int strip_image_second = io.zenvelin.R.id.strip_image_second;
        public static final int strip_image_sixth = io.zenvelin.R.id.strip_image_sixth;
        public static final int strip_image_third = io.zenvelin.R.id.strip_image_third;
        public static final int tabLayout = io.zenvelin.R.id.tabLayout;
        public static final int tab_frame_fifth = io.zenvelin.R.id.tab_frame_fifth;
        public static final int tab_frame_first = io.zenvelin.R.id.tab_frame_first;
        public static final int tab_frame_fourth = io.zenvelin.R.id.tab_frame_fourth;
        public static final int tab_frame_second = io.zenvelin.R.id.tab_frame_second;
        public static final int tab_frame_third = io.zenvelin.R.id.tab_frame_third;
        public static final int tabsContainer = io.zenvelin.R.id.tabsContainer;
        public static final int tabsIcon = io.zenvelin.R.id.tabsIcon;
        public static final int titleText = io.zenvelin.R.id.titleText;
        public static final int toolbar_progress = io.zenvelin.R.id.toolbar_progress;
    }

    public static final class layout {

        public static final int app_bar_default = io.zenvelin.R.layout.app_bar_default;
        public static final int app_bar_transparent = io.zenvelin.R.layout.app_bar_transparent;
        public static final int button_label = io.zenvelin.R.layout.button_label;
        public static final int layout_grid_single_card_4 = io.zenvelin.R.layout.layout_pusher_carousel_item;
        public static final int layout_item_grid_label = io.zenvelin.R.layout.row_profile_indexable_list;
        public static final int layout_opponent_message_deleted = io.zenvelin.R.layout.layout_opponent_message_deleted;
        public static final int layout_os_page_image_3 = io.zenvelin.R.layout.view_gif_image;
        public static final int layout_user_feedback = io.zenvelin.R.layout.layout_user_feedback;
        public static final int toolbar_default = io.zenvelin.R.layout.toolbar_default;
        public static final int toolbar_shadow = io.zenvelin.R.layout.toolbar_shadow;
        public static final int toolbar_transparent = io.zenvelin.R.layout.toolbar_transparent;
    }

}
