/*
 * Callback for a status bar safe inset rectangle and a screen rotation.
 */
package com.jalrolix.mocha.module.keeng.widget.floatingView;

import android.graphics.Rect;

interface ScreenChangedListener {

    void onScreenChanged(Rect statusBarSafeInsets, int rotation);
}
