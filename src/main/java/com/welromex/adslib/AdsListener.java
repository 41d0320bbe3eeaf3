/*
 * Callbacks through which the helpers report that an ad was shown or, for interstitials, closed or
 * skipped.
 */
package com.welromex.adslib;

public interface AdsListener {
    void onAdShow();

    void onAdClosed();
}
