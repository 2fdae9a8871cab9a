/*
 * Groups resource ids by kind into nested classes, each field copying one id from io.zenvelin.R.
 * Several nested classes share a simple name with a top-level class of this package (Colors,
 * DimenResources, LayoutIds, Layouts, Strings) yet hold different fields. Code must therefore
 * qualify them as R2.Colors and so on: an unqualified Colors in this package resolves to the
 * top-level class unless R2.Colors is imported. Many field names here differ from the resource
 * they point to, so read each right-hand side before using a field.
 */
package app.resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class R2 {
    /**
     * Seven color ids, none repeating a field of the top-level Colors; swipe_refresh here and
     * refreshIndicator there are different resources.
     */
    public static final class Colors {
        public static final int actionColor = io.zenvelin.R.color.actionColor;
        public static final int link_card_icon_background = io.zenvelin.R.color.link_card_icon_background;
        public static final int link_card_link = io.zenvelin.R.color.link_card_link;
        public static final int swipe_refresh = io.zenvelin.R.color.swipe_refresh;
        public static final int toggleBorder = io.zenvelin.R.color.toggleBorder;
        public static final int toggleSelected = io.zenvelin.R.color.toggleSelected;
        public static final int toggleUnselected = io.zenvelin.R.color.toggleUnselected;
    }
    /**
     * Dimension ids. The top-level DimenResources holds only pageWidth, a different resource from
     * contentWidth and textContentWidth here.
     */
    public static final class DimenResources {
        public static final int bodyTextSize = io.zenvelin.R.dimen.bodyTextSize;
        public static final int contentWidth = io.zenvelin.R.dimen.contentWidth;
        public static final int ctaButtonHeight = io.zenvelin.R.dimen.ctaButtonHeight;
        public static final int messageHeight = io.zenvelin.R.dimen.messageHeight;
        public static final int subtitleTextSize = io.zenvelin.R.dimen.subtitleTextSize;
        public static final int textContentWidth = io.zenvelin.R.dimen.textContentWidth;
        public static final int titleTextSize = io.zenvelin.R.dimen.titleTextSize;
    }
    public static final class Drawables {
        /**
         * A camelCase field for the snake_case drawable avatar_placeholder.
         */
        public static final int avatarPlaceholder = io.zenvelin.R.drawable.avatar_placeholder;
    }
    /**
     * Layout ids whose field names describe the view rather than the file: buttonItem,
     * imageLinear, messageItem and textViewItem point to layouts named quite differently.
     */
    public static final class LayoutIds {
        public static final int appBarChat = io.zenvelin.R.layout.app_bar_chat;
        public static final int appBarDefault = io.zenvelin.R.layout.app_bar_default;
        public static final int buttonItem = io.zenvelin.R.layout.smooch_carousel_button;
        public static final int imageLinear = io.zenvelin.R.layout.row_bot_command;
        /**
         * Only the chat_item_my_message_text layout sits behind messageItem; no other message
         * layout is listed in this class.
         */
        public static final int messageItem = io.zenvelin.R.layout.chat_item_my_message_text;
        public static final int progressBarItem = io.zenvelin.R.layout.chat_item_progress;
        public static final int textViewItem = io.zenvelin.R.layout.text_quick_reply;
        /**
         * Same resource as R.layout.toolbar_shadow in this package, so both fields hold one id.
         */
        public static final int toolbarShadow = io.zenvelin.R.layout.toolbar_shadow;
        public static final int viewEmptyNotesList = io.zenvelin.R.layout.view_empty_notes_list;
    }
    /**
     * Both fields point to resources whose names differ from the field: activity_add_contact
     * points to the plural activity_add_contacts, and fragment_streak_leaderboard points to the
     * countries-achievements fragment.
     */
    public static final class Layouts {
        public static final int activity_add_contact = io.zenvelin.R.layout.activity_add_contacts;
        public static final int fragment_streak_leaderboard = io.zenvelin.R.layout.fragment_streak_countries_achievements;
    }
    /**
     * View ids. profileAvatar, progressBar and subtitleText repeat fields of R.id with the same
     * resource names, so both sources give the same value.
     */
    public static final class ResourceIds {
        public static final int actionFab = io.zenvelin.R.id.actionFab;
        public static final int bottomDivider = io.zenvelin.R.id.bottomDivider;
        public static final int cardImage = io.zenvelin.R.id.cardImage;
        public static final int cardLayout = io.zenvelin.R.id.cardLayout;
        public static final int cardSubtitle = io.zenvelin.R.id.cardSubtitle;
        public static final int cardTitle = io.zenvelin.R.id.cardTitle;
        public static final int categoryDescription = io.zenvelin.R.id.categoryDescription;
        public static final int categoryIcon = io.zenvelin.R.id.categoryIcon;
        public static final int categoryLayout = io.zenvelin.R.id.categoryLayout;
        public static final int categorySubtitle = io.zenvelin.R.id.categorySubtitle;
        public static final int categoryTitle = io.zenvelin.R.id.categoryTitle;
        public static final int chronometer = io.zenvelin.R.id.chronometer;
        public static final int contentContainer = io.zenvelin.R.id.contentContainer;
        public static final int contentFrame = io.zenvelin.R.id.contentFrame;
        public static final int footerLayout = io.zenvelin.R.id.footerLayout;
        public static final int horizontalContainer = io.zenvelin.R.id.horizontalContainer;
        public static final int horizontalScroll = io.zenvelin.R.id.horizontalScroll;
        public static final int infoText = io.zenvelin.R.id.infoText;
        public static final int itemImage = io.zenvelin.R.id.itemImage;
        public static final int itemSubtitle = io.zenvelin.R.id.itemSubtitle;
        public static final int itemTitle = io.zenvelin.R.id.itemTitle;
        public static final int menuTitle = io.zenvelin.R.id.menuTitle;
        public static final int middleDivider = io.zenvelin.R.id.middleDivider;
        /**
         * mood_entry_compose_view keeps its snake_case resource name, unlike the other fields of
         * this class.
         */
        public static final int mood_entry_compose_view = io.zenvelin.R.id.mood_entry_compose_view;
        public static final int notesDimView = io.zenvelin.R.id.notesDimView;
        public static final int notesFabMenu = io.zenvelin.R.id.notesFabMenu;
        public static final int notesFabPrimary = io.zenvelin.R.id.notesFabPrimary;
        public static final int notesFabSecondary = io.zenvelin.R.id.notesFabSecondary;
        public static final int notesLoadMoreLayout = io.zenvelin.R.id.notesLoadMoreLayout;
        public static final int notesLoadMoreProgress = io.zenvelin.R.id.notesLoadMoreProgress;
        public static final int notesRecycler = io.zenvelin.R.id.notesRecycler;
        public static final int notesSwipeRefresh = io.zenvelin.R.id.notesSwipeRefresh;
        public static final int previewImage = io.zenvelin.R.id.previewImage;
        /**
         * primaryFab, secondaryFab and tertiaryFab are ids apart from notesFabPrimary and
         * notesFabSecondary, so a lookup must use the set that its layout declares.
         */
        public static final int primaryFab = io.zenvelin.R.id.primaryFab;
        public static final int profileAvatar = io.zenvelin.R.id.profileAvatar;
        public static final int profileDetail = io.zenvelin.R.id.profileDetail;
        public static final int profileFooter = io.zenvelin.R.id.profileFooter;
        public static final int profileImageInclude = io.zenvelin.R.id.profileImageInclude;
        public static final int profileLayout = io.zenvelin.R.id.profileLayout;
        public static final int profileMessage = io.zenvelin.R.id.profileMessage;
        public static final int profileName = io.zenvelin.R.id.profileName;
        public static final int profileStatusIcon = io.zenvelin.R.id.profileStatusIcon;
        public static final int profileTag = io.zenvelin.R.id.profileTag;
        public static final int profileTime = io.zenvelin.R.id.profileTime;
        public static final int progressBar = io.zenvelin.R.id.progressBar;
        public static final int recyclerView = io.zenvelin.R.id.recyclerView;
        public static final int rowContainer = io.zenvelin.R.id.rowContainer;
        public static final int rowIcon = io.zenvelin.R.id.rowIcon;
        public static final int rowImage = io.zenvelin.R.id.rowImage;
        public static final int rowLayout = io.zenvelin.R.id.rowLayout;
        public static final int rowText = io.zenvelin.R.id.rowText;
        public static final int searchBackButton = io.zenvelin.R.id.searchBackButton;
        public static final int searchClearButton = io.zenvelin.R.id.searchClearButton;
        public static final int searchInput = io.zenvelin.R.id.searchInput;
        public static final int searchToolbar = io.zenvelin.R.id.searchToolbar;
        public static final int secondaryFab = io.zenvelin.R.id.secondaryFab;
        public static final int secondaryFabLabel = io.zenvelin.R.id.secondaryFabLabel;
        public static final int sendMessageView = io.zenvelin.R.id.sendMessageView;
        public static final int subtitleText = io.zenvelin.R.id.subtitleText;
        public static final int swipeRefresh = io.zenvelin.R.id.swipeRefresh;
        public static final int tagAction = io.zenvelin.R.id.tagAction;
        public static final int tagFlowLayout = io.zenvelin.R.id.tagFlowLayout;
        /**
         * tagMessage and tagSection reuse the tag_data and tag_item ids that R.id also exposes,
         * while tagPosition and tagType point to separate camelCase ids rather than to
         * R.id.tag_position or R.id.tag_type.
         */
        public static final int tagMessage = io.zenvelin.R.id.tag_data;
        public static final int tagPosition = io.zenvelin.R.id.tagPosition;
        public static final int tagSection = io.zenvelin.R.id.tag_item;
        public static final int tagType = io.zenvelin.R.id.tagType;
        public static final int tertiaryFab = io.zenvelin.R.id.tertiaryFab;
        public static final int tertiaryFabLabel = io.zenvelin.R.id.tertiaryFabLabel;
        public static final int timerAnimation = io.zenvelin.R.id.timerAnimation;
        public static final int timerIcon = io.zenvelin.R.id.timerIcon;
        public static final int timerLayout = io.zenvelin.R.id.timerLayout;
        public static final int timerTitle = io.zenvelin.R.id.timerTitle;
        public static final int titleText = io.zenvelin.R.id.titleText;
        public static final int topDivider = io.zenvelin.R.id.topDivider;
    }
    /**
     * Holds two layout ids, not view ids; progressImageLayout is the activity_splash layout.
     */
    public static final class ResourceIdsBlockG {
        public static final int dialog_mood_entry = io.zenvelin.R.layout.dialog_mood_entry;
        public static final int progressImageLayout = io.zenvelin.R.layout.activity_splash;
    }
    /**
     * String ids; neither of these is in the top-level Strings class.
     */
    public static final class Strings {
        public static final int add_contacts = io.zenvelin.R.string.add_contacts;
        public static final int link_card_action = io.zenvelin.R.string.link_card_action;
    }
}
