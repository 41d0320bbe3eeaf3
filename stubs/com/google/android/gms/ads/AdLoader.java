/*
 * Stand-in for the Google Mobile Ads API of version 20 and later, which the served
 * play-services-ads-lite 19.0.1 lacks: only the members this app calls. No ad is ever served:
 * every load fails with a "no fill" error through the caller's callback.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Replaces the served AdLoader of the same name (stubs are compiled first), with the 20+ builder
 * (forNativeAd, nativead.NativeAdOptions). Every load ends in the listener's onAdFailedToLoad with
 * a "no fill" error; no native ad is ever delivered.
 */
public class AdLoader {

    private static final String TAG = "AdLoader";

    private final AdListener mAdListener;
    private boolean mLoading;

    private AdLoader(Builder builder) {
        mAdListener = builder.mAdListener;
    }

    public void loadAd(AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        mLoading = true;
        NoFill.post(new NoFill.Receiver() {
            @Override
            public void onFailed(LoadAdError error) {
                mLoading = false;
                if (mAdListener != null) {
                    mAdListener.onAdFailedToLoad(error);
                }
            }
        });
    }

    public boolean isLoading() {
        return mLoading;
    }

    public static class Builder {
        private AdListener mAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            mAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
