package app;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class R {
    public static final class color {
        public static final int axis_label = io.zenvelin.R.color.axis_label;
    }
    public static final class drawable {
        public static final int empty_graph = io.zenvelin.R.drawable.empty_graph;
        public static final int ic_calculator = io.zenvelin.R.drawable.ic_calculator;
        public static final int ic_calculator_card = io.zenvelin.R.drawable.ic_calculator_card;
        public static final int ic_file = io.zenvelin.R.drawable.ic_file;
    }
    public static final class id {
        public static final int animation_view = io.zenvelin.R.id.animation_view;
        public static final int aspect_image_view = io.zenvelin.R.id.aspect_image_view;
        public static final int caption_text = io.zenvelin.R.id.caption_text;
        public static final int container = io.zenvelin.R.id.container;
        public static final int container_layout = io.zenvelin.R.id.container_layout;
        public static final int content_animation = io.zenvelin.R.id.content_animation;
        public static final int content_layout = io.zenvelin.R.id.content_layout;
        public static final int create_chat_sub_actions = io.zenvelin.R.id.create_chat_sub_actions;
        public static final int date_text = io.zenvelin.R.id.date_text;
        public static final int description_text = io.zenvelin.R.id.description_text;
        public static final int divider_view = io.zenvelin.R.id.divider_view;
        public static final int download_button = io.zenvelin.R.id.download_button;
        public static final int edit_text = io.zenvelin.R.id.edit_text;
        public static final int empty_view = io.zenvelin.R.id.empty_view;
        public static final int fab = io.zenvelin.R.id.fab;
        public static final int fast_scroller = io.zenvelin.R.id.fast_scroller;
        public static final int first_image = io.zenvelin.R.id.first_image;
        public static final int first_input = io.zenvelin.R.id.first_input;
        public static final int first_spinner = io.zenvelin.R.id.first_spinner;
        public static final int flow_container = io.zenvelin.R.id.flow_container;
        public static final int flow_layout = io.zenvelin.R.id.flow_layout;
        public static final int footer_layout = io.zenvelin.R.id.footer_layout;
        public static final int fourth_image = io.zenvelin.R.id.fourth_image;
        public static final int fourth_input = io.zenvelin.R.id.fourth_input;
        public static final int frame_container = io.zenvelin.R.id.frame_container;
        public static final int frame_layout = io.zenvelin.R.id.frame_layout;
        public static final int gesture_image = io.zenvelin.R.id.gesture_image;
        public static final int grid_view = io.zenvelin.R.id.grid_view;
        public static final int header_layout = io.zenvelin.R.id.header_layout;
        public static final int header_text = io.zenvelin.R.id.header_text;
        public static final int icon = io.zenvelin.R.id.icon;
        public static final int icon_image = io.zenvelin.R.id.icon_image;
        public static final int icon_view = io.zenvelin.R.id.icon_view;
        public static final int image_frame = io.zenvelin.R.id.image_frame;
        public static final int image_view = io.zenvelin.R.id.image_view;
        public static final int input = io.zenvelin.R.id.input;
        public static final int input_box = io.zenvelin.R.id.input_box;
        public static final int input_edit_text = io.zenvelin.R.id.input_edit_text;
        public static final int input_layout = io.zenvelin.R.id.input_layout;
        public static final int item = io.zenvelin.R.id.item;
        public static final int item_image = io.zenvelin.R.id.item_image;
        public static final int item_index = io.zenvelin.R.id.item_index;
        public static final int journal_subtitle = io.zenvelin.R.id.journal_subtitle;
        public static final int journal_title = io.zenvelin.R.id.journal_title;
        public static final int label = io.zenvelin.R.id.label;
        public static final int label_text = io.zenvelin.R.id.label_text;
        public static final int linear_layout = io.zenvelin.R.id.linear_layout;
        public static final int list_view = io.zenvelin.R.id.list_view;
        public static final int message = io.zenvelin.R.id.message;
        public static final int messageMediaUrl = io.zenvelin.R.id.messageMediaUrl;
        public static final int open_button = io.zenvelin.R.id.open_button;
        public static final int player_view = io.zenvelin.R.id.player_view;
        public static final int primary_icon = io.zenvelin.R.id.primary_icon;
        public static final int primary_text = io.zenvelin.R.id.primary_text;
        public static final int profile_fifth_text = io.zenvelin.R.id.profile_fifth_text;
        public static final int profile_first_image = io.zenvelin.R.id.profile_first_image;
        public static final int profile_first_text = io.zenvelin.R.id.profile_first_text;
        public static final int profile_fourth_text = io.zenvelin.R.id.profile_fourth_text;
        public static final int profile_image_container = io.zenvelin.R.id.profile_image_container;
        public static final int profile_progress = io.zenvelin.R.id.profile_progress;
        public static final int profile_second_image = io.zenvelin.R.id.profile_second_image;
        public static final int profile_second_text = io.zenvelin.R.id.profile_second_text;
        public static final int profile_sixth_text = io.zenvelin.R.id.profile_sixth_text;
        public static final int profile_third_image = io.zenvelin.R.id.profile_third_image;
        public static final int profile_third_text = io.zenvelin.R.id.profile_third_text;
        public static final int progress_bar = io.zenvelin.R.id.progress_bar;
        public static final int pusherLinkItem = io.zenvelin.R.id.pusherLinkItem;
        public static final int recycler_view = io.zenvelin.R.id.recycler_view;
        public static final int search_snippet = io.zenvelin.R.id.search_snippet;
        public static final int search_subtitle = io.zenvelin.R.id.search_subtitle;
        public static final int search_title = io.zenvelin.R.id.search_title;
        public static final int search_view = io.zenvelin.R.id.search_view;
        public static final int second_image = io.zenvelin.R.id.second_image;
        public static final int second_input = io.zenvelin.R.id.second_input;
        public static final int second_spinner = io.zenvelin.R.id.second_spinner;
        public static final int secondary_icon = io.zenvelin.R.id.secondary_icon;
        public static final int secondary_text = io.zenvelin.R.id.secondary_text;
        public static final int share_button = io.zenvelin.R.id.share_button;
        public static final int submit_button = io.zenvelin.R.id.submit_button;
        public static final int switch_label = io.zenvelin.R.id.switch_label;
        public static final int switch_toggle = io.zenvelin.R.id.switch_toggle;
        public static final int tab_layout = io.zenvelin.R.id.tab_layout;
        public static final int tag_action = io.zenvelin.R.id.tag_action;
        public static final int tag_item = io.zenvelin.R.id.tag_item;
        public static final int tag_message = io.zenvelin.R.id.tag_message;
        public static final int tag_position = io.zenvelin.R.id.tag_position;
        public static final int text_container = io.zenvelin.R.id.text_container;
        public static final int text_input_layout = io.zenvelin.R.id.text_input_layout;
        public static final int text_view = io.zenvelin.R.id.text_view;
        public static final int third_image = io.zenvelin.R.id.third_image;
        public static final int third_input = io.zenvelin.R.id.third_input;
        public static final int title = io.zenvelin.R.id.title;
        public static final int title_text = io.zenvelin.R.id.title_text;
        public static final int title_view = io.zenvelin.R.id.title_view;
        public static final int toolbar = io.zenvelin.R.id.toolbar;
        public static final int top_animation = io.zenvelin.R.id.top_animation;
        public static final int top_layout = io.zenvelin.R.id.top_layout;
        public static final int view_pager = io.zenvelin.R.id.view_pager;
    }
    public static final class layout {
        public static final int app_bar_default = io.zenvelin.R.layout.app_bar_default;
        public static final int app_bar_search = io.zenvelin.R.layout.app_bar_search;
        public static final int app_bar_tabs = io.zenvelin.R.layout.app_bar_tabs;
        public static final int avatar_profile = io.zenvelin.R.layout.smooch_opponent_image_message_item;
        public static final int flow_image = io.zenvelin.R.layout.view_add_attachment;
        public static final int image_card = io.zenvelin.R.layout.view_message;
        public static final int image_chip = io.zenvelin.R.layout.layout_image_details;
        public static final int item_carousel_calculator = io.zenvelin.R.layout.item_carousel_calculator;
        public static final int item_carousel_command = io.zenvelin.R.layout.item_carousel_command;
        public static final int item_carousel_command_grid = io.zenvelin.R.layout.item_carousel_command_grid;
        public static final int item_carousel_image = io.zenvelin.R.layout.item_carousel_image;
        public static final int item_carousel_journal = io.zenvelin.R.layout.item_carousel_journal;
        public static final int item_carousel_search = io.zenvelin.R.layout.item_carousel_search;
        public static final int item_carousel_video = io.zenvelin.R.layout.item_carousel_video;
        public static final int item_image = io.zenvelin.R.layout.item_auto_complete_query;
        public static final int item_info = io.zenvelin.R.layout.chat_item_opponent_message_note;
        public static final int item_panel = io.zenvelin.R.layout.chat_item_my_message_file;
        public static final int layout_chat = io.zenvelin.R.layout.layout_chat;
        public static final int row_chat_room_share_with_friends = io.zenvelin.R.layout.row_chat_room_share_with_friends;
        public static final int text_only = io.zenvelin.R.layout.layout_pusher_msg_subtitle_text;
        public static final int toolbar_default = io.zenvelin.R.layout.toolbar_default;
        public static final int toolbar_shadow = io.zenvelin.R.layout.toolbar_shadow;
        public static final int toolbar_translucent = io.zenvelin.R.layout.toolbar_translucent;
        public static final int typing_indicator = io.zenvelin.R.layout.row_chat_typing_indicator;
    }
    public static final class string {
        public static final int get_options = io.zenvelin.R.string.get_options;
        public static final int no_data = io.zenvelin.R.string.no_data;
        public static final int start_tracking = io.zenvelin.R.string.start_tracking;
        public static final int video_subtitle = io.zenvelin.R.string.video_subtitle;
    }
}
