/*
 * Wraps one banner AdView per instance, built from the Context passed to the constructor. The
 * caller either receives the loaded view through `AdsBannerListener` or places it with `showAd`.
 * `init` creates the view, chooses its size and starts a load. Each successful load passes the
 * view to the listener, and a failed load is retried once; `showAd` re-arms that retry when it
 * places a loaded view. Unlike the singleton banner helpers, `showAd` attaches only an already
 * loaded view and stores no container, so calling it early only triggers another load.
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

public class AdsHelper {
    private static final String TAG = "AdsHelper";
    private AdView adView;
    /**
     * Set true by the load callback and reset only by a failed load; `canShowAd` depends on it.
     */
    private boolean isLoaded = false;
    private boolean isReloaded = false;
    private Context context;

    /**
     * Values for the `typeAds` argument of the four-argument `init`; any other value keeps the
     * passed AdSize.
     */
    public static final int TYPE_ADS_320_50 = 1;
    public static final int TYPE_ADS_320_100 = 2;

    public AdsHelper(Context context) {
        this.context = context;
    }

    /**
     * A null Context makes this a no-op; an empty unit id falls back to the fixed id below.
     */
    public void init(String adsUnit, AdSize adSize, AdsBannerListener listener) {
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(adsUnit)) {
            adsUnit = "ca-app-pub-3940256099942544/6300978111";
        }

        adView = new AdView(context);
        adView.setAdUnitId(adsUnit);
        // `MEDIUM_RECTANGLE` is compared by reference and replaced with a 336x280 size; every
        // other size is used as given.
        if(adSize == AdSize.MEDIUM_RECTANGLE){
            adView.setAdSize(new AdSize(336, 280));
        }else{
            adView.setAdSize(adSize);
        }

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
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

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                isLoaded = true;
                if (listener != null) {
                    // Runs on every successful load, including the retry; the view is passed
                    // whether or not `showAd` has placed it yet.
                    listener.onAdShow(adView);
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }
        });
        loadAd();
    }

    /**
     * Unlike the three-argument `init`, an empty unit id is not replaced here. `MEDIUM_RECTANGLE`
     * takes priority over `typeAds`; for example, `typeAds` 2 with any other size gives a 320x100
     * banner.
     */
    public void init(String adsUnit, AdSize adSize, int typeAds, AdsBannerListener listener) {
        if (context == null) {
            return;
        }

        adView = new AdView(context);
        adView.setAdUnitId(adsUnit);
        if(adSize == AdSize.MEDIUM_RECTANGLE){
            adView.setAdSize(new AdSize(336, 280));
        }else{
            if (typeAds == TYPE_ADS_320_50) {
                adView.setAdSize(new AdSize(320, 50));
            } else if (typeAds == TYPE_ADS_320_100) {
                adView.setAdSize(new AdSize(320, 100));
            } else {
                adView.setAdSize(adSize);
            }
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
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

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                isLoaded = true;
                if (listener != null) {
                    listener.onAdShow(adView);
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }
        });
        loadAd();
    }


    /**
     * Public so callers can refresh; it does nothing before `init` or while a request is in
     * flight.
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

    public void showAd(ViewGroup adContainer) {
        if (!AdsCommon.checkShowAds()) {
            return;
        }

        if (canShowAd()) {
            this.isReloaded = false;
            addAdsView(adContainer);
        } else {
            // Nothing is remembered for later, so after this load completes the view reaches the
            // screen only through the listener or another `showAd` call.
            loadAd();
        }
    }

    /**
     * Same flow as `showAd(ViewGroup)`, but also makes `closeView` visible once the banner is
     * placed; `closeView` must be non-null on that path.
     */
    public void showAd(ViewGroup adContainer, View closeView) {
        if (!AdsCommon.checkShowAds()) {
            return;
        }

        if (canShowAd()) {
            this.isReloaded = false;
            addAdsView(adContainer, closeView);
        } else {
            loadAd();
        }
    }

    private void addAdsView(ViewGroup adContainer) {
        if (adContainer == null || this.adView == null) {
            return;
        }

        // The container is emptied and the view is removed from its old parent, since a View may
        // have only one parent.
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }

        if (this.adView.getParent() != null) {
            ((ViewGroup) this.adView.getParent()).removeView(this.adView);
        }

        adContainer.addView(this.adView);
        adContainer.setVisibility(View.VISIBLE);
    }

    private void addAdsView(ViewGroup adContainer, View closeView) {
        if (adContainer == null || this.adView == null) {
            return;
        }

        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }

        if (this.adView.getParent() != null) {
            ((ViewGroup) this.adView.getParent()).removeView(this.adView);
        }

        adContainer.addView(this.adView);
        adContainer.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.VISIBLE);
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

    /**
     * Shows and resumes the existing view without reloading it; `onHideAds` reverses both steps
     * with GONE and pause.
     */
    public void onShowAds() {
        if (this.adView != null) {
            adView.setVisibility(View.VISIBLE);
            this.adView.resume();
        }
    }

    public void onHideAds() {
        if (this.adView != null) {
            adView.setVisibility(View.GONE);
            this.adView.pause();
        }
    }

    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
    }

    public interface AdsBannerListener {
        void onAdShow(AdView adView);
    }
}
