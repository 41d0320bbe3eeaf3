package com.jalrolix.mocha.module.auth.service.request_body;

/**
 * Checks the OTP of the forgot-password flow.
 */
public class ValidateOtpChangePassBody {
    public final String phoneNumber;
    public final String otp;

    public ValidateOtpChangePassBody(String phoneNumber, String otp) {
        this.phoneNumber = phoneNumber;
        this.otp = otp;
    }
}
