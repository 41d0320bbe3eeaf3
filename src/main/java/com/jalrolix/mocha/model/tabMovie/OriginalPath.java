/*
 * Describes one playable episode as Gson reads it from JSON: video paths, a logo and its position,
 * ad URLs and AdSense entries, subtitles and available resolutions. getUrlAdsense,
 * getListResolution and getListAds return an empty string or an empty list when data is missing.
 * The other getters return whatever was parsed, null included.
 */
package com.jalrolix.mocha.model.tabMovie;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.model.tab_video.AdSense;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OriginalPath implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("episode")
    private int episode;
    @SerializedName("video_path")
    private String videoPath;
    @SerializedName("video_path_no_free_data")
    private String videoPathNoFreeData;
    @SerializedName("logo_path")
    private String logoPath;
    @SerializedName("logo_position")
    private String logoPosition;
    @SerializedName("url_adsense")
    private String urlAdsense;
    @SerializedName("url_adsense_keengtv")
    private String urlAdsenseKeengtv;
    /**
     * Filled from the key "list_subtitels" exactly as spelled; getSubtitles returns null when the
     * key is absent.
     */
    @SerializedName("list_subtitels")
    private List<Subtitle> subtitles;
    /**
     * Package-private, unlike the other fields, so classes in the same package can read it
     * directly; Gson maps it the same way.
     */
    @SerializedName("subtitles_url")
    String subTitleUrl;
    /**
     * The explicit null matches the default; getListResolution replaces it on first read.
     */
    @SerializedName("list_resolution")
    private List<ListResolution> listResolution = null;

    @SerializedName("adsense")
    private ArrayList<AdSense> listAds = null;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPathNoFreeData() {
        return videoPathNoFreeData;
    }

    public void setVideoPathNoFreeData(String videoPathNoFreeData) {
        this.videoPathNoFreeData = videoPathNoFreeData;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getLogoPosition() {
        return logoPosition;
    }

    public void setLogoPosition(String logoPosition) {
        this.logoPosition = logoPosition;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so callers always get a non-null string and can
     * test it with isEmpty.
     */
    public String getUrlAdsense() {
        if (TextUtils.isEmpty(urlAdsense)) {
            return "";
        }
        return urlAdsense;
    }

    public void setUrlAdsense(String urlAdsense) {
        this.urlAdsense = urlAdsense;
    }

    public String getUrlAdsenseKeengtv() {
        return urlAdsenseKeengtv;
    }

    public void setUrlAdsenseKeengtv(String urlAdsenseKeengtv) {
        this.urlAdsenseKeengtv = urlAdsenseKeengtv;
    }

    public List<Subtitle> getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(List<Subtitle> subtitles) {
        this.subtitles = subtitles;
    }

    /**
     * Creates and keeps an empty list on first access when none was parsed, so the result is never
     * null and items added to it stay in this object.
     */
    public List<ListResolution> getListResolution() {
        if (listResolution == null) listResolution = new ArrayList<>();
        return listResolution;
    }

    public void setListResolution(List<ListResolution> listResolution) {
        this.listResolution = listResolution;
    }

    /**
     * Same lazy fill as getListResolution, applied to the AdSense list.
     */
    public ArrayList<AdSense> getListAds() {
        if (listAds == null) listAds = new ArrayList<>();
        return listAds;
    }

    public void setListAds(ArrayList<AdSense> listAds) {
        this.listAds = listAds;
    }

    public String getSubTitleUrl() {
        return subTitleUrl;
    }

    public void setSubTitleUrl(String subTitleUrl) {
        this.subTitleUrl = subTitleUrl;
    }
}
