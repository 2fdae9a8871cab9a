package resources;

/** Layout ids under the names that the mapper and the bindings use, as aliases of io.zenvelin.R. */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int activity_contact_details = io.zenvelin.R.layout.activity_contact_details;
    public static final int activity_content_subscription = io.zenvelin.R.layout.activity_content_subscription;
    public static final int activity_custom_smooch = io.zenvelin.R.layout.activity_custom_smooch;
    public static final int activity_image_create = io.zenvelin.R.layout.activity_image_create;
    public static final int activity_qr_code_details = io.zenvelin.R.layout.activity_qr_code_details;
    public static final int activity_quill_editor = io.zenvelin.R.layout.activity_quill_editor;
    public static final int activity_scmooch = io.zenvelin.R.layout.activity_scmooch;
    public static final int activity_select_notes = io.zenvelin.R.layout.activity_select_notes;
    public static final int activity_smocch_chat_list = io.zenvelin.R.layout.activity_smocch_chat_list;
    public static final int activity_source_select = io.zenvelin.R.layout.activity_source_select;
    public static final int app_bar_chat = io.zenvelin.R.layout.app_bar_chat;
    public static final int app_bar_collapsing_info = io.zenvelin.R.layout.app_bar_collapsing_info;
    public static final int app_bar_default = io.zenvelin.R.layout.app_bar_default;
    public static final int app_bar_transparent = io.zenvelin.R.layout.app_bar_transparent;
    public static final int bot_assistant_view = io.zenvelin.R.layout.bot_assistant_view;
    public static final int chat_item_my_message_audio = io.zenvelin.R.layout.chat_item_my_message_audio;
    public static final int chat_item_my_message_calculator = io.zenvelin.R.layout.chat_item_my_message_calculator;
    public static final int chat_item_opponent_message_audio = io.zenvelin.R.layout.chat_item_opponent_message_audio;
    public static final int chat_item_opponent_message_drug_interaction = io.zenvelin.R.layout.chat_item_opponent_message_drug_interaction;
    public static final int chat_item_opponent_message_video = io.zenvelin.R.layout.chat_item_opponent_message_video;
    public static final int chat_item_system_message = io.zenvelin.R.layout.chat_item_system_message;
    public static final int dialog_send_email = io.zenvelin.R.layout.dialog_send_email;
    public static final int dialog_transcription_reward_push_message = io.zenvelin.R.layout.dialog_transcription_reward_push_message;
    public static final int emoji_button_layout = io.zenvelin.R.layout.emoji_button_layout;
    public static final int fragment_images_gallery = io.zenvelin.R.layout.fragment_images_gallery;
    public static final int image_gallery_section = io.zenvelin.R.layout.image_gallery_section;
    public static final int image_page_indicator = io.zenvelin.R.layout.image_page_indicator;
    public static final int layoutAppBarDefault = io.zenvelin.R.layout.app_bar_default;
    public static final int layoutToolbarShadow = io.zenvelin.R.layout.toolbar_shadow;
    public static final int layout_container_view = io.zenvelin.R.layout.layout_container_view;
    public static final int layout_image_summary = io.zenvelin.R.layout.layout_image_summary;
    public static final int layout_pdf_container = io.zenvelin.R.layout.layout_pdf_container;
    public static final int layout_pusher_msg_title_text = io.zenvelin.R.layout.layout_pusher_msg_title_text;
    public static final int layout_text_container = io.zenvelin.R.layout.layout_text_container;
    public static final int message_view_calculator = io.zenvelin.R.layout.message_view_calculator;
    public static final int message_view_carousel_video = io.zenvelin.R.layout.message_view_carousel_video;
    public static final int message_view_command = io.zenvelin.R.layout.message_view_command;
    public static final int message_view_command_vertical = io.zenvelin.R.layout.message_view_command_vertical;
    public static final int message_view_journals = io.zenvelin.R.layout.message_view_journals;
    public static final int message_view_pdf = io.zenvelin.R.layout.message_view_pdf;
    public static final int message_view_quiz = io.zenvelin.R.layout.message_view_quiz;
    public static final int profile_chooser_layout = io.zenvelin.R.layout.profile_chooser_layout;
    public static final int pull_command_popup = io.zenvelin.R.layout.pull_command_popup;
    public static final int row_bottom_sheet_action = io.zenvelin.R.layout.row_bottom_sheet_action;
    public static final int row_chat_member = io.zenvelin.R.layout.row_chat_member;
    public static final int row_chatroom = io.zenvelin.R.layout.row_chatroom;
    public static final int row_help_section_item = io.zenvelin.R.layout.row_help_section_item;
    public static final int row_language_translation_list = io.zenvelin.R.layout.row_language_translation_list;
    public static final int row_main_command_header = io.zenvelin.R.layout.row_main_command_header;
    public static final int row_pdfcontainer_item = io.zenvelin.R.layout.row_pdfcontainer_item;
    public static final int row_search_header_section = io.zenvelin.R.layout.row_search_header_section;
    public static final int smooch_action_button = io.zenvelin.R.layout.smooch_action_button;
    public static final int smooch_carousel_small = io.zenvelin.R.layout.smooch_carousel_small;
    public static final int smooch_carousel_view_no_media = io.zenvelin.R.layout.smooch_carousel_view_no_media;
    public static final int smooch_text_message_item = io.zenvelin.R.layout.smooch_text_message_item;
    public static final int text_auto_suggest = io.zenvelin.R.layout.text_auto_suggest;
    public static final int toolbar_browser = io.zenvelin.R.layout.toolbar_browser;
    public static final int toolbar_default = io.zenvelin.R.layout.toolbar_default;
    public static final int toolbar_gray = io.zenvelin.R.layout.toolbar_gray;
    public static final int toolbar_shadow = io.zenvelin.R.layout.toolbar_shadow;
    public static final int toolbar_translucent = io.zenvelin.R.layout.toolbar_translucent;
    public static final int toolbar_transparent = io.zenvelin.R.layout.toolbar_transparent;
    public static final int view_add_attachment_recent_image = io.zenvelin.R.layout.view_add_attachment_recent_image;
    public static final int view_contacts_list_footer = io.zenvelin.R.layout.view_contacts_list_footer;
    public static final int view_contacts_list_header = io.zenvelin.R.layout.view_contacts_list_header;
    public static final int view_empty_images = io.zenvelin.R.layout.view_empty_images;
    public static final int view_empty_notes_list = io.zenvelin.R.layout.view_empty_notes_list;
    public static final int view_gif_image = io.zenvelin.R.layout.view_gif_image;
    public static final int view_gif_search = io.zenvelin.R.layout.view_gif_search;
    public static final int view_my_message = io.zenvelin.R.layout.view_my_message;
    public static final int view_note_body_edit_text = io.zenvelin.R.layout.view_note_body_edit_text;
    public static final int view_note_body_file = io.zenvelin.R.layout.view_note_body_file;
    public static final int view_note_format_content = io.zenvelin.R.layout.view_note_format_content;
    public static final int view_note_record_audio = io.zenvelin.R.layout.view_note_record_audio;
    public static final int view_note_title = io.zenvelin.R.layout.view_note_title;
    public static final int view_recent_contact = io.zenvelin.R.layout.view_recent_contact;
    public static final int view_typing_indicator = io.zenvelin.R.layout.view_typing_indicator;
}
