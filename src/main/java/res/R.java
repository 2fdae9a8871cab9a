package res;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class R {
    public static final class color {
        public static final int snackbar_action = io.zenvelin.R.color.snackbar_action;
    }
    public static final class id {
        public static final int back = io.zenvelin.R.id.back;
        public static final int button = io.zenvelin.R.id.button;
        public static final int buttonBack = io.zenvelin.R.id.buttonBack;
        public static final int buttonNext = io.zenvelin.R.id.buttonNext;
        public static final int centerText = io.zenvelin.R.id.centerText;
        public static final int close = io.zenvelin.R.id.close;
        public static final int countriesList = io.zenvelin.R.id.countriesList;
        public static final int firstEditText = io.zenvelin.R.id.firstEditText;
        public static final int firstInputLayout = io.zenvelin.R.id.firstInputLayout;
        public static final int forward = io.zenvelin.R.id.forward;
        public static final int gestureImage = io.zenvelin.R.id.gestureImage;
        public static final int left = io.zenvelin.R.id.left;
        public static final int leftFrame = io.zenvelin.R.id.leftFrame;
        public static final int leftImage = io.zenvelin.R.id.leftImage;
        public static final int leftText = io.zenvelin.R.id.leftText;
        public static final int menuRight = io.zenvelin.R.id.menuRight;
        public static final int menuSubTitle = io.zenvelin.R.id.menuSubTitle;
        public static final int menuSwitch = io.zenvelin.R.id.menuSwitch;
        public static final int menuTitle = io.zenvelin.R.id.menuTitle;
        public static final int new_window = io.zenvelin.R.id.new_window;
        public static final int progress = io.zenvelin.R.id.progress;
        public static final int progressBar = io.zenvelin.R.id.progressBar;
        public static final int progressLayout = io.zenvelin.R.id.progressLayout;
        public static final int recyclerView = io.zenvelin.R.id.recyclerView;
        public static final int rightFrame = io.zenvelin.R.id.rightFrame;
        public static final int rightImage = io.zenvelin.R.id.rightImage;
        public static final int rightText = io.zenvelin.R.id.rightText;
        public static final int searchListProgressLayout = io.zenvelin.R.id.searchListProgressLayout;
        public static final int searchListText = io.zenvelin.R.id.searchListText;
        public static final int secondEditText = io.zenvelin.R.id.secondEditText;
        public static final int secondInputLayout = io.zenvelin.R.id.secondInputLayout;
        public static final int splashscreen_image = io.zenvelin.R.id.splashscreen_image;
        public static final int swipeRefresh = io.zenvelin.R.id.swipeRefresh;
        public static final int tabCount = io.zenvelin.R.id.tabCount;
        public static final int tabs = io.zenvelin.R.id.tabs;
        public static final int tabs_bottom = io.zenvelin.R.id.tabs_bottom;
        public static final int textLabel = io.zenvelin.R.id.textLabel;
        public static final int textLabelRank = io.zenvelin.R.id.textLabelRank;
        public static final int textLabelRating = io.zenvelin.R.id.textLabelRating;
        public static final int textLabelVisits = io.zenvelin.R.id.textLabelVisits;
        public static final int textRank = io.zenvelin.R.id.textRank;
        public static final int textRating = io.zenvelin.R.id.textRating;
        public static final int textVisits = io.zenvelin.R.id.textVisits;
        public static final int url = io.zenvelin.R.id.url;
        public static final int viewPager = io.zenvelin.R.id.viewPager;
        public static final int webView = io.zenvelin.R.id.webView;
    }
    public static final class layout {
        public static final int app_bar_default = io.zenvelin.R.layout.app_bar_default;
        public static final int image_gallery = io.zenvelin.R.layout.chat_item_opponent_message_calculator;
        public static final int toolbar_shadow = io.zenvelin.R.layout.toolbar_shadow;
        public static final int toolbar_translucent = io.zenvelin.R.layout.toolbar_translucent;
        public static final int typing_indicator = io.zenvelin.R.layout.chat_item_typing_indicator;
        public static final int view_streak_countries_achievements_country_not_set = io.zenvelin.R.layout.view_streak_countries_achievements_country_not_set;
    }
}
