/*
 * Provides a base activity whose subclasses share app-wide lifecycle bookkeeping and a toolbox of
 * UI, navigation and playback helpers. Lifecycle callbacks feed ApplicationStateManager: onStart
 * and focus regain report foreground, onStop and screen-off report background, and
 * onResume/onPause register and unregister this screen as the application's current activity and
 * event listener. Helpers build loading dialogs, toasts, fragment transactions, bottom sheets and
 * status-bar styles. Song playback starts in setMediaToPlaySong, playMusicSong or the
 * setMediaPlayingAudio* methods, goes through getMediaUrl when data must be fetched, and ends in
 * playSongWithPlaylist, which opens KeengPlayerActivity. When a listen-together session exists,
 * playback waits for the menu 135 callback from EventOnMediaHelper.
 */
package com.jalrolix.mocha.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.jraska.falcon.Falcon;
import com.mytel.myid.R;
import com.useinsider.insider.Insider;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.broadcast.ScreenStateReceiver;
import com.jalrolix.mocha.business.ApplicationStateManager;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.news.NewsApiImp;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.common.utils.ShareUtils;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.AVNOHelper;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.MusicBackgroundHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.ads.AdsManager;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.helper.workmanager.SettingWorkManager;
import com.jalrolix.mocha.listeners.ChargeMoneyAVNOListener;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.EventAppListener;
import com.jalrolix.mocha.listeners.ScreenStateListener;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.auth.ui.DialogLoading;
import com.jalrolix.mocha.module.backup_restore.restore.RestoreManager;
import com.jalrolix.mocha.module.entertainment.activity.HomeEntertainmentActivity;
import com.jalrolix.mocha.module.gamezone.acivity.GameZoneActivity;
import com.jalrolix.mocha.module.keeng.KeengPlayerActivity;
import com.jalrolix.mocha.module.keeng.TabKeengActivity;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.CategoryModel;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;
import com.jalrolix.mocha.module.keeng.model.PlayingList;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.network.restful.GsonRequest;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.network.restful.WSRestCommon;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestModel;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.utils.DialogLoadData;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.DialogMediaInfo;
import com.jalrolix.mocha.module.keeng.widget.buttonSheet.BottomDialog;
import com.jalrolix.mocha.module.keeng.widget.buttonSheet.BottomSheetAdapter;
import com.jalrolix.mocha.module.keeng.widget.buttonSheet.BottomSheetData;
import com.jalrolix.mocha.module.movie.DialogConfirmMovie;
import com.jalrolix.mocha.module.newdetails.utils.CommonUtils;
import com.jalrolix.mocha.module.public_chat.PublicChatActivity;
import com.jalrolix.mocha.module.response.NewsContentResponse;
import com.jalrolix.mocha.module.search.activity.SearchAllActivity;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.module.selfcare.loginhelper.ConnectionBuilderForTesting;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.ui.dialog.BottomSheetChargerCard;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerActivity;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.mocha.v5.utils.ToastUtils;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.jivesoftware.smack.XMPPException;

/**
 * Implements three callback roles for itself. EventAppListener receives force-update and
 * auth-conflict events once onResume registers it. IconListener handles the force-update dialog's
 * click. ScreenStateListener receives screen on/off broadcasts through mScreenStateReceiver.
 */
