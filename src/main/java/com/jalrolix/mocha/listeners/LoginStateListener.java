/*
 * Login outcome: the ReengAccount on success, or an error code string on failure.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.ReengAccount;

public interface LoginStateListener {
    void onLoginError(String errorCode);

    void onLoginSuccess(ReengAccount reengAccount);
}
