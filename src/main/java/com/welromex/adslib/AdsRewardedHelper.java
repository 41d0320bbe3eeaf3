/*
 * Keeps one rewarded ad loaded for the whole app and shows it on request. init stores the activity
 * and ad unit id and starts a load, the shared load callback caches the result or retries, and
 * showAd presents the cached ad and forwards its events to the caller's listener. After an ad is
 * dismissed or fails to show, the cache is cleared and a new load starts, so init must run before
 * showAd can display anything. Each path of showAd that shows no ad ends with onAdClosed.
 */
package com.welromex.adslib;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdsRewardedHelper {
    private static final String TAG = "AdsRewardedHelper";

    private AdsRewardedHelper() {
    }

    /**
     * The nested holder class is initialized only on first use of getInstance, and JVM class
     * initialization creates INSTANCE exactly once.
     */
    private static class SingletonHelper {
        private static final AdsRewardedHelper INSTANCE = new AdsRewardedHelper();
    }

    public static AdsRewardedHelper getInstance() {
        return AdsRewardedHelper.SingletonHelper.INSTANCE;
    }

    private Activity context;
    private String adsId;
    /**
     * Marks that the single retry has been spent; only showAd clears it, and only when it finds a
     * loaded ad, so calling init again does not restore the retry.
     */
    private boolean isReloaded = false;

    /**
     * A null activity or empty id is ignored and the earlier values stay; a valid call replaces
     * both and starts another load.
     */
    public void init(Activity activity, String id) {
        if (activity != null && !TextUtils.isEmpty(id)) {
            this.context = activity;
            this.adsId = id;
            loadAd();
        }
    }

    /**
     * Does nothing until init has stored both values, so the later reload calls are silent no-ops
     * before setup.
     */
    private void loadAd() {
        if (context != null && !TextUtils.isEmpty(adsId)) {
            Log.e(TAG, "loadAd: " + adsId);
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(context, adsId, adRequest, adLoadCallback);
        }
    }

    private RewardedAd mRewardedAd;
    /**
     * Every load uses this one callback, so mRewardedAd ends up holding whichever load finished
     * most recently.
     */
    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getCode() + "-" + loadAdError.getMessage());
            // Retry once; after a second failure drop the cached ad
            if (!isReloaded) {
                isReloaded = true;
                loadAd();
            } else {
                // Example: the first failure sets isReloaded and reloads; if that load also fails,
                // the cache is cleared and canShowAd returns false until a later load succeeds.
                mRewardedAd = null;
            }
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            mRewardedAd = rewardedAd;
            Log.e(TAG, "onAdLoaded: " + rewardedAd.getAdUnitId());
        }
    };

    /**
     * This is true while a loaded ad is waiting to be shown.
     */
    public boolean canShowAd() {
        return context != null && mRewardedAd != null;
    }

    public void showAd(AdsRewardListener adsListener) {
        if (context != null && AdsCommon.checkShowAds()) {
            if (canShowAd()) {
                // Resets the flag so the load that follows this show gets its one retry again.
                isReloaded = false;
                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Cleared before reloading so that canShowAd stays false until the new ad
                        // arrives and this ad object is not shown twice.
                        mRewardedAd = null;
                        if (adsListener != null) {
                            adsListener.onAdClosed();
                        }

                        loadAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        mRewardedAd = null;
                        if (adsListener != null) {
                            adsListener.onAdClosed();
                        }
                        loadAd();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        if (adsListener != null) {
                            adsListener.onAdShow();
                        }
                    }
                });
                mRewardedAd.show(context, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        if (adsListener != null) {
                            adsListener.onUserEarnedReward(rewardItem);
                        }

                    }
                });


            } else {
                // With no ad ready, a load starts for the next call and the caller is told at once
                // that the ad closed, as if it had been skipped.
                loadAd();
                if (adsListener != null) {
                    adsListener.onAdClosed();
                }
            }
        } else {
            // When context is missing or AdsCommon.checkShowAds returns false, nothing loads and
            // the listener only gets onAdClosed.
            if (adsListener != null) {
                adsListener.onAdClosed();
            }
        }

    }

    /**
     * onAdClosed arrives for every outcome, so callers resume from it, while onUserEarnedReward
     * comes only from the reward listener passed to show.
     */
    public interface AdsRewardListener {
        void onAdClosed();

        void onAdShow();

        void onUserEarnedReward(@NonNull RewardItem rewardItem);
    }
}
