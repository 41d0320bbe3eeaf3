/*
 * Gson-mapped section of the music home feed: an integer type, a title and description, and one
 * list per kind of content. List getters swap a missing list for an empty one and store it back,
 * so callers can iterate without null checks. getListSingerTop and getCategoryTop instead return
 * the raw field, which may be null. isEmpty uses the type to pick the one list that decides
 * whether the section has content.
 */
package com.jalrolix.mocha.module.keeng.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MusicHomeModel implements Serializable {
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("flashhot")
    private List<AllModel> flashHot;
    @SerializedName("video_hot")
    private List<AllModel> lstVideos;
    @SerializedName("videoYoutube")
    private List<AllModel> lstYoutubes;
    @SerializedName("play_hot")
    private List<PlayListModel> lstPlaylists;
    @SerializedName("album_hot")
    private List<AllModel> lstAlbums;
    @SerializedName("top_hit")
    private List<Topic> lstTopHits;
    @SerializedName("bxh")
    private List<RankModel> lstCharts;
    @SerializedName("topic_hot")
    private List<Topic> lstTopics;
    @SerializedName("song_hot")
    private List<AllModel> lstSongs;
    @SerializedName("singer_hot")
    private List<Topic> lstSingers;

    @SerializedName("category_topview7days")
    private List<Topic> categoryTop;
    @SerializedName("singer_topview7days")
    private List<Topic> listSingerTop;

    private DeepLinkModel deepLinkModel;

    public DeepLinkModel getBanner() {
        return deepLinkModel;
    }

    public void setBanner(DeepLinkModel deepLinkModel) {
        this.deepLinkModel = deepLinkModel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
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
     * When JSON had no flashhot array, an empty list is created and kept. The list getters below
     * follow the same pattern, so calling them changes the model's fields.
     */
    public List<AllModel> getFlashHot() {
        if (flashHot == null) {
            flashHot = new ArrayList<>();
        }
        return flashHot;
    }

    public List<AllModel> getVideos() {
        if (lstVideos == null) {
            lstVideos = new ArrayList<>();
        }

        return lstVideos;
    }

    public List<AllModel> getYoutubes() {
        if (lstYoutubes == null) {
            lstYoutubes = new ArrayList<>();
        }
        return lstYoutubes;
    }

    public List<PlayListModel> getPlaylists() {
        if (lstPlaylists == null) {
            lstPlaylists = new ArrayList<>();
        }
        return lstPlaylists;
    }

    public List<AllModel> getAlbums() {
        if (lstAlbums == null) {
            lstAlbums = new ArrayList<>();
        }
        return lstAlbums;
    }

    public List<Topic> getTopHits() {
        if (lstTopHits == null) {
            lstTopHits = new ArrayList<>();
        }
        return lstTopHits;
    }

    public List<RankModel> getCharts() {
        if (lstCharts == null) {
            lstCharts = new ArrayList<>();
        }
        return lstCharts;
    }

    public List<Topic> getTopics() {
        if (lstTopics == null) {
            lstTopics = new ArrayList<>();
        }
        return lstTopics;
    }

    public List<AllModel> getSongs() {
        if (lstSongs == null) {
            lstSongs = new ArrayList<>();
        }
        return lstSongs;
    }

    public List<Topic> getSingers() {
        if (lstSingers == null) {
            lstSingers = new ArrayList<>();
        }
        return lstSingers;
    }

    /**
     * Returned as is, possibly null. isEmpty uses that null to detect a missing section.
     */
    public List<Topic> getListSingerTop() {
        return listSingerTop;
    }

    public List<Topic> getCategoryTop() {
        return categoryTop;
    }

    /**
     * Each type is checked only against its own list. For example, type 3 with no videos passes
     * every branch and reaches the last line, where 14 != 3 makes it empty. Type 3 with one video
     * returns false at its own check.
     */
    public boolean isEmpty() {
        if ((1 == type) && !getFlashHot().isEmpty()) {
            return false;
        }
        // Type 2 never counts as empty, whatever its lists hold.
        if (2 == type) {
            return false;
        }
        if ((3 == type) && !getVideos().isEmpty()) {
            return false;
        }
        if ((5 == type) && !getYoutubes().isEmpty()) {
            return false;
        }
        if ((6 == type) && !getPlaylists().isEmpty()) {
            return false;
        }
        if ((7 == type) && !getAlbums().isEmpty()) {
            return false;
        }
        if ((8 == type) && !getTopHits().isEmpty()) {
            return false;
        }
        // Only the first chart is examined. The section is empty when there are no charts, or when
        // the first one is null or its own isEmpty returns true.
        if ((9 == type)) {
            if (getCharts().isEmpty())
                return true;
            return getCharts().get(0) == null || getCharts().get(0).isEmpty();
        }
        if ((10 == type) && !getTopics().isEmpty()) {
            return false;
        }
        if ((11 == type) && !getSongs().isEmpty()) {
            return false;
        }
        if ((12 == type) && !getSingers().isEmpty()) {
            return false;
        }

        // Here a non-null list counts as content even when it has no items, unlike the size checks
        // above.
        if ((13 == type) && (getListSingerTop() != null)) {
            return false;
        }

        // Reached by type 14, by any unlisted type and by listed types whose check failed.
        // Anything other than 14 is empty, and 14 is empty only when categoryTop is null.
        return (14 != type) || (getCategoryTop() == null);
    }

    @Override
    public String toString() {
        return "MusicHomeModel{" + "type=" + type + ", title='" + title + '\'' + ", description='" + description
                + '\'' + ", flashHot=" + flashHot + ", lstVideos=" + lstVideos + ", lstYoutubes=" + lstYoutubes
                + ", lstPlaylists=" + lstPlaylists + ", lstAlbums=" + lstAlbums + ", lstTopHits=" + lstTopHits
                + ", lstCharts=" + lstCharts + ", lstTopics=" + lstTopics + ", lstSongs=" + lstSongs + ", lstSingers="
                + lstSingers + ", deepLinkModel=" + deepLinkModel + '}';
    }


}
