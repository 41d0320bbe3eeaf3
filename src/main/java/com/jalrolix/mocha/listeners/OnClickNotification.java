/*
 * Notification item taps, with the tapped View, its position and the NotificationModel.
 */
package com.jalrolix.mocha.listeners;

import android.view.View;

import com.jalrolix.mocha.database.model.onmedia.NotificationModel;

public interface OnClickNotification {
    void onClickItem(View view, int pos, NotificationModel notification);
}
