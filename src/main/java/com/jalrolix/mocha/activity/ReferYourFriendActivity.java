/*
 * Activity whose onCreate only defers to the base sliding activity, setting no content of its own.
 */
package com.jalrolix.mocha.activity;

import android.os.Bundle;

public class ReferYourFriendActivity extends BaseSlidingFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
