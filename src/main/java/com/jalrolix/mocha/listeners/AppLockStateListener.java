/*
 * Callbacks for the app moving to the foreground or background, and for an activity starting, with
 * the activity passed where one is involved.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;

public interface AppLockStateListener {
    void onWentToForeground(BaseSlidingFragmentActivity activity);

    void onWentToBackground();

    void onActivityStarted(BaseSlidingFragmentActivity baseSlidingFragmentActivity);
}
