/*
 * Serializable holder that groups the home-tab section models behind getters and setters: feature
 * list, profile header, content box, slide banner, announcements and account block. Nothing here
 * checks which parts are set, so any mix of null and non-null parts is possible, and callers must
 * null-check each getter's result.
 */
package com.jalrolix.mocha.module.tab_home.model;

import java.io.Serializable;

public class HomeFeature implements Serializable {
    /**
     * Parts are stored by reference with no copying, so changes made to an object obtained from a
     * getter show up in this holder too.
     */
    private Feature feature;
    private HeaderProfile headerProfile;
    private HomeContent homeContent;
    private SlideBanner slideBanner;
    private AnnouncementHome announcementHome;
    private AccountHomeModel accountHomeModel;

    public Feature getFeature() {
        return feature;
    }

    public void setFeature(Feature feature) {
        this.feature = feature;
    }

    public HeaderProfile getHeaderProfile() {
        return headerProfile;
    }

    public void setHeaderProfile(HeaderProfile headerProfile) {
        this.headerProfile = headerProfile;
    }

    public HomeContent getHomeContent() {
        return homeContent;
    }

    public void setHomeContent(HomeContent homeContent) {
        this.homeContent = homeContent;
    }

    public SlideBanner getSlideBanner() {
        return slideBanner;
    }

    public void setSlideBanner(SlideBanner slideBanner) {
        this.slideBanner = slideBanner;
    }

    public AnnouncementHome getAnnouncementHome() {
        return announcementHome;
    }

    public void setAnnouncementHome(AnnouncementHome announcementHome) {
        this.announcementHome = announcementHome;
    }

    public AccountHomeModel getAccountHomeModel() {
        return accountHomeModel;
    }

    public void setAccountHomeModel(AccountHomeModel accountHomeModel) {
        this.accountHomeModel = accountHomeModel;
    }

    @Override
    public String toString() {
        return "HomeHeader{" +
                "feature=" + feature +
                ", headerProfile=" + headerProfile +
                ", slideBanner=" + slideBanner +
                ", announcementHome=" + announcementHome +
                ", accountHomeModel=" + accountHomeModel +
                '}';
    }
}
