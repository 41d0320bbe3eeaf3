/*
 * Callback contract that receives a keyboard height and an orientation value.
 */
package com.jalrolix.mocha.module.auth.ui.custom;

public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int orientation);
}
