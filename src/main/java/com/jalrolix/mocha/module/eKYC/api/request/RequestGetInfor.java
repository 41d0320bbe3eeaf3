/*
 * Request body for fetching subscriber information: the wsRequest wrapper carries one Data with
 * the subscriber number, the OTP code the user entered and a language.
 */
package com.jalrolix.mocha.module.eKYC.api.request;

public class RequestGetInfor {
    public Data wsRequest;

    public RequestGetInfor(Data wsRequest) {
        this.wsRequest = wsRequest;
    }

    public static class Data {
        public String isdn;
        public String otpCode;
        public String language;

        public Data(String isdn, String otpCode, String language) {
            this.isdn = isdn;
            this.otpCode = otpCode;
            this.language = language;
        }
    }
}