public class BaseSlidingFragmentActivity extends AppCompatActivity implements EventAppListener,
        ClickListener.IconListener, ScreenStateListener {
    /**
     * Built from the runtime class, so log lines carry the concrete subclass name rather than this
     * base class.
     */
    private final String TAG = getClass().getSimpleName();
    private ApplicationController applicationController;
    private MusicBackgroundHelper musicBgHelper;
    /**
     * Shared by showLoadingDialog and showLoadingSelfCare. It is created lazily and set back to
     * null by hideLoadingDialog, so the next show builds a fresh dialog.
     */
    protected com.jalrolix.mocha.ui.dialog.DialogLoading mLoadingDialog;
    /**
     * Points to this activity only between onResume and onPause. The force-update dialog receives
     * it as its click target, so clicks reach onIconClickListener while the screen is resumed.
     */
    private ClickListener.IconListener mClickHandler;
    /**
     * Records whether hideStatusBar last hid the bar. Repeated hide or show calls therefore return
     * early instead of resetting system UI flags again.
     */
    private boolean isHideStatus = false;
    private FragmentManager mFragmentManager;
    /**
     * Reassigned by every fragment helper below, so it only ever holds the most recently begun
     * transaction.
     */
    private FragmentTransaction mFragmentTransaction;
    private ScreenStateReceiver mScreenStateReceiver;
    private Toolbar mToolBar;
    private MessageBusiness mMessageBusiness;
    private ApplicationStateManager mAppStateManager;
    private BottomSheetChargerCard bottomSheetChargerCard;
    /**
     * Timestamp in milliseconds of the last loginFromAnonymous call, used for its one-second
     * debounce.
     */
    private long lastClick;
    private DialogLoading dialogLoading;

    /**
     * Created on the UI thread in onResume and cleared in onPause. Event callbacks post through it
     * to reach the main thread.
     */
    private Handler mHandler;

    private Toast mToast;
    private View mToastLayout;
    private TextView mTvwToastContent;
    private CallbackManager callbackManager;
    /**
     * The main bottom sheet opened by the showPopupMore overloads. Each new sheet dismisses the
     * previous one before replacing it.
     */
    BottomDialog mBottomSheetFirst;
    /**
     * Read here only through dismissBottomSheetSecond, which several bottom-sheet item types call.
     */
    BottomDialog mBottomSheetSecond;

    /**
     * Dialog registered by callers through setCurrentPrefixDialog so that dismissPrefixDialog can
     * close it later.
     */
    private Dialog currentPrefixDialog;
    /**
     * Most recent song or video request. The playback entry points cancel it first, so a slow
     * response from an earlier tap cannot open a player after a newer choice.
     */
    GsonRequest lastRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Night mode is settled before super.onCreate so the first inflation already uses the
        // right resources. Only PublicChatActivity follows the device's night setting; every other
        // screen is forced into day mode. API 31+ uses UiModeManager.setApplicationNightMode;
        // older versions fall back to AppCompatDelegate's process-wide default.
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        if (CommonUtils.isNightMode(this) && this instanceof PublicChatActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }

        Log.d(TAG, "[] onCreate : start");

        // The collaborators are fetched before super.onCreate. Fragments restored during
        // super.onCreate that call back into these helpers then find them already set.
        applicationController = (ApplicationController) getApplication();
        musicBgHelper = new MusicBackgroundHelper(applicationController);
        mMessageBusiness = applicationController.getMessageBusiness();
        mAppStateManager = applicationController.getAppStateManager();
        mFragmentManager = getSupportFragmentManager();
        super.onCreate(savedInstanceState);
        // Lets the image loader know the notification bar height, measured from this activity's
        // resources.
        ImageLoaderManager.getInstance(BaseSlidingFragmentActivity.this).setHeightNotificationBar(getResources());
        // Receives Facebook SDK results. onActivityResult forwards results to it, and
        // getCallbackManager recreates it if it was ever null.
        callbackManager = CallbackManager.Factory.create();

        Log.d(TAG, "[] onCreate : finish");
        // Runs after super.onCreate, so the enter animation chosen by subclass type is applied to
        // this activity's opening.
        setTransitionOnCreate();
        Configuration configuration = getResources().getConfiguration();
        // Caps the font scale of the configuration currently in use. See adjustFontScale.
        adjustFontScale(configuration);
    }

    /**
     * Limits the system font scale to 1.3 so large accessibility text cannot break layouts.
     * Example: with a fontScale of 1.5 and a density of 3.0, fontScale becomes 1.3 and
     * scaledDensity becomes 1.3 × 3.0 = 3.9. Scales of 1.3 or below leave the configuration
     * untouched. The change is pushed into the base context's resources through
     * updateConfiguration.
     */
    public void adjustFontScale(Configuration configuration) {
        if (configuration.fontScale > 1.3) {
            configuration.fontScale = (float) 1.3;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the incoming context with LocaleManager's language before the activity attaches.
        // Every resource lookup, including those in onCreate, then resolves in the chosen locale.
        Context newContext = LocaleManager.setLocale(context);
        super.attachBaseContext(newContext);
    }

    /**
     * On API 19 and 20, only the translucent-status flag is cleared. From API 21, the window also
     * draws the bar background and is painted either R.color.status_bar (colored) or fully
     * transparent.
     */
    public void changeStatusBar(boolean colored) {
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (colored) {
                    window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.status_bar));
                } else {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            }
        }
    }

    /**
     * Toggles fullscreen on two levels: the window flags and the decor view's system UI flags.
     * Each branch clears the opposing window flag before setting its own, so FULLSCREEN and
     * FORCE_NOT_FULLSCREEN are never both left on.
     */
    public void showStatusBarWap(boolean isShow) {
        Log.i(TAG, "showStatusBarWap start: " + isShow);
        if (isShow) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            exitFullscreenWap();
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setFullscreenWap();
        }
        Log.i(TAG, "showStatusBarWap finish");
    }

    public void exitFullscreenWap() {
        // Zero resets every system UI visibility flag, undoing both setFullscreenWap and
        // hideStatusBar.
        getWindow().getDecorView().setSystemUiVisibility(0);
    }

    /**
     * From KitKat, hides both the status and navigation bars and lays content out behind them.
     * IMMERSIVE_STICKY makes bars revealed by a swipe hide again on their own. Older versions only
     * hide the status bar.
     */
    public void setFullscreenWap() {
        int newUiOptions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }

    public Toolbar getToolBarView() {
        return mToolBar;
    }

    /**
     * The cast throws ClassCastException for a view that is not a Toolbar. Until this is called,
     * getToolBarView returns null and setCustomViewToolBar does nothing.
     */
    public void setToolBar(View toolbarView) {
        mToolBar = (Toolbar) toolbarView;
    }

    /**
     * Replaces every existing toolbar child with the given view, sized to fill the toolbar, and
     * makes the toolbar visible.
     */
    public void setCustomViewToolBar(View v) {
        if (mToolBar == null) return;
        mToolBar.removeAllViews();
        Toolbar.LayoutParams param = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT,
                Toolbar.LayoutParams.MATCH_PARENT);
        mToolBar.addView(v, param);
        mToolBar.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the shared loading dialog with no title, the generic loading text, and no cancel on
     * back.
     */
    public void showDialogLoadingNew() {
        // show loading
        showLoadingDialog(null, getString(R.string.loading));
    }

    public void hideDialogLoadingNew() {
        hideLoadingDialog();
    }

    /**
     * Reports foreground before super.onStart and notifies the state manager after it.
     * initScreenStateReceiver creates the receiver only once per instance, and
     * registerScreenReceiver then registers it. The Insider session started here is stopped in
     * onStop.
     */
    @Override
    public void onStart() {
        Log.d(TAG, " ---> onStart");
        mAppStateManager.applicationEnterForeground(this, false);
        super.onStart();
        mAppStateManager.notifyActivityStarted(this);
        initScreenStateReceiver();
        registerScreenReceiver();
        Insider.Instance.start(BaseSlidingFragmentActivity.this);
    }

    /**
     * Inflates the custom toast layout once per activity and reuses one Toast, so each new message
     * replaces the text of the previous one. The toast sits at the bottom with a 200 px vertical
     * offset.
     */
    private void inflateToast() {
        if (mToast == null) {
            mToastLayout = getLayoutInflater().inflate(R.layout.custom_toast,
                    (ViewGroup) findViewById(R.id.toast_layout_root));
            mTvwToastContent = (TextView) mToastLayout.findViewById(R.id.text);
            mToast = new Toast(getApplicationContext());
            mToast.setGravity(Gravity.BOTTOM, 0, 200);
            mToast.setView(mToastLayout);
        }
    }

    /**
     * Delegates to MusicBackgroundHelper, which onResume and onPause also resume and pause. A
     * sound started here therefore follows the screen's visibility.
     */
    public void playSound(int soundResId, boolean playRepeat) {
        if (musicBgHelper != null) {
            musicBgHelper.startMusic(soundResId, playRepeat);
        }
    }

    public void stopSound() {
        if (musicBgHelper != null) {
            musicBgHelper.stopMusic();
        }
    }

    /**
     * Order of work on each resume: recreate the handler, route icon clicks here, make this the
     * popup helper's and the application's current activity, run checkConnection (which may
     * reconnect or show the force-update dialog), subscribe to app events, and resume background
     * music.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mClickHandler = this;
        PopupHelper.getInstance().setCurrentActivity(this);
        checkConnection();
        mMessageBusiness.addEventAppListener(this);
        applicationController.setCurrentActivity(this);
        musicBgHelper.resumeMusic();
        // PublicChatActivity re-evaluates night mode on every resume and calls applyDayNight. A
        // change in the device setting made while the screen was away then takes effect without
        // recreating the task.
        if (this instanceof PublicChatActivity) {
            Log.e(TAG, "onResume: " + CommonUtils.isNightMode(this));
            UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
            if (CommonUtils.isNightMode(this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            }
            getDelegate().applyDayNight();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        Log.d(TAG, "[] onPostResume: ");

    }

    /**
     * The handler and click handler are cleared first, so events arriving after pause are dropped
     * by the null checks in the event callbacks. clearReferences only clears the application's
     * current activity if it still points at this instance.
     */
    @Override
    protected void onPause() {
        mClickHandler = null;
        mHandler = null;
        Log.d(TAG, " ---> onPause: ");
        mMessageBusiness.removeEventAppListener();
        clearReferences();
        super.onPause();
        musicBgHelper.pauseMusic();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * Marks back presses so onWindowFocusChanged can tell a back navigation from the app leaving.
     * HomeActivity, the two quick screens and SearchAllActivity set the flag to false instead.
     * GameZoneActivity shows a full-screen ad after leaving; the ad unit id comes from the
     * remote-config key INTER_GAME_ZONE.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, " ---> onBackPressed: ");
        InputMethodUtils.hideSoftKeyboard(BaseSlidingFragmentActivity.this);
        if (this instanceof HomeActivity || this instanceof QuickReplyActivity ||
                this instanceof QuickMissCallActivity || this instanceof SearchAllActivity) {
            mAppStateManager.setBackPressed(false);
        } else {
            mAppStateManager.setBackPressed(true);
        }
        super.onBackPressed();
        if (this instanceof GameZoneActivity) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            String adsID = remoteConfig.getString("INTER_GAME_ZONE");
            AdsManager.getInstance().showAdsFullScreen(adsID);
        }
    }

    /**
     * Three rules feed the app-wide focus state. Losing focus right after a back press is recorded
     * as focused and clears the back flag, so onStop does not report background. Regaining focus
     * ends a for-result flow unless a photo-crop flow is still running. Regaining focus while the
     * app is marked as in background reports foreground again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Log.d(TAG, "onWindowFocusChanged");
        if (mAppStateManager.isBackPressed() && !hasFocus) {
            mAppStateManager.setBackPressed(false);
            mAppStateManager.setWindowFocused(true);
        } else {
            mAppStateManager.setWindowFocused(hasFocus);
        }

        if (!mAppStateManager.isTakePhotoAndCrop() &&
                mAppStateManager.isActivityForResult() && hasFocus) {
            setActivityForResult(false);
        }


        if (hasFocus && mAppStateManager.isAppWentToBg()) {
            mAppStateManager.applicationEnterForeground(this, false);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Marks that another activity was started for a result, so losing focus
     * is not treated as the app going to background.
     */
    public void setActivityForResult(boolean result) {
        mAppStateManager.setActivityForResult(result);
        Log.d(TAG, "setActivityForResult: " + result);
    }

    /**
     * Marks that a take-photo-and-crop flow is in progress.
     */
    public void setTakePhotoAndCrop(boolean takePhotoAndCrop) {
        mAppStateManager.setTakePhotoAndCrop(takePhotoAndCrop);
    }

    /**
     * super runs first so the result also reaches fragments, then Facebook login or share results
     * are delivered to the callback manager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The app is reported as in background in two cases: the screen is off, or the window lost
     * focus without a for-result flow in progress. Example: pressing home leaves the screen on but
     * the window unfocused with no for-result flow, so background is reported. Back navigation
     * sets focused to true first, so it does not report background.
     */
    @Override
    protected void onStop() {
        Insider.Instance.stop(BaseSlidingFragmentActivity.this);
        super.onStop();

        Log.d(TAG, " ---> onStop: isScreenOn--> " + mAppStateManager.isScreenOn()
                + " windownfocus: " + mAppStateManager.isWindowFocused()
                + " isActivityForResult: " + mAppStateManager.isActivityForResult());
        if (!mAppStateManager.isScreenOn() || (!mAppStateManager.isWindowFocused() && !mAppStateManager.isActivityForResult())) {
            mAppStateManager.applicationEnterBackground(this, false);
        }
    }

    /**
     * Lang nghe su thay doi huong man hinh
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The for-result and photo-crop flags live in the shared ApplicationStateManager. They are
     * reset here so a screen destroyed mid-flow does not leave them set for the next screen. The
     * loading dialog is hidden and the screen receiver unregistered after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (mAppStateManager.isActivityForResult())
            setActivityForResult(false);
        if (mAppStateManager.isTakePhotoAndCrop())
            setTakePhotoAndCrop(false);
        Log.d(TAG, " ---> onDestroy");
        clearReferences();
        PopupHelper.getInstance().releaseCurrentActivity(this);
        stopSound();
        super.onDestroy();
        hideLoadingDialog();
        unRegisterScreenReceiver();
    }

    /**
     * After the framework handles the callback, the result is forwarded to PermissionHelper so its
     * pending permission requests can complete.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /****************************
     * ACTIVITY HELPER
     ****************************/
    public void startActivity(Intent intent, boolean isAnim) {
        startActivity(intent);
    }

    public void fakeBackActivity(Intent intent) {
        // Starts the intent like any other launch; goToHome supplies intent flags that clear the
        // existing task.
        startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode, boolean isAnim) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Dismisses and drops the dialog only while it is showing. A created but hidden dialog is kept
     * and reused, and keeps the isCancelable value it was built with.
     */
    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * hien thi popup message
     *
     * @param messageId
     * @param title
     */

    public void showError(int messageId, String title) {
        // Resolves the string resource and delegates to the String overload.
        showError(getResources().getString(messageId), title);
    }

    /**
     * Skipped while the activity is finishing, because showing a dialog on a closing window fails.
     * The dialog has only a close button.
     */
    public void showError(String message, String title) {
        if (!isFinishing()) {
            DialogConfirm dialog = new DialogConfirm(this, true);
            dialog
                    .setLabel(title).setMessage(message)
                    .setNegativeLabel(getResources().getString(R.string.close))
                    .show();
        }
    }

    public void showLoadingDialog(final String title, final int messageId) {
        showLoadingDialog(title, getString(messageId));
    }

    public void showLoadingDialog(final String title, final String message) {
        showLoadingDialog(title, message, false);
    }

    /**
     * Posts to the UI thread so background callbacks may call it. A dialog that is already showing
     * has its label and message updated in place. A reused dialog keeps the cancelable setting it
     * was first created with.
     */
    public void showLoadingDialog(final String title, final String message, final boolean isCancelable) {
        this.runOnUiThread(new Runnable() {
            public void run() {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new com.jalrolix.mocha.ui.dialog.DialogLoading(BaseSlidingFragmentActivity.this, isCancelable);
                }
                mLoadingDialog.setLabel(title);
                mLoadingDialog.setMessage(message);
                if (BaseSlidingFragmentActivity.this != null && !BaseSlidingFragmentActivity.this.isFinishing())
                    mLoadingDialog.show();
            }
        });
    }

    /**
     * The message string is resolved on the calling thread before posting. The dialog is tinted
     * with the sc_primary color; because the instance is shared, that tint stays on it until
     * hideLoadingDialog drops it.
     */
    public void showLoadingSelfCare(final String title, final int messageId) {

        final String message = getString(messageId);
        this.runOnUiThread(new Runnable() {
            public void run() {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new com.jalrolix.mocha.ui.dialog.DialogLoading(BaseSlidingFragmentActivity.this, false);
                }
                mLoadingDialog.setColor(ContextCompat.getColor(BaseSlidingFragmentActivity.this, R.color.sc_primary));
                mLoadingDialog.setLabel(title);
                mLoadingDialog.setMessage(message);
                mLoadingDialog.show();

            }
        });
    }

    public void showToastCustomIcon(final String message, int icon) {
        // Delegates to ToastUtils with duration 0 and the custom-image style on the UI thread.
        this.runOnUiThread(() -> ToastUtils.showToast(this, message, 0, icon, ToastUtils.ToastType.customImage));
    }

    /*show toast and not icon*/
    public void showToast(final String msg, final int duration) {
        // An empty or null message is replaced with the generic undefined-error text, so the toast
        // never shows blank.
        this.runOnUiThread(new Runnable() {
            public void run() {
                inflateToast();
                if (TextUtils.isEmpty(msg)) {
                    mTvwToastContent.setText(R.string.e601_error_but_undefined);
                } else {
                    mTvwToastContent.setText(msg);
                }
                mToast.setDuration(duration);
                mToast.show();
            }
        });
    }

    /*show toast and not icon*/
    public void showToast(final int stringResourceId) {
        // Shows the resource text for Toast.LENGTH_LONG on the UI thread, using the shared toast
        // view.
        this.runOnUiThread(new Runnable() {
            public void run() {
                inflateToast();
                mTvwToastContent.setText(stringResourceId);
                mToast.setDuration(Toast.LENGTH_LONG);
                mToast.show();
            }
        });
    }

    public void showToast(final String msg) {
        // Convenience overload defaulting to Toast.LENGTH_LONG.
        showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * @param replaceFragment fragment shown in the container
     * @param isAddToStack    add to back stack
     */

    protected void executeFragmentTransaction(Fragment replaceFragment,
                                              int containerId, boolean isAddToStack, boolean isAnimation) {
        // Replaces whatever fragment fills the container. When requested, the swap is added to the
        // back stack with no name. commitAllowingStateLoss avoids the exception when this runs
        // after onSaveInstanceState, at the cost of possibly losing the change if state is
        // restored.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(containerId, replaceFragment);
        if (isAddToStack)
            mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Pops the top back-stack entry synchronously before replacing, so the new fragment takes the
     * place of the popped one in history. Example: stack [A, B] becomes [A] after the pop, then
     * [A, C] after the replace. Plain commit throws if state was already saved.
     */
    protected void executeAndRemoveCurrentFragmentTransaction(Fragment replaceFragment,
                                                              int containerId) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentManager.popBackStackImmediate();
        mFragmentTransaction.replace(containerId, replaceFragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }


    /**
     * Same as the untagged replace, but the fragment is tagged for findFragmentByTag and plain
     * commit is used. Calling it after onSaveInstanceState throws IllegalStateException.
     */
    protected void executeFragmentTransaction(Fragment replaceFragment,
                                              int containerId, boolean isAddToStack, boolean isAnimation, String tag) {
        mFragmentTransaction = mFragmentManager.beginTransaction();

        mFragmentTransaction.replace(containerId, replaceFragment, tag);
        if (isAddToStack)
            mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    /**
     * Tagged replace that tolerates running after onSaveInstanceState.
     */
    public void executeFragmentTransactionAllowLoss(Fragment replaceFragment, int containerId,
                                                    boolean isAddToStack, boolean isAnimation, String tag) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(containerId, replaceFragment, tag);
        if (isAddToStack)
            mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Adds on top of the container's existing fragments instead of replacing them. The optional
     * slides cover enter, exit, pop-enter and pop-exit, so going back plays the reverse motion.
     */
    protected void executeAddFragmentTransactionAllowLoss(Fragment fragment, int containerId, boolean isAddToStack, boolean isAnimation) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (isAnimation)
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        mFragmentTransaction.add(containerId, fragment);
        if (isAddToStack)
            mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Same as the state-loss-tolerant add, but with plain commit, which throws after
     * onSaveInstanceState.
     */
    protected void executeAddFragmentTransaction(Fragment fragment, int containerId, boolean isAddToStack, boolean isAnimation) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (isAnimation)
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        mFragmentTransaction.add(containerId, fragment);
        if (isAddToStack)
            mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    /**
     * Adds a tagged fragment without a back-stack entry, so back does not remove it. Callers find
     * it later by tag.
     */
    protected void executeAddFragmentTransaction(Fragment fragment, int containerId, String tag) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(containerId, fragment, tag);
        mFragmentTransaction.commit();
    }

    /**
     * Null is ignored. Otherwise the fragment is removed with plain commit.
     */
    protected void removeFragment(Fragment fragment) {
        if (fragment == null) return;
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.remove(fragment).commit();
    }


    /**
     * Detach tears down the fragment's view but keeps the fragment in the manager, so it can be
     * attached again later.
     */
    protected void detachFragment(Fragment fragment) {
        if (fragment == null) return;
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.detach(fragment).commit();
    }


    /**
     * popBackStack only queues a pop, so the entry count stays the same while the loop runs.
     * Example: with 3 entries, 3 pops are queued and each removes the top entry when the queue
     * executes. Exceptions, such as popping after state is saved, are logged and swallowed.
     */
    public void clearBackStack() {
        try {
            if (mFragmentManager.getBackStackEntryCount() > 0) {
                for (int i = 0; i < mFragmentManager.getBackStackEntryCount(); i++) {
                    mFragmentManager.popBackStack();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, " ---> clearBackStack", e);
        }
    }

    /**
     * Runs on every resume except on the login and restore screens. With a valid revision and an
     * unauthenticated XMPP session, it reconnects only when the account is valid and internet is
     * available: connectByToken if the application is ready, otherwise by starting the IM service.
     * With an invalid revision, the force-update dialog is shown instead.
     */
    public void checkConnection() {
        Log.i(TAG, " --->  checkConnection ...");
        //neu khong phai man dang nhap
        if (!(this instanceof LoginActivity)
                && !(this instanceof RestoreActivity)) {
            ReengAccountBusiness mAccountBusiness;
            mAccountBusiness = applicationController.getReengAccountBusiness();
            //neu chua bi bao update version moi
            if (mAccountBusiness.isValidRevision()) {
                //neu chua dang nhap xmpp
                if (!applicationController.getXmppManager().isAuthenticated()) {
                    //tai khoan hop le va co ket noi internet
                    if (mAccountBusiness.isValidAccount() &&
                            NetworkHelper.isConnectInternet(getApplicationContext())) {
                        //ket noi lai
                        if (applicationController.isReady()) {
                            Log.i(TAG, " ---> connectByToken when network is available");
                            applicationController.connectByToken();
                        } else {
                            applicationController.startIMService();
                        }
                    }
                }
            } else {
                //bi update version moi --> thong bao
                Log.i(TAG, "not valid revision");
                // The shared flag makes the force-update dialog appear once, not on each resume.
                // It is passed menu id 133, which onIconClickListener matches.
                if (!applicationController.getReengAccountBusiness().isShowForceDialog()) {
                    applicationController.getReengAccountBusiness().setShowForceDialog(true);
                    PopupHelper.getInstance().showDialogForceUpdate(this,
                            mAccountBusiness.getMsgForceUpdate(), mAccountBusiness.getUrlForceUpdate(),
                            mClickHandler, 133);
                }
            }
        }
    }

    /**
     * khoi dong lai ung dung
     */
    private void restartApp() {
        // Relaunches the app's launch intent in a new task and then kills the current process, so
        // all in-memory state starts over. The login screen is exempt.
        if (this instanceof LoginActivity)
            return;
        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(
                getBaseContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mStartActivity, false);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * The tracking overloads only differ in which arguments are string resource ids; those are
     * resolved to text before reaching ApplicationController.
     */
    public void trackingEvent(int category, int action, int label) {
        applicationController.trackingEvent(category, action, label);
    }

    public void trackingEvent(int category, String action, String label) {
        applicationController.trackingEvent(getResources().getString(category), action, label);
    }

    public void trackingEvent(int category, int action, String label) {
        applicationController.trackingEvent(getResources().getString(category),
                getResources().getString(action), label);
    }

    public void trackingEvent(String category, String action, String label) {
        applicationController.trackingEvent(category, action, label);
    }

    public void trackingScreen(String screenName) {
    }

    /******************************************************
     * EVENT APP LISTENER
     ******************************************************/

    @Override
    public void notifyForceUpdate(final String message, final String url, final boolean forceUpdate) {
        // Non-forced updates are ignored. The dialog is posted through mHandler so it is shown
        // from the main thread. Setting the shared flag stops checkConnection from opening a
        // second copy.
        if (!forceUpdate) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                applicationController.getReengAccountBusiness().setShowForceDialog(true);
                PopupHelper.getInstance().showDialogForceUpdate(BaseSlidingFragmentActivity.this,
                        message, url, mClickHandler, 133);
            }
        });
    }

    @Override
    public void notifyAuthenConflict() {
        // A null handler means the screen is paused, so the conflict is left to whichever screen
        // is resumed. Otherwise the app is restarted on the main thread.
        if (mHandler == null) return;
        Log.d(TAG, " ---> notifyAuthenConflict");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                restartApp();
            }
        });
    }

    @Override
    public void onIconClickListener(final View entry, final Object entryObj, int menuId) {
        // 133 is the id this class passes with the force-update dialog. The entry object is then
        // the update URL, opened in the in-app web view. Any other id does nothing.
        switch (menuId) {
            case 133:
                final String urlForceUpdate = (String) entryObj;
                UrlConfigHelper.getInstance(BaseSlidingFragmentActivity.this).gotoWebView(this, urlForceUpdate);
                break;
            default:
                break;
        }
    }

    /*********************************************
     * SCREEN STATE LISTENER RECEIVER
     *********************************************/

    @Override
    public void onScreenOn() {
        Log.i(TAG, " ---> Screen went ON");
        // The quick reply and quick missed-call screens do not report foreground when the screen
        // turns on.
        if (!(this instanceof QuickReplyActivity) && !(this instanceof QuickMissCallActivity)) {
            mAppStateManager.applicationEnterForeground(this, false);
        }
    }

    @Override
    public void onScreenOff() {
        if (!mAppStateManager.isActivityForResult())
            mAppStateManager.applicationEnterBackground(this, false);
        if (this instanceof QuickReplyActivity || this instanceof QuickMissCallActivity) {
            finish();
        }
        Log.i(TAG, " ---> Screen went OFF");
    }

    /**
     * Creates the receiver once per instance and points its callbacks at this activity.
     */
    private void initScreenStateReceiver() {
        Log.i(TAG, " ---> initScreenStateReceiver");
        if (mScreenStateReceiver == null) {
            mScreenStateReceiver = new ScreenStateReceiver();
            mScreenStateReceiver.setStateListener(BaseSlidingFragmentActivity.this);
        }
    }

    /**
     * Screen on/off broadcasts only reach receivers registered at runtime, so the activity
     * registers for both actions here.
     */
    protected void registerScreenReceiver() {
        Log.i(TAG, " ---> registerScreenReceiver");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        Utilities.registerReceiver(BaseSlidingFragmentActivity.this, mScreenStateReceiver, filter);
    }

    /**
     * Setting the field to null lets the next initScreenStateReceiver build a new receiver.
     * Unregistering a receiver that is not registered throws, so the exception is caught and
     * logged.
     */
    protected void unRegisterScreenReceiver() {
        Log.i(TAG, " ---> unRegisterScreenReceiver");
        try {
            if (mScreenStateReceiver != null) {
                unregisterReceiver(mScreenStateReceiver);
                mScreenStateReceiver = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK makes HomeActivity the only activity in a fresh task. Any remaining
     * fragment back stack is then cleared and this screen finishes.
     */
    public void goToHome() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // FLAG ACTIVITY NEW TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fakeBackActivity(intent);
        clearBackStack();
        finish();
    }

    /**
     * Passes the activity's callback manager so the share result comes back through
     * onActivityResult.
     */
    public void shareImageFacebook(Bitmap bm, String message) {
        FacebookHelper mFbHelper = new FacebookHelper(BaseSlidingFragmentActivity.this);
        mFbHelper.shareImageToFb(bm, callbackManager, BaseSlidingFragmentActivity.this, message);
    }

    /**
     * Opens the contact detail screen in mode 1, identified only by the saved contact's id.
     */
    protected void goToContactDetail(PhoneNumber phoneNumber) {
        Intent contactDetail = new Intent(getApplicationContext(), ContactDetailActivity.class);
        Bundle b = new Bundle();
        b.putInt("CONTACT_DETAIL_TYPE", 1);
        b.putString("number_id", phoneNumber.getId());
        contactDetail.putExtras(b);
        startActivity(contactDetail, true);
    }

    /**
     * If the number exists in the stranger store, its stored name, number and avatar are sent in
     * mode 3. Otherwise the caller's values, plus status and gender, are sent in mode 4.
     */
    protected void goToStrangerDetail(String phoneNumber, String name, String avatar, String status, int gender) {
        StrangerPhoneNumber strangerPhoneNumber = applicationController.getStrangerBusiness()
                .getExistStrangerPhoneNumberFromNumber(phoneNumber);
        Intent contactDetail = new Intent(getApplicationContext(), ContactDetailActivity.class);
        Bundle b = new Bundle();
        if (strangerPhoneNumber != null) { // so la , trong db stranger
            b.putInt("CONTACT_DETAIL_TYPE", 3);
            b.putString("name", strangerPhoneNumber.getFriendName());
            b.putString("STRANGER_PHONE_NUMBER",
                    strangerPhoneNumber.getPhoneNumber());
            b.putString("lc_avatar", strangerPhoneNumber.getFriendAvatarUrl());
        } else { // so la khong ton tai trong db stranger
            b.putInt("CONTACT_DETAIL_TYPE", 4);
            b.putString("name", name);
            b.putString("STRANGER_PHONE_NUMBER", phoneNumber);
            b.putString("lc_avatar", avatar);
            b.putString("status", status);
            b.putInt("gender", gender);
        }

        contactDetail.putExtras(b);
        startActivity(contactDetail, true);
    }

    /**
     * Recreates the manager if it is null, so callers always receive a usable instance.
     */
    public CallbackManager getCallbackManager() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            Log.i(TAG, "reinit callbackmangater");
        }
        return callbackManager;
    }

    /**
     * Hides the keyboard after a 200 ms delay, which gives focus changes time to settle. The
     * no-argument Handler needs a Looper on the calling thread.
     */
    public void hideKeyboard() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.hideSoftKeyboard(BaseSlidingFragmentActivity.this);
            }
        }, 200);
    }

    /**
     * Below Jelly Bean, the window fullscreen flag is used. From Jelly Bean, the decor view flag
     * is set alone, which also replaces any other system UI flags currently applied.
     */
    public void hideStatusBar() {
        if (isHideStatus) return;
        Log.i(TAG, "hide");
        isHideStatus = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorViewIpc = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorViewIpc.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every system UI flag, not just the fullscreen
     * one.
     */
    public void showStatusBar() {
        if (!isHideStatus) return;
        Log.i(TAG, "show");
        isHideStatus = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorViewIpc = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
            decorViewIpc.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void finish() {
        // The exit animation must be chosen right after super.finish for overridePendingTransition
        // to apply to this closing.
        super.finish();
        setTransitionFinish();
    }

    /**
     * The first matching branch wins, so a subclass of several listed types gets the earliest one.
     * Video player, quick reply and splash screens keep the system default.
     */
    protected void setTransitionOnCreate() {
        if (this instanceof VideoPlayerActivity || this instanceof QuickReplyActivity || this instanceof SplashActivity) {

        } else if (this instanceof HomeActivity) {
            overridePendingTransition(R.anim.anim_nothing, R.anim.anim_nothing);
        } else if (this instanceof ChatActivity) {
            overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out);
        } else if (this instanceof RecallActivity) {
            overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        } else if (this instanceof SearchAllActivity) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (this instanceof HomeEntertainmentActivity) {
            overridePendingTransition(R.anim.fade_in_entertainment, R.anim.fade_out_entertainment);
        } else if (this instanceof AfterLoginMyIDActivity) {
            overridePendingTransition(R.anim.decelerate_slide_in_right,
                    R.anim.decelerate_slide_out_left);
        } else {
            overridePendingTransition(R.anim.activity_right_to_left_enter,
                    R.anim.activity_right_to_left_exit);
        }
    }

    /**
     * Mirrors setTransitionOnCreate. For AfterLoginMyIDActivity and the default case, the slide
     * direction is reversed so closing moves the opposite way to opening.
     */
    protected void setTransitionFinish() {
        if (this instanceof VideoPlayerActivity || this instanceof QuickReplyActivity || this instanceof SplashActivity) {

        } else if (this instanceof HomeActivity) {
            overridePendingTransition(R.anim.anim_nothing, R.anim.anim_nothing);
        } else if (this instanceof ChatActivity) {
            overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out);
        } else if (this instanceof RecallActivity) {
            overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        } else if (this instanceof SearchAllActivity) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (this instanceof HomeEntertainmentActivity) {
            overridePendingTransition(R.anim.fade_in_entertainment, R.anim.fade_out_entertainment);
        } else if (this instanceof AfterLoginMyIDActivity) {
            overridePendingTransition(R.anim.decelerate_slide_in_left,
                    R.anim.decelerate_slide_out_right);
        } else {
            overridePendingTransition(R.anim.activity_left_to_right_enter,
                    R.anim.activity_left_to_right_exit);
        }
    }

    /**
     * Opens the scratch-card sheet. Tapping charge shows the loading dialog and submits serial and
     * code through AVNOHelper. On success the loader and sheet close, the server message is
     * toasted and the listener is told. On error the message is toasted, the listener is told and
     * the sheet stays open. The listener may be null.
     */
    public void showDialogChargeMoney(ChargeMoneyAVNOListener listener) {
        bottomSheetChargerCard = new BottomSheetChargerCard(this, true);
        bottomSheetChargerCard.setListener(new BottomSheetChargerCard.ChargerCardListener() {
            @Override
            public void onClickBtnCharger(String serial, String code) {
                showLoadingDialog("", R.string.loading);
                AVNOHelper avnoHelper = AVNOHelper.getInstance((ApplicationController) getApplication());
                avnoHelper.chargePaymentScratchCard(BaseSlidingFragmentActivity.this, serial, code, new AVNOHelper.ChargePaymentListener() {
                    @Override
                    public void onSuccess(String msg) {
                        hideLoadingDialog();
                        bottomSheetChargerCard.dismiss();
                        showToast(msg);
                        if (listener != null) listener.onChargeMoneySuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        showToast(msg);
                        if (listener != null) listener.onChargeError(msg);
                    }
                });
            }
        });

        bottomSheetChargerCard.show();
    }

    /**
     * Clears the application's current-activity reference only when it still points at this
     * instance. A screen that has already registered itself is left untouched.
     */
    private void clearReferences() {
        Activity currActivity = applicationController.getCurrentActivity();
        if (currActivity == null) return;
        if (this.equals(currActivity))
            applicationController.setCurrentActivity(null);
    }

    /**
     * Dismisses the registered prefix dialog only while it is showing. The reference is kept
     * afterwards.
     */
    public void dismissPrefixDialog() {
        Dialog dialog = currentPrefixDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setCurrentPrefixDialog(Dialog prefixDialog) {
        this.currentPrefixDialog = prefixDialog;
    }

    /**
     * dismissAllowingStateLoss works even after onSaveInstanceState. A tag that belongs to a
     * fragment that is not a DialogFragment fails the cast, and the exception is caught and
     * logged.
     */
    public void dismissDialogFragment(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            try {
                DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                Log.e(TAG, "dismissDialogFragment: " + tag, e);
            }
        }
    }

    /**
     * Returns true when a DialogFragment with this tag is attached to the manager. Attached is not
     * the same as its window being visible.
     */
    public boolean isDialogShowing(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            try {
                DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
                if (dialogFragment != null && dialogFragment.isAdded()) {
                    return true;
                }
            } catch (Exception e) {
                Log.e(TAG, "dismissDialogFragment: " + tag, e);
            }
        }
        return false;
    }

    /**
     * Type 1 builds the song menu, 2 the album menu and 3 the video menu. Any other type, or an
     * empty menu, shows nothing.
     */
    public void showPopupMore(AllModel data) {
        if (data == null) return;
        List<CategoryModel> lstItem = null;
        switch (data.getType()) {
            case 1:
                lstItem = BottomSheetData.getPopupOfSong(data, isPlayingMedia(), true, false, false, false);
                break;
            case 2:
                lstItem = BottomSheetData.getPopupOfAlbum(data);
                break;
            case 3:
                lstItem = BottomSheetData.getPopupOfVideo(data);
                break;
            default:
                break;
        }
        if (lstItem == null || lstItem.isEmpty()) return;
        showPopupMore(lstItem, data);
    }

    /**
     * Opens the shared share menu for the item; null is ignored.
     */
    public void showPopupShare(AllModel item) {
        if (item == null) return;
        ShareUtils.openShareMenu(this, item, true);
    }

    /**
     * Same as the AllModel overload for any object ShareUtils accepts.
     */
    public void showPopupShare(Object obj) {
        if (obj == null) return;
        ShareUtils.openShareMenu(this, obj, true);
    }

    /**
     * The previous sheet is dismissed before the null check, so even a null playlist closes it.
     * The description is first set to the singer but then always overwritten: hidden when the
     * creator name is empty, otherwise set to "created by" that name. Only item type 4 reacts:
     * anonymous users get the login prompt, others share a formatted text.
     */
    public void showPopupMore(PlayListModel item) {
        dismissBottomSheetFirst();
        if (item == null) return;

        mBottomSheetFirst = new BottomDialog(BaseSlidingFragmentActivity.this);
        View contentView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_playlist, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvDescription = contentView.findViewById(R.id.tv_description);

        ImageView imageView1 = contentView.findViewById(R.id.iv_top_left);
        ImageView imageView2 = contentView.findViewById(R.id.iv_top_right);
        ImageView imageView3 = contentView.findViewById(R.id.iv_bottom_left);
        ImageView imageView4 = contentView.findViewById(R.id.iv_bottom_right);
        View rightLayout = contentView.findViewById(R.id.right_layout);

        // The four corner images are passed in top-left, top-right, bottom-right, bottom-left
        // order.
        ImageBusiness.setImagePlaylist(item.getListAvatar(), imageView1, imageView2, imageView4, imageView3, rightLayout);

        tvTitle.setText(item.getName());
        tvDescription.setText(item.getSinger());
        String nameUser = item.getNameUser();
        if (TextUtils.isEmpty(nameUser)) {
            tvDescription.setVisibility(View.GONE);
        } else {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(getString(R.string.create_by, nameUser));
        }

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(BaseSlidingFragmentActivity.this));
        List<CategoryModel> lstData = BottomSheetData.getPopupOfPlaylist(item);
        BottomSheetAdapter adapterSheet = new BottomSheetAdapter(BaseSlidingFragmentActivity.this, lstData, TAG, new BaseListener.OnClickBottomSheet() {
            @Override
            public void onClickSheet(CategoryModel data) {
                // 4: share
                if (data.getType() == 4) {
                    if (applicationController.getReengAccountBusiness().isAnonymousLogin()) {
                        showDialogLogin();
                    } else {
                        dismissBottomSheetFirst();
                        String str = String.format(getString(R.string.sc_content_share_music_fb), data.getPlaylist().getName(),
                                data.getPlaylist().getSinger());
                        ShareUtils.shareWithIntent(BaseSlidingFragmentActivity.this, str, null);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapterSheet);
        mBottomSheetFirst.setContentView(contentView);
        mBottomSheetFirst.show();

    }

    /**
     * The layout is picked by source type: 1 song, 3 and 911 video, 2 and 20 album, anything else
     * category. The image loader uses a separate switch, so types 20 and 911 fall to the generic
     * loader. Taps are routed to onClickBottomSheet.
     */
    public void showPopupMore(List<CategoryModel> lstData, AllModel sourceData) {
        dismissBottomSheetFirst();
        if (sourceData == null || lstData == null || lstData.isEmpty()) {
            return;
        }
        mBottomSheetFirst = new BottomDialog(this);
        int idLayout;
        switch (sourceData.getType()) {
            case 1:
                idLayout = R.layout.layout_bottom_sheet_song;
                break;
            case 3:
                idLayout = R.layout.layout_bottom_sheet_video;
                break;
            case 2:
            case 20:
                idLayout = R.layout.layout_bottom_sheet_album;
                break;
            case 911:
                idLayout = R.layout.layout_bottom_sheet_video;
                break;
            default:
                idLayout = R.layout.layout_bottom_sheet_category;
                break;
        }
        View contentView = getLayoutInflater().inflate(idLayout, null);
        TextView tvTitle = contentView.findViewById(R.id.tvTitle);
        TextView tvSinger = contentView.findViewById(R.id.tvSinger);
        ImageView image = contentView.findViewById(R.id.image);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);

        tvTitle.setText(sourceData.getName());
        tvSinger.setText(sourceData.getSinger());
        switch (sourceData.getType()) {
            case 1:
                ImageBusiness.setSong(image, sourceData.getImage(), sourceData.getId());
                break;
            case 3:
                ImageBusiness.setVideo(image, sourceData.getImage(), sourceData.getId());
                break;
            case 2:
                ImageBusiness.setAlbum(image, sourceData.getImage(), sourceData.getId());
                break;
            default:
                ImageBusiness.setImage(sourceData.getImage(), image, sourceData.getId());
                break;
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        BottomSheetAdapter adapterSheet = new BottomSheetAdapter(this, lstData, TAG, BaseSlidingFragmentActivity.this::onClickBottomSheet);
        recyclerView.setAdapter(adapterSheet);
        adapterSheet.notifyDataSetChanged();
        mBottomSheetFirst.setContentView(contentView);
        mBottomSheetFirst.show();
    }

    /**
     * Item types 1, 2, 3, 5 and 30 do nothing here. 4 shares, or asks anonymous users to log in. 6
     * queues the song. 41 and 42 open the media info dialog. 43 copies the media URL. 28 also
     * clears the lossless-download flag. The remaining types only close the first sheet, the
     * second sheet, or both.
     */
    private void onClickBottomSheet(CategoryModel item) {
        if (item == null) return;
        switch (item.getType()) {
            case 1:
            case 2:
            case 3:
            case 5:
                break;
            case 4:
                if (applicationController.getReengAccountBusiness().isAnonymousLogin()) {
                    showDialogLogin();
                } else {
                    ShareUtils.openShareMenu(this, item.getMedia(), true);
                }
                break;
            case 6:
                dismissBottomSheetFirst();
                addMediaSongToPlayingList(item.getMedia());
                break;
            case 7:
                dismissBottomSheetSecond();
                break;
            case 8:
                dismissBottomSheetSecond();
                break;
            case 10:
                dismissBottomSheetFirst();
                break;
            case 11:
                dismissBottomSheetFirst();
                break;
            case 20:
                dismissBottomSheetSecond();
                break;
            case 21:
                dismissBottomSheetSecond();
                break;
            case 28:
                dismissBottomSheetSecond();
                item.getMedia().setDownloadLossless(false);
                break;
            case 29:
                dismissBottomSheetSecond();
                break;
            case 30:
                break;
            case 31:
                dismissBottomSheetSecond();
                break;
            case 32:
                dismissBottomSheetSecond();
                break;
            case 33:
                dismissBottomSheetSecond();
                break;
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
                dismissBottomSheetFirst();
                break;
            case 41:
            case 42:
                dismissBottomSheetFirst();
                new DialogMediaInfo(this, item.getMedia()).show();
                break;
            case 43:
                TextHelper.copyToClipboard(applicationController, item.getMedia().getUrl());
                showToast(R.string.copy_to_clipboard);
                dismissBottomSheetFirst();
                dismissBottomSheetSecond();
                break;
            default:
                dismissBottomSheetFirst();
                dismissBottomSheetSecond();
                break;
        }
    }


    /**
     * Does nothing without a music controller. With an empty playing list, playback starts fresh
     * through setMediaToPlaySong. Otherwise the song is appended only if not already contained,
     * and a toast reports either the addition or the duplicate.
     */
    private void addMediaSongToPlayingList(AllModel media) {
        if (applicationController.getPlayMusicController() != null) {
            if (applicationController.getPlayMusicController().getDataSong().size() == 0) {
                setMediaToPlaySong(media);
            } else {
                MediaModel mediaModel = ConvertHelper.convertKeengToAudioMocha(media);
                // Check if playing list contained current song.
                if (!applicationController.getPlayMusicController().checkContainMediaModel(mediaModel)) {
                    applicationController.getPlayMusicController().getDataSong().add(mediaModel);
                    com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(this, getString(R.string.add_playing_done));
                } else {
                    com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(this, getString(R.string.add_playing_duplicate));
                }
            }
        }
    }

    /**
     * Null-safe dismiss; the reference is kept.
     */
    private void dismissBottomSheetFirst() {
        if (mBottomSheetFirst != null) {
            mBottomSheetFirst.dismiss();
        }
    }

    private void dismissBottomSheetSecond() {
        if (mBottomSheetSecond != null) {
            mBottomSheetSecond.dismiss();
        }
    }

    /**
     * Closes the first sheet and shares a text built from the media's name and singer.
     */
    public void clickPopupShareMedia(AllModel media) {
        dismissBottomSheetFirst();
        String str = String.format(getString(R.string.sc_content_share_music_fb), media.getName(), media.getSinger());
        ShareUtils.shareWithIntent(BaseSlidingFragmentActivity.this, str, null);
    }

    /**
     * Cancels any earlier request first. A conversion without an id is reported as a server error.
     * A video with neither a local path nor a link is fetched by id behind a loading dialog and
     * opened from the server copy. Otherwise the detail screen opens directly.
     */
    public void setMediaToPlayVideo(AllModel item) {
        Log.e(TAG, "vao play video");
        if (lastRequest != null) lastRequest.cancel();
        Video itemVideo = ConvertHelper.convertKeengToVideoMocha(item);
        if (itemVideo == null || TextUtils.isEmpty(itemVideo.getId())) {
            com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(this, getString(R.string.e500_internal_server_error));
            return;
        }
        if (TextUtils.isEmpty(itemVideo.getOriginalPath()) && TextUtils.isEmpty(itemVideo.getLink())) {
            DialogLoadData dialog = new DialogLoadData(this, true);
            if (!dialog.isShowing()) {
                dialog.show();
            }
            lastRequest = new WSRestCommon(BaseSlidingFragmentActivity.this).getVideo(item.getId(), new ListenerRest<RestModel>() {
                @Override
                public void onResponse(RestModel response) {
                    super.onResponse(response);
                    dialog.dismiss();
                    if (response != null && response.getData() != null) {
                        Video itemVideo = ConvertHelper.convertKeengToVideoMocha(response.getData());
                        applicationController.getApplicationComponent().providesUtils().openVideoDetail(BaseSlidingFragmentActivity.this, itemVideo);
                    } else {
                        com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(BaseSlidingFragmentActivity.this, getString(R.string.e500_internal_server_error));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    dialog.dismiss();
                    com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(BaseSlidingFragmentActivity.this, getString(R.string.e500_internal_server_error));
                }
            });

        } else {
            applicationController.getApplicationComponent().providesUtils().openVideoDetail(this, itemVideo);
        }
    }

    /**
     * Fetches by numeric id when it is positive, otherwise by the identify string; with neither,
     * an error toast is shown. The returned song is placed first, followed by its songList, and
     * playback starts at index 0 with repeat state 0. The main song carries the requested item's
     * Insider source, while each list entry carries its own.
     */
    private void getMediaUrl(AllModel item) {
        if (item.getId() > 0) {
            DialogLoadData dialog = new DialogLoadData(this, true);
            if (!dialog.isShowing()) {
                dialog.show();
            }
            lastRequest = new WSRestCommon(BaseSlidingFragmentActivity.this).getSong(item.getId(), new ListenerRest<RestModel>() {
                @Override
                public void onResponse(RestModel response) {
                    super.onResponse(response);
                    dialog.dismiss();
                    if (response != null && response.getData() != null) {
                        AllModel allModel = response.getData();
                        ArrayList<MediaModel> arraySongPlay = new ArrayList<>();
                        MediaModel mainMedia = ConvertHelper.convertKeengToAudioMocha(allModel);
                        mainMedia.setSourceToInsider(item.getSourceLogInsider());
                        arraySongPlay.add(mainMedia);
                        for (AllModel itemModel : allModel.getSongList()) {
                            MediaModel media = ConvertHelper.convertKeengToAudioMocha(itemModel);
                            media.setSourceToInsider(itemModel.getSourceLogInsider());
                            arraySongPlay.add(media);
                        }
                        playSongWithPlaylist(arraySongPlay, 0, 0);
                    } else {
                        com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(BaseSlidingFragmentActivity.this, getString(R.string.e500_internal_server_error));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    dialog.dismiss();
                    com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(BaseSlidingFragmentActivity.this, getString(R.string.e500_internal_server_error));
                }
            });
        } else if (!TextUtils.isEmpty(item.getIdentify())) {
            DialogLoadData dialog = new DialogLoadData(this, true);
            if (!dialog.isShowing()) {
                dialog.show();
            }
            lastRequest = new WSRestCommon(BaseSlidingFragmentActivity.this).getSong(item.getIdentify(), new ListenerRest<RestModel>() {
                        @Override
                        public void onResponse(RestModel response) {
                            super.onResponse(response);
                            dialog.dismiss();
                            if (response != null && response.getData() != null) {
                                AllModel allModel = response.getData();
                                ArrayList<MediaModel> arraySongPlay = new ArrayList<>();
                                MediaModel mainMedia = ConvertHelper.convertKeengToAudioMocha(allModel);
                                mainMedia.setSourceToInsider(item.getSourceLogInsider());
                                arraySongPlay.add(mainMedia);
                                for (AllModel itemModel : allModel.getSongList()) {
                                    MediaModel media = ConvertHelper.convertKeengToAudioMocha(itemModel);
                                    media.setSourceToInsider(itemModel.getSourceLogInsider());
                                    arraySongPlay.add(media);
                                }
                                playSongWithPlaylist(arraySongPlay, 0, 0);
                            } else {
                                com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(BaseSlidingFragmentActivity.this, getString(R.string.e500_internal_server_error));
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            dialog.dismiss();
                            com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(BaseSlidingFragmentActivity.this, getString(R.string.e500_internal_server_error));
                        }
                    }
            );
        } else {
            com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(this, getString(R.string.e500_internal_server_error));
        }
    }

    /**
     * Pauses the current track and resets the music session, then loads the playing list around
     * this song before opening the player.
     */
    private void playSong(MediaModel mediaModel) {
        applicationController.getPlayMusicController().pauseMusic();
        applicationController.getMusicBusiness().resetSessionMusic();
        applicationController.getPlayMusicController().getPlayingListDetail(mediaModel);
        applicationController.getMusicBusiness().setPlayFromKeengMusic(true);
        Intent intent = new Intent(this, KeengPlayerActivity.class);
        startActivity(intent);
    }

    /**
     * Order of work: pause the current track, reset the session, apply repeat and shuffle states,
     * load the list at pos, name it, and mark the play source. NEW_TASK with CLEAR_TOP brings an
     * existing KeengPlayerActivity forward and clears activities above it.
     */
    private void playSongWithPlaylist(String playlistName, ArrayList<MediaModel> arrayList, int pos, int stateRepeat, int shufflePlaylist) {
        applicationController.getPlayMusicController().pauseMusic();
        applicationController.getMusicBusiness().resetSessionMusic();
        applicationController.getPlayMusicController().setStateRepeat(stateRepeat);
        applicationController.getPlayMusicController().setStateShuffle(shufflePlaylist);
        applicationController.getPlayMusicController().setPlayList(arrayList, pos);
        applicationController.getPlayMusicController().setPlayListName(playlistName);
        applicationController.getMusicBusiness().setPlayFromKeengMusic(true);
        Intent intent = new Intent(this, KeengPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Same as the named variant but without a playlist name or shuffle state.
     */
    private void playSongWithPlaylist(ArrayList<MediaModel> arrayList, int pos, int stateRepeat) {
        applicationController.getPlayMusicController().pauseMusic();
        applicationController.getMusicBusiness().resetSessionMusic();
        applicationController.getPlayMusicController().setStateRepeat(stateRepeat);
        applicationController.getPlayMusicController().setPlayList(arrayList, pos);
        applicationController.getMusicBusiness().setPlayFromKeengMusic(true);
        Intent intent = new Intent(this, KeengPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Cancels any pending request. A song that does not convert is ignored. With a listen-together
     * session active, the fetch waits for the helper's confirmation; menu ids other than 135 do
     * nothing.
     */
    public void setMediaToPlaySong(AllModel item) {
        if (lastRequest != null) lastRequest.cancel();
        MediaModel mediaModel = ConvertHelper.convertKeengToAudioMocha(item);
        if (mediaModel == null) return;
        // 135: leave the listen-together session before playing
        if (applicationController.getMusicBusiness().isExistListenMusic()) {
            new EventOnMediaHelper(this).handleClickMediaItem(
                    FeedModelOnMedia.convertMediaToFeedModelOnMedia(mediaModel), null, new ClickListener.IconListener() {
                        @Override
                        public void onIconClickListener(View view, Object entry, int menuId) {
                            switch (menuId) {
                                case 135:
                                    new EventOnMediaHelper(BaseSlidingFragmentActivity.this)
                                            .handleClickPopupExitListenTogether((FeedModelOnMedia) entry, null);
                                    getMediaUrl(item);
                                    break;
                            }
                        }
                    });
        } else {
            getMediaUrl(item);
        }
    }

    /**
     * Tags each song with an Insider source label for source codes 8, 5, 15, 9 and 22; other
     * sources leave the tag unset. With a listen-together session active, position must index into
     * the song list, or get(position) throws.
     */
    public void setMediaPlayingAudio(PlayingList playingList, int position) {
        ArrayList<MediaModel> arraySongPlay = new ArrayList<>();
        for (AllModel item : playingList.getSongList()) {
            MediaModel mediaModel = ConvertHelper.convertKeengToAudioMocha(item);
            switch (playingList.getSource()) {
                case 8:
                    mediaModel.setSourceToInsider("Hot album");
                    break;
                case 5:
                    mediaModel.setSourceToInsider("HOT_SINGLE");
                    break;
                case 15:
                    mediaModel.setSourceToInsider("Top hit");
                    break;
                case 9:
                    mediaModel.setSourceToInsider("Hot playlist");
                    break;
                case 22:
                    mediaModel.setSourceToInsider("Hot song");
                    break;
            }
            arraySongPlay.add(mediaModel);
        }
        if (applicationController.getMusicBusiness().isExistListenMusic()) {
            MediaModel mediaModel = arraySongPlay.get(position);
            new EventOnMediaHelper(this).handleClickMediaItem(
                    FeedModelOnMedia.convertMediaToFeedModelOnMedia(mediaModel), null, new ClickListener.IconListener() {
                        @Override
                        public void onIconClickListener(View view, Object entry, int menuId) {
                            switch (menuId) {
                                case 135:
                                    new EventOnMediaHelper(BaseSlidingFragmentActivity.this)
                                            .handleClickPopupExitListenTogether((FeedModelOnMedia) entry, null);
                                    playSongWithPlaylist(arraySongPlay, position, 0);
                                    break;
                            }
                        }
                    });
        } else {
            playSongWithPlaylist(arraySongPlay, position, 0);
        }
    }

    /**
     * An empty song list produces an empty playlist. The playlist name, repeat and shuffle states
     * are forwarded to the five-argument playSongWithPlaylist.
     */
    public void setMediaPlayingAudioWithState(PlayingList playingList, int position, int stateRepeat, int shufflePlaylist) {
        ArrayList<MediaModel> arraySongPlay = new ArrayList<>();
        if (!playingList.getSongList().isEmpty()) {
            for (AllModel item : playingList.getSongList()) {
                arraySongPlay.add(ConvertHelper.convertKeengToAudioMocha(item));
            }
        }
        if (applicationController.getMusicBusiness().isExistListenMusic()) {
            MediaModel mediaModel = arraySongPlay.get(position);
            new EventOnMediaHelper(this).handleClickMediaItem(
                    FeedModelOnMedia.convertMediaToFeedModelOnMedia(mediaModel), null, (view, entry, menuId) -> {
                        switch (menuId) {
                            case 135:
                                new EventOnMediaHelper(this)
                                        .handleClickPopupExitListenTogether((FeedModelOnMedia) entry, null);
                                playSongWithPlaylist(playingList.getName(), arraySongPlay, position, stateRepeat, shufflePlaylist);
                                break;
                        }
                    });
        } else {
            playSongWithPlaylist(playingList.getName(), arraySongPlay, position, stateRepeat, shufflePlaylist);
        }
    }

    /**
     * Same as the shuffle variant, but the playlist is started without a name or shuffle state.
     */
    public void setMediaPlayingAudioWithState(PlayingList playingList, int position, int stateRepeat) {
        ArrayList<MediaModel> arraySongPlay = new ArrayList<>();
        for (AllModel item : playingList.getSongList()) {
            arraySongPlay.add(ConvertHelper.convertKeengToAudioMocha(item));
        }
        if (applicationController.getMusicBusiness().isExistListenMusic()) {
            MediaModel mediaModel = arraySongPlay.get(position);
            new EventOnMediaHelper(this).handleClickMediaItem(
                    FeedModelOnMedia.convertMediaToFeedModelOnMedia(mediaModel), null, new ClickListener.IconListener() {
                        @Override
                        public void onIconClickListener(View view, Object entry, int menuId) {
                            switch (menuId) {
                                case 135:
                                    new EventOnMediaHelper(BaseSlidingFragmentActivity.this)
                                            .handleClickPopupExitListenTogether((FeedModelOnMedia) entry, null);
                                    playSongWithPlaylist(arraySongPlay, position, stateRepeat);
                                    break;
                            }
                        }
                    });
        } else {
            playSongWithPlaylist(arraySongPlay, position, stateRepeat);
        }
    }

    /**
     * Content marked "0" for free-content is refused to anonymous users with a login prompt. Other
     * movies open their detail screen.
     */
    public void playMovies(Movie movie) {
        if (movie == null) return;
        if ("0".equals(movie.getIsFreeContent())
                && ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            showDialogLogin();
            return;
        }

        ApplicationController.self()
                .getApplicationComponent()
                .providesUtils()
                .openMovieDetail(this, movie);

    }

    /**
     * Returns true and shows a non-cancelable confirm dialog when NetworkHelper reports connection
     * type 1. Otherwise returns false without showing anything.
     */
    private boolean checkWifiNetWork() {
        if (NetworkHelper.checkTypeConnection(getApplicationContext()) == 1) {
            DialogConfirmMovie dialog = new DialogConfirmMovie.Builder(1)
                    .setTitle(getString(R.string.information_title))
                    .setMessage(getString(R.string.need_use_mobile_data_to_watch_movie))
                    .setTitleLeftButton(R.string.no)
                    .setTitleRightButton(R.string.ok)
                    .create();
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "DialogConfirmMovie");
            return true;
        }
        return false;
    }

    /**
     * Each goto*Detail method opens TabKeengActivity and differs only in the TYPE value and the
     * DATA object it passes.
     */
    public void gotoAlbumDetail(AllModel item) {
        Intent intent = new Intent(this, TabKeengActivity.class);
        intent.putExtra("TYPE", 171);
        intent.putExtra("DATA", item);
        startActivity(intent);
    }

    public void gotoPlaylistDetail(PlayListModel playListModel) {
        Intent intent = new Intent(this, TabKeengActivity.class);
        intent.putExtra("TYPE", 117);
        intent.putExtra("DATA", playListModel);
        startActivity(intent);
    }

    public void gotoSingerDetail(Topic topic) {
        Intent intent = new Intent(this, TabKeengActivity.class);
        intent.putExtra("TYPE", 118);
        intent.putExtra("DATA", topic);
        startActivity(intent);
    }

    public void gotoTopicDetail(Topic topic) {
        Intent intent = new Intent(this, TabKeengActivity.class);
        intent.putExtra("TYPE", 141);
        intent.putExtra("DATA", topic);
        startActivity(intent);
    }

    public void gotoCategoryDetail(Topic topic) {
        Intent intent = new Intent(this, TabKeengActivity.class);
        intent.putExtra("TYPE", 103);
        intent.putExtra("DATA", topic);
        startActivity(intent);
    }

    public void gotoTopHitDetail(Topic topic) {
        Intent intent = new Intent(this, TabKeengActivity.class);
        intent.putExtra("TYPE", 192);
        intent.putExtra("DATA", topic);
        startActivity(intent);
    }

    /**
     * A URL that is neither a recognized news link nor contains an http or https scheme gets a
     * fixed base prepended. The URL is then Base64-encoded and made path-safe: "/" becomes "_" and
     * "+" becomes "-", so "a+b/c" becomes "a-b_c". Parsed data opens the article; missing data or
     * a failure opens the plain URL. The loader closes in onCompleted.
     */
    public void readFastNews(final String url) {
        if (TextUtils.isEmpty(url)) return;
        final DialogLoadData dialog = new DialogLoadData(this, true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        String tmpUrl;
        if (!TextHelper.isLinkNetNews(url) && !url.contains("http:") && !url.contains("https:")) {
            tmpUrl = "http://news.example/" + url;
        } else {
            tmpUrl = url;
        }
        String tmpStr = CommonUtils.encodeStringBase64(tmpUrl);
        if (tmpStr != null) {
            tmpStr = tmpStr.replaceAll("/", "_");
            tmpStr = tmpStr.replaceAll("\\+", "-");
        }
        final String finalUrl = tmpUrl;
        NewsApiImp api = new NewsApiImp(applicationController);
        api.getNewsContent(tmpStr, new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                NewsContentResponse res = new Gson().fromJson(response, NewsContentResponse.class);
                if (res != null && res.getData() != null) {
                    CommonUtils.readDetailNews(BaseSlidingFragmentActivity.this, res.getData());
                } else {
                    CommonUtils.readDetailNews(BaseSlidingFragmentActivity.this, finalUrl);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                CommonUtils.readDetailNews(BaseSlidingFragmentActivity.this, finalUrl);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dialog.dismiss();
            }
        });
    }


    /**
     * A call within 1000 ms of the previous one is ignored, and the timestamp still moves forward,
     * so a rapid series stays ignored until a full second passes. Example: calls at 0, 500, 1200
     * and 2300 ms run at 0 and 2300 only. Anonymous users needing a number with a stored access
     * token go to the add-number action; other anonymous users go to no_login_action; logged-in
     * users see an error toast.
     */
    public void loginFromAnonymous() {
        if (System.currentTimeMillis() - lastClick < 1000) {
            lastClick = System.currentTimeMillis();
            return;
        }
        lastClick = System.currentTimeMillis();
        ApplicationController application = (ApplicationController) getApplication();
        if (application.getReengAccountBusiness().isAnonymousLogin()) {
            String accessToken = SelfCareAccountApi.getInstant(application).getAccessToken();
            if (application.getReengAccountBusiness().needAddNumber() && !TextUtils.isEmpty(accessToken)) {
                Intent intent = new Intent(BaseSlidingFragmentActivity.this, AfterLoginMyIDActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("action_key", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent(BaseSlidingFragmentActivity.this, AfterLoginMyIDActivity.class);
                intent.setAction("no_login_action");
                startActivity(intent);
                overridePendingTransition(R.anim.decelerate_slide_in_right, R.anim.decelerate_slide_out_left);
            }
        } else {
            showToast(R.string.e601_error_but_undefined);
        }
    }

    /**
     * Builds an AppAuth authorization-code request with openid scopes and a forced login prompt.
     * Completion is routed to AfterLoginMyIDActivity through a PendingIntent. The service is
     * disposed right after the request is launched.
     */
    private void setUpAuthorization() {
        Uri redirectUri = Uri.parse("myapp://auth.example");
        AppAuthConfiguration.Builder appAuthConfigurationBuilder = new AppAuthConfiguration.Builder();
        appAuthConfigurationBuilder.setConnectionBuilder(ConnectionBuilderForTesting.INSTANCE);
        AuthorizationService mAuthService = new AuthorizationService(BaseSlidingFragmentActivity.this,
                appAuthConfigurationBuilder.build());
        AuthorizationServiceConfiguration serviceConfiguration = new AuthorizationServiceConfiguration(
                Uri.parse("https://id.example/auth/realms/cim/protocol/openid-connect/auth"), // auth endpoint
                Uri.parse("https://id.example/auth/realms/cim/protocol/openid-connect/token")  // token endpoint
        );
        AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(
                serviceConfiguration,
                "YOUR_CLIENT_ID",
                "code",
                redirectUri
        );
        builder.setScopes("openid token profile");
        builder.setPrompt("login");
        AuthorizationRequest request = builder.build();
        PendingIntent pendingIntent = PendingIntent.getActivity(BaseSlidingFragmentActivity.this,
                0, new Intent(BaseSlidingFragmentActivity.this, AfterLoginMyIDActivity.class),
                Utilities.getFlagUpdateCurrentNew());
        mAuthService.performAuthorizationRequest(request, pendingIntent);
        mAuthService.dispose();
    }

    /**
     * The text depends on whether the account still needs a phone number. The dialog's negative
     * action starts loginFromAnonymous.
     */
    public void showDialogLogin() {
        DialogMessage message = new DialogMessage(this, true);
        if (applicationController.getReengAccountBusiness().needAddNumber()) {
            message.setMessage(getResources().getString(R.string.sc_content_popup_login_mocha));
        } else {
            message.setMessage(getResources().getString(R.string.sc_content_popup_login));
        }
        message.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                loginFromAnonymous();
            }
        });
        message.show();
    }

    /**
     * The negative action opens the app's store listing through NavigateActivityHelper.
     */
    public void showDialogUpdate() {
        DialogMessage message = new DialogMessage(this, true);
        message.setMessage(getResources().getString(R.string.sc_update_app));
        message.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                NavigateActivityHelper.navigateToPlayStore(BaseSlidingFragmentActivity.this, "com.mytel.myid");
            }
        });
        message.show();
    }

    public void deactiveAccount() {
        deactiveAccount(false);
    }

    /**
     * Logs out of the self-care session first. With an authenticated XMPP session, deactivation
     * runs on the thread pool. Without one, local data is cleared only when isFromSCApi is true.
     */
    public void deactiveAccount(boolean isFromSCApi) {
        SelfCareAccountApi.getInstant(applicationController).logoutMytel();
        if (applicationController.getXmppManager().isAuthenticated()) {
            new DeactiveAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            if (isFromSCApi)
                clearDataMocha();
        }
    }

    /**
     * Cancels three notifications by id, destroys the XMPP connection, clears the badge count,
     * logs out of Facebook and clears music state, then restarts at the login entry screen.
     */
    private void clearDataMocha() {
        applicationController.cancelNotification(2147483645);
        applicationController.cancelNotification(2147483644);
        applicationController.cancelNotification(2147483643);
        applicationController.getXmppManager().destroyXmpp();
        applicationController.removeCountNotificationIcon();
        LoginManager.getInstance().logOut();
        applicationController.getMusicBusiness().clearSessionAndNotifyMusic();
        clearAndGotoHome();
    }

    /**
     * Runs deactivation off the UI thread. onPreExecute shows the loader on the UI thread.
     * doInBackground detaches the XMPP listener before deactivating and returns false on any
     * exception. On failure, onPostExecute reattaches the listener so the session keeps receiving
     * events.
     */
    private class DeactiveAsyncTask extends AsyncTask<String, String, Boolean> {
        private XMPPManager mXmppManager;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mXmppManager = applicationController.getXmppManager();
            showLoadingDialog("", R.string.loading);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                mXmppManager.removeXmppListener();
                applicationController.getReengAccountBusiness().deactivateAccount(applicationController);
                return true;
            } catch (XMPPException e) {
                Log.e(TAG, "XMPPException", e);
                return false;
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
                return false;

            }
        }


        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            hideLoadingDialog();
            if (success) {
                clearDataMocha();
            } else {
                showToast(getString(R.string.e604_error_connect_server), Toast.LENGTH_SHORT);
                mXmppManager.addXmppListener();
            }
        }
    }

    /**
     * Cancels scheduled settings work and rebuilds the business objects. It then finishes and
     * launches AfterLoginMyIDActivity in a new, cleared task, so no earlier screen remains.
     */
    private void clearAndGotoHome() {
        SettingWorkManager.cancelSettingNotiWork();
        applicationController.recreateBusiness();
        Intent intent = new Intent(this, AfterLoginMyIDActivity.class);
        intent.setAction("no_login_action");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.decelerate_slide_in_right, R.anim.decelerate_slide_out_left);
        finish();
        startActivity(intent);
    }

    /**
     * With isHasData, the item and its songList are already complete and are played from index 0
     * without a request. Otherwise getMediaUrl fetches them. A listen-together session defers
     * either path until menu 135 confirms.
     */
    public void playMusicSong(AllModel item, boolean isHasData) {
        if (lastRequest != null) lastRequest.cancel();
        if (applicationController.getMusicBusiness().isExistListenMusic()) {
            MediaModel mediaModel = ConvertHelper.convertKeengToAudioMocha(item);
            new EventOnMediaHelper(this).handleClickMediaItem(
                    FeedModelOnMedia.convertMediaToFeedModelOnMedia(mediaModel), null, new ClickListener.IconListener() {
                        @Override
                        public void onIconClickListener(View view, Object entry, int menuId) {
                            switch (menuId) {
                                case 135:
                                    new EventOnMediaHelper(BaseSlidingFragmentActivity.this)
                                            .handleClickPopupExitListenTogether((FeedModelOnMedia) entry, null);
                                    if (isHasData) {
                                        ArrayList<MediaModel> arraySongPlay = new ArrayList<>();
                                        arraySongPlay.add(ConvertHelper.convertKeengToAudioMocha(item));
                                        for (AllModel itemModel : item.getSongList()) {
                                            arraySongPlay.add(ConvertHelper.convertKeengToAudioMocha(itemModel));
                                        }

                                        playSongWithPlaylist(arraySongPlay, 0, 0);
                                    } else {
                                        getMediaUrl(item);
                                    }
                                    break;
                            }
                        }
                    });
        } else {
            if (isHasData) {
                ArrayList<MediaModel> arraySongPlay = new ArrayList<>();
                arraySongPlay.add(ConvertHelper.convertKeengToAudioMocha(item));
                for (AllModel itemModel : item.getSongList()) {
                    arraySongPlay.add(ConvertHelper.convertKeengToAudioMocha(itemModel));
                }

                playSongWithPlaylist(arraySongPlay, 0, 0);
            } else {
                getMediaUrl(item);
            }
        }
    }

    /**
     * Returns true here. showPopupMore(AllModel) passes the value into the song menu builder, so a
     * subclass override changes that menu.
     */
    public boolean isPlayingMedia() {
        return true;
    }

    /**
     * Marks a restore as in progress before opening RestoreActivity with the backup size, path,
     * time and file id, then finishes. checkConnection skips the restore screen, so no reconnect
     * is attempted there.
     */
    public void displayRestoreInfo(long size, String urlPath, long dateTime, String fileId) {
        RestoreManager.setRestoring(true);
        Intent intent = new Intent(this, RestoreActivity.class);
        intent.putExtra("backup_size", size);
        intent.putExtra("backup_url_path", urlPath);
        intent.putExtra("backup_time", dateTime);
        intent.putExtra("backup_id_file", fileId);
        startActivity(intent);
        finish();
    }

    /**
     * Captures the activity's windows with Falcon and writes a JPEG at quality 80 into a new
     * MediaStore image entry. The entry's URI is shared through a chooser. A write failure is
     * logged, and the chooser still opens with the same URI.
     */
    public void shareScreenShot() {
        Bitmap mBitmap = Falcon.takeScreenshotBitmap(this);
        Intent screenShotShareIntent = new Intent(Intent.ACTION_SEND);
        screenShotShareIntent.setType("image/jpeg");
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.TITLE, "title");
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            OutputStream outStream = getContentResolver().openOutputStream(uri);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
            outStream.close();
        } catch (Exception e) {
            Log.e(TAG, "Ex", e);
        }
        screenShotShareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(screenShotShareIntent, getResources().getString(R.string.share)));
    }

    public void changeModeThreadMessage() {
        SharedPrefs.getInstance().get("change_mode_message", Integer.class).intValue();
        setTheme(R.style.ThemeMessage_V1);
        setTheme(R.style.ThemeMessage_V2);
        setTheme(R.style.ThemeMessage_V1);
    }

    /**
     * mColor is a color resource id, resolved with ContextCompat, not an ARGB value. Below
     * Lollipop only the translucent flag is cleared.
     */
    public void changeStatusBarColor(int mColor) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), mColor));
        }
    }

    /**
     * From API 23 the light-status flag gives dark icons on the white bar; setSystemUiVisibility
     * replaces any other system UI flags. On 21–22 the bar turns white without dark icons, since
     * the light flag does not exist there.
     */
    public void setStatusBarChat() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * Applies the light-status flag in both branches. The white color is set from API 21 up.
     * Unlike setStatusBarChat, the translucent flag is not cleared.
     */
    public void setWhiteStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
        }
    }

    /**
     * Same as setStatusBarChat with a caller-chosen color resource instead of white.
     */
    public void setOtherStatusBar(int color) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * On KitKat only, the translucent flag makes the bar see-through. From KitKat, content is laid
     * out under the status bar. From Lollipop, translucency is removed again and the bar is
     * painted transparent, so content shows through.
     */
    public void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Sets or clears the given bits in the window's layout flags and writes them back. Example:
     * flags 0b0101 with bits 0b0100 and on=false gives 0b0001.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Shows the done-style toast with duration 0 on the UI thread.
     */
    public void showToastDone(final String message) {
        this.runOnUiThread(() -> ToastUtils.showToast(this, message, 0, 0,
                ToastUtils.ToastType.done));
    }


    /**
     * The insets controller is tied to the fragment_container view, which the layout must contain.
     * Above API 28 status icons are light on the transparent navigation bar. From API 28 content
     * extends into short-edge cutouts. From API 30 the window draws edge to edge with both light
     * appearances cleared; earlier versions use the layout-behind flags plus a light navigation
     * bar.
     */
    protected void setUpFlagFullScreen() {
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(),
                        findViewById(R.id.fragment_container));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.transparent));

        if (Build.VERSION.SDK_INT > 28) {
            windowInsetsController.setAppearanceLightStatusBars(false);

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            getWindow().getInsetsController().setSystemBarsAppearance(0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            getWindow().getInsetsController().setSystemBarsAppearance(0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }


}
