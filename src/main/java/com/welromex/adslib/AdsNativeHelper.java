/*
 * Keeps a process-wide pool of native ads and shows a randomly chosen one in a `TemplateView`.
 * `initAds` builds an `AdLoader` that requests up to five ads with multiple images, then starts
 * loading. Each loaded ad joins the pool. When the batch finishes, the load time is stamped and,
 * if nothing has been shown yet, one ad is placed in the last container passed to `showAd`. The
 * pool counts as expired 2,700,000 ms (45 minutes) after that stamp; `showAd` then clears it and
 * reloads instead of showing.
 */
package com.welromex.adslib;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.welromex.adslib.template.TemplateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdsNativeHelper {
    private static final int NUMBER_OF_ADS = 5;
    private static final int NUMBER_RELOAD = 5;
    /**
     * Milliseconds after `firstTimeLoad` at which `checkAdsExpire` treats the pool as stale.
     */
    private static final int TIME_EXPIRE = 2700000;

    /**
     * Ads are picked from the pool without being removed, so one ad can be shown many times until
     * the pool is cleared.
     */
    private List<NativeAd> mNativeAds = new ArrayList<>();
    private AdLoader adLoader;
    private TemplateView adContainer;
    /**
     * True once an ad has been placed; while true, a finished batch does not replace the shown ad.
     * `showAd` resets it when it cannot show.
     */
    private boolean isShowAds = false;
    private int reloadIndex = 0;

    private Handler handler = new Handler();
    private long startTime = 0;
    private long firstTimeLoad = 0;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadAd();
            handler.removeCallbacks(runnable);
        }
    };

    private AdsNativeHelper() {
    }

    public static AdsNativeHelper getInstance() {
        return SingletonHelper.INSTANCE;
    }

    public void initAds(Activity context, String adsUnit) {
        startTime = System.currentTimeMillis();
        // Stamped here as well, so the pool still expires if no batch ever completes.
        firstTimeLoad = System.currentTimeMillis();
        reloadIndex = 0;

        // Re-initializing discards the current pool before the new loader starts.
        mNativeAds.clear();
        //thêm option cho load nhiều hình
        NativeAdOptions options = new NativeAdOptions.Builder()
                .setRequestMultipleImages(true)
                .build();
        adLoader = new AdLoader.Builder(context, adsUnit)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        mNativeAds.add(nativeAd);

                        // This callback runs once per ad; the batch counts as finished only once
                        // the loader reports it is no longer loading.
                        if (adLoader.isLoading()) {

                        } else {
                            // Load xong het ads
                            firstTimeLoad = System.currentTimeMillis();
                            Log.i("ADS", "Time start init ads native loaded: " + System.currentTimeMillis() + "|" + (System.currentTimeMillis() - startTime));
                            if (!isShowAds) {
                                addAdsView();
                            }
                        }

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }
                })
                .withNativeAdOptions(options)
                .build();

        loadAd();
    }

    public void loadAd() {
        // Skipped while a batch is in flight, so overlapping `showAd` calls do not start new
        // batches.
        if (adLoader != null && !adLoader.isLoading()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAds(adRequest, NUMBER_OF_ADS);
        }
    }

    public boolean canShowAd() {
        // Requires a built loader, at least one pooled ad, and a pool younger than `TIME_EXPIRE`.
        return this.adLoader != null && mNativeAds.size() > 0 && !checkAdsExpire();
    }

    public void showAd(TemplateView adContainer) {
        if (!AdsCommon.checkShowAds()) {
            return;
        }

        this.adContainer = adContainer;

        if (canShowAd()) {
            addAdsView();
        } else {
            // Clearing the flag lets the next finished batch place an ad into the container stored
            // above.
            isShowAds = false;
            if (checkAdsExpire()) {
                mNativeAds.clear();
            }
            loadAd();
        }
    }

    private void addAdsView() {
        if (adContainer == null || mNativeAds.size() == 0) {
            return;
        }

        isShowAds = true;
        Random random = new Random();
        // `nextInt` returns 0 to size-1, for example 0 to 4 for five pooled ads.
        int randomIndex = random.nextInt(mNativeAds.size());
        if (randomIndex == mNativeAds.size()) {
            randomIndex = mNativeAds.size() - 1;
        }

        adContainer.setNativeAd(mNativeAds.get(randomIndex));
        adContainer.setVisibility(View.VISIBLE);
    }

    private boolean checkAdsExpire() {
        long now = System.currentTimeMillis();
        // A zero `firstTimeLoad` means `initAds` never ran, and that case never counts as expired.
        // Example: stamped at 1,000,000 with now at 3,700,001 gives 2,700,001, which is above
        // `TIME_EXPIRE`, so the pool is expired.
        if (firstTimeLoad > 0 && (now - firstTimeLoad) > TIME_EXPIRE) {
            return true;
        }
        return false;
    }

    private static class SingletonHelper {
        private static final AdsNativeHelper INSTANCE = new AdsNativeHelper();
    }
}
