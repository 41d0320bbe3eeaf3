package com.jalrolix.mocha.ui.dialog;

/**
 * Called after a dialog or popup was dismissed, whatever closed it.
 */
public interface DismissListener {
    void onDismiss();
}
