package com.jalrolix.mocha.listeners;

import android.view.View;

/**
 * Callbacks for the app's menus, popups and dialogs.
 */
public class ClickListener {

    /**
     * A menu item or popup button was pressed: view is the pressed view (may be null), entry the
     * object the menu was opened for and menuId which item was chosen.
     */
    public interface IconListener {
        void onIconClickListener(View view, Object entry, int menuId);
    }

    /**
     * The "don't show again" style check box of a popup changed.
     */
    public interface CheckboxListener {
        void onChecked(boolean isCheck);
    }
}
