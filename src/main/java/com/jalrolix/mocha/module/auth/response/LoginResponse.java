/*
 * Gson fills the inherited errorCode, message and result, and maps result onto LoginResult's three
 * token fields by their names.
 */
package com.jalrolix.mocha.module.auth.response;

/**
 * Answer of every log-in call: the tokens of the new session.
 */
public class LoginResponse extends BaseResponse<LoginResponse.LoginResult> {

    /**
     * Serializable because the inherited result field is, so a whole LoginResponse can go through
     * Java serialization or into a Bundle.
     */
    public static class LoginResult implements java.io.Serializable {
        private String accessToken;
        private String refreshToken;
        private String thirdPartyToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public String getThirdPartyToken() {
            return thirdPartyToken;
        }

        public void setThirdPartyToken(String thirdPartyToken) {
            this.thirdPartyToken = thirdPartyToken;
        }
    }
}
