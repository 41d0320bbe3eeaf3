/*
 * Extends BaseSlidingFragmentActivity with a TAG holding the concrete screen class's simple name.
 */
package com.jalrolix.mocha.module.keeng.base;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;

/**
 * Base of the module's screens.
 */
public class BaseActivity extends BaseSlidingFragmentActivity {
    protected final String TAG = getClass().getSimpleName();
}
