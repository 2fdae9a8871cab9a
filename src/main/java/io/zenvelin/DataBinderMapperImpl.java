/*
 * Resolves a layout resource id and its inflated root view into a data-binding object. A static
 * SparseIntArray, filled once at class load, turns each known resource id into a local id from 1
 * to 244, and getDataBinder picks one of five factory methods by block of 50. Each factory case
 * accepts the root view only when its tag equals the one string expected for that layout. It then
 * constructs the matching binding class, and otherwise throws IllegalArgumentException. Unknown
 * resource ids read back as 0 and yield null, and collectDependencies supplies one extra mapper
 * from the androidx base adapters library.
 */
package io.zenvelin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActionButtonBinding;
import app.databinding.ActionListBinding;
import databinding.ActiveChatMemberBinding;
import app.databinding.AnimatedItemBinding;
import app.databinding.AppBarBinding3;
import app.databinding.AppBarBinding5;
import app.databinding.AppBarBinding7;
import databinding.AppBarBrowserBinding;
import app.databinding.AppBarCoordinatorBinding;
import app.databinding.AppBarFormBinding;
import databinding.AppBarGrayBinding;
import app.databinding.AppBarLayoutBinding;
import app.databinding.AppBarListBinding;
import app.databinding.AppBarListBinding2;
import app.databinding.AppBarScrollBinding;
import app.databinding.AppBarTabLayoutBinding;
import app.databinding.AppBarTabsPagerBinding;
import app.databinding.AppBarToolbarBinding;
import app.databinding.AppBarWebBindingImpl;
import app.databinding.AspectImageBinding2;
import app.databinding.AspectImageBinding4;
import app.databinding.AvatarRowBinding;
import app.databinding.BadgeLayoutBinding;
import databinding.BotAvatarsBinding;
import databinding.BotCamBinding;
import databinding.BotHelperRecyclerviewBinding;
import app.databinding.BrowserBinding;
import app.databinding.BrowserBinding2;
import app.databinding.ButtonBinding;
import app.databinding.ButtonBinding4;
import app.databinding.ButtonFormBinding;
import app.databinding.ButtonListBinding3;
import app.databinding.ButtonPanelBinding;
import app.databinding.ButtonsBinding;
import app.databinding.CaptionTextBinding;
import app.databinding.CaptionTextBinding2;
import app.databinding.CalculatorMessageBindingImpl;
import app.databinding.CardBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardItemBinding3;
import app.databinding.CategoryListItemBinding;
import app.databinding.ChartBinding;
import app.databinding.ChatBinding;
import app.databinding.ChatGroupCreateBinding;
import app.databinding.ChatInputBinding;
import databinding.ChatItemMyMessageFileBinding;
import databinding.ChatItemOpponentMessageCarouselBinding;
import databinding.ChatItemOpponentMessageNoteBinding;
import databinding.ChatMessageBinding;
import app.databinding.ChatRoomBinding3;
import app.databinding.ChatRoomBinding5;
import app.databinding.ChatRoomInputBinding;
import app.databinding.ChatScreenBinding2;
import app.databinding.CheckBoxBinding;
import app.databinding.CheckBoxRowBinding;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.CheckableRowBinding2;
import app.databinding.ChronometerBindingImpl;
import app.databinding.CollapsingScreenBindingImpl;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.ContactCardBinding;
import app.databinding.ContactsBinding;
import app.databinding.ContainerOnlyBinding;
import app.databinding.ContentWithSummaryBinding;
import app.databinding.CoordinatorAppBarBinding;
import app.databinding.CoordinatorAppBarBinding2;
import app.databinding.CoordinatorContentBinding;
import app.databinding.CoordinatorTabsBinding;
import app.databinding.DefaultAppBarBinding;
import app.databinding.DetailBinding;
import app.databinding.DetailCardBinding;
import databinding.DialogOnboardingInfoBinding;
import app.databinding.DrawerMainBinding;
import databinding.DrugInteractionEmptyBinding;
import app.databinding.EditTextBinding2;
import app.databinding.FabListBinding;
import app.databinding.FabMenuRefreshBinding;
import app.databinding.FastScrollBinding;
import app.databinding.FastScrollListBinding;
import databinding.FavouritesSettingsBinding;
import app.databinding.FloatingMenuBinding;
import app.databinding.FlowFormBinding;
import app.databinding.FlowLayoutBinding;
import app.databinding.FlowMenuBinding;
import app.databinding.ForegroundImageBinding2;
import app.databinding.FormBinding;
import app.databinding.FormFieldsBinding;
import app.databinding.FrameItemBinding;
import app.databinding.FrameOnlyBinding;
import app.databinding.FramedImageBinding;
import app.databinding.GalleryBinding;
import app.databinding.GestureImageBinding2;
import app.databinding.GestureImageBinding4;
import databinding.GifProgressBinding;
import app.databinding.GridCellBinding;
import app.databinding.GrayAppBarBinding;
import app.databinding.HeaderLabelBinding;
import databinding.HelpItemBinding;
import app.databinding.HorizontalListBinding;
import app.databinding.IconRowBinding;
import app.databinding.IconTextBinding3;
import app.databinding.IconTextBinding4;
import app.databinding.ImageCaptionBinding;
import app.databinding.ImageFrameBinding;
import app.databinding.ItemImageBinding2Impl;
import app.databinding.ImageFrameBindingImpl;
import databinding.ImageGalleryItemBinding;
import app.databinding.ImageGridBinding;
import app.databinding.ImageGridItemBinding;
import app.databinding.ImageOnlyBinding2;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageOverlayBinding2;
import app.databinding.ImageOverlayBinding3;
import app.databinding.ImagePreviewBinding;
import app.databinding.ImageStripBinding2;
import app.databinding.ImageTextBinding4;
import app.databinding.ImageTextBinding5;
import app.databinding.ImageTextBinding6;
import app.databinding.ImageTextBinding7;
import app.databinding.ImageTextRowBinding;
import app.databinding.ImageViewerBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemLayoutBinding;
import app.databinding.KeypadBindingImpl;
import app.databinding.LabelBinding;
import databinding.LibraryContainerBinding;
import app.databinding.LinearFrameBinding;
import app.databinding.LinearMenuBindingImpl;
import databinding.ListItemPartnerBinding;
import app.databinding.ListItemBinding5;
import app.databinding.ListScreenBinding;
import app.databinding.ListScreenBinding2;
import app.databinding.LoadingOverlayBinding;
import app.databinding.LoadingScreenBinding;
import app.databinding.LoadingToolbarBinding;
import app.databinding.LoginFormBinding;
import app.databinding.LottieHeaderBinding;
import app.databinding.LottieToolbarBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.MainPagerBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MainScreenBinding2;
import app.databinding.MainScreenBinding3;
import app.databinding.MessageBinding2;
import app.databinding.MessageCalculatorBinding;
import databinding.MessageCarouselImageBinding;
import app.databinding.MyMessageBinding;
import databinding.NavHeaderMainBinding;
import databinding.NoteBodyAudioBinding;
import databinding.NoteTagBinding;
import app.databinding.NotesListBinding;
import app.databinding.OnboardingBinding;
import databinding.OnboardingPromptOverlayBinding;
import app.databinding.OpponentChatBinding;
import app.databinding.OpponentMessageBinding;
import app.databinding.PairTextBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.ProfileCardBinding2;
import databinding.ProfileCardLayoutBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBinding3;
import app.databinding.ProfileDetailsBinding;
import app.databinding.ProfileDetailsBinding2;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ProfileHeaderBinding4;
import app.databinding.ProfileItemBinding;
import app.databinding.ProfileSectionBinding;
import databinding.ProfileSuperPowerBinding;
import app.databinding.ProgressRecyclerBinding;
import app.databinding.ProgressRowBinding;
import databinding.PusherMsgImageBinding;
import app.databinding.QuadViewBinding;
import app.databinding.RefreshListBinding4;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RelativeLayoutBinding;
import app.databinding.RelativeListItemBindingImpl;
import app.databinding.RelativeRowBinding;
import app.databinding.ReplyItemBinding;
import databinding.RoomShareWithFriendsBinding;
import databinding.ScanQrCodeBinding;
import app.databinding.ScrollChipsBinding;
import databinding.SearchContactItemBinding;
import app.databinding.SearchFieldBinding;
import app.databinding.SearchFormBinding;
import app.databinding.SearchInputBinding;
import app.databinding.SearchItemBinding;
import app.databinding.SearchListBinding;
import app.databinding.SearchScreenBinding;
import app.databinding.SearchTabBinding;
import app.databinding.SearchToolbarBinding;
import databinding.SelectedRecipientBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsBindingImpl;
import app.databinding.SettingsFormBinding;
import app.databinding.SettingsListBinding;
import app.databinding.SettingsListBinding2;
import databinding.SignupBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleImageBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextBinding3;
import databinding.SmoochCarouselNoTitleBinding;
import databinding.SmoochChatItemOpponentCarouselBinding;
import databinding.SmoochSingleActionButtonBinding;
import app.databinding.SpinnerItemBindingImpl;
import app.databinding.StatusIconsBinding;
import databinding.StreakAchievementBinding;
import app.databinding.StreakCountriesBinding;
import app.databinding.StreakFriendsBinding;
import databinding.StreakFriendsEmptyBinding;
import app.databinding.SwipeItemBinding2;
import app.databinding.SwitchBinding;
import app.databinding.SwitchRowBinding2;
import app.databinding.TextBinding3;
import app.databinding.TextFrameBinding;
import app.databinding.TextFrameBinding2;
import app.databinding.TextInputFormBinding3;
import app.databinding.TextOnlyBinding2;
import app.databinding.TextViewBinding;
import app.databinding.ThreeTextBinding3;
import app.databinding.ThreeTextBinding4;
import app.databinding.TimerBannerBinding;
import app.databinding.TimerFabBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.ToolbarContentBinding;
import app.databinding.ToolbarProgressActivityBinding;
import app.databinding.ToolbarProgressBindingImpl;
import app.databinding.ToolbarScreenBinding2;
import app.databinding.ToolbarScreenBindingImpl;
import databinding.ToolbarShadowBinding;
import databinding.ToolbarTransparentBinding;
import app.databinding.TranslucentToolbarBinding;
import app.databinding.TripleTextBinding;
import app.databinding.TwoTextItemBinding;
import app.databinding.TypingBinding;
import app.databinding.TypingIndicatorBindingImpl;
import app.databinding.UserProfileBinding;
import app.databinding.ViewPagerScreenBinding;
import app.databinding.WebArticleBinding;

