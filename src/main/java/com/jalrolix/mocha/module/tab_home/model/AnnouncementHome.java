/*
 * Serializable holder of two announcement lists, one for details and one for public chat, plus
 * flags for a daily entry: hasDaily starts false and isShowDailyQuest starts true.
 */
package com.jalrolix.mocha.module.tab_home.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AnnouncementHome implements Serializable {
    public boolean hasDaily = false;
    public boolean isShowDailyQuest = true;
    long id;
    ArrayList<AnnouncementDetail> listAnnouncementDetail;
    public ArrayList<AnnouncementDetail> listAnnouncementPublicChat;

    public AnnouncementHome() {
        this.id = System.currentTimeMillis();
    }

    /**
     * Unlike the no-arg constructor, this one leaves id at 0 instead of stamping the current time.
     */
    public AnnouncementHome(ArrayList<AnnouncementDetail> list) {
        this.listAnnouncementDetail = list;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ArrayList<AnnouncementDetail> getListAnnouncementDetail() {
        return listAnnouncementDetail;
    }

    public void setListAnnouncementDetail(ArrayList<AnnouncementDetail> listAnnouncementDetail) {
        this.listAnnouncementDetail = listAnnouncementDetail;
    }
}
