/*
 * A Serializable holder for the list of banner Content items in the home slider.
 */
package com.jalrolix.mocha.module.tab_home.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SlideBanner implements Serializable {
    private ArrayList<Content> listBanners;

    public SlideBanner() {
    }

    public SlideBanner(ArrayList<Content> listBanners) {
        this.listBanners = listBanners;
    }

    /**
     * Unlike QuickContact, this does no lazy creation, so it returns null when the no-argument
     * constructor was used and no list was set.
     */
    public ArrayList<Content> getListBanners() {
        return listBanners;
    }

    public void setListBanners(ArrayList<Content> listBanners) {
        this.listBanners = listBanners;
    }

    @Override
    public String toString() {
        return "SlideBanner{" +
                "listBanners=" + listBanners +
                '}';
    }
}
