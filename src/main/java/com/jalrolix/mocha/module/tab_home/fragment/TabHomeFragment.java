/*
 * Builds and keeps up to date a home-screen fragment whose RecyclerView shows one shared `data`
 * list that many independent network and cache loaders fill in. Each loader builds or refreshes a
 * HomeModel with a fixed `type` and hands it to showItem. showItem replaces an item of the same
 * type in place, or otherwise inserts it before the first HomeModel with a larger `index`. Smart
 * cards collect in listSmartCard but are drawn only when countItemSmartCardDone reaches SUM_CARD;
 * failed loaders lower SUM_CARD and later successes raise it back. onActivityCreated sets up
 * listeners and starts the loads, onStart registers with EventBus, and onDestroyView undoes both.
 * A biometric one-tap login flow (check, enable, OTP confirm) stores its results in default
 * SharedPreferences keyed by the account's subId.
 */
package com.jalrolix.mocha.module.tab_home.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.activity.NotificationActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.broadcast.event.PermanentNotificationReloadEvent;
import com.jalrolix.mocha.broadcast.event.RefreshSCBalanceEvent;
import com.jalrolix.mocha.business.ContentConfigBusiness;
import com.jalrolix.mocha.business.DataApiManager;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.common.api.CommonApi;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.log.LogApi;
import com.jalrolix.mocha.common.utils.DeviceUtils;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.database.model.StrangerSticky;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PrefixChangeNumberHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.helper.workmanager.permanent.PermanentHelper;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.ProfileListener;
import com.jalrolix.mocha.listeners.ReengMessageListener;
import com.jalrolix.mocha.listeners.VipInfoChangeListener;
import com.jalrolix.mocha.model.LastMessagePublicChat;
import com.jalrolix.mocha.model.home.AppLibraryModel;
import com.jalrolix.mocha.model.home.GroupItemEdit;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.model.home.ItemVoucherHome;
import com.jalrolix.mocha.model.public_chat.ChannelModel;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.SubtabInfo;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.auth.ui.finger.DialogFingerSuccess;
import com.jalrolix.mocha.module.auth.ui.finger.DialogOTPFinger;
import com.jalrolix.mocha.module.auth.ui.finger.DialogRegisterFinger;
import com.jalrolix.mocha.module.auth.ui.finger.DialogSettingFingerSystem;
import com.jalrolix.mocha.module.daily_quest.QuestActivity;
import com.jalrolix.mocha.module.entertainment.activity.HomeEntertainmentActivity;
import com.jalrolix.mocha.module.flashsale.fragment.HomeFlashSaleActivity;
import com.jalrolix.mocha.module.flashsale.model.FSCampaign;
import com.jalrolix.mocha.module.flashsale.model.FSProduct;
import com.jalrolix.mocha.module.flashsale.model.ListDealsResponse;
import com.jalrolix.mocha.module.flashsale.restpaser.RestFSCampaign;
import com.jalrolix.mocha.module.gamezone.model.GameAppModel;
import com.jalrolix.mocha.module.keeng.TabKeengActivity;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayingList;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.utils.SharedPref;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.public_chat.PublicChatActivity;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.announcement.AnnouncementApi;
import com.jalrolix.mocha.module.selfcare.announcement.AnnouncementApiLister;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.fragment.topup.SCDialogNewRank;
import com.jalrolix.mocha.module.selfcare.helpcc.HelpCenterDialog;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.model.voucher.Category;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllIconApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCGameApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCJustForYou;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLatestVersionAppModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCNewRank;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPinnedApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCCardInquiryModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCNewRank;
import com.jalrolix.mocha.module.selfcare.utils.AccountMytelManager;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.GiftConfirmationDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;
import com.jalrolix.mocha.module.tab_home.adapter.HomeItemDecoration;
import com.jalrolix.mocha.module.tab_home.adapter.TabHomeAdapter;
import com.jalrolix.mocha.module.tab_home.event.HomeHeaderEvent;
import com.jalrolix.mocha.module.tab_home.event.TabHomeEvent;
import com.jalrolix.mocha.module.tab_home.holder.AnnouncementHomeHolder;
import com.jalrolix.mocha.module.tab_home.holder.HomeFeatureHolder;
import com.jalrolix.mocha.module.tab_home.holder.HomeHeaderHolder;
import com.jalrolix.mocha.module.tab_home.holder.LoyaltyHomeHolder;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.AccountHomeModel;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementDetail;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementHome;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.model.EntertainmentHL;
import com.jalrolix.mocha.module.tab_home.model.Feature;
import com.jalrolix.mocha.module.tab_home.model.GameAppModelWrapper;
import com.jalrolix.mocha.module.tab_home.model.HomeContent;
import com.jalrolix.mocha.module.tab_home.model.HomeFeature;
import com.jalrolix.mocha.module.tab_home.model.HomeHeader;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;
import com.jalrolix.mocha.module.tab_home.model.ItemMoreWrapper;
import com.jalrolix.mocha.module.tab_home.model.MediaHomeModel;
import com.jalrolix.mocha.module.tab_home.model.QuickContact;
import com.jalrolix.mocha.module.tab_home.model.SlideBanner;
import com.jalrolix.mocha.module.tab_home.model.SmartCard;
import com.jalrolix.mocha.module.tab_home.model.TitleHome;
import com.jalrolix.mocha.module.tab_home.network.TabHomeApi;
import com.jalrolix.mocha.module.tab_home.utils.ConvertHelper;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.module.utilities.network.helpers.BaseResponseListener;
import com.jalrolix.mocha.module.utilities.network.response.bioMetric.BioMetricEnableResponse;
import com.jalrolix.mocha.module.utilities.network.response.bioMetric.CheckLoginBioResponse;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.response.BaseResponse;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.util.AnimationAutoTextScroller;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.JWTUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Implements many callback interfaces so that the adapter, account managers, message and feed
 * businesses, and the fingerprint dialogs can all call straight back into this fragment; many of
 * those callbacks have empty bodies.
 */
