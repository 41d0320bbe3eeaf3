/*
 * Shows the settings menu inside its host activity and turns each row tap into navigation, a
 * dialog, a deep link, a contact sync or a server call. onAttach caches the activity, application
 * and business objects, which the later lifecycle steps depend on. onCreateView finds the views,
 * sets which rows show for anonymous or normal accounts, and routes every row to onClick. The
 * fingerprint row runs a two-step exchange: a request call returns a request id and opens an OTP
 * dialog, and that dialog's confirmOtpListener callback sends the OTP with the id to a confirm
 * call. Values in these calls are RSA-encrypted with the key loaded in findComponentViews, and the
 * on/off flag is kept in default preferences under the phone number.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.FeedbackActivity;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.fragment.setting.dialog.ChangeLanguageDialog;
import com.jalrolix.mocha.helper.AVNOHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.listeners.SimpleResponseListener;
import com.jalrolix.mocha.module.auth.response.BaseBioMetricResponse;
import com.jalrolix.mocha.module.auth.ui.finger.DialogFingerSuccess;
import com.jalrolix.mocha.module.auth.ui.finger.DialogOTPFinger;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.module.utilities.network.helpers.BaseResponseListener;
import com.jalrolix.mocha.module.utilities.network.response.bioMetric.BioMetricEnableResponse;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.contact.ContactSyncHelper;

import java.security.PublicKey;
import java.util.ArrayList;

/**
 * The host must be a SettingActivity that also implements OnFragmentSettingListener; onAttach
 * casts to both and throws if either cast fails.
 */
