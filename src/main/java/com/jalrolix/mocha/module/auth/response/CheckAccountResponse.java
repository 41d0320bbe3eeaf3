package com.jalrolix.mocha.module.auth.response;

/**
 * Answer of the account check: whether the number has a verified account.
 */
public class CheckAccountResponse extends BaseResponse<CheckAccountResponse.Result> {

    public static class Result {
        private boolean verify;

        public boolean isVerify() {
            return verify;
        }

        public void setVerify(boolean verify) {
            this.verify = verify;
        }
    }
}
