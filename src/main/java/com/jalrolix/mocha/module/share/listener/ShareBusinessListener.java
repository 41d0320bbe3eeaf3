/*
 * Callbacks for when the share dialog is shown and dismissed.
 */
package com.jalrolix.mocha.module.share.listener;

public interface ShareBusinessListener {
    void onShowShareDialog();
    void onDismissShareDialog(boolean isDelete);
}
