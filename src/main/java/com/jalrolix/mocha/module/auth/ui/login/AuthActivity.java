/*
 * Hosts the login flow. On creation it inflates the login layout, builds a LoginNavigation bound
 * to this activity and shows screen index 0 without back stack or animation. Fragments switch
 * screens through the navigateToFragment overloads and share the entered phone number through the
 * phone-number accessors.
 */
package com.jalrolix.mocha.module.auth.ui.login;

import android.os.Bundle;

import com.facebook.CallbackManager;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.auth.ui.LoginNavigation;

public class AuthActivity extends BaseSlidingFragmentActivity {

    private LoginNavigation loginNavigation;

    private String currentPhoneNumber;
    private CallbackManager callbackManager;
    private boolean isInitFacebook;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginNavigation = new LoginNavigation(this);
        navigateToFragment(0, false, false, null);
    }

    /**
     * Shorthand for later screens: it always adds to the back stack and animates.
     */
    public void navigateToFragment(int fragmentIndex, Bundle bundle) {
        loginNavigation.navigateFragment(fragmentIndex, true, true, bundle);
    }

    public void navigateToFragment(int fragmentIndex, boolean addToBackStack, boolean animated, Bundle bundle) {
        loginNavigation.navigateFragment(fragmentIndex, addToBackStack, animated, bundle);
    }

    public String getCurrentPhoneNumber() {
        return currentPhoneNumber;
    }

    public void setCurrentPhoneNumber(String currentPhoneNumber) {
        this.currentPhoneNumber = currentPhoneNumber;
    }
}
