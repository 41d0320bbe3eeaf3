/*
 * Shows the static introduction layout, with no further setup beyond the base activity.
 */
package com.jalrolix.mocha.activity;

import android.os.Bundle;

import com.mytel.myid.R;

public class IntroduceActivity extends BaseSlidingFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
    }
}
