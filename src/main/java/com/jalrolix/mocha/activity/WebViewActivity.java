/*
 * Hosts a WebView screen that opens a link taken from the intent or from saved state. It surrounds
 * the page with a like, comment and share bar tied to a feed item, and can add banner ads, a
 * sponsor countdown, a full-screen or payment mode, or a comic link built from account data.
 * onCreate reads the options through getData, picks the matching feed, builds the views, then
 * loads the page either at once or after a data-fee dialog; MyWebViewClient and MyWebChromeClient
 * then handle link routing, progress, uploads and full-screen custom views. parentUrl is the page
 * first opened and currentUrl follows navigation; like, comment and share attach the feed item
 * only while the two are equal.
 */
package com.jalrolix.mocha.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.TagOnMediaAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedAction;
import com.jalrolix.mocha.helper.AccumulatePointHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.OnMediaHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.ads.AdsManager;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayoutDirection;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.dialog.BottomSheetMenu;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.tokenautocomplete.FilteredArrayAdapter;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.welromex.adslib.AdsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseSlidingFragmentActivity implements ClickListener.IconListener {
	private static final String TAG = WebViewActivity.class.getSimpleName();
	/**
	 * Intent and saved-state key; when true, getData ignores the data extra and handleComic builds
	 * the page URL from the account's email and name.
	 */
	public static final String IS_OPEN_COMIC_KEY = "is open comic";
	private static final String URL_PUTET_COMIC = "https://putetcomics.com/web/content_types";
	private static final String URL_PUTET_COMIC_FULL_KEY = "url_putet_comic_full";
	/**
	 * Request code that onActivityResult matches to hand a picked file back to the page's pending
	 * upload callback.
	 */
	private static final int FILECHOOSER_RESULTCODE = 123;
	/**
	 * Checked with <= in checkNotShowDialogFeeData, so counter values 0 through 3 still allow the
	 * fee dialog, which means it can appear up to four times.
	 */
	private static final int COUNT_SHOW_DIALOG = 3;
	/**
	 * Values of the webview_orientation extra: 1 locks portrait, 2 locks landscape, and anything
	 * else (a missing extra is mapped to 0) leaves orientation unlocked.
	 */
	public static final String ORIENTATION_AUTO = "0";
	public static final String ORIENTATION_PORTRAIT = "1";
	public static final String ORIENTATION_LANDSCAPE = "2";
	private MyWebChromeClient mWebChromeClient = null;
	private ImageButton mSend;
	private Resources mRes;
	private ArrayList<ItemContextMenu> mOverFlowItems;
	private FeedModelOnMedia mFeed;
	private WSOnMedia rest;
	protected TagOnMediaAdapter adapterUserTag;
	private TagsCompletionView mEditText;
	private View mTopAdsView, mBottomAdsView;
	private TextView mTitle;
	private RelativeLayout mContentView;
	private FrameLayout customViewContainer;
	private LinearLayout layoutChat;
	private FeedBusiness mFeedBusiness;
	private ApplicationController mApplication;
	private int gaCategoryId; // category id in google analytics
	private int gaActionId; // action id in google analytics
	private EventOnMediaHelper eventOnMediaHelper;
	private ImageView imgBtnLike;
	private long totalLike;
	private boolean isOpenWebComic;
	private int feedType;
	/**
	 * 1 puts the banner in the bottom ad slot and 2 in the top slot; any other value means loadAds
	 * is never called.
	 */
	private int adsBanner;
	private boolean isSurvey;
	private boolean isWebViewSponsor;
	private String sponsorId;
	private int sponsorTimeout;
	private int sponsorAmount;
	/**
	 * Set once the sponsor claim succeeds; drawStateSponsor then keeps the claim button disabled.
	 */
	private boolean requestSponsorComplete;
	private boolean showConfirmBack;
	private boolean webGameMyID;
	/**
	 * URL the screen was opened with, or the feed's open link for 'total' items; comparing it with
	 * currentUrl decides whether like, comment and share act on mFeed.
	 */
	private String parentUrl;
	/**
	 * Address of the page now shown; onProgressChanged rewrites it from the WebView once loading
	 * passes 50%, and loadUrl and pull-to-refresh use it.
	 */
	private String currentUrl;
	private ProgressBar mLoadingBar;
	private WebView mWebView;
	private SwipyRefreshLayout mSwipyRefreshLayout;
	/**
	 * Likers named in the title bar; the like handlers keep at most two entries, newest first.
	 */
	private ArrayList<UserInfo> userLikesInComment = new ArrayList<UserInfo>();
	private boolean isLikeUrl = false;
	/**
	 * Last normalized URL sent by getTitleLike; a request for the same URL is skipped, so only a
	 * changed page reaches the server again.
	 */
	private String preUrlGetTitleLike = "";
	private String mAdsUrl = "";
	private String mAdsImageUrl = "";
	private ReengAccount mAccount;
	private boolean isAds;
	private boolean isWebViewFullscreen;
	private boolean isWebViewPayment;
	/**
	 * Full-screen view supplied by the page; non-null while it covers the content, and
	 * onBackPressed checks it before anything else.
	 */
	private View mCustomView;
	/**
	 * Pending file-chooser callback from the page; onShowFileChooser stores it and
	 * onActivityResult answers it and then clears it.
	 */
	private ValueCallback<Uri[]> mUploadMessage;
	private WebChromeClient.CustomViewCallback customViewCallback;
	private View viewFakeTitle;
	private View viewPayment;
	/**
	 * Read from config in onCreate. When false, the comment bar is hidden, the overflow menu
	 * offers only copy link, and in normal mode the page title is shown instead of like data.
	 */
	private boolean webViewOnMedia = true;
	/**
	 * Shared by the blacklist and SSL warning dialogs so that only one of them is on screen at a
	 * time; each dialog button resets it.
	 */
	private boolean isShowingDialog = false;
	private String bodyString;
	private FrameLayout layoutAdsTop, layoutAdsBottom;
	private View viewLineAdsTop, viewLineAdsBottom;
	private ImageView mAdsImgBottom;
	private ImageView mBtnCloseBottom;
	private ImageView mBtnCloseTop;
	private AdsHelper adsHelper;
	private SharedPreferences mPref;
	private LinearLayout mLayoutSponsor;
	private TextView mTvwSponsorTimeOut;
	private Button mBtnSponsor;
	/**
	 * Background timer that lowers sponsorTimeout once per second; stopTimerTimeout cancels it on
	 * expiry, on restart or in onDestroy.
	 */
	private Timer mTimeoutTimer;
	private TimerTask mTimeoutTimerTask;
	// action type when opened from myid, -1 otherwise
	private int actionMytelPayType = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPref = getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
		eventOnMediaHelper = new EventOnMediaHelper(this);
		mApplication = (ApplicationController) getApplication();
		mRes = getResources();
		mFeedBusiness = mApplication.getFeedBusiness();
		mAccount = mApplication.getReengAccountBusiness().getCurrentAccount();
		rest = new WSOnMedia(mApplication);
		// In the comic path with a stored email and name, getData has already set parentUrl and
		// called loadUrl. mWebView is still null at that point, so that call does nothing and the
		// page is loaded further down.
		getData(savedInstanceState);

		setContentView(R.layout.fragment_webview);
		changeStatusBar(true);
		gaCategoryId = R.string.ga_category_onmedia;
		gaActionId = R.string.ga_onmedia_action_web;
		gaActionId = R.string.ga_onmedia_action_web;
		webViewOnMedia = mApplication.getConfigBusiness().isEnableOnMedia();
		changeStatusBar(true);

		// With no URL from the intent or saved state, for example while the comic path still waits
		// for the account request, a fixed default URL is used.
		if (TextUtils.isEmpty(parentUrl)) {
			parentUrl = "http://portal.example";
		}
		// feedType picks the source of the feed item: 2 is the profile feed being processed, 1 is
		// the profile feed matching the URL, and anything else is the main feed matching the URL.
		// A null result only means that like and share work on the bare URL.
		if (feedType == 2) {  // profile cho duyetb
			mFeed = mFeedBusiness.getFeedProfileProcess();
		} else if (feedType == 1) {
			mFeed = mFeedBusiness.getFeedProfileFromUrl(parentUrl);
		} else {
			mFeed = mFeedBusiness.getFeedModelFromUrl(parentUrl);
		}
		// webview with type of total
		if (mFeed != null && mFeed.getFeedContent().getItemType().equals("total")) {
			// For 'total' items the screen opens the feed's own open link rather than the URL that
			// was passed in.
			parentUrl = mFeed.getFeedContent().getOpenLink();
		}
		currentUrl = parentUrl;
		// finish() does not return from onCreate, so the setup below still runs on an activity
		// that is closing.
		if (TextUtils.isEmpty(currentUrl)) {
			showToast(R.string.e601_error_but_undefined);
			finish();
		}
		initViewComponent();
		initWebView();
		setActionBar();
		setViewListener();
		if(actionMytelPayType == -1){//khong phai load tu myid
			// A page that passes the data-fee check loads right away; otherwise the dialog's
			// continue button does the load, the logging and the like query later.
			if (checkNotShowDialogFeeData(parentUrl)) {
				loadUrl();
				logOpenWebview();
				getTitleLike(parentUrl);
				mSend.setClickable(true);
			} else {
				showDialogFeeData();
			}
		}
		// Built after the feed is chosen because every menu item carries mFeed.
		initDataView();
		if (mFeed != null) {
			if (mFeed.getIsLike() != 1) {
				imgBtnLike.setImageResource(R.drawable.ic_onmedia_like);
			} else {
				imgBtnLike.setImageResource(R.drawable.ic_onmedia_like_press);
			}
		}
		trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_news);
		if (DeviceHelper.isTablet(this)) {
			mEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		} else {
			mEditText.setImeOptions(EditorInfo.IME_ACTION_NONE);
		}
		if (webViewOnMedia) {
			layoutChat.setVisibility(View.VISIBLE);
		} else {
			layoutChat.setVisibility(View.GONE);
		}

		// Sponsor mode replaces the comment bar with the countdown and claim bar, and the
		// countdown starts at once.
		if (isWebViewSponsor) {
			layoutChat.setVisibility(View.GONE);
			mLayoutSponsor.setVisibility(View.VISIBLE);
			startTimerTimeout();
		} else {
			mLayoutSponsor.setVisibility(View.GONE);
		}
		// Full-screen mode hides the title bar, the comment and sponsor bars and pull-to-refresh.
		// Payment pages show the payment bar instead of making the window full-screen. The loading
		// dialog opened here is closed in onPageFinished.
		if (isWebViewFullscreen) {
			viewFakeTitle.setVisibility(View.GONE);
			if (isWebViewPayment) {
				viewPayment.setVisibility(View.VISIBLE);
			} else
				makeWebviewFullScreen();
			mSwipyRefreshLayout.setCanTouch(false);
			layoutChat.setVisibility(View.GONE);
			mLayoutSponsor.setVisibility(View.GONE);
			showLoadingDialog("", mRes.getString(R.string.loading), true);
		} else {
			mSwipyRefreshLayout.setCanTouch(true);
			viewFakeTitle.setVisibility(View.VISIBLE);
		}

		if (adsBanner == 1 || adsBanner == 2) {
			loadAds();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// getData reads these keys back under the same names when the activity is recreated.
		outState.putString("data", parentUrl);
		outState.putInt("feed_type", feedType);
		outState.putBoolean("webview_fullscreen", isWebViewFullscreen);
		outState.putBoolean("webview_fullscreen_ads", isAds);
		outState.putInt("webview_fullscreen_ads_banner", adsBanner);
		outState.putBoolean("webview_survey", isSurvey);
		outState.putBoolean("webview_sponsor", isWebViewSponsor);
		outState.putBoolean(IS_OPEN_COMIC_KEY, isOpenWebComic);
		outState.putString("sponsor_id", sponsorId);
		outState.putInt("sponsor_time_out", sponsorTimeout);
		outState.putInt("sponsor_amount", sponsorAmount);
		outState.putInt("action_type_key", actionMytelPayType);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Saved state takes priority over the launching intent. An intent carrying action_type_key
	 * supplies only that type and the data body; any other intent supplies the full set of extras
	 * with defaults (sponsor timeout 1, ads banner 0, orientation auto).
	 */
	private void getData(Bundle savedInstanceState) {
		String orientation = "0";
		if (savedInstanceState != null) {
			isOpenWebComic = savedInstanceState.getBoolean(IS_OPEN_COMIC_KEY, false);
			parentUrl = savedInstanceState.getString("data");
			feedType = savedInstanceState.getInt("feed_type", 0);
			isWebViewFullscreen = savedInstanceState.getBoolean("webview_fullscreen", false);
			isAds = savedInstanceState.getBoolean("webview_fullscreen_ads", false);
			adsBanner = savedInstanceState.getInt("webview_fullscreen_ads_banner", 0);
			isSurvey = savedInstanceState.getBoolean("webview_survey", false);
			isWebViewPayment = savedInstanceState.getBoolean("webview_payment", false);
			isWebViewSponsor = savedInstanceState.getBoolean("webview_sponsor", false);
			sponsorId = savedInstanceState.getString("sponsor_id");
			sponsorTimeout = savedInstanceState.getInt("sponsor_time_out", 1);
			sponsorAmount = savedInstanceState.getInt("sponsor_amount", 0);
			showConfirmBack = savedInstanceState.getBoolean("webview_confirm_back", false);
			webGameMyID = savedInstanceState.getBoolean("webgame_myid", false);
			orientation = savedInstanceState.getString("webview_orientation", "0");
			actionMytelPayType = savedInstanceState.getInt("action_type_key", -1);
		} else if (getIntent() != null) {
			if(getIntent().hasExtra("action_type_key")){
				//load tu myid
				actionMytelPayType = getIntent().getIntExtra("action_type_key", -1);
				bodyString = getIntent().getStringExtra("data");
			}else {
				// In comic mode the data extra is ignored. A loading dialog is shown while
				// handleComic fills parentUrl, either right away or when the account request
				// returns.
				if (getIntent().getBooleanExtra(IS_OPEN_COMIC_KEY, false)) {
					isOpenWebComic = true;
					showLoadingDialog(getString(R.string.loading), "");
					handleComic();
				} else
					parentUrl = getIntent().getStringExtra("data");
				feedType = getIntent().getIntExtra("feed_type", 0);
				isWebViewFullscreen = getIntent().getBooleanExtra("webview_fullscreen", false);
				isAds = getIntent().getBooleanExtra("webview_fullscreen_ads", false);
				adsBanner = getIntent().getIntExtra("webview_fullscreen_ads_banner", 0);
				isSurvey = getIntent().getBooleanExtra("webview_survey", false);
				isWebViewPayment = getIntent().getBooleanExtra("webview_payment", false);
				isWebViewSponsor = getIntent().getBooleanExtra("webview_sponsor", false);
				sponsorId = getIntent().getStringExtra("sponsor_id");
				sponsorTimeout = getIntent().getIntExtra("sponsor_time_out", 1);
				sponsorAmount = getIntent().getIntExtra("sponsor_amount", 0);
				showConfirmBack = getIntent().getBooleanExtra("webview_confirm_back", false);
				webGameMyID = getIntent().getBooleanExtra("webgame_myid", false);
				orientation = getIntent().getStringExtra("webview_orientation");
				if (TextUtils.isEmpty(orientation)) {
					orientation = ORIENTATION_AUTO;
				}
			}
			// Only the values 1 and 2 lock the screen; the auto value leaves the requested
			// orientation unchanged.
			if (ORIENTATION_PORTRAIT.equals(orientation)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else if (ORIENTATION_LANDSCAPE.equals(orientation)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}
	}

	/**
	 * The banner unit id comes from Firebase Remote Config, and survey pages use their own key.
	 * The ad is placed only when the helper reports it is ready, through bindAds.
	 */
	private void loadAds() {
		adsHelper = new AdsHelper(this);

		String bannerId;
		// isSurvey true -> cau hinh khao sat
		if (isSurvey) {
			bannerId = FirebaseRemoteConfig.getInstance().getString("BANNER_SURVEY");
		} else {
			bannerId = FirebaseRemoteConfig.getInstance().getString("BANNER_WEBGAME_MYID");
		}

		adsHelper.init(bannerId, AdSize.BANNER, 1, new AdsHelper.AdsBannerListener() {
			@Override
			public void onAdShow(AdView adView) {
				bindAds();
			}
		});
	}

	private void bindAds() {
		// Guards against a call made before loadAds has created the helper.
		if (adsHelper == null) return;
		if (adsBanner == 1) {
			adsHelper.showAd(layoutAdsBottom, viewLineAdsBottom);
		} else if (adsBanner == 2) {
			adsHelper.showAd(layoutAdsTop, viewLineAdsTop);
		}
	}

	private void handleComic() {
		// Uses the email and name cached in preferences when both are present. Otherwise it asks
		// the account API and uses the fullName field and the contact mediums of type Email.
		String email = mPref.getString("SC_EMAIL", "");
		String userName = mPref.getString("SC_FULL_NAME", "");

		if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(userName)) {
			parentUrl = currentUrl = buildUrlComic(email, userName);
			loadUrl();
		} else {
			SelfCareAccountApi.getInstant(mApplication).getInfoAccount(new SCAccountCallback.SCAccountApiListener() {
				@Override
				public void onSuccess(String response) throws JSONException {
					hideLoadingDialog();
					JSONObject jsonObj = new JSONObject(response);
					JSONObject result = jsonObj.optJSONObject("result");
					String name = result.optString("fullName");
					JSONArray contactMediums = result.optJSONArray("contactMediums");
					if (contactMediums != null) {
						// Each Email contact medium rebuilds the URL and posts a load, so with
						// several emails the last one ends up on screen.
						for (int i = 0; i < contactMediums.length(); i++) {
							JSONObject contactMedium = contactMediums.getJSONObject(i);
							if (contactMedium == null) continue;
							if (contactMedium.optString("type").equals("Email")) {
								JSONObject medium = contactMedium.optJSONObject("medium");
								String mail = medium.optString("emailAddress");
								if (mail != null) {
									parentUrl = currentUrl = buildUrlComic(mail, name);
									// loadUrl is posted with runOnUiThread because WebView calls
									// belong on the UI thread.
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											loadUrl();
										}
									});
								}
							}
						}
					}
				}

				@Override
				public void onError(int errorCode, String msgError) {
					hideLoadingDialog();
				}
			});
		}
	}

	/**
	 * Each value is percent-encoded with Uri.encode so that spaces or '&' cannot break the query;
	 * for example the name 'An B' becomes name=An%20B. my_id is empty when there is no current
	 * account.
	 */
	private String buildUrlComic(String email, String name) {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(URL_PUTET_COMIC)
				.append("?name=" + Uri.encode(name))
				.append("&phone=" + Uri.encode(SCUtils.getPhoneNumber()))
				.append("&email=" + Uri.encode(email))
				.append("&my_id=" + (SCUtils.getCurrentAccount() == null ? ""
						: SCUtils.getCurrentAccount().getId()));
		return stringBuilder.toString();
	}

	/**
	 * The page loads only from the positive button, which also logs the open and fetches the like
	 * title; the negative button leaves through onBackPressed. The send button stays unclickable
	 * until then. Each showing stores the time and raises the counter that
	 * checkNotShowDialogFeeData reads.
	 */
	private void showDialogFeeData() {
		DialogConfirm dialog = new DialogConfirm(this, true);
		dialog.setLabel(mRes.getString(R.string.note_title))
				.setMessage(mRes.getString(R.string.notification_fee_data))
				.setNegativeLabel(mRes.getString(R.string.skip))
				.setPositiveLabel(mRes.getString(R.string.cont))
				.setNegativeListener(new NegativeListener() {
					@Override
					public void onNegative(Object result) {
						onBackPressed();
					}
				})
				.setPositiveListener(new PositiveListener<Object>() {
					@Override
					public void onPositive(Object result) {
						loadUrl();
						logOpenWebview();
						getTitleLike(currentUrl);
						mSend.setClickable(true);
					}
				}).show();
		mSend.setClickable(false);
		mPref.edit().putLong("PREF_LAST_TIME_SHOW_DIALOG_WEB", System.currentTimeMillis()).apply();
		int count = mPref.getInt("PREF_COUNT_SHOW_DIALOG_WEB", 0);
		mPref.edit().putInt("PREF_COUNT_SHOW_DIALOG_WEB", count + 1).apply();
	}

	private boolean checkNotShowDialogFeeData(String url) {
		// Returns true (load without asking) for free-data domains. It also returns true for users
		// who are not VIP, are not on connection type 0 as NetworkHelper reports it, or have had
		// the dialog more than three times. Otherwise TimeHelper.checkTimeInDay on the last-shown
		// time decides, and a true result skips the dialog.
		if (isFreeDataDomain(url)) {
			return true;
		}
		int count = mPref.getInt("PREF_COUNT_SHOW_DIALOG_WEB", 0);
		if (mApplication.getReengAccountBusiness().isVip() && NetworkHelper.checkTypeConnection(this) ==
				0 && count <= COUNT_SHOW_DIALOG) {
			return TimeHelper.checkTimeInDay(mPref.getLong("PREF_LAST_TIME_SHOW_DIALOG_WEB", 0L));
		} else {
			return true;
		}
	}

	private boolean isFreeDataDomain(String link) {
		// The config value is a semicolon-separated list compared by exact match with the link's
		// domain: 'one;two' gives two entries, and a subdomain of 'one' does not match. Any
		// exception, such as a missing config value, returns false and leaves the decision to the
		// other rules.
		try {
			String domain = HttpHelper.getDomainName(link);
			Log.d(TAG, "isFreeDataDomain: " + domain);
			String freeDataDomain = mApplication.getConfigBusiness().getContentConfigByKey("domain.free.data");
			String[] arrDomain = freeDataDomain.split(";");
			for (String s : arrDomain) {
				if (domain.equals(s)) return true;
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
		}
		return false;
	}

	/**
	 * Fetches the like state, likers, total and ad info for the normalized URL and redraws the
	 * title bar. It is skipped in modes without the like bar, and the dedupe against
	 * preUrlGetTitleLike keeps the call from every onPageFinished off the server until the page
	 * changes.
	 */
	private void getTitleLike(String url) {
		if (!webViewOnMedia || isWebViewFullscreen || isWebViewPayment)
			return;
		String newUrl = TextHelper.replaceUrl(url);
		if (!TextUtils.isEmpty(preUrlGetTitleLike) && newUrl.equals(preUrlGetTitleLike))
			return;
		preUrlGetTitleLike = newUrl;
		rest.getLikeTitle(newUrl, new OnMediaInterfaceListener.GetListFeedActionListener() {
			@Override
			public void onGetListFeedAction(RestAllFeedAction responseObject) {
				if (responseObject.getCode() == 200) {
					// A blacklisted page gets a non-cancelable warning whose only button closes
					// the screen, and none of its like data is applied.
					if (responseObject.getIsBlackList() == 1) {
						if (isShowingDialog)
							return;
						new AlertDialog.Builder(new ContextThemeWrapper(WebViewActivity.this, R.style
								.DialogWebView))
								.setTitle(mRes.getString(R.string.warning))
								.setCancelable(false)
								.setMessage(R.string.content_fishing_wap)
								.setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										isShowingDialog = false;
										finish();
									}
								}).show();
						isShowingDialog = true;
						return;
					}
					isLikeUrl = responseObject.getIsLike() != 0;
					userLikesInComment = responseObject.getUserLikes();
					if (isLikeUrl)
						imgBtnLike.setImageResource(R.drawable.ic_onmedia_like_press);
					else
						imgBtnLike.setImageResource(R.drawable.ic_onmedia_like);
					// Ad fields are overwritten only when the reply carries them, so a page
					// without ad info keeps the previous page's ad values.
					if (responseObject.getAdsImageUrl() != null) {
						Log.d(TAG, responseObject.getAdsImageUrl());
						mAdsImageUrl = responseObject.getAdsImageUrl();
					}
					if (responseObject.getAdsUrl() != null) {
						Log.d(TAG, responseObject.getAdsUrl());
						mAdsUrl = responseObject.getAdsUrl();
					}
					totalLike = responseObject.getTotalLike();
					String titleLike = OnMediaHelper.getTitleLikeInHtml(responseObject.getTotalLike(),
							userLikesInComment, mApplication, null);
					mTitle.setText(TextHelper.fromHtml(titleLike));
					drawAds();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Log.i(TAG, "getTitleLike onErrorResponse: " + error.toString());
			}
		});
	}

	private void drawAds() {
		// Nothing is drawn until getTitleLike has stored an image URL; the loader receives the
		// bottom ad view, its image view and the WebView together with the click URL.
		if (!TextUtils.isEmpty(mAdsImageUrl))
			ImageLoaderManager.getInstance(mApplication.getApplicationContext()).loadAdsImage
					(mBottomAdsView, mAdsImgBottom, mWebView, mAdsImageUrl, mAdsUrl);
	}

	private void initDataView() {
		// The menu ids here are the ones handled by setActionBar's bottom sheet: 192 forward, 193
		// write status, 217 likers, 215 sharers, 240 open in browser and 102 copy link. When the
		// like bar is off, only copy link is added.
		mOverFlowItems = new ArrayList<>();
		if (webViewOnMedia) {
			ItemContextMenu chatMenu = new ItemContextMenu(mApplication, mRes.getString(R.string.profile_chat),
					com.jalrolix.mocha.app.R.drawable.ic_bottom_send_msg, mFeed, 192);
			ItemContextMenu statusMenu = new ItemContextMenu(mApplication, mRes.getString(R.string.onmedia_write_status),
					com.jalrolix.mocha.app.R.drawable.ic_bottom_write_status, mFeed, 193);
			ItemContextMenu listLikeMenu = new ItemContextMenu(mApplication, mRes.getString(R.string.onmedia_title_user_likes),
					com.jalrolix.mocha.app.R.drawable.ic_bottom_list_like, mFeed, 217);
			ItemContextMenu listShareMenu = new ItemContextMenu(mApplication, mRes.getString(R.string.onmedia_title_user_share),
					com.jalrolix.mocha.app.R.drawable.ic_bottom_list_share, mFeed, 215);
			ItemContextMenu openBrowserMenu = new ItemContextMenu(mApplication, mRes.getString(R.string.onmedia_open_url_by_browser),
					com.jalrolix.mocha.app.R.drawable.ic_bottom_open_in_browser, mFeed, 240);
			mOverFlowItems.add(chatMenu);
			mOverFlowItems.add(statusMenu);
			mOverFlowItems.add(listLikeMenu);
			mOverFlowItems.add(listShareMenu);
			mOverFlowItems.add(openBrowserMenu);
		}
		ItemContextMenu moreMenu = new ItemContextMenu(mApplication, mRes.getString(R.string.web_pop_copylink),
				com.jalrolix.mocha.app.R.drawable.ic_bottom_copy_link, mFeed, 102);
		mOverFlowItems.add(moreMenu);
	}

	private void setViewListener() {
		mBtnCloseBottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mBottomAdsView.setVisibility(View.GONE);
			}
		});
		mBtnCloseTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mTopAdsView.setVisibility(View.GONE);
			}
		});
		// Pull-to-refresh reloads currentUrl, so it refreshes the page the user has navigated to;
		// onPageFinished stops the spinner.
		mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(SwipyRefreshLayoutDirection direction) {
				loadUrl();
			}
		});
		mEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(final CharSequence s, int start, int before, int count) {
				Log.i(TAG, "link: " + s.toString());
				String URL = s.toString();
				if (!URL.isEmpty()) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mSend.setVisibility(View.VISIBLE);
							imgBtnLike.setVisibility(View.GONE);
							mSend.setClickable(true);
						}
					});
				} else if (URL.isEmpty()) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mSend.setVisibility(View.GONE);
							imgBtnLike.setVisibility(View.VISIBLE);
						}
					});
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		mSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
					showDialogLogin();
				} else {
					sendComment();
				}
			}
		});
		imgBtnLike.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_like);
				if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
					showDialogLogin();
					return;
				}
				// The feed-based like is used only on the originally opened page for a feed that
				// is not 'total'; every other case likes the URL itself through isLikeUrl.
				if (mFeed != null && currentUrl.equals(parentUrl) && !mFeed.getFeedContent().getItemType().equals
						("total")) {
					onClickLikeFeed(mFeed);
				} else {
					onClickLike(isLikeUrl);
				}
			}
		});
		mBtnSponsor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleSponsorComplete();
			}
		});
	}

	/**
	 * Applies the like or unlike at once through setLikeFeed and then reports it. A non-200 code,
	 * a missing code, a parse error or a network error reverts the earlier state and shows an
	 * error toast. On success the liker list is updated locally and the title is redrawn from the
	 * feed's count.
	 */
	public void onClickLikeFeed(final FeedModelOnMedia feed) {
		if (!NetworkHelper.isConnectInternet(this)) {
			showToast(R.string.no_connectivity_check_again);
			return;
		}
		final boolean isLike = feed.getIsLike() == 1;
		FeedModelOnMedia.ActionLogApp action = isLike ? FeedModelOnMedia.ActionLogApp
				.UNLIKE : FeedModelOnMedia.ActionLogApp.LIKE;
		setLikeFeed(feed, !isLike);
		rest.logAppV6(feed.getFeedContent().getUrl(), "", feed.getFeedContent(), action, "",
				feed.getBase64RowId(), "", null, new Response.Listener<String>() {
					@Override
					public void onResponse(String s) {
						Log.i(TAG, "actionLike: onresponse: " + s);
						try {
							JSONObject jsonObject = new JSONObject(s);
							if (jsonObject.has("code")) {
								int isLiked = jsonObject.getInt("code");
								if (isLiked != 200) {
									setLikeFeed(feed, isLike);
									showToast(R.string.e601_error_but_undefined);
									return;
								}
								if (!isLike) {
									// Example: likers [A, B] plus the current user become [me, A,
									// B], which is then cut to [me, A], because the title names
									// only two.
									userLikesInComment.add(0, new UserInfo(mAccount.getJidNumber(), mAccount
											.getName()));
									if (userLikesInComment.size() > 2) {
										ArrayList<UserInfo> newList = new ArrayList<UserInfo>();
										newList.add(0, userLikesInComment.get(0));
										newList.add(1, userLikesInComment.get(1));
										userLikesInComment = newList;
										newList = null;
									}
								} else {
									// On unlike, a single liker is taken to be the current user
									// and cleared. With two likers, the entry whose msisdn matches
									// the account's number is removed; other sizes are only
									// logged.
									if (userLikesInComment.size() == 0)
										Log.i(TAG, "Loi roi, size phai khac 0");
									else if (userLikesInComment.size() == 1) {
										userLikesInComment.clear();
									} else if (userLikesInComment.size() == 2) {
										int position = -1;
										for (int i = 0, size = userLikesInComment.size(); i < size; i++) {
											if (userLikesInComment.get(i).getMsisdn().equals(mAccount
											.getJidNumber())) // thang dang dang nhap
											{
												position = i;
												break;
											}
										}
										if (position != -1)
											userLikesInComment.remove(position);
									} else
										Log.i(TAG, "Loi roi, size phai < 3");
								}
								String titleLike = OnMediaHelper.getTitleLikeInHtml(feed.getFeedContent()
								.getCountLike(), userLikesInComment, mApplication, null);
								mTitle.setText(TextHelper.fromHtml(titleLike));
							} else {
								setLikeFeed(feed, isLike);
								showToast(R.string.e601_error_but_undefined);
							}
						} catch (JSONException e) {
							Log.e(TAG, "Exception", e);
							setLikeFeed(feed, isLike);
							showToast(R.string.e601_error_but_undefined);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						setLikeFeed(feed, isLike);
						showToast(R.string.e601_error_but_undefined);
					}
				});
	}

	/**
	 * Follows the same flow as onClickLikeFeed for a URL with no feed item. The state lives in
	 * isLikeUrl and totalLike, and no row id or feed content is sent.
	 */
	public void onClickLike(final boolean isLike) {
		if (!NetworkHelper.isConnectInternet(this)) {
			showToast(R.string.no_connectivity_check_again);
			return;
		}
		FeedModelOnMedia.ActionLogApp action = isLike ? FeedModelOnMedia.ActionLogApp.UNLIKE :
				FeedModelOnMedia.ActionLogApp.LIKE;
		setLikeFeed(!isLike);
		rest.logAppV6(currentUrl, "", null, action, "", "",
				"", null, new Response.Listener<String>() {
					@Override
					public void onResponse(String s) {
						Log.i(TAG, "actionLike: onresponse: " + s);
						try {
							JSONObject jsonObject = new JSONObject(s);
							if (jsonObject.has("code")) {
								int isLiked = jsonObject.getInt("code");
								if (isLiked != 200) { // like that bai
									setLikeFeed(isLike);
									showToast(R.string.e601_error_but_undefined);
									return;
								}
								if (!isLike) {
									userLikesInComment.add(0, new UserInfo(mAccount.getJidNumber(), mAccount
											.getName()));
									if (userLikesInComment.size() > 2) {
										ArrayList<UserInfo> newList = new ArrayList<UserInfo>();
										newList.add(0, userLikesInComment.get(0));
										newList.add(1, userLikesInComment.get(1));
										userLikesInComment = newList;
										newList = null;
									}
								} else {
									if (userLikesInComment.size() == 0)
										Log.i(TAG, "Loi roi, size phai khac 0");
									else if (userLikesInComment.size() == 1) {
										userLikesInComment.clear();
									} else if (userLikesInComment.size() == 2) {
										int position = -1;
										for (int i = 0, size = userLikesInComment.size(); i < size; i++) {
											if (userLikesInComment.get(i).getMsisdn().equals(mAccount
											.getJidNumber())) // thang dang dang nhap
											{
												position = i;
												break;
											}
										}
										if (position != -1)
											userLikesInComment.remove(position);
									} else
										Log.i(TAG, "Loi roi, size phai < 3");
								}
								String titleLike = OnMediaHelper.getTitleLikeInHtml(totalLike, userLikesInComment,
										mApplication,null);
								mTitle.setText(TextHelper.fromHtml(titleLike));
							} else {
								setLikeFeed(isLike);
								showToast(R.string.e601_error_but_undefined);
							}
						} catch (JSONException e) {
							Log.e(TAG, "Exception", e);
							setLikeFeed(isLike);
							showToast(R.string.e601_error_but_undefined);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						setLikeFeed(isLike);
						showToast(R.string.e601_error_but_undefined);
					}
				});
	}

	/**
	 * Flips the feed's like flag and icon and moves its like count by one; calling it again with
	 * the opposite value is how a failed request is undone. Example: count 10 with add true gives
	 * 11, and a revert with false brings it back to 10.
	 */
	private void setLikeFeed(FeedModelOnMedia feed, boolean add) {
		int increase = 1;
		if (add) {
			feed.setIsLike(1);
			imgBtnLike.setImageResource(R.drawable.ic_onmedia_like_press);
		} else {
			increase = -1;
			feed.setIsLike(0);
			imgBtnLike.setImageResource(R.drawable.ic_onmedia_like);
		}
		long cLike = feed.getFeedContent().getCountLike();
		feed.getFeedContent().setCountLike(cLike + increase);
	}

	/**
	 * Counterpart for a URL with no feed item: updates isLikeUrl and totalLike instead of a feed
	 * object, using the same plus or minus one rule.
	 */
	private void setLikeFeed(boolean add) {
		int increase = 1;
		if (add) {
			imgBtnLike.setImageResource(R.drawable.ic_onmedia_like_press);
			isLikeUrl = true;
		} else {
			increase = -1;
			isLikeUrl = false;
			imgBtnLike.setImageResource(R.drawable.ic_onmedia_like);
		}
		totalLike = totalLike + increase;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		// JavaScript, DOM storage, zoom without on-screen controls, a wide viewport and file and
		// content access are enabled. Third-party cookies are accepted only from Lollipop on,
		// where that API exists.
		mWebView.setWebViewClient(new MyWebViewClient());
		mWebChromeClient = new MyWebChromeClient();
		mWebView.setWebChromeClient(mWebChromeClient);
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setUseWideViewPort(true);
		settings.setDomStorageEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setAllowContentAccess(true);
		settings.setDisplayZoomControls(false);
		settings.setPluginState(WebSettings.PluginState.ON);

		CookieManager.getInstance().setAcceptCookie(true);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
		}
	}

	/**
	 * Assigns the view fields that every later setup step and page callback uses, so it must run
	 * before them.
	 */
	private void initViewComponent() {
		mContentView = (RelativeLayout) findViewById(R.id.view_content_webview);
		customViewContainer = (FrameLayout) findViewById(R.id.custom_view_container);
		mWebView = (WebView) findViewById(R.id.webview);
		ProgressLoading progress = (ProgressLoading) findViewById(R.id.progress_loading_onmedia);
		progress.setVisibility(View.GONE);

		mSwipyRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.webview_swipy_layout);

		mSend = (ImageButton) findViewById(R.id.person_chat_detail_send_reeng_text);
		mEditText = (TagsCompletionView) findViewById(R.id.person_chat_detail_input_text);
		// Contacts that use the app feed the tag suggestions; a null list becomes an empty one so
		// that the adapter always gets a list.
		ArrayList<PhoneNumber> phones = mApplication.getContactBusiness().getListNumberUseMocha();
		if (phones == null)
			phones = new ArrayList<>();
		adapterUserTag = new TagOnMediaAdapter(mApplication, phones, mEditText);
		mEditText.setAdapter(adapterUserTag);
		mEditText.setHint(R.string.onmedia_hint_enter_comment);
		mEditText.setThreshold(0);
		adapterUserTag.setListener(new FilteredArrayAdapter.OnChangeItem() {
			@Override
			public void onChangeItem(int count) {
				Log.i(TAG, "onChangeItem: " + count);
				// With more than two suggestions the drop-down is capped at a fixed height from
				// resources; with two or fewer it wraps its content.
				if (count > 2) {
					int max_height = mRes.getDimensionPixelOffset(R.dimen.max_height_drop_down_tag);
					mEditText.setDropDownHeight(max_height);
				} else {
					mEditText.setDropDownHeight(WindowManager.LayoutParams.WRAP_CONTENT);
				}
			}
		});
		imgBtnLike = (ImageView) findViewById(R.id.img_like_content);

		mTopAdsView = findViewById(R.id.top_ads);
		mBottomAdsView = findViewById(R.id.bottom_ads);
		// Both ad strips start hidden, and their close buttons hide them again after drawAds shows
		// one.
		mTopAdsView.setVisibility(View.GONE);
		mBottomAdsView.setVisibility(View.GONE);
		mBtnCloseBottom = (ImageView) mBottomAdsView.findViewById(R.id.ic_close);
		mBtnCloseTop = (ImageView) mTopAdsView.findViewById(R.id.ic_close);
		mAdsImgBottom = (ImageView) mBottomAdsView.findViewById(R.id.img_ad);
		layoutChat = (LinearLayout) findViewById(R.id.person_chat_detail_footer);
		viewFakeTitle = findViewById(R.id.rltitle);
		mLayoutSponsor = (LinearLayout) findViewById(R.id.webview_sponsor_layout);
		mTvwSponsorTimeOut = (TextView) findViewById(R.id.webview_sponsor_timeout);
		mBtnSponsor = (Button) findViewById(R.id.webview_sponsor_button);

		layoutAdsTop = (FrameLayout) findViewById(R.id.layout_ads_top);
		layoutAdsBottom = (FrameLayout) findViewById(R.id.layout_ads_bottom);
		viewLineAdsTop = findViewById(R.id.viewLineAdsTop);
		viewLineAdsBottom = findViewById(R.id.viewLineAdsBottom);
	}

	/**
	 * Also assigns mTitle and mLoadingBar, which getTitleLike and MyWebChromeClient write to, so
	 * it has to run before the first page load.
	 */
	public void setActionBar() {
		View btnOverflow = findViewById(R.id.ab_more_btn);
		View btnClose = findViewById(R.id.btn_close);
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyboard is hidden before the screen closes with a slide-out animation.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						InputMethodUtils.hideSoftKeyboard(WebViewActivity.this);
					}
				});
				finish();
				overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
			}
		});
		mTitle = (TextView) findViewById(R.id.ab_title);
		mLoadingBar = (ProgressBar) findViewById(R.id.progress_web_loading);
		btnOverflow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BottomSheetMenu bottomSheetMenu = new BottomSheetMenu(WebViewActivity.this, true);
				bottomSheetMenu.setListItem(mOverFlowItems);
				bottomSheetMenu.setListener(new BottomSheetListener() {
					@Override
					public void onItemClick(int menuId, Object item) {
						// These ids match the items built in initDataView.
						switch (menuId) {
							case 102:
								TextHelper.copyToClipboard(mApplication, currentUrl);
								showToast(R.string.copy_to_clipboard);
								trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_copy);
								break;
							case 192:
								trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_share_now);
								// Forwards the current URL as a text message through the contact
								// picker.
								dispatchForwardContentIntent(currentUrl);
								break;
							case 193:
								eventOnMediaHelper.getPreviewUrl(currentUrl, gaCategoryId,
										gaActionId, FeedModelOnMedia.ActionFrom.onmedia);
								trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_write_status);
								break;
							case 217:
								navigateToListUserLike();
								break;
							case 215:
								navigateToListUserShare();
								break;
							case 240:
								if (!TextUtils.isEmpty(currentUrl))
									NavigateActivityHelper.navigateToActionView(WebViewActivity.this, Uri.parse
											(currentUrl));
								break;
							default:
								break;
						}
					}
				}).show();
			}
		});
		mTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Payment pages keep the title but do not open the likers list.
				if (!isWebViewPayment) {
					navigateToListUserLike();
				}
			}
		});
		viewPayment = findViewById(R.id.ab_payment);
		View tvwClose = findViewById(R.id.tvw_close_webview);
		tvwClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The payment bar's close button always asks for confirmation before leaving.
				showDialogConfirmBack();
			}
		});
	}

	public void dispatchForwardContentIntent(String msg) {
		// Wraps the text in a single text message and opens the contact chooser with it; the other
		// arguments are fixed values.
		ReengMessage message = new ReengMessage();
		message.setContent(msg);
		message.setMessageType(ReengMessageConstant.MessageType.text);
		ArrayList<ReengMessage> listReengMessages = new ArrayList<>();
		listReengMessages.add(message);
		NavigateActivityHelper.navigateToChooseContact(this, 29, null, null, listReengMessages,
				false, false, -1, false);
	}

	private void logOpenWebview() {
		// Reports parentUrl as a 'wapview' click; the reply is only logged.
		rest.logClickLink(parentUrl, "wapview", new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.i(TAG, "logOpenWebview response: " + response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Log.e(TAG, "VolleyError", error);
			}
		});
	}

	private void sendComment() {
		// Empty input and a missing connection both stop here, before the input is cleared.
		if (mEditText.getText().toString().length() == 0) {
			return;
		}
		if (!NetworkHelper.isConnectInternet(this)) {
			showToast(R.string.no_connectivity_check_again);
			return;
		}
		Log.i(TAG, "send text: " + mEditText.getText().toString());
		// Tags and text are read before resetObject clears the input. addStatus then raises the
		// local comment count before the server replies.
		ArrayList<PhoneNumber> listTag = mEditText.getUserInfo();
		String tagString = FeedBusiness.getTextTag(FeedBusiness.getListTagFromListPhoneNumber(listTag));
		String value = TextHelper.trimTextOnMedia(mEditText.getTextTag());
		mEditText.resetObject();
		Log.i(TAG, "text after getRaw: " + value);

		addStatus();
		String rowId = "";
		FeedContent feedContent = null;
		// The feed row id and content are sent only while on the original page; after navigating
		// away, the comment is posted against the bare URL.
		if (mFeed != null && currentUrl.equals(parentUrl)) {
			rowId = mFeed.getBase64RowId();
			feedContent = mFeed.getFeedContent();
		}

		rest.logAppV6(currentUrl, "", feedContent, FeedModelOnMedia.ActionLogApp.COMMENT, value
				, rowId, tagString, null, new Response.Listener<String>() {
					@Override
					public void onResponse(String s) {
						Log.i(TAG, "actionComment: onresponse: " + s);
						try {
							JSONObject jsonObject = new JSONObject(s);
							if (jsonObject.has("code")) {
								int code = jsonObject.getInt("code");
								if (code == 200) {
									showToast(R.string.comment_success);
								} else {
									showToast(R.string.e601_error_but_undefined);
								}
							} else {
								showToast(R.string.e601_error_but_undefined);
							}
						} catch (JSONException e) {
							Log.e(TAG, "Exception", e);
							showToast(R.string.e601_error_but_undefined);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						Log.i(TAG, "Response error" + volleyError.getMessage());
						showToast(R.string.e601_error_but_undefined);
					}
				});
		trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_comment);
	}

	private void addStatus() {
		// Raises the shared feed's comment count only for the original page, since mFeed describes
		// only that URL.
		if (currentUrl.equals(parentUrl) && mFeed!= null) {
			long cmt = mFeed.getFeedContent().getCountComment();
			mFeed.getFeedContent().setCountComment(cmt + 1);
		}
	}

	private void handleShareCurrentUrl() {
		// Asks the server to share currentUrl. The reply is decrypted with the account token and
		// needs code 200 plus a content JSON, which Gson parses into FeedContent. A non-200 code
		// that carries desc shows that text; any other shape throws inside the try and is only
		// logged, so the user sees nothing.
		rest.getMetaDataWithAction(currentUrl, FeedModelOnMedia.ActionLogApp.SHARE,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						String data = HttpHelper.decryptResponse(response, mApplication
								.getReengAccountBusiness().getToken());
						Log.i(TAG, " handleShareCurrentUrl response: " + data);
						try {
							JSONObject jsonObject = new JSONObject(data);
							if (!jsonObject.has("code")) {
								throw new Exception();
							}
							// The code arrives as a string here and is parsed, unlike the other
							// handlers that call getInt.
							int code = Integer.parseInt(jsonObject.getString("code"));
							if (code == 200) {
								showToast(R.string.onmedia_share_success);
								if (!jsonObject.has("content")) {
									throw new Exception();
								}
								String content = jsonObject.getString("content");
								// parse data
								Gson gson = new Gson();
								FeedContent mMetaDataContent = gson.fromJson(content, FeedContent.class);
								if (mMetaDataContent == null) {
									throw new Exception();
								}
								processFeedContentResponse(mMetaDataContent);
							} else if (jsonObject.has("desc")) {
								String desc = jsonObject.getString("desc");
								showToast(desc, Toast.LENGTH_SHORT);
							} else {
								throw new Exception();
							}
						} catch (Exception e) {
							Log.e(TAG, "getMetaDataFromServer parse error", e);
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i(TAG, "handleShareCurrentUrl err: " + error.toString());
					}
				});
	}

	/**
	 * feedType 0 moves any main-feed entry for currentUrl to the front, or creates one from the
	 * response, and adds it to the post list. Type 1 adds a new entry to the profile feed, and any
	 * other type builds the entry but stores it in no list. In every case the share count rises by
	 * one and the entry is stamped as the current user's share at this moment.
	 */
	private void processFeedContentResponse(FeedContent mMetaDataContent) {
		FeedModelOnMedia feedTemp = new FeedModelOnMedia();
		if (feedType == 0) {// load from on media
			FeedModelOnMedia feedInDB = mFeedBusiness.getFeedModelFromUrl(currentUrl);
			if (feedInDB != null) {
				mFeedBusiness.getListFeed().remove(feedInDB);
				feedTemp = feedInDB;
			} else {
				feedTemp.setFeedContent(mMetaDataContent);
				feedTemp.setIsLike(0);
				feedTemp.setIsShare(0);
			}
			long cShare = feedTemp.getFeedContent().getCountShare();
			feedTemp.getFeedContent().setCountShare(cShare + 1);
			feedTemp.setIsShare(1);
			feedTemp.setUserInfo(new UserInfo(mAccount.getJidNumber(), mAccount.getName()));
			feedTemp.setTimeStamp(System.currentTimeMillis());
			feedTemp.setTimeServer(System.currentTimeMillis());
			feedTemp.setActionType(FeedModelOnMedia.ActionLogApp.SHARE);
			mFeedBusiness.getListFeed().add(0, feedTemp);
			mFeedBusiness.getListPost().add(feedTemp);
		} else { // from on media profile
			feedTemp.setFeedContent(mMetaDataContent);
			feedTemp.setIsLike(0);
			feedTemp.setIsShare(0);
			long cShare = feedTemp.getFeedContent().getCountShare();
			feedTemp.getFeedContent().setCountShare(cShare + 1);
			feedTemp.setUserInfo(new UserInfo(mAccount.getJidNumber(), mAccount.getName()));
			feedTemp.setTimeStamp(System.currentTimeMillis());
			feedTemp.setTimeServer(System.currentTimeMillis());
			feedTemp.setActionType(FeedModelOnMedia.ActionLogApp.SHARE);
			if (feedType == 1)
				mFeedBusiness.getListFeedProfile().add(0, feedTemp);
		}
		showToast(R.string.onmedia_share_success);
	}

	@Override
	public void onBackPressed() {
		if(actionMytelPayType > -1){
			//man hinh myid thi k xu ly onback
			return;
		}
		if (customViewContainer != null && mCustomView != null) {
			// if a view is showing and user press physic back button -> hide the view
			Log.i(TAG, "mCustomViewContainer !null");
			mWebChromeClient.onHideCustomView();
		} else if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			if (showConfirmBack) {
				showDialogConfirmBack();
			} else {
				super.onBackPressed();
				if (isAds) {
					AdsManager.getInstance().showAdsFullScreen();
				}
			}
		}
	}

	/**
	 * Only the positive button has a listener here; it finishes the screen and shows the
	 * full-screen ad if isAds is set.
	 */
	private void showDialogConfirmBack() {
		DialogConfirm dialogConfirm = new DialogConfirm(this, true);
		dialogConfirm.setTitle(R.string.note_title);
		dialogConfirm.setMessage(mRes.getString(R.string.msg_exit_survey));
		dialogConfirm.setPositiveLabel(mRes.getString(R.string.ok));
		dialogConfirm.setNegativeLabel(mRes.getString(R.string.cancel));
		dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
			@Override
			public void onPositive(Object result) {
				finish();
				if (isAds) {
					AdsManager.getInstance().showAdsFullScreen();
				}
			}
		});
		dialogConfirm.show();
	}

	@Override
	public void onPause() {
		super.onPause();
		mWebView.onPause();
	}

	@Override
	public void onResume() {
		mWebView.onResume();
		super.onResume();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onStop() {
		mFeedBusiness.notifyNewFeed(true, false);
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// The WebView is destroyed and cleared so that loadUrl skips it from now on, and the
		// sponsor timer is cancelled so no further ticks run.
		if (mWebView != null) {
			mWebView.destroy();
			mWebView = null;
		}
		stopTimerTimeout();
		super.onDestroy();
	}

	@Override
	public void onIconClickListener(View view, Object entry, int menuId) {
		switch (menuId) {
			case 102:
				TextHelper.copyToClipboard(this, currentUrl);
				showToast(R.string.copy_to_clipboard);
				trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_copy);
				break;
			case 193:
				eventOnMediaHelper.getPreviewUrl(currentUrl, gaCategoryId,
						gaActionId, FeedModelOnMedia.ActionFrom.onmedia);
				trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_write_status);
				break;
			case 217:
				navigateToListUserLike();
				break;
			case 215:
				navigateToListUserShare();
				break;
			case 192:
				trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_share_now);
				// On the original page, the entry passed in is shared, or the bare URL when the
				// entry is null. Elsewhere, a main-feed item for currentUrl is shared if one
				// exists, otherwise the URL.
				if (currentUrl.equals(parentUrl)) {
					FeedModelOnMedia feedModel = (FeedModelOnMedia) entry;
					if (feedModel == null) // mac dinh
						handleShareCurrentUrl();
					else
						handleShareNow(feedModel);
				} else {
					FeedModelOnMedia feedInDB = mFeedBusiness.getFeedModelFromUrl(currentUrl);
					if (feedInDB == null) {
						handleShareCurrentUrl();
					} else {
						handleShareNow(feedInDB);
					}
				}
				break;
			default:
				break;
		}
	}

	private void navigateToListUserLike() {
		NavigateActivityHelper.navigateToOnMediaLikeOrShare(this, currentUrl, true);
		trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_list_like);
	}

	private void navigateToListUserShare() {
		NavigateActivityHelper.navigateToOnMediaLikeOrShare(this, currentUrl, false);
		trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_list_share);
	}

	private void handleShareNow(FeedModelOnMedia feed) {
		// An item already marked shared stops with a toast. On code 200 the item moves to the
		// front of the main feed, or a new item is built; its share count rises by one, listeners
		// are notified and it joins the post list. Code 206 means the item was already shared.
		if (feed.getIsShare() == 1) {
			showToast(R.string.onmedia_already_shared);
			return;
		}
		if (!NetworkHelper.isConnectInternet(this))
			showToast(R.string.no_connectivity_check_again);
		else {
			final String url = feed.getFeedContent().getUrl();
			rest.logAppV6(url, "", feed.getFeedContent(),
					FeedModelOnMedia.ActionLogApp.SHARE, "", feed.getBase64RowId(),
					"", null, new Response.Listener<String>() {
						@Override
						public void onResponse(String s) {
							Log.i(TAG, "handleShareNow: onresponse: " + s);
							try {
								JSONObject jsonObject = new JSONObject(s);
								if (jsonObject.has("code")) {
									int code = jsonObject.getInt("code");
									if (code == 200) {
										showToast(R.string.onmedia_share_success);
										FeedModelOnMedia feedTemp = new FeedModelOnMedia();
										FeedModelOnMedia feedInDb = mFeedBusiness.getFeedModelFromUrl(url);
										if (feedInDb != null) {
											mFeedBusiness.getListFeed().remove(feedInDb);
											feedTemp = feedInDb;
										} else {
											// With no feed item stored for the URL, the new item
											// takes mFeed's content.
											feedTemp.setFeedContent(mFeed.getFeedContent());
											feedTemp.setIsLike(0);
										}
										feedTemp.setIsShare(1);
										long cShare = feedTemp.getFeedContent().getCountShare();
										feedTemp.getFeedContent().setCountShare(cShare + 1);

										feedTemp.setUserStatus("");

										feedTemp.setUserInfo(new UserInfo(mAccount.getJidNumber(), mAccount
												.getName()));
										feedTemp.setTimeStamp(System.currentTimeMillis());
										feedTemp.setTimeServer(System.currentTimeMillis());
										feedTemp.setActionType(FeedModelOnMedia.ActionLogApp.SHARE);
										mFeedBusiness.getListFeed().add(0, feedTemp);
										mFeedBusiness.notifyNewFeed(true, true);
										mFeedBusiness.getListPost().add(feedTemp);
									} else if (code == 206) {
										showToast(R.string.onmedia_already_shared);
									} else {
										showToast(R.string.e601_error_but_undefined);
									}
								} else {
									showToast(R.string.e601_error_but_undefined);
								}
							} catch (JSONException e) {
								Log.e(TAG, "Exception", e);
								showToast(R.string.e601_error_but_undefined);
							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError volleyError) {
							showToast(R.string.e601_error_but_undefined);
						}
					});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// deliver the file chooser result to the web page
		if (requestCode == FILECHOOSER_RESULTCODE) {
			try {
				if (null == mUploadMessage) return;
				Uri result = intent == null || resultCode != RESULT_OK ? null : intent
						.getData();
				if (result != null) {
					Log.v(TAG, TAG + " # result.getPath()="
							+ result.getPath());
					mUploadMessage.onReceiveValue(new Uri[]{result});
				} else {
					mUploadMessage.onReceiveValue(new Uri[]{});
				}
				mUploadMessage = null;
			} catch (Exception ex) {
				Log.e(TAG, "Exception", ex);
			}
		}
	}

	/**
	 * Routes link clicks to outside apps or deep links, refreshes like data when a page finishes,
	 * and asks the user about SSL errors.
	 */
	private class MyWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			Log.i(TAG, "onPageStarted: " + url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// currentUrl has already been updated by onProgressChanged, so like data follows
			// navigation inside the page.
			getTitleLike(currentUrl);
			if (mSwipyRefreshLayout.isRefreshing()) {
				mSwipyRefreshLayout.setRefreshing(false);
			}
			// Closes the loading dialog that onCreate opens for full-screen pages.
			if (isWebViewFullscreen)
				hideLoadingDialog();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.i(TAG, "shouldOverrideUrlLoading currentUrl: " + currentUrl);
			if (url.startsWith("market://") || url.startsWith("vnd:youtube")
					|| url.startsWith("tel:") || url.startsWith("mailto:")
					|| url.startsWith("https://www.facebook.com") || url.startsWith("https://m.facebook.com")) {
				try {
					Log.i(TAG, "url: " + url);
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);
					return true;
				} catch (Exception e) {
					Log.e(TAG, "Exception", e);
					return false;
				}
			} else if (url.startsWith("intent://")) {
				try {
					Context context = view.getContext();
					Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

					if (intent != null) {
						// Clearing the explicit component and selector makes resolution go through
						// intent filters, and the BROWSABLE category limits it to activities that
						// accept links.
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						intent.setComponent(null);
						intent.setSelector(null);
						view.stopLoading();

						if (context.getPackageManager().resolveActivity(intent, PackageManager
								.MATCH_DEFAULT_ONLY) != null) {
							context.startActivity(intent);
						} else {
							view.loadUrl(intent.getStringExtra("http://portal.example"));
						}
						return true;
					}
				} catch (Exception e) {
					Log.e(TAG, "Can't resolve intent://", e);
				}
			} else if (url.startsWith("mytel://")) {
				try {
					if(actionMytelPayType > -1){
						Uri uri = Uri.parse(url);
						if(uri != null && "mytel".equals(uri.getScheme())){
							// The ref query parameter holds a JSON result; the literal text 'null'
							// cancels with no extras.
							String params = uri.getQueryParameter("ref");
							if(!params.equals("null")){
								JSONObject result = new JSONObject(params);
								int errorCode = result.optInt("errorCode");
								String message = result.optString("message");
								// errorCode 200 returns RESULT_OK with is_success true, and action
								// type 2 also gets the transaction id from result.id. Any other
								// code returns RESULT_CANCELED with is_success false. Both results
								// carry the action type and close the screen.
								if(errorCode == 200){
									Intent intent = new Intent();
									intent.putExtra("is_success", true);
									if(actionMytelPayType == 2){
										String transactionId = result.optJSONObject("result").optString("id");
										intent.putExtra("transaction_id", transactionId);
									}
									intent.putExtra("action_type_key", actionMytelPayType);
									setResult(Activity.RESULT_OK, intent);
								}else {
									Intent intent = new Intent();
									intent.putExtra("is_success", false);
									intent.putExtra("action_type_key", actionMytelPayType);
									setResult(Activity.RESULT_CANCELED, intent);
								}
								finish();
							}else {
								setResult(Activity.RESULT_CANCELED);
								finish();
							}
						}
					}else {
						DeepLinkHelper.getInstance().openSchemaLink(WebViewActivity.this, url);
					}
					return true;
				} catch (Exception e) {
					Log.e(TAG, "Exception", e);
					return false;
				}
			} else {
				return false;
			}
			return false;
		}

		@Override
		public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
			// While another warning is shown, the new error gets no dialog. The dialog cannot be
			// dismissed by tapping outside; both buttons cancel the failed load through
			// handler.cancel(), and 'no' also runs onBackPressed.
			if (isShowingDialog)
				return;
			new AlertDialog.Builder(new ContextThemeWrapper(WebViewActivity.this, R.style
					.DialogWebView))
					.setTitle(mRes.getString(R.string.warning))
					.setCancelable(false)
					.setMessage(mRes.getString(R.string.notification_error_ssl_cert_invalid))
					.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							isShowingDialog = false;
							handler.cancel();
						}
					})
					.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							isShowingDialog = false;
							handler.cancel();
							onBackPressed();
						}
					}).show();
			isShowingDialog = true;
		}
	}

	private class MyWebChromeClient extends WebChromeClient {

		public MyWebChromeClient() {
		}

		/**
		 * Offers only images through a system chooser and keeps the callback until
		 * onActivityResult delivers the pick. true tells the WebView that the request is being
		 * handled, and false is returned if launching the chooser fails.
		 */
		@Override
		public boolean onShowFileChooser(
				WebView webView, ValueCallback<Uri[]> filePathCallback,
				WebChromeClient.FileChooserParams fileChooserParams) {
			try {
				mUploadMessage = filePathCallback;
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				i.setType("image/*");
				startActivityForResult(
						Intent.createChooser(i, "Image Browser"),
						FILECHOOSER_RESULTCODE,
						false);
				return true;
			} catch (Exception e) {
				Log.e(TAG, "Exception", e);
			}
			return false;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// The bar never shows less than 20; past 50 the URL and title are refreshed, and at 95
			// or more the bar is hidden. Example: 10 shows as 20, 60 updates currentUrl, and 97
			// hides the bar.
			if (newProgress < 20) {
				newProgress = 20;
			}
			if (newProgress > 50) {
				if (!TextUtils.isEmpty(view.getUrl())) {
					// Normalized with TextHelper.replaceUrl, the same step getTitleLike applies,
					// and then passed through Utilities.getOriginalUrl.
					currentUrl = Utilities.getOriginalUrl(TextHelper.replaceUrl(view.getUrl()));
				}
				// The page title replaces like data only in normal mode with the like bar turned
				// off.
				if (!isWebViewFullscreen && !isWebViewPayment && !webViewOnMedia)
					mTitle.setText(mWebView.getTitle());// cap nhat title
			}
			mLoadingBar.setProgress(newProgress);
			if (newProgress >= 95)
				mLoadingBar.setVisibility(View.INVISIBLE);
			else
				mLoadingBar.setVisibility(View.VISIBLE);
		}

		@TargetApi(Build.VERSION_CODES.LOLLIPOP)
		@Override
		public void onShowCustomView(View view, int requestedOrientation,
									 CustomViewCallback callback) {
			// The orientation variant is routed to the two-argument version so that both behave
			// the same.
			onShowCustomView(view, callback);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// if a view already exists then immediately terminate the new one
			if (mCustomView != null) {
				callback.onCustomViewHidden();
				return;
			}
			Log.i(TAG, "onshowcustomview");
			mCustomView = view;
			// The custom view takes the content's place in the container instead of being laid
			// over it.
			mContentView.setVisibility(View.GONE);
			customViewContainer.setVisibility(View.VISIBLE);
			customViewContainer.addView(view);
			customViewCallback = callback;
		}

		@Override
		public void onHideCustomView() {
			if (mCustomView != null) {
				mContentView.setVisibility(View.VISIBLE);
				customViewContainer.setVisibility(View.GONE);
				mCustomView.setVisibility(View.GONE);
				customViewContainer.removeView(mCustomView);
				customViewCallback.onCustomViewHidden();
				mCustomView = null;
			}
		}
	}

	/**
	 * Cancels any earlier timer and draws the current state first, so a zero or negative timeout
	 * shows the claim button at once with no timer. Otherwise the count drops by one each second
	 * after a first one-second wait. Example: timeout 3 shows 3, then 2 and 1, and at 0 the timer
	 * stops and the button appears.
	 */
	private void startTimerTimeout() {
		stopTimerTimeout();
		drawStateSponsor();
		if (sponsorTimeout > 0) {
			mTimeoutTimer = new Timer();
			mTimeoutTimerTask = new TimerTask() {
				@Override
				public void run() {
					// Runs on the Timer's own thread, which is why drawStateSponsor goes through
					// runOnUiThread.
					sponsorTimeout--;
					Log.d(TAG, "mTimeoutTimerTask run: " + sponsorTimeout);
					if (sponsorTimeout <= 0) {
						stopTimerTimeout();
					}
					drawStateSponsor();
				}
			};
			mTimeoutTimer.schedule(mTimeoutTimerTask, 1000L, 1000L);
		}
	}

	private void stopTimerTimeout() {
		if (mTimeoutTimer != null) {
			mTimeoutTimer.cancel();
			mTimeoutTimer = null;
		}
	}

	private void drawStateSponsor() {
		// Posted to the UI thread because the timer task calls it from a background thread. A
		// positive count shows the seconds left and the amount; zero shows the claim button with
		// the amount, disabled after a successful claim.
		runOnUiThread(new TimerTask() {
			@Override
			public void run() {
				if (sponsorTimeout > 0) {
					mBtnSponsor.setVisibility(View.GONE);
					mTvwSponsorTimeOut.setVisibility(View.VISIBLE);
					mTvwSponsorTimeOut.setText(String.format(mRes.getString(R.string.sponsor_timeout), sponsorTimeout, sponsorAmount));
				} else {
					mBtnSponsor.setVisibility(View.VISIBLE);
					mTvwSponsorTimeOut.setVisibility(View.GONE);
					mBtnSponsor.setEnabled(!requestSponsorComplete);
					mBtnSponsor.setText(String.format(mRes.getString(R.string.sponsor_button), sponsorAmount));
				}
			}
		});
	}

	private void handleSponsorComplete() {
		Log.d(TAG, "handleSponsorComplete: ");
		// A wait dialog covers the request. Success shows the server's message and disables the
		// button; an error only shows the message, so the button stays usable for another attempt.
		showLoadingDialog(null, R.string.waiting);
		AccumulatePointHelper.getInstance(mApplication).requestReadSponsorSuccess(sponsorId,
				new AccumulatePointHelper.ReadSponsorSuccessListener() {
					@Override
					public void onSuccess(String message) {
						hideLoadingDialog();
						showToast(message, Toast.LENGTH_LONG);
						requestSponsorComplete = true;
						drawStateSponsor();
					}

					@Override
					public void onError(int code, String message) {
						hideLoadingDialog();
						showToast(message, Toast.LENGTH_LONG);
					}
				});
	}

	private void makeWebviewFullScreen() {
		// Clearing the force-not-fullscreen flag first lets the fullscreen flag take effect on the
		// window.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	private void loadUrl() {
		// Always loads currentUrl after Utilities.formatUrl, and does nothing before mWebView is
		// assigned or after onDestroy clears it.
		String url = Utilities.formatUrl(currentUrl, false);
		Log.i(TAG, "currentUrl: " + currentUrl);
		Log.d(TAG, "WebView.loadUrl: " + url);
		if (mWebView != null) {
			if (this.webGameMyID) {
				// Web-game pages get the access token, language, user name, selected phone number
				// and stored avatar as request headers.
				Map<String, String> headers = new HashMap<>();
				headers.put("access-token", SelfCareAccountApi.getInstant(mApplication).getAccessToken());
				headers.put("lang", mApplication.getReengAccountBusiness().getCurrentLanguage());
				headers.put("username", mApplication.getReengAccountBusiness().getUserName());
				headers.put("phone-number", SCUtils.getSelectedPhoneNumber());
				headers.put("avatar", mApplication.getPref().getString("SC_AVATAR", ""));
				mWebView.loadUrl(url, headers);
			} else {
				mWebView.loadUrl(url);
			}
		}
	}
}
