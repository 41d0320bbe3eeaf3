/*
 * Holds the paged list of feature shortcuts. Gson reads "result" into a FeatureList, whose
 * "content" array becomes SCDeeplink items next to two integer counts copied as sent. The outer
 * field is null when "result" is absent, so getData().getContent() then throws.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCDeeplink;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Self-care feature shortcuts.
 */
public class RestSCFeatures extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private FeatureList data;

    public FeatureList getData() {
        return data;
    }

    public void setData(FeatureList data) {
        this.data = data;
    }

    /** A page of SCDeeplink items. */
    public static class FeatureList implements Serializable {
        /**
         * Null when the reply has no "content" key. Iterating it in that case throws
         * NullPointerException.
         */
        @SerializedName("content")
        private ArrayList<SCDeeplink> content;
        /**
         * Primitive int, so a missing key gives 0, which cannot be told apart from a real zero.
         */
        @SerializedName("totalElements")
        private int totalElements;
        @SerializedName("totalPages")
        private int totalPages;

        public ArrayList<SCDeeplink> getContent() {
            return content;
        }

        public void setContent(ArrayList<SCDeeplink> content) {
            this.content = content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }
}
