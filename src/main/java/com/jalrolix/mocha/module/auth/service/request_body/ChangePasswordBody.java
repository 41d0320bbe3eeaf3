package com.jalrolix.mocha.module.auth.service.request_body;

/**
 * Sets a new password with the key that the OTP check returned.
 */
public class ChangePasswordBody {
    public final String phoneNumber;
    public final String password;
    public final String key;

    public ChangePasswordBody(String phoneNumber, String password, String key) {
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.key = key;
    }
}
