/*
 * Holds one subtitle track: the subtitles value, its language and a title. Only subLanguage
 * carries a SerializedName ("sub_language"). Under default naming, Gson reads subtitles and title
 * by their field names.
 */
package com.jalrolix.mocha.model.tabMovie;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subtitle implements Serializable {
    private String subtitles;
    @SerializedName("sub_language")
    private String subLanguage;
    private String title;

    public String getSubtitles() {
        return subtitles;
    }

    public Subtitle() {
    }

    /**
     * Leaves title null; use the three-argument form or setTitle when a display title is needed.
     */
    public Subtitle(String subtitles, String subLanguage) {
        this.subtitles = subtitles;
        this.subLanguage = subLanguage;
    }

    public Subtitle(String subtitles, String subLanguage, String title) {
        this.subtitles = subtitles;
        this.subLanguage = subLanguage;
        this.title = title;
    }

    public void setSubtitles(String subtitles) {
        this.subtitles = subtitles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getSubLanguage() {
        return subLanguage;
    }

    public void setSubLanguage(String subLanguage) {
        this.subLanguage = subLanguage;
    }
}
