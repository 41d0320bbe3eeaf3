/*
 * Immutable request body naming a source MSISDN, a target MSISDN, a minimum quota and the app
 * language.
 */
package com.jalrolix.mocha.module.utilities.network.request;

import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class ShareVoiceRequest {
    private final String sourceMsisdn;
    private final String targetMsisdn;
    /**
     * Boxed Integer, so a null quota can be passed in and is kept as null.
     */
    private final Integer minQuota;
    private final String language;

    public ShareVoiceRequest(String sourceMsisdn, String targetMsisdn, Integer minQuota) {
        this.sourceMsisdn = sourceMsisdn;
        this.targetMsisdn = targetMsisdn;
        this.minQuota = minQuota;
        // The language is captured once, when the request is built, not when it is sent.
        this.language = SCUtils.getLanguage();
    }

    public String getSourceMsisdn() {
        return sourceMsisdn;
    }

    public String getTargetMsisdn() {
        return targetMsisdn;
    }

    public Integer getMinQuota() {
        return minQuota;
    }

    public String getLanguage() {
        return language;
    }
}
