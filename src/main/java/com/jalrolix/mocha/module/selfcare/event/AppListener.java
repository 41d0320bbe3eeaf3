/*
 * Callback base for an app-list request: the success hook is optional, and onFail is required.
 */
package com.jalrolix.mocha.module.selfcare.event;

import com.jalrolix.mocha.model.home.ItemMoreHome;

import java.util.ArrayList;

public abstract class AppListener {
    public void onGetListApp(ArrayList<ItemMoreHome> home) {

    }

    public abstract void onFail(int errorCode, String message);
}
