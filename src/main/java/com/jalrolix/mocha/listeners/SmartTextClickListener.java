/*
 * Reports a tap on a piece of text together with an int type code.
 */
package com.jalrolix.mocha.listeners;

public interface SmartTextClickListener {
    void onSmartTextClick(String text, int type);
}
