/*
 * Stand-in for the Google Mobile Ads API of version 20 and later, which the served
 * play-services-ads-lite 19.0.1 lacks: only the members this app calls. No ad is ever served:
 * every load fails with a "no fill" error through the caller's callback.
 */
package com.google.android.gms.ads;

/**
 * An error with a code, a message and the domain it comes from.
 */
public class AdError {

    public static final String UNDEFINED_DOMAIN = "undefined";

    private final int mCode;
    private final String mMessage;
    private final String mDomain;

    public AdError(int code, String message, String domain) {
        mCode = code;
        mMessage = message;
        mDomain = domain;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getDomain() {
        return mDomain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + mCode + ", message=" + mMessage + ", domain=" + mDomain + "}";
    }
}