public class TabHomeFragment extends BaseFragment implements OnInternetChangedListener,
        SwipeRefreshLayout.OnRefreshListener, TabHomeListener.OnGetHomeData, TabHomeListener.OnAdapterClick,
        InitDataListener, FeedBusiness.FeedBusinessInterface, ProfileListener,
        ReengMessageListener, ContentConfigBusiness.OnConfigChangeListener,
        VipInfoChangeListener, AbsInterface.OnSCHomeListener, AbsInterface.OnPackageHeaderListener,
        AbsInterface.OnFlashSaleHomeClickListener, AccountMytelManager.AccountCallback, TabHomeListener.OnScrollView,
        DialogRegisterFinger.RegisterFingerListener, DialogOTPFinger.ConfirmOtpListener,
        DialogFingerSuccess.ConfirmFingerSuccessListener, DialogSettingFingerSystem.SettingFingerSystemListener,
        TabHomeListener.GetHomeCallback, View.OnClickListener, Response.Listener, AccountMytelManager.PlanAccountListener {
    /**
     * Suffix appended to the account id to form a preference key. Once that key is true,
     * checkShowOneTapLogin skips the biometric check for that account.
     */
    public static final String KEY_CHECK_FINGER = "KEY_CHECK_FINGER";
    public static final String ALL_ZONE = "ALL_ZONE";
    public static final String SUGGESTION_ZONE = "SUGGESTION_ZONE";
    public static final String GAME_ZONE = "GAME_ZONE";
    /**
     * Key in mPref holding the id of the last app the user clicked. getDataOther matches it
     * against the icon list to find itemHistory.
     */
    public static final String ID_LAST_APP_CLICK_KEY = "last_id_click";

    public static final int HIDE_TEXT_DAILY_WHAT = 92;
    public static final int ALPHA_BUTTON_CC_WHAT = 91;
    ArrayList<Object> listAllFeature = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment. runnableBalance is posted on it
     * and removed again when a live balance response arrives first.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Index into listAnnouncementDetails used by the rtvPlay click. The click acts only when this
     * is from 0 to size-1, so the initial -1 does nothing.
     */
    public static int countAC = -1;
    private TabHomeAdapter adapter;
    /**
     * Pool handed to both the RecyclerView and the adapter. initListener caps how many recycled
     * views each view type may keep.
     */
    private RecyclerView.RecycledViewPool rvPool;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SharedPreferences sharedPref;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created in onActivityCreated and null before then, which is why every post through it checks
     * for null first.
     */
    private Handler mHandler;
    /**
     * hasBanner is true only while the server's first home item is a type-1 HomeModel; the scroll
     * listener changes the app bar background only in that state. isLoadHomeDataSuccess becomes
     * true after the first server list arrives and changes the flag loadData passes to getHomeV2.
     */
    private boolean hasBanner, isLoadHomeDataSuccess;
    private String subId;
    private String accountId;
    private AppCompatImageView imgAvatar, icSearch, icNotify, imgAvata, imgHeader;
    private AppCompatImageView imgBanner;
    /**
     * deviceId holds the RSA-encrypted device id from doEnableFingerPrint. requestId is the enable
     * response's request id, which doConfirmEnableFinger sends back with the OTP. bioMetricToken
     * is subId followed by the raw device id.
     */
    private String deviceId, phoneNumber, requestId, bioMetricToken;
    /**
     * Balance entries from the latest processDataBalance call. onResume treats a non-null value as
     * the signal to set isStartServiceBalance.
     */
    private ArrayList<SCLoyaltyBalanceModel> lisLoyaltyBalance;
    /**
     * Caches the first successful recommended-package response so that later calls to
     * loadJustForYouPackage reuse it instead of fetching again.
     */
    private RestSCJustForYou dataJustForYou;
    /**
     * Holds the balance lines, the selected line (currentSelect), the list shown beside it, and
     * rank and exchange data. The loyalty item and the header both read it.
     */
    private AccountHomeModel accountHomeModel, accountHomeModelMytelPay;
    private int colorAppBarStart, colorAppBarEnd;
    private View viewNewNotify;
    private FSCampaign campaign;
    private boolean isEnableFinger;
    /**
     * List shared with the adapter through setItems. Each change to it must be followed by the
     * matching notify call, or the adapter's positions fall out of step with the list.
     */
    private ArrayList<Object> data;
    private ListenerUtils mListenerUtils;
    /**
     * Mirrors the preference stored under accountId + KEY_CHECK_FINGER.
     */
    private boolean isSetupFinger = false;
    private int indexAccountHomeModel = 0;
    private boolean isRunAnimation = false;
    /**
     * Set once in onResume, after a balance list has been loaded.
     */
    private boolean isStartServiceBalance;

    private HomeHeader homeHeader;
    /**
     * Each model has a fixed type: listSmartCard 19, appLibrary 20, gameZoneHomeModel 29,
     * loyaltyHomeModel 10 and announcementHomeModel 30. showItem uses that type to find and
     * replace an existing copy.
     */
    private HomeModel listSmartCard, gameZoneHomeModel, appLibrary, loyaltyHomeModel, announcementHomeModel;

    private Unbinder unbinder;

    /**
     * Created lazily by whichever loader runs first. getPinIcon uses it without that check, so it
     * relies on an earlier loader in the same path having created it.
     */
    private WSSCRestful wsscRestful;
    /**
     * Parsed once in onActivityCreated and used for every encrypt call in the biometric flow. It
     * stays null if parsing throws.
     */
    private PublicKey publicKey = null;

    private Feature listFeatures;
    private HomeFeature homeFeature;

    private QuickContact listContacts;
    private SlideBanner listBanners;
    /**
     * isCallAppLibraryFailure makes sure SUM_CARD is lowered at most once per app-icon failure and
     * raised back at most once on the next success.
     */
    private boolean isCallAppLibraryFailure, isCallChannelFailure;
    /**
     * listAllApp is the flattened list of every app across all icon groups, and listPins is the
     * pinned subset. initItemAppLibrary does nothing until both are set.
     */
    private ArrayList<ItemMoreHome> listAllApp, listPins;
    /**
     * The app whose id matches the stored last-click id. Once found it is not searched for again,
     * so later icon reloads keep the first match.
     */
    private ItemMoreHome itemHistory;
    private ArrayList<GameAppModel> listAllGame;
    /**
     * Both lists are the same objects placed into mAnnouncementHome. Callers clear and refill them
     * rather than replace them, so re-showing announcementHomeModel picks up the new contents.
     */
    private ArrayList<AnnouncementDetail> listAnnouncementDetails = new ArrayList<>();
    private ArrayList<AnnouncementDetail> listAnnouncementPublicChat = new ArrayList<>();
    /**
     * Only logs. onChange and onMoreConfigChange remove any pending copy before posting, so a
     * burst of config changes collapses into a single run.
     */
    private Runnable runnableLoadFeatures = () -> {
        Log.d(TAG, "runnableLoadFeatures");
    };

    /**
     * Tracks which app bar background is applied, so the scroll listener only calls setBackground
     * on a transition and not on every scroll frame.
     */
    private boolean isBgOrangeAppbar;
    /**
     * Stops loadData from starting a second home request while one is in flight. It is cleared by
     * either home result callback, by onGetDataError, and by the flash-sale event before it forces
     * a reload.
     */
    private boolean isLoading;
    private ApplicationController mApplication;
    private boolean hasDailyQuest, hasLiveNow;

    @BindView(R.id.empty_layout)
    View viewEmpty;

    @BindView(R.id.empty_progress)
    View progressEmpty;

    @BindView(R.id.icMyID)
    AppCompatImageView icMyID;

    @BindView(R.id.empty_text)
    TextView tvEmpty;

    @BindView(R.id.empty_retry_text1)
    TextView tvEmptyRetry1;

    @BindView(R.id.empty_retry_text2)
    TextView tvEmptyRetry2;

    @BindView(R.id.motionLayout)
    ConstraintLayout motionLayout;

    /**
     * -1 means the main balance has not been read yet. processDataBalance sets it only once per
     * instance, so later balance responses do not change the low-balance (below 200) and package
     * (above 200) decisions.
     */
    private long mainBalance = -1;
    /**
     * Inverse of the edit state reported through onClickButtonEdit.
     */
    private boolean isScrollingSmartCard = false;

    DialogOTPFinger dialogOTPFinger;

    /**
     * countItemSmartCardDone counts card contributions; the strip is drawn only when it reaches
     * SUM_CARD. For example: two fixed cards, plus one channel card, plus one app card, plus one
     * balance or package card gives 5, which equals the initial SUM_CARD.
     */
    private int countItemSmartCardDone = 0;
    private int SUM_CARD = 5;
    int indexAccount = 1;
    /**
     * Set when the channel request fails and SUM_CARD has been lowered for it, so a later
     * successful channel load raises SUM_CARD exactly once.
     */
    private boolean isRemoveCardPublicChatChannel = false;

    /**
     * Set in the instance initializer, so the utility API service is fetched when the fragment
     * object is built, before any lifecycle callback runs.
     */
    private final NetworkModule.ApiService mApiService;
    {
        mApiService = ApplicationController.self().getUtilityApiService();
    }

    /**
     * Runs the biometric check, enable and confirm requests.
     */
    private final NetworkModule.Composite composite = NetworkModule.Composite.init(null);
    private AnnouncementHome mAnnouncementHome;
    /**
     * App-private preference file, separate from sharedPref (the default preferences). The same
     * key name in the two files refers to different values.
     */
    private SharedPreferences mPref;

    /**
     * Reads the balance JSON that getBalance saved, on the app executor, then posts
     * processDataBalance back to the view. It is scheduled 1 s after startup and cancelled when a
     * live balance arrives, so the cached figures appear only when the network is slower than
     * that.
     */
    Runnable runnableBalance = () -> mApplication.getExecutorService().execute(() -> {
        String json = FileHelper.readStringFromFile(mApplication.getFilesDir() + "/balance.json");
        if (!TextUtils.isEmpty(json)) {
            RestSCLoyaltyBalanceModel normalData = new Gson().fromJson(json, RestSCLoyaltyBalanceModel.class);
            if (getView() != null) {
                getView().post(() -> processDataBalance(normalData));
            }
        }
    });
    private ArrayList<ChannelModel> mListChannel;
    private CustomLinearLayoutManager layoutManager;

    /**
     * Hides the loading dialog and, on success, starts a confide call or opens the chat.
     * Navigation happens only once mHandler exists, meaning after onActivityCreated.
     */
    private MusicBusiness.onAcceptStrangerRoomListener acceptStrangerMusicListener = new MusicBusiness.onAcceptStrangerRoomListener() {
        @Override
        public void onResponse(ThreadMessage threadMessage, StrangerMusic strangerMusic, boolean isConfide) {
            mActivity.hideLoadingDialog();
            if (mHandler != null) {
                Log.d(TAG, "acceptStrangerMusicListener: " + isConfide);
                if (isConfide) {
                    mApplication.getCallBusiness().handleStartStrangerConfide(threadMessage, mActivity, strangerMusic);
                } else {
                    NavigateActivityHelper.navigateToChatDetail(mActivity, threadMessage);
                }
            }
        }

        @Override
        public void onError(int errorCode, String message, boolean isConfide) {
            mActivity.hideLoadingDialog();
            mActivity.showToast(mApplication.getMusicBusiness().getMessageErrorByErrorCode(errorCode, message, isConfide), 1);
        }
    };

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static TabHomeFragment newInstance() {
        Bundle args = new Bundle();
        TabHomeFragment fragment = new TabHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        return "TabHomeFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_home_v4;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.util.Log.e(TAG, "onCreate: ");
    }

    /**
     * The base class inflates the layout. ButterKnife then binds the annotated views, and the
     * header icons not covered by annotations are found by id and routed to onClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        swipeRefreshLayout.setColorSchemeResources(R.color.sc_primary);
        icSearch = view.findViewById(R.id.icSearch);
        icNotify = view.findViewById(R.id.icNotify);
        imgAvatar = view.findViewById(R.id.avatar);
        viewNewNotify = view.findViewById(R.id.viewNewNotify);

        icSearch.setOnClickListener(this);
        icNotify.setOnClickListener(this);
        imgAvatar.setOnClickListener(this);

        // Posted because motionLayout has no height until it has been laid out. The top padding
        // pushes the first list item below the header that sits over the list.
        motionLayout.post(() -> {
            if (motionLayout != null) {
                recyclerView.setPadding(0, motionLayout.getHeight() + Utilities.dpToPx(5), 0, Utilities.dpToPx(5));
            }
        });

        colorAppBarEnd = ContextCompat.getColor(requireContext(), R.color.bg_mocha);
        colorAppBarStart = ContextCompat.getColor(requireContext(), R.color.transparent);
        motionLayout.setBackgroundColor(colorAppBarEnd);

        // When Remote Config gives a non-empty logo URL it is loaded into icMyID, and a URL
        // containing ".gif" selects Glide's GIF mode. Otherwise the layout's own logo stays.
        String iconLogo = FirebaseRemoteConfig.getInstance().getString("icon_logo_home");
        if (!TextUtils.isEmpty(FirebaseRemoteConfig.getInstance().getString("icon_logo_home"))) {
            RequestManager requestManager = Glide.with(this);
            if (iconLogo.contains(".gif"))
                requestManager.asGif();
            requestManager.load(iconLogo).into(icMyID);
        }

        return view;
    }

    /**
     * The order here matters. mApplication and the preferences must exist before initListener and
     * loadData use them, and initListener creates the adapter that showItem needs.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AccountMytelManager.getInstance(getActivity()).addListenerSubContent(this);
        AccountMytelManager.getInstance(getActivity()).addPlanAccountListener(this);
        DataApiManager.getInstance().addListener(this);

        mHandler = new Handler(Looper.getMainLooper());
        mApplication = (ApplicationController) mActivity.getApplication();
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());

        // If parsing throws, the exception is only printed and publicKey stays null for the later
        // biometric calls.
        try {
            publicKey = RSAEncrypt.getPublicKeyFromString("MHwwDQYJKoZIhvcNAQEBBQADawAwaAJhAIXQ+cDekcpraL3m08G9uu7D0LS2SNL52ruZRuwH5xs/5S2BdYoE/TQyKIt8veiTZUh/lZze8y2W38sqNm61QPtAbSD1YTADUtjAbR2q5CmGn8XuNrAL03HVMQPyaO2TCQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mApplication.getReengAccountBusiness().getCurrentAccount() != null) {
            // Replaces the "+95" prefix with "0" so phoneNumber has the same local form as the
            // msisdn values compared in processDataBalance.
            phoneNumber = mApplication.getReengAccountBusiness().getCurrentAccount().getJidNumber().replace("+95", "0");
        }
        initListener();
        bindAvatar();
        // Shows the full-screen loading view only when data is still empty.
        loadData(Utilities.isEmpty(data));

        // The announcement item is created and shown at once with empty lists. Later loaders fill
        // those shared lists and call showItem again to redraw it.
        announcementHomeModel = new HomeModel(1);
        announcementHomeModel.type = 30;
        mAnnouncementHome = new AnnouncementHome();
        mAnnouncementHome.listAnnouncementPublicChat = listAnnouncementPublicChat;
        mAnnouncementHome.setListAnnouncementDetail(listAnnouncementDetails);
        mAnnouncementHome.isShowDailyQuest = true;
        mAnnouncementHome.hasDaily = hasDailyQuest;
        announcementHomeModel.data = mAnnouncementHome;
        showItem(announcementHomeModel);

        // For an anonymous session whose data is not ready, the startup loads are deferred: this
        // fragment registers as an InitDataListener and onDataReady repeats them. Otherwise they
        // start here.
        if (mApplication.getReengAccountBusiness().isAnonymousLogin() && !mApplication.isDataReady()) {
            mApplication.getReengAccountBusiness().checkUserLoginV2();
            if (!mApplication.isDataReady()) {
                ListenerHelper.getInstance().addInitDataListener(this);
            }
        } else {
            checkLatestVersion();
            if (mApplication.getReengAccountBusiness().checkUserLoginV2()) {
                loadListSmartCard();
                loadListChannel();
            }
            getDataOther();
            getPinIcon();
            // Shows the cached balance after 1 s unless getBalance has already delivered a live
            // one.
            handler.postDelayed(runnableBalance, 1000);
        }

        // The notification count and contacts load only for a valid, non-anonymous account.
        if (mApplication.getReengAccountBusiness().isValidAccount() &&
                !mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            loadNumberNotify();
            loadContactsData();
        }

        // Switches the app bar between the highlight drawable and a solid colour once the scroll
        // offset passes the threshold. For example, with width 1080 px, height 200 px and 10 dp
        // equal to 30 px, the threshold is 1080 / 1.66 − 200 − 30 ≈ 420.6 px.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Without a top banner the background is set once elsewhere and never switched.
                if (!hasBanner) {
                    return;
                }
                int topRowVerticalPosition = (view == null || view.getChildCount() == 0) ? 0 : view.getChildAt(0).getTop();
                if (view.computeVerticalScrollOffset() < motionLayout.getWidth() / 1.66 - motionLayout.getHeight() - Utilities.dpToPx(10)) {
                    if (isBgOrangeAppbar) {
                        motionLayout.setBackgroundResource(R.drawable.bg_title_entertainment_highlight);
                        isBgOrangeAppbar = false;
                    }
                } else {
                    if (!isBgOrangeAppbar) {
                        isBgOrangeAppbar = true;
                        motionLayout.setBackgroundColor(colorAppBarEnd);
                    }

                }

                android.util.Log.d("TabHomeDebug", "scrollx = " + view.computeVerticalScrollOffset());
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        checkToLoadLastMessage();
        checkDailyQuestEvent();
    }

    /**
     * Asks the daily-quest service whether a season is active. A JSON "result" of true sets the
     * daily flag on the announcement item and redraws it; false or a failure leaves the flag as it
     * was.
     */
    private void checkDailyQuestEvent() {
        Http.get("https://api.example/daily-quest-v3/api/v3/daily-quest/check-season")
                .putHeader("Authorization", WSSCRestful.getToken())
                .putParameter("msisdn", SCUtils.getPhoneNumber())
                .withCallBack(new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                Log.d("TabHomeDebug", response);
                JSONObject jsonObject = new JSONObject(response);
                boolean isSuccess = jsonObject.optBoolean("result");
                if (isSuccess) {
                    hasDailyQuest = true;
                    mAnnouncementHome.hasDaily = true;
                    showItem(announcementHomeModel);
                }
            }

            @Override
            public void onFailure(String exception) {
                Log.d("TabHomeDebug", exception);
            }
        }).execute();
    }

    /**
     * Uses the last public-chat message cached in preferences when it was fetched no more than 5
     * minutes ago; otherwise it asks the server. toMinutes truncates, so an age of 5 min 59 s
     * counts as 5 and still uses the cache.
     */
    private void checkToLoadLastMessage() {
        long timeRequest = SharedPref.newInstance(mActivity).getLong("TIME_REQUEST_LAST_MESSAGE_PUBLIC_CHAT", 0);
        String lastMessage = SharedPref.newInstance(mActivity).getString("DATA_LAST_MESSAGE_PUBLIC_CHAT", "");
        long dif = TimeHelper.getCurrentTime() - timeRequest;
        if (TimeUnit.MILLISECONDS.toMinutes(dif) <= 5 && !TextUtils.isEmpty(lastMessage)) {
            LastMessagePublicChat lastMessagePublicChat = new Gson().fromJson(lastMessage, LastMessagePublicChat.class);
            AnnouncementDetail announcementDetail = new AnnouncementDetail();

            if (lastMessagePublicChat != null) {
                // A text message shows "name: content"; any other message type shows the sticker
                // placeholder string after the sender's name.
                if (lastMessagePublicChat.getMessageType().equalsIgnoreCase("text")) {
                    announcementDetail.setContent(lastMessagePublicChat.getUserInfo().getName() + ": " + lastMessagePublicChat.getContent());
                } else {
                    announcementDetail.setContent(lastMessagePublicChat.getUserInfo().getName() + ": " + mActivity.getString(R.string.label_public_chat_message_default_sticker));
                }
                announcementDetail.setRankCode(lastMessagePublicChat.getUserInfo().getRankCode());
            } else {
                // If Gson returns null for the stored JSON, the entry falls back to the tap-here
                // label.
                announcementDetail.setContent(mActivity.getString(R.string.label_tab_here));
            }
            announcementDetail.setPublicChat(true);

            // Clears and refills the list rather than replacing it, so mAnnouncementHome still
            // sees it. The public-chat entry stays first and loadDataAnnouncement appends server
            // announcements after it.
            if (listAnnouncementDetails != null) {
                listAnnouncementDetails.clear();
            }
            listAnnouncementDetails.add(announcementDetail);

            loadDataAnnouncement();
        } else {
            loadLastMessagePublicChat();
        }
    }

    /**
     * Runs the biometric login check at most once per account. The per-account key is written as
     * true before the check starts, so an error or a dismissed dialog does not bring it back.
     * Token parsing errors are caught and only printed.
     */
    private void checkShowOneTapLogin() {
        try {
            accountId = JWTUtils.getSubId(mApplication.getPref().getString("SC_KEY_ACCESS_TOKEN", ""));
            android.util.Log.d(TAG, "onActivityCreated: tabHome = " + accountId);
            String keyCheckFinger = accountId + KEY_CHECK_FINGER;
            if (!TextUtils.isEmpty(accountId)) {
                isSetupFinger = sharedPref.getBoolean(keyCheckFinger, false);
                if (!isSetupFinger && !mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    sharedPref.edit().putBoolean(keyCheckFinger, true).apply();
                    doCheckLoginWithFinger();
                } else {
                    // An account already checked but now in an anonymous session is marked as
                    // logging in by account.
                    if (isSetupFinger && mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                        saveLoginByAccount(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the RSA-encrypted subId and device id to the server. If the reply allows biometric
     * login, the flag and phone are saved; any other reply saves false and offers the register
     * dialog; a request error only saves false.
     */
    private void doCheckLoginWithFinger() {
        String accessToken = mApplication.getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        if (!TextUtils.isEmpty(accessToken)) {
            try {
                subId = JWTUtils.getSubId(accessToken);
                sharedPref.edit().putString("sub_id", subId).apply();
                android.util.Log.d(TAG, "doCheckLoginWithFinger: " + subId);
                String mEncrypted = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, subId, publicKey);
                // The encrypted device id is computed once and cached under "device_id", and later
                // checks reuse the cached text.
                String dEncrypted = sharedPref.getString("device_id", "");
                if (TextUtils.isEmpty(dEncrypted)) {
                    dEncrypted = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, DeviceHelper.getDeviceId(mApplication), publicKey);
                    sharedPref.edit().putString("device_id", dEncrypted).apply();
                }

                composite.startSubscription(mApiService.checkLoginBioMetric(mEncrypted, dEncrypted),
                        new BaseResponseListener<CheckLoginBioResponse>() {
                            @Override
                            public void onSuccess(CheckLoginBioResponse checkLoginBioResponse) {
                                if (checkLoginBioResponse != null && checkLoginBioResponse.isSuccess() && checkLoginBioResponse.getResult().isCanLoginBio()) {
                                    Log.d(TAG, "onSuccess: can Login");
                                    saveLoginByAccount(true);
                                    sharedPref.edit().putString("phone_login_bio", phoneNumber).apply();
                                } else {
                                    Log.d(TAG, "onSuccess: cannot Login");
                                    saveLoginByAccount(false);
                                    showDialogOneTapLogin();
                                }
                                Log.e(TAG, "Check Login Bio Success: " + new Gson().toJson(checkLoginBioResponse));
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "onError: cannot Login");
                                saveLoginByAccount(false);
                            }

                            @Override
                            public void onStartCall() {
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses any dialog already shown under this class name first, so repeated triggers do not
     * stack copies. show() can throw if the fragment state was already saved, which is caught and
     * logged.
     */
    private void showDialogOneTapLogin() {
        DialogRegisterFinger dialogRegisterFinger = DialogRegisterFinger.newInstance();
        mActivity.dismissDialogFragment(dialogRegisterFinger.getClass().getName());
        dialogRegisterFinger.setListener(this);
        try {
            dialogRegisterFinger.show(getChildFragmentManager(), dialogRegisterFinger.getClass().getSimpleName());
            android.util.Log.d(TAG, "isSetupFinger: 12312313");
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.toString());
        }
    }

    /**
     * Undoes the registrations from initListener and onActivityCreated, and unregisters from
     * EventBus, which onStart registers again if the view is recreated. Views are unbound before
     * super, so callbacks arriving later see null bound views.
     */
    @Override
    public void onDestroyView() {
        if (adapter != null) {
            adapter.setListener(null);
        }
        EventBus.getDefault().unregister(this);
        if (mListenerUtils != null) {
            mListenerUtils.removerListener(this);
        }
        ListenerHelper.getInstance().removeConfigChangeListener(this);
        ListenerHelper.getInstance().removeProfileChangeListener(this);
        ListenerHelper.getInstance().removeInitDataListener(this);
        if (mApplication != null) {
            mApplication.getFeedBusiness().setFeedBusinessInterface(null);
            mApplication.getMessageBusiness().removeReengMessageListener(this);
            mApplication.getReengAccountBusiness().removeVipInfoChangeListener(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
        AccountMytelManager.getInstance(getContext()).removeCallback(this);
        AccountMytelManager.getInstance(getContext()).removePlanAccountListener(this);
        DataApiManager.getInstance().removeListener(this);
    }

    /**
     * Starts the lazy first load when the base class's canLazyLoad allows it. When the fragment
     * becomes visible with a view and application, autoLoadData may reload stale content.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (canLazyLoad()) {
            loadData(Utilities.isEmpty(data));
        }
        if (isVisibleToUser && getView() != null && mApplication != null) {
            autoLoadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The notification count, contacts and header background refresh only after the
        // application reports its data ready, and the first two only for non-anonymous accounts.
        if (mApplication.isDataReady()) {
            if (!mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                loadNumberNotify();
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            loadContactsData();
                        }
                    });
                }
            }
            ImageBusiness.downloadAndSaveBackgroundHeaderHome();
        }
        // Restarts the announcement text scroller 1 s after resume if its animator exists and has
        // not ended.
        if (isRunAnimation) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AnimationAutoTextScroller.animator != null && !AnimationAutoTextScroller.animator.hasEnded()) {
                        AnnouncementHomeHolder.runnable.run();
                    }
                }
            }, 1000);
        }
        if (!isStartServiceBalance) {
            if (lisLoyaltyBalance != null) {
                isStartServiceBalance = true;
            }
        }
        android.util.Log.e(TAG, "onResume: " + mApplication.isOneCheck());
    }

    @Override
    public void onPause() {
        super.onPause();
        android.util.Log.e(TAG, "onPause: ");
    }

    /**
     * Writes the new total to the feed business only when it differs from the stored one.
     */
    private void loadNumberNotify() {
        Log.i(TAG, "loadNumberNotify");
        TabHomeUtils.loadNumberNewNotify(numberNotify -> {
            if (ApplicationController.self().getFeedBusiness().getTotalNotify() != numberNotify) {
                ApplicationController.self().getFeedBusiness().setTotalNotify(numberNotify);
            }
        });
    }

    private void loadContactsData() {
        Log.i(TAG, "loadContactsData");
    }

    /**
     * Registers this fragment with the listener hubs and builds a fresh adapter around `data`.
     * onDataReady calls it again, which clears data and replaces the adapter, so items added
     * before that are dropped.
     */
    private void initListener() {
        mListenerUtils = mApplication.getApplicationComponent().providerListenerUtils();
        mListenerUtils.addListener(this);
        ListenerHelper.getInstance().addConfigChangeListener(this);
        ListenerHelper.getInstance().addProfileChangeListener(this);

        mApplication.getFeedBusiness().setFeedBusinessInterface(this);
        mApplication.getMessageBusiness().addReengMessageListener(this);
        mApplication.getReengAccountBusiness().addVipInfoChangeListener(this);

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
        rvPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 5 recycled views of type 26, 4 of type 25 and 10 of type 28. Since the
        // adapter receives the same pool, nested lists can reuse those views.
        rvPool.setMaxRecycledViews(26, 5);
        rvPool.setMaxRecycledViews(25, 4);
        rvPool.setMaxRecycledViews(28, 10);
        recyclerView.setRecycledViewPool(rvPool);
        recyclerView.setNestedScrollingEnabled(true);
        adapter = new TabHomeAdapter(mActivity, rvPool, this);
        adapter.setPackageHeaderListener(this);
        adapter.setFlashSaleHomeClickListener(this);
        adapter.setItems(data);
        adapter.setListener(this);
        adapter.setListenerScrollView(isScrolling -> onScroll(isScrolling));
        recyclerView.setItemViewCacheSize(10);
        layoutManager = new CustomLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        // Lets the layout manager release child views when the RecyclerView detaches, so they
        // return to the shared pool.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        Utilities.disableAnimationRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new HomeItemDecoration());
    }

    /**
     * Shows the progress spinner inside the empty layout and hides the empty and retry texts.
     */
    @Override
    protected void showLoading() {
        if (viewEmpty != null) {
            viewEmpty.setVisibility(View.VISIBLE);
        }
        if (progressEmpty != null) {
            progressEmpty.setVisibility(View.VISIBLE);
        }
        if (tvEmpty != null) {
            tvEmpty.setVisibility(View.GONE);
        }
        if (tvEmptyRetry1 != null)
            tvEmptyRetry1.setVisibility(View.GONE);
        if (tvEmptyRetry2 != null)
            tvEmptyRetry2.setVisibility(View.GONE);
    }

    /**
     * Hides the list and shows the "no data" text, stopping any pull-to-refresh spinner.
     */
    private void showLoadedEmpty() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (viewEmpty != null) {
            viewEmpty.setVisibility(View.VISIBLE);
        }
        if (tvEmpty != null) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(R.string.no_data);
        }
        if (progressEmpty != null) {
            progressEmpty.setVisibility(View.GONE);
        }
        if (tvEmptyRetry1 != null)
            tvEmptyRetry1.setVisibility(View.GONE);
        if (tvEmptyRetry2 != null)
            tvEmptyRetry2.setVisibility(View.GONE);
    }

    private void showLoadedSuccess() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (viewEmpty != null) {
            viewEmpty.setVisibility(View.GONE);
        }
        if (progressEmpty != null) {
            progressEmpty.setVisibility(View.GONE);
        }
        if (tvEmpty != null) {
            tvEmpty.setVisibility(View.GONE);
        }
        if (tvEmptyRetry1 != null)
            tvEmptyRetry1.setVisibility(View.GONE);
        if (tvEmptyRetry2 != null)
            tvEmptyRetry2.setVisibility(View.GONE);
    }

    /**
     * Replaces the list with a retry message: retry text 1 when the device is online, retry text 2
     * when it is offline.
     */
    private void showLoadedError() {
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (viewEmpty != null) {
            viewEmpty.setVisibility(View.VISIBLE);
        }
        if (progressEmpty != null) {
            progressEmpty.setVisibility(View.GONE);
        }
        if (tvEmpty != null) {
            tvEmpty.setVisibility(View.GONE);
        }
        if (NetworkHelper.isConnectInternet(mActivity)) {
            if (tvEmptyRetry1 != null)
                tvEmptyRetry1.setVisibility(View.VISIBLE);
            if (tvEmptyRetry2 != null)
                tvEmptyRetry2.setVisibility(View.GONE);
        } else {
            if (tvEmptyRetry1 != null)
                tvEmptyRetry1.setVisibility(View.GONE);
            if (tvEmptyRetry2 != null)
                tvEmptyRetry2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignored while a home request is running. getHomeV2 reports through this fragment's result
     * callbacks, which clear isLoading. For logged-in users it also refreshes balance, game zone,
     * rank, card info and the exchange-point attribute.
     */
    private void loadData(boolean isShowLoading) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (isShowLoading) {
            showLoading();
        }

        TabHomeApi.getInstance().getHomeV2(!isLoadHomeDataSuccess, this);

        if (mApplication.getReengAccountBusiness().checkUserLoginV2()) {
            getBalance();
            loadGameZone();
            getNewRank();
            loadCardInfo();
            int pointExchange = mApplication.getPref().getInt("pref_exchange_point", -1);
            // The exchange-point value cached in preferences is logged directly; -1 means it was
            // never cached, so it is fetched from the loyalty service instead.
            if (pointExchange != -1) {
                InsiderUtils.logInsiderCustomAttrInt(pointExchange, "loyalty_exchange_point");
            } else {
                wsscRestful.getLoyalty(new Response.Listener<RestSCLoyaltyModel>() {
                    @Override
                    public void onResponse(RestSCLoyaltyModel restSCLoyaltyModel) {
                        SCLoyaltyModel model = restSCLoyaltyModel.getData();
                        SCLoyaltyModel.Balance balanceExchange = null;
                        // No break, so if several balances carry this code the last one wins.
                        for (int i = 0; i < model.getBalances().size(); i++) {
                            SCLoyaltyModel.Balance item = model.getBalances().get(i);
                            if ("TELCO_EXCHANGEABLE_POINTS".equals(item.getLoyaltyBalanceCode())) {
                                balanceExchange = item;
                            }
                        }

                        if (balanceExchange != null) {
                            // The (int) cast narrows the balance before it is cached and logged.
                            int pointExchange = (int) balanceExchange.getBalance();
                            mApplication.getPref().edit().putInt("pref_exchange_point", pointExchange).apply();
                            InsiderUtils.logInsiderCustomAttrInt(pointExchange, "loyalty_exchange_point");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
            }
        }
    }

    /**
     * Resets the card list and adds two fixed cards, built with SmartCard(3, 2) and SmartCard(4,
     * 3), each counted toward SUM_CARD. When the list already existed its cards are cleared, but
     * the counter is not reset here.
     */
    private void loadListSmartCard() {
        if (data == null) {
            data = new ArrayList<>();
        }

        if (listSmartCard == null) {
            createListSmartCard();
        } else {
            listSmartCard.datas.clear();
        }
        SmartCard item = new SmartCard(3, 2);
        item.indexOrigin = 2;
        listSmartCard.datas.add(item);
        countItemSmartCardDone++;

        item = new SmartCard(4, 3);
        countItemSmartCardDone++;
        listSmartCard.datas.add(item);
    }

    /**
     * Creates the empty smart-card model with type 19, which showItem and the removal loops use to
     * find it.
     */
    private void createListSmartCard() {
        listSmartCard = new HomeModel(3);
        listSmartCard.type = 19;
        listSmartCard.datas = new ArrayList<>();
    }

    /**
     * Does nothing until there is an account model to show. The same loyalty model (type 10, index
     * 2) is reused, and only its data reference is updated.
     */
    private void showLoyaltyView() {
        if (recyclerView == null || accountHomeModel == null) {
            return;
        }
        if (loyaltyHomeModel == null) {
            loyaltyHomeModel = new HomeModel(2);
            loyaltyHomeModel.index = 2;
            loyaltyHomeModel.type = 10;
            loyaltyHomeModel.data = accountHomeModel;
        } else {
            loyaltyHomeModel.data = accountHomeModel;
        }
        showItem(loyaltyHomeModel);
    }

    /**
     * Draws the card strip only when every prerequisite exists and countItemSmartCardDone has
     * reached SUM_CARD. Card order is shuffled on every draw.
     */
    private void showListSmartCard() {
        if (recyclerView == null
                || listSmartCard == null
                || listSmartCard.datas == null
                || adapter == null
                || countItemSmartCardDone < SUM_CARD
        ) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        Collections.shuffle(listSmartCard.datas);
        showItem(listSmartCard);
        // When the strip is the only item, the list scrolls to the top so it is not left off
        // screen.
        if (data.size() == 1) {
            recyclerView.scrollToPosition(0);
        }
        recyclerView.invalidateItemDecorations();
    }

    private void randomAndShowListSmartCard(boolean isShow) {
    }

    /**
     * Removes only the first HomeModel of that type and tells the adapter which position went.
     */
    private void removeItem(int type) {
        if (data == null) return;

        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item instanceof HomeModel
                    && ((HomeModel) item).type == type) {
                data.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Updates or adds one model. An item of the same type is replaced at its position; otherwise
     * the model is inserted before the first HomeModel with a larger index, or appended at the
     * end. For example, if HomeModels with index 3 and 5 are present, a new model with index 4
     * lands between them.
     */
    private void showItem(HomeModel itemNew) {
        if (itemNew == null && data == null) return;
        if (itemNew == null && data != null) {
            for (int i = 0; i < data.size(); i++) {
                Object item = data.get(i);
                if (item instanceof HomeModel
                        && ((HomeModel) item).type == itemNew.type) {
                    data.remove(i);
                    adapter.notifyItemRemoved(i);
                    return;
                }
            }
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
            data.add(itemNew);
            adapter.notifyItemInserted(0);
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            // Removing and re-adding at the same position keeps the item's place;
            // notifyItemChanged then rebinds it with the new object.
            if (item instanceof HomeModel && ((HomeModel) item).type == itemNew.type) {
                data.remove(i);
                data.add(i, itemNew);
                adapter.notifyItemChanged(i);
                // The loading view is dismissed only once at least two items exist. On its own,
                // the announcement item shown early does not dismiss the spinner.
                if (data.size() >= 2) {
                    showLoadedSuccess();
                }
                return;
            }
        }

        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item instanceof HomeModel && ((HomeModel) item).index > itemNew.index) {
                data.add(i, itemNew);
                adapter.notifyItemInserted(i);
                if (data.size() >= 2) {
                    showLoadedSuccess();
                }
                return;
            }
        }
        data.add(itemNew);
        adapter.notifyItemInserted(data.size() - 1);
        if (data.size() >= 2) {
            showLoadedSuccess();
        }
    }

    /**
     * Only notifies. The caller must already have changed the model object that is in data. If no
     * item of that type is in data, nothing happens.
     */
    private void updateItem(HomeModel itemNew) {
        if (itemNew == null || data == null) return;
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item instanceof HomeModel && ((HomeModel) item).type == itemNew.type) {
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Replaces the first app card (type 2 or 7) with a new random app card and re-rolls the
     * channel card, counting both. For example, onRefresh resets the counter to 2, these add 2 to
     * reach 4, and the balance or package card supplies the fifth.
     */
    private void refreshListSmartCard() {
        if (listAllApp != null && listSmartCard != null) {
            SmartCard cardApp = getRandomSmartCardApp();
            for (int i = 0; i < listSmartCard.datas.size(); i++) {
                SmartCard item = (SmartCard) listSmartCard.datas.get(i);
                if (item.type == 2 || item.type == 7) {
                    listSmartCard.datas.remove(i);
                    break;
                }
            }
            countItemSmartCardDone++;
            listSmartCard.datas.add(cardApp);
        }

        randomChannelPublicChat(false);
        showListSmartCard();
    }

    /**
     * Unlike removeItem, this does not notify the adapter; a caller must notify or rebind
     * afterwards.
     */
    private boolean removeOldData(int type) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                Object item = data.get(i);
                if (item instanceof HomeModel
                        && ((HomeModel) item).type == type) {
                    data.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * On success, saves the response JSON on the executor, cancels the cached-balance runnable,
     * updates the balance views, logs the four balance figures, then loads the package card. On
     * error, it shows whatever cards exist and loads packages and voucher categories.
     */
    private void getBalance() {
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(mApplication);
        }
        wsscRestful.getBalance(new Response.Listener<RestSCLoyaltyBalanceModel>() {
            @Override
            public void onResponse(RestSCLoyaltyBalanceModel model) {
                mApplication.getExecutorService().execute(() -> FileHelper.saveStringToFile(new Gson().toJson(model), mApplication.getFilesDir() + "/balance.json"));
                // Cancelling here stops the delayed cache read from overwriting the fresh balance
                // a moment later.
                handler.removeCallbacks(runnableBalance);
                if (getView() != null) {
                    processDataBalance(model);
                    if (accountHomeModel != null && accountHomeModel.currentSelect != null) {
                        InsiderUtils.logInsiderCustomAttrLong(ConvertHelper.getFormatNumber(accountHomeModel.currentSelect.getMainBalance().getMain().getAmount()).value, "main_balance_telco");
                        InsiderUtils.logInsiderCustomAttrLong(ConvertHelper.getFormatNumber(accountHomeModel.currentSelect.getMainBalance().getVoice().getAmount()).value, "voice_balance_telco");
                        InsiderUtils.logInsiderCustomAttrLong(ConvertHelper.getFormatNumber(accountHomeModel.currentSelect.getMainBalance().getData().getAmount()).value, "data_balance_telco");
                        InsiderUtils.logInsiderCustomAttrLong(ConvertHelper.getFormatNumber(accountHomeModel.currentSelect.getMainBalance().getPromo().getAmount()).value, "promotion_balance_telco");
                    }
                    InsiderUtils.logInsiderCustomAttrString(accountHomeModel.getCurrentRankName(), "loyalty_member_rank");
                    // Registration status is logged as true whenever the balance list is
                    // non-empty.
                    boolean isRegistration = CollectionUtils.isNotEmpty(model.getData());
                    InsiderUtils.logInsiderCustomAttrBoolean(isRegistration, "registration_status");

                    loadJustForYouPackage();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getView() == null) return;
                showListSmartCard();
                loadJustForYouPackage();
                loadDataSpecialVoucher();
            }
        });
    }

    /**
     * An empty balance list returns before anything is shown. The selected line is the one
     * matching PREF_MSISDN; without that preference, the first line is selected and removed from
     * the show list.
     */
    private void processDataBalance(RestSCLoyaltyBalanceModel model) {
        if (recyclerView == null) return;
        if (data == null) data = new ArrayList<>();
        mApplication.setRefresh(false);
        lisLoyaltyBalance = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(model.getData())) {
            lisLoyaltyBalance.addAll(model.getData());
        }
        if (lisLoyaltyBalance.isEmpty()) {
            return;
        }
        if (accountHomeModel == null) {
            accountHomeModel = new AccountHomeModel();
        }
        accountHomeModel.setListLoyaltyBalance(lisLoyaltyBalance);
        accountHomeModel.setListModelShow(lisLoyaltyBalance);
        String msisdn = mPref.getString("PREF_MSISDN", null);
        if (msisdn != null) {
            for (int i = 0; i < accountHomeModel.getListModelShow().size(); i++) {
                SCLoyaltyBalanceModel item = accountHomeModel.getListModelShow().get(i);
                if (item.getMsisdn().equals(msisdn)) {
                    accountHomeModel.currentSelect = item;
                    accountHomeModel.getListModelShow().remove(i);
                    // Removing and re-inserting the same element at index i leaves the list order
                    // as it was.
                    accountHomeModel.getListModelShow().add(i, accountHomeModel.currentSelect);
                    break;
                }
            }
        } else {
            accountHomeModel.currentSelect = lisLoyaltyBalance.get(0);
            accountHomeModel.getListModelShow().remove(0);
        }
        showLoyaltyView();

        android.util.Log.d(TAG, "getBalance: ");
        boolean isEnable = ApplicationController.self().checkOnOffPermanent();
        SCLoyaltyBalanceModel mLoyalty = null;
        // Reads the main balance of the logged-in number when the permanent notification is on or
        // the balance has not been read yet. The number is converted to the same local form as
        // msisdn first.
        if (CollectionUtils.isNotEmpty(lisLoyaltyBalance) && (isEnable || mainBalance < 0)) {
            String phone = mApplication.getReengAccountBusiness().getPhoneNumberLogin();
            if (phone != null && phone.startsWith("+95")) {
                phone = phone.replace("+95", "0");
            }
            for (SCLoyaltyBalanceModel modelFirst : lisLoyaltyBalance) {
                if (modelFirst.getMsisdn().equals(phone)) {
                    mLoyalty = modelFirst;
                    if (mainBalance < 0) {
                        mainBalance = modelFirst.getMainBalance().getMain().getAmount();
                        // The first read below 200 adds a low-balance card, SmartCard(0, 0), and
                        // counts it. For example, 150 adds the card. A later refresh keeps
                        // mainBalance at 150 and only counts it again, because the card from the
                        // first read is still in the list.
                        if (mainBalance < 200 && listSmartCard != null) {
                            SmartCard smartCard = new SmartCard(0, 0);
                            if (listSmartCard.datas == null) {
                                listSmartCard.datas = new ArrayList<>();
                            }
                            listSmartCard.datas.add(smartCard);
                            countItemSmartCardDone++;
                            showListSmartCard();
                        }
                    } else if (mainBalance < 200) {
                        countItemSmartCardDone++;
                        showListSmartCard();
                    }
                    break;
                }
            }
            // mLoyalty is whichever line matched the login number; it is null when none did.
            if (isEnable) {
                PermanentHelper.getInstance(mApplication).setData(mLoyalty);
                PermanentHelper.getInstance(mApplication).setupNotifyPermanent(mApplication);
            }
        }
    }

    /**
     * Walks backwards so each removal does not shift entries not yet visited. The adapter is not
     * notified.
     */
    private void removeJusForUPack() {
        if (data == null || !CollectionUtils.isNotEmpty(data)) return;
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i) instanceof RestSCJustForYou) {
                data.remove(i);
            }
        }
    }

    /**
     * Same backward removal for voucher items, again without notifying the adapter.
     */
    private void removeSpecialVoucher() {
        if (data == null || !CollectionUtils.isNotEmpty(data)) return;
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i) instanceof ItemVoucherHome) {
                data.remove(i);
            }
        }
    }

    /**
     * On success, appends server rows after the public-chat entry and replaces the contents of the
     * public-chat list with the same rows. Success and failure both end by redrawing the
     * announcement item.
     */
    private void loadDataAnnouncement() {
        AnnouncementApi.getInstance(mApplication).getAnnouncement(new AnnouncementApiLister() {
            @Override
            public void onDone(ArrayList<AnnouncementDetail> rows) {
                super.onDone(rows);
                if (rows != null && rows.size() > 0) {
                    listAnnouncementDetails.addAll(rows);

                    if (listAnnouncementPublicChat != null) {
                        listAnnouncementPublicChat.clear();
                        listAnnouncementPublicChat.addAll(rows);
                    }
                    android.util.Log.d(TAG, "getAnnouncement: ");
                }
                addPublicChatToAnnouncement();
            }

            @Override
            public void onFail(int error, String message) {
                android.util.Log.e(TAG, "onErrorResponse: " + message);
                addPublicChatToAnnouncement();
            }
        });
    }

    /**
     * Because the announcement lists are shared with mAnnouncementHome, redrawing the model is
     * enough to show their new contents.
     */
    private void addPublicChatToAnnouncement() {
        showItem(announcementHomeModel);
    }

    /**
     * Avatar choice, in order: the saved self-care avatar URL; then the account's own avatar if it
     * has a change stamp; then, with no account at all, the default drawable. A logged-in account
     * with neither keeps whatever image is already there.
     */
    private void bindAvatar() {
        ReengAccount reengAccount = mApplication.getReengAccountBusiness().getCurrentAccount();
        if (reengAccount != null) {
            String url = ApplicationController.self().getPref().getString("SC_AVATAR", "");
            if (!TextUtils.isEmpty(url)) {
                SCImageLoader.setAvatar(mApplication, imgAvatar, url);
            } else if (!TextUtils.isEmpty(reengAccount.getLastChangeAvatar())) {
                mApplication.getAvatarBusiness().setMyAvatarNoBlur(imgAvatar, reengAccount);
            }
        } else {
            String url = ApplicationController.self().getPref().getString("SC_AVATAR", "");
            if (!TextUtils.isEmpty(url)) {
                SCImageLoader.setAvatar(mApplication, imgAvatar, url);
            } else {
                ImageBusiness.setResource(imgAvatar, R.drawable.ic_tab_home_avatar_default);
            }
        }
    }

    /**
     * Skips the request when channels were already loaded. The main public channel is dropped from
     * the result so it is never offered as the random channel card.
     */
    private void loadListChannel() {
        if (mListChannel != null && !mListChannel.isEmpty()) {
            return;
        }
        DataApiManager.getInstance().getChannelPublicChat(true, 20, 0, new Response.Listener<ArrayList<ChannelModel>>() {
            @Override
            public void onResponse(ArrayList<ChannelModel> response) {
                mListChannel = response;
                if (Utilities.isEmpty(mListChannel)) return;
                for (ChannelModel item : mListChannel) {
                    if ("MAIN-CHANNEL-MYTEL-PUBLISH-CHAT-12345678A".equals(item.getCid())) {
                        mListChannel.remove(item);
                        break;
                    }
                }
                randomChannelPublicChat(true);

                // A success after an earlier failure raises SUM_CARD back. For example, 5 drops to
                // 4 on failure and returns to 5 here.
                if (isRemoveCardPublicChatChannel) {
                    SUM_CARD++;
                    isRemoveCardPublicChatChannel = false;
                }
            }
        }, new Response.Listener<String>() {
            // The second listener receives the error text. It lowers SUM_CARD once, so the strip
            // can be drawn with one card fewer.
            @Override
            public void onResponse(String response) {
                if (!isRemoveCardPublicChatChannel) {
                    isRemoveCardPublicChatChannel = true;
                    SUM_CARD--;
                    showListSmartCard();
                }

            }
        });
    }

    /**
     * Picks a random channel. Any existing type-6 card is reused, moved to the end and given that
     * channel; otherwise a new card with indexOrigin 4 is created. The counter rises on every
     * call, even when the card is reused.
     */
    private void randomChannelPublicChat(boolean isShowSmartCard) {
        if (Utilities.isEmpty(mListChannel) || listSmartCard == null) return;
        int index = new SecureRandom().nextInt(mListChannel.size());
        ChannelModel model = mListChannel.get(index);
        SmartCard cardChannelPublicChat = null;
        for (Object object : listSmartCard.datas) {
            SmartCard card = (SmartCard) object;
            if (card.type == 6) {
                card.data = model;
                listSmartCard.datas.remove(object);
                cardChannelPublicChat = card;
                break;
            }
        }

        if (cardChannelPublicChat == null) {
            cardChannelPublicChat = new SmartCard();
            cardChannelPublicChat.indexOrigin = 4;
            cardChannelPublicChat.type = 6;
            cardChannelPublicChat.data = model;
        }
        listSmartCard.datas.add(cardChannelPublicChat);
        countItemSmartCardDone++;
        if (isShowSmartCard) {
            showListSmartCard();
        }
    }

    /**
     * Rebuilds the app-level icon list, keeping a leading pinned group (type 1). It adds one
     * type-2 group per category, flattens every app into listAllApp, then adds a random app card
     * and rebuilds the app library.
     */
    private void getDataOther() {
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(mApplication);
        }
        wsscRestful.getAllIconApp(new Response.Listener<RestSCAllIconApp>() {
            @Override
            public void onResponse(RestSCAllIconApp _dataAll) {
                if (getContext() != null) {
                    if (_dataAll == null || _dataAll.getData() == null || _dataAll.getData().size() <= 0) {
                        return;
                    }

                    listAllApp = new ArrayList<>();
                    String idLastApp = mPref.getString(ID_LAST_APP_CLICK_KEY, null);
                    ArrayList<AppLibraryModel> listAll = mApplication.getListAllApp();
                    if (listAll != null) {
                        if (listAll.size() > 0 && listAll.get(0).getType() == 1) {
                            AppLibraryModel pinApp = listAll.get(0);

                            //clear and keep data
                            listAll.clear();

                            //add pinned icon to listall
                            listAll.add(pinApp);
                        } else {
                            listAll.clear();
                        }
                    } else {
                        listAll = new ArrayList<>();
                    }

                    for (GroupItemEdit item : _dataAll.getData()) {
                        // The inner loop runs only while an id is stored and itemHistory is still
                        // null. Apps in later groups are not marked editable or home once the
                        // history item has been found.
                        if (idLastApp != null && itemHistory == null) {
                            for (ItemMoreHome itemApp : item.getApps()) {
                                if (itemApp.getId().equals(idLastApp)) {
                                    itemHistory = itemApp;
                                }
                                itemApp.setEditIcon(true);
                                itemApp.setHome(true);
                            }
                        }
                        listAll.add(new AppLibraryModel(2, item.getCategoryName(), item.getApps(), false));
                        listAllApp.addAll(item.getApps());
                    }

                    SmartCard cardApp = getRandomSmartCardApp();
                    if (listSmartCard != null) {
                        countItemSmartCardDone++;
                        listSmartCard.datas.add(cardApp);
                        // After a recovered failure, SUM_CARD returns to its earlier value before
                        // the strip is drawn.
                        if (isCallAppLibraryFailure) {
                            isCallAppLibraryFailure = false;
                            SUM_CARD++;
                        }
                        showListSmartCard();
                    }
                    initItemAppLibrary();
                    mApplication.setListAllApp(listAll);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getView() == null) return;
                android.util.Log.e("BottomSheetGroupIcon", "onErrorResponse: " + error.getMessage());
                // Lowers SUM_CARD once per failure streak, so the strip can still be drawn without
                // the app card.
                if (!isCallAppLibraryFailure) {
                    isCallAppLibraryFailure = true;
                    SUM_CARD--;
                }
                showListSmartCard();
            }
        });
    }

    /**
     * Ignores type and returns a random number from 0 to SUM_CARD − 1; with SUM_CARD 5 that is 0
     * to 4.
     */
    private int findIndexOfSmartCard(int type) {
        int index = new SecureRandom().nextInt(SUM_CARD);
        return index;
    }

    /**
     * Requires a non-empty listAllApp, since SecureRandom.nextInt(0) throws
     * IllegalArgumentException.
     */
    private SmartCard getRandomSmartCardApp() {
        Object object;
        SmartCard cardApp;
        if (itemHistory != null) {
            // Mostly show the last used app, otherwise a random one
            int index = new SecureRandom().nextInt(10);
            // nextInt(10) gives 0 to 9, so values 0 to 7 (8 in 10) pick the history app as
            // SmartCard(7, 1). Values 8 and 9 pick a random app as SmartCard(2).
            if (index < 8) {
                object = itemHistory;
                cardApp = new SmartCard(7, 1);
            } else {
                index = new SecureRandom().nextInt(listAllApp.size());
                object = listAllApp.get(index);
                cardApp = new SmartCard(2);
            }
        } else {
            int index = new SecureRandom().nextInt(listAllApp.size());
            object = listAllApp.get(index);
            cardApp = new SmartCard(2, 1);
        }
        cardApp.data = object;
        return cardApp;
    }

    /**
     * An empty result removes any type-29 item. A non-empty one is cached as JSON under
     * CACHE_GAME_LIST, stored on the application, and turned into the game zone.
     */
    private void loadGameZone() {
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(requireContext());
        }
        wsscRestful.getGameApp(new Response.Listener<RestSCGameApp>() {
            @Override
            public void onResponse(RestSCGameApp _dataGameTotal) {
                if (_dataGameTotal == null || _dataGameTotal.getData() == null || _dataGameTotal.getData().size() <= 0) {
                    removeItem(29);
                    return;
                } else {
                    String gameJson = ApplicationController.self().getGson().toJson(_dataGameTotal);
                    ApplicationController.self().getPref().edit().putString("CACHE_GAME_LIST", gameJson).apply();
                    android.util.Log.e(TAG, "onResponseData: " + _dataGameTotal.getData());

                }

                mApplication.setListGameZone(_dataGameTotal.getData());
                listAllGame = _dataGameTotal.getData();
                randomGameItem();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Takes items out of listAllGame as it goes. The first two games keep server order and get
     * types 1 and 2, then two random games follow, then a wrapper holds the remaining count and up
     * to 4 random previews. For example, with 10 games the wrapper's count is 6 and 2 games are
     * left.
     */
    private void randomGameItem() {
        if (listAllGame == null || listAllGame.size() <= 0) {
            return;
        }
        if (gameZoneHomeModel == null) {
            gameZoneHomeModel = new HomeModel(5);
            gameZoneHomeModel.type = 29;
            gameZoneHomeModel.datas = new ArrayList<>();
        } else {
            gameZoneHomeModel.datas.clear();
        }
        GameAppModel game = listAllGame.remove(0);
        game.type = 1;
        gameZoneHomeModel.datas.add(game);

        if (!listAllGame.isEmpty()) {
            game = listAllGame.remove(0);
            game.type = 2;
            gameZoneHomeModel.datas.add(game);
        }

        int index;
        if (!listAllGame.isEmpty()) {
            index = new SecureRandom().nextInt(listAllGame.size());
            game = listAllGame.get(index);
            gameZoneHomeModel.datas.add(game);
            listAllGame.remove(index);
        }

        if (!listAllGame.isEmpty()) {
            index = new SecureRandom().nextInt(listAllGame.size());
            game = listAllGame.get(index);
            gameZoneHomeModel.datas.add(game);
            listAllGame.remove(index);
        }

        GameAppModelWrapper wrapper = new GameAppModelWrapper();
        // The count is taken before previews are removed, so it still includes the previewed
        // games.
        wrapper.count = listAllGame.size();
        wrapper.items = new ArrayList<>();
        while (wrapper.items.size() < 4 && listAllGame.size() > 0) {
            int indexRandom = new SecureRandom().nextInt(listAllGame.size());
            GameAppModel gameNew = listAllGame.get(indexRandom);
            wrapper.items.add(gameNew);
            listAllGame.remove(indexRandom);
        }
        gameZoneHomeModel.datas.add(wrapper);
        showItem(gameZoneHomeModel);
    }

    /**
     * An empty or null response becomes an empty pin list. An existing pinned group at position 0
     * gets the new items before the pins are published and the library is rebuilt.
     */
    private void getPinIcon() {
        wsscRestful.getPinnedApp(new Response.Listener<RestSCPinnedApp>() {
            @Override
            public void onResponse(RestSCPinnedApp response) {
                if (getContext() == null || getView() == null) return;
                if (response == null || response.getData() == null || response.getData().size() <= 0) {
                    listPins = new ArrayList<>();
                } else {
                    listPins = response.getData();
                }
                ArrayList<AppLibraryModel> listAll = mApplication.getListAllApp();
                if (listAll == null) {
                    listAll = new ArrayList<>();
                    listAll.add(new AppLibraryModel(1, "Pinned app", response.getData(), false));
                } else {
                    if (listAll.size() > 0 && listAll.get(0).getType() == 1) {
                        listAll.get(0).setListItem(response.getData());
                    }
                }
                DataApiManager.getInstance().setListPin(listPins);
                initItemAppLibrary();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                android.util.Log.e("BottomSheetGroupIcon", "onErrorResponse: " + error.getMessage());
            }
        });
    }

    /**
     * Needs both lists. The first four pins come first; fewer than four are topped up with random
     * unpinned apps; then a wrapper holds the total app count and up to four more random unpinned
     * apps. For example, 2 pins and 20 apps give 2 pins, 2 random apps and a wrapper with count
     * 20.
     */
    private void initItemAppLibrary() {
        if (listPins == null || listAllApp == null) return;
        if (appLibrary == null) {
            appLibrary = new HomeModel(4);
            appLibrary.type = 20;
        } else {
            appLibrary.datas.clear();
        }
        appLibrary.datas = new ArrayList<>();
        if (listPins.size() > 4) {
            appLibrary.datas.addAll(listPins.subList(0, 4));
        } else {
            appLibrary.datas.addAll(listPins);
        }
        ArrayList<ItemMoreHome> list = new ArrayList<>();

        // Pinned ids are collected so no app appears both as a pin and as a random pick.
        HashSet<String> hashSet = new HashSet<>();
        for (ItemMoreHome itemPin : listPins) {
            hashSet.add(itemPin.getId());
        }

        for (ItemMoreHome item : listAllApp) {
            if (!hashSet.contains(item.getId())) {
                list.add(item);
            }
        }

        if (listPins.size() < 4) {
            for (int i = 0; i < 4 - listPins.size() && !list.isEmpty(); i++) {
                int index = new SecureRandom().nextInt(list.size());
                ItemMoreHome item = list.get(index);
                appLibrary.datas.add(item);
                list.remove(index);
            }
        }

        ItemMoreWrapper wrapper = new ItemMoreWrapper();
        wrapper.count = listAllApp.size();
        wrapper.items = new ArrayList<>();
        while (wrapper.items.size() < 4 && list.size() > 0) {
            int index = new SecureRandom().nextInt(list.size());
            ItemMoreHome item = list.get(index);
            wrapper.items.add(item);
            list.remove(index);
        }
        appLibrary.datas.add(wrapper);
        showItem(appLibrary);
        // Makes HomeItemDecoration recompute spacing now that the library item has changed.
        recyclerView.invalidateItemDecorations();
    }

    /**
     * Stores whether an update exists: the flag is true when the server says this is not the
     * latest version.
     */
    private void checkLatestVersion() {
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(mApplication);
        }
        wsscRestful.checkLatestVersion(new Response.Listener<RestSCLatestVersionAppModel>() {
            @Override
            public void onResponse(RestSCLatestVersionAppModel restSCLatestVersionAppModel) {
                if (restSCLatestVersionAppModel == null || restSCLatestVersionAppModel.getData() == null) return;
                if (restSCLatestVersionAppModel.getData().isLatestVersion()) {
                    mPref.edit().putBoolean("pref_app_is_update_version", false).apply();
                } else {
                    mPref.edit().putBoolean("pref_app_is_update_version", true).apply();
                }
                if (adapter != null) {
                    Log.d("TabHomeDebug", "notifyDataSetChanged 1");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                android.util.Log.e(TAG, "onErrorResponse: " + error);
            }
        });
    }

    /**
     * Stores the voucher categories, the special category id when present, and the first
     * category's id. It does not fetch vouchers.
     */
    private void loadDataSpecialVoucher() {
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(mApplication);
        }
        wsscRestful.getListCategories(new VoucherListener() {
            @Override
            public void onGetListCategoriesDone(ArrayList<Category> rs, String idSpecial) {
                super.onGetListCategoriesDone(rs, idSpecial);
                SCUtils.setListCategory(rs);
                if (!TextUtils.isEmpty(idSpecial)) {
                    SCUtils.setCateIdSpec(idSpecial);
                }
                if (!rs.isEmpty()) {
                    SCUtils.setIdCateCClass(rs.get(0).getId());
                }
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
    }

    /**
     * Drops any earlier voucher item, stores the new vouchers and appends one item holding them.
     * An empty result changes nothing.
     */
    private void getListVoucherSpecial(String idSpecial) {
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(mApplication);
        }
        wsscRestful.getListVoucher(0, idSpecial, "", "", "", new VoucherListener() {
            @Override
            public void onGetListVoucherDone(ArrayList<Voucher> newVouchers) {
                super.onGetListVoucherDone(newVouchers);
                if (!Utilities.notEmpty(newVouchers)) {
                    return;
                }
                removeSpecialVoucher();
                SCUtils.setListSpecialVoucher(newVouchers);
                ItemVoucherHome itemVoucherHome = new ItemVoucherHome(newVouchers);
                data.add(itemVoucherHome);
                adapter.notifyItemChanged(data.size() - 1);
            }

            @Override
            public void onFail(int error, String message) {
            }
        });

    }

    /**
     * Fetches only when nothing is cached and the balance is unknown (-1) or above 200. A card is
     * added only when mainBalance is above 200 at the time it is used. For example, at -1 the
     * response is cached without a card, while at 150 or exactly 200 neither branch adds anything.
     */
    private void loadJustForYouPackage() {
        if (listSmartCard == null) {
            createListSmartCard();
        }

        if (dataJustForYou == null && (mainBalance == -1 || mainBalance > 200)) {
            new WSSCRestful(mApplication).getListJustForYou(new ListenerRest<RestSCJustForYou>() {
                @Override
                public void onResponse(RestSCJustForYou restSCJustForYou) {
                    super.onResponse(restSCJustForYou);
                    if (restSCJustForYou != null && restSCJustForYou.getStatus() == 0 &&
                            restSCJustForYou.getData() != null && restSCJustForYou.getData().size() > 0) {
                        dataJustForYou = restSCJustForYou;
                        // Only shown when the main balance is above 200
                        if (mainBalance > 200 && Utilities.notEmpty(dataJustForYou.getData())) {
                            if (listSmartCard != null && listSmartCard.datas != null) {
                                for (int i = 0; i < listSmartCard.datas.size(); i++) {
                                    SmartCard item = (SmartCard) listSmartCard.datas.get(i);
                                    // The package card takes the place of the first low-balance
                                    // (type 0) or package (type 1) card, so at most one of them is
                                    // in the strip.
                                    if (item.type == 0
                                            || item.type == 1) {
                                        listSmartCard.datas.remove(i);
                                        break;
                                    }
                                }
                                int index = new SecureRandom().nextInt(dataJustForYou.getData().size());
                                SCPackage scPackage = dataJustForYou.getData().get(index);
                                SmartCard cardPack = new SmartCard(1, scPackage, 0);
                                listSmartCard.datas.add(cardPack);

                                countItemSmartCardDone++;
                                showListSmartCard();
                            }
                        }
                    }
                }
            }, error -> {
            });
        } else {
            // With nothing cached and mainBalance at or below 200, the first check is false and
            // short-circuits, so dataJustForYou is never read while null.
            if (mainBalance > 200 && Utilities.notEmpty(dataJustForYou.getData())) {
                if (listSmartCard == null) {
                    createListSmartCard();
                }
                for (int i = 0; i < listSmartCard.datas.size(); i++) {
                    SmartCard item = (SmartCard) listSmartCard.datas.get(i);
                    if (item.type == 0
                            || item.type == 1) {
                        listSmartCard.datas.remove(i);
                        break;
                    }
                }
                int index = new SecureRandom().nextInt(dataJustForYou.getData().size());
                SCPackage scPackage = dataJustForYou.getData().get(index);
                SmartCard cardPack = new SmartCard(1, scPackage, 0);
                listSmartCard.datas.add(cardPack);

                countItemSmartCardDone++;
                showListSmartCard();
            }
        }
    }

    /**
     * Takes the first campaign and then loads its deals.
     */
    private void loadFlashSale() {
        new WSSCRestful(mApplication).getCampaign(new ListenerRest<RestFSCampaign>() {
            @Override
            public void onResponse(RestFSCampaign restFSCampaign) {
                super.onResponse(restFSCampaign);
                if (restFSCampaign != null && restFSCampaign.getData().size() > 0) {
                    campaign = restFSCampaign.getData().get(0);
                    loadDataListCampaign(campaign.getId());
                }
            }
        }, error -> {
        });
    }

    /**
     * Inserts the campaign at position 1 only when the deal list exists and is non-empty.
     */
    private void loadDataListCampaign(Long idCampagin) {
        new WSSCRestful(mApplication).getListFlashDealsAvailable(idCampagin, new ListenerRest<ListDealsResponse>() {
            @Override
            public void onResponse(ListDealsResponse listDealsResponse) {
                super.onResponse(listDealsResponse);
                if (listDealsResponse != null
                        && listDealsResponse.getProductCampaign() != null
                        && listDealsResponse.getProductCampaign().getListDeals() != null
                        && listDealsResponse.getProductCampaign().getListDeals().size() > 0) {
                    campaign.setProductCampaign(listDealsResponse.getProductCampaign());
                    data.add(1, campaign);
                    adapter.notifyItemChanged(1);
                }
            }
        }, error -> {
        });
    }

    /**
     * Rebuilds data from scratch: header, then smart cards and app library if they exist, then
     * content sections. Null banners are dropped, and a default banner is used when none remain.
     * Errors inside the section loop are caught, leaving the sections added so far.
     */
    @Override
    public void onGetDataSuccess(ArrayList<Content> slideBanners, ArrayList<HomeContent> listContents) {
        Log.i(TAG, "onGetDataSuccess banners: " + slideBanners + "\ncontents: " + listContents);
        isDataInitiated = true;
        isLoading = false;
        int start = 0;
        if (data == null) {
            data = new ArrayList<>();
        }

        data.clear();

        if (Utilities.notEmpty(slideBanners)) {
            for (int i = slideBanners.size() - 1; i >= 0; i--) {
                if (slideBanners.get(i) == null) {
                    slideBanners.remove(i);
                } else {
                    slideBanners.get(i).setParentType("banner");
                }
            }
        }
        listBanners = new SlideBanner();
        if (Utilities.notEmpty(slideBanners)) {
            listBanners.setListBanners(slideBanners);
        } else {
            if (slideBanners == null) {
                slideBanners = new ArrayList<>();
            }
            Content content = new Content();
            content.setParentType("banner");
            content.setResImage(R.drawable.df_tab_home_slide_banner);
            slideBanners.add(content);
            listBanners.setListBanners(slideBanners);
        }
        if (homeHeader == null) {
            homeHeader = new HomeHeader();
        }
        if (accountHomeModel != null) {
            homeHeader.setAccountHomeModel(accountHomeModel);
        }
        data.add(homeHeader);

        if (listSmartCard != null) {
            data.add(listSmartCard);
        }

        if (appLibrary != null) {
            data.add(appLibrary);
        }

        hasLiveNow = false;
        try {
            if (Utilities.notEmpty(listContents)) {
                ArrayList<HomeContent> lists = new ArrayList<>();

                // Anonymous sessions get an "ads" section placed before the server sections.
                if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    HomeContent homeContent = new HomeContent();
                    homeContent.setType("ads");
                    lists.add(homeContent);
                }

                lists.addAll(listContents);

                for (int j = start; j < lists.size(); j++) {
                    if (lists.get(j) != null) {
                        lists.get(j).checkEmpty();
                        // A "live" section is kept only when its flash list has entries, and
                        // keeping one sets hasLiveNow.
                        if (lists.get(j).getType().equals("live")) {
                            if (lists.get(j).getListFlashHot() == null || lists.get(j).getListFlashHot().isEmpty())
                                continue;
                            data.add(lists.get(j));
                            hasLiveNow = true;
                        } else if (lists.get(j).getType().equals("ads")) {
                            data.add(lists.get(j));
                        } else {
                            if (!lists.get(j).isEmpty()) {
                                // Evaluates as (play-hot ≥ 10 and type not "short_video") or (type
                                // "mv_hot" and flash ≥ 10). For example, a short_video section
                                // with 12 play-hot items gets no view-all entry, while an mv_hot
                                // section with 10 flash items does. For mv_hot the entry goes to
                                // the flash list.
                                if (lists.get(j).getListPlayHot().size() >= 10 && !lists.get(j).getType().equals("short_video") ||
                                        (lists.get(j).getType().equals("mv_hot") && lists.get(j).getListFlashHot().size() >= 10)) {
                                    Content c = new Content();
                                    c.setViewAll(true);
                                    c.setPlayHot(true);
                                    c.setParentType(lists.get(j).getType());
                                    c.setParentName(lists.get(j).getTitle());
                                    if (lists.get(j).getType().equals("mv_hot")) {
                                        lists.get(j).getListFlashHot().add(c);
                                    } else {
                                        lists.get(j).getListPlayHot().add(c);
                                    }
                                }

                                data.add(lists.get(j));
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        Log.d("TabHomeDebug", "notifyDataSetChanged 2");
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        hideRefresh();
        if (Utilities.isEmpty(data)) {
            showLoadedEmpty();
        } else {
            showLoadedSuccess();
        }
    }

    /**
     * On the list's thread, removes the old server items (every TitleHome and HomeModels of type
     * 25, 26 or 21) and keeps the locally built ones. It then places an optional type-1 top item
     * and appends the rest of currentData in one range insert.
     */
    @Override
    public void onGetDataSuccess(ArrayList<Object> currentData) {
        isLoading = false;
        isLoadHomeDataSuccess = true;
        Log.d(TAG, "onGetDataSuccess");
        if (recyclerView != null && adapter != null) {
            recyclerView.post(() -> {
                if (getView() == null || getContext() == null || recyclerView == null) {
                    return;
                }
                if (data != null) {
                    // Walks backwards so each removal and its notify use positions that have not
                    // shifted yet.
                    for (int i = data.size() - 1; i >= 0; i--) {
                        Object object = data.get(i);
                        if (object instanceof TitleHome || object instanceof HomeModel) {
                            if (object instanceof HomeModel) {
                                int type = ((HomeModel) object).type;
                                if (!(type == 25 || type == 26 || type == 21)) {
                                    continue;
                                }
                            }
                            data.remove(i);
                            adapter.notifyItemRemoved(i);
                        }
                    }
                }

                hideRefresh();
                if (data == null) {
                    data = new ArrayList<>();
                }
                // A type-1 first item goes through showItem and turns on banner mode: no top
                // padding and the highlight background. Otherwise any old type-1 item is removed
                // and the list is padded below the header height.
                if (!currentData.isEmpty() && currentData.get(0) instanceof HomeModel
                        && ((HomeModel) currentData.get(0)).type == 1) {
                    Object object = currentData.remove(0);
                    showItem((HomeModel) object);
                    recyclerView.scrollToPosition(0);
                    hasBanner = true;
                    recyclerView.setPadding(0, 0, 0, Utilities.dpToPx(5));
                    motionLayout.setBackgroundResource(R.drawable.bg_title_entertainment_highlight);
                } else {
                    removeItem(1);
                    hasBanner = false;
                    motionLayout.setBackgroundColor(colorAppBarEnd);
                    recyclerView.setPadding(0, motionLayout.getHeight() + Utilities.dpToPx(5), 0, Utilities.dpToPx(5));
                }
                int sizeOld = data.size();
                data.addAll(currentData);
                adapter.notifyItemRangeInserted(sizeOld, data.size() - sizeOld);
                if (Utilities.isEmpty(data)) {
                    showLoadedEmpty();
                } else {
                    showLoadedSuccess();
                }
                if (recyclerView != null) {
                    recyclerView.invalidateItemDecorations();
                }
            });
        }
    }

    /**
     * Shows the error view only when fewer than two items exist, so a partly filled home screen
     * stays visible.
     */
    @Override
    public void onGetDataError(String message) {
        Log.i(TAG, "onGetDataError: " + message);
        isLoading = false;
        if (getView() != null) {
            getView().post(() -> {
                hideRefresh();
                if (data == null || data.size() < 2) {
                    showLoadedError();
                }
            });
        }
    }

    @Override
    public void hideRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.destroyDrawingCache();
            swipeRefreshLayout.clearAnimation();
        }
    }

    /**
     * While a load is running, only the spinner stops, since loadData will ignore the call. For
     * logged-in users the card counter is reset to 2 for the two fixed cards that stay in the
     * list, and per-line balance load states return to 0.
     */
    @Override
    public void onRefresh() {
        if (isLoading) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        if (mApplication.getReengAccountBusiness().checkUserLoginV2()) {
            countItemSmartCardDone = 2;
            refreshListSmartCard();
        }
        if (accountHomeModel != null && accountHomeModel.getListModels() != null && accountHomeModel.getListModels().size() > 0) {
            for (SCSubListModel item : accountHomeModel.getListModels()) {
                item.setStateLoadBalance(0);
            }
        }
        loadData(false);
        initItemAppLibrary();

        if (mListChannel == null) {
            loadListChannel();
        }
        // Icons and pins are fetched again only if an earlier attempt left either list unset.
        if (listPins == null || listAllApp == null) {
            getDataOther();
            getPinIcon();
        }
    }

    /**
     * Reloads on reconnect only when the base class allows the lazy load; the loading view appears
     * only if nothing is shown.
     */
    @Override
    public void onInternetChanged() {
        Log.i(TAG, "onInternetChanged");
        if (NetworkHelper.isConnectInternet(mActivity) && canLazyLoad()) {
            loadData(Utilities.isEmpty(data));
        }
    }

    /**
     * Runs the startup loads deferred in onActivityCreated, posted to the view's thread.
     * initListener runs again, which recreates the adapter and clears data before the loads refill
     * it.
     */
    @Override
    public void onDataReady() {
        Log.i(TAG, "onDataReady");
        if (getView() != null) {
            getView().post(() -> {
                mApplication.getMessageBusiness().addReengMessageListener(this);
                initListener();
                checkLatestVersion();
                if (mApplication.getReengAccountBusiness().checkUserLoginV2()) {
                    loadListSmartCard();
                    loadListChannel();
                }
                getDataOther();
                getPinIcon();
                handler.postDelayed(runnableBalance, 1000);
                loadData(Utilities.isEmpty(data));
            });
        }
    }

    @Override
    public void onUpdateNotifyFeed(int totalNotify) {
        Log.i(TAG, "onUpdateNotifyFeed totalNotify: " + totalNotify);
        notifyHeaderProfile();
    }

    /**
     * Hides the new-notification marker when the total is 0 and shows it otherwise, posted to that
     * view's thread.
     */
    private void notifyHeaderProfile() {
        Log.i(TAG, "count new notify: " + ApplicationController.self().getFeedBusiness().getTotalNotify());
        try {
            if (viewNewNotify != null) {
                viewNewNotify.post(() -> {
                    showViewHeader(R.id.viewNewNotify, ApplicationController.self().getFeedBusiness().getTotalNotify() == 0 ? View.GONE : View.VISIBLE);
                });
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Logs the banner click, then opens items of type "deeplink" through the deep-link helper and
     * everything else as a plain link.
     */
    @Override
    public void onClickTopBanner(Content content) {
        String type = content.getItemType();
        mApplication.getLogApi().logBanner(content.getUrl(), LogApi.TypeService.HOME_BANNER, null);
        if ("deeplink".equals(type)) {
            DeepLinkHelper.getInstance().openSchemaLink(mActivity, content.getUrl());
        } else {
            Utilities.processOpenLink(mApplication, mActivity, content.getUrl());
        }
    }

    @Override
    public void onClickVideoLiveItem(Content currentContent) {
        Video video = ConvertHelper.convert2Video(currentContent);
        if (video != null) {
            mApplication.getApplicationComponent().providesUtils().openVideoDetail(mActivity, video);
        }
    }

    @Override
    public void onClickVideoItem(Content currentContent) {
        if (currentContent.isChannelVideo()) {
            Channel channel = ConvertHelper.convert2ChannelVideo(currentContent);
            if (channel != null) {
                mApplication.getApplicationComponent().providesUtils().openChannelInfo(mActivity, channel);
            }
        } else {
            Video video = ConvertHelper.convert2Video(currentContent);
            if (video != null) {
                mApplication.getApplicationComponent().providesUtils().openVideoDetail(mActivity, video);
            }
        }
    }

    @Override
    public void onClickNewsItem(Content currentContent) {
        Utilities.processOpenLink(mApplication, mActivity, currentContent.getUrl());
    }

    @Override
    public void onClickMovieItem(Content content) {
        Movie mMovie = ConvertHelper.convert2Movie(content);
        if (mMovie != null) {
            mApplication.getApplicationComponent().providesUtils().openMovieDetail(mActivity, mMovie);
        }
    }

    @Override
    public void onClickMusicItem(Content content) {
        AllModel mMusic = ConvertHelper.convert2Music(content);
        if (mMusic != null) {
            TabHomeUtils.openMusicKeeng(mActivity, mMusic);
        }
    }

    @Override
    public void onClickShortVideoItem(Content content) {
        Video video = ConvertHelper.convertShortHomeToVideo(content);
        HomeEntertainmentActivity.getCallingIntent(mActivity, video);
    }

    /**
     * The title-box handlers pass fixed tab numbers to the entertainment screen: video 4, movie 1,
     * music 3, short video 2.
     */
    @Override
    public void onClickTitleBoxVideo(String where) {
        HomeEntertainmentActivity.getCallingIntent(mActivity, 4);
    }

    @Override
    public void onClickTitleBoxVideoLive(String where, int indexTab) {
        TabHomeUtils.openTabVideo(mActivity, indexTab);
    }

    @Override
    public void onClickTitleBoxNews(String where) {
        TabHomeUtils.openTabNews(mActivity);
    }

    @Override
    public void onClickTitleBoxMovie(String where) {
        HomeEntertainmentActivity.getCallingIntent(mActivity, 1);
    }

    @Override
    public void onClickTitleBoxMusic(String where) {
        HomeEntertainmentActivity.getCallingIntent(mActivity, 3);
    }

    @Override
    public void onClickTitleBoxShortVideo(String where) {
        HomeEntertainmentActivity.getCallingIntent(mActivity, 2);
    }

    /**
     * Contacts open only when the host activity is HomeActivity.
     */
    @Override
    public void onClickTitleBoxContact() {
        if (mActivity instanceof HomeActivity) {
            ((HomeActivity) mActivity).openContacts();
        }
    }

    @Override
    public void onClickContact(ThreadMessage mThreadMessage) {
        NavigateActivityHelper.navigateToChatDetail(mActivity, mThreadMessage);
    }

    /**
     * Logs an extra event when the feature title equals "My garawa", ignoring case.
     */
    @Override
    public void onClickFeature(ItemMoreHome item) {
        if ("My garawa".equalsIgnoreCase(item.getTitle())) {
            InsiderUtils.logEvent(ApplicationController.self(), "mygarawa_tab_click", null);
        }
        TabHomeUtils.openFeature(mActivity, item);
    }

    @Override
    public void onClickProfile() {
        NavigateActivityHelper.navigateToSettingActivity(mActivity, -1);
    }

    /**
     * Clears the unread count and seen marker before opening the notification screen, so the
     * header marker is gone on return.
     */
    @Override
    public void onClickNotify() {
        if (mApplication.getFeedBusiness().getTotalNotify() != 0) {
            mApplication.getFeedBusiness().setTotalNotify(0);
            mApplication.getFeedBusiness().setNotifySeen("");
            notifyHeaderProfile();
        }
        mApplication.trackingEvent(R.string.ga_category_onmedia, R.string.ga_onmedia_action_notify, R.string.ga_onmedia_label_open_notify);
        mApplication.cancelNotification(2147483644);
        startActivity(new Intent(mActivity, NotificationActivity.class));
    }

    @Override
    public void onClickSetting() {
        NavigateActivityHelper.navigateToSettingActivity(mActivity, -1);
    }

    @Override
    public void onClickSearch() {
        Utilities.openSearch(mActivity, 246);
    }

    private long mLastClickTime = 0;

    /**
     * After the debounce, requires a connection and a non-anonymous user. The tap position `tag`
     * must be inside the announcement list. Public-chat entries open the chat with the public-chat
     * list as JSON; other entries open by their type "URL" or "DEEP_LINK".
     */
    @Override
    public void onClickAnnouncement(AnnouncementHome home, int tag, boolean isPublicChat) {
        // Preventing multiple clicks, using threshold of 1000 ms
        long minClickInterval = 1000;
        if (SystemClock.elapsedRealtime() - mLastClickTime < minClickInterval) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeText(mActivity, mActivity.getString(R.string.e604_error_connect_server));
            return;
        }
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            mActivity.showDialogLogin();
        } else {
            if (home.getListAnnouncementDetail() == null || home.getListAnnouncementDetail().isEmpty() || tag >= home.getListAnnouncementDetail().size())
                return;
            AnnouncementDetail announcementDetail = home.getListAnnouncementDetail().get(tag);
            if (announcementDetail.isPublicChat() || isPublicChat) {
                AnnouncementHome announcementHome = new AnnouncementHome();
                announcementHome.setListAnnouncementDetail(listAnnouncementPublicChat);

                Intent intent = new Intent(mActivity, PublicChatActivity.class);
                intent.putExtra("data", new Gson().toJson(announcementHome));
                startActivity(intent);
            } else {
                if (announcementDetail.getTypeAnnouncement().equals("URL")) {
                    UrlConfigHelper.getInstance(mApplication);
                    UrlConfigHelper.gotoWebViewOnMedia(ApplicationController.self(), mActivity, announcementDetail.getLink());
                } else if (announcementDetail.getTypeAnnouncement().equals("DEEP_LINK")) {
                    DeepLinkHelper.getInstance().openSchemaLink(mActivity, announcementDetail.getLink());
                } else {
                    mActivity.showToast(R.string.e601_error_but_undefined);
                }
            }
        }
    }

    /**
     * Pull-to-refresh follows the edit state, and isScrollingSmartCard is set to its inverse.
     */
    @Override
    public void onClickButtonEdit(boolean isEdit) {
        isScrollingSmartCard = !isEdit;
        swipeRefreshLayout.setEnabled(isEdit);
    }

    @Override
    public void onClickEditIcon(int type, boolean isAddApp, ItemMoreHome item) {
    }

    @Override
    public void onConfigTabChange() {

    }

    @Override
    public void clickHelpCenter() {
        InsiderUtils.logEvent(mApplication, "cc_tab_click", null);
        HelpCenterDialog dialog = new HelpCenterDialog(mActivity);
        dialog.show();
    }

    @Override
    public void clickDailyQuest() {
        Intent intent = new Intent(mActivity, QuestActivity.class);
        startActivity(intent);
    }

    /**
     * Each card type has its own action: 0 opens self-care, 1 a package dialog, 2 and 7 the card's
     * app, 3 a stranger-music chat, 4 a random highlight, 5 a fixed deep link, and 6 the public
     * chat on the card's channel.
     */
    @Override
    public void onClickSmartCard(SmartCard item) {
        switch (item.type) {
            case 0: {
                Intent intent = new Intent(getActivity(), TabSelfCareActivity.class);
                intent.putExtra("TYPE", 4);
                startActivity(intent);
                break;
            }
            case 1: {
                SCPackage scPackage = (SCPackage) item.data;
                PackageDetailDialogV2 dialog = new PackageDetailDialogV2(
                        mActivity, scPackage, 0, 0);
                dialog.show();
                Map<String, Object> map = new HashMap<>();
                map.put("package_name", scPackage.getName());
                InsiderUtils.logEvent(ApplicationController.self(), "package_view", map);
                break;
            }
            case 2:
            case 7:
                onClickFeature((ItemMoreHome) item.data);
                break;
            case 3: {
                // A one-shot listener that removes itself on response or error. On a refresh
                // response it opens a chat with the first stranger whose state is 5 and who is not
                // the current user; if there is none it just hides the loading dialog.
                MusicBusiness.OnLoadDataResponseListener loadDataResponseListener = new MusicBusiness.OnLoadDataResponseListener() {
                    @Override
                    public void onRefreshDataWhenReceiverPresence() {

                    }

                    @Override
                    public void onRefreshDataResponse(ArrayList<StrangerMusic> strangerMusics, ArrayList<StrangerSticky> oldData) {
                        MusicBusiness.removeLoadDataResponseListener(this);
                        if (getView() == null) return;
                        for (StrangerMusic _item : strangerMusics) {
                            if (_item.getState() == 5
                                    && !_item.getPosterJid().equals(mApplication.getReengAccountBusiness().getJidNumber())) {
                                // The poster jid is rewritten to its new-prefix form when the
                                // helper returns a converted number.
                                String convertedJid = PrefixChangeNumberHelper.getInstant(mApplication).convertNewPrefix(_item.getPosterJid());
                                if (convertedJid != null) {
                                    _item.setPosterJid(convertedJid);
                                }
                                mApplication.getExecutorService().execute(() -> {
                                    /* Known when it is a contact or an already saved non-contact */
                                    boolean isKnownNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(_item.getPosterJid()) != null
                                            || mApplication.getContactBusiness().getExistNonContact(_item.getPosterJid()) != null;
                                    // Unknown numbers are looked up first so their info is stored
                                    // as a non-contact. The chat opens whether or not the lookup
                                    // succeeds.
                                    if (!isKnownNumber) {
                                        ArrayList<String> listNumber = new ArrayList<>();
                                        listNumber.add(_item.getPosterJid());
                                        ContactRequestHelper.getInstance(mApplication).getInfoContactsFromNumbers(listNumber, new ContactRequestHelper.onResponseInfoContactsListener() {
                                            @Override
                                            public void onResponse(ArrayList<PhoneNumber> listInfoContact) {
                                                if (getView() == null) return;
                                                if (listInfoContact != null && !listInfoContact.isEmpty()) {
                                                    mApplication.getContactBusiness().insertOrUpdateListNonContact(listInfoContact);
                                                }
                                                ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(_item.getPosterJid());
                                                getView().post(() -> {
                                                    mActivity.hideLoadingDialog();
                                                    NavigateActivityHelper.navigateToChatDetail(mActivity, mThread.getId(), 0);
                                                });
                                            }

                                            @Override
                                            public void onError(int error) {
                                                if (getView() != null)
                                                    getView().post(() -> {
                                                        ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(_item.getPosterJid());
                                                        mActivity.hideLoadingDialog();
                                                        NavigateActivityHelper.navigateToChatDetail(mActivity, mThread.getId(), 0);
                                                    });
                                            }
                                        });
                                    } else {
                                        ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(_item.getPosterJid());
                                        getView().post(() -> {
                                            mActivity.hideLoadingDialog();
                                            NavigateActivityHelper.navigateToChatDetail(mActivity, mThread.getId(), 0);
                                        });
                                    }
                                });
                                return;
                            }
                        }
                        mActivity.hideLoadingDialog();
                    }

                    @Override
                    public void onLoadMoreDataResponse(ArrayList<StrangerMusic> strangerList, ArrayList<StrangerMusic> listNewDatas) {

                    }

                    @Override
                    public void onReloadDataWhenEventMessage() {

                    }

                    @Override
                    public void onError(int errorCode) {
                        MusicBusiness.removeLoadDataResponseListener(this);
                        mActivity.hideLoadingDialog();
                    }

                    @Override
                    public void onFilterDataError(int errorCode) {
                        if (getView() != null) {
                            MusicBusiness.removeLoadDataResponseListener(this);
                            mActivity.hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNotifyNewRoomResponse(boolean isSelectedConfide) {

                    }

                    @Override
                    public void onStarting() {
                    }
                };
                mActivity.showLoadingDialog(null, getString(R.string.loading));
                MusicBusiness.addLoadDataResponseListener(loadDataResponseListener);
                mApplication.getMusicBusiness().loadListStrangerMusic(false, true, false, mApplication.getMusicBusiness().isSelectedConfide());
                break;
            }
            case 4: {
                // nextInt(3) picks index 0 to 2, so each type-21 item needs at least three
                // entries. A random media entry inside the chosen one is then opened.
                int index = new SecureRandom().nextInt(3);
                for (Object object : this.data) {
                    if (object instanceof HomeModel && ((HomeModel) object).type == 21) {
                        EntertainmentHL entertainmentHot = (EntertainmentHL) ((HomeModel) object).datas.get(index);
                        MediaHomeModel mediaHomeModel = entertainmentHot.data.get(new SecureRandom().nextInt(entertainmentHot.data.size()));
                        clickMediaModel(mediaHomeModel);
                    }
                }
                break;
            }
            case 5:
                DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://home/onmedia");
                break;
            case 6: {
                if (listAnnouncementPublicChat == null) return;
                ChannelModel channelModel = (ChannelModel) item.data;
                AnnouncementHome announcementHome = new AnnouncementHome();
                announcementHome.setListAnnouncementDetail(listAnnouncementPublicChat);

                Intent publicChatIntent = new Intent(mActivity, PublicChatActivity.class);
                publicChatIntent.putExtra("data", new Gson().toJson(announcementHome));
                // The channel travels under the extra key "chanel", spelled exactly as the
                // receiving screen must read it.
                publicChatIntent.putExtra("chanel", channelModel);
                startActivity(publicChatIntent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reads the section from the deep link's host and the subsection from its "id" query
     * parameter. Music ids map to TYPE codes: 173, 191, 172 or 161 for the four named lists, and
     * 160 for anything else.
     */
    @Override
    public void clickTitle(TitleHome item) {
        String deepLink = item.deeplink;
        if (!TextUtils.isEmpty(deepLink)) {
            Uri uri = Uri.parse(deepLink);
            String id = uri.getQueryParameter("id");
            String type = uri.getHost();
            if ("music".equals(type)) {
                Intent intent = new Intent(mActivity, TabKeengActivity.class);
                int idType = 160;
                if ("singer_hot".equals(id)) {
                    idType = 173;
                } else if ("top_hit".equals(id)) {
                    idType = 191;
                } else if ("play_hot".equals(id)) {
                    idType = 172;
                } else if ("hot_song".equals(id)) {
                    idType = 161;
                }
                intent.putExtra("TYPE", idType);
                mActivity.startActivity(intent);
            } else if ("video".equals(type)) {
                HomeEntertainmentActivity.getCallingIntent(mActivity, 4, id);
            } else if ("movie".equals(type)) {
                if (TextUtils.isEmpty(id)) {
                    onClickTitleBoxMovie("");
                } else {
                    SubtabInfo subtabInfo = new SubtabInfo();
                    subtabInfo.setCategoryId(id);
                    subtabInfo.setCategoryName(item.title);
                    // For non-home movie categories the id must be numeric, since Integer.parseInt
                    // throws NumberFormatException otherwise.
                    if (!subtabInfo.isCategoryHome()) {
                        subtabInfo.setType(2);
                        subtabInfo.setParentId(Integer.parseInt(id));
                        subtabInfo.setSubtabId("3");
                    }
                    NavigateActivityHelper.navigateToTabMoviesCategoryDetail(mActivity, subtabInfo);
                }
            }
        }
    }

    /**
     * Routes a media item by type: 2 music, 3 movie, 5 short video, 0 banner link, and 1 or -1
     * video. Music items are further split by itemType.
     */
    @Override
    public void clickMediaModel(MediaHomeModel key) {
        switch (key.type) {
            case 2:
                if (key.itemType == 4) {
                    if (mActivity != null) {
                        Intent intent = new Intent(mActivity, TabKeengActivity.class);
                        intent.putExtra("TYPE", 118);
                        intent.putExtra("DATA", ConvertHelper.getTopicByMediaModel(key));
                        mActivity.startActivity(intent);
                    }
                } else if (key.itemType == 27) {
                    Intent intent = new Intent(mActivity, TabKeengActivity.class);
                    intent.putExtra("TYPE", 192);
                    intent.putExtra("DATA", ConvertHelper.getTopicByMediaModel(key));
                    mActivity.startActivity(intent);
                } else if (key.itemType == 102) {
                    mActivity.showLoadingDialog(null, getString(R.string.loading));
                    KeengApi keengApi = new KeengApi();
                    keengApi.getSongNew(1, 50, response -> {
                        mActivity.hideLoadingDialog();
                        if (response.getData() == null || response.getData().isEmpty()) {
                            return;
                        }
                        int positionSelected = 0;
                        for (int i = 0; i < response.getData().size(); i++) {
                            if (response.getData().get(i).getId() == Long.parseLong(key.id)) {
                                positionSelected = i;
                                break;
                            }
                        }
                        PlayingList playList = new PlayingList(com.jalrolix.mocha.module.keeng.utils.ConvertHelper.getListDatas(positionSelected, response.getData()), 10);
                        playList.setName(getString(R.string.song_hot));
                        playList.setSource(22);
                        mActivity.setMediaPlayingAudio(playList, 0);
                    }, error -> mActivity.hideLoadingDialog());
                } else {
                    TabHomeUtils.openMusicKeeng(mActivity, ConvertHelper.getMusicByMediaModel(key));
                }
                break;
            case 3: {
                Movie movie = ConvertHelper.getMovieByMediaModel(key);
                mApplication.getApplicationComponent().providesUtils().openMovieDetail(mActivity, movie);
                break;
            }
            case 5:
                Log.d(TAG, "click short item");
                HomeEntertainmentActivity.getCallingIntent(mActivity, ConvertHelper.convertShortHomeToVideo(key));
                break;
            case 0: {
                int positionBanner = key.itemType;
                if (!TextUtils.isEmpty(key.url)) {
                    mApplication.getLogApi().logBanner(key.url, LogApi.TypeService.HOME_BANNER, null);
                    if (key.url.startsWith("mytel://")) {
                        DeepLinkHelper.getInstance().openSchemaLink(mActivity, key.url);
                    } else {
                        Utilities.processOpenLink(mApplication, mActivity, key.url);
                    }
                    if (wsscRestful == null) {
                        wsscRestful = new WSSCRestful(mApplication);
                    }
                    wsscRestful.logClickFullBanner(key.id, new ListenerRest<BaseResponse>() {
                    }, error -> {

                    });
                }
                break;
            }
            case -1:
            case 1: {
                Video video = ConvertHelper.getVideoByMediaModel(key);
                mApplication.getApplicationComponent().providesUtils().openVideoDetail(mActivity, video);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void clickHighlightItem(MediaHomeModel item, int index) {
        clickMediaModel(item);
    }

    /**
     * A line with no msisdn is the add-number slot and opens that screen. Otherwise the lines are
     * swapped: with show list [B, C] and C tapped at pos 1, current A is inserted to give [B, A,
     * C], then C is removed to give [B, A], and C becomes selected.
     */
    @Override
    public void clickNumberLoyalty(SCLoyaltyBalanceModel item, int pos) {
        if (item.getMsisdn() == null) {
            Intent intent = new Intent(mActivity, AfterLoginMyIDActivity.class);
            intent.putExtra("IS_ADD_NUMBER", true);
            mActivity.startActivityForResult(intent, 1041);
        } else {
            accountHomeModel.getListModelShow().add(pos, accountHomeModel.currentSelect);
            accountHomeModel.currentSelect = item;
            accountHomeModel.getListModelShow().remove(item);
            updateItem(loyaltyHomeModel);
            SCUtils.setSelectedPhoneNumber(item.getMsisdn());
        }
    }

    /**
     * Wraps the game's deep link, name, id and maintenance flag in an ItemMoreHome so it opens
     * through the feature path, then logs a "game" usage hit. A game without a deep link shows an
     * error toast.
     */
    @Override
    public void clickItemGameZone(GameAppModel item) {
        if (!TextUtils.isEmpty(item.getDeepLink())) {
            ItemMoreHome model = new ItemMoreHome();
            model.setDeepLink(item.getDeepLink());
            model.setTitle(item.getName());
            model.setId(item.getAppId());
            model.setMaintain(item.isMaintain());
            onClickFeature(model);
            if ("My garawa".equalsIgnoreCase(item.getName())) {
                InsiderUtils.logEvent(ApplicationController.self(), "mygarawa_tab_click", null);
            }
            new WSSCRestful(mActivity).logMAU("game", response -> {
            }, error -> {

            });

        } else {
            mActivity.showToast(R.string.e601_error_but_undefined);
        }
    }

    @Override
    public void clickLayoutPoint() {
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, TabSelfCareActivity.class);
            intent.putExtra("TYPE", 13);
            mActivity.startActivity(intent);
        }
    }

    @Override
    public void changeBanner(MediaHomeModel item) {
        showBanner(item);
    }

    @Override
    public void onAvatarChange(String newAvatarPath) {
        Log.i(TAG, "onAvatarChange avatarPath: " + newAvatarPath);
        if (getView() != null) {
            getView().post(() -> {
                bindAvatar();
            });
        }
    }

    @Override
    public void onProfileChange() {
    }

    @Override
    public void onCoverChange(String newCoverPath) {

    }

    @Override
    public void onRequestFacebookChange(String book, String action, int errorCode) {
    }

    /**
     * Reloads contacts on the main handler, which exists only after onActivityCreated.
     */
    @Override
    public void notifyNewIncomingMessage(ReengMessage message, ThreadMessage thread) {
        Log.i(TAG, "notifyNewIncomingMessage");
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadContactsData();
                }
            });
        }
    }

    @Override
    public void notifyNewOutgoingMessage() {
    }

    @Override
    public void notifyMessageSentSuccessfully(int threadId) {
    }

    @Override
    public void onSendMessagesError(List<ReengMessage> listReengMessage) {
    }

    @Override
    public void onGSMSendMessageError(ReengMessage reengMessage, XMPPResponseCode responseCode) {
    }

    @Override
    public void onUpdateStateAcceptStranger(String userNumber) {
    }

    @Override
    public void onUpdateStateTyping(String friendJid, ThreadMessage threadMessage) {
    }

    @Override
    public void onTickTimedMessage(int threadId) {
    }

    @Override
    public void onDissolveGroup(ThreadMessage thread) {
    }

    @Override
    public void onNonReengResponse(int threadId, ReengMessage message, boolean isFake, String msg) {
    }

    @Override
    public void onRefreshMessage(int threadId) {
        Log.i(TAG, "onRefreshMessage threadId: " + threadId);
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadContactsData();
                }
            });
        }
    }

    @Override
    public void onChangeSettingTimedMessage(int threadId) {
    }

    @Override
    public void onUpdateMediaDetail(MediaModel mediaModel, int rowId) {
    }

    @Override
    public void onUpdateStateRoom() {
    }

    @Override
    public void onBannerDeepLinkUpdate(ReengMessage message, ThreadMessage thread) {
    }

    /**
     * Downloads the header background on the UI thread. Two seconds later, if the activity is
     * still alive and features exist, it stamps and reapplies them and refreshes the header
     * marker.
     */
    @Override
    public void onConfigBackgroundHeaderHomeChange() {
        Log.i(TAG, "onConfigBackgroundHeaderHomeChange");
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ImageBusiness.downloadAndSaveBackgroundHeaderHome();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mActivity != null && !mActivity.isFinishing()) {
                                if (listFeatures != null) {
                                    listFeatures.setLastTime();
                                    if (homeFeature != null) {
                                        homeFeature.setFeature(listFeatures);
                                    }
                                    notifyHeaderProfile();
                                }
                            }
                        }
                    }, 2000);
                }
            });
        }
    }

    @Override
    public void onConfigStickyBannerChanged() {

    }

    /**
     * Removing before posting merges repeated config changes into one pending run.
     */
    @Override
    public void onChange() {
        Log.i(TAG, "onChange LoadFeatures");
        if (mHandler != null) {
            mHandler.removeCallbacks(runnableLoadFeatures);
            mHandler.post(runnableLoadFeatures);
        }
    }

    @Override
    public void onMoreConfigChange() {
        Log.i(TAG, "onMoreConfigChange LoadFeatures");
        if (mHandler != null) {
            mHandler.removeCallbacks(runnableLoadFeatures);
            mHandler.post(runnableLoadFeatures);
        }
    }

    /**
     * Reloads when more than five minutes have passed since the stored time. For example, a gap of
     * 360000 ms is more than 300000 and reloads. Math.abs also triggers a reload if the clock has
     * moved back more than five minutes.
     */
    private void autoLoadData() {
        Log.d(TAG, "autoLoadData");
        if (mApplication != null && mApplication.isDataReady()) {
            long lastTime = SharedPrefs.getInstance().get("PREF_LAST_TIME_DATA_TAB_HOME", Long.class);
            if (Math.abs(System.currentTimeMillis() - lastTime) > 5 * 60 * 1000) {
                Log.d(TAG, "autoLoadData start");
                loadData(false);
                if (!mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    if (mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadContactsData();
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        android.util.Log.e(TAG, "onStart: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels pending announcement requests by their path tag so none finish while the
        // fragment is stopped.
        Http.cancel("announcement/api/new-announcements");
        android.util.Log.e(TAG, "onStop: ");
    }

    /**
     * Sticky, so it also receives an event posted before registration; it is removed at the end so
     * it is not delivered again. For an account update, the loyalty holder is found inside the
     * header's nested list at position 1, or at 1 or 2 when that list has three items.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(HomeHeaderEvent event) {
        Log.d(TAG, "onEvent: " + event);
        if (event.isNotifyExpandFeature()) {
            if (listFeatures != null) {
                listFeatures.setExpand(true);
                listFeatures.setLastTime();
                if (homeFeature != null) {
                    homeFeature.setFeature(listFeatures);
                }
                notifyHeaderProfile();
            }
        } else if (event.isNotifyCollapseFeature()) {
            if (listFeatures != null) {
                listFeatures.setExpand(false);
                listFeatures.setLastTime();
                if (homeFeature != null) {
                    homeFeature.setFeature(listFeatures);
                }
                notifyHeaderProfile();
            }
        } else if (event.isUpdateAccount()) {
            if (recyclerView != null) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
                if (holder instanceof HomeHeaderHolder) {
                    RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_view);
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    Objects.requireNonNull(adapter);
                    if (adapter.getItemCount() == 2) {
                        RecyclerView.ViewHolder homeLoyaltyHolder = recyclerView.findViewHolderForAdapterPosition(1);
                        if (homeLoyaltyHolder instanceof LoyaltyHomeHolder) {
                            ((LoyaltyHomeHolder) homeLoyaltyHolder).updateBalance(accountHomeModel);
                        }
                    } else if (adapter.getItemCount() == 3) {
                        if (recyclerView.findViewHolderForAdapterPosition(1) instanceof LoyaltyHomeHolder) {
                            RecyclerView.ViewHolder homeLoyaltyHolder = recyclerView.findViewHolderForAdapterPosition(1);
                            Objects.requireNonNull(homeLoyaltyHolder);
                            ((LoyaltyHomeHolder) homeLoyaltyHolder).updateBalance(accountHomeModel);
                        } else if (recyclerView.findViewHolderForAdapterPosition(2) instanceof LoyaltyHomeHolder) {
                            RecyclerView.ViewHolder homeLoyaltyHolder = recyclerView.findViewHolderForAdapterPosition(2);
                            Objects.requireNonNull(homeLoyaltyHolder);
                            ((LoyaltyHomeHolder) homeLoyaltyHolder).updateBalance(accountHomeModel);
                        }
                    }
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Reselecting the tab stops any fling and scrolls smoothly to the top. An app-list update
     * reloads icons and pins on the view's thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabHomeEvent event) {
        if (event.isReselected()) {
            if (layoutManager != null && recyclerView != null) {
                recyclerView.stopScroll();
                layoutManager.smoothScrollToPosition(recyclerView, null, 0);
            }
        }
        if (event.isUpdateNotify()) {
            if (mApplication != null && !mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                loadNumberNotify();
            }
        }
        if (event.getItemMoreHomeUpdate() != null && event.getItemMoreHomeUpdate().isUpdateHomeApp()) {
            if (getView() == null) return;
            getView().post(() -> {

                getDataOther();
                getPinIcon();
            });
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnableDailyQuestEvent event) {
        if (getView() == null) return;
        getView().post(() -> {
        });
    }

    /**
     * This sticky event is not removed here, so each later register in onStart delivers it again.
     * The per-account key in checkShowOneTapLogin keeps the check itself to once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OneTapLoginEvent event) {
        if (event != null && event.isShow) {
            checkShowOneTapLogin();
        }
    }

    /**
     * Also sticky and not removed here, so while it stays posted with isUpdate true, every
     * registration runs a full refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateInfoSuccessMessageEvent(HomeActivity.UpdateAccountInfoEvent event) {
        if (event != null && event.isUpdate()) {
            onRefresh();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MytelPayEvent event) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountBalanceSelfCareEvent event) {
    }

    /**
     * Clears isLoading so loadData runs even if a request is already in flight, then removes the
     * sticky event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FlashSaleCampaintEvent event) {
        Log.d(TAG, "onEvent: " + event);
        if (event != null) {
            if (event.isUpdateFlashSale()) {
                isLoading = false;
                loadData(false);
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Selects again the line matching PREF_MSISDN, defaulting to the current one, then redraws the
     * loyalty item and removes the sticky event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateAccountEvent(SCAccountActivity.SCAccountEvent event) {
        Log.d(TAG, "onEvent: " + event);
        if (event != null) {
            if (accountHomeModel != null && accountHomeModel.getListModelShow() != null) {
                String msisdn = mPref.getString("PREF_MSISDN", accountHomeModel.currentSelect.getMsisdn());
                for (int i = 0; i < accountHomeModel.getListModelShow().size(); i++) {
                    SCLoyaltyBalanceModel item = accountHomeModel.getListModelShow().get(i);
                    if (item.getMsisdn().equals(msisdn)) {
                        accountHomeModel.currentSelect = item;
                        accountHomeModel.getListModelShow().remove(i);
                        accountHomeModel.getListModelShow().add(i, accountHomeModel.currentSelect);
                        updateItem(loyaltyHomeModel);
                        break;
                    }
                }
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread, and getBalance starts
     * from there.
     */
    @Subscribe
    public void onBalanceChange(WSSCRestful.BalanceChangeEvent event) {
        if (event != null && recyclerView != null) {
            getBalance();
        }
    }

    /**
     * Sets the ignore-draw flag on the application before fetching the balance, which then passes
     * the line data to the permanent notification helper.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReloadPermanent(PermanentNotificationReloadEvent event) {
        if (event != null && getView() != null) {
            mApplication.setIgnoreDrawPermanentNotification(true);
            getBalance();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Builds the account model only when none exists yet and balances are cached, using the same
     * selection rule as processDataBalance, then rebinds adapter position 2.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshBalanceFromHomeSC(RefreshSCBalanceEvent event) {
        if (event != null) {
            Log.e("CheckBalance", "onRefreshBalanceFromSC: ");
            if (event.getAccountHomeModel() != null && accountHomeModel == null && CollectionUtils.isNotEmpty(lisLoyaltyBalance)) {
                accountHomeModel = new AccountHomeModel();
                accountHomeModel.setListLoyaltyBalance(lisLoyaltyBalance);
                accountHomeModel.setListModelShow(lisLoyaltyBalance);
                String msisdnPref = mPref.getString("PREF_MSISDN", null);
                if (msisdnPref != null) {
                    for (int i = 0; i < accountHomeModel.getListModelShow().size(); i++) {
                        SCLoyaltyBalanceModel item = accountHomeModel.getListModelShow().get(i);
                        if (item.getMsisdn().equals(msisdnPref)) {
                            accountHomeModel.currentSelect = item;
                            accountHomeModel.getListModelShow().remove(i);
                            accountHomeModel.getListModelShow().add(i, accountHomeModel.currentSelect);
                            break;
                        }
                    }
                } else {
                    accountHomeModel.currentSelect = lisLoyaltyBalance.get(0);
                    accountHomeModel.getListModelShow().remove(0);
                }
                adapter.notifyItemChanged(2);
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onListSub(ArrayList<SCSubListModel> listAllSub) {

    }

    @Override
    public void onTopupClick() {

    }

    @Override
    public void onAccountClick(SCSubListModel.OcsAccount item) {

    }

    @Override
    public void onUtilitiesClick() {

    }

    @Override
    public void onStoreClick() {

    }

    @Override
    public void onLoyaltyClick() {

    }

    @Override
    public void onAVNOChange() {

    }

    @Override
    public void onInforClick() {

    }

    @Override
    public void onLoginClick() {

    }

    @Override
    public void onServicesClick() {

    }

    @Override
    public void onSwitch(boolean isChecked) {

    }

    @Override
    public void onUserInfoClick() {

    }

    /**
     * For a line that passes the check in the first branch, the four balances are copied into an
     * account object (promo narrowed to int) and self-care opens with TYPE 2. Other lines open the
     * account deep link.
     */
    @Override
    public void clickViewBalance() {
        if (accountHomeModel != null) {
            if (accountHomeModel.currentSelect != null) {
                SCLoyaltyBalanceModel scSubListModel = accountHomeModel.currentSelect;
                if (scSubListModel.isMytel()) {
                    SCSubListModel.OcsAccount account = new SCSubListModel.OcsAccount();
                    account.setBalance(scSubListModel.getMainBalance().getMain().getAmount());
                    account.setData(scSubListModel.getMainBalance().getData().getAmount());
                    account.setPromotion((int) scSubListModel.getMainBalance().getPromo().getAmount());
                    account.setVoice(scSubListModel.getMainBalance().getVoice().getAmount());

                    Intent intent = new Intent(mActivity, TabSelfCareActivity.class);
                    intent.putExtra("TYPE", 2);
                    intent.putExtra("DATA", new SCBundle(-1, account));
                    mActivity.startActivity(intent);
                } else {
                    DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://account", false);
                }
            }

        }
    }

    @Override
    public void onItemClick(AllModel item) {
        if (item == null || mActivity == null) {
            return;
        }
        mActivity.setMediaToPlayVideo(item);
    }

    @Override
    public void onBannerClick(SCBanner banner) {

    }

    @Override
    public void onItemServiceClick(int position) {

    }

    /**
     * Type 1 opens the gift confirmation. Any other type opens package details with that type and
     * logs a package view.
     */
    @Override
    public void onPackageClick(SCPackage scPackage, int type, String extra) {
        if (type == 1) {
            new GiftConfirmationDialogV2(getActivity(), scPackage).show();
        } else {
            new PackageDetailDialogV2(getActivity(), scPackage, 0, type).show();
            Map<String, Object> map = new HashMap<>();
            map.put("package_name", scPackage.getName());
            InsiderUtils.logEvent(ApplicationController.self(), "package_view", map);
        }
    }

    @Override
    public void onPackageListClick() {
    }

    @Override
    public void onRenewExplainClick() {
    }

    @Override
    public void onHeaderClick(SCRecommentPackage recommentPackage) {
        SCBundle scBundle = new SCBundle(0);
        Intent intent = new Intent(mActivity, TabSelfCareActivity.class);
        intent.putExtra("TYPE", 10);
        intent.putExtra("DATA", scBundle);
        mActivity.startActivity(intent);
    }

    @Override
    public void onClickButtonSave() {

    }

    @Override
    public void onClickButtonDiscard() {

    }

    @Override
    public void onClickAnnouncement(AnnouncementHome home, int position) {

    }

    @Override
    public void onHistoryClick() {

    }

    /**
     * Sets the daily flag on the shared announcement model and redraws it.
     */
    public void showTextViewDailyQuest() {
        mAnnouncementHome.hasDaily = true;
        showItem(announcementHomeModel);
    }

    @Override
    public void onAllDealClick() {
        startActivity(HomeFlashSaleActivity.getCallingIntent(getContext()));
    }

    @Override
    public void onFSProductClick(FSProduct fsProduct) {
        startActivity(HomeFlashSaleActivity.getCallingIntent(getContext(), fsProduct));
    }

    /**
     * Posts the refetch to the view's thread; without a view the change is ignored.
     */
    @Override
    public void onBalanceChange(SCSubListModel sub) {
        if (getView() == null) return;
        getView().post(() -> {
            getBalance();
        });
    }

    /**
     * Rebinds one child inside a nested list, but only if the outer holder at that position is
     * bound and is the expected holder class.
     */
    private void notifyDataChangeItemHomeFeatureHolder(int position, int childPosition) {
        if (recyclerView != null && recyclerView.findViewHolderForAdapterPosition(position) != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder instanceof HomeFeatureHolder) {
                RecyclerView.Adapter adapter = ((RecyclerView) holder.itemView.findViewById(R.id.recycler_view)).getAdapter();
                Objects.requireNonNull(adapter);
                adapter.notifyItemChanged(childPosition);
            }
        }
    }

    private void notifyDataChangeItemHomeHeaderHolder(int position, int childPosition) {
        if (recyclerView != null && recyclerView.findViewHolderForAdapterPosition(position) != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder instanceof HomeHeaderHolder) {
                RecyclerView.Adapter adapter = ((RecyclerView) holder.itemView.findViewById(R.id.recycler_view)).getAdapter();
                Objects.requireNonNull(adapter);
                adapter.notifyItemChanged(childPosition);
            }
        }
    }

    /**
     * Launches the companion app when its launch intent exists; otherwise opens its store listing
     * as a new task.
     */
    private void openAppMytelPay() {
        Intent launchIntent = mActivity.getPackageManager().getLaunchIntentForPackage("com.mytelpay.eu");
        if (launchIntent != null) {
            startActivity(launchIntent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.mytelpay.eu"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can open the store page on this device.
            }
        }
    }

    @Override
    public void onScroll(boolean isScrolling) {
    }

    @Override
    public void confirmOtpListener(String otp, boolean isConfirm) {
        if (isConfirm) {
            doConfirmEnableFinger(otp);
        }
    }

    /**
     * Saves the login flag, encrypted device id and phone once the user accepts the success
     * dialog.
     */
    @Override
    public void confirmEnableSuccessFinger(boolean isOk) {
        if (isOk) {
            saveLoginByAccount(true);
            sharedPref.edit().putString("device_id", deviceId).apply();
            sharedPref.edit().putString("phone_login_bio", phoneNumber).apply();
        }
    }

    /**
     * Devices that support fingerprint go straight to enabling; the rest are sent to the system
     * settings dialog.
     */
    @Override
    public void enableFinger() {
        if (DeviceUtils.isFingerprintAuthAvailable(mActivity)) {
            doEnableFingerPrint();
        } else {
            showFingerSettingSystem();
        }
    }

    @Override
    public void onNotRightNow() {
        saveLoginByAccount(false);
    }

    /**
     * On API 30 and up, opens fingerprint enrolment with an authenticator extra of 15. API 28 and
     * 29 use the same enrolment action and older versions the security settings, both with 32783.
     */
    @Override
    public void onSetting() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent("android.settings.FINGERPRINT_ENROLL");
            intent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 15);
        } else {
            String action;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                action = "android.settings.FINGERPRINT_ENROLL";
            } else {
                action = "android.settings.SECURITY_SETTINGS";
            }
            int allowedAuthenticator = 32783;
            intent = new Intent(action);
            intent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", allowedAuthenticator);
        }
        startActivity(intent);
    }

    /**
     * Sends the encrypted phone and device id with the token (subId followed by the raw device
     * id). On success it shows the OTP dialog and saves the request id for doConfirmEnableFinger.
     * HTTP 500 and 502 show a toast; other codes, and non-HTTP errors mapped to -1, do nothing.
     */
    private void doEnableFingerPrint() {
        dialogOTPFinger = DialogOTPFinger.newInstance(true, false);
        mActivity.dismissDialogFragment(dialogOTPFinger.getClass().getName());
        dialogOTPFinger.setListener(this);

        DialogFingerSuccess dialogFingerSuccess = DialogFingerSuccess.newInstance(true, getString(R.string.fingerprint_ready_setup));
        dialogFingerSuccess.setListener(this);

        String mEncrypted = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, phoneNumber, publicKey);

        deviceId = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, DeviceHelper.getDeviceId(mApplication), publicKey);

        String accessToken = mApplication.getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        if (!TextUtils.isEmpty(accessToken)) {
            try {
                subId = JWTUtils.getSubId(accessToken);
                sharedPref.edit().putString("sub_id", subId).apply();
                android.util.Log.d(TAG, "doCheckLoginWithFinger: " + subId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // subId is only refreshed when a token exists, so without one the token is built from any
        // earlier subId.
        bioMetricToken = subId + DeviceHelper.getDeviceId(mApplication);
        Log.d(TAG, "doEnableFingerPrint: mE = " + mEncrypted + "\ndE = " + deviceId);
        composite.startSubscription(mApiService.doEnableBioMetric(mEncrypted, deviceId, bioMetricToken),
                new BaseResponseListener<BioMetricEnableResponse>() {
                    @Override
                    public void onSuccess(BioMetricEnableResponse bioMetricEnableResponse) {
                        if (bioMetricEnableResponse != null && bioMetricEnableResponse.isSuccess()) {
                            dialogOTPFinger.show(getFragmentManager(), dialogOTPFinger.getClass().getName());
                            requestId = bioMetricEnableResponse.getResult().getReqId();
                            sharedPref.edit().putString("request_id_finger", requestId).apply();
                        }
                        Log.e(TAG, "Enable BioMetric Success: " + new Gson().toJson(bioMetricEnableResponse));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Enable BioMetric Error: " + e.getMessage());
                        int responseCode = e instanceof HttpException ? ((HttpException) e).code() : -1;
                        switch (responseCode) {
                            case 400:
                                // Already registered
                                mActivity.dismissDialogFragment(dialogFingerSuccess.getClass().getName());
                                dialogFingerSuccess.show(getFragmentManager(), dialogFingerSuccess.getClass().getName());
                                isEnableFinger = true;
                                SharedPrefs.getInstance().put(phoneNumber, true);
                                sharedPref.edit().putString("device_id", deviceId).apply();
                                sharedPref.edit().putString("phone_login_bio", phoneNumber).apply();
                                sharedPref.edit().putString("bio_metric_token", bioMetricToken).apply();
                                break;
                            case 500:
                            case 502:
                                ToastUtils.makeText(getContext(), getString(R.string.e500_internal_server_error));
                                break;
                        }
                    }

                    @Override
                    public void onStartCall() {
                    }
                });
    }

    /**
     * Encrypts the phone, the stored request id and the OTP. On success it dismisses the OTP
     * dialog, shows the success dialog, stores the token on the account, and saves the login flag,
     * device id and phone. Any error shows the invalid-OTP toast, whatever its cause.
     */
    private void doConfirmEnableFinger(String otpText) {
        DialogFingerSuccess dialogFingerSuccess = DialogFingerSuccess.newInstance(false, getString(R.string.finger_setup_success_message));
        mActivity.dismissDialogFragment(dialogFingerSuccess.getClass().getName());
        dialogFingerSuccess.setListener(this);

        String mEncrypted = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, phoneNumber, publicKey);
        String rIEncrypted = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, requestId, publicKey);
        String otpEncrypted = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, otpText, publicKey);
        Log.e(TAG, "doConfirmEnableFinger: mE = " + mEncrypted + "\nrqI = " + rIEncrypted + "\notp= " + otpEncrypted);
        composite.startSubscription(mApiService.doConfirmEnableBioMetric(mEncrypted, rIEncrypted, otpEncrypted),
                new BaseResponseListener<BioMetricEnableResponse>() {
                    @Override
                    public void onSuccess(BioMetricEnableResponse bioMetricEnableResponse) {
                        if (bioMetricEnableResponse != null && bioMetricEnableResponse.isSuccess()) {
                            dialogOTPFinger.dismiss();
                            dialogFingerSuccess.show(getFragmentManager(), dialogFingerSuccess.getClass().getName());
                            if (!TextUtils.isEmpty(bioMetricToken)) {
                                sharedPref.edit().putString("bio_metric_token", bioMetricToken).apply();
                                mApplication.getReengAccountBusiness().getCurrentAccount().setBioMetricToken(bioMetricToken);
                            }
                            saveLoginByAccount(true);
                            sharedPref.edit().putString("device_id", deviceId).apply();
                            sharedPref.edit().putString("phone_login_bio", phoneNumber).apply();
                        }
                        Log.e(TAG, "Enable BioMetric Success: " + new Gson().toJson(bioMetricEnableResponse));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Enable BioMetric Error: " + e.getMessage());
                        ToastUtils.makeText(getContext(), getString(R.string.invalid_otp));
                    }

                    @Override
                    public void onStartCall() {
                    }
                });
    }

    private void showFingerSettingSystem() {
        DialogSettingFingerSystem dialogSettingFingerSystem = DialogSettingFingerSystem.newInstance();
        mActivity.dismissDialogFragment(dialogSettingFingerSystem.getClass().getName());
        dialogSettingFingerSystem.setListener(this);
        dialogSettingFingerSystem.show(getFragmentManager(), dialogSettingFingerSystem.getClass().getName());
    }

    /**
     * Stores the flag under the subId itself and does nothing until a subId has been read from the
     * access token.
     */
    private void saveLoginByAccount(boolean isLoginByAccount) {
        if (!TextUtils.isEmpty(subId)) {
            sharedPref.edit().putBoolean(subId, isLoginByAccount).apply();
            android.util.Log.d(TAG, "saveLoginByAccount: " + isLoginByAccount);
        }
    }

    @Override
    public void onClick(View v) {
        // Logged-in users tapping the bell open notifications and hide the marker, and others go
        // to settings. The announcement, play and balance cases repeat the checks of
        // onClickAnnouncement and clickViewBalance.
        switch (v.getId()) {
            case R.id.icSearch:
                onClickSearch();
                break;
            case R.id.icNotify:
                if (mApplication.getReengAccountBusiness().checkUserLoginV2()) {
                    onClickNotify();
                    showViewHeader(R.id.viewNewNotify, View.GONE);
                } else {
                    onClickSetting();
                }
                break;
            case R.id.avatar:
                onClickSetting();
                break;
            case R.id.icDaily:
                hasDailyQuest = false;
                showViewHeader(R.id.viewNewDaily, View.GONE);
                clickDailyQuest();
                break;
            case R.id.rlAnnouncement:
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.makeText(mActivity, mActivity.getString(R.string.e604_error_connect_server));
                    return;
                }
                if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    mActivity.showDialogLogin();
                } else {

                    AnnouncementHome announcementHome = new AnnouncementHome();
                    announcementHome.setListAnnouncementDetail(listAnnouncementPublicChat);

                    Intent intent = new Intent(mActivity, PublicChatActivity.class);
                    intent.putExtra("data", new Gson().toJson(announcementHome));
                    startActivity(intent);
                }
                break;
            case R.id.rtvPlay:
                if (listAnnouncementDetails != null && countAC >= 0 && countAC < listAnnouncementDetails.size()
                        && listAnnouncementDetails.get(countAC).getTypeAnnouncement() != null) {
                    if (listAnnouncementDetails.get(countAC).getTypeAnnouncement().equals("URL")) {
                        UrlConfigHelper.getInstance(mApplication);
                        UrlConfigHelper.gotoWebViewOnMedia(ApplicationController.self(), mActivity, listAnnouncementDetails.get(countAC).getLink());
                    } else if (listAnnouncementDetails.get(countAC).getTypeAnnouncement().equals("DEEP_LINK")) {
                        DeepLinkHelper.getInstance().openSchemaLink(mActivity, listAnnouncementDetails.get(countAC).getLink());
                    } else {
                        mActivity.showToast(R.string.e601_error_but_undefined);
                    }
                }
                break;
            case R.id.viewContent:
                if (accountHomeModel != null) {
                    if (accountHomeModel.currentSelect != null) {
                        SCLoyaltyBalanceModel scSubListModel = accountHomeModel.currentSelect;
                        if (scSubListModel.isMytel()) {
                            SCSubListModel.OcsAccount account = new SCSubListModel.OcsAccount();
                            account.setBalance(scSubListModel.getMainBalance().getMain().getAmount());
                            account.setData(scSubListModel.getMainBalance().getData().getAmount());
                            account.setPromotion((int) scSubListModel.getMainBalance().getPromo().getAmount());
                            account.setVoice(scSubListModel.getMainBalance().getVoice().getAmount());

                            Intent intent = new Intent(mActivity, TabSelfCareActivity.class);
                            intent.putExtra("TYPE", 2);
                            intent.putExtra("DATA", new SCBundle(-1, account));
                            mActivity.startActivity(intent);
                        } else {
                            DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://account", false);
                        }
                    }
                }
                break;
            case R.id.tvLogin:
                mActivity.loginFromAnonymous();
                break;
            case R.id.layoutPoint:
                if (mActivity != null) {
                    Intent intent = new Intent(mActivity, TabSelfCareActivity.class);
                    intent.putExtra("TYPE", 13);
                    mActivity.startActivity(intent);
                }
                break;
            case R.id.icHelpCC:
                clickHelpCenter();
                break;
            default:
                break;
        }
    }

    /**
     * Code 1 means the pins changed. Pins are re-read from the first group of the app-level icon
     * list and the library is rebuilt.
     */
    @Override
    public void onResponse(Object obj) {
        if (obj instanceof Integer) {
            int code = (int) obj;
            if (code == 1) {
                if (!Utilities.isEmpty(mApplication.getListAllApp())) {
                    listPins = mApplication.getListAllApp().get(0).getListItem();
                    initItemAppLibrary();
                }
            }
        }
    }

    @Override
    public void obSubPackSuccess() {
        bindAvatar();
    }

    @Override
    public void onAddNumber() {
    }

    /**
     * Skipped once a rank code is stored. Both outcomes hide the refresh spinner when the base
     * class allows popups.
     */
    private void loadCardInfo() {
        if (!TextUtils.isEmpty(SCUtils.getRankCode())) {
            return;
        }
        new WSSCRestful(mActivity).getCardInquiry(new ListenerRest<SCCardInquiryModel>() {
            @Override
            public void onResponse(SCCardInquiryModel response) {
                super.onResponse(response);
                if (response != null && response.getData() != null) {
                    String rankCode = response.getData().getRankCode();
                    SCUtils.setRankCode(rankCode);
                    Log.d(TAG, "onResponse: " + rankCode);
                }
                if (canShowPopup()) {
                    hideRefresh();
                }
            }
        }, error -> {
            if (canShowPopup()) {
                hideRefresh();
            }
        });
    }

    /**
     * A reply with code 200 becomes the public-chat entry, and its time and JSON are cached for
     * checkToLoadLastMessage's 5-minute window. Any other code, or a failure, shows the tap-here
     * label without caching. Every path then loads server announcements.
     */
    private void loadLastMessagePublicChat() {
        CommonApi.getInstance().getLastMessagePublicChat(new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                Log.d("PublicChatDebug", "data: " + response);
                JSONObject jsonObject = new JSONObject(response);
                AnnouncementDetail announcementDetail = new AnnouncementDetail();
                if (jsonObject.optInt("code") == 200) {
                    String jsonData = jsonObject.optString("data");
                    LastMessagePublicChat lastMessagePublicChat = new Gson().fromJson(jsonData, LastMessagePublicChat.class);
                    if ("text".equalsIgnoreCase(lastMessagePublicChat.getMessageType())) {
                        announcementDetail.setContent(lastMessagePublicChat.getUserInfo().getName() + ": " + lastMessagePublicChat.getContent());
                    } else {
                        announcementDetail.setContent(lastMessagePublicChat.getUserInfo().getName() + ": " + mActivity.getString(R.string.label_public_chat_message_default_sticker));
                    }
                    announcementDetail.setRankCode(lastMessagePublicChat.getUserInfo().getRankCode());

                    SharedPref.newInstance(mActivity).putLong("TIME_REQUEST_LAST_MESSAGE_PUBLIC_CHAT", TimeHelper.getCurrentTime());
                    SharedPref.newInstance(mActivity).putString("DATA_LAST_MESSAGE_PUBLIC_CHAT", jsonData);
                } else {
                    announcementDetail.setContent(mActivity.getString(R.string.label_tab_here));
                }
                announcementDetail.setPublicChat(true);

                if (listAnnouncementDetails == null) {
                    listAnnouncementDetails = new ArrayList<>();
                } else {
                    listAnnouncementDetails.clear();
                }
                listAnnouncementDetails.add(announcementDetail);

                loadDataAnnouncement();
            }

            @Override
            public void onFailure(String exception) {
                super.onFailure(exception);
                Log.e(TAG, "onFailure: " + exception);

                AnnouncementDetail announcementDetail = new AnnouncementDetail();
                announcementDetail.setContent(mActivity.getString(R.string.label_tab_here));
                announcementDetail.setPublicChat(true);

                if (listAnnouncementDetails != null) {
                    listAnnouncementDetails.clear();
                }
                listAnnouncementDetails.add(announcementDetail);

                loadDataAnnouncement();
            }
        });
    }

    /**
     * When the model has no exchange balance (-1), it is filled first from the rank and balance
     * cached in preferences. The network result then overwrites them, refreshes the cache, stores
     * the rank code and may show the new-rank dialog.
     */
    private void getNewRank() {
        if (accountHomeModel == null || accountHomeModel.getExchangeBalance() == -1) {
            if (accountHomeModel == null) {
                accountHomeModel = new AccountHomeModel();
            }
            if (mApplication.getPref().getLong("balance_new", -1) != -1) {
                accountHomeModel.setCurrentRankName(mApplication.getPref().getString("rank_new", ""));
                accountHomeModel.setExchangeBalance(mApplication.getPref().getLong("balance_new", -1));
                updateItem(loyaltyHomeModel);
            }
        }

        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(mApplication);
        }
        wsscRestful.getNewRank(new Response.Listener<RestSCNewRank>() {
            @Override
            public void onResponse(RestSCNewRank response) {
                if (getView() == null) {
                    return;
                }

                if (response != null && response.getData() != null) {
                    SCUtils.setNewRank(response.getData());

                    if (accountHomeModel != null) {
                        accountHomeModel.setCurrentRankName(response.getData().getCurrentRankName());
                        accountHomeModel.setExchangeBalance(response.getData().getExchangeBalance());
                        mApplication.getPref().edit().putLong("balance_new", (long) response.getData().getExchangeBalance()).apply();
                        mApplication.getPref().edit().putString("rank_new", response.getData().getCurrentRankName()).apply();
                        updateItem(loyaltyHomeModel);
                    }

                    SCUtils.setRankCode(response.getData().getCurrentRankName());

                    showDialogNewRank(response.getData());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Shows the dialog whenever the server's flag asks for it, then records the current time under
     * KEY_TIME_SHOW_NEW_RANK.
     */
    private void showDialogNewRank(SCNewRank scNewRank) {
        long lastTime = SharedPrefs.getInstance().get("KEY_TIME_SHOW_NEW_RANK", Long.class);
        if (scNewRank.isShowPopup()) {
            SCDialogNewRank scDialogNewRank = SCDialogNewRank.newInstance(scNewRank);
            mActivity.dismissDialogFragment(scDialogNewRank.getClass().getName());
            scDialogNewRank.show(getChildFragmentManager(), scDialogNewRank.getClass().getName());

            SharedPrefs.getInstance().put("KEY_TIME_SHOW_NEW_RANK", TimeHelper.getCurrentTime());
        }
    }

    /**
     * Finds the loyalty holder inside the header's nested list, at position 1 when that list has
     * two items and at 1 or 2 when it has three, and gives it the current account model.
     */
    private void updateViewLoyaltyHome() {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
        if (holder == null || !(holder instanceof HomeHeaderHolder)) {
            return;
        }

        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Objects.requireNonNull(adapter);
        if (adapter.getItemCount() == 2) {
            RecyclerView.ViewHolder homeLoyaltyHolder = recyclerView.findViewHolderForAdapterPosition(1);
            if (homeLoyaltyHolder == null || !(homeLoyaltyHolder instanceof LoyaltyHomeHolder)) {
                return;
            }

            ((LoyaltyHomeHolder) homeLoyaltyHolder).updateLoyaltyModel(accountHomeModel);
        } else if (adapter.getItemCount() == 3) {
            RecyclerView.ViewHolder homeAccountHolder = recyclerView.findViewHolderForAdapterPosition(1);
            RecyclerView.ViewHolder homeLoyaltyHolder = recyclerView.findViewHolderForAdapterPosition(2);
            if (homeAccountHolder != null && homeAccountHolder instanceof LoyaltyHomeHolder) {
                ((LoyaltyHomeHolder) homeAccountHolder).updateLoyaltyModel(accountHomeModel);
            } else if (homeLoyaltyHolder != null && homeLoyaltyHolder instanceof LoyaltyHomeHolder) {
                ((LoyaltyHomeHolder) homeLoyaltyHolder).updateLoyaltyModel(accountHomeModel);
            }
        }
    }

    private void showBanner(MediaHomeModel model) {
    }

    private void showViewHeader(int viewId, int visibility) {
    }

    /**
     * Sticky event that makes the fragment run the one-tap login check when isShow is true.
     */
    public static class OneTapLoginEvent {
        boolean isShow;

        public OneTapLoginEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    /**
     * Sticky event that, when updateFlashSale is true, forces a home reload even while a request
     * is running.
     */
    public static class FlashSaleCampaintEvent {
        private boolean updateFlashSale;

        public FlashSaleCampaintEvent(boolean updateFlashSale) {
            this.updateFlashSale = updateFlashSale;
        }

        public boolean isUpdateFlashSale() {
            return updateFlashSale;
        }
    }

    /**
     * Carries a subscription line; the fragment's handler for it has an empty body.
     */
    public static class AccountBalanceSelfCareEvent {
        SCSubListModel scSubListModel;

        public AccountBalanceSelfCareEvent(SCSubListModel scSubListModel) {
            this.scSubListModel = scSubListModel;
        }

        public SCSubListModel getScSubListModel() {
            return scSubListModel;
        }

        public void setScSubListModel(SCSubListModel scSubListModel) {
            this.scSubListModel = scSubListModel;
        }
    }

    /**
     * Sticky event whose handler only posts an empty runnable.
     */
    public static class EnableDailyQuestEvent {
        boolean isShow;

        public EnableDailyQuestEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }
}
