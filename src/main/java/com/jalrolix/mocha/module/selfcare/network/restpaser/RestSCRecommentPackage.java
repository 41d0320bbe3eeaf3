/*
 * Gson reply wrapper for a paged list. "result" is a JSON object parsed into the nested GroupList,
 * which holds the items under "data" plus the totals "totalElements" and "totalPages". Callers
 * reach the items as getData().getData().
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Package groups reply.
 */
public class RestSCRecommentPackage extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private GroupList data;

    public GroupList getData() {
        return data;
    }

    public void setData(GroupList data) {
        this.data = data;
    }

    /** A page of SCRecommentPackage items. */
    public static class GroupList implements Serializable {
        /**
         * Items of this page only; null when the server omits the key.
         */
        @SerializedName("data")
        private ArrayList<SCRecommentPackage> data;
        /**
         * Count over all pages, not the size of data; a primitive int, so it reads as 0 when the
         * key is absent.
         */
        @SerializedName("totalElements")
        private int totalElements;
        /**
         * Reported by the server, not computed from the items; 0 when the key is missing.
         */
        @SerializedName("totalPages")
        private int totalPages;

        public ArrayList<SCRecommentPackage> getData() {
            return data;
        }

        public void setData(ArrayList<SCRecommentPackage> data) {
            this.data = data;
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
