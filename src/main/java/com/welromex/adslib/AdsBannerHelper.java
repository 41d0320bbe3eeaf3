/*
 * Keeps one banner AdView for the whole process. `init` loads it as soon as it gets a non-empty
 * unit id, and the view is attached to whatever container `showAd` last supplied. Loading and
 * showing can happen in either order. If the load finishes first, `showAd` attaches the view at
 * once and calls `onAdShow`. If `showAd` comes first, the container is stored and the `onAdLoaded`
 * callback attaches the view when the load completes. A failed load is retried once, and a
 * successful `showAd` re-arms that single retry. The host screen should forward its resume, pause
 * and destroy events here.
 */
package com.welromex.adslib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdsBannerHelper {
    private AdView adView;
    /**
     * Limits automatic retries to one per run of failures: it is set on the first failure and
     * cleared only when `showAd` places a loaded view.
     */
    private boolean isReloaded = false;
    private boolean isLoaded = false;

    private Context context;
    private ViewGroup adContainer;
    /**
     * Set by `init` and used only for the load time logged in `onAdLoaded`.
     */
    private long startTime = 0;
    private AdsBannerHelper() {
    }

    public static AdsBannerHelper getInstance() {
        return AdsBannerHelper.SingletonHelper.INSTANCE;
    }

    /**
     * A null or empty unit id returns early and leaves any earlier AdView and state in place;
     * otherwise a new AdView replaces the field.
     */
    public void init(Context context, String adsUnit, AdSize adSize) {
        if (TextUtils.isEmpty(adsUnit)) {
            return;
        }

        startTime = System.currentTimeMillis();
        this.context = context;

        adView = new AdView(context);
        adView.setAdUnitId(adsUnit);
        adView.setAdSize(adSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                isLoaded = true;
                // Attaches only if `showAd` has already stored a container; otherwise the loaded
                // view waits for the next `showAd`.
                addAdsView();
                Log.i("ADS", "Time start init ads banner loaded: " + System.currentTimeMillis() + "|" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                isLoaded = false;

                if (!isReloaded) {
                    isReloaded = true;
                    loadAd();
                }

            }
        });
        loadAd();
    }

    private void loadAd() {
        // Skips the request while one is in flight, so repeated `showAd` calls do not stack
        // requests.
        if (this.adView != null && !this.adView.isLoading()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            this.adView.loadAd(adRequest);
        }
    }

    private boolean canShowAd() {
        return this.adView != null && this.isLoaded;
    }

    public void showAd(ViewGroup adContainer, AdsListener adsListener) {
        if (!AdsCommon.checkShowAds()) {
            return;
        }

        this.adContainer = adContainer;

        if (canShowAd()) {
            this.isReloaded = false;
            addAdsView();
            if (adsListener != null) {
                adsListener.onAdShow();
            }
        } else {
            // Not loaded yet: the container stays stored, so the load callback attaches the view
            // once this or an earlier request finishes; `adsListener` is not called on this path.
            loadAd();
        }
    }

    private void addAdsView() {
        if (this.adContainer == null || this.adView == null) {
            return;
        }

        // The container is emptied and the view is detached from any previous parent first,
        // because a View can have only one parent and `addView` throws otherwise.
        if (this.adContainer.getChildCount() > 0) {
            this.adContainer.removeAllViews();
        }

        if (this.adView.getParent() != null) {
            ((ViewGroup) this.adView.getParent()).removeView(this.adView);
        }

        this.adContainer.addView(this.adView);
        this.adContainer.setVisibility(View.VISIBLE);
    }

    public void onResume() {
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
            // Clearing the reference turns every later call into a no-op until `init` builds a new
            // AdView.
            this.adView = null;
        }
        this.isLoaded = false;
    }

    private static class SingletonHelper {
        private static final AdsBannerHelper INSTANCE = new AdsBannerHelper();
    }
}
