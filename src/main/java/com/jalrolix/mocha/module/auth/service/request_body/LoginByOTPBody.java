/*
 * An immutable request body holding a phone number and an OTP, exposed as public final fields for
 * serialization.
 */
package com.jalrolix.mocha.module.auth.service.request_body;

public class LoginByOTPBody {
    public final String phoneNumber;
    public final String otp;

    public LoginByOTPBody(String phoneNumber, String otp) {
        this.phoneNumber = phoneNumber;
        this.otp = otp;
    }
}
