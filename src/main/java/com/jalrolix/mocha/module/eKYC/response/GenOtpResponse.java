package com.jalrolix.mocha.module.eKYC.response;

/**
 * Answer of sending the OTP that opens the subscriber's record.
 */
public class GenOtpResponse extends BaseBCCSResponse {
}
