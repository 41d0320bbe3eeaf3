/*
 * Keeps one medium banner AdView for the whole process. `init` builds and loads it, and the load
 * callback attaches it to the container last given to `showAd`. If `showAd` runs after the load,
 * it attaches the view itself and calls `onAdShow`. If it runs before, it stores the container and
 * requests a load. A failed load is retried once, and a successful `showAd` re-arms that retry.
 * Lifecycle calls forward resume, pause and destroy to the view.
 */
package com.welromex.adslib;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdsBannerMediumHelper {
    private AdView adView;
    /**
     * One automatic retry per run of failures; it is cleared only when `showAd` places a loaded
     * view.
     */
    private boolean isReloaded = false;
    private boolean isLoaded = false;

    private ViewGroup adContainer;

    private AdsBannerMediumHelper() {
    }

    public static AdsBannerMediumHelper getInstance() {
        return AdsBannerMediumHelper.SingletonHelper.INSTANCE;
    }


    /**
     * A null or empty unit id is ignored and keeps any earlier AdView; no Context is kept beyond
     * the AdView built from it.
     */
    public void init(Context context, String adsUnit, AdSize adSize) {
        if (TextUtils.isEmpty(adsUnit)) {
            return;
        }

        adView = new AdView(context);
        adView.setAdUnitId(adsUnit);
        adView.setAdSize(adSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                isLoaded = true;
                // Only has an effect if `showAd` already supplied a container.
                addAdsView();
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

    /**
     * Public so callers can request a refresh; it is a no-op before `init` or while a request is
     * in flight.
     */
    public void loadAd() {
        if (this.adView != null) {
            if (!this.adView.isLoading()) {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                this.adView.loadAd(adRequest);
            }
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
            // The stored container lets the load callback place the view later; the listener gets
            // no call on this path.
            loadAd();
        }
    }

    private void addAdsView() {
        if (this.adContainer == null || this.adView == null) {
            return;
        }

        if (this.adContainer.getChildCount() > 0) {
            this.adContainer.removeAllViews();
        }

        // A View can have only one parent, so it is detached from its previous container before
        // being added here.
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
            // After destroy the reference is dropped, so every method does nothing until `init`
            // runs again.
            this.adView = null;
        }
        this.isLoaded = false;
    }

    private static class SingletonHelper {
        private static final AdsBannerMediumHelper INSTANCE = new AdsBannerMediumHelper();
    }
}
