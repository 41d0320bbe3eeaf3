/*
 * Placement options for CustomSnackBar.setGravity, each carrying a lowercase string name.
 */
package com.jalrolix.mocha.ui.snackbar;

public enum Gravity {
    TOP("top"),
    BOTTOM("bottom"),
    CENTER("center");

    public String VALUE;

    Gravity(String value) {
        this.VALUE = value;
    }
}
