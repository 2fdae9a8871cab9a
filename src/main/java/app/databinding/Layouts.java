/*
 * Gives the bindings short names for layout resource ids, each copied from the app's generated R
 * class. Several names differ from the layout they resolve to, and some pairs of names resolve to
 * the same layout. The class holds only constants: nothing here keeps state or runs logic.
 */
package app.databinding;

/** Layout ids that the bindings read; other names point at the layout that they inflate. */
public final class Layouts {

    /**
     * Private so that this constant holder is never instantiated.
     */
    private Layouts() {
    }

    /**
     * Some layouts appear under two spellings holding the same id: appBarDefault and
     * app_bar_default, appBarGray and app_bar_gray, toolbarDefault and toolbar_default,
     * toolbarShadow and toolbar_shadow. Either name of a pair gives the same layout.
     */
    public static final int appBarChatGroupCreate = io.zenvelin.R.layout.app_bar_chat_group_create;
    public static final int appBarDefault = io.zenvelin.R.layout.app_bar_default;
    public static final int appBarGray = io.zenvelin.R.layout.app_bar_gray;
    public static final int app_bar_default = io.zenvelin.R.layout.app_bar_default;
    public static final int app_bar_gray = io.zenvelin.R.layout.app_bar_gray;
    /**
     * The field name here does not match the layout it resolves to. When tracing which layout a
     * binding inflates, go by the right-hand side.
     */
    public static final int app_bar_progress = io.zenvelin.R.layout.app_bar_emobot;
    public static final int app_bar_tabs = io.zenvelin.R.layout.app_bar_tabs;
    /**
     * From here on, most names are generic and point at a differently named layout; avatarStrip
     * and item_image are examples. Renaming a layout file changes only the right-hand side of its
     * line.
     */
    public static final int avatarStrip = io.zenvelin.R.layout.pusher_opponent_carousel_message;
    public static final int avatar_info_item = io.zenvelin.R.layout.chat_item_opponent_message_image;
    public static final int chatRoom = io.zenvelin.R.layout.view_send_message;
    public static final int composerBar = io.zenvelin.R.layout.composer_bar;
    public static final int dialog_action = io.zenvelin.R.layout.dialog_action;
    public static final int dual_icon_item = io.zenvelin.R.layout.chat_item_my_message_contact;
    public static final int frame = io.zenvelin.R.layout.chat_item_my_message_calculator;
    public static final int gestureImage = io.zenvelin.R.layout.layout_share_image;
    public static final int image = io.zenvelin.R.layout.view_add_attachment_recent_image;
    public static final int imageText = io.zenvelin.R.layout.view_my_message;
    public static final int image_text_card = io.zenvelin.R.layout.chat_item_opponent_message_contact;
    public static final int item_image = io.zenvelin.R.layout.chat_item_opponent_message_audio;
    public static final int item_text = io.zenvelin.R.layout.chat_item_system_message;
    public static final int layoutOpponentMessageDeleted = io.zenvelin.R.layout.layout_opponent_message_deleted;
    public static final int layout_image_summary = io.zenvelin.R.layout.layout_image_summary;
    public static final int layout_pusher_msg_content = io.zenvelin.R.layout.layout_pusher_msg_content;
    public static final int listItem = io.zenvelin.R.layout.chat_item_opponent_message_file;
    public static final int messageViewCalculator = io.zenvelin.R.layout.message_view_calculator;
    public static final int popup_prompt = io.zenvelin.R.layout.popup_prompt;
    public static final int profile = io.zenvelin.R.layout.smooch_opponent_text_message_item;
    public static final int recycler_list = io.zenvelin.R.layout.view_gif_search;
    public static final int toolbarDefault = io.zenvelin.R.layout.toolbar_default;
    public static final int toolbarShadow = io.zenvelin.R.layout.toolbar_shadow;
    public static final int toolbar_default = io.zenvelin.R.layout.toolbar_default;
    public static final int toolbar_gray = io.zenvelin.R.layout.toolbar_gray;
    public static final int toolbar_shadow = io.zenvelin.R.layout.toolbar_shadow;
    public static final int view_empty_images = io.zenvelin.R.layout.view_empty_images;
}
