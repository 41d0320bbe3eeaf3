/*
 * Request body holding only the facebookId for social login, fixed at construction.
 */
package com.jalrolix.mocha.module.auth.service.request_body;

public class LoginWithFacebookBody {
    public final String facebookId;

    public LoginWithFacebookBody(String facebookId) {
        this.facebookId = facebookId;
    }
}
