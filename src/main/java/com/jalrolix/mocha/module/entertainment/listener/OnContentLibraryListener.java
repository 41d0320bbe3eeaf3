/*
 * Callbacks for a tap on a library item or on its option control.
 */
package com.jalrolix.mocha.module.entertainment.listener;

public interface OnContentLibraryListener {

    void onContentClick(Object object);

    void onContentOptionClick(int requestCode, Object object);
}
