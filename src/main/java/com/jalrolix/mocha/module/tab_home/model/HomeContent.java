/*
 * Describes one home-tab box read by Gson: a type string matched against the TYPE_ constants, a
 * title, a tab order and three Content lists for flash-hot, play-hot and channel-hot entries.
 * After parsing, checkEmpty() prunes the lists and stamps each Content with this box's title, its
 * type and its source list, and Content's box checks and getImage rely on that stamping. isEmpty
 * then reports whether any entry is left.
 */
package com.jalrolix.mocha.module.tab_home.model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.util.Utilities;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeContent implements Serializable {
    /**
     * These values are compared both with this box's type and with the parentType and itemType
     * copied into each Content.
     */
    public static final String TYPE_LIVE_NOW = "live";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_SHORT = "short_video";
    public static final String TYPE_NEWS = "news";
    public static final String TYPE_MOVIE = "film";
    public static final String TYPE_MUSIC = "music";
    public static final String TYPE_ADS = "ads";
    public static final String TYPE_MV_HOT = "mv_hot";
    public static final String TYPE_BANNER = "banner";

    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("flash_hot")
    private ArrayList<Content> listFlashHot;
    @SerializedName("play_hot")
    private ArrayList<Content> listPlayHot;
    @SerializedName("channel_hot")
    private ArrayList<Content> listChannelHot;

    @SerializedName("order_tab")
    private int indexSubTab;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Each list getter swaps a null list for a new empty one that it keeps, so callers can add to
     * the result directly.
     */
    public ArrayList<Content> getListFlashHot() {
        if (listFlashHot == null) listFlashHot = new ArrayList<>();
        return listFlashHot;
    }

    public ArrayList<Content> getListPlayHot() {
        if (listPlayHot == null) listPlayHot = new ArrayList<>();
        return listPlayHot;
    }

    public ArrayList<Content> getListChannelHot() {
        if (listChannelHot == null) listChannelHot = new ArrayList<>();
        return listChannelHot;
    }

    /**
     * Exactly one of the three flags is true per call, matching the list passed in.
     */
    private void checkEmpty(ArrayList<Content> list, boolean isFlashhot, boolean isPlayHot, boolean isChannelHot) {
        if (!isVideo() && !isNews() && !isMovie() && !isMusic() && !isLive() && !isMVHot() && !isShort()) {// unsupported box types get no items
            if (list != null)
                list.clear();
            return;
        }
        // An empty list has nothing to strip or stamp.
        if (Utilities.isEmpty(list))
            return;

        // A channel list in any non-video box is cleared, so the loop below then runs zero times.
        if (isChannelHot && !isVideo()) { //only support channel for video
            list.clear();
        }

        // Walks backwards so that removing a null does not shift entries not yet visited. For [a,
        // null, b], i=2 stamps b, i=1 removes the null and i=0 stamps a.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == null) {
                list.remove(i);
                continue;
            }

            // Values are copied at call time, so changing title or type afterwards does not reach
            // items already stamped.
            list.get(i).setParentName(title);
            list.get(i).setParentType(type);
            list.get(i).setFlashHot(isFlashhot);
            list.get(i).setPlayHot(isPlayHot);
            list.get(i).setChannelHot(isChannelHot);
        }
    }

    /**
     * Call after type and title are set, because stamping copies their current values. The three
     * lists are handled independently, so the order of these calls does not change the result.
     */
    public void checkEmpty() {
        checkEmpty(listFlashHot, true, false, false);
        checkEmpty(listPlayHot, false, true, false);
        checkEmpty(listChannelHot, false, false, true);
    }

    /**
     * True only when all three lists are empty. After checkEmpty, a box whose type is not one of
     * the seven kept values, such as banner or ads, has every non-null list cleared.
     */
    public boolean isEmpty() {
        return Utilities.isEmpty(listFlashHot) && Utilities.isEmpty(listPlayHot) && Utilities.isEmpty(listChannelHot);
    }

    public boolean isVideo() {
        return HomeContent.TYPE_VIDEO.equals(type);
    }

    public boolean isNews() {
        return HomeContent.TYPE_NEWS.equals(type);
    }

    public boolean isMovie() {
        return HomeContent.TYPE_MOVIE.equals(type);
    }

    public boolean isMusic() {
        return HomeContent.TYPE_MUSIC.equals(type);
    }

    public boolean isMVHot() {
        return HomeContent.TYPE_MV_HOT.equals(type);
    }

    public boolean isLive() {
        return HomeContent.TYPE_LIVE_NOW.equals(type);
    }

    public boolean isShort() {
        return HomeContent.TYPE_SHORT.equals(type);
    }

    /**
     * ads is not among the types checkEmpty keeps, so checkEmpty clears an ads box's non-null
     * lists.
     */
    public boolean isAds() {
        return HomeContent.TYPE_ADS.equals(type);
    }

    public int getIndexSubTab() {
        return indexSubTab;
    }

    public void setIndexSubTab(int indexSubTab) {
        this.indexSubTab = indexSubTab;
    }

    /**
     * Only the flash-hot list has a setter; the other two are filled by Gson or through their
     * getters.
     */
    public void setListFlashHot(ArrayList<Content> listFlashHot) {
        this.listFlashHot = listFlashHot;
    }

    @Override
    public String toString() {
        return "HomeContent{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", listFlashHot=" + listFlashHot +
                ", listPlayHot=" + listPlayHot +
                ", listChannelHot=" + listChannelHot +
                '}';
    }
}
