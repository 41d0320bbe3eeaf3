/*
 * Lets a pager page learn when it becomes visible or its tab is reselected, and receive a
 * replacement StrangerMusic list.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.StrangerMusic;

import java.util.ArrayList;

public interface StrangerListInterface {
    void onPageStateVisible(boolean visible, int position);

    void onTabReselected();

    void onChangeStrangerList(ArrayList<StrangerMusic> strangers);
}
