/*
 * Central entry point for ads: a lazily built singleton that keeps an Activity weakly, initializes
 * the mobile ads SDK with an app id from remote config, then sets up and shows interstitial,
 * rewarded, native and medium-rectangle banner ads through the adslib helper singletons. initAds
 * must run before the init methods, since they pass the stored Activity, which is null until then
 * or once it is collected. Each init, show and reload method except showAdsFullScreenHome first
 * asks AdsUtils.checkShowAds, and ad unit ids come from FirebaseRemoteConfig keys in
 * AdsUtils.KEY_FIREBASE. showAdsFullScreenHome also keeps per-day state in the app preferences to
 * limit the home interstitial.
 */
package com.jalrolix.mocha.helper.ads;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;
import com.welromex.adslib.AdsBannerMediumHelper;
import com.welromex.adslib.AdsInterstitialHelper;
import com.welromex.adslib.AdsListener;
import com.welromex.adslib.AdsNativeHelper;
import com.welromex.adslib.AdsRewardedHelper;
import com.welromex.adslib.template.TemplateView;

import java.lang.ref.WeakReference;
import java.util.Random;

public class AdsManager {
    private static final String TAG = AdsManager.class.getSimpleName();
    /**
     * Held weakly so the singleton never keeps a finished Activity alive; getActivity returns null
     * before initAds or after collection, and the helpers' init calls then receive that null.
     */
    private WeakReference<Activity> mActivity;

    private AdsManager() {
    }

    private Activity getActivity() {
        return mActivity != null ? mActivity.get() : null;
    }

    public static AdsManager getInstance() {
        return SingletonHelper.INSTANCE;
    }

    /**
     * Keeps the Activity in a weak reference only. The init calls below use the weakly held
     * Activity. If the remote-config app id is empty, nothing is initialized, including
     * MobileAds.
     */
    public void initAds(Activity context) {
        this.mActivity = new WeakReference<>(context);
        String adsAppId = AdsUtils.getAdAppId();
        if (!TextUtils.isEmpty(adsAppId)) {
            ApplicationInfo ai;
            Bundle bundle;
            String name;
            try {
                // get value from meta_data
                ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // bundle and ai.metaData are the same object, so the put below shows up through
                // bundle in the recheck log.
                bundle = ai.metaData;
                name = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
                Log.d(TAG, "Name Found: " + name);
                // replace value to meta_data
                ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", adsAppId);
                // recheck the replaced value
                Log.d(TAG, "ReNamed Found: " + bundle.getString("com.google.android.gms.ads.APPLICATION_ID"));
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
            } catch (NullPointerException e) {
                // Reached when the app declares no meta-data and metaData is null; SDK
                // initialization below still runs.
                Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
            }
            // Runs after the try whether or not the meta-data swap worked, but only when the
            // remote app id is non-empty.
            MobileAds.initialize(context);
        }
    }

    // khởi tạo full ảdS
    public void initAdsFullScreen() {
        if (AdsUtils.checkShowAds()) {
            // The unit id is the remote value stored under "ADS_INTER_NETWORKTEST_2", not under
            // the constant's own name.
            String keyAds = FirebaseRemoteConfig.getInstance().getString(AdsUtils.KEY_FIREBASE.ADS_INTER_NETWORKTEST);
            AdsInterstitialHelper.getInstance().init(getActivity(), keyAds);
        }
    }

    public void initAdsReward() {
        if (AdsUtils.checkShowAds()) {
            String keyAds = FirebaseRemoteConfig.getInstance().getString(AdsUtils.KEY_FIREBASE.ADS_DAILY_QUEST);
            AdsRewardedHelper.getInstance().init(getActivity(), keyAds);
        }
    }

    // khởi tạo native ads
    public void initAdsNative() {
        if (AdsUtils.checkShowAds()) {
            String keyAds = FirebaseRemoteConfig.getInstance().getString(AdsUtils.KEY_FIREBASE.AD_NATIVE);
            AdsNativeHelper.getInstance().initAds(getActivity(), keyAds);
        }
    }

    // khởi tạo banner ads
    public void initAdsBannerHome() {
        if (AdsUtils.checkShowAds()) {
            // adAppIdType is set to primary by getAdAppId, which initAds calls; before that it is
            // still 0, so this picks AD_DEFAULT_HOME_1 instead of the livestream banner key.
            String keyAds = AdsUtils.getAdAppIdType() == AdsUtils.TYPE_APP_PRIMARY ?
                    FirebaseRemoteConfig.getInstance().getString(AdsUtils.KEY_FIREBASE.ADS_BANNER_LIVESTREAM) :
                    FirebaseRemoteConfig.getInstance().getString(AdsUtils.KEY_FIREBASE.AD_DEFAULT_HOME_1);
            AdsBannerMediumHelper.getInstance().init(getActivity(), keyAds, AdSize.MEDIUM_RECTANGLE);
        }
    }

    public void showAdsFullScreen(AdsListener listener) {
        // When ads are off or the user is whitelisted, onAdClosed fires at once, so a caller that
        // goes on with its flow in onAdClosed is not left waiting; a null listener is allowed.
        if (!AdsUtils.checkShowAds() || AdsUtils.isWhiteList()) {
            if (listener != null) {
                listener.onAdClosed();
            }
        } else {
            AdsInterstitialHelper.getInstance().showInterstitialAd(listener);
        }
    }


