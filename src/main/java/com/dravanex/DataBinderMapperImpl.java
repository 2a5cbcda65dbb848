/*
 * Maps the 128 data-binding layouts of this module to the binding classes that wrap their inflated
 * views. A lookup goes through three tables. LayoutTags turns the tag on a root view into an
 * R.layout id, and INTERNAL_LAYOUT_ID_LOOKUP turns that id into a local number from 1 to 128. A
 * switch in getDataBinder, or in createBinding for numbers above 100, then compares the tag again
 * and constructs the matching class. An unknown tag gives 0 from getLayoutId and null from
 * getDataBinder, while a known layout with a missing or unexpected tag throws. collectDependencies
 * adds the base adapters mapper, and convertBrIdToString turns binding variable ids back into
 * names through a fourth static table.
 */
package com.dravanex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * local ids run from 1 to 128 with no gaps, in the alphabetical order of the layout file
	 * names. 0 is never used, because SparseIntArray.get returns 0 for a missing key and both
	 * getDataBinder methods read 0 as "not a layout of this module". The block arithmetic in
	 * getDataBinder and the case split between getDataBinder and createBinding both depend on
	 * these exact values, so a new layout changes the ids of every layout after it.
	 */
	private static final int LAYOUT_ACCOUNTBANNEDPLACEHOLDER = 1;

	private static final int LAYOUT_ACCOUNTREGISTRATIONFRAGMENT = 2;

	private static final int LAYOUT_ACHIEVEMENTSFRAGMENT = 3;

	private static final int LAYOUT_ADDINTERESTSFRAGMENT = 4;

	private static final int LAYOUT_ADDPHOTODIALOG = 5;

	private static final int LAYOUT_ALLFRIENDSLISTFRAGMENT = 6;

	private static final int LAYOUT_ALLFRIENDSLISTITEM = 7;

	private static final int LAYOUT_BLACKLISTFRAGMENT = 8;

	private static final int LAYOUT_BLACKLISTITEM = 9;

	private static final int LAYOUT_BLOCKREPORTDIALOG = 10;

	private static final int LAYOUT_CALLFRAGMENT = 11;

	private static final int LAYOUT_CAMERAFRAGMENT = 12;

	private static final int LAYOUT_CAMERANOTFOUNDPLACEHOLDER = 13;

	private static final int LAYOUT_CAMERAPERMISSIONPLACEHOLDER = 14;

	private static final int LAYOUT_CHANGEINTERESTSFRAGMENT = 15;

	private static final int LAYOUT_CHANGELANGUAGEFRAGMENT = 16;

	private static final int LAYOUT_CHANGENAMEFRAGMENT = 17;

	private static final int LAYOUT_CHANGESTATUSFRAGMENT = 18;

	private static final int LAYOUT_CHATFRIENDMENUDIALOG = 19;

	private static final int LAYOUT_CHATGIFTSFRAGMENT = 20;

	private static final int LAYOUT_CHATITEMFROMME = 21;

	private static final int LAYOUT_CHATITEMGIFTFROMME = 22;

	private static final int LAYOUT_CHATITEMGIFTTOME = 23;

	private static final int LAYOUT_CHATITEMTOME = 24;

	private static final int LAYOUT_CHATPRIVATEACTIONBUTTONSLAYOUT = 25;

	private static final int LAYOUT_CHATPRIVATEADDTOFRIENDCONFIRMLAYOUT = 26;

	private static final int LAYOUT_CHATPRIVATEADDTOFRIENDLAYOUT = 27;

	private static final int LAYOUT_CHATPRIVATEBLOCKED = 28;

	private static final int LAYOUT_CHATPRIVATEFRAGMENT = 29;

	private static final int LAYOUT_CHATPRIVATEGIFTSLAYOUT = 30;

	private static final int LAYOUT_CHATPRIVATEHEADERLAYOUT = 31;

	private static final int LAYOUT_CHATPRIVATEITEMCALLFROMME = 32;

	private static final int LAYOUT_CHATPRIVATEITEMCALLTOME = 33;

	private static final int LAYOUT_CHATPRIVATEITEMFRIENDSHIPACCEPTED = 34;

	private static final int LAYOUT_CHATPRIVATEITEMFRIENDSHIPDECLINED = 35;

	private static final int LAYOUT_CHATPRIVATEITEMFRIENDSHIPOFFERED = 36;

	private static final int LAYOUT_CHATPRIVATEITEMFRIENDSHIPREQUESTED = 37;

	private static final int LAYOUT_CHATPRIVATEITEMGIFT = 38;

	private static final int LAYOUT_CHATPRIVATEITEMGIFTFROMME = 39;

	private static final int LAYOUT_CHATPRIVATEITEMGIFTTOME = 40;

	private static final int LAYOUT_CHATPRIVATEITEMHEADER = 41;

	private static final int LAYOUT_CHATPRIVATEITEMMESSAGEFROMME = 42;

	private static final int LAYOUT_CHATPRIVATEITEMMESSAGETOME = 43;

	private static final int LAYOUT_CHATPRIVATENOTFRIENDLAYOUT = 44;

	private static final int LAYOUT_CHATPRIVATESENDGIFTSLAYOUT = 45;

	private static final int LAYOUT_CHATPRIVATESENDMESSAGELAYOUT = 46;

	private static final int LAYOUT_COINSDIALOG = 47;

	private static final int LAYOUT_CONFIRMDIALOG = 48;

	private static final int LAYOUT_CONTACTUSFRAGMENT = 49;

	/**
	 * 50 is the last id of block 0: (50 - 1) / 50 = 0, while 51 gives 50 / 50 = 1. The first
	 * switch in getDataBinder therefore ends with this case. If a layout is inserted anywhere
	 * before this one, crop_photo_fragment becomes 51 and its case has to move into the second
	 * switch. Otherwise the block 1 switch finds no case, falls through to its return null, and
	 * the layout gets no binding even though its tag is valid.
	 */
	private static final int LAYOUT_CROPPHOTOFRAGMENT = 50;

	/**
	 * 51 opens block 1, so debug_info_fragment is the first case of the second switch in
	 * getDataBinder. Every id from 51 to 100 must have its case in that switch. A case for such an
	 * id placed in the first switch would compile but never be reached, because the block test
	 * sends ids 51 to 100 only to the block 1 branch.
	 */
	private static final int LAYOUT_DEBUGINFOFRAGMENT = 51;

	private static final int LAYOUT_DECLINEPHOTODIALOG = 52;

	private static final int LAYOUT_DECLINESCREENNAMEDIALOG = 53;

	private static final int LAYOUT_DEFAULTDIALOG = 54;

	private static final int LAYOUT_DELETEACCEPTFRAGMENT = 55;

	private static final int LAYOUT_DELETEACCOUNTFRAGMENT = 56;

	private static final int LAYOUT_DELETECONFIRMDIALOG = 57;

	private static final int LAYOUT_DELETEREASONFRAGMENT = 58;

	private static final int LAYOUT_DELETEREASONITEM = 59;

	private static final int LAYOUT_EDITPROFILEFRAGMENT = 60;

	private static final int LAYOUT_FILTERSFRAGMENT = 61;

	private static final int LAYOUT_FRIENDMENUDIALOG = 62;

	private static final int LAYOUT_FRIENDSWIDGETITEM = 63;

	private static final int LAYOUT_GALLERYFRAGMENT = 64;

	private static final int LAYOUT_GENDERFILTERDIALOG = 65;

	private static final int LAYOUT_HELPANDFEEDBACKFRAGMENT = 66;

	private static final int LAYOUT_INAPPNOTIFICATION = 67;

	private static final int LAYOUT_ITEMCHANGELANGUAGE = 68;

	private static final int LAYOUT_ITEMCHATGIFT = 69;

	private static final int LAYOUT_ITEMEDITPROFILE = 70;

	private static final int LAYOUT_ITEMEDITPROFILEADDPHOTOS = 71;

	private static final int LAYOUT_ITEMFILTERGENDER = 72;

	private static final int LAYOUT_ITEMFILTERINTERESTS = 73;

	private static final int LAYOUT_ITEMFILTERLOCATION = 74;

	private static final int LAYOUT_ITEMFILTERSEARCHSCREEN = 75;

	private static final int LAYOUT_ITEMGALLERYCAMERA = 76;

	private static final int LAYOUT_ITEMGALLERYPHOTO = 77;

	private static final int LAYOUT_ITEMGIFT = 78;

	private static final int LAYOUT_ITEMINTEREST = 79;

	private static final int LAYOUT_ITEMSELECTDIALOG = 80;

	private static final int LAYOUT_LOGOUTDIALOG = 81;

	private static final int LAYOUT_MAINACTIVITY = 82;

	private static final int LAYOUT_MAINFRAGMENT = 83;

	private static final int LAYOUT_MESSENGERFRAGMENT = 84;

	private static final int LAYOUT_MESSENGERITEM = 85;

	private static final int LAYOUT_MICROPHONECAMERAPERMISSIONPLACEHOLDER = 86;

	private static final int LAYOUT_MICROPHONEPERMISSIONPLACEHOLDER = 87;

	private static final int LAYOUT_MYPERSONALINFORMATIONFRAGMENT = 88;

	private static final int LAYOUT_OWNPROFILEFRAGMENT = 89;

	private static final int LAYOUT_PAYMENTCOINSITEM = 90;

	private static final int LAYOUT_PAYMENTDIALOG = 91;

	private static final int LAYOUT_PAYMENTHISTORYFRAGMENT = 92;

	private static final int LAYOUT_PAYMENTHISTORYITEM = 93;

	private static final int LAYOUT_PERIODBANNEDDIALOG = 94;

	private static final int LAYOUT_PERMISSIONSFRAGMENT = 95;

	private static final int LAYOUT_PHOTORULESDIALOG = 96;

	private static final int LAYOUT_PHOTORULESIMAGESLAYOUT = 97;

	private static final int LAYOUT_PHOTOUPLOADSUCCESSDIALOG = 98;

	/**
	 * photorules_layout comes after photo_upload_success_dialog because the underscore after photo
	 * sorts before the letter r in character order. Any new layout has to be numbered by that same
	 * character order for the constants to stay consistent with the ordering rule above.
	 */
	private static final int LAYOUT_PHOTORULESLAYOUT = 99;

	/**
	 * 100 is the last id handled inside getDataBinder itself. (100 - 1) / 50 = 1, so
	 * preview_directory_item is the final case of the second switch, while 101 gives 100 / 50 = 2
	 * and is the first id passed on to createBinding.
	 */
	private static final int LAYOUT_PREVIEWDIRECTORYITEM = 100;

	/**
	 * From here to 128 the cases live in createBinding, not in getDataBinder. Adding a layout that
	 * sorts before preview_gallery_fragment shifts ids upward by one. preview_directory_item would
	 * then move from 100 to 101, and its case would have to move out of the second switch and into
	 * createBinding.
	 */
	private static final int LAYOUT_PREVIEWGALLERYFRAGMENT = 101;

	private static final int LAYOUT_PRIVATECALLDIALOG = 102;

	private static final int LAYOUT_PRIVATECALLFRAGMENT = 103;

	private static final int LAYOUT_RATEUSDIALOG = 104;

	private static final int LAYOUT_REPORTREASONDIALOG = 105;

	private static final int LAYOUT_REPORTREASONITEM = 106;

	private static final int LAYOUT_REPORTEDONCALLDIALOG = 107;

	private static final int LAYOUT_RULESDIALOG = 108;

	private static final int LAYOUT_SEARCHFRAGMENT = 109;

	private static final int LAYOUT_SEARCHLEAVEDIALOG = 110;

	private static final int LAYOUT_SEARCHSUCCESSFRAGMENT = 111;

	private static final int LAYOUT_SELECTITEMDIALOG = 112;

	private static final int LAYOUT_SETTINGSFRAGMENT = 113;

	private static final int LAYOUT_SETTINGSITEM = 114;

	private static final int LAYOUT_SPLASHFRAGMENT = 115;

	private static final int LAYOUT_STARTFRAGMENT = 116;

	private static final int LAYOUT_STATICPAGEFRAGMENT = 117;

	private static final int LAYOUT_SUCCESSDELETEDIALOG = 118;

	private static final int LAYOUT_TERMSPOLICYSCREEN = 119;

	private static final int LAYOUT_THAKSFEEDBACKDIALOG = 120;

	private static final int LAYOUT_THANKSPERSONALINFORMATIONDIALOG = 121;

	private static final int LAYOUT_THANKSREPORTDIALOG = 122;

	private static final int LAYOUT_UNBLOCKMEMBERDIALOG = 123;

	private static final int LAYOUT_UPDATEAPPDIALOG = 124;

	private static final int LAYOUT_UPLOADERRORDIALOG = 125;

	private static final int LAYOUT_WARNINGBANDIALOG = 126;

	private static final int LAYOUT_WEBVIEWFRAGMENT = 127;

	/**
	 * 128 is also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP below, but that number
	 * is only a starting size, and the table grows past it. Ids up to 150 still land in block 2,
	 * since (150 - 1) / 50 = 2. An id of 151 gives (151 - 1) / 50 = 3, a block for which
	 * getDataBinder has no branch, so it would return null.
	 */
	private static final int LAYOUT_WELCOMEREWARDFRAGMENT = 128;

	/**
	 * Public and static, so all mapper instances, and any other class, share one mutable table. It
	 * is keyed by R.layout resource ids, the same kind of id getLayoutId returns, and it yields
	 * the local number that selects a switch case. SparseIntArray keeps its keys sorted and finds
	 * them by binary search, so the order of the puts below has no effect on lookups.
	 */
	public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

	static {
		// each line pairs one layout file with its constant. The keys are distinct resource ids,
		// so the order of the puts does not matter. A layout left out here is treated as foreign,
		// and getDataBinder returns null for it even though it has a case.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_banned_placeholder, LAYOUT_ACCOUNTBANNEDPLACEHOLDER);
		// account_registration_fragment gets a single put even though LayoutTags holds four tags
		// for it. The local id depends only on the layout resource, and the choice among the four
		// tag variants is made later, inside the case for local id 2.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_registration_fragment, LAYOUT_ACCOUNTREGISTRATIONFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achievements_fragment, LAYOUT_ACHIEVEMENTSFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_interests_fragment, LAYOUT_ADDINTERESTSFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_photo_dialog, LAYOUT_ADDPHOTODIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_friends_list_fragment, LAYOUT_ALLFRIENDSLISTFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_friends_list_item, LAYOUT_ALLFRIENDSLISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blacklist_fragment, LAYOUT_BLACKLISTFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blacklist_item, LAYOUT_BLACKLISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_report_dialog, LAYOUT_BLOCKREPORTDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_fragment, LAYOUT_CALLFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_fragment, LAYOUT_CAMERAFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_not_found_placeholder, LAYOUT_CAMERANOTFOUNDPLACEHOLDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_permission_placeholder, LAYOUT_CAMERAPERMISSIONPLACEHOLDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_interests_fragment, LAYOUT_CHANGEINTERESTSFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_language_fragment, LAYOUT_CHANGELANGUAGEFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_name_fragment, LAYOUT_CHANGENAMEFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_status_fragment, LAYOUT_CHANGESTATUSFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_friend_menu_dialog, LAYOUT_CHATFRIENDMENUDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gifts_fragment, LAYOUT_CHATGIFTSFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_from_me, LAYOUT_CHATITEMFROMME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_gift_from_me, LAYOUT_CHATITEMGIFTFROMME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_gift_to_me, LAYOUT_CHATITEMGIFTTOME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_to_me, LAYOUT_CHATITEMTOME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_action_buttons_layout, LAYOUT_CHATPRIVATEACTIONBUTTONSLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_add_to_friend_confirm_layout, LAYOUT_CHATPRIVATEADDTOFRIENDCONFIRMLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_add_to_friend_layout, LAYOUT_CHATPRIVATEADDTOFRIENDLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_blocked, LAYOUT_CHATPRIVATEBLOCKED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_fragment, LAYOUT_CHATPRIVATEFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_gifts_layout, LAYOUT_CHATPRIVATEGIFTSLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_header_layout, LAYOUT_CHATPRIVATEHEADERLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_item_call_from_me, LAYOUT_CHATPRIVATEITEMCALLFROMME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_item_call_to_me, LAYOUT_CHATPRIVATEITEMCALLTOME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_item_friendship_accepted, LAYOUT_CHATPRIVATEITEMFRIENDSHIPACCEPTED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_item_friendship_declined, LAYOUT_CHATPRIVATEITEMFRIENDSHIPDECLINED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_item_friendship_offered, LAYOUT_CHATPRIVATEITEMFRIENDSHIPOFFERED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_item_friendship_requested, LAYOUT_CHATPRIVATEITEMFRIENDSHIPREQUESTED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_item_gift, LAYOUT_CHATPRIVATEITEMGIFT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_item_gift_from_me, LAYOUT_CHATPRIVATEITEMGIFTFROMME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_item_gift_to_me, LAYOUT_CHATPRIVATEITEMGIFTTOME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_item_header, LAYOUT_CHATPRIVATEITEMHEADER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_item_message_from_me, LAYOUT_CHATPRIVATEITEMMESSAGEFROMME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_item_message_to_me, LAYOUT_CHATPRIVATEITEMMESSAGETOME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_not_friend_layout, LAYOUT_CHATPRIVATENOTFRIENDLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_send_gifts_layout, LAYOUT_CHATPRIVATESENDGIFTSLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_private_send_message_layout, LAYOUT_CHATPRIVATESENDMESSAGELAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coins_dialog, LAYOUT_COINSDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_dialog, LAYOUT_CONFIRMDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_fragment, LAYOUT_CONTACTUSFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_photo_fragment, LAYOUT_CROPPHOTOFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_info_fragment, LAYOUT_DEBUGINFOFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decline_photo_dialog, LAYOUT_DECLINEPHOTODIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decline_screen_name_dialog, LAYOUT_DECLINESCREENNAMEDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_dialog, LAYOUT_DEFAULTDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_accept_fragment, LAYOUT_DELETEACCEPTFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_fragment, LAYOUT_DELETEACCOUNTFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_confirm_dialog, LAYOUT_DELETECONFIRMDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_reason_fragment, LAYOUT_DELETEREASONFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_reason_item, LAYOUT_DELETEREASONITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filters_fragment, LAYOUT_FILTERSFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_menu_dialog, LAYOUT_FRIENDMENUDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friends_widget_item, LAYOUT_FRIENDSWIDGETITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_fragment, LAYOUT_GALLERYFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gender_filter_dialog, LAYOUT_GENDERFILTERDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_and_feedback_fragment, LAYOUT_HELPANDFEEDBACKFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inapp_notification, LAYOUT_INAPPNOTIFICATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_language, LAYOUT_ITEMCHANGELANGUAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gift, LAYOUT_ITEMCHATGIFT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_profile, LAYOUT_ITEMEDITPROFILE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_profile_add_photos, LAYOUT_ITEMEDITPROFILEADDPHOTOS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_gender, LAYOUT_ITEMFILTERGENDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_interests, LAYOUT_ITEMFILTERINTERESTS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_location, LAYOUT_ITEMFILTERLOCATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_search_screen, LAYOUT_ITEMFILTERSEARCHSCREEN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_camera, LAYOUT_ITEMGALLERYCAMERA);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_photo, LAYOUT_ITEMGALLERYPHOTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest, LAYOUT_ITEMINTEREST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_dialog, LAYOUT_ITEMSELECTDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_dialog, LAYOUT_LOGOUTDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messenger_fragment, LAYOUT_MESSENGERFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messenger_item, LAYOUT_MESSENGERITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.microphone_camera_permission_placeholder, LAYOUT_MICROPHONECAMERAPERMISSIONPLACEHOLDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.microphone_permission_placeholder, LAYOUT_MICROPHONEPERMISSIONPLACEHOLDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_personal_information_fragment, LAYOUT_MYPERSONALINFORMATIONFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.own_profile_fragment, LAYOUT_OWNPROFILEFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_coins_item, LAYOUT_PAYMENTCOINSITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_dialog, LAYOUT_PAYMENTDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_fragment, LAYOUT_PAYMENTHISTORYFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_item, LAYOUT_PAYMENTHISTORYITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.period_banned_dialog, LAYOUT_PERIODBANNEDDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permissions_fragment, LAYOUT_PERMISSIONSFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_rules_dialog, LAYOUT_PHOTORULESDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_rules_images_layout, LAYOUT_PHOTORULESIMAGESLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_upload_success_dialog, LAYOUT_PHOTOUPLOADSUCCESSDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photorules_layout, LAYOUT_PHOTORULESLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_directory_item, LAYOUT_PREVIEWDIRECTORYITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_gallery_fragment, LAYOUT_PREVIEWGALLERYFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.private_call_dialog, LAYOUT_PRIVATECALLDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.private_call_fragment, LAYOUT_PRIVATECALLFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_us_dialog, LAYOUT_RATEUSDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_reason_dialog, LAYOUT_REPORTREASONDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_reason_item, LAYOUT_REPORTREASONITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reported_on_call_dialog, LAYOUT_REPORTEDONCALLDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rules_dialog, LAYOUT_RULESDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_leave_dialog, LAYOUT_SEARCHLEAVEDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_success_fragment, LAYOUT_SEARCHSUCCESSFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_item_dialog, LAYOUT_SELECTITEMDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_item, LAYOUT_SETTINGSITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_fragment, LAYOUT_STARTFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.static_page_fragment, LAYOUT_STATICPAGEFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success_delete_dialog, LAYOUT_SUCCESSDELETEDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_policy_screen, LAYOUT_TERMSPOLICYSCREEN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thaks_feedback_dialog, LAYOUT_THAKSFEEDBACKDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thanks_personal_information_dialog, LAYOUT_THANKSPERSONALINFORMATIONDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thanks_report_dialog, LAYOUT_THANKSREPORTDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unblock_member_dialog, LAYOUT_UNBLOCKMEMBERDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_app_dialog, LAYOUT_UPDATEAPPDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_error_dialog, LAYOUT_UPLOADERRORDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_ban_dialog, LAYOUT_WARNINGBANDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_reward_fragment, LAYOUT_WELCOMEREWARDFRAGMENT);
	}

	/**
	 * Builds the binding for one root view from the R.layout id of the inflated layout and the tag
	 * on that view. Example: a view tagged "layout/rules_dialog_0" with layoutId
	 * R.layout.rules_dialog maps to local id 108. (108 - 1) / 50 = 2, so createBinding runs and
	 * returns a new RulesDialogBinding. For ids outside this module the result is null. For ids
	 * inside it, the result is a new binding, or an exception when the tag is missing or belongs
	 * to another layout.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// SparseIntArray.get gives 0 for a key that was never put. A layout from another module
		// therefore becomes 0 here, and so does the 0 that getLayoutId returns for an unknown tag.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		// Only positive local ids belong to this module. Any other id skips the tag check and
		// every switch and reaches the final return null. For a foreign layout the view is never
		// read, so even a null view does not throw.
		if(localizedLayoutId > 0) {
			// The tag is read once and shared by every case below. Checking for null here gives a
			// missing tag its own RuntimeException. Without this check, a null tag would reach a
			// case, fail its equals test and be reported as an invalid tag ending in "Received:
			// null".
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// layouts are dispatched in blocks of 50 ids
			int block = (localizedLayoutId - 1) / 50;
			// Block 0 holds local ids 1 to 50. Example: achievements_fragment is 3, and (3 - 1) /
			// 50 = 0, so its case is found in this switch. Each block branch returns from inside
			// itself, so at most one switch runs per call.
			if(block == 0) {
				// Within a case, the tag alone decides the outcome. A matching string constructs a
				// new binding around the given view and returns it. Any other tag throws
				// IllegalArgumentException naming the expected layout and the tag received. A new
				// object is built on every call, and nothing is cached between calls.
				switch(localizedLayoutId) {
					// The tag must match exactly, including the folder before the slash and the _0
					// suffix. A view carrying the tag of some other layout throws here, even when
					// that other layout would build the same class.
					case  LAYOUT_ACCOUNTBANNEDPLACEHOLDER: {
						if ("layout/account_banned_placeholder_0".equals(tag)) {
							return new app.databinding.CameraBinding2(bindingComponent, view);
						}
						// The message is the fixed prefix followed by the tag's string form.
						// Example: a view tagged "layout/blacklist_item_0" passed with the
						// account_banned_placeholder id gives "The tag for
						// account_banned_placeholder is invalid. Received:
						// layout/blacklist_item_0". The tag is an Object, so a tag that is not a
						// string prints through its toString.
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for account_banned_placeholder is invalid. Received: ", tag));
					}
					// the app ships this layout once, in the default folder; the density tags
					// build the same class.
					case  LAYOUT_ACCOUNTREGISTRATIONFRAGMENT: {
						// Four tags are accepted for this one layout. They are tested in turn, and
						// every match returns AccountRegistrationBindingImpl, so the order of the
						// tests never changes the result; only a tag outside the four throws.
						// These are the same four strings that LayoutTags maps to
						// R.layout.account_registration_fragment, so any of them that getLayoutId
						// resolves is also accepted here.
						if ("layout-xxxhdpi/account_registration_fragment_0".equals(tag)) {
							return new app.databinding.AccountRegistrationBindingImpl(bindingComponent, view);
						}
						if ("layout/account_registration_fragment_0".equals(tag)) {
							return new app.databinding.AccountRegistrationBindingImpl(bindingComponent, view);
						}
						if ("layout-xhdpi/account_registration_fragment_0".equals(tag)) {
							return new app.databinding.AccountRegistrationBindingImpl(bindingComponent, view);
						}
						if ("layout-xxhdpi/account_registration_fragment_0".equals(tag)) {
							return new app.databinding.AccountRegistrationBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for account_registration_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_ACHIEVEMENTSFRAGMENT: {
						if ("layout/achievements_fragment_0".equals(tag)) {
							return new app.databinding.AchievementsBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for achievements_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_ADDINTERESTSFRAGMENT: {
						if ("layout/add_interests_fragment_0".equals(tag)) {
							return new app.databinding.AddInterestsBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for add_interests_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_ADDPHOTODIALOG: {
						if ("layout/add_photo_dialog_0".equals(tag)) {
							return new app.databinding.AddPhotoDialogBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for add_photo_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_ALLFRIENDSLISTFRAGMENT: {
						if ("layout/all_friends_list_fragment_0".equals(tag)) {
							return new app.databinding.AllFriendsListBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for all_friends_list_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_ALLFRIENDSLISTITEM: {
						if ("layout/all_friends_list_item_0".equals(tag)) {
							return new app.databinding.FriendItemBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for all_friends_list_item is invalid. Received: ", tag));
					}
					case  LAYOUT_BLACKLISTFRAGMENT: {
						if ("layout/blacklist_fragment_0".equals(tag)) {
							return new app.databinding.BlacklistBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for blacklist_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_BLACKLISTITEM: {
						if ("layout/blacklist_item_0".equals(tag)) {
							return new app.databinding.ProfileItemBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for blacklist_item is invalid. Received: ", tag));
					}
					case  LAYOUT_BLOCKREPORTDIALOG: {
						if ("layout/block_report_dialog_0".equals(tag)) {
							return new app.databinding.BlockReportDialogBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for block_report_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_CALLFRAGMENT: {
						if ("layout/call_fragment_0".equals(tag)) {
							return new app.databinding.CallFragmentBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for call_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_CAMERAFRAGMENT: {
						if ("layout/camera_fragment_0".equals(tag)) {
							return new app.databinding.CameraScreenBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for camera_fragment is invalid. Received: ", tag));
					}
					// camera_not_found_placeholder and chat_private_item_header both build
					// SimpleBindingImpl, so a change to that class affects both layouts. Their
					// tags still differ, so neither case accepts a view inflated from the other
					// layout.
					case  LAYOUT_CAMERANOTFOUNDPLACEHOLDER: {
						if ("layout/camera_not_found_placeholder_0".equals(tag)) {
							return new app.databinding.SimpleBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for camera_not_found_placeholder is invalid. Received: ", tag));
					}
					case  LAYOUT_CAMERAPERMISSIONPLACEHOLDER: {
						if ("layout/camera_permission_placeholder_0".equals(tag)) {
							return new app.databinding.CameraButtonBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for camera_permission_placeholder is invalid. Received: ", tag));
					}
					case  LAYOUT_CHANGEINTERESTSFRAGMENT: {
						if ("layout/change_interests_fragment_0".equals(tag)) {
							return new app.databinding.ChangeInterestsBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for change_interests_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_CHANGELANGUAGEFRAGMENT: {
						if ("layout/change_language_fragment_0".equals(tag)) {
							return new app.databinding.ChangeLanguageBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for change_language_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_CHANGENAMEFRAGMENT: {
						if ("layout/change_name_fragment_0".equals(tag)) {
							return new app.databinding.ChangeNameBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for change_name_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_CHANGESTATUSFRAGMENT: {
						if ("layout/change_status_fragment_0".equals(tag)) {
							return new app.databinding.EditProfileFieldBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for change_status_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATFRIENDMENUDIALOG: {
						if ("layout/chat_friend_menu_dialog_0".equals(tag)) {
							return new app.databinding.ChatFriendMenuDialogBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_friend_menu_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATGIFTSFRAGMENT: {
						if ("layout/chat_gifts_fragment_0".equals(tag)) {
							return new app.databinding.ChatGiftsBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_gifts_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATITEMFROMME: {
						if ("layout/chat_item_from_me_0".equals(tag)) {
							return new app.databinding.ChatMessageBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_item_from_me is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATITEMGIFTFROMME: {
						if ("layout/chat_item_gift_from_me_0".equals(tag)) {
							return new app.databinding.ChatGiftItemBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_item_gift_from_me is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATITEMGIFTTOME: {
						if ("layout/chat_item_gift_to_me_0".equals(tag)) {
							return new app.databinding.GiftMessageItemBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_item_gift_to_me is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATITEMTOME: {
						if ("layout/chat_item_to_me_0".equals(tag)) {
							return new app.databinding.ChatMessageItemBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_item_to_me is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEACTIONBUTTONSLAYOUT: {
						if ("layout/chat_private_action_buttons_layout_0".equals(tag)) {
							return new app.databinding.ChatPrivateBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_action_buttons_layout is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEADDTOFRIENDCONFIRMLAYOUT: {
						if ("layout/chat_private_add_to_friend_confirm_layout_0".equals(tag)) {
							return new app.databinding.ChatPrivateBinding3(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_add_to_friend_confirm_layout is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEADDTOFRIENDLAYOUT: {
						if ("layout/chat_private_add_to_friend_layout_0".equals(tag)) {
							return new app.databinding.FriendRequestBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_add_to_friend_layout is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEBLOCKED: {
						if ("layout/chat_private_blocked_0".equals(tag)) {
							return new app.databinding.ChatPrivateBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_blocked is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEFRAGMENT: {
						if ("layout/chat_private_fragment_0".equals(tag)) {
							return new app.databinding.ChatPrivateFragmentBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEGIFTSLAYOUT: {
						if ("layout/chat_private_gifts_layout_0".equals(tag)) {
							return new app.databinding.ChatPrivateBinding7(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_gifts_layout is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEHEADERLAYOUT: {
						if ("layout/chat_private_header_layout_0".equals(tag)) {
							return new app.databinding.ChatPrivateBinding9(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_header_layout is invalid. Received: ", tag));
					}
					// The call-from-me and call-to-me layouts both build MessageBindingImpl. The
					// two cases differ only in the tag string they compare.
					case  LAYOUT_CHATPRIVATEITEMCALLFROMME: {
						if ("layout/chat_private_item_call_from_me_0".equals(tag)) {
							return new app.databinding.MessageBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_item_call_from_me is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEITEMCALLTOME: {
						if ("layout/chat_private_item_call_to_me_0".equals(tag)) {
							return new app.databinding.MessageBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_item_call_to_me is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEITEMFRIENDSHIPACCEPTED: {
						if ("layout/chat_private_item_friendship_accepted_0".equals(tag)) {
							return new app.databinding.AvatarPairBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_item_friendship_accepted is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEITEMFRIENDSHIPDECLINED: {
						if ("layout/chat_private_item_friendship_declined_0".equals(tag)) {
							return new app.databinding.ChatTextMessageBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_item_friendship_declined is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEITEMFRIENDSHIPOFFERED: {
						if ("layout/chat_private_item_friendship_offered_0".equals(tag)) {
							return new app.databinding.MessageItemBinding3(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_item_friendship_offered is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEITEMFRIENDSHIPREQUESTED: {
						if ("layout/chat_private_item_friendship_requested_0".equals(tag)) {
							return new app.databinding.MessageTextBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_item_friendship_requested is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEITEMGIFT: {
						if ("layout/chat_private_item_gift_0".equals(tag)) {
							return new app.databinding.GiftItemBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_item_gift is invalid. Received: ", tag));
					}
					// The gift-from-me and gift-to-me layouts both build MessagePhotoBinding, so
					// that class must fit both layouts. Each case accepts only its own tag.
					case  LAYOUT_CHATPRIVATEITEMGIFTFROMME: {
						if ("layout/chat_private_item_gift_from_me_0".equals(tag)) {
							return new app.databinding.MessagePhotoBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_item_gift_from_me is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEITEMGIFTTOME: {
						if ("layout/chat_private_item_gift_to_me_0".equals(tag)) {
							return new app.databinding.MessagePhotoBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_item_gift_to_me is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEITEMHEADER: {
						if ("layout/chat_private_item_header_0".equals(tag)) {
							return new app.databinding.SimpleBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_item_header is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEITEMMESSAGEFROMME: {
						if ("layout/chat_private_item_message_from_me_0".equals(tag)) {
							return new app.databinding.MessageItemBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_item_message_from_me is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATEITEMMESSAGETOME: {
						if ("layout/chat_private_item_message_to_me_0".equals(tag)) {
							return new app.databinding.MessageItemBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_item_message_to_me is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATENOTFRIENDLAYOUT: {
						if ("layout/chat_private_not_friend_layout_0".equals(tag)) {
							return new app.databinding.ChatPrivateBinding10(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_not_friend_layout is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATESENDGIFTSLAYOUT: {
						if ("layout/chat_private_send_gifts_layout_0".equals(tag)) {
							return new app.databinding.ChatPrivateEmptyBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_send_gifts_layout is invalid. Received: ", tag));
					}
					case  LAYOUT_CHATPRIVATESENDMESSAGELAYOUT: {
						if ("layout/chat_private_send_message_layout_0".equals(tag)) {
							return new app.databinding.ChatPrivateBinding12(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for chat_private_send_message_layout is invalid. Received: ", tag));
					}
					case  LAYOUT_COINSDIALOG: {
						if ("layout/coins_dialog_0".equals(tag)) {
							return new app.databinding.CoinsDialogBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for coins_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_CONFIRMDIALOG: {
						if ("layout/confirm_dialog_0".equals(tag)) {
							return new app.databinding.ConfirmDialogBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for confirm_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_CONTACTUSFRAGMENT: {
						if ("layout/contact_us_fragment_0".equals(tag)) {
							return new app.databinding.ContactUsBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for contact_us_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_CROPPHOTOFRAGMENT: {
						if ("layout/crop_photo_fragment_0".equals(tag)) {
							return new app.databinding.CropPhotoBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for crop_photo_fragment is invalid. Received: ", tag));
					}
				}
				// Reached when the local id is between 1 and 50 but no case above handles it. The
				// tag has already been checked by then, so this null comes back for a layout the
				// module owns, not for a foreign one.
				return null;
			}
			// Block 1 holds local ids 51 to 100. Example: inapp_notification is 67, and (67 - 1) /
			// 50 = 1, so its case is in the switch below.
			if(block == 1) {
				switch(localizedLayoutId) {
					case  LAYOUT_DEBUGINFOFRAGMENT: {
						if ("layout/debug_info_fragment_0".equals(tag)) {
							return new app.databinding.DebugInfoFragmentBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for debug_info_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_DECLINEPHOTODIALOG: {
						if ("layout/decline_photo_dialog_0".equals(tag)) {
							return new app.databinding.DeclinePhotoBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for decline_photo_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_DECLINESCREENNAMEDIALOG: {
						if ("layout/decline_screen_name_dialog_0".equals(tag)) {
							return new app.databinding.DeclineScreenNameBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for decline_screen_name_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_DEFAULTDIALOG: {
						if ("layout/default_dialog_0".equals(tag)) {
							return new app.databinding.DefaultDialogBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for default_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_DELETEACCEPTFRAGMENT: {
						if ("layout/delete_accept_fragment_0".equals(tag)) {
							return new app.databinding.DeleteAccountBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for delete_accept_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_DELETEACCOUNTFRAGMENT: {
						if ("layout/delete_account_fragment_0".equals(tag)) {
							return new app.databinding.DeleteAccountBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for delete_account_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_DELETECONFIRMDIALOG: {
						if ("layout/delete_confirm_dialog_0".equals(tag)) {
							return new app.databinding.DeleteConfirmBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for delete_confirm_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_DELETEREASONFRAGMENT: {
						if ("layout/delete_reason_fragment_0".equals(tag)) {
							return new app.databinding.DeleteAccountReasonsBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for delete_reason_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_DELETEREASONITEM: {
						if ("layout/delete_reason_item_0".equals(tag)) {
							return new app.databinding.RemoveReasonItemBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for delete_reason_item is invalid. Received: ", tag));
					}
					case  LAYOUT_EDITPROFILEFRAGMENT: {
						if ("layout/edit_profile_fragment_0".equals(tag)) {
							return new app.databinding.EditProfileBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for edit_profile_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_FILTERSFRAGMENT: {
						if ("layout/filters_fragment_0".equals(tag)) {
							return new app.databinding.FiltersBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for filters_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_FRIENDMENUDIALOG: {
						if ("layout/friend_menu_dialog_0".equals(tag)) {
							return new app.databinding.FriendMenuDialogBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for friend_menu_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_FRIENDSWIDGETITEM: {
						if ("layout/friends_widget_item_0".equals(tag)) {
							return new app.databinding.FriendItemBinding3(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for friends_widget_item is invalid. Received: ", tag));
					}
					case  LAYOUT_GALLERYFRAGMENT: {
						if ("layout/gallery_fragment_0".equals(tag)) {
							return new app.databinding.GalleryBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for gallery_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_GENDERFILTERDIALOG: {
						if ("layout/gender_filter_dialog_0".equals(tag)) {
							return new app.databinding.GenderFilterBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for gender_filter_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_HELPANDFEEDBACKFRAGMENT: {
						if ("layout/help_and_feedback_fragment_0".equals(tag)) {
							return new app.databinding.HelpAndFeedbackBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for help_and_feedback_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_INAPPNOTIFICATION: {
						if ("layout/inapp_notification_0".equals(tag)) {
							return new app.databinding.NotificationItemBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for inapp_notification is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMCHANGELANGUAGE: {
						if ("layout/item_change_language_0".equals(tag)) {
							return new app.databinding.ChangeLanguageItemBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_change_language is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMCHATGIFT: {
						if ("layout/item_chat_gift_0".equals(tag)) {
							return new app.databinding.GiftItemBinding3(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_chat_gift is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMEDITPROFILE: {
						if ("layout/item_edit_profile_0".equals(tag)) {
							return new app.databinding.EditProfileTextBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_edit_profile is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMEDITPROFILEADDPHOTOS: {
						if ("layout/item_edit_profile_add_photos_0".equals(tag)) {
							return new app.databinding.ContainerBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_edit_profile_add_photos is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMFILTERGENDER: {
						if ("layout/item_filter_gender_0".equals(tag)) {
							return new app.databinding.FilterItemBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_filter_gender is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMFILTERINTERESTS: {
						if ("layout/item_filter_interests_0".equals(tag)) {
							return new app.databinding.InterestItemBinding4(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_filter_interests is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMFILTERLOCATION: {
						if ("layout/item_filter_location_0".equals(tag)) {
							return new app.databinding.FilterItemBindingImpl(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_filter_location is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMFILTERSEARCHSCREEN: {
						if ("layout/item_filter_search_screen_0".equals(tag)) {
							return new app.databinding.InterestListItemBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_filter_search_screen is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMGALLERYCAMERA: {
						if ("layout/item_gallery_camera_0".equals(tag)) {
							return new app.databinding.PhotoItemBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_gallery_camera is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMGALLERYPHOTO: {
						if ("layout/item_gallery_photo_0".equals(tag)) {
							return new app.databinding.PhotoItemBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_gallery_photo is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMGIFT: {
						if ("layout/item_gift_0".equals(tag)) {
							return new app.databinding.GiftListItemBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_gift is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMINTEREST: {
						if ("layout/item_interest_0".equals(tag)) {
							return new app.databinding.InterestItemBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_interest is invalid. Received: ", tag));
					}
					case  LAYOUT_ITEMSELECTDIALOG: {
						if ("layout/item_select_dialog_0".equals(tag)) {
							return new app.databinding.SelectItemBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for item_select_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_LOGOUTDIALOG: {
						if ("layout/logout_dialog_0".equals(tag)) {
							return new app.databinding.LogOutDialogBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for logout_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_MAINACTIVITY: {
						if ("layout/main_activity_0".equals(tag)) {
							return new app.databinding.NotificationContainerBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for main_activity is invalid. Received: ", tag));
					}
					case  LAYOUT_MAINFRAGMENT: {
						if ("layout/main_fragment_0".equals(tag)) {
							return new app.databinding.MainBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for main_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_MESSENGERFRAGMENT: {
						if ("layout/messenger_fragment_0".equals(tag)) {
							return new app.databinding.MessengerBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for messenger_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_MESSENGERITEM: {
						if ("layout/messenger_item_0".equals(tag)) {
							return new app.databinding.MessengerItemBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for messenger_item is invalid. Received: ", tag));
					}
					case  LAYOUT_MICROPHONECAMERAPERMISSIONPLACEHOLDER: {
						if ("layout/microphone_camera_permission_placeholder_0".equals(tag)) {
							return new app.databinding.CameraViewBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for microphone_camera_permission_placeholder is invalid. Received: ", tag));
					}
					case  LAYOUT_MICROPHONEPERMISSIONPLACEHOLDER: {
						if ("layout/microphone_permission_placeholder_0".equals(tag)) {
							return new app.databinding.CameraFragmentBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for microphone_permission_placeholder is invalid. Received: ", tag));
					}
					case  LAYOUT_MYPERSONALINFORMATIONFRAGMENT: {
						if ("layout/my_personal_information_fragment_0".equals(tag)) {
							return new app.databinding.PersonalInfoBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for my_personal_information_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_OWNPROFILEFRAGMENT: {
						if ("layout/own_profile_fragment_0".equals(tag)) {
							return new app.databinding.OwnProfileBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for own_profile_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_PAYMENTCOINSITEM: {
						if ("layout/payment_coins_item_0".equals(tag)) {
							return new app.databinding.PaymentPackageItemBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for payment_coins_item is invalid. Received: ", tag));
					}
					case  LAYOUT_PAYMENTDIALOG: {
						if ("layout/payment_dialog_0".equals(tag)) {
							return new app.databinding.PaymentBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for payment_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_PAYMENTHISTORYFRAGMENT: {
						if ("layout/payment_history_fragment_0".equals(tag)) {
							return new app.databinding.PaymentHistoryBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for payment_history_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_PAYMENTHISTORYITEM: {
						if ("layout/payment_history_item_0".equals(tag)) {
							return new app.databinding.SuccessfulPaymentBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for payment_history_item is invalid. Received: ", tag));
					}
					case  LAYOUT_PERIODBANNEDDIALOG: {
						if ("layout/period_banned_dialog_0".equals(tag)) {
							return new app.databinding.PeriodBannedBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for period_banned_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_PERMISSIONSFRAGMENT: {
						if ("layout/permissions_fragment_0".equals(tag)) {
							return new app.databinding.PermissionsBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for permissions_fragment is invalid. Received: ", tag));
					}
					case  LAYOUT_PHOTORULESDIALOG: {
						if ("layout/photo_rules_dialog_0".equals(tag)) {
							return new app.databinding.PhotoRulesBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for photo_rules_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_PHOTORULESIMAGESLAYOUT: {
						if ("layout/photo_rules_images_layout_0".equals(tag)) {
							return new app.databinding.GlideImageGridBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for photo_rules_images_layout is invalid. Received: ", tag));
					}
					case  LAYOUT_PHOTOUPLOADSUCCESSDIALOG: {
						if ("layout/photo_upload_success_dialog_0".equals(tag)) {
							return new app.databinding.UploadSuccessBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for photo_upload_success_dialog is invalid. Received: ", tag));
					}
					case  LAYOUT_PHOTORULESLAYOUT: {
						if ("layout/photorules_layout_0".equals(tag)) {
							return new app.databinding.EditProfileBinding3(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for photorules_layout is invalid. Received: ", tag));
					}
					case  LAYOUT_PREVIEWDIRECTORYITEM: {
						if ("layout/preview_directory_item_0".equals(tag)) {
							return new app.databinding.DirectoryItemBinding2(bindingComponent, view);
						}
						throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for preview_directory_item is invalid. Received: ", tag));
					}
				}
				// As in block 0, a local id from 51 to 100 with no case ends here with null after
				// its tag has passed the null check.
				return null;
			}
			// Block 2 covers local ids 101 to 150, of which 101 to 128 are in use. The already
			// checked tag is handed to createBinding, and whatever that method gives, a binding,
			// null or an exception, passes straight back to the caller.
			if(block == 2) {
				return createBinding(bindingComponent, view, localizedLayoutId, tag);
			}
		}
		// Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the block is
		// above 2, which needs a local id of 151 or more. Example: an unknown id yields 0, 0 fails
		// the positive test, and null comes back without the view's tag being read.
		return null;
	}

	/**
	 * Lists the mappers this one depends on, here only the base adapters mapper from the data
	 * binding library. A new list holding a new mapper instance is built on each call, so nothing
	 * is shared between calls.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Initial capacity 1 matches the single mapper added. Another dependency would need its
		// own add call, and the list simply grows to hold it.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Variant for a binding built over several root views. A null or empty array gives null. For
	 * an id this module owns, the first view's tag is checked before returning. No case follows
	 * that check, so every call that does not throw returns null.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// Checked before the lookup so that reading views[0] below cannot go out of bounds on an
		// empty array or dereference a null one.
		if(views == null || views.length == 0) {
			return null;
		}
		// Same lookup as in the single-view variant. 0 means the layout belongs to another module,
		// and then no view in the array is read.
		final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only the first view's tag is checked, and the other views are never read. A null
			// element at index 0 throws NullPointerException here.
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		// Reached for a foreign id and for an owned id whose first view has a tag. In both cases
		// no binding object is produced by this mapper.
		return null;
	}

	/**
	 * Turns the tag set on a root view into the R.layout id that both getDataBinder methods take.
	 * Example: "layout-xhdpi/welcome_reward_fragment_0" returns R.layout.welcome_reward_fragment.
	 * getDataBinder with that id and the same view then finds local id 128, (128 - 1) / 50 = 2,
	 * and createBinding returns a WelcomeRewardBindingImpl.
	 */
	@Override
	public int getLayoutId(String tag) {
		// A null tag returns 0 at once. getDataBinder then reads 0 as a layout this module does
		// not own and returns null.
		if (tag == null) {
			return 0;
		}
		// The key must match a tag exactly, with no trimming or case folding. The first access to
		// LayoutTags runs its static block, so the map is filled before this get reads it.
		Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
		// HashMap.get gives null for a missing key. The null is replaced by 0 here, because
		// unboxing a null Integer would throw NullPointerException.
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * handles local ids 101 to 128 on behalf of getDataBinder, which has already checked that the
	 * tag is not null. Any other id falls through to null. A new layout numbered above 128 needs a case here
	 * as well as entries in both lookup tables and a constant.
	 */
	public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
		// One case per local id from 101 to 128, in the same order as the constants. Example:
		// local id 120, thaks_feedback_dialog, matches only "layout/thaks_feedback_dialog_0" and
		// returns a new ThanksFeedbackBinding, while any other tag throws. The method is public,
		// so a direct caller can pass a null tag. Each case then fails its equals test and throws
		// IllegalArgumentException ending in "Received: null".
		switch(localizedLayoutId) {
			// preview_gallery_fragment is local id 101, the first id getDataBinder sends here,
			// since (101 - 1) / 50 = 2.
			case  LAYOUT_PREVIEWGALLERYFRAGMENT: {
				if ("layout/preview_gallery_fragment_0".equals(tag)) {
					return new app.databinding.PreviewGalleryBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for preview_gallery_fragment is invalid. Received: ", tag));
			}
			case  LAYOUT_PRIVATECALLDIALOG: {
				if ("layout/private_call_dialog_0".equals(tag)) {
					return new app.databinding.PrivateCallDialogBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for private_call_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_PRIVATECALLFRAGMENT: {
				if ("layout/private_call_fragment_0".equals(tag)) {
					return new app.databinding.PrivateCallBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for private_call_fragment is invalid. Received: ", tag));
			}
			case  LAYOUT_RATEUSDIALOG: {
				if ("layout/rate_us_dialog_0".equals(tag)) {
					return new app.databinding.RateUsBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for rate_us_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_REPORTREASONDIALOG: {
				if ("layout/report_reason_dialog_0".equals(tag)) {
					return new app.databinding.ReportReasonDialogBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for report_reason_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_REPORTREASONITEM: {
				if ("layout/report_reason_item_0".equals(tag)) {
					return new app.databinding.TextBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for report_reason_item is invalid. Received: ", tag));
			}
			case  LAYOUT_REPORTEDONCALLDIALOG: {
				if ("layout/reported_on_call_dialog_0".equals(tag)) {
					return new app.databinding.ReportedOnCallBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for reported_on_call_dialog is invalid. Received: ", tag));
			}
			// the plain tag and the density tags build the same class.
			case  LAYOUT_RULESDIALOG: {
				// Three tags are accepted for rules_dialog. A tag such as
				// "layout-xhdpi/rules_dialog_0" is not one of them and throws, even though that
				// folder is accepted for account_registration_fragment and
				// welcome_reward_fragment.
				if ("layout-xxhdpi/rules_dialog_0".equals(tag)) {
					return new app.databinding.RulesDialogBinding(bindingComponent, view);
				}
				if ("layout/rules_dialog_0".equals(tag)) {
					return new app.databinding.RulesDialogBinding(bindingComponent, view);
				}
				if ("layout-xxxhdpi/rules_dialog_0".equals(tag)) {
					return new app.databinding.RulesDialogBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for rules_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_SEARCHFRAGMENT: {
				if ("layout/search_fragment_0".equals(tag)) {
					return new app.databinding.SearchBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for search_fragment is invalid. Received: ", tag));
			}
			case  LAYOUT_SEARCHLEAVEDIALOG: {
				if ("layout/search_leave_dialog_0".equals(tag)) {
					return new app.databinding.SearchLeaveDialogBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for search_leave_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_SEARCHSUCCESSFRAGMENT: {
				if ("layout/search_success_fragment_0".equals(tag)) {
					return new app.databinding.SearchSuccessBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for search_success_fragment is invalid. Received: ", tag));
			}
			case  LAYOUT_SELECTITEMDIALOG: {
				if ("layout/select_item_dialog_0".equals(tag)) {
					return new app.databinding.SelectItemDialogBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for select_item_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_SETTINGSFRAGMENT: {
				if ("layout/settings_fragment_0".equals(tag)) {
					return new app.databinding.SettingsBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for settings_fragment is invalid. Received: ", tag));
			}
			case  LAYOUT_SETTINGSITEM: {
				if ("layout/settings_item_0".equals(tag)) {
					return new app.databinding.TextItemBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for settings_item is invalid. Received: ", tag));
			}
			case  LAYOUT_SPLASHFRAGMENT: {
				if ("layout/splash_fragment_0".equals(tag)) {
					return new app.databinding.SplashBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for splash_fragment is invalid. Received: ", tag));
			}
			case  LAYOUT_STARTFRAGMENT: {
				if ("layout/start_fragment_0".equals(tag)) {
					return new app.databinding.StartBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for start_fragment is invalid. Received: ", tag));
			}
			case  LAYOUT_STATICPAGEFRAGMENT: {
				if ("layout/static_page_fragment_0".equals(tag)) {
					return new app.databinding.StaticPageBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for static_page_fragment is invalid. Received: ", tag));
			}
			case  LAYOUT_SUCCESSDELETEDIALOG: {
				if ("layout/success_delete_dialog_0".equals(tag)) {
					return new app.databinding.SuccessDeleteBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for success_delete_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_TERMSPOLICYSCREEN: {
				if ("layout/terms_policy_screen_0".equals(tag)) {
					return new app.databinding.StartTermsPolicyBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for terms_policy_screen is invalid. Received: ", tag));
			}
			case  LAYOUT_THAKSFEEDBACKDIALOG: {
				if ("layout/thaks_feedback_dialog_0".equals(tag)) {
					return new app.databinding.ThanksFeedbackBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for thaks_feedback_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_THANKSPERSONALINFORMATIONDIALOG: {
				if ("layout/thanks_personal_information_dialog_0".equals(tag)) {
					return new app.databinding.BaseDialogBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for thanks_personal_information_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_THANKSREPORTDIALOG: {
				if ("layout/thanks_report_dialog_0".equals(tag)) {
					return new app.databinding.ThanksReportBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for thanks_report_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_UNBLOCKMEMBERDIALOG: {
				if ("layout/unblock_member_dialog_0".equals(tag)) {
					return new app.databinding.UnblockMemberDialogBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for unblock_member_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_UPDATEAPPDIALOG: {
				if ("layout/update_app_dialog_0".equals(tag)) {
					return new app.databinding.UpdateAppBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for update_app_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_UPLOADERRORDIALOG: {
				if ("layout/upload_error_dialog_0".equals(tag)) {
					return new app.databinding.UploadErrorDialogBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for upload_error_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_WARNINGBANDIALOG: {
				if ("layout/warning_ban_dialog_0".equals(tag)) {
					return new app.databinding.WarningBanBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for warning_ban_dialog is invalid. Received: ", tag));
			}
			case  LAYOUT_WEBVIEWFRAGMENT: {
				if ("layout/web_view_fragment_0".equals(tag)) {
					return new app.databinding.WebViewBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for web_view_fragment is invalid. Received: ", tag));
			}
			// the plain tag and the three density tags build the same class. 128
			// is the highest local id, so this is the last case any block reaches.
			case  LAYOUT_WELCOMEREWARDFRAGMENT: {
				// Unlike rules_dialog, this layout also accepts the xhdpi tag, giving four
				// accepted strings in all. These match the four entries LayoutTags holds for the
				// layout, so any of them that getLayoutId resolves is accepted here.
				if ("layout/welcome_reward_fragment_0".equals(tag)) {
					return new app.databinding.WelcomeRewardBindingImpl(bindingComponent, view);
				}
				if ("layout-xhdpi/welcome_reward_fragment_0".equals(tag)) {
					return new app.databinding.WelcomeRewardBindingImpl(bindingComponent, view);
				}
				if ("layout-xxhdpi/welcome_reward_fragment_0".equals(tag)) {
					return new app.databinding.WelcomeRewardBindingImpl(bindingComponent, view);
				}
				if ("layout-xxxhdpi/welcome_reward_fragment_0".equals(tag)) {
					return new app.databinding.WelcomeRewardBindingImpl(bindingComponent, view);
				}
				// Any other string, such as the tag of a different layout, throws here, and no
				// binding is built.
				throw new IllegalArgumentException(StringHelpers.concatStringObject("The tag for welcome_reward_fragment is invalid. Received: ", tag));
			}
		}
		// reached for any local id outside 101 to 128. getDataBinder only calls this method for
		// block 2, so from there it is reached only if a constant in that range loses its case.
		return null;
	}

	// app.fragmentargs.StringHelpers does not compile (it keeps helpers on library internals), so
	// the mapper keeps the one helper it calls.
	private static class StringHelpers {
		/**
		 * Joins prefix and value with string concatenation, which takes the value's String.valueOf
		 * form. A null value therefore prints as "null" instead of throwing, which is what a
		 * direct createBinding call with a null tag would show.
		 */
		static String concatStringObject(String prefix, Object value) { return prefix + value; }
	}

	/** the name of a binding variable id, as the BR class spells it; null for an unknown id. */
	@Override
	public String convertBrIdToString(int localId) {
		// The lookup goes through InnerBrLookup, so the first call here initialises that class and
		// fills sKeys. SparseArray.get is what yields null for an id that was never put.
		return InnerBrLookup.sKeys.get(localId);
	}

	/**
	 * Holder class whose static block runs when the class is first used, so the names are built
	 * only once convertBrIdToString is first called. Java class initialisation runs that block
	 * once and makes the filled table visible to every thread that later reads it.
	 */
	private static class InnerBrLookup {
		/**
		 * The constructor argument is only an initial capacity, and the table grows if more names
		 * are put.
		 */
		static final SparseArray<String> sKeys = new SparseArray<String>(19);
		static {
			// Each put pairs a BR constant with its name spelled the same way. The keys are
			// whatever numbers the BR class assigns. A variable left out of this list returns null
			// from convertBrIdToString even if BR declares it.
			sKeys.put(BR._all, "_all");
			sKeys.put(BR.description, "description");
			sKeys.put(BR.friend, "friend");
			sKeys.put(BR.gift, "gift");
			sKeys.put(BR.imageUrl, "imageUrl");
			sKeys.put(BR.item, "item");
			sKeys.put(BR.listener, "listener");
			sKeys.put(BR.sameSender, "sameSender");
			sKeys.put(BR.name, "name");
			sKeys.put(BR.payment, "payment");
			sKeys.put(BR.sharedViewModel, "sharedViewModel");
			sKeys.put(BR.text, "text");
			sKeys.put(BR.time, "time");
			sKeys.put(BR.tintColor, "tintColor");
			sKeys.put(BR.title, "title");
			sKeys.put(BR.profile, "profile");
			sKeys.put(BR.avatarUrl, "avatarUrl");
			sKeys.put(BR.viewModel, "viewModel");
		}
	}

	/**
	 * Public holder for the tag table that getLayoutId reads. Its static block runs the first time
	 * the class is touched, so the map is complete before any lookup. The map is public and
	 * mutable, so entries added or replaced by other code are seen by getLayoutId.
	 */
	public static class LayoutTags {
		/**
		 * 136 is the number of tags put below. That is 128 layouts plus three extra variants of
		 * account_registration_fragment, three extra of welcome_reward_fragment and two extra for
		 * rules_dialog: 128 + 3 + 3 + 2 = 136.
		 */
		public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(136);

		static {
			// Keys are the exact tag strings that the cases in getDataBinder and createBinding
			// compare against. Values are R.layout ids, which INTERNAL_LAYOUT_ID_LOOKUP turns into
			// local ids. A tag missing from this map makes getLayoutId return 0 even when its
			// layout has a case.
			tagToLayoutId.put("layout/account_banned_placeholder_0", R.layout.account_banned_placeholder);
			// these four tags all map to the same layout id, so getLayoutId returns one id for
			// whichever variant was inflated. getDataBinder then uses the tag itself to pick the
			// class.
			tagToLayoutId.put("layout-xxxhdpi/account_registration_fragment_0", R.layout.account_registration_fragment);
			tagToLayoutId.put("layout/account_registration_fragment_0", R.layout.account_registration_fragment);
			tagToLayoutId.put("layout-xhdpi/account_registration_fragment_0", R.layout.account_registration_fragment);
			tagToLayoutId.put("layout-xxhdpi/account_registration_fragment_0", R.layout.account_registration_fragment);
			// Most layouts have one tag: the default layout folder, a slash, the layout name and
			// _0.
			tagToLayoutId.put("layout/achievements_fragment_0", R.layout.achievements_fragment);
			tagToLayoutId.put("layout/add_interests_fragment_0", R.layout.add_interests_fragment);
			tagToLayoutId.put("layout/add_photo_dialog_0", R.layout.add_photo_dialog);
			tagToLayoutId.put("layout/all_friends_list_fragment_0", R.layout.all_friends_list_fragment);
			tagToLayoutId.put("layout/all_friends_list_item_0", R.layout.all_friends_list_item);
			tagToLayoutId.put("layout/blacklist_fragment_0", R.layout.blacklist_fragment);
			tagToLayoutId.put("layout/blacklist_item_0", R.layout.blacklist_item);
			tagToLayoutId.put("layout/block_report_dialog_0", R.layout.block_report_dialog);
			tagToLayoutId.put("layout/call_fragment_0", R.layout.call_fragment);
			tagToLayoutId.put("layout/camera_fragment_0", R.layout.camera_fragment);
			tagToLayoutId.put("layout/camera_not_found_placeholder_0", R.layout.camera_not_found_placeholder);
			tagToLayoutId.put("layout/camera_permission_placeholder_0", R.layout.camera_permission_placeholder);
			tagToLayoutId.put("layout/change_interests_fragment_0", R.layout.change_interests_fragment);
			tagToLayoutId.put("layout/change_language_fragment_0", R.layout.change_language_fragment);
			tagToLayoutId.put("layout/change_name_fragment_0", R.layout.change_name_fragment);
			tagToLayoutId.put("layout/change_status_fragment_0", R.layout.change_status_fragment);
			tagToLayoutId.put("layout/chat_friend_menu_dialog_0", R.layout.chat_friend_menu_dialog);
			tagToLayoutId.put("layout/chat_gifts_fragment_0", R.layout.chat_gifts_fragment);
			tagToLayoutId.put("layout/chat_item_from_me_0", R.layout.chat_item_from_me);
			tagToLayoutId.put("layout/chat_item_gift_from_me_0", R.layout.chat_item_gift_from_me);
			tagToLayoutId.put("layout/chat_item_gift_to_me_0", R.layout.chat_item_gift_to_me);
			tagToLayoutId.put("layout/chat_item_to_me_0", R.layout.chat_item_to_me);
			tagToLayoutId.put("layout/chat_private_action_buttons_layout_0", R.layout.chat_private_action_buttons_layout);
			tagToLayoutId.put("layout/chat_private_add_to_friend_confirm_layout_0", R.layout.chat_private_add_to_friend_confirm_layout);
			tagToLayoutId.put("layout/chat_private_add_to_friend_layout_0", R.layout.chat_private_add_to_friend_layout);
			tagToLayoutId.put("layout/chat_private_blocked_0", R.layout.chat_private_blocked);
			tagToLayoutId.put("layout/chat_private_fragment_0", R.layout.chat_private_fragment);
			tagToLayoutId.put("layout/chat_private_gifts_layout_0", R.layout.chat_private_gifts_layout);
			tagToLayoutId.put("layout/chat_private_header_layout_0", R.layout.chat_private_header_layout);
			tagToLayoutId.put("layout/chat_private_item_call_from_me_0", R.layout.chat_private_item_call_from_me);
			tagToLayoutId.put("layout/chat_private_item_call_to_me_0", R.layout.chat_private_item_call_to_me);
			tagToLayoutId.put("layout/chat_private_item_friendship_accepted_0", R.layout.chat_private_item_friendship_accepted);
			tagToLayoutId.put("layout/chat_private_item_friendship_declined_0", R.layout.chat_private_item_friendship_declined);
			tagToLayoutId.put("layout/chat_private_item_friendship_offered_0", R.layout.chat_private_item_friendship_offered);
			tagToLayoutId.put("layout/chat_private_item_friendship_requested_0", R.layout.chat_private_item_friendship_requested);
			tagToLayoutId.put("layout/chat_private_item_gift_0", R.layout.chat_private_item_gift);
			tagToLayoutId.put("layout/chat_private_item_gift_from_me_0", R.layout.chat_private_item_gift_from_me);
			tagToLayoutId.put("layout/chat_private_item_gift_to_me_0", R.layout.chat_private_item_gift_to_me);
			tagToLayoutId.put("layout/chat_private_item_header_0", R.layout.chat_private_item_header);
			tagToLayoutId.put("layout/chat_private_item_message_from_me_0", R.layout.chat_private_item_message_from_me);
			tagToLayoutId.put("layout/chat_private_item_message_to_me_0", R.layout.chat_private_item_message_to_me);
			tagToLayoutId.put("layout/chat_private_not_friend_layout_0", R.layout.chat_private_not_friend_layout);
			tagToLayoutId.put("layout/chat_private_send_gifts_layout_0", R.layout.chat_private_send_gifts_layout);
			tagToLayoutId.put("layout/chat_private_send_message_layout_0", R.layout.chat_private_send_message_layout);
			tagToLayoutId.put("layout/coins_dialog_0", R.layout.coins_dialog);
			tagToLayoutId.put("layout/confirm_dialog_0", R.layout.confirm_dialog);
			tagToLayoutId.put("layout/contact_us_fragment_0", R.layout.contact_us_fragment);
			tagToLayoutId.put("layout/crop_photo_fragment_0", R.layout.crop_photo_fragment);
			tagToLayoutId.put("layout/debug_info_fragment_0", R.layout.debug_info_fragment);
			tagToLayoutId.put("layout/decline_photo_dialog_0", R.layout.decline_photo_dialog);
			tagToLayoutId.put("layout/decline_screen_name_dialog_0", R.layout.decline_screen_name_dialog);
			tagToLayoutId.put("layout/default_dialog_0", R.layout.default_dialog);
			tagToLayoutId.put("layout/delete_accept_fragment_0", R.layout.delete_accept_fragment);
			tagToLayoutId.put("layout/delete_account_fragment_0", R.layout.delete_account_fragment);
			tagToLayoutId.put("layout/delete_confirm_dialog_0", R.layout.delete_confirm_dialog);
			tagToLayoutId.put("layout/delete_reason_fragment_0", R.layout.delete_reason_fragment);
			tagToLayoutId.put("layout/delete_reason_item_0", R.layout.delete_reason_item);
			tagToLayoutId.put("layout/edit_profile_fragment_0", R.layout.edit_profile_fragment);
			tagToLayoutId.put("layout/filters_fragment_0", R.layout.filters_fragment);
			tagToLayoutId.put("layout/friend_menu_dialog_0", R.layout.friend_menu_dialog);
			tagToLayoutId.put("layout/friends_widget_item_0", R.layout.friends_widget_item);
			tagToLayoutId.put("layout/gallery_fragment_0", R.layout.gallery_fragment);
			tagToLayoutId.put("layout/gender_filter_dialog_0", R.layout.gender_filter_dialog);
			tagToLayoutId.put("layout/help_and_feedback_fragment_0", R.layout.help_and_feedback_fragment);
			tagToLayoutId.put("layout/inapp_notification_0", R.layout.inapp_notification);
			tagToLayoutId.put("layout/item_change_language_0", R.layout.item_change_language);
			tagToLayoutId.put("layout/item_chat_gift_0", R.layout.item_chat_gift);
			tagToLayoutId.put("layout/item_edit_profile_0", R.layout.item_edit_profile);
			tagToLayoutId.put("layout/item_edit_profile_add_photos_0", R.layout.item_edit_profile_add_photos);
			tagToLayoutId.put("layout/item_filter_gender_0", R.layout.item_filter_gender);
			tagToLayoutId.put("layout/item_filter_interests_0", R.layout.item_filter_interests);
			tagToLayoutId.put("layout/item_filter_location_0", R.layout.item_filter_location);
			tagToLayoutId.put("layout/item_filter_search_screen_0", R.layout.item_filter_search_screen);
			tagToLayoutId.put("layout/item_gallery_camera_0", R.layout.item_gallery_camera);
			tagToLayoutId.put("layout/item_gallery_photo_0", R.layout.item_gallery_photo);
			tagToLayoutId.put("layout/item_gift_0", R.layout.item_gift);
			tagToLayoutId.put("layout/item_interest_0", R.layout.item_interest);
			tagToLayoutId.put("layout/item_select_dialog_0", R.layout.item_select_dialog);
			tagToLayoutId.put("layout/logout_dialog_0", R.layout.logout_dialog);
			tagToLayoutId.put("layout/main_activity_0", R.layout.main_activity);
			tagToLayoutId.put("layout/main_fragment_0", R.layout.main_fragment);
			tagToLayoutId.put("layout/messenger_fragment_0", R.layout.messenger_fragment);
			tagToLayoutId.put("layout/messenger_item_0", R.layout.messenger_item);
			tagToLayoutId.put("layout/microphone_camera_permission_placeholder_0", R.layout.microphone_camera_permission_placeholder);
			tagToLayoutId.put("layout/microphone_permission_placeholder_0", R.layout.microphone_permission_placeholder);
			tagToLayoutId.put("layout/my_personal_information_fragment_0", R.layout.my_personal_information_fragment);
			tagToLayoutId.put("layout/own_profile_fragment_0", R.layout.own_profile_fragment);
			tagToLayoutId.put("layout/payment_coins_item_0", R.layout.payment_coins_item);
			tagToLayoutId.put("layout/payment_dialog_0", R.layout.payment_dialog);
			tagToLayoutId.put("layout/payment_history_fragment_0", R.layout.payment_history_fragment);
			tagToLayoutId.put("layout/payment_history_item_0", R.layout.payment_history_item);
			tagToLayoutId.put("layout/period_banned_dialog_0", R.layout.period_banned_dialog);
			tagToLayoutId.put("layout/permissions_fragment_0", R.layout.permissions_fragment);
			tagToLayoutId.put("layout/photo_rules_dialog_0", R.layout.photo_rules_dialog);
			tagToLayoutId.put("layout/photo_rules_images_layout_0", R.layout.photo_rules_images_layout);
			tagToLayoutId.put("layout/photo_upload_success_dialog_0", R.layout.photo_upload_success_dialog);
			tagToLayoutId.put("layout/photorules_layout_0", R.layout.photorules_layout);
			tagToLayoutId.put("layout/preview_directory_item_0", R.layout.preview_directory_item);
			tagToLayoutId.put("layout/preview_gallery_fragment_0", R.layout.preview_gallery_fragment);
			tagToLayoutId.put("layout/private_call_dialog_0", R.layout.private_call_dialog);
			tagToLayoutId.put("layout/private_call_fragment_0", R.layout.private_call_fragment);
			tagToLayoutId.put("layout/rate_us_dialog_0", R.layout.rate_us_dialog);
			tagToLayoutId.put("layout/report_reason_dialog_0", R.layout.report_reason_dialog);
			tagToLayoutId.put("layout/report_reason_item_0", R.layout.report_reason_item);
			tagToLayoutId.put("layout/reported_on_call_dialog_0", R.layout.reported_on_call_dialog);
			// rules_dialog has a plain tag and two density tags, matching the three cases in
			// createBinding.
			tagToLayoutId.put("layout-xxhdpi/rules_dialog_0", R.layout.rules_dialog);
			tagToLayoutId.put("layout/rules_dialog_0", R.layout.rules_dialog);
			tagToLayoutId.put("layout-xxxhdpi/rules_dialog_0", R.layout.rules_dialog);
			tagToLayoutId.put("layout/search_fragment_0", R.layout.search_fragment);
			tagToLayoutId.put("layout/search_leave_dialog_0", R.layout.search_leave_dialog);
			tagToLayoutId.put("layout/search_success_fragment_0", R.layout.search_success_fragment);
			tagToLayoutId.put("layout/select_item_dialog_0", R.layout.select_item_dialog);
			tagToLayoutId.put("layout/settings_fragment_0", R.layout.settings_fragment);
			tagToLayoutId.put("layout/settings_item_0", R.layout.settings_item);
			tagToLayoutId.put("layout/splash_fragment_0", R.layout.splash_fragment);
			tagToLayoutId.put("layout/start_fragment_0", R.layout.start_fragment);
			tagToLayoutId.put("layout/static_page_fragment_0", R.layout.static_page_fragment);
			tagToLayoutId.put("layout/success_delete_dialog_0", R.layout.success_delete_dialog);
			tagToLayoutId.put("layout/terms_policy_screen_0", R.layout.terms_policy_screen);
			tagToLayoutId.put("layout/thaks_feedback_dialog_0", R.layout.thaks_feedback_dialog);
			tagToLayoutId.put("layout/thanks_personal_information_dialog_0", R.layout.thanks_personal_information_dialog);
			tagToLayoutId.put("layout/thanks_report_dialog_0", R.layout.thanks_report_dialog);
			tagToLayoutId.put("layout/unblock_member_dialog_0", R.layout.unblock_member_dialog);
			tagToLayoutId.put("layout/update_app_dialog_0", R.layout.update_app_dialog);
			tagToLayoutId.put("layout/upload_error_dialog_0", R.layout.upload_error_dialog);
			tagToLayoutId.put("layout/warning_ban_dialog_0", R.layout.warning_ban_dialog);
			// web_view_fragment, local id 127, has a single tag, like every layout between
			// rules_dialog and welcome_reward_fragment.
			tagToLayoutId.put("layout/web_view_fragment_0", R.layout.web_view_fragment);
			// the plain tag and three density tags below all give the same layout id and the
			// same class.
			tagToLayoutId.put("layout/welcome_reward_fragment_0", R.layout.welcome_reward_fragment);
			// Without this xhdpi entry, getLayoutId would return 0 for views inflated from that
			// variant. The caller would then never reach the check in createBinding that accepts
			// this tag.
			tagToLayoutId.put("layout-xhdpi/welcome_reward_fragment_0", R.layout.welcome_reward_fragment);
			tagToLayoutId.put("layout-xxhdpi/welcome_reward_fragment_0", R.layout.welcome_reward_fragment);
			// The xxxhdpi folder appears for all three layouts that have variants here:
			// account_registration_fragment, rules_dialog and welcome_reward_fragment.
			tagToLayoutId.put("layout-xxxhdpi/welcome_reward_fragment_0", R.layout.welcome_reward_fragment);
		}
	}
}
