/*
 * Callback for announcement loading; onDone does nothing by default, onFail must be implemented.
 */
package com.jalrolix.mocha.module.selfcare.announcement;

import com.jalrolix.mocha.module.tab_home.model.AnnouncementDetail;

import java.util.ArrayList;

public abstract class AnnouncementApiLister {
    public void onDone(ArrayList<AnnouncementDetail> list) {
    }

    public abstract void onFail(int code, String msg);
}
