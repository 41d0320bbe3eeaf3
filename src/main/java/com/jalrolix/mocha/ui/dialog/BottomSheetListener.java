package com.jalrolix.mocha.ui.dialog;

/**
 * Called when an item of a bottom sheet menu is picked: the item's action id and the object the
 * item carries.
 */
public interface BottomSheetListener {
    void onItemClick(int itemId, Object entry);
}
