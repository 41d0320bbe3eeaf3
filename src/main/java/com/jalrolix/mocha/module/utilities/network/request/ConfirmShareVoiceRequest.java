/*
 * Immutable request body carrying a source MSISDN, a transaction id, an OTP and the app language,
 * each exposed through a getter.
 */
package com.jalrolix.mocha.module.utilities.network.request;

import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class ConfirmShareVoiceRequest {
    private final String sourceMsisdn;
    private final String transId;
    private final String otp;
    private final String language;

    public ConfirmShareVoiceRequest(String sourceMsisdn, String transId, String otp) {
        this.sourceMsisdn = sourceMsisdn;
        this.transId = transId;
        this.otp = otp;
        // The language is read from SCUtils once, at construction, so a later language change
        // leaves an already built request unchanged.
        this.language = SCUtils.getLanguage();
    }

    public String getSourceMsisdn() {
        return sourceMsisdn;
    }

    public String getTransId() {
        return transId;
    }

    public String getOtp() {
        return otp;
    }

    public String getLanguage() {
        return language;
    }
}
