/*
 * Request body for OTP generation: the wsRequest wrapper carries one Data holding the subscriber
 * number and a language code.
 */
package com.jalrolix.mocha.module.eKYC.api.request;

public class RequestGenOTP {
    public Data wsRequest;

    public RequestGenOTP(Data wsRequest) {
        this.wsRequest = wsRequest;
    }

    public static class Data{
        public String isdn;
        public String language;

        public Data(String isdn, String language) {
            this.isdn = isdn;
            this.language = language;
        }
    }
}
