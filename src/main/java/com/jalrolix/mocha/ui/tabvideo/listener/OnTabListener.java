/*
 * Tab events: a tab being selected or reselected by position, plus a request to stop showing
 * loading.
 */
package com.jalrolix.mocha.ui.tabvideo.listener;

import com.jalrolix.mocha.common.utils.listener.Listener;

public interface OnTabListener extends Listener {
    void onTabSelected(int position);

    void onTabReselected(int position);

    void onDisableLoading();
}
