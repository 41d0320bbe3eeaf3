/*
 * Holds the parts of the home screen header as one Serializable bean, with a getter and setter for
 * each part and no logic beyond plain field access. No serialVersionUID is declared, so Java
 * derives the serialization id from the class shape, and adding or removing a field changes it.
 */
package com.jalrolix.mocha.module.tab_home.model;

import java.io.Serializable;

public class HomeHeader implements Serializable {
    private Feature feature;
    private HeaderProfile headerProfile;
    private SlideBanner slideBanner;
    private AnnouncementHome announcementHome;
    private AccountHomeModel accountHomeModel;
    private  HomeContent homeContent;
    private String bgRank;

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

    public String getBgRank() {
        return bgRank;
    }

    public void setBgRank(String bgRank) {
        this.bgRank = bgRank;
    }

    /**
     * The output covers five of the seven fields and leaves out homeContent and bgRank, so a new
     * field shows up in logs only if it is added here.
     */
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
