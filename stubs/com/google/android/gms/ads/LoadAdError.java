/*
 * Stand-in for the Google Mobile Ads API of version 20 and later, which the served
 * play-services-ads-lite 19.0.1 lacks: only the members this app calls. No ad is ever served:
 * every load fails with a "no fill" error through the caller's callback.
 */
package com.google.android.gms.ads;

/**
 * The error a failed ad load reports.
 */
public class LoadAdError extends AdError {

    static final String SDK_DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * The error every load in this stand-in ends with.
     */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", SDK_DOMAIN);
    }
}
