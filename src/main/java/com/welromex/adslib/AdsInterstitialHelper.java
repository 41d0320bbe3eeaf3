/*
 * Manages one interstitial ad for the whole process. `init` stores the Context and unit id and
 * starts a load, and the load callback keeps the ad in `mInterstitialAd`. `showInterstitialAd`
 * displays the ad only when one is ready, the stored Context is an Activity, and more time than
 * the remote-config interval has passed since the last show. Every other branch reports
 * `onAdClosed` at once. After a shown ad is dismissed or fails to show, the ad is dropped, a new
 * load starts, and the listener saved during the show gets `onAdClosed`. A failed load is retried
 * once, and a show re-arms that retry.
 */
package com.welromex.adslib;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class AdsInterstitialHelper {
    private static final String TAG = "AdsInterstitialHelper";
    /**
     * Listener of the latest show, kept so the full-screen callback can report the close after
     * `showInterstitialAd` has returned.
     */
    private AdsListener adsListener;
    private InterstitialAd mInterstitialAd;
    private boolean isReloaded = false;

    private Context context;
    /**
     * Time of the last displayed show in milliseconds; starting at zero lets the first show
     * through whenever the interval is smaller than the current time.
     */
    private long lastTimeShowInterstitialAd;
    long startTime;

    /**
     * Unit id read by every load; `setAdsUnit` changes it only for the next load and does not
     * start one.
     */
    String adsUnit = "";

    private AdsInterstitialHelper() {
    }

    public static AdsInterstitialHelper getInstance() {
        return SingletonHelper.INSTANCE;
    }

    /**
     * An empty unit id returns before anything is stored; without an earlier successful `init`
     * there is no Context, so later shows only report `onAdClosed`.
     */
    public void init(Context context, String adsUnit) {
        if (TextUtils.isEmpty(adsUnit)) {
            return;
        }

        startTime = System.currentTimeMillis();
        this.context = context;
        this.adsUnit = adsUnit;
        loadInterstitialAd();
    }

    public void setAdsUnit(String adsUnit) {
        this.adsUnit = adsUnit;
    }

    /**
     * Reads `context` and `adsUnit` at call time; `mInterstitialAd` changes here only through the
     * callbacks below.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, adsUnit, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                Log.e(TAG, "onAdLoaded: ");
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getCode() + " ; message : " + loadAdError.getMessage());
                // The first failure retries once; a second failure clears the ad, so
                // `canShowInterstitialAd` reports false.
                if (!isReloaded) {
                    isReloaded = true;
                    loadInterstitialAd();
                } else {
                    mInterstitialAd = null;
                }
            }
        });
    }

    private boolean canShowInterstitialAd() {
        return mInterstitialAd != null;
    }

    public void showInterstitialAd(AdsListener adsListener) {
        try {
            if (!AdsCommon.checkShowAds()) {
                adsListener.onAdClosed();
                return;
            }

            if (canShowInterstitialAd()) {
                long now = System.currentTimeMillis();
                // Example: with an interval of 30000, a last show at 100000 and now 125000, the
                // gap of 25000 is not above 30000, so the call falls through to `onAdClosed`; at
                // 130001 the ad is shown.
                long limit = now - lastTimeShowInterstitialAd;

                long timeLimit = getLimitTime();
                if (limit > timeLimit) {
                    // Timestamp and retry flag are updated before showing, so a failed show still
                    // counts against the interval; the timestamp only when an Activity can show it.
                    this.isReloaded = false;
                    this.adsListener = adsListener;

                    // Showing needs an Activity; with another Context nothing is displayed and the
                    // caller is told the ad closed.
                    if (this.context instanceof Activity) {
                        lastTimeShowInterstitialAd = now;
                        mInterstitialAd.show((Activity) this.context);
                        // Both the dismiss and failed-to-show paths drop the used ad and preload
                        // the next one before telling the saved listener it closed.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                Log.e(TAG, "onAdClicked: ");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                                mInterstitialAd = null;
                                loadInterstitialAd();
                                Log.e(TAG, "onAdDismissedFullScreenContent: ");
                                if (AdsInterstitialHelper.this.adsListener != null) {
                                    AdsInterstitialHelper.this.adsListener.onAdClosed();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                Log.e(TAG, "onAdFailedToShowFullScreenContent: " + adError.getCode());
                                mInterstitialAd = null;
                                loadInterstitialAd();
                                if (AdsInterstitialHelper.this.adsListener != null) {
                                    AdsInterstitialHelper.this.adsListener.onAdClosed();
                                }
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                Log.e(TAG, "onAdShowedFullScreenContent: ");
                            }
                        });
                    } else {
                        adsListener.onAdClosed();
                        return;
                    }
                    // `onAdShow` is sent as soon as the show is requested, not when the
                    // full-screen content is reported shown.
                    if (adsListener != null) {
                        adsListener.onAdShow();
                    }
                } else {
                    adsListener.onAdClosed();
                }
            } else {
                // No ad is ready: a load starts if a Context was stored, and the caller is told
                // the ad closed so it can carry on.
                if (context != null) loadInterstitialAd();
                adsListener.onAdClosed();
            }
        } catch (Exception e) {
            // Any exception thrown above is only logged, so the caller gets no callback from this
            // call.
            Log.e(TAG, "showInterstitialAd: Exception " + e.getMessage());
        }
    }

    /**
     * Read from remote config on every call and compared with the millisecond gap since the last
     * show.
     */
    private long getLimitTime() {
        return FirebaseRemoteConfig.getInstance().getLong(AdsCommon.KEY_FIREBASE.AD_FULL_INTERVAL);
    }

    private static class SingletonHelper {
        private static final AdsInterstitialHelper INSTANCE = new AdsInterstitialHelper();
    }
}