    // show ads reward
    public boolean showAdsReward(AdsRewardedHelper.AdsRewardListener adsRewardListener) {
        // The result only says whether a show was requested, not whether a reward was earned;
        // false tells the caller to take the no-ads path itself.
        if (AdsUtils.checkShowAds()) {
            AdsRewardedHelper.getInstance().showAd(adsRewardListener);
            return true;
        } else {
            return false;
        }
    }

    // show ads native
    public void showAdsNative(TemplateView adFrameLayout) {
        if (AdsUtils.checkShowAds()) {
            AdsNativeHelper.getInstance().showAd(adFrameLayout);
        }
    }

    // reload ads native
    public void reloadAdsNative() {
        // Only gates the reload; fetching is left to the shared native helper that showAdsNative
        // also uses.
        if (AdsUtils.checkShowAds()) {
            AdsNativeHelper.getInstance().loadAd();
        }
    }

    /**
     * Limits the home interstitial with remote config and per-day preference state; unlike the
     * other show methods it does not consult checkShowAds or isWhiteList.
     */
    public void showAdsFullScreenHome() {
        try {
            // Only the remote value 1 enables it; any other value, including an unset 0, skips
            // everything.
            boolean enable = FirebaseRemoteConfig.getInstance().getLong(AdsUtils.KEY_FIREBASE.AD_FULL_SHOW_HOME) == 1L;
            if (enable) {
                // If the last recorded show was not on today's day-of-year, the shown-today flag
                // is cleared so the day starts with the first-show odds.
                boolean check = AdsUtils.checkTimeInDay(ApplicationController.self().getPref().getLong(AdsUtils.KEY_FIREBASE.AD_DISPLAY_TIME, 0));
                if (!check) {
                    ApplicationController.self().getPref().edit().putBoolean(AdsUtils.KEY_FIREBASE.AD_DISPLAY_FIRST, false).apply();
                }
                boolean displayFirst = ApplicationController.self().getPref().getBoolean(AdsUtils.KEY_FIREBASE.AD_DISPLAY_FIRST, false);
                boolean enableFull;
                long ranFirst = FirebaseRemoteConfig.getInstance().getLong(AdsUtils.KEY_FIREBASE.AD_FULL_RAN_FIRST);
                long ranSecond = FirebaseRemoteConfig.getInstance().getLong(AdsUtils.KEY_FIREBASE.AD_FULL_RAN_SECOND);
                // 0 (unset) falls back to the defaults. A bound of 1 makes nextInt(1) always 0, so
                // that draw never hits; a negative bound makes nextInt throw, and the catch below
                // swallows it.
                if (ranFirst == 0) {
                    ranFirst = 2;
                }
                if (ranSecond == 0) {
                    ranSecond = 4;
                }
                Random random = new Random();
                // A draw passes only when it lands on exactly 1, so the chance is 1 in the bound:
                // with defaults 2 and 4, the first show of a day has 50% odds and later ones 25%.
                // ran1 is drawn on every call, even when ran2 decides.
                int ran1 = random.nextInt((int) ranFirst);
                if (displayFirst) {
                    int ran2 = random.nextInt((int) ranSecond);
                    enableFull = ran2 == 1;
                } else {
                    enableFull = ran1 == 1;
                }
                if (enableFull) {
                    AdsInterstitialHelper.getInstance().showInterstitialAd(new AdsListener() {
                        @Override
                        public void onAdShow() {
                            // Flag and time are recorded only when the ad actually shows, so a
                            // show that fails or is skipped keeps the first-show odds.
                            ApplicationController.self().getPref().edit().putBoolean(AdsUtils.KEY_FIREBASE.AD_DISPLAY_FIRST, true).apply();
                            ApplicationController.self().getPref().edit().putLong(AdsUtils.KEY_FIREBASE.AD_DISPLAY_TIME, System.currentTimeMillis()).apply();
                        }

                        @Override
                        public void onAdClosed() {

                        }
                    });
                }
            }
        } catch (Exception e) {
            //donothing
        }
    }

    /**
     * Listener ignores both callbacks, for callers that need no follow-up.
     */
    public void showAdsFullScreen() {
        if (AdsUtils.checkShowAds()) {
            AdsInterstitialHelper.getInstance().showInterstitialAd(new AdsListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClosed() {


                }
            });
        }
    }

    public void showAdsFullScreen(String adUnit) {
        if (AdsUtils.checkShowAds()) {
            // The unit is set on the shared helper instance before showing, so this request uses
            // adUnit.
            AdsInterstitialHelper.getInstance().setAdsUnit(adUnit);
            AdsInterstitialHelper.getInstance().showInterstitialAd(new AdsListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClosed() {


                }
            });
        }
    }

    /**
     * Holder-class idiom: INSTANCE is built when SingletonHelper is first loaded by getInstance,
     * and JVM class initialization makes that happen once even across threads.
     */
    private static class SingletonHelper {
        private static final AdsManager INSTANCE = new AdsManager();
    }
}