import resources.LayoutIds;

/**
 * Implements the DataBinderMapper contract, which the androidx data binding runtime uses to get a
 * ViewDataBinding for a layout id. Instances hold no fields of their own. The only table is static
 * and is written only by the static block, so every instance answers a given layout id with the
 * same choice of factory and binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids from LayoutIds, and values are the local ids 1 to 244 used as
   * case labels in the factory methods. SparseIntArray.get returns 0 for a key it lacks, and no
   * local id is 0, so a result of 0 means this mapper does not build that layout. The 243 is only
   * a starting capacity: the static block stores 244 pairs, and the array enlarges itself for the
   * extra put.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(243);

  static {
    // The static block runs once when the class initialises, before either getDataBinder overload
    // can read the table. The numbers follow the factory cases one for one. Here
    // activity_add_contacts becomes 1, and (1 - 1) / 50 = 0, so getDataBinder routes it to case 1
    // of createLayoutBindings1To50.
    layoutIds.put(LayoutIds.activity_add_contacts, 1);
    layoutIds.put(LayoutIds.activity_add_institution_association, 2);
    layoutIds.put(LayoutIds.activity_art_module, 3);
    layoutIds.put(LayoutIds.activity_base_bot_assistant, 4);
    layoutIds.put(LayoutIds.activity_bot_cam, 5);
    // SparseIntArray keeps its keys sorted by resource id and finds them by binary search, so the
    // order of these puts does not affect lookups. What matters is that each local id equals the
    // case label holding that layout's tag and binding class.
    layoutIds.put(LayoutIds.activity_chat, 6);
    layoutIds.put(LayoutIds.activity_chat_group_create, 7);
    layoutIds.put(LayoutIds.activity_chat_group_edit_members, 8);
    layoutIds.put(LayoutIds.activity_chat_group_edit_name, 9);
    layoutIds.put(LayoutIds.activity_chat_group_info, 10);
    layoutIds.put(LayoutIds.activity_contact_details, 11);
    layoutIds.put(LayoutIds.activity_contacts, 12);
    layoutIds.put(LayoutIds.activity_content_subscription, 13);
    layoutIds.put(LayoutIds.activity_custom_smooch, 14);
    layoutIds.put(LayoutIds.activity_edit_contact, 15);
    layoutIds.put(LayoutIds.activity_edit_country, 16);
    layoutIds.put(LayoutIds.activity_edit_email, 17);
    layoutIds.put(LayoutIds.activity_edit_institution, 18);
    layoutIds.put(LayoutIds.activity_edit_language, 19);
    layoutIds.put(LayoutIds.activity_edit_language_translation, 20);
    layoutIds.put(LayoutIds.activity_edit_minutes, 21);
    layoutIds.put(LayoutIds.activity_edit_name, 22);
    layoutIds.put(LayoutIds.activity_edit_super_power, 23);
    layoutIds.put(LayoutIds.activity_emo_module, 24);
    layoutIds.put(LayoutIds.activity_folder_details, 25);
    layoutIds.put(LayoutIds.activity_image_create, 26);
    layoutIds.put(LayoutIds.activity_image_create_multiple, 27);
    layoutIds.put(LayoutIds.activity_image_details, 28);
    layoutIds.put(LayoutIds.activity_in_app_browser, 29);
    layoutIds.put(LayoutIds.activity_line_chart, 30);
    layoutIds.put(LayoutIds.activity_login, 31);
    // Trace: a view inflated from activity_main looks up 32, and (32 - 1) / 50 = 0. The first
    // factory's case 32 then returns a DrawerMainBinding, provided the view's tag reads
    // layout/activity_main_0.
    layoutIds.put(LayoutIds.activity_main, 32);
    layoutIds.put(LayoutIds.activity_note_audio_details, 33);
    layoutIds.put(LayoutIds.activity_note_audio_edit, 34);
    layoutIds.put(LayoutIds.activity_note_image_details, 35);
    layoutIds.put(LayoutIds.activity_note_share_options, 36);
    layoutIds.put(LayoutIds.activity_notification_settings, 37);
    layoutIds.put(LayoutIds.activity_onboarding, 38);
    layoutIds.put(LayoutIds.activity_profile_verification, 39);
    layoutIds.put(LayoutIds.activity_qr_code_details, 40);
    layoutIds.put(LayoutIds.activity_quill_editor, 41);
    layoutIds.put(LayoutIds.activity_scan_qr_code, 42);
    layoutIds.put(LayoutIds.activity_scmooch, 43);
    layoutIds.put(LayoutIds.activity_search, 44);
    layoutIds.put(LayoutIds.activity_search_contact, 45);
    layoutIds.put(LayoutIds.activity_select_notes, 46);
    layoutIds.put(LayoutIds.activity_settings, 47);
    layoutIds.put(LayoutIds.activity_signup, 48);
    layoutIds.put(LayoutIds.activity_smocch_chat_list, 49);
    layoutIds.put(LayoutIds.activity_source_select, 50);
    // Local id 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder hands it to
    // createLayoutBindings51To100. Id 50 on the line above gives 49 / 50 = 0 and stays with the
    // first method. A number changed here without moving its case into the matching method lands
    // in a switch with no such label, and the lookup returns null.
    layoutIds.put(LayoutIds.activity_splash, 51);
    layoutIds.put(LayoutIds.activity_streak_leaderboard, 52);
    layoutIds.put(LayoutIds.activity_tell_friends, 53);
    layoutIds.put(LayoutIds.activity_temperature_module, 54);
    // Keys must be distinct resource ids, because SparseIntArray.put on an existing key replaces
    // its value. If two LayoutIds constants held the same value, only the later local id would
    // ever be reachable, and the earlier case would become dead.
    layoutIds.put(LayoutIds.app_bar_browser, 55);
    layoutIds.put(LayoutIds.app_bar_chat, 56);
    layoutIds.put(LayoutIds.app_bar_chat_group_create, 57);
    layoutIds.put(LayoutIds.app_bar_collapsing_info, 58);
    layoutIds.put(LayoutIds.app_bar_default, 59);
    layoutIds.put(LayoutIds.app_bar_emobot, 60);
    layoutIds.put(LayoutIds.app_bar_gray, 61);
    layoutIds.put(LayoutIds.app_bar_main, 62);
    layoutIds.put(LayoutIds.app_bar_search, 63);
    layoutIds.put(LayoutIds.app_bar_search_contact, 64);
    layoutIds.put(LayoutIds.app_bar_tabs, 65);
    layoutIds.put(LayoutIds.app_bar_transparent, 66);
    layoutIds.put(LayoutIds.bot_assistant_view, 67);
    layoutIds.put(LayoutIds.bot_helper_recyclerview, 68);
    layoutIds.put(LayoutIds.chat_command_bottom_sheet, 69);
    layoutIds.put(LayoutIds.chat_item_date, 70);
    // The numbering is dense and consecutive because the block arithmetic in getDataBinder assumes
    // each run of 50 ids belongs to one factory method. Inserting a layout in the middle would
    // shift every later id and force their case bodies to move. Appending at 245 keeps every
    // existing id and case where it is.
    layoutIds.put(LayoutIds.chat_item_my_message_audio, 71);
    layoutIds.put(LayoutIds.chat_item_my_message_calculator, 72);
    layoutIds.put(LayoutIds.chat_item_my_message_contact, 73);
    layoutIds.put(LayoutIds.chat_item_my_message_file, 74);
    layoutIds.put(LayoutIds.chat_item_my_message_image, 75);
    layoutIds.put(LayoutIds.chat_item_my_message_note, 76);
    layoutIds.put(LayoutIds.chat_item_my_message_text, 77);
    layoutIds.put(LayoutIds.chat_item_my_message_video, 78);
    layoutIds.put(LayoutIds.chat_item_opponent_message_audio, 79);
    layoutIds.put(LayoutIds.chat_item_opponent_message_calculator, 80);
    layoutIds.put(LayoutIds.chat_item_opponent_message_carousel, 81);
    layoutIds.put(LayoutIds.chat_item_opponent_message_contact, 82);
    layoutIds.put(LayoutIds.chat_item_opponent_message_drug_info, 83);
    layoutIds.put(LayoutIds.chat_item_opponent_message_drug_interaction, 84);
    layoutIds.put(LayoutIds.chat_item_opponent_message_file, 85);
    layoutIds.put(LayoutIds.chat_item_opponent_message_image, 86);
    layoutIds.put(LayoutIds.chat_item_opponent_message_note, 87);
    layoutIds.put(LayoutIds.chat_item_opponent_message_text, 88);
    layoutIds.put(LayoutIds.chat_item_opponent_message_video, 89);
    layoutIds.put(LayoutIds.chat_item_progress, 90);
    layoutIds.put(LayoutIds.chat_item_quick_replies, 91);
    layoutIds.put(LayoutIds.chat_item_system_message, 92);
    layoutIds.put(LayoutIds.chat_item_typing_indicator, 93);
    layoutIds.put(LayoutIds.dialog_invite_welcome, 94);
    layoutIds.put(LayoutIds.dialog_onboarding_info, 95);
    layoutIds.put(LayoutIds.dialog_send_email, 96);
    layoutIds.put(LayoutIds.dialog_transcription_reward_push_message, 97);
    layoutIds.put(LayoutIds.emoji_button_layout, 98);
    layoutIds.put(LayoutIds.fragment_chat_rooms, 99);
    layoutIds.put(LayoutIds.fragment_clinical_tools, 100);
    // Local id 101 starts the third block: 100 / 50 = 2 sends it to createLayoutBindings101To150,
    // while id 100 above gives 99 / 50 = 1.
    layoutIds.put(LayoutIds.fragment_images_gallery, 101);
    layoutIds.put(LayoutIds.fragment_notes, 102);
    layoutIds.put(LayoutIds.fragment_searchitem_list, 103);
    layoutIds.put(LayoutIds.fragment_streak_countries_achievements, 104);
    layoutIds.put(LayoutIds.fragment_streak_friends_achievements, 105);
    layoutIds.put(LayoutIds.icon_quick_reply, 106);
    layoutIds.put(LayoutIds.image_gallery_item, 107);
    layoutIds.put(LayoutIds.image_gallery_section, 108);
    layoutIds.put(LayoutIds.image_page_indicator, 109);
    layoutIds.put(LayoutIds.item_bottomsheet_command, 110);
    layoutIds.put(LayoutIds.item_custom_notification, 111);
    layoutIds.put(LayoutIds.item_source_strength, 112);
    layoutIds.put(LayoutIds.item_view_album, 113);
    layoutIds.put(LayoutIds.item_view_folder, 114);
    layoutIds.put(LayoutIds.layout_chart_view, 115);
    layoutIds.put(LayoutIds.layout_container_view, 116);
    layoutIds.put(LayoutIds.layout_create_image, 117);
    layoutIds.put(LayoutIds.layout_dont_show, 118);
    layoutIds.put(LayoutIds.layout_favourites_list_container, 119);
    layoutIds.put(LayoutIds.layout_favourites_settings, 120);
    layoutIds.put(LayoutIds.layout_image_details, 121);
    layoutIds.put(LayoutIds.layout_image_summary, 122);
    layoutIds.put(LayoutIds.layout_institution, 123);
    layoutIds.put(LayoutIds.layout_library_container, 124);
    layoutIds.put(LayoutIds.layout_login_bottomsheet, 125);
    layoutIds.put(LayoutIds.layout_login_pager_item, 126);
    layoutIds.put(LayoutIds.layout_opponent_message_deleted, 127);
    layoutIds.put(LayoutIds.layout_pdf_container, 128);
    layoutIds.put(LayoutIds.layout_pusher_carousel_item, 129);
    layoutIds.put(LayoutIds.layout_pusher_message, 130);
    layoutIds.put(LayoutIds.layout_pusher_msg_content, 131);
    layoutIds.put(LayoutIds.layout_pusher_msg_image, 132);
    layoutIds.put(LayoutIds.layout_pusher_msg_subtitle_text, 133);
    layoutIds.put(LayoutIds.layout_pusher_msg_title_text, 134);
    layoutIds.put(LayoutIds.layout_share_image, 135);
    layoutIds.put(LayoutIds.layout_signup_smooch, 136);
    layoutIds.put(LayoutIds.layout_signup_superpower, 137);
    layoutIds.put(LayoutIds.layout_singup_name, 138);
    layoutIds.put(LayoutIds.layout_tag_assistant_view, 139);
    layoutIds.put(LayoutIds.layout_text_container, 140);
    layoutIds.put(LayoutIds.layout_user_feedback, 141);
    layoutIds.put(LayoutIds.layout_web_container_view, 142);
    layoutIds.put(LayoutIds.list_item_partner, 143);
    layoutIds.put(LayoutIds.message_view_calculator, 144);
    layoutIds.put(LayoutIds.message_view_carousel_image, 145);
    layoutIds.put(LayoutIds.message_view_carousel_video, 146);
    layoutIds.put(LayoutIds.message_view_command, 147);
    layoutIds.put(LayoutIds.message_view_command_vertical, 148);
    layoutIds.put(LayoutIds.message_view_drug_interaction_empty, 149);
    layoutIds.put(LayoutIds.message_view_drug_interaction_item, 150);
    // Local id 151 starts the fourth block: 150 / 50 = 3 routes it to
    // createLayoutBindings151To200, while 150 above gives 149 / 50 = 2.
    layoutIds.put(LayoutIds.message_view_journals, 151);
    layoutIds.put(LayoutIds.message_view_new_journal, 152);
    layoutIds.put(LayoutIds.message_view_pdf, 153);
    layoutIds.put(LayoutIds.message_view_quiz, 154);
    layoutIds.put(LayoutIds.message_view_website, 155);
    layoutIds.put(LayoutIds.nav_header_main, 156);
    layoutIds.put(LayoutIds.popup_prompt, 157);
    layoutIds.put(LayoutIds.profile_card, 158);
    layoutIds.put(LayoutIds.profile_chooser_layout, 159);
    layoutIds.put(LayoutIds.pull_command_popup, 160);
    layoutIds.put(LayoutIds.pusher_opponent_carousel_message, 161);
    layoutIds.put(LayoutIds.row_active_chat_member, 162);
    layoutIds.put(LayoutIds.row_albums_note, 163);
    layoutIds.put(LayoutIds.row_bot_avatar, 164);
    layoutIds.put(LayoutIds.row_bot_command, 165);
    layoutIds.put(LayoutIds.row_bottom_sheet_action, 166);
    layoutIds.put(LayoutIds.row_chat_member, 167);
    layoutIds.put(LayoutIds.row_chat_members_header, 168);
    layoutIds.put(LayoutIds.row_chat_message, 169);
    layoutIds.put(LayoutIds.row_chat_my_message, 170);
    layoutIds.put(LayoutIds.row_chat_room_share_with_friends, 171);
    layoutIds.put(LayoutIds.row_chat_typing_indicator, 172);
    layoutIds.put(LayoutIds.row_chatroom, 173);
    layoutIds.put(LayoutIds.row_contact, 174);
    layoutIds.put(LayoutIds.row_help_item, 175);
    layoutIds.put(LayoutIds.row_help_section_item, 176);
    layoutIds.put(LayoutIds.row_language_translation_list, 177);
    layoutIds.put(LayoutIds.row_main_command_header, 178);
    layoutIds.put(LayoutIds.row_note, 179);
    layoutIds.put(LayoutIds.row_pdfcontainer_item, 180);
    layoutIds.put(LayoutIds.row_profile_indexable_list, 181);
    layoutIds.put(LayoutIds.row_profile_super_power, 182);
    layoutIds.put(LayoutIds.row_search_chatroom, 183);
    layoutIds.put(LayoutIds.row_search_contact_item, 184);
    layoutIds.put(LayoutIds.row_search_contacts, 185);
    layoutIds.put(LayoutIds.row_search_header_section, 186);
    layoutIds.put(LayoutIds.row_smooch_chatlist, 187);
    layoutIds.put(LayoutIds.row_streak_achievement, 188);
    layoutIds.put(LayoutIds.settings_profile_bottomsheet, 189);
    layoutIds.put(LayoutIds.smooch_action_button, 190);
    layoutIds.put(LayoutIds.smooch_carousel_button, 191);
    layoutIds.put(LayoutIds.smooch_carousel_single_link, 192);
    layoutIds.put(LayoutIds.smooch_carousel_small, 193);
    layoutIds.put(LayoutIds.smooch_carousel_view_no_media, 194);
    layoutIds.put(LayoutIds.smooch_carousel_view_no_title, 195);
    layoutIds.put(LayoutIds.smooch_carousel_website_view, 196);
    layoutIds.put(LayoutIds.smooch_chat_item_opponent_carousel, 197);
    layoutIds.put(LayoutIds.smooch_opponent_image_message_item, 198);
    layoutIds.put(LayoutIds.smooch_opponent_image_text_message_item, 199);
    layoutIds.put(LayoutIds.smooch_opponent_text_message_item, 200);
    // Local id 201 starts the last block: 200 / 50 = 4 selects createLayoutBindings201To243.
    layoutIds.put(LayoutIds.smooch_single_action_button, 201);
    layoutIds.put(LayoutIds.smooch_text_message_item, 202);
    layoutIds.put(LayoutIds.text_auto_suggest, 203);
    layoutIds.put(LayoutIds.text_quick_reply, 204);
    layoutIds.put(LayoutIds.toolbar_browser, 205);
    layoutIds.put(LayoutIds.toolbar_default, 206);
    layoutIds.put(LayoutIds.toolbar_gray, 207);
    layoutIds.put(LayoutIds.toolbar_shadow, 208);
    layoutIds.put(LayoutIds.toolbar_translucent, 209);
    layoutIds.put(LayoutIds.toolbar_transparent, 210);
    layoutIds.put(LayoutIds.view_add_attachment, 211);
    layoutIds.put(LayoutIds.view_add_attachment_recent_image, 212);
    layoutIds.put(LayoutIds.view_bot_assistant_action, 213);
    layoutIds.put(LayoutIds.view_bot_avatars, 214);
    layoutIds.put(LayoutIds.view_contacts_list_footer, 215);
    layoutIds.put(LayoutIds.view_contacts_list_header, 216);
    layoutIds.put(LayoutIds.view_create_chat_sub_actions, 217);
    layoutIds.put(LayoutIds.view_empty_images, 218);
    layoutIds.put(LayoutIds.view_empty_notes_list, 219);
    layoutIds.put(LayoutIds.view_gif_image, 220);
    layoutIds.put(LayoutIds.view_gif_progress, 221);
    layoutIds.put(LayoutIds.view_gif_search, 222);
    layoutIds.put(LayoutIds.view_item_selected_recipient, 223);
    layoutIds.put(LayoutIds.view_message, 224);
    layoutIds.put(LayoutIds.view_my_message, 225);
    layoutIds.put(LayoutIds.view_note_add_item_buttons, 226);
    layoutIds.put(LayoutIds.view_note_body_audio, 227);
    layoutIds.put(LayoutIds.view_note_body_edit_text, 228);
    layoutIds.put(LayoutIds.view_note_body_file, 229);
    layoutIds.put(LayoutIds.view_note_body_image, 230);
    layoutIds.put(LayoutIds.view_note_body_new_text, 231);
    layoutIds.put(LayoutIds.view_note_format_content, 232);
    layoutIds.put(LayoutIds.view_note_record_audio, 233);
    layoutIds.put(LayoutIds.view_note_tag, 234);
    layoutIds.put(LayoutIds.view_note_title, 235);
    layoutIds.put(LayoutIds.view_onboarding_prompt_overlay, 236);
    layoutIds.put(LayoutIds.view_recent_contact, 237);
    layoutIds.put(LayoutIds.view_send_message, 238);
    layoutIds.put(LayoutIds.view_streak_countries_achievements_country_not_set, 239);
    layoutIds.put(LayoutIds.view_streak_friends_achievements_empty, 240);
    layoutIds.put(LayoutIds.view_tab_item_main, 241);
    layoutIds.put(LayoutIds.view_typing_indicator, 242);
    // Id 243 gives 242 / 50 = 4 and is handled in the last factory method, like every id from 201
    // upward in this table.
    layoutIds.put(LayoutIds.view_voice_recording_popup, 243);
    // Id 244 is the highest value stored. It needs no dispatch branch of its own because 243 / 50
    // = 4, and its case sits in createLayoutBindings201To243 with 201 to 243. A new entry up to
    // 250 would also compute 4. From 251 the quotient becomes 5, which getDataBinder has no branch
    // for, so it would get null.
    layoutIds.put(LayoutIds.item_auto_complete_query, 244);
  }

  /**
   * Constructs the binding for local ids 1 to 50. getDataBinder calls it when (id - 1) / 50 is 0,
   * after confirming the tag is non-null. Each case compares the tag with String.equals against
   * one literal built from layout/, the layout name and _0. A tag of another type, or with another
   * folder prefix or suffix, fails. A failing tag throws IllegalArgumentException that names the
   * layout and echoes the tag, so a mismatch is never mistaken for the null returned for an
   * unknown id.
   */
  private final ViewDataBinding createLayoutBindings1To50(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The switch runs on the local id from the table, not the resource id, so these labels are the
    // small consecutive numbers assigned in the static block.
    switch (layoutId) {
      // Each case is a braced block that either returns a new binding or throws, so no case can
      // fall through into the next label.
      case 1: {
        // The literal is the receiver of equals, so a tag that is not a String, such as an Integer
        // set elsewhere, compares false and leads to the throw instead of a ClassCastException. A
        // null tag never gets here because getDataBinder throws on it first.
        if ("layout/activity_add_contacts_0".equals(tag)) {
          // A new binding object is constructed on every call, and this method keeps no cache.
          // Asking twice for the same view therefore produces two separate binding objects.
          return new MainScreenBinding(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows exactly what the
        // view carried. For example, a view tagged layout/activity_add_contacts_1 gets "Received:
        // layout/activity_add_contacts_1", because only the _0 form matches.
        throw new IllegalArgumentException("The tag for activity_add_contacts is invalid. Received: " + tag);
      }
      // Only the local id and the tag drive the choice. AppBarListBinding here and
      // AppBarListBinding2 in case 50 are separate classes for separate layouts, so a numeric
      // suffix on a class name is no guide to which case builds it.
      case 2: {
        if ("layout/activity_add_institution_association_0".equals(tag)) {
          return new AppBarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_institution_association is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_art_module_0".equals(tag)) {
          return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_art_module is invalid. Received: " + tag);
      }
      // The binding class is fixed by the id alone and need not resemble the layout name; here
      // activity_base_bot_assistant is served by TextViewBinding. Pointing a layout at another
      // class means editing this case and its import, not the static block.
      case 4: {
        if ("layout/activity_base_bot_assistant_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_bot_assistant is invalid. Received: " + tag);
      }
      // BotCamBinding is imported from the databinding package, while most classes here come from
      // app.databinding. The mapper treats both alike: each needs only to be a ViewDataBinding
      // subtype with a constructor taking (DataBindingComponent, View).
      case 5: {
        if ("layout/activity_bot_cam_0".equals(tag)) {
          return new BotCamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot_cam is invalid. Received: " + tag);
      }
      // The caller's component is passed straight through without inspection, so whatever the
      // caller supplied, null included, reaches the binding constructor unchanged.
      case 6: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ChatRoomBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_chat_group_create_0".equals(tag)) {
          return new ChatGroupCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_group_create is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_chat_group_edit_members_0".equals(tag)) {
          return new RefreshListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_group_edit_members is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_chat_group_edit_name_0".equals(tag)) {
          return new TextInputFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_group_edit_name is invalid. Received: " + tag);
      }
      // CollapsingScreenBindingImpl leaves through the ViewDataBinding return type. A caller that
      // needs its own fields must cast the result to the type it expects.
      case 10: {
        if ("layout/activity_chat_group_info_0".equals(tag)) {
          return new CollapsingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_group_info is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_contact_details_0".equals(tag)) {
          return new CoordinatorContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_details is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_contacts_0".equals(tag)) {
          return new ListScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_content_subscription_0".equals(tag)) {
          return new ToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_subscription is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_custom_smooch_0".equals(tag)) {
          return new FrameOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_smooch is invalid. Received: " + tag);
      }
      // Tags differ per layout. A root view from activity_edit_country (case 16), passed with the
      // id of activity_edit_contact, carries the wrong tag and is rejected here instead of being
      // bound by ProfileEditBinding.
      case 15: {
        if ("layout/activity_edit_contact_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_contact is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_edit_country_0".equals(tag)) {
          return new AppBarScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_country is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_edit_email_0".equals(tag)) {
          return new AppBarCoordinatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_email is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_edit_institution_0".equals(tag)) {
          return new SearchScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_institution is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_edit_language_0".equals(tag)) {
          return new FastScrollListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_language is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_edit_language_translation_0".equals(tag)) {
          return new FastScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_language_translation is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_edit_minutes_0".equals(tag)) {
          return new DefaultAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_minutes is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_edit_name_0".equals(tag)) {
          return new AppBarFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_edit_super_power_0".equals(tag)) {
          return new ToolbarScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_super_power is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_emo_module_0".equals(tag)) {
          return new MainScreenBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emo_module is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_folder_details_0".equals(tag)) {
          return new ChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder_details is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_image_create_0".equals(tag)) {
          return new ContentWithSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_create is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_image_create_multiple_0".equals(tag)) {
          return new ViewPagerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_create_multiple is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_image_details_0".equals(tag)) {
          return new TranslucentToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_details is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_in_app_browser_0".equals(tag)) {
          return new BrowserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_app_browser is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_line_chart_0".equals(tag)) {
          return new AppBarTabsPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_line_chart is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_login_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_main_0".equals(tag)) {
          return new DrawerMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_note_audio_details_0".equals(tag)) {
          return new TimerFabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_audio_details is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_note_audio_edit_0".equals(tag)) {
          return new GrayAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_audio_edit is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_note_image_details_0".equals(tag)) {
          return new ImageViewerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_image_details is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_note_share_options_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_share_options is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ChatScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_profile_verification_0".equals(tag)) {
          return new BrowserBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_verification is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_qr_code_details_0".equals(tag)) {
          return new CoordinatorAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_details is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_quill_editor_0".equals(tag)) {
          return new AppBarWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quill_editor is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_scan_qr_code_0".equals(tag)) {
          return new ScanQrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_scmooch_0".equals(tag)) {
          return new RelativeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scmooch is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_search_0".equals(tag)) {
          return new MainPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_search_contact_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_contact is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_select_notes_0".equals(tag)) {
          return new CoordinatorAppBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_notes is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new CollapsingToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new SignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_smocch_chat_list_0".equals(tag)) {
          return new LoadingScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smocch_chat_list is invalid. Received: " + tag);
      }
      // Case 50 is the highest label here: (50 - 1) / 50 = 0, while 51 gives 1. So id 51 is routed
      // to createLayoutBindings51To100 and never reaches this switch.
      case 50: {
        if ("layout/activity_source_select_0".equals(tag)) {
          return new AppBarListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_source_select is invalid. Received: " + tag);
      }
    }
    // Every listed case returns or throws, so this line is reached only for a local id without a
    // label here, which getDataBinder's block arithmetic never sends to this method. The null
    // would then pass out of getDataBinder unchanged.
    return null;
  }

  /**
   * Applies the same tag rule to local ids 51 to 100, chosen when (id - 1) / 50 is 1. For example,
   * app_bar_browser has id 55, and 54 / 50 = 1.
   */
  private final ViewDataBinding createLayoutBindings51To100(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Labels start at 51 rather than 1 because getDataBinder passes the local id through without
    // subtracting the block offset.
    switch (layoutId) {
      // Case 51 is the lowest id in this block because 50 / 50 = 1. An id of 50 gives 49 / 50 = 0
      // and goes to the first method instead.
      case 51: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ProgressRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_streak_leaderboard_0".equals(tag)) {
          return new CoordinatorTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_streak_leaderboard is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_tell_friends_0".equals(tag)) {
          return new MainScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tell_friends is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_temperature_module_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temperature_module is invalid. Received: " + tag);
      }
      // The expected tag repeats the layout name exactly as it appears in LayoutIds. Renaming the
      // layout means updating both the static-block key and this literal, or every binding request
      // for it will throw.
      case 55: {
        if ("layout/app_bar_browser_0".equals(tag)) {
          return new AppBarBrowserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_browser is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/app_bar_chat_0".equals(tag)) {
          return new AppBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_chat is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/app_bar_chat_group_create_0".equals(tag)) {
          return new LoginFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_chat_group_create is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/app_bar_collapsing_info_0".equals(tag)) {
          return new AppBarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_collapsing_info is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/app_bar_default_0".equals(tag)) {
          return new AppBarToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_default is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/app_bar_emobot_0".equals(tag)) {
          return new AppBarBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_emobot is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/app_bar_gray_0".equals(tag)) {
          return new AppBarGrayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_gray is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new ToolbarScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/app_bar_search_0".equals(tag)) {
          return new SearchTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_search is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/app_bar_search_contact_0".equals(tag)) {
          return new SearchToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_search_contact is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/app_bar_tabs_0".equals(tag)) {
          return new AppBarTabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_tabs is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/app_bar_transparent_0".equals(tag)) {
          return new AppBarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_transparent is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/bot_assistant_view_0".equals(tag)) {
          return new LinearMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_assistant_view is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/bot_helper_recyclerview_0".equals(tag)) {
          return new BotHelperRecyclerviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_helper_recyclerview is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/chat_command_bottom_sheet_0".equals(tag)) {
          return new ChatInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_command_bottom_sheet is invalid. Received: " + tag);
      }
      // Trace: a row inflated from chat_item_date has local id 70, and 69 / 50 = 1. With the tag
      // layout/chat_item_date_0 it becomes a SingleTextBinding.
      case 70: {
        if ("layout/chat_item_date_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_date is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/chat_item_my_message_audio_0".equals(tag)) {
          return new ImageOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_my_message_audio is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/chat_item_my_message_calculator_0".equals(tag)) {
          return new MessageCalculatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_my_message_calculator is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/chat_item_my_message_contact_0".equals(tag)) {
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_my_message_contact is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/chat_item_my_message_file_0".equals(tag)) {
          return new ChatItemMyMessageFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_my_message_file is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/chat_item_my_message_image_0".equals(tag)) {
          return new AspectImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_my_message_image is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/chat_item_my_message_note_0".equals(tag)) {
          return new FramedImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_my_message_note is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/chat_item_my_message_text_0".equals(tag)) {
          return new ProfileHeaderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_my_message_text is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/chat_item_my_message_video_0".equals(tag)) {
          return new ImageGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_my_message_video is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/chat_item_opponent_message_audio_0".equals(tag)) {
          return new ImageCaptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_opponent_message_audio is invalid. Received: " + tag);
      }
      // CalculatorMessageBindingImpl here and MessageCalculatorBinding in case 72 are different
      // classes. Each case names its own constructor, so changing the class for one layout leaves
      // the other untouched.
      case 80: {
        if ("layout/chat_item_opponent_message_calculator_0".equals(tag)) {
          return new CalculatorMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_opponent_message_calculator is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/chat_item_opponent_message_carousel_0".equals(tag)) {
          return new ChatItemOpponentMessageCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_opponent_message_carousel is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/chat_item_opponent_message_contact_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_opponent_message_contact is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/chat_item_opponent_message_drug_info_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_opponent_message_drug_info is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/chat_item_opponent_message_drug_interaction_0".equals(tag)) {
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_opponent_message_drug_interaction is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/chat_item_opponent_message_file_0".equals(tag)) {
          return new OpponentMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_opponent_message_file is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/chat_item_opponent_message_image_0".equals(tag)) {
          return new MessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_opponent_message_image is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/chat_item_opponent_message_note_0".equals(tag)) {
          return new ChatItemOpponentMessageNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_opponent_message_note is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/chat_item_opponent_message_text_0".equals(tag)) {
          return new OpponentChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_opponent_message_text is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/chat_item_opponent_message_video_0".equals(tag)) {
          return new AspectImageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_opponent_message_video is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/chat_item_progress_0".equals(tag)) {
          return new LoadingOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_progress is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/chat_item_quick_replies_0".equals(tag)) {
          return new FlowLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_quick_replies is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/chat_item_system_message_0".equals(tag)) {
          return new TextFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_system_message is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/chat_item_typing_indicator_0".equals(tag)) {
          return new TypingIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_typing_indicator is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_invite_welcome_0".equals(tag)) {
          return new ButtonPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_welcome is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_onboarding_info_0".equals(tag)) {
          return new DialogOnboardingInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_onboarding_info is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_send_email_0".equals(tag)) {
          return new CheckableRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_email is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_transcription_reward_push_message_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transcription_reward_push_message is invalid. Received: " + tag);
      }
      // Layouts with the app_bar_, chat_item_ and dialog_ prefixes share this method only because
      // their local ids fall between 51 and 100. The grouping follows the numbers, not the kind of
      // layout.
      case 98: {
        if ("layout/emoji_button_layout_0".equals(tag)) {
          return new ButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_button_layout is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_chat_rooms_0".equals(tag)) {
          return new ChatRoomBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_rooms is invalid. Received: " + tag);
      }
      // Case 100 is the last here because 99 / 50 = 1. Id 101 gives 2 and belongs to
      // createLayoutBindings101To150.
      case 100: {
        if ("layout/fragment_clinical_tools_0".equals(tag)) {
          return new RelativeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinical_tools is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no label in this switch, which the dispatch in getDataBinder
    // does not produce for any stored id.
    return null;
  }

  /**
   * Handles local ids 101 to 150, selected when (id - 1) / 50 is 2. For example, fragment_notes
   * maps to 102, and 101 / 50 = 2.
   */
  private final ViewDataBinding createLayoutBindings101To150(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    switch (layoutId) {
      // 100 / 50 = 2 brings id 101 here; it is the smallest id whose quotient is 2.
      case 101: {
        if ("layout/fragment_images_gallery_0".equals(tag)) {
          return new FabMenuRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_images_gallery is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_notes_0".equals(tag)) {
          return new NotesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_searchitem_list_0".equals(tag)) {
          return new FabListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_searchitem_list is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_streak_countries_achievements_0".equals(tag)) {
          return new StreakCountriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streak_countries_achievements is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_streak_friends_achievements_0".equals(tag)) {
          return new StreakFriendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streak_friends_achievements is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/icon_quick_reply_0".equals(tag)) {
          return new ImageOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_quick_reply is invalid. Received: " + tag);
      }
      // If a view tagged for image_gallery_section (case 108) arrives with id 107, the literal
      // here does not match. The throw then reports the section's tag, which points straight to
      // the id mix-up.
      case 107: {
        if ("layout/image_gallery_item_0".equals(tag)) {
          return new ImageGalleryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_gallery_item is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/image_gallery_section_0".equals(tag)) {
          return new CheckBoxRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_gallery_section is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/image_page_indicator_0".equals(tag)) {
          return new SingleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_page_indicator is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_bottomsheet_command_0".equals(tag)) {
          return new SwipeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottomsheet_command is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_custom_notification_0".equals(tag)) {
          return new SwitchRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_notification is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_source_strength_0".equals(tag)) {
          return new CheckableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_source_strength is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_view_album_0".equals(tag)) {
          return new ImageOverlayBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_album is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_view_folder_0".equals(tag)) {
          return new ItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_folder is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/layout_chart_view_0".equals(tag)) {
          return new ChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_view is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/layout_container_view_0".equals(tag)) {
          return new ProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_container_view is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/layout_create_image_0".equals(tag)) {
          return new GestureImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_image is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/layout_dont_show_0".equals(tag)) {
          return new CheckBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dont_show is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/layout_favourites_list_container_0".equals(tag)) {
          return new SettingsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favourites_list_container is invalid. Received: " + tag);
      }
      // A null tag never reaches this or any other case because getDataBinder throws
      // RuntimeException first. An IllegalArgumentException from this method therefore always
      // reports a non-null tag.
      case 120: {
        if ("layout/layout_favourites_settings_0".equals(tag)) {
          return new FavouritesSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favourites_settings is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/layout_image_details_0".equals(tag)) {
          return new GalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_details is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/layout_image_summary_0".equals(tag)) {
          return new FormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_summary is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/layout_institution_0".equals(tag)) {
          return new ContactsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_institution is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/layout_library_container_0".equals(tag)) {
          return new LibraryContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_library_container is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/layout_login_bottomsheet_0".equals(tag)) {
          return new ButtonFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_bottomsheet is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/layout_login_pager_item_0".equals(tag)) {
          return new TwoTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_pager_item is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/layout_opponent_message_deleted_0".equals(tag)) {
          return new ImageTextBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_opponent_message_deleted is invalid. Received: " + tag);
      }
      // Trace: layout_pdf_container maps to 128, and 127 / 50 truncates to 2 under integer
      // division. With the tag layout/layout_pdf_container_0 it becomes a SearchListBinding.
      case 128: {
        if ("layout/layout_pdf_container_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pdf_container is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/layout_pusher_carousel_item_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pusher_carousel_item is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/layout_pusher_message_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pusher_message is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/layout_pusher_msg_content_0".equals(tag)) {
          return new TextOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pusher_msg_content is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/layout_pusher_msg_image_0".equals(tag)) {
          return new PusherMsgImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pusher_msg_image is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/layout_pusher_msg_subtitle_text_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pusher_msg_subtitle_text is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/layout_pusher_msg_title_text_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pusher_msg_title_text is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/layout_share_image_0".equals(tag)) {
          return new GestureImageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_image is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/layout_signup_smooch_0".equals(tag)) {
          return new FormFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_signup_smooch is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/layout_signup_superpower_0".equals(tag)) {
          return new SpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_signup_superpower is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/layout_singup_name_0".equals(tag)) {
          return new SearchFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_singup_name is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/layout_tag_assistant_view_0".equals(tag)) {
          return new FlowFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_assistant_view is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/layout_text_container_0".equals(tag)) {
          return new ContainerOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_container is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/layout_user_feedback_0".equals(tag)) {
          return new BadgeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_feedback is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/layout_web_container_view_0".equals(tag)) {
          return new WebArticleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_web_container_view is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/list_item_partner_0".equals(tag)) {
          return new ListItemPartnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_partner is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/message_view_calculator_0".equals(tag)) {
          return new ThreeTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view_calculator is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/message_view_carousel_image_0".equals(tag)) {
          return new MessageCarouselImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view_carousel_image is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/message_view_carousel_video_0".equals(tag)) {
          return new StatusIconsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view_carousel_video is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/message_view_command_0".equals(tag)) {
          return new ImageTextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view_command is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/message_view_command_vertical_0".equals(tag)) {
          return new IconTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view_command_vertical is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/message_view_drug_interaction_empty_0".equals(tag)) {
          return new DrugInteractionEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view_drug_interaction_empty is invalid. Received: " + tag);
      }
      // 149 / 50 = 2, so 150 is the last id here; 151 yields 3.
      case 150: {
        if ("layout/message_view_drug_interaction_item_0".equals(tag)) {
          return new ImageTextBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view_drug_interaction_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder does not route here.
    return null;
  }

  /**
   * Handles local ids 151 to 200, chosen when (id - 1) / 50 is 3. For example, row_note at 179
   * gives 178 / 50 = 3.
   */
  private final ViewDataBinding createLayoutBindings151To200(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    switch (layoutId) {
      // 150 / 50 = 3 makes 151 the first id routed to this method.
      case 151: {
        if ("layout/message_view_journals_0".equals(tag)) {
          return new PairTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view_journals is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/message_view_new_journal_0".equals(tag)) {
          return new CategoryListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view_new_journal is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/message_view_pdf_0".equals(tag)) {
          return new ReplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view_pdf is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/message_view_quiz_0".equals(tag)) {
          return new TripleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view_quiz is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/message_view_website_0".equals(tag)) {
          return new ButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view_website is invalid. Received: " + tag);
      }
      // The comparison is exact and case-sensitive. A tag with different letter case or trailing
      // whitespace falls to the throw below, just like a wrong layout name.
      case 156: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/popup_prompt_0".equals(tag)) {
          return new CaptionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_prompt is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/profile_card_0".equals(tag)) {
          return new ProfileCardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_card is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/profile_chooser_layout_0".equals(tag)) {
          return new ButtonListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_chooser_layout is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/pull_command_popup_0".equals(tag)) {
          return new RelativeRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pull_command_popup is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/pusher_opponent_carousel_message_0".equals(tag)) {
          return new ProfileHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pusher_opponent_carousel_message is invalid. Received: " + tag);
      }
      // ActiveChatMemberBinding is resolved through its import from the databinding package. A
      // missing or wrong import stops the whole mapper from compiling, not just this case.
      case 162: {
        if ("layout/row_active_chat_member_0".equals(tag)) {
          return new ActiveChatMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_active_chat_member is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/row_albums_note_0".equals(tag)) {
          return new HorizontalListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_albums_note is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/row_bot_avatar_0".equals(tag)) {
          return new ForegroundImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bot_avatar is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/row_bot_command_0".equals(tag)) {
          return new CardItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bot_command is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/row_bottom_sheet_action_0".equals(tag)) {
          return new ImageTextBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bottom_sheet_action is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/row_chat_member_0".equals(tag)) {
          return new GridCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_member is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/row_chat_members_header_0".equals(tag)) {
          return new SwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_members_header is invalid. Received: " + tag);
      }
      // Cases 169 and 170 are neighbouring row layouts with separate tags and classes. A view
      // tagged for one and requested under the other's id throws instead of being bound by the
      // wrong class.
      case 169: {
        if ("layout/row_chat_message_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_message is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/row_chat_my_message_0".equals(tag)) {
          return new MyMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_my_message is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/row_chat_room_share_with_friends_0".equals(tag)) {
          return new RoomShareWithFriendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_room_share_with_friends is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/row_chat_typing_indicator_0".equals(tag)) {
          return new TypingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_typing_indicator is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/row_chatroom_0".equals(tag)) {
          return new ProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chatroom is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/row_contact_0".equals(tag)) {
          return new ImageTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for row_contact is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/row_help_item_0".equals(tag)) {
          return new HelpItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_help_item is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/row_help_section_item_0".equals(tag)) {
          return new AvatarRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_help_section_item is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/row_language_translation_list_0".equals(tag)) {
          return new TextFrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_language_translation_list is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/row_main_command_header_0".equals(tag)) {
          return new HeaderLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_main_command_header is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/row_note_0".equals(tag)) {
          return new ContactCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_note is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/row_pdfcontainer_item_0".equals(tag)) {
          return new DetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pdfcontainer_item is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/row_profile_indexable_list_0".equals(tag)) {
          return new ThreeTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_indexable_list is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/row_profile_super_power_0".equals(tag)) {
          return new ProfileSuperPowerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_super_power is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/row_search_chatroom_0".equals(tag)) {
          return new ProfileDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_chatroom is invalid. Received: " + tag);
      }
      // Trace: row_search_contact_item maps to 184, and 183 / 50 = 3. A matching tag yields a
      // SearchContactItemBinding, while 185 next is a different layout with its own tag.
      case 184: {
        if ("layout/row_search_contact_item_0".equals(tag)) {
          return new SearchContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_contact_item is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/row_search_contacts_0".equals(tag)) {
          return new ScrollChipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_contacts is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/row_search_header_section_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_header_section is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/row_smooch_chatlist_0".equals(tag)) {
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_smooch_chatlist is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/row_streak_achievement_0".equals(tag)) {
          return new StreakAchievementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_streak_achievement is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/settings_profile_bottomsheet_0".equals(tag)) {
          return new FlowMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_profile_bottomsheet is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/smooch_action_button_0".equals(tag)) {
          return new ButtonBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_action_button is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/smooch_carousel_button_0".equals(tag)) {
          return new ActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_carousel_button is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/smooch_carousel_single_link_0".equals(tag)) {
          return new SettingsListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_carousel_single_link is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/smooch_carousel_small_0".equals(tag)) {
          return new ProfileSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_carousel_small is invalid. Received: " + tag);
      }
      // Case 194 builds KeypadBindingImpl. As everywhere, the class is fixed per id, and the
      // message on the throw path names the layout so a failure can be traced back to its entry in
      // the static block.
      case 194: {
        if ("layout/smooch_carousel_view_no_media_0".equals(tag)) {
          return new KeypadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_carousel_view_no_media is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/smooch_carousel_view_no_title_0".equals(tag)) {
          return new SmoochCarouselNoTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_carousel_view_no_title is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/smooch_carousel_website_view_0".equals(tag)) {
          return new SettingsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_carousel_website_view is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/smooch_chat_item_opponent_carousel_0".equals(tag)) {
          return new SmoochChatItemOpponentCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_chat_item_opponent_carousel is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/smooch_opponent_image_message_item_0".equals(tag)) {
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_opponent_image_message_item is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/smooch_opponent_image_text_message_item_0".equals(tag)) {
          return new ProfileDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_opponent_image_text_message_item is invalid. Received: " + tag);
      }
      // 199 / 50 = 3, so 200 closes this block, and 201 moves to the last method.
      case 200: {
        if ("layout/smooch_opponent_text_message_item_0".equals(tag)) {
          return new ListItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_opponent_text_message_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a label here, which the block arithmetic never produces for
    // 151 to 200.
    return null;
  }

  /**
   * Handles every local id whose (id - 1) / 50 is 4, which in this table means 201 through 244;
   * case 244 sits here with the rest. Example: view_note_tag has id 234, and 233 / 50 = 4.
   */
  private final ViewDataBinding createLayoutBindings201To243(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    switch (layoutId) {
      // 200 / 50 = 4 makes 201 the smallest id that reaches this switch.
      case 201: {
        if ("layout/smooch_single_action_button_0".equals(tag)) {
          return new SmoochSingleActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_single_action_button is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/smooch_text_message_item_0".equals(tag)) {
          return new ProfileCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for smooch_text_message_item is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/text_auto_suggest_0".equals(tag)) {
          return new TextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for text_auto_suggest is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/text_quick_reply_0".equals(tag)) {
          return new CaptionTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for text_quick_reply is invalid. Received: " + tag);
      }
      // Cases 205 to 210 cover the toolbar_ layouts, each with its own class. Those from the
      // databinding package, 208 and 210, need nothing different from the app.databinding ones.
      case 205: {
        if ("layout/toolbar_browser_0".equals(tag)) {
          return new LoadingToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_browser is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/toolbar_default_0".equals(tag)) {
          return new LottieToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/toolbar_gray_0".equals(tag)) {
          return new ToolbarProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_gray is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/toolbar_shadow_0".equals(tag)) {
          return new ToolbarShadowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_shadow is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/toolbar_translucent_0".equals(tag)) {
          return new ToolbarProgressActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_translucent is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/toolbar_transparent_0".equals(tag)) {
          return new ToolbarTransparentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/view_add_attachment_0".equals(tag)) {
          return new ImageGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_attachment is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/view_add_attachment_recent_image_0".equals(tag)) {
          return new ImageFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_attachment_recent_image is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/view_bot_assistant_action_0".equals(tag)) {
          return new AnimatedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bot_assistant_action is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/view_bot_avatars_0".equals(tag)) {
          return new BotAvatarsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bot_avatars is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/view_contacts_list_footer_0".equals(tag)) {
          return new ActionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contacts_list_footer is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/view_contacts_list_header_0".equals(tag)) {
          return new LinearFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contacts_list_header is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/view_create_chat_sub_actions_0".equals(tag)) {
          return new FloatingMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_create_chat_sub_actions is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/view_empty_images_0".equals(tag)) {
          return new LottieHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_images is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/view_empty_notes_list_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_notes_list is invalid. Received: " + tag);
      }
      // ImageFrameBindingImpl here and ImageFrameBinding in case 212 are distinct imported
      // classes. Both take (component, view), so swapping them would still compile, and only the
      // correct pairing of id and class keeps each layout's views bound as expected.
      case 220: {
        if ("layout/view_gif_image_0".equals(tag)) {
          return new ImageFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gif_image is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/view_gif_progress_0".equals(tag)) {
          return new GifProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gif_progress is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/view_gif_search_0".equals(tag)) {
          return new ProgressRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gif_search is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/view_item_selected_recipient_0".equals(tag)) {
          return new SelectedRecipientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_selected_recipient is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/view_message_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_message is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/view_my_message_0".equals(tag)) {
          return new ImageOverlayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_message is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/view_note_add_item_buttons_0".equals(tag)) {
          return new IconRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_add_item_buttons is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/view_note_body_audio_0".equals(tag)) {
          return new NoteBodyAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_body_audio is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/view_note_body_edit_text_0".equals(tag)) {
          return new SearchInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_body_edit_text is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/view_note_body_file_0".equals(tag)) {
          return new IconTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_body_file is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/view_note_body_image_0".equals(tag)) {
          return new ImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_body_image is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/view_note_body_new_text_0".equals(tag)) {
          return new SearchFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_body_new_text is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/view_note_format_content_0".equals(tag)) {
          return new ImageStripBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_format_content is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/view_note_record_audio_0".equals(tag)) {
          return new ChronometerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_record_audio is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/view_note_tag_0".equals(tag)) {
          return new NoteTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_tag is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/view_note_title_0".equals(tag)) {
          return new EditTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_title is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/view_onboarding_prompt_overlay_0".equals(tag)) {
          return new OnboardingPromptOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_prompt_overlay is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/view_recent_contact_0".equals(tag)) {
          return new SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recent_contact is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/view_send_message_0".equals(tag)) {
          return new ChatRoomInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_send_message is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/view_streak_countries_achievements_country_not_set_0".equals(tag)) {
          return new FrameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_streak_countries_achievements_country_not_set is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/view_streak_friends_achievements_empty_0".equals(tag)) {
          return new StreakFriendsEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_streak_friends_achievements_empty is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/view_tab_item_main_0".equals(tag)) {
          return new TitleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_item_main is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/view_typing_indicator_0".equals(tag)) {
          return new QuadViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_typing_indicator is invalid. Received: " + tag);
      }
      // Cases 243 and 244 both land in this method because 242 / 50 and 243 / 50 are both 4.
      case 243: {
        if ("layout/view_voice_recording_popup_0".equals(tag)) {
          return new TimerBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_voice_recording_popup is invalid. Received: " + tag);
      }
      // Local id 244 is the last entry in the static block, for item_auto_complete_query. Ids up
      // to 250 would still reach this switch, but 251 and above give quotient 5, which
      // getDataBinder has no branch for.
      case 244: {
        if ("layout/item_auto_complete_query_0".equals(tag)) {
          return new ItemImageBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete_query is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a label here; ids 245 to 250 would get here, but none is
    // stored.
    return null;
  }

  /**
   * Returns the mappers this one depends on: just the base adapters mapper shipped with androidx
   * data binding, so the runtime can consult that library's mapper as well as this one. A new list
   * and a new mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the class being defined is also called
    // DataBinderMapperImpl. An import of the library class would clash with it and fail to
    // compile.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the local id for layoutId and returns null for an unknown layout. For a known one it
   * requires a non-null tag on the root view, then delegates to the factory for the id's block of
   * 50. The outcomes are a new binding, null for an unknown layout, RuntimeException for a missing
   * tag, or IllegalArgumentException from the factory when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not a key, for example for a layout that has no
    // entry in the static block.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Testing > 0 rather than != 0 relies on every stored value being positive, which holds
    // because the static block assigns only 1 to 244.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the factory's comparison and its error message
      // see the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checking here spares each factory case a null check and gives one message for every
        // layout. Without it, a null tag would reach equals, compare false, and be reported as an
        // invalid tag with "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created by one factory method per block of 50 layouts
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers local ids 1 to 50: for id 1, (1 - 1) / 50 = 0, and for id 50, 49 / 50
        // = 0 by integer division.
        case 0: {
          return createLayoutBindings1To50(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers 51 to 100: 50 / 50 = 1 and 99 / 50 = 1.
        case 1: {
          return createLayoutBindings51To100(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers 101 to 150: 100 / 50 = 2 and 149 / 50 = 2.
        case 2: {
          return createLayoutBindings101To150(component, view, localizedLayoutId, tag);
        }
        // Quotient 3 covers 151 to 200: 150 / 50 = 3 and 199 / 50 = 3.
        case 3: {
          return createLayoutBindings151To200(component, view, localizedLayoutId, tag);
        }
        // Quotient 4 covers 201 to 250 arithmetically; in this table that means 201 to 244.
        case 4: {
          return createLayoutBindings201To243(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, or for a quotient with no branch above. No stored id from 1
    // to 244 produces such a quotient.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null whenever it does not throw,
   * so this mapper never builds a binding from a view array, and callers get null for known and
   * unknown layouts alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns at once, before views[0] is read, so the index below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked; the remaining elements are not
    // examined.
    if(layoutIds.get(layoutId) > 0) {
      // Follows the single-view rule: a known layout whose first root view has no tag is reported
      // with RuntimeException rather than null.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in the table has a view-array case, so even a tagged first view ends here with
    // null.
    return null;
  }
}
