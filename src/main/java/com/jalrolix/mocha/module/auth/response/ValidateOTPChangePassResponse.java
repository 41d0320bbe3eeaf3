package com.jalrolix.mocha.module.auth.response;

/**
 * Answer of the OTP check of the forgot-password flow: the key that the password change sends
 * back.
 */
public class ValidateOTPChangePassResponse extends BaseResponse<ValidateOTPChangePassResponse.Result> {

    public static class Result {
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
