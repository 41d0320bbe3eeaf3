/*
 * Stand-in for the Google Mobile Ads API of version 20 and later, which the served
 * play-services-ads-lite 19.0.1 lacks: only the members this app calls. No ad is ever served:
 * every load fails with a "no fill" error through the caller's callback.
 */
package com.google.android.gms.ads;

/**
 * Replaces the served AdListener of the same name (stubs are compiled first): it keeps all of the
 * served class's callbacks, which the served AdView calls, and adds onAdFailedToLoad(LoadAdError),
 * which the old integer callback forwards to.
 */
public class AdListener {

    public void onAdClosed() {
    }

    /**
     * Old-style failure callback used by the served views; forwards to the LoadAdError form.
     */
    public void onAdFailedToLoad(int errorCode) {
        onAdFailedToLoad(new LoadAdError(errorCode, "Ad failed to load: " + errorCode, LoadAdError.SDK_DOMAIN));
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