public class SettingFragment extends Fragment implements View.OnClickListener, DialogOTPFinger.ConfirmOtpListener,
		DialogFingerSuccess.ConfirmFingerSuccessListener {
	private static final String TAG = SettingFragment.class.getSimpleName();
	/**
	 * Bundle key for the function id; the value 8 makes onCreateView open the deactivate popup as
	 * soon as the view is built.
	 */
	public static final String ARG_FUNCTION_ID = "arg_func_id";
	private SettingActivity mParentActivity;
	private Resources mRes;
	private ApplicationController mApplication;
	private View rootView;
	private LayoutInflater mInflater;
	private ReengAccountBusiness mAccountBusiness;
	private ContactBusiness mContactBusiness;
	private SharedPreferences mPref;
	private OnFragmentSettingListener mListener;
	private RelativeLayout mViewNotification, mViewPrivate, mViewCallAndMessage, mViewImageAndSound, mViewTranslation,
			mViewAccount, mViewAddFriend, mViewInvite, mViewNoteMessage, mViewFeedBack, mViewAboutInfo, mViewSyncContact,
			mViewPrefix, mViewCustomizeTab, mViewLogoutAnonymous, mViewDeactiveAccount, mViewDeleteAVNO;
	private RelativeLayout mViewAccountFinger;
	private AppCompatImageView ivEnableFinger;
	private View mViewActionBar, mViewSettingNotiNew, viewSettingNotifyUpdate;
	private View mViewAboutNew;
	private ImageView mImgBack, mImgOption;
	private EllipsisTextView mTvwTitle;
	private View settingChangeLanguageView;
	/**
	 * Stays null until findComponentViews parses the key, and stays null if that parse throws;
	 * every encrypt call then receives it as it is.
	 */
	private PublicKey publicKey = null;
	/**
	 * Stays -1 when the fragment was made without arguments, so the popup branch in onCreateView
	 * is skipped.
	 */
	private int mFuncId = -1;
	/**
	 * Set from the reply to an enable or disable request; doConfirmEnableFinger reads this field,
	 * while doConfirmDisableFinger reads the copy saved in preferences.
	 */
	private String requestId;
	private String deviceId;
	/**
	 * For enabling, this holds the encrypted token built in doEnableFingerPrint; it is written to
	 * preferences only after the confirm call succeeds.
	 */
	private String bioMetricToken;
	/**
	 * Holds the subscriptions started by the four fingerprint calls.
	 */
	private final NetworkModule.Composite composite = NetworkModule.Composite.init(null);
	private final NetworkModule.ApiService mApiService = ApplicationController.self().getUtilityApiService();
	private SharedPreferences sharedPref;
	/**
	 * Mirrors the preference stored under the phone number; onClick uses it to choose between
	 * enabling and disabling.
	 */
	private boolean isEnableFinger;

	public SettingFragment() {
	}

	public static SettingFragment newInstance() {
		SettingFragment fragment = new SettingFragment();
		return fragment;
	}

	/**
	 * Stores the id in the arguments, where onCreateView reads it each time the view is created.
	 */
	public static SettingFragment newInstance(int functionId) {
		SettingFragment fragment = new SettingFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(ARG_FUNCTION_ID, functionId);
		fragment.setArguments(bundle);
		Log.d(TAG, "functionId" + functionId);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mParentActivity is already set here because onAttach runs before onCreate.
		mPref = mParentActivity.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
		sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Read on every view creation, so a recreated view opens the popup again when the id is 8.
		if (getArguments() != null) {
			mFuncId = getArguments().getInt(ARG_FUNCTION_ID);
		}
		rootView = inflater.inflate(R.layout.fragment_setting, container, false);
		mInflater = inflater;
		findComponentViews(rootView);
		drawDetail();
		setViewListener();
		Log.d(TAG, "functionId" + mFuncId);
		// A function id of 8 opens the deactivate popup right away, without a tap.
		if (mFuncId == 8) {
			showDeactiveAccountPopup(mParentActivity);
		}
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// This cast throws ClassCastException before the listener check when the host is not a
		// SettingActivity.
		mParentActivity = (SettingActivity) activity;
		mApplication = (ApplicationController) mParentActivity.getApplicationContext();
		mContactBusiness = mApplication.getContactBusiness();
		mAccountBusiness = mApplication.getReengAccountBusiness();
		mRes = mParentActivity.getResources();
		// Rethrown with a message naming the host, so a host that lacks the listener interface
		// fails at attach time rather than at the first click.
		try {
			mListener = (OnFragmentSettingListener) activity;
		} catch (ClassCastException e) {
			Log.e(TAG, "ClassCastException", e);
			throw new ClassCastException(activity.toString() + " must implement OnFragmentSettingListener");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Redrawn on each resume so row visibility follows changes made elsewhere, such as a new
		// login state or notification permission.
		drawDetail();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// After detach the listener is null; click branches that check for null then do nothing.
		mListener = null;
	}

	/**
	 * Inflates ab_detail into the toolbar first, because the title, back and more views are looked
	 * up in that toolbar and not in rootView.
	 */
	private void findComponentViews(View rootView) {
		mParentActivity.setCustomViewToolBar(mInflater.inflate(R.layout.ab_detail, null));
		mViewActionBar = mParentActivity.getToolBarView();
		mTvwTitle = mViewActionBar.findViewById(R.id.ab_title);
		mImgBack = mViewActionBar.findViewById(R.id.ab_back_btn);
		mImgOption = mViewActionBar.findViewById(R.id.ab_more_btn);
		mViewNotification = rootView.findViewById(R.id.setting_notification);
		mViewPrivate = rootView.findViewById(R.id.setting_private);
		mViewCallAndMessage = rootView.findViewById(R.id.setting_call_and_message);
		mViewImageAndSound = rootView.findViewById(R.id.setting_image_and_sound);
		mViewTranslation = rootView.findViewById(R.id.setting_translate);
		mViewAccount = rootView.findViewById(R.id.rl_setting_account);
		mViewAddFriend = rootView.findViewById(R.id.setting_add_friend);
		mViewInvite = rootView.findViewById(R.id.setting_invite_friend);
		mViewNoteMessage = rootView.findViewById(R.id.setting_note_message);
		mViewSyncContact = rootView.findViewById(R.id.setting_sync_contact);
		viewSettingNotifyUpdate = rootView.findViewById(R.id.layout_setting_notify_update);
		settingChangeLanguageView = rootView.findViewById(R.id.setting_change_language);
		// The language row is forced visible whatever its layout default is.
		settingChangeLanguageView.setVisibility(View.VISIBLE);
		mViewFeedBack = rootView.findViewById(R.id.setting_feedback);
		mViewDeleteAVNO = rootView.findViewById(R.id.setting_delete_avno);
		mViewAboutInfo = rootView.findViewById(R.id.setting_app_info);
		mViewAboutNew = rootView.findViewById(R.id.setting_app_info_new);
		mViewSettingNotiNew = rootView.findViewById(R.id.setting_app_noti_new);
		mViewAccountFinger = rootView.findViewById(R.id.rl_setting_finger_account);
		mTvwTitle.setText(mRes.getString(R.string.setting));
		ivEnableFinger = (AppCompatImageView) rootView.findViewById(R.id.ivEnableFinger);
		// The AVNO row is hidden here for every account; drawDetail hides it again for anonymous
		// logins.
		mViewDeleteAVNO.setVisibility(View.GONE);
		mViewPrefix = rootView.findViewById(R.id.setting_prefix);
		// The prefix row shows only when the account is Vietnamese and the config enables contact
		// editing; either check failing hides it.
		if (mAccountBusiness.isVietnam() && mApplication.getConfigBusiness().isEnableItemEditContact()) {
			mViewPrefix.setVisibility(View.VISIBLE);
		} else {
			mViewPrefix.setVisibility(View.GONE);
		}
		mViewCustomizeTab = rootView.findViewById(R.id.setting_tab);
		mViewLogoutAnonymous = rootView.findViewById(R.id.setting_delete_anonymous);
		mViewDeactiveAccount = rootView.findViewById(R.id.setting_deactive_account);
		if (ApplicationController.self().isUpdateVersion()) {
			viewSettingNotifyUpdate.setVisibility(View.VISIBLE);
		} else {
			viewSettingNotifyUpdate.setVisibility(View.GONE);
		}

		// If parsing fails, the exception is only printed and publicKey stays null.
		try {
			publicKey = RSAEncrypt.getPublicKeyFromString("MHwwDQYJKoZIhvcNAQEBBQADawAwaAJhAIXQ+cDekcpraL3m08G9uu7D0LS2SNL52ruZRuwH5xs/5S2BdYoE/TQyKIt8veiTZUh/lZze8y2W38sqNm61QPtAbSD1YTADUtjAbR2q5CmGn8XuNrAL03HVMQPyaO2TCQIDAQAB");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The key is the phone number, so each number has its own flag; a number never stored
		// reads as false.
		isEnableFinger = sharedPref.getBoolean(SCUtils.getPhoneNumber(), false);
		if (isEnableFinger) {
			// The drawable level shows the state, 1 for on and 0 for off; the confirm callbacks
			// set the same levels.
			Drawable drawable = ivEnableFinger.getDrawable();
			drawable.setLevel(1);
		} else {
			Drawable drawable = ivEnableFinger.getDrawable();
			drawable.setLevel(0);
		}
	}

	/**
	 * Sets row visibility from the login state: anonymous logins lose almost every row, and normal
	 * logins get the note row, optional translation and the update and notification badges.
	 */
	private void drawDetail() {
		if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
			mImgOption.setVisibility(View.INVISIBLE);
			mViewPrivate.setVisibility(View.GONE);
			mViewAccount.setVisibility(View.GONE);
			mViewAddFriend.setVisibility(View.GONE);
			mViewInvite.setVisibility(View.GONE);
			mViewSyncContact.setVisibility(View.GONE);
			mViewNoteMessage.setVisibility(View.GONE);
			mViewCallAndMessage.setVisibility(View.GONE);
			mViewImageAndSound.setVisibility(View.GONE);
			mViewTranslation.setVisibility(View.GONE);
			mViewFeedBack.setVisibility(View.GONE);
			mViewDeleteAVNO.setVisibility(View.GONE);
			mViewPrefix.setVisibility(View.GONE);
			// For anonymous logins the logout row shows only when the account still needs a number
			// added.
			if (mApplication.getReengAccountBusiness().needAddNumber()) {
				mViewLogoutAnonymous.setVisibility(View.VISIBLE);
			} else {
				mViewLogoutAnonymous.setVisibility(View.GONE);
			}
			mViewDeactiveAccount.setVisibility(View.GONE);
		} else {
			mViewNoteMessage.setVisibility(View.VISIBLE);
			mImgOption.setVisibility(View.INVISIBLE);
			// Translation shows only for accounts that isCBNV reports true for.
			if (mAccountBusiness.isCBNV()) {
				mViewTranslation.setVisibility(View.VISIBLE);
			} else {
				mViewTranslation.setVisibility(View.GONE);
			}
			if (mApplication.getConfigBusiness().isUpdate()) {
				mViewAboutNew.setVisibility(View.VISIBLE);
			} else {
				mViewAboutNew.setVisibility(View.GONE);
			}
			// areNotificationsEnabled is false when the user has blocked the app's notifications,
			// and the badge on the notification row then shows.
			if (!NotificationManagerCompat.from(mApplication).areNotificationsEnabled()) {
				if (mViewSettingNotiNew != null) {
					mViewSettingNotiNew.setVisibility(View.VISIBLE);
				}
			} else {
				if (mViewSettingNotiNew != null) {
					mViewSettingNotiNew.setVisibility(View.GONE);
				}
			}
		}
		// Runs after both branches, so the account row stays hidden for every login type.
		mViewAccount.setVisibility(View.GONE);

	}

	@Override
	public void onClick(View v) {
		// Dispatches on the tapped view's id; any id not listed here does nothing.
		switch (v.getId()) {
		case R.id.ab_back_btn:
			mParentActivity.onBackPressed();
			break;
		case R.id.setting_notification:
			// The number passed to navigateToSettingDetail picks which detail screen the host
			// opens; the same call is used with 12, 14, 15, 16, 17 and 19.
			mListener.navigateToSettingDetail(14);
			break;
		case R.id.setting_private:
			mListener.navigateToSettingDetail(15);
			break;
		case R.id.setting_image_and_sound:
			mListener.navigateToSettingDetail(17);
			break;
		case R.id.setting_call_and_message:
			mListener.navigateToSettingDetail(16);
			break;
		case R.id.setting_add_friend:
			if (mListener != null) {
				mListener.addNewContact();
			}
			break;
		case R.id.setting_invite_friend:
			if (mListener != null) {
				mListener.inviteFriend();
				mParentActivity.trackingEvent(R.string.ga_category_more, R.string.invite,
						R.string.invite);
			}
			break;
		case R.id.setting_sync_contact:
			// The sync runs only while connected; offline, a long toast is shown and nothing is
			// sent.
			if (NetworkHelper.isConnectInternet(mParentActivity)) {
				synContactToServer();
			} else {
				mParentActivity.showToast(mRes.getString(R.string.no_connectivity_not_feature), Toast.LENGTH_LONG);
			}
			break;
		case R.id.setting_note_message:
			DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, "mytel://backup");
			break;
		case R.id.setting_delete_avno:
			// The loading dialog stays up until one of the two callbacks hides it.
			mParentActivity.showLoadingDialog("", R.string.loading);
			AVNOHelper.getInstance(mApplication).deleteAVNONumber(mAccountBusiness.getAVNONumber(),
					new SimpleResponseListener() {
						@Override
						public void onSuccess(String msg) {
							mParentActivity.hideLoadingDialog();
							mParentActivity.showToast(msg);
							// On success the stored account's AVNO number is set to empty and
							// saved, so the account no longer carries it.
							ReengAccount account = mAccountBusiness.getCurrentAccount();
							account.setAvnoNumber("");
							mAccountBusiness.updateReengAccount(account);
						}

						@Override
						public void onError(int errorCode, String msg) {
							mParentActivity.hideLoadingDialog();
							mParentActivity.showToast(msg);
						}
					});
			break;
		case R.id.setting_feedback:
			FeedbackActivity.start(getActivity());
			break;
		case R.id.setting_change_language:
			// The language dialog is shown only while the host activity is present and not
			// finishing.
			if (mParentActivity != null && !mParentActivity.isFinishing()) {
				ChangeLanguageDialog languageDialog = new ChangeLanguageDialog(mParentActivity);
				languageDialog.show();
			}
			break;
		case R.id.rl_setting_account:
			mListener.navigateToSettingDetail(19);
			break;
		case R.id.setting_prefix:
			DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, "mytel://editcontact");
			break;
		case R.id.setting_translate:
			if (mListener != null) {
				mListener.navigateToTranslation();
			}
			break;
		case R.id.setting_tab:
			NavigateActivityHelper.navigateToSettingActivity(mParentActivity, 20);
			break;
		case R.id.setting_delete_anonymous:
			// Logs out through the self-care API, then sends the user to the home screen.
			SelfCareAccountApi.getInstant(mApplication).logoutMytel();
			mParentActivity.goToHome();
			break;
		case R.id.setting_deactive_account:
			showDeactiveAccountPopup(mParentActivity);
			break;
		case R.id.setting_app_info:
			mListener.navigateToSettingDetail(12);
			break;
		case R.id.rl_setting_finger_account:
			// The flag read when the views were found decides the direction; a confirmed OTP
			// updates it.
			if (isEnableFinger) {
				doDisableFingerPrint();
			} else {
				doEnableFingerPrint();
			}
			break;
		}
	}

	private void changeLanguage() {

	}

	/**
	 * Every row shares this fragment as its click listener and onClick tells them apart by id;
	 * rows set to GONE get no taps.
	 */
	private void setViewListener() {
		mViewAccount.setOnClickListener(this);
		mImgBack.setOnClickListener(this);
		mViewNotification.setOnClickListener(this);
		mViewPrivate.setOnClickListener(this);
		mViewCallAndMessage.setOnClickListener(this);
		mViewImageAndSound.setOnClickListener(this);
		mViewTranslation.setOnClickListener(this);
		mViewAddFriend.setOnClickListener(this);
		mViewInvite.setOnClickListener(this);
		mViewSyncContact.setOnClickListener(this);
		mViewNoteMessage.setOnClickListener(this);
		mViewDeleteAVNO.setOnClickListener(this);
		mViewFeedBack.setOnClickListener(this);
		mViewAboutInfo.setOnClickListener(this);
		settingChangeLanguageView.setOnClickListener(this);
		mViewPrefix.setOnClickListener(this);
		mViewCustomizeTab.setOnClickListener(this);
		mViewCustomizeTab.setOnClickListener(this);
		mViewLogoutAnonymous.setOnClickListener(this);
		mViewDeactiveAccount.setOnClickListener(this);
		mViewAccountFinger.setOnClickListener(this);
	}

	/**
	 * Shows a waiting dialog, then a background thread checks every 200 ms until contacts are
	 * ready, builds the phone number list and starts the server sync from that thread.
	 */
	private void synContactToServer() {
		Log.d(TAG, "init info ");
		mParentActivity.showLoadingDialog(mRes.getString(R.string.setting_sync_contact_content), R.string.waiting);
		Thread runCheckEn = new Thread() {
			public void run() {
				// The loop has no time limit; an interrupt is logged and the polling goes on.
				while (!mContactBusiness.isContactReady()) {
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						Log.e(TAG, "InterruptedException", e);
					}
				}
				mContactBusiness.initArrayListPhoneNumber();
				setInfoAllPhoneNumber();
			}
		};
		runCheckEn.start();
	}

	/**
	 * Builds a confirm dialog: the positive button asks the host to deactivate the account, and
	 * the negative button opens the backup deep link.
	 */
	public void showDeactiveAccountPopup(SettingActivity activity) {
		Resources res = activity.getResources();
		new DialogConfirm(activity, true).setLabel(res.getString(R.string.logout))
				.setMessage(res.getString(R.string.logout_body)).setNegativeLabel(res.getString(R.string.bk_backup))
				.setPositiveLabel(res.getString(R.string.logout))
				.setPositiveListener(new PositiveListener<Object>() {
					@Override
					public void onPositive(Object object) {
						// The deactivate request is dropped when the fragment is no longer
						// attached.
						if (mListener != null) {
							mListener.deactiveAccount();
						}
					}
				}).setNegativeListener(new NegativeListener() {
			@Override
			public void onNegative(Object result) {
				DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, "mytel://backup");
			}
		}).show();
	}

	/**
	 * Implemented by the host activity; the fragment calls these methods for navigation and
	 * account actions it does not handle itself.
	 */
	public interface OnFragmentSettingListener {
		void addNewContact();

		void navigateToSettingDetail(int settingType);

		void inviteFriend();

		void navigateToBackup();

		void navigateToTranslation();

		void deactiveAccount();
	}

	/**
	 * Sends all contact numbers to the server. On a reply it hides the loader, shows success,
	 * merges the returned info into the contacts, and starts a ContactSyncHelper for the full
	 * number list when that list is non-empty; on an error it hides the loader and shows failure.
	 */
	public void setInfoAllPhoneNumber() {
		ContactRequestHelper.getInstance(mApplication).setInfoAllPhoneNumber(
				new ContactRequestHelper.onResponseSetContactListener() {
					@Override
					public void onResponse(ArrayList<PhoneNumber> contactList) {
						mParentActivity.hideLoadingDialog();
						mParentActivity.showToast(mRes.getString(R.string.msg_sync_contact_success),
								Toast.LENGTH_LONG);
						mContactBusiness.updateContactInfo(contactList);
						/*
						 * update thong tin tu server ve contact trong lisst quen
						 */
						ArrayList<PhoneNumber> listNumberAlls = mContactBusiness.getListNumberAlls();
						// A null or empty list skips the sync helper, so no empty job is started.
						if (listNumberAlls != null && !listNumberAlls.isEmpty()) {
							Log.i(TAG, "update list phonumber: " + listNumberAlls.size());
							ContactSyncHelper syncHelper = new ContactSyncHelper(mApplication);
							syncHelper.setListPhone(listNumberAlls);
							syncHelper.start();
						}
					}

					@Override
					public void onError(int errorCode) {
						mParentActivity.hideLoadingDialog();
						mParentActivity.showToast(mRes.getString(R.string.msg_sync_contact_fail), Toast.LENGTH_LONG);
					}
				});
	}

	/**
	 * Asks the server to begin disabling: it sends the encrypted phone number with the device id
	 * and token read from preferences, and on success opens the OTP dialog and keeps the request
	 * id.
	 */
	private void doDisableFingerPrint() {
		// The first argument is false here and true in doEnableFingerPrint.
		DialogOTPFinger dialogOTPFinger = DialogOTPFinger.newInstance(false,true);
		// A dialog already shown under the same class-name tag is dismissed first, so only one OTP
		// dialog is up at a time.
		mParentActivity.dismissDialogFragment(dialogOTPFinger.getClass().getName());
		dialogOTPFinger.setListener(this);
		String mE = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, SCUtils.getPhoneNumber(), publicKey);
		// Sent as stored, without encrypting them again; missing entries become empty strings.
		deviceId = sharedPref.getString("device_id", "");
		bioMetricToken = sharedPref.getString("bio_metric_token", "");
		Log.d(TAG, "doEnableFingerPrint: mE = " + mE);

		composite.startSubscription(mApiService.doDisableBioMetric(mE, deviceId, bioMetricToken),
				new BaseResponseListener<BioMetricEnableResponse>() {
					@Override
					public void onSuccess(BioMetricEnableResponse response) {
						if (response != null && response.isSuccess()) {
							// The answer can come after the screen is left or stopped; no dialog can be
							// shown then.
							if (isAdded() && !isStateSaved()) dialogOTPFinger.show(getFragmentManager(), dialogOTPFinger.getClass().getName());
							// The request id goes both to the field and to preferences, and
							// doConfirmDisableFinger reads the preference copy.
							requestId = response.getResult().getReqId();
							sharedPref.edit().putString("request_id_finger", requestId).apply();
						}
						Log.e(TAG, "Enable BioMetric Success: " + new Gson().toJson(response));
					}

					@Override
					public void onError(Throwable e) {
						Log.e(TAG, "Enable BioMetric Error: " + e.getMessage());
					}

					@Override
					public void onStartCall() {

					}

				});
	}

	/**
	 * Asks the server to begin enabling: phone number, device id and a token are each
	 * RSA-encrypted, and on success the OTP dialog opens and the request id is kept.
	 */
	private void doEnableFingerPrint() {
		DialogOTPFinger dialogOTPFinger = DialogOTPFinger.newInstance(true,true);
		mParentActivity.dismissDialogFragment(dialogOTPFinger.getClass().getName());
		dialogOTPFinger.setListener(this);
		String mE = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, SCUtils.getPhoneNumber(), publicKey);
		deviceId = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, DeviceHelper.getDeviceId(mApplication), publicKey);
		// The token data is the account id followed directly by the device id; for example, id
		// "42" and device "abc" give "42abc" before encryption.
		String data = mApplication.getReengAccountBusiness().getCurrentAccount().getId() + DeviceHelper.getDeviceId(mApplication);
		// The encrypted token is kept in the field and saved only when doConfirmEnableFinger
		// succeeds.
		bioMetricToken = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, data, publicKey);
		Log.d(TAG, "doEnableFingerPrint: mE = " + mE);
		composite.startSubscription(mApiService.doEnableBioMetric(mE, deviceId, bioMetricToken),
				new BaseResponseListener<BioMetricEnableResponse>() {
					@Override
					public void onSuccess(BioMetricEnableResponse response) {
						if (response != null && response.isSuccess()) {
							if (isAdded() && !isStateSaved()) dialogOTPFinger.show(getFragmentManager(), dialogOTPFinger.getClass().getName());
							// The field copy is the one doConfirmEnableFinger sends, so confirming
							// depends on this reply having arrived in the same fragment instance.
							requestId = response.getResult().getReqId();
							sharedPref.edit().putString("request_id_finger", requestId).apply();
						}
						Log.e(TAG, "Enable BioMetric Success: " + new Gson().toJson(response));
					}

					@Override
					public void onError(Throwable e) {
						Log.e(TAG, "Enable BioMetric Error: " + e.getMessage());
					}

					@Override
					public void onStartCall() {

					}

				});
	}

	/**
	 * Sends the OTP with the request id from doEnableFingerPrint's reply, all encrypted; on
	 * success it shows the success dialog, turns the flag and icon on, and stores the token.
	 */
	private void doConfirmEnableFinger(String otp) {
		DialogFingerSuccess dialogFingerSuccess = DialogFingerSuccess.newInstance(true,"");
		mParentActivity.dismissDialogFragment(dialogFingerSuccess.getClass().getName());
		dialogFingerSuccess.setListener(this);
		String mE = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, SCUtils.getPhoneNumber(), publicKey);
		String rqI = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, requestId, publicKey);
		String encrytOtp = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, otp, publicKey);
		Log.e(TAG, "doConfirmEnableFinger: mE = " + mE + "\n" + "rqI = " + rqI);
		composite.startSubscription(mApiService.doConfirmEnableBioMetric(mE, rqI, encrytOtp),
				new BaseResponseListener<BioMetricEnableResponse>() {
					@Override
					public void onSuccess(BioMetricEnableResponse response) {
						if (response != null && response.isSuccess()) {
							if (isAdded() && !isStateSaved()) dialogFingerSuccess.show(getFragmentManager(), dialogFingerSuccess.getClass().getName());
							// Stored under the number, where findComponentViews reads it, and shown on the row.
							isEnableFinger = true;
							sharedPref.edit().putBoolean(SCUtils.getPhoneNumber(), true).apply();
							ivEnableFinger.getDrawable().setLevel(1);
							// The token is saved to preferences and to the current account only
							// when non-empty, so an empty value leaves the stored token as it was.
							if (!TextUtils.isEmpty(bioMetricToken)) {
								sharedPref.edit().putString("bio_metric_token", bioMetricToken).apply();
								mApplication.getReengAccountBusiness().getCurrentAccount().setBioMetricToken(bioMetricToken);
							}
						}
						Log.e(TAG, "Enable BioMetric Success: " + new Gson().toJson(response));

					}

					@Override
					public void onError(Throwable e) {
						Log.e(TAG, "Enable BioMetric Error: " + e.getMessage());
					}

					@Override
					public void onStartCall() {

					}

				});
	}

	/**
	 * Sends the OTP with the request id saved in preferences, all encrypted; on success it shows
	 * the success dialog and turns the flag, preference and icon off.
	 */
	private void doConfirmDisableFinger(String otp) {
		DialogFingerSuccess dialogFingerSuccess = DialogFingerSuccess.newInstance(false,"");
		mParentActivity.dismissDialogFragment(dialogFingerSuccess.getClass().getName());
		dialogFingerSuccess.setListener(this);
		String mE = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, SCUtils.getPhoneNumber(), publicKey);
		// Reads the preference copy, so a request id from an earlier fragment instance still
		// works; a missing entry gives an empty string.
		String reqId = sharedPref.getString("request_id_finger", "");
		String rqI = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, reqId, publicKey);
		String encrytOtp = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, otp, publicKey);
		Log.e(TAG, "doConfirmEnableFinger: mE = " + mE + "\n" + "rqI = " + rqI);
		composite.startSubscription(mApiService.doConfirmDisableBioMetric(mE, rqI, encrytOtp),
				new BaseResponseListener<BaseBioMetricResponse>() {
					@Override
					public void onSuccess(BaseBioMetricResponse response) {
						if (response != null && response.isSuccess()) {
							if (isAdded() && !isStateSaved()) dialogFingerSuccess.show(getFragmentManager(), dialogFingerSuccess.getClass().getName());
							// Cleared in all three places, field, preference and icon, so the next
							// tap on the row starts an enable.
							isEnableFinger = false;
							sharedPref.edit().putBoolean(SCUtils.getPhoneNumber(), false).apply();
							ivEnableFinger.getDrawable().setLevel(0);
						}
						Log.e(TAG, "Enable BioMetric Success: " + new Gson().toJson(response));
					}

					@Override
					public void onError(Throwable e) {
						Log.e(TAG, "Enable BioMetric Error: " + e.getMessage());
					}

					@Override
					public void onStartCall() {

					}

				});
	}

	@Override
	public void confirmOtpListener(String otp, boolean isEnableFingerPrint) {
		if (isEnableFingerPrint) {
			doConfirmEnableFinger(otp);
		} else {
			doConfirmDisableFinger(otp);
		}
	}

	@Override
	public void confirmEnableSuccessFinger(boolean isEnableFingerPrint) {

	}
}
