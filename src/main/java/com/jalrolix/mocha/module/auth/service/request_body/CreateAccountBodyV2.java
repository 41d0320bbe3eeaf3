package com.jalrolix.mocha.module.auth.service.request_body;

/**
 * Body of the two-step registration: the request sends the number, the confirm step adds the
 * request id and the OTP.
 */
public class CreateAccountBodyV2 {
    private String msisdn;
    private String reqId;
    private String otp;

    public CreateAccountBodyV2(String msisdn) {
        this.msisdn = msisdn;
    }

    public CreateAccountBodyV2(String reqId, String msisdn, String otp) {
        this.reqId = reqId;
        this.msisdn = msisdn;
        this.otp = otp;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getReqId() {
        return reqId;
    }

    public String getOtp() {
        return otp;
    }
}
