/*
 * Builds the explicit and implicit Intents that move the app between its screens and out to system
 * apps such as the browser, SMS, mail, contacts editor and app store, all as static methods with
 * no state of their own. Callers pass the current activity, and each method packs its arguments
 * into extras under fixed string keys that the target screens read back, so a key or value change
 * here must match its receiver. Several methods first look up account, contact or stranger data
 * through ApplicationController and pick a target from it, and some catch launch failures and show
 * an error toast instead. Most launches go through BaseSlidingFragmentActivity's own startActivity
 * and startActivityForResult overloads with a boolean flag, while plain FragmentActivity callers
 * use the framework methods directly.
 */
package com.jalrolix.mocha.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.AVNOActivity;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.CallHistoryDetailActivity;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.activity.ContactDetailActivity;
import com.jalrolix.mocha.activity.ContactListActivity;
import com.jalrolix.mocha.activity.Gift83Activity;
import com.jalrolix.mocha.activity.ListGamesActivity;
import com.jalrolix.mocha.activity.LoginActivity;
import com.jalrolix.mocha.activity.OnMediaActivityNew;
import com.jalrolix.mocha.activity.OnMediaListLikeShareActivity;
import com.jalrolix.mocha.activity.ProfileActivity;
import com.jalrolix.mocha.activity.QRCodeActivity;
import com.jalrolix.mocha.activity.ReferalCodeActivity;
import com.jalrolix.mocha.activity.SearchSongActivity;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.module.selfcare.shakegame.ShakeGameActivity;
import com.jalrolix.mocha.activity.WebViewActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContentObserverBusiness;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ReengMessageWrapper;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.call.CallHistory;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.model.tabMovie.SubtabInfo;
import com.jalrolix.mocha.module.community.activity.AddMemberCommunityActivity;
import com.jalrolix.mocha.module.community.activity.CommunityActivity;
import com.jalrolix.mocha.module.community.activity.CreateCommunityActivity;
import com.jalrolix.mocha.module.community.activity.ListCommunityActivity;
import com.jalrolix.mocha.module.community.model.CommunityModel;
import com.jalrolix.mocha.module.community.model.PostModel;
import com.jalrolix.mocha.module.movie.activity.CategoryActivity;
import com.jalrolix.mocha.module.newdetails.activity.NewsDetailActivity;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class NavigateActivityHelper {
	/**
	 * Log tag shared by every method here, taken from the class name.
	 */
	private static final String TAG = NavigateActivityHelper.class.getSimpleName();

	/**
	 * Opens any URI with ACTION_VIEW; a null URI shows the generic error toast, and any failure to
	 * launch, such as no app handling the scheme, is logged and shown as a not-supported toast
	 * instead of being thrown.
	 */
	public static void navigateToActionView(BaseSlidingFragmentActivity activity,
			Uri uri) {
		try {
			if (uri != null) {
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				activity.startActivity(intent);
			} else {
				activity.showToast(R.string.e601_error_but_undefined);
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
			activity.showToast(R.string.e667_device_not_support_function);
		}
	}

	/**
	 * Tries the market: scheme first so an installed store app opens the listing; only when no
	 * activity handles it does it retry with the https web URL, and if that also fails or any
	 * other exception occurs a not-supported toast is shown.
	 */
	public static void navigateToPlayStore(BaseSlidingFragmentActivity activity, String packageName){
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			Log.e(TAG, "ActivityNotFoundException", e);
			try {
				activity.startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
			} catch (Exception e1) {
				Log.e(TAG, "Exception", e1);
				activity.showToast(R.string.e666_not_support_function);
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
			activity.showToast(R.string.e666_not_support_function);
		}
	}

	/**
	 * Opens the messaging app on an smsto: URI built from label, with msgBody prefilled through
	 * the sms_body extra. Unlike navigateToActionView nothing is caught here, so an
	 * ActivityNotFoundException reaches the caller when no app handles the URI.
	 */
	public static void openAppSMS(BaseSlidingFragmentActivity activity, String label, String msgBody) {
		String smsToUri = "smsto:" + label;
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(smsToUri));
		intent.putExtra("sms_body", msgBody);
		activity.startActivity(intent);
	}
	
	/**
	 * Both branches set NEW_TASK and CLEAR_TASK, so the back stack is emptied either way;
	 * clearTask only adds CLEAR_TOP. The current activity is then finished so it does not stay
	 * behind the login screen.
	 */
	public static void navigateToLoginActivity(
			BaseSlidingFragmentActivity activity, boolean clearTask) {
		Intent intent = new Intent(activity, LoginActivity.class);
		if (clearTask) {
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}
		// Passes false as the boolean to the activity's own startActivity overload, unlike most
		// other launches here, which pass true.
		activity.startActivity(intent, false);
		activity.finish();
	}

	/**
	 * Shortcut for opening the own profile in view mode (is_edit false).
	 */
	public static void navigateToMyProfile(BaseSlidingFragmentActivity activity) {
		navigateToMyProfile(activity, false);
	}

	public static void navigateToMyProfilePublicChat(BaseSlidingFragmentActivity activity) {
		navigateToMyProfilePublicChat(activity, false);
	}
	/**
	 * setFlags replaces all flags with CLEAR_TOP and SINGLE_TOP, so an existing ProfileActivity in
	 * the task is brought forward and the activities above it are closed rather than a second copy
	 * being stacked.
	 */
	public static void navigateToMyProfilePublicChat(BaseSlidingFragmentActivity activity, boolean is_edit) {
		Intent intent = new Intent(activity, ProfileActivity.class);
		intent.putExtra("is_edit", is_edit);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
	}
	public static void navigateToMyProfile(BaseSlidingFragmentActivity activity,
			boolean is_edit) {
		Intent intent = new Intent(activity, ProfileActivity.class);
		intent.putExtra("is_edit", is_edit);
		activity.startActivity(intent);
	}

	/**
	 * Same as the two-argument overload but also sends force_up_idcard, which the profile screen
	 * reads alongside is_edit.
	 */
	public static void navigateToMyProfile(BaseSlidingFragmentActivity activity,
										   boolean is_edit,boolean forceUpIdcard) {
		Intent intent = new Intent(activity, ProfileActivity.class);
		intent.putExtra("is_edit", is_edit);
		intent.putExtra("force_up_idcard",forceUpIdcard);
		activity.startActivity(intent);
	}

	/**
	 * Routes a friend by phone number: a saved contact with a non-null id goes to the contact
	 * detail screen; otherwise the stranger store is queried, and its result, which may be null,
	 * decides between the stored-stranger and passed-in-data forms of the stranger screen.
	 */
	public static void navigateToFriendProfile(
			ApplicationController app,
			BaseSlidingFragmentActivity activity,
			String number,
			String friendName,
			String lcAvatar,
			String status,
			int gender) {
		PhoneNumber contact = app.getContactBusiness()
				.getPhoneNumberFromNumber(number);

		if (contact != null && contact.getId() != null)
			navigateToContactDetail(activity, contact);
		else {
			StrangerPhoneNumber strangerPhoneNumber = app.getStrangerBusiness()
					.getExistStrangerPhoneNumberFromNumber(number);
			navigateToStrangerDetail(activity, strangerPhoneNumber, number, friendName, lcAvatar, status, gender);
		}
	}

	/**
	 * If the contact's JID equals the logged-in account's JID (both non-empty), the user is sent
	 * to the own profile instead of a contact page. Otherwise detail type 1 is opened by the
	 * contact's id under number_id; a null contact only shows the generic error toast.
	 */
	public static void navigateToContactDetail(BaseSlidingFragmentActivity activity, PhoneNumber contact) {
		if (contact != null) {
			String jidPhoneNumber = contact.getJidNumber();
			String jidPhoneNumberSelf = ApplicationController.self().getReengAccountBusiness().getJidNumber();
			if (Utilities.notEmpty(jidPhoneNumber) && Utilities.notEmpty(jidPhoneNumberSelf) && jidPhoneNumber.equals(jidPhoneNumberSelf)) {
				navigateToMyProfile(activity);
			} else {
				Intent intent = new Intent(activity, ContactDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("CONTACT_DETAIL_TYPE", 1);
				bundle.putString("number_id", contact.getId());
				intent.putExtras(bundle);
				activity.startActivity(intent, true);
			}
		} else {
			activity.showToast(R.string.e601_error_but_undefined);
		}
	}

	/**
	 * Type 3 is used when a stranger record exists, and name, number and avatar come from that
	 * record; type 4 falls back to the caller's arguments and is the only form that also sends
	 * status and gender.
	 */
	public static void navigateToStrangerDetail(BaseSlidingFragmentActivity activity, StrangerPhoneNumber item, String number, String friendName, String lcAvatar, String status, int gender) {
		Intent intent = new Intent(activity, ContactDetailActivity.class);
		Bundle bundle = new Bundle();
		if (item != null) {
			bundle.putInt("CONTACT_DETAIL_TYPE", 3);
			bundle.putString("name", item.getFriendName());
			bundle.putString("STRANGER_PHONE_NUMBER", item.getPhoneNumber());
			bundle.putString("lc_avatar", item.getFriendAvatarUrl());
		} else {
			bundle.putInt("CONTACT_DETAIL_TYPE", 4);
			bundle.putString("name", friendName);
			bundle.putString("STRANGER_PHONE_NUMBER", number);
			bundle.putString("lc_avatar", lcAvatar);
			bundle.putString("status", status);
			bundle.putInt("gender", gender);
		}
		intent.putExtras(bundle);
		activity.startActivity(intent, true);
	}


	/**
	 * Detail type 5 shows an official account, identified by the three official_* extras instead
	 * of a phone number.
	 */
	public static void navigateToOMOfficialDetail(BaseSlidingFragmentActivity activity, String officialId,
												  String officialName, String officialAvatar) {
		Intent intent = new Intent(activity, ContactDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("CONTACT_DETAIL_TYPE", 5);
		bundle.putString("official_id", officialId);
		bundle.putString("official_name", officialName);
		bundle.putString("official_avatar", officialAvatar);
		intent.putExtras(bundle);
		activity.startActivity(intent, true);
	}

	/**
	 * A typeDataFrag of -1 means no data_frag extra is sent, leaving the receiver on its own
	 * default.
	 */
	public static void navigateToContactList(BaseSlidingFragmentActivity activity, int typeDataFrag) {
		Intent intent = new Intent(activity, ContactListActivity.class);
		if (typeDataFrag != -1)
			intent.putExtra("data_frag", typeDataFrag);
		activity.startActivity(intent, true);
	}

	/**
	 * Always sends an empty list_member, so the chooser opens with no one preselected; shakeGame
	 * is forwarded under the shakegame key.
	 */
	public static void navigateToInviteFriends(
			BaseSlidingFragmentActivity activity,
			int typeActionType, boolean shakeGame) {
		Intent intent = new Intent(activity, ChooseContactActivity.class);
		ArrayList<String> listMember = new ArrayList<>();
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("list_member", listMember);
		bundle.putInt("action_type", typeActionType);
		bundle.putBoolean("shakegame", shakeGame);
		intent.putExtras(bundle);
		activity.startActivity(intent, true);
	}

	/**
	 * Same as the boolean overload except that no shakegame extra is written; the data argument is
	 * not placed in the intent.
	 */
	public static void navigateToInviteFriends(
			BaseSlidingFragmentActivity activity,
			int typeActionType, String data) {
		Intent intent = new Intent(activity, ChooseContactActivity.class);
		ArrayList<String> listMember = new ArrayList<>();
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("list_member", listMember);
		bundle.putInt("action_type", typeActionType);
		intent.putExtras(bundle);
		activity.startActivity(intent, true);
	}

	/**
	 * A requestCode of -1 launches without expecting a result; any other value is used as the
	 * request code for startActivityForResult.
	 */
	public static void navigateToCreateChat(
			BaseSlidingFragmentActivity activity,
			int typeActionType, int requestCode) {
		Intent intent = new Intent(activity, ChooseContactActivity.class);
		intent.putExtra("action_type", typeActionType);
		if (requestCode != -1) {
			activity.startActivityForResult(intent, requestCode, true);
		} else {
			activity.startActivity(intent, true);
		}
	}

	public static void navigateToNewFriend(BaseSlidingFragmentActivity activity) {
		Intent intent = new Intent(activity, ChooseContactActivity.class);
		// Opens the contact chooser with action type 43 and no other extras.
		intent.putExtra("action_type", 43);
		activity.startActivity(intent, true);
	}

	/**
	 * Only the extras for the given action type are written; other arguments are ignored for that
	 * type. For example, type 25 with jid "8412345" sends list_member ["8412345"], while type 25
	 * with a null jid sends an empty list.
	 */
	public static void navigateToChooseContact(
			BaseSlidingFragmentActivity activity,
			int typeActionType,
			String jidPhoneNumber,
			MediaModel data, ArrayList<ReengMessage> messages,
			boolean showShareOnMedia,
			boolean animation,
			int requestCode, boolean createNewTask) {
		ArrayList<String> listMember = new ArrayList<>();
		Intent intent = new Intent(activity, ChooseContactActivity.class);
		intent.putExtra("action_type", typeActionType);
		switch (typeActionType) {
			// Action type 25 preselects the given JID when there is one.
			case 25:
				if (jidPhoneNumber != null) {
					listMember.add(jidPhoneNumber);
				}
				intent.putExtra("list_member", listMember);
				break;
			// Action type 28 carries the MediaModel as data_together_music.
			case 28:
				intent.putExtra("data_together_music", data);
				break;
			// Action type 29 forwards messages wrapped in a ReengMessageWrapper with thread_type
			// 0, and createNewTask only has an effect in this branch, where it starts the chooser
			// in a fresh task.
			case 29:
				intent.putExtra("thread_type", 0);
				intent.putExtra("array_message", new ReengMessageWrapper(messages));
				intent.putExtra("data_show_share_onmedia", showShareOnMedia);
				if (createNewTask) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				}
				break;
			// Action types 21 and 31 send an empty member list; any other type sends only
			// action_type.
			case 21:
			case 31:
				intent.putExtra("list_member", listMember);
				break;
			default:
				break;
		}
		// Same -1 rule as navigateToCreateChat, and animation is forwarded to either launch call.
		if (requestCode != -1) {
			activity.startActivityForResult(intent, requestCode, animation);
		} else {
			activity.startActivity(intent, animation);
		}
	}

	/**
	 * Delegates to navigateToAVNOManager; app is not read.
	 */
	public static void navigateToCallSubscription(ApplicationController app, BaseSlidingFragmentActivity activity) {
		navigateToAVNOManager(activity);
	}

	/**
	 * Builds a support mail: the body template is filled with the account's JID (empty when
	 * missing), the OS release, a fixed version string, Config.REVISION and a
	 * MANUFACTURER-BRAND-MODEL device name.
	 */
	public static void navigateToSendEmail(
			ApplicationController mCongtext,
			final BaseSlidingFragmentActivity mActivity
	) {
		String phone_number = mCongtext.getReengAccountBusiness()
				.getJidNumber();
		if (TextUtils.isEmpty(phone_number)) {
			phone_number = "";
		}
		String deviceName = Build.MANUFACTURER + "-" + Build.BRAND + "-"
				+ Build.MODEL;
		String messageBody = String.format(mCongtext.getResources().getString(R.string.msg_content_email),
				phone_number, Build.VERSION.RELEASE,
				"1.0.96",
				Config.REVISION, deviceName);

		// The message/rfc822 type limits the share targets to mail apps; the recipient is one of
		// two support address resources, chosen by isCambodia().
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mCongtext.getReengAccountBusiness()
				.isCambodia()?mActivity.getString(R.string.add_email_support_kh):mActivity.getString(R.string.add_email_support)});
		intent.putExtra(Intent.EXTRA_SUBJECT,
				mCongtext.getString(R.string.msg_title_email));
		intent.putExtra(Intent.EXTRA_TEXT, messageBody);

		// The chooser's title is the whole formatted body, not the subject.
		mActivity.startActivity(Intent.createChooser(intent, messageBody));
	}

	/**
	 * position is passed under the fragment key to tell the settings screen which page to open.
	 */
	public static void navigateToSettingActivity(
			BaseSlidingFragmentActivity activity, int position) {
		Intent intent = new Intent(activity, SettingActivity.class);
		intent.putExtra("fragment", position);
		activity.startActivity(intent, true);
	}

	/**
	 * A null thread does nothing. For a solo thread (type 0) whose number is the user's own JID,
	 * the own profile opens instead of a chat; every other thread is opened by id through the
	 * overload below.
	 */
	public static void navigateToChatDetail(BaseSlidingFragmentActivity activity, ThreadMessage threadMessage) {
		if (threadMessage == null) {
			return;
		}
		if (threadMessage.getThreadType() == 0) {
			String phoneNumber = threadMessage.getSoloNumber();
			String phoneNumberSelf = ApplicationController.self().getReengAccountBusiness().getJidNumber();
			if (Utilities.notEmpty(phoneNumber) && Utilities.notEmpty(phoneNumberSelf) && phoneNumber.equals(phoneNumberSelf)) {
				navigateToMyProfile(activity);
				return;
			}
		}
		navigateToChatDetail(activity, threadMessage.getId(), threadMessage.getThreadType());
	}

	/**
	 * The thread type is sent under THREAD_IS_GROUP, so the chat screen gets the raw type value
	 * rather than a boolean.
	 */
	public static void navigateToChatDetail(BaseSlidingFragmentActivity activity, int id, int threadType) {
		Log.i(TAG, "-------------------------- navigateToChatDetail");
		Intent intent = new Intent(activity, ChatActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("id", id);
		bundle.putInt("THREAD_IS_GROUP", threadType);
		intent.putExtras(bundle);
		activity.startActivity(intent, true);
	}

	/**
	 * Opens a chat with messages handed over; nothing happens if the thread is null or the list is
	 * null or empty. The thread and the wrapped list are both added as Serializable extras.
	 */
	public static void navigateToChatDetail(BaseSlidingFragmentActivity activity, ThreadMessage threadMessage, ArrayList<ReengMessage> list) {
		if (threadMessage != null && list != null && !list.isEmpty()) {
			Intent intent = new Intent(activity, ChatActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("id", threadMessage.getId());
			bundle.putInt("THREAD_IS_GROUP", threadMessage.getThreadType());
			bundle.putSerializable("thread_message", threadMessage);
			bundle.putSerializable("array_message", new ReengMessageWrapper(list));
			intent.putExtras(bundle);
			activity.startActivity(intent, true);
		}
	}

	/**
	 * Opens the call-history detail as type 1 with the history's id; callHistory is dereferenced,
	 * so it must not be null.
	 */
	public static void navigateToCallLogDetail(BaseSlidingFragmentActivity activity, CallHistory callHistory) {
		Intent intent = new Intent(activity, CallHistoryDetailActivity.class);
		intent.putExtra("FRAGMENT_HISTORY_TYPE", 1);
		intent.putExtra("FRAGMENT_HISTORY_DETAIL_ID", callHistory.getId());
		activity.startActivity(intent, true);
	}

	/**
	 * strangerObj and search_user are only added when given. A positive actionCode doubles as the
	 * request code, so the screen's result comes back to the caller; zero or negative launches
	 * without a result.
	 */
	public static void navigateToSelectSong(BaseSlidingFragmentActivity activity, StrangerMusic strangerObj, int actionCode, boolean isSearchUser) {
		Intent intent = new Intent(activity, SearchSongActivity.class);
		intent.putExtra("actionCode", actionCode);
		if (strangerObj != null) {
			intent.putExtra("strangerObj", strangerObj);
		}
		if (isSearchUser) {
			intent.putExtra("search_user", true);
		}

		if (actionCode > 0) {
			activity.startActivityForResult(intent, actionCode);
		} else {
			activity.startActivity(intent, true);
		}
	}
	/**
	 * Picks the link from the feed content: item type "total" uses the open link; otherwise
	 * contentUrl is used, or url when contentUrl is empty. For example, type "news" with empty
	 * contentUrl and url "u" sends "u".
	 */
	public static void navigateToWebView(BaseSlidingFragmentActivity activity, FeedModelOnMedia feedModel) {
		String contentLink = feedModel.getFeedContent().getItemType().equals("total") ? feedModel.getFeedContent().getOpenLink() :(
				TextUtils.isEmpty(feedModel.getFeedContent().getContentUrl())?feedModel.getFeedContent().getUrl():
						feedModel.getFeedContent().getContentUrl());
		int isFastNews = feedModel.getFeedContent().getIsFastNews();

		Intent intent;
		// An isFastNews value of 1 opens the native news screen; any other value opens the generic
		// web view, both reading the link from data.
		if (isFastNews == 1) {
			intent = new Intent(activity, NewsDetailActivity.class);
		}else{
			intent = new Intent(activity, WebViewActivity.class);
		}
		intent.putExtra("data", contentLink);
		activity.startActivity(intent, true);
	}

	/**
	 * feed_from is only sent when feedType is zero or more, so a negative value leaves it out;
	 * withComment is sent as show_menu_copy.
	 */
	public static void navigateToOnMediaDetail(
			BaseSlidingFragmentActivity activity,
			String data, int type_fragment, int feedType, boolean withComment) {
		Intent intent = new Intent(activity, OnMediaActivityNew.class);
		intent.putExtra("type_fragment", type_fragment);
		intent.putExtra("data", data);
		intent.putExtra("show_menu_copy", withComment);
		if (feedType >= 0)
			intent.putExtra("feed_from", feedType);
		activity.startActivity(intent, true);
	}

	/**
	 * Unlike the overload above, this one sends the feed object as feeds_data and the source under
	 * the key feed_type, not feed_from.
	 */
	public static void navigateToOnMediaDetail(
			BaseSlidingFragmentActivity activity,
			String data, int type_fragment, boolean withComment,
			FeedModelOnMedia feedModelOnMedia,
			int feedFrom) {
		Intent intent = new Intent(activity, OnMediaActivityNew.class);
		intent.putExtra("type_fragment", type_fragment);
		intent.putExtra("data", data);
		intent.putExtra("show_menu_copy", withComment);
		intent.putExtra("feeds_data", feedModelOnMedia);
		intent.putExtra("feed_type", feedFrom);
		activity.startActivity(intent, true);
	}

	/**
	 * Same extras as the previous overload plus is_show_keyboard, which lets the caller ask for
	 * the keyboard on open.
	 */
	public static void navigateToOnMediaDetail(
			BaseSlidingFragmentActivity activity,
			String data, int type_fragment, boolean withComment,
			FeedModelOnMedia feedModelOnMedia,
			int feedFrom, boolean isShowKeyBoard) {
		Intent intent = new Intent(activity, OnMediaActivityNew.class);
		intent.putExtra("type_fragment", type_fragment);
		intent.putExtra("data", data);
		intent.putExtra("show_menu_copy", withComment);
		intent.putExtra("feeds_data", feedModelOnMedia);
		intent.putExtra("feed_type", feedFrom);
		intent.putExtra("is_show_keyboard", isShowKeyBoard);
		activity.startActivity(intent, true);
	}

	/**
	 * The same list screen shows shares (fragment type 2) or likes (fragment type 11), chosen by
	 * isShare.
	 */
	public static void navigateToOnMediaLikeOrShare(BaseSlidingFragmentActivity activity, String data, boolean isShare) {
		Intent intent = new Intent(activity, OnMediaListLikeShareActivity.class);
		intent.putExtra("data", data);
		int typeFragment;
		if (isShare) {
			typeFragment = 2;
		} else {
			typeFragment = 11;
		}
		intent.putExtra("type_fragment", typeFragment);
		activity.startActivity(intent, true);
	}

	public static void navigateToAutoPlayVideo(
			BaseSlidingFragmentActivity activity,
			FeedModelOnMedia feedModelOnMedia) {
	}

	/**
	 * Opens the QR scanner only when DeviceHelper reports a back camera; otherwise a
	 * camera-not-found toast is shown.
	 */
	public static void navigateToQRScan(BaseSlidingFragmentActivity activity) {
		boolean canUseCamera = DeviceHelper.isBackCameraAvailable(activity);
		if (canUseCamera) {
			Intent intent = new Intent(activity, QRCodeActivity.class);
			activity.startActivity(intent);
		} else {
			activity.showToast(R.string.qr_err_camera_not_found);
		}
	}

	/**
	 * Same camera check as above, also passing fromSource under KEY_FROM_SOURCE.
	 */
	public static void navigateToQRScan(BaseSlidingFragmentActivity activity,
										int fromSource) {
		boolean canUseCamera = DeviceHelper.isBackCameraAvailable(activity);
		if (canUseCamera) {
			Intent intent = new Intent(activity, QRCodeActivity.class);
			intent.putExtra("KEY_FROM_SOURCE", fromSource);
			activity.startActivity(intent);
		} else {
			activity.showToast(R.string.qr_err_camera_not_found);
		}
	}

	/**
	 * MusicBusiness decides whether to confirm first and then calls back; onGotoSelect opens the
	 * song search with action code 1036 and onGotoChange with 1037, both carrying the friend's
	 * number, name and avatar.
	 */
	public static void navigateToSelectSongAndListenr(ApplicationController app, final BaseSlidingFragmentActivity activity, final String friendPhone,
													  final String friendName, final String friendAvatarUrl) {
		app.getMusicBusiness().showConfirmOrNavigateToSelectSong(activity, 0, friendPhone, friendName, new MusicBusiness.OnConfirmMusic() {
			@Override
			public void onGotoSelect() {
				navigateToSelectSong(activity, 1036, friendPhone, friendName, friendAvatarUrl);
			}

			@Override
			public void onGotoChange() {
				navigateToSelectSong(activity, 1037, friendPhone, friendName, friendAvatarUrl);
			}
		});
	}

	/**
	 * Unlike the public navigateToSelectSong, this always launches without a result and without
	 * the animation flag.
	 */
	private static void navigateToSelectSong(BaseSlidingFragmentActivity activity, int actionCode, String friendPhone, String friendName, String friendAvatarUrl) {
		Intent intent = new Intent(activity, SearchSongActivity.class);
		intent.putExtra("actionCode", actionCode);
		intent.putExtra("friendNumber", friendPhone);
		intent.putExtra("friendName", friendName);
		intent.putExtra("friendAvatar", friendAvatarUrl);
		activity.startActivity(intent);
	}

	public static void navigateToPostCommunity(
			FragmentActivity activity, PostModel data, int type_fragment) {
	}

	/**
	 * id_game -1 is sent so the games list opens without a specific game.
	 */
	public static void navigateToMoreApps(BaseSlidingFragmentActivity activity) {
		Intent i = new Intent(activity, ListGamesActivity.class);
		i.putExtra("id_game", -1);
		activity.startActivity(i);
	}

	public static void navigateToShakeGame(BaseSlidingFragmentActivity activity) {
		activity.startActivity(new Intent(activity, ShakeGameActivity.class));
	}

	/**
	 * callBack is forwarded as call_back; app is not read.
	 */
	public static void navigateToChangeAVNO(ApplicationController app, BaseSlidingFragmentActivity activity, int callBack) {
		Intent intent = new Intent(activity, AVNOActivity.class);
		intent.putExtra("call_back", callBack);
		activity.startActivity(intent);

	}

	/**
	 * Opens the same AVNO screen as navigateToChangeAVNO but with data set to 1 and no call_back.
	 */
	public static void navigateToAVNOManager(BaseSlidingFragmentActivity activity) {
		Intent intent = new Intent(activity, AVNOActivity.class);
		intent.putExtra("data", 1);
		activity.startActivity(intent);
	}


	/**
	 * Launches the implicit android.intent.action.ALERT action, limited by setPackage to
	 * components of this app so no outside app can receive it. The button text travels under the
	 * message_category key, and the caller window's width is passed so the alert can size itself.
	 */
	public static void showAlertBoxMessageLibrary(FragmentActivity mActivity, String content, String button_text, int ID) {

		Intent intent = new Intent("android.intent.action.ALERT");
		intent.setPackage(mActivity.getPackageName());
		intent.putExtra("AlertBoxActivity::message_text", content);
		intent.putExtra("AlertBoxActivity::message_category", button_text);
		intent.putExtra("AlertBoxActivity::message_ID", ID);
		intent.putExtra("AlertBoxActivity::parent_width", mActivity.getWindow().getAttributes().width);

		mActivity.startActivity(intent);
	}

	public static void navigateToGift83Activity(BaseSlidingFragmentActivity activity) {
		Intent intent = new Intent(activity, Gift83Activity.class);
		activity.startActivity(intent);
	}

	public static void navigateToEditContactWithNewNumber(BaseSlidingFragmentActivity activity, String id, String number) {
		// Without WRITE_CONTACTS the method only asks for the permission with guide request 6 and
		// does not open the editor; the caller has to try again afterwards.
		if (PermissionHelper.declinedPermission(activity, "android.permission.WRITE_CONTACTS")) {
			PermissionHelper.requestPermissionWithGuide(
					activity, "android.permission.WRITE_CONTACTS",
					6);
		} else {
			// The content observer is told to expect action 1003, the same value used as the
			// request code below, before the editor is opened.
			ContentObserverBusiness.getInstance(activity).setAction(1003);
			Intent intent = new Intent(Intent.ACTION_EDIT);
			intent.putExtra("phone", number);
			// The edit URI is the contacts content URI plus "/" and the contact id, and the phone
			// extra pre-fills the new number.
			Uri uri = Uri.parse(ContactsContract.Contacts.CONTENT_URI + "/" + id);
			intent.setData(uri);
			// finishActivityOnSaveCompleted asks the contacts editor to close after saving, so the
			// user returns here and onActivityResult runs.
			intent.putExtra("finishActivityOnSaveCompleted", true);
			activity.setActivityForResult(true);
			activity.startActivityForResult(intent, 1003, true);
		}
	}

	public static void navigateToReferalCode(BaseSlidingFragmentActivity activity) {
		Intent intent = new Intent(activity, ReferalCodeActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * Does nothing if either argument is null; unlike the other overload no chooser, subject or
	 * body is added.
	 */
	public static void navigateToSendEmail(Activity activity, String supportEmail) {
		if (activity == null || supportEmail == null) return;
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{supportEmail});
		activity.startActivity(intent);
	}

	/**
	 * Skips the launch when the activity is null or already finishing, or there is no data.
	 */
	public static void navigateToTabMoviesCategoryDetail(BaseSlidingFragmentActivity activity, SubtabInfo data) {
    	if (activity == null || activity.isFinishing() || data == null) return;
    	Intent intent = new Intent(activity, CategoryActivity.class);
    	intent.putExtra("DATA", data);
    	activity.startActivity(intent);
	}

	/**
	 * Uses detail type 1 like navigateToContactDetail, but identifies the person by JID under
	 * number instead of number_id.
	 */
	public static void navigateToNonContactDetail(BaseSlidingFragmentActivity activity, NonContact nonContact) {
		Intent intent = new Intent(activity, ContactDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("CONTACT_DETAIL_TYPE", 1);
		bundle.putString("number", nonContact.getJidNumber());
		intent.putExtras(bundle);
		activity.startActivity(intent, true);
	}

	public static void navigateToCreateCommunity(FragmentActivity mActivity) {
		Intent intent = new Intent(mActivity, CreateCommunityActivity.class);
		mActivity.startActivity(intent);
	}

	public static void navigateToListCommunity(FragmentActivity mActivity) {
		Intent intent = new Intent(mActivity, ListCommunityActivity.class);
		// NEW_TASK is added here and in every community launch below, though not in
		// navigateToCreateCommunity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mActivity.startActivity(intent);
	}

	/**
	 * The model is put in a Bundle under DATA as a Serializable; the one-argument overload sends
	 * no DATA.
	 */
	public static void navigateToListCommunity(FragmentActivity mActivity, CommunityModel item) {
		Intent intent = new Intent(mActivity, ListCommunityActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("DATA", item);
		intent.putExtras(bundle);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mActivity.startActivity(intent);
	}

	public static void navigateToCommunity(FragmentActivity mActivity, CommunityModel item) {
		Intent intent = new Intent(mActivity, CommunityActivity.class);
		intent.putExtra("DATA", item);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mActivity.startActivity(intent);
	}

	/**
	 * Targets the same CommunityActivity as navigateToCommunity, but DATA holds a PostModel rather
	 * than a CommunityModel, plus the item's POSITION.
	 */
	public static void navigateToCommentPostCommunity(FragmentActivity mActivity, PostModel item, int position) {
		Intent intent = new Intent(mActivity, CommunityActivity.class);
		intent.putExtra("DATA", item);
		intent.putExtra("POSITION", position);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mActivity.startActivity(intent);
	}

	/**
	 * The community is passed under DATA for the add-member screen.
	 */
	public static void navigateToAddMemberCommunity(FragmentActivity mActivity, CommunityModel item) {
		Intent intent = new Intent(mActivity, AddMemberCommunityActivity.class);
		intent.putExtra("DATA", item);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mActivity.startActivity(intent);
	}

}
