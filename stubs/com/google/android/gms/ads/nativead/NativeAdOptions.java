/*
 * Stand-in for the Google Mobile Ads API of version 20 and later, which the served
 * play-services-ads-lite 19.0.1 lacks: only the members this app calls. No ad is ever served:
 * every load fails with a "no fill" error through the caller's callback.
 */
package com.google.android.gms.ads.nativead;

/**
 * Options for native ad requests.
 */
public final class NativeAdOptions {

    private final boolean mRequestMultipleImages;

    private NativeAdOptions(Builder builder) {
        mRequestMultipleImages = builder.mRequestMultipleImages;
    }

    public boolean shouldRequestMultipleImages() {
        return mRequestMultipleImages;
    }

    public static final class Builder {
        private boolean mRequestMultipleImages;

        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            mRequestMultipleImages = requestMultipleImages;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
