/*
 * Listener fired with no arguments when internet connectivity changes.
 */
package com.jalrolix.mocha.ui.tabvideo.listener;

import com.jalrolix.mocha.common.utils.listener.Listener;

public interface OnInternetChangedListener extends Listener {
    void onInternetChanged();
}
