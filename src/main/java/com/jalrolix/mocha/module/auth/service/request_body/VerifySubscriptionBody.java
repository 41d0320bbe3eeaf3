/*
 * Immutable body for the subscription verification call. It pairs the subscriptionId and OTP with
 * the os, version and imei device details, all set once in the constructor.
 */
package com.jalrolix.mocha.module.auth.service.request_body;

public class VerifySubscriptionBody {
    public final String subscriptionId;
    public final String otp;
    public final String os;
    public final String version;
    public final String imei;

    public VerifySubscriptionBody(String subscriptionId, String otp, String os, String version, String imei) {
        this.subscriptionId = subscriptionId;
        this.otp = otp;
        this.os = os;
        this.version = version;
        this.imei = imei;
    }
}
