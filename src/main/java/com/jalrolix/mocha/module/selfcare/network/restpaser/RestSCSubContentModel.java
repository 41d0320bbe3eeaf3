/*
 * Gson reply wrapper for a paged subscription list. "result" is parsed into the nested SubList,
 * whose items sit under "content" rather than under "data" as in RestSCRecommentPackage.GroupList,
 * next to the two totals. Items are read as getData().getContent().
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Subscriptions of the logged-in customer.
 */
public class RestSCSubContentModel extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private SubList data;

    public SubList getData() {
        return data;
    }

    public void setData(SubList data) {
        this.data = data;
    }

    /** A page of SCSubListModel items. */
    public static class SubList implements Serializable {
        /**
         * Items of the current page only; null when the key is missing.
         */
        @SerializedName("content")
        private ArrayList<SCSubListModel> content;
        /**
         * Count over all pages, so it can exceed content.size(); 0 when the key is absent.
         */
        @SerializedName("totalElements")
        private int totalElements;
        /**
         * Number of pages as the server reports it, not derived here; 0 when the key is absent.
         */
        @SerializedName("totalPages")
        private int totalPages;

        public ArrayList<SCSubListModel> getContent() {
            return content;
        }

        public void setContent(ArrayList<SCSubListModel> content) {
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
