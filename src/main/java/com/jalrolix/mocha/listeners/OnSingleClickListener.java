/*
 * Throttles view clicks, passing a click to onSingleClick only when at least 800 ms have passed
 * since the previous click.
 */
package com.jalrolix.mocha.listeners;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 800L;
    private long lastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        long dt = now - lastClickTime;

        // The time is stored before the check, so dropped clicks also restart the window: of taps
        // at 1000, 1500 and 2000 ms, only the first passes.
        this.lastClickTime = now;

        if (dt < MIN_CLICK_INTERVAL) {
            return;
        }

        onSingleClick(v);
    }
}
