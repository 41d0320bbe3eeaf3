/*
 * Holds one news item's reply. "result" is read into the nested NewsDetail, whose id, title, image
 * link and content come from keys of the same names. Gson fills these fields directly through the
 * implicit no-argument constructor, so no constructor is declared.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Detail of a self-care news item.
 */
public class RestSCNewsDetail extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private NewsDetail data;

    public NewsDetail getData() {
        return data;
    }

    public void setData(NewsDetail data) {
        this.data = data;
    }

    /** Title, picture and HTML content of a news item. */
    public static class NewsDetail implements Serializable {
        /**
         * Kept as a String, so compare ids with equals rather than ==.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("imgDesUrl")
        private String imgDesUrl;
        /**
         * Stored unchanged; nothing here parses or strips its markup.
         */
        @SerializedName("content")
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgDesUrl() {
            return imgDesUrl;
        }

        public void setImgDesUrl(String imgDesUrl) {
            this.imgDesUrl = imgDesUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
