/*
 * Builds the home screen's "more" tab. It shows a profile header with avatar, name and status, and
 * a list of menu rows. Each row's visibility comes from config flags, account state and per-row
 * "new" badges. onAttach caches the host activity, application, account business and a private
 * SharedPreferences file. onCreateView inflates the layout, looks up the views, computes badges
 * and routes every row's click to onClick, which dispatches on view id. Account, config and
 * data-ready callbacks redraw the affected parts through mHandler, and badge dismissal times live
 * in preferences under fixed keys checked with TimeHelper.checkTimeInDay.
 */
package com.jalrolix.mocha.fragment.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.FeedbackActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.api.log.LogApi;
import com.jalrolix.mocha.database.model.MoreItemDeepLink;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.AccumulatePointHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.LuckyWheelHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.VipInfoChangeListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Implements the listener interfaces so one instance is both the click handler for every menu row
 * and the subscriber for account and data callbacks. The overridden onChange, onMoreConfigChange,
 * onAVNOChange and onDataReady come from these interfaces.
 */
public class MoreOptionHomeFragment extends Fragment implements View.OnClickListener, ClickListener.IconListener,
        InitDataListener, VipInfoChangeListener {
    private static final String TAG = MoreOptionHomeFragment.class.getSimpleName();

    private LinearLayout mViewTotalPoint;
    private LinearLayout mViewLuckyWheel;
    private LinearLayout mViewNearYou;//Find friend nearby
    private LinearLayout mViewQRScan;
    private LinearLayout mViewAVNO;
    private LinearLayout mViewPhoneShop;
    private LinearLayout mViewDeepLink;
    private LinearLayout mViewRegisterVIP;
    private ImageView mImgSetting;
    private HomeActivity mParentActivity;
    private Resources mRes;
    private LinearLayout mViewGuestBook;
    private LinearLayout mViewListGame;
    private LinearLayout mViewContacts;
    private LinearLayout mViewInviteFriends;
    private LinearLayout mViewCallSub;
    private LinearLayout mFeedback;

    private TextView mTvwAvatar, mTvwAvatarDefault;
    private TextView mTvwCallSub;
    private TextView mTvwTotalPoint;
    private TextView mTvwAVNOTitle;
    private TextView mTvwDeepLink;
    private CircleImageView mImgAvatar;
    private ImageView mImgAvatarBlur;
    private View rootView;
    private View mHeaderProfile;
    private LinearLayout mLlVip;
    private ImageView mImgIconDeepLink;
    /**
     * Created in onAttach and cleared in onDetach; the account, config and data-ready callbacks
     * post their view updates through it.
     */
    private Handler mHandler;
    private ApplicationController mApplication;

    private int totalPoint = -1;
    /**
     * Private preferences file holding the last-click timestamps that decide whether the "new"
     * badges show.
     */
    private SharedPreferences mPref;
    private EllipsisTextView mTvwName;
    private EllipsisTextView mTvwStatus;
    // data
    private ReengAccountBusiness mAccountBusiness;
    /**
     * Small "new" badge views. Each is shown or hidden by comparing a stored click time, or a
     * config flag, against the current day.
     */
    private View mViewNewWheel, mViewNewDeepLink, mViewNewListGame, mViewNewSetting;
    /**
     * Decoded again on every onCreateView and recycled in onDestroyView, so each view lifetime
     * owns its own copy.
     */
    private Bitmap bmBlurDefault;
    /**
     * The scroll view and the progress layout are toggled as a pair by drawProfile: progress while
     * application data is not ready, the menu once it is.
     */
    private NestedScrollView mNestedScrollView;
    private View mViewProgress;
    private TextView mTvwRegisterVip;

    /**
     * Takes no parameters; the Bundle is attached empty.
     */
    public static MoreOptionHomeFragment newInstance() {
        MoreOptionHomeFragment fragment = new MoreOptionHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every later method reads the fields set here. The host must be a HomeActivity or the cast
     * throws ClassCastException. The Handler is bound to the looper of the thread running
     * onAttach, which is the main thread for fragment lifecycle calls.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHandler = new Handler();
        mParentActivity = (HomeActivity) getActivity();
        mRes = mParentActivity.getResources();
        mApplication = (ApplicationController) mParentActivity.getApplication();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mPref = mParentActivity.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
    }

    /**
     * Drops the handler made in onAttach; a new one is created on the next attach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mHandler = null;
    }

    /**
     * findComponent must run before the badge checks and setMenuTouchListener, because they use
     * the fields it fills. The VIP listener added here is removed in onDestroyView, pairing the
     * two per view. The wheel and list-game badges are computed only here, once per view creation.
     * The profile itself is drawn from onResume or onDataReady.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.menu_home, container, false);
        mAccountBusiness.addVipInfoChangeListener(this);
        bmBlurDefault = BitmapFactory.decodeResource(mRes, R.drawable.ic_call_blur);
        findComponent();
        checkShowNewWheel();
        checkShowNewListGame();
        setMenuTouchListener();
        return rootView;
    }

    /**
     * Undoes onCreateView: unregisters the VIP listener and recycles the default blur bitmap
     * decoded there.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAccountBusiness.removeVipInfoChangeListener(this);
        if (bmBlurDefault != null) {
            bmBlurDefault.recycle();
        }
    }

    /**
     * The data-ready listener is added on every resume and removed in onPause, so onDataReady only
     * reaches this fragment while it is resumed. If data is not ready yet, the profile is drawn
     * later by onDataReady.
     */
    @Override
    public void onResume() {
        super.onResume();
        ListenerHelper.getInstance().addInitDataListener(this);
        drawVipInfo();
        if (mApplication.isDataReady()) {
            drawProfile();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        ListenerHelper.getInstance().removeInitDataListener(this);
    }

    /**
     * Used when the fragment is a pager page. Rows are refreshed only when the page becomes
     * visible and the view exists. Before onCreateView, getView() is null and the views drawItem
     * touches are not looked up yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            drawItem();
        }
    }

    /**
     * Caches every view the other methods touch. The casts must match the widget types in the
     * menu_home layout or they throw at runtime.
     */
    private void findComponent() {
        //profile header
        mHeaderProfile = rootView.findViewById(R.id.profile_number_layout);
        mImgAvatarBlur = (ImageView) rootView.findViewById(R.id.profile_avatar_blur);
        mImgAvatar = (CircleImageView) rootView.findViewById(R.id.profile_avatar_image);

        mTvwName = (EllipsisTextView) rootView.findViewById(R.id.profile_name);
        mTvwStatus = (EllipsisTextView) rootView.findViewById(R.id.profile_status);
        // The font is loaded from the application's assets on each view creation and applied only
        // to the status line.
        Typeface typeface = Typeface.createFromAsset(mApplication.getAssets(), "fonts/utm_Helve.ttf");
        mTvwStatus.setTypeface(typeface);
        mLlVip = (LinearLayout) rootView.findViewById(R.id.ll_vip);
        mTvwAvatar = (TextView) rootView.findViewById(R.id.contact_avatar_text);
        mTvwAvatarDefault = (TextView) rootView.findViewById(R.id.text_avatar_default);
        //menu items
        mTvwTotalPoint = (TextView) rootView.findViewById(R.id.menu_accumulate_point);
        mViewAVNO = (LinearLayout) rootView.findViewById(R.id.menu_avno);
        mViewPhoneShop = (LinearLayout) rootView.findViewById(R.id.menu_phone_shop);
        mTvwAVNOTitle = (TextView) rootView.findViewById(R.id.menu_avno_title);
        mViewTotalPoint = (LinearLayout) rootView.findViewById(R.id.menu_accumulate);
        mViewLuckyWheel = (LinearLayout) rootView.findViewById(R.id.menu_lucky_wheel);
        mViewNearYou = (LinearLayout) rootView.findViewById(R.id.menu_near_you);
        mViewQRScan = (LinearLayout) rootView.findViewById(R.id.menu_qr_scan);

        //deeplink
        mViewDeepLink = (LinearLayout) rootView.findViewById(R.id.menu_deepLink);
        mImgIconDeepLink = (ImageView) rootView.findViewById(R.id.menu_deeplink_icon);
        mTvwDeepLink = (TextView) rootView.findViewById(R.id.menu_deeplink_title);

        mViewRegisterVIP = (LinearLayout) rootView.findViewById(R.id.menu_register_vip);
        mTvwRegisterVip = rootView.findViewById(R.id.menu_register_vip_text);
        mImgSetting = (ImageView) rootView.findViewById(R.id.profile_setting_icon);
        mViewGuestBook = (LinearLayout) rootView.findViewById(R.id.menu_guest_book);
        mViewListGame = (LinearLayout) rootView.findViewById(R.id.menu_list_game);
        mViewContacts = (LinearLayout) rootView.findViewById(R.id.menu_contacts);
        mViewInviteFriends = (LinearLayout) rootView.findViewById(R.id.menu_invite_friends);
        mViewCallSub = (LinearLayout) rootView.findViewById(R.id.menu_call_subscription);
        mFeedback = (LinearLayout) rootView.findViewById(R.id.menu_feedback);
        mTvwCallSub = (TextView) rootView.findViewById(R.id.menu_call_subscription_text);

        //view new
        mViewNewWheel = rootView.findViewById(R.id.layout_new_wheel);
        mViewNewDeepLink = rootView.findViewById(R.id.menu_deeplink_new);
        mViewNewListGame = rootView.findViewById(R.id.layout_new_list_game);
        mViewNewSetting = rootView.findViewById(R.id.profile_setting_icon_new);
        //nest loading
        mNestedScrollView = (NestedScrollView) rootView.findViewById(R.id.scrollview_menu_home);
        mViewProgress = rootView.findViewById(R.id.layout_progress_menu_home);
    }

    /**
     * Shows the progress layout and returns while data is not ready. Otherwise it fills the header
     * from the current account and ends with drawItem, so the config-driven rows refresh together
     * with the profile. With a null account only the default blurred avatar is drawn; name and
     * status keep whatever they showed before, and the AVNO row is not redrawn.
     */
    private void drawProfile() {
        Log.i(TAG, "drawprofile");
        if (!mApplication.isDataReady()) {
            mViewProgress.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
            return;
        }
        //thong tin profile o day
        mViewProgress.setVisibility(View.GONE);
        mNestedScrollView.setVisibility(View.VISIBLE);
        long start = System.currentTimeMillis();
        ReengAccount mCurrentAccount = mAccountBusiness.getCurrentAccount();
        if (mCurrentAccount != null) {
            String statusContent = mCurrentAccount.getStatus();
            String name = mCurrentAccount.getName();
            if (!TextUtils.isEmpty(statusContent)) {
                mTvwStatus.setVisibility(View.VISIBLE);
                mTvwStatus.setEmoticonStatus(mApplication, statusContent, mCurrentAccount.getIdInt(), mCurrentAccount);
            } else {
                // INVISIBLE keeps the status line's space in the header, unlike GONE. The text is
                // cleared so an earlier status cannot stay on screen.
                mTvwStatus.setVisibility(View.INVISIBLE);
                mTvwStatus.setText("");
            }
            if (name != null && name.length() > 0) {
                mTvwName.setText(name);
            } else {
                mTvwName.setText("");
            }
            String lastChangeAvatar = mCurrentAccount.getLastChangeAvatar();
            // A non-empty last-change value means the account has its own avatar, which the avatar
            // business draws. Otherwise the bundled blur bitmap is blurred into the background
            // image.
            if (!TextUtils.isEmpty(lastChangeAvatar))
                mApplication.getAvatarBusiness().setMyAvatar(mImgAvatar, mTvwAvatar, mTvwAvatarDefault, mCurrentAccount, null);
            else
                ImageHelper.blurAvatar(mApplication, null, bmBlurDefault, mImgAvatarBlur);
            drawAVNO(mCurrentAccount);
        } else {
            ImageHelper.blurAvatar(mApplication, null, bmBlurDefault, mImgAvatarBlur);
        }
        drawItem();
        // Logs the elapsed milliseconds of the whole redraw.
        Log.i(TAG, "[] drawProfile take " + (System.currentTimeMillis() - start));
    }


    /**
     * Decision table. The row is hidden when AVNO is disabled or the account is null. It is also
     * hidden when isViettel() is true. Otherwise it is shown, and the title depends on the
     * account's AVNO number. With no number it depends on isVietnam(): for example, an empty
     * number and isVietnam() true give avno_title. With a number it is the manager title.
     */
    private void drawAVNO(ReengAccount account) {
        Log.d(TAG, "avno: " + mAccountBusiness.isAvnoEnable());
        if (mAccountBusiness.isAvnoEnable() && account != null) {
            if (mAccountBusiness.isViettel()) {
                mViewAVNO.setVisibility(View.GONE); //ẩn luôn
            } else {
                mViewAVNO.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(account.getAvnoNumber())) {
                    if (mAccountBusiness.isVietnam())
                        mTvwAVNOTitle.setText(mRes.getString(R.string.avno_title));
                    else
                        mTvwAVNOTitle.setText(mRes.getString(R.string.avno_title_not_vn));
                } else {
                    mTvwAVNOTitle.setText(mRes.getString(R.string.avno_manager_title));
                }
            }
        } else {
            mViewAVNO.setVisibility(View.GONE);
        }
    }

    /**
     * Five rows each mirror one ConfigBusiness flag, and the settings badge follows isUpdate(). It
     * then re-evaluates the deep-link row and the call-subscription row, so a single call
     * refreshes every config-dependent row.
     */
    private void drawItem() {
        //ad spoint
        if (mApplication.getConfigBusiness().isEnableSpoint()) {
            mViewTotalPoint.setVisibility(View.VISIBLE);
        } else {
            mViewTotalPoint.setVisibility(View.GONE);
        }
        //ad wheel
        if (mApplication.getConfigBusiness().isEnableLuckyWheel()) {
            mViewLuckyWheel.setVisibility(View.VISIBLE);
        } else {
            mViewLuckyWheel.setVisibility(View.GONE);
        }
        //ad qr
        if (mApplication.getConfigBusiness().isEnableQR()) {
            mViewQRScan.setVisibility(View.VISIBLE);
        } else {
            mViewQRScan.setVisibility(View.GONE);
        }
        //ad guestbook
        if (mApplication.getConfigBusiness().isEnableGuestBook()) {
            mViewGuestBook.setVisibility(View.VISIBLE);
        } else {
            mViewGuestBook.setVisibility(View.GONE);
        }
        //ad list game
        if (mApplication.getConfigBusiness().isEnableListGame()) {
            mViewListGame.setVisibility(View.VISIBLE);
        } else {
            mViewListGame.setVisibility(View.GONE);
        }
        if (mApplication.getConfigBusiness().isUpdate()) {
            mViewNewSetting.setVisibility(View.VISIBLE);
        } else {
            mViewNewSetting.setVisibility(View.GONE);
        }
        //deeplink
        checkShowItemDeepLink();
        //call sub
        checkAndShowCallSub();
    }

    /**
     * A missing preference reads as 0. The badge is shown whenever checkTimeInDay rejects the
     * stored time, and hidden when it accepts it.
     */
    private void checkShowNewWheel() {
        long lastTimeClick = mPref.getLong("PREF_LUCKEY_WHEEL_LAST_TIME_CLICK", 0);
        if (TimeHelper.checkTimeInDay(lastTimeClick)) {
            mViewNewWheel.setVisibility(View.GONE);
        } else {
            mViewNewWheel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With no deep-link item in config the whole row is hidden. Otherwise its icon, title and
     * badge come from the item. The badge shows only for an item flagged new whose stored click
     * time fails checkTimeInDay. The deep-link click handler writes that time.
     */
    private void checkShowItemDeepLink() {
        MoreItemDeepLink itemDeepLink = mApplication.getConfigBusiness().getMoreItemDeepLink();
        if (itemDeepLink != null) {
            mViewDeepLink.setVisibility(View.VISIBLE);
            // The placeholder drawable is referenced through the fully qualified app R class,
            // because the imported R is a different class.
            ImageLoaderManager.getInstance(mApplication).displayImageBanner(itemDeepLink.getIcon(), mImgIconDeepLink, com.jalrolix.mocha.app.R.drawable.ic_home_invite);
            mTvwDeepLink.setText(itemDeepLink.getTitle());
            if (itemDeepLink.isNew()) {
                long lastTimeClick = mPref.getLong("PREF_ITEM_DEEPLINK_LAST_TIME_CLICK", 0);
                if (TimeHelper.checkTimeInDay(lastTimeClick)) {
                    mViewNewDeepLink.setVisibility(View.GONE);
                } else {
                    mViewNewDeepLink.setVisibility(View.VISIBLE);
                }
            } else {
                mViewNewDeepLink.setVisibility(View.GONE);
            }
        } else {
            mViewDeepLink.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as the wheel badge, using the timestamp that the list-game click handler writes.
     */
    private void checkShowNewListGame() {
        long lastTimeClick = mPref.getLong("PREF_LIST_GAME_LAST_TIME_CLICK", 0);
        if (TimeHelper.checkTimeInDay(lastTimeClick)) {
            mViewNewListGame.setVisibility(View.GONE);
        } else {
            mViewNewListGame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shown only when the call-out state is non-zero and AVNO is disabled. For example, state 1
     * with AVNO off shows it, and any state with AVNO on hides it. drawAVNO needs AVNO enabled to
     * show its row, so for one isAvnoEnable() value the two rows exclude each other.
     */
    private void checkAndShowCallSub() {
        if (mApplication.getReengAccountBusiness().getCallOutState() != 0 && !mApplication.getReengAccountBusiness().isAvnoEnable()) {
            mViewCallSub.setVisibility(View.VISIBLE);
            mTvwCallSub.setText(mRes.getString(R.string.title_mocha_callout));
        } else {
            mViewCallSub.setVisibility(View.GONE);
        }

    }

    /**
     * Every clickable header view and menu row uses this fragment as its listener. A new row needs
     * both a registration here and a matching case in onClick.
     */
    private void setMenuTouchListener() {
        mTvwStatus.setOnClickListener(this);
        mImgAvatar.setOnClickListener(this);
        mHeaderProfile.setOnClickListener(this);
        mLlVip.setOnClickListener(this);
        mViewRegisterVIP.setOnClickListener(this);
        mViewLuckyWheel.setOnClickListener(this);

        //deeplink
        mViewDeepLink.setOnClickListener(this);
        mViewTotalPoint.setOnClickListener(this);
        //NearBy
        mViewNearYou.setOnClickListener(this);
        //QR
        mViewQRScan.setOnClickListener(this);
        mViewGuestBook.setOnClickListener(this);
        mViewListGame.setOnClickListener(this);
        mViewContacts.setOnClickListener(this);
        mImgSetting.setOnClickListener(this);
        mViewInviteFriends.setOnClickListener(this);
        mViewCallSub.setOnClickListener(this);
        mViewAVNO.setOnClickListener(this);
        mViewPhoneShop.setOnClickListener(this);
        mFeedback.setOnClickListener(this);

    }

    /**
     * Dispatches on the clicked view's id; ids without a case fall to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header area, avatar and status line all open the user's own profile.
            case R.id.profile_number_layout:
            case R.id.profile_avatar_image:
            case R.id.profile_status:
                NavigateActivityHelper.navigateToMyProfile(mParentActivity);
                break;
            case R.id.profile_setting_icon:
                NavigateActivityHelper.navigateToSettingActivity(mParentActivity, -1);
                break;
            case R.id.menu_invite_friends:
                NavigateActivityHelper.navigateToInviteFriends(mParentActivity, 25, false);
                break;
            case R.id.menu_contacts:
                mParentActivity.openContacts();
                break;
            case R.id.ll_vip:
                // The VIP badge opens SettingActivity directly with a "fragment" extra of 13. It
                // starts it through HomeActivity's two-argument startActivity.
                Intent intent = new Intent(mApplication, SettingActivity.class);
                intent.putExtra("fragment", 13);
                mParentActivity.startActivity(intent, true);
                break;
            case R.id.menu_accumulate:
                AccumulatePointHelper.getInstance(mApplication).navigateToTotalPoint(mParentActivity);
                break;
            case R.id.menu_register_vip:
                confirmRegisterVip();
                break;
            case R.id.menu_lucky_wheel:
                // Only hides the wheel badge and does not write a click time here. runOnUiThread
                // runs the block at once when already on the main thread.
                if (mViewNewWheel.getVisibility() == View.VISIBLE) {
                    mParentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mViewNewWheel.setVisibility(View.GONE);
                        }
                    });
                }
                LuckyWheelHelper.getInstance(mApplication).navigateToLuckyWheel(mParentActivity);
                break;
            case R.id.menu_near_you:
                // Only the coarse location permission is requested here, with request code 2; the
                // nearby screen (setting page 14) asks for the fine one itself.
                if (!PermissionHelper.allowedPermission(mParentActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    PermissionHelper.requestPermissionWithGuide(mParentActivity, Manifest.permission.ACCESS_COARSE_LOCATION, 2);
                } else {
                    NavigateActivityHelper.navigateToSettingActivity(mParentActivity, 14);
                }
                break;
            case R.id.menu_guest_book:
                GuestBookHelper.getInstance(mApplication).navigateToGuestBookMain(mParentActivity);
                break;
            case R.id.menu_list_game:
                // Hides the badge and stores the click time under the key checkShowNewListGame
                // reads, so the badge stays hidden while checkTimeInDay accepts that time.
                if (mViewNewListGame.getVisibility() == View.VISIBLE) {
                    mParentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mViewNewListGame.setVisibility(View.GONE);
                            mPref.edit().putLong("PREF_LIST_GAME_LAST_TIME_CLICK", System.currentTimeMillis()).apply();
                        }
                    });
                }
                NavigateActivityHelper.navigateToMoreApps(mParentActivity);
                break;
            //deeplink
            case R.id.menu_deepLink:
                // Stores the click time under the key checkShowItemDeepLink reads on the next
                // drawItem.
                if (mViewNewDeepLink.getVisibility() == View.VISIBLE) {
                    mParentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mViewNewDeepLink.setVisibility(View.GONE);
                            mPref.edit().putLong("PREF_ITEM_DEEPLINK_LAST_TIME_CLICK", System.currentTimeMillis()).apply();
                        }
                    });
                }

                // The item is read again at click time, since config may have changed after the
                // row was drawn. A null item shows an error toast and leaves onClick.
                MoreItemDeepLink itemDeepLink = mApplication.getConfigBusiness().getMoreItemDeepLink();
                if (itemDeepLink == null) {
                    mParentActivity.showToast(R.string.e601_error_but_undefined);
                    return;
                }
                // The banner click is logged only while the fragment still has an activity. The
                // link is then opened whether or not it was logged.
                Activity activity = getActivity();
                if (activity != null) {
                    ((ApplicationController) activity.getApplicationContext()).getLogApi().logBanner(itemDeepLink.getDeepLink(), LogApi.TypeService.MORE, null);
                }
                DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, itemDeepLink.getDeepLink());
                break;
            case R.id.menu_call_subscription:
                NavigateActivityHelper.navigateToAVNOManager(mParentActivity);
                break;
            case R.id.menu_avno:
                // Mirrors drawAVNO's title choice. An account with an AVNO number goes to the
                // manager screen. A null account or an empty number goes to the change-AVNO screen
                // with argument 0.
                ReengAccount currentAccount = mApplication.getReengAccountBusiness().getCurrentAccount();
                if (currentAccount != null && !TextUtils.isEmpty(currentAccount.getAvnoNumber()))
                    NavigateActivityHelper.navigateToAVNOManager(mParentActivity);
                else
                    NavigateActivityHelper.navigateToChangeAVNO(mApplication, mParentActivity, 0);
                break;
            case R.id.menu_phone_shop:
                // A fixed schema link opened through the same DeepLinkHelper path as the
                // configured deep-link row.
                String url = "mytel://survey?ref=http%3A%2F%2Fportal.example%2F";
                DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, url);
                break;
            case R.id.menu_qr_scan:
                // Without camera permission it requests it with the guide dialog and request code
                // 4, instead of opening the scanner.
                if (!PermissionHelper.allowedPermission(mParentActivity, Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermissionWithGuide(mParentActivity, Manifest.permission.CAMERA, 4);
                } else {
                    NavigateActivityHelper.navigateToQRScan(mParentActivity);
                }
                break;
            case R.id.menu_feedback:
                FeedbackActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    private void handleRegisterVip(String msisdn) {
        if (!TextUtils.isEmpty(msisdn)) {
            ReportHelper.checkShowConfirmOrRequestFakeMo(mApplication, mParentActivity, null, msisdn, "home_menu");
        }
    }

    private void confirmRegisterVip() {
    }

    /**
     * Posts to mHandler so the view changes run on the handler's looper. Both the VIP rows and the
     * call-subscription row depend on account state, so both are redrawn.
     */
    @Override
    public void onChange() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                drawVipInfo();
                checkAndShowCallSub();
            }
        });
    }

    /**
     * Redraws the deep-link and call-subscription rows, then the whole profile. drawProfile ends
     * in drawItem, so all config-driven rows reflect the new config.
     */
    @Override
    public void onMoreConfigChange() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                checkShowItemDeepLink();
                checkAndShowCallSub();
                drawProfile();
            }
        });
    }

    /**
     * Redraws only the AVNO row from the current account, and a null account hides it. It runs
     * directly on the calling thread, without posting to mHandler.
     */
    @Override
    public void onAVNOChange() {
        Log.i(TAG, "onAVNOChange");
        ReengAccount account = mAccountBusiness.getCurrentAccount();
        drawAVNO(account);
    }

    /**
     * The register row needs a non-VIP account with both isVietnam() and isViettel() true, while
     * the VIP badge needs a VIP account. So at most one of the two is visible: for example, a VIP
     * account hides the register row and shows the badge.
     */
    private void drawVipInfo() {
        if (!mAccountBusiness.isVip() && mAccountBusiness.isVietnam() && mAccountBusiness.isViettel()) {
            mViewRegisterVIP.setVisibility(View.VISIBLE);
        } else {
            mViewRegisterVIP.setVisibility(View.GONE);
        }
        if (mAccountBusiness.isVip()) {
            mLlVip.setVisibility(View.VISIBLE);
        } else {
            mLlVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
    }

    private boolean isViewVisible(View view) {
        if (mParentActivity == null) return false;
        Rect scrollBounds = new Rect();
        mNestedScrollView.getDrawingRect(scrollBounds);

        float top = ViewCompat.getY(view);
        float bottom = top + view.getHeight() - mRes.getDimension(R.dimen.action_bar_height) - mRes.getDimension(R.dimen.height_tablayout);

        Log.i(TAG, "scrollBounds.top: " + scrollBounds.top + " top: " + top + " scrollBounds.bottom: " + scrollBounds.bottom
                + " bottom: " + bottom);

        return scrollBounds.top <= top && scrollBounds.bottom >= bottom;
    }

    /**
     * Scrolls the menu back to the top, through the activity's UI thread.
     */
    public void onTabReselected() {
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mNestedScrollView.scrollTo(0, 0);
            }
        });
    }

    /**
     * Posts drawProfile, which hides the progress layout and shows the menu now that data is
     * ready.
     */
    @Override
    public void onDataReady() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                drawProfile();
            }
        });
    }

    private void drawTotalPoint() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (totalPoint < 0) {
                    mTvwTotalPoint.setVisibility(View.GONE);
                } else {
                    DecimalFormat formatter = new DecimalFormat("###,###,###");
                    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                    symbols.setGroupingSeparator('.');
                    formatter.setDecimalFormatSymbols(symbols);
                    mTvwTotalPoint.setVisibility(View.VISIBLE);
                    mTvwTotalPoint.setText(formatter.format(totalPoint));
                }
            }
        });
    }
}
