/*
 * Holds a paged package list. Gson reads "result" into a PackageList, whose "data" array becomes
 * SCPackage items beside two integer counts. The outer and inner getters are both named getData,
 * so reaching the items takes getData().getData(). The outer call returns null when "result" is
 * missing.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Package list reply.
 */
public class RestSCPackage extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private PackageList data;

    public PackageList getData() {
        return data;
    }

    public void setData(PackageList data) {
        this.data = data;
    }

    /** A page of SCPackage items. */
    public static class PackageList implements Serializable {
        /**
         * Mapped to the "data" key, unlike RestSCFeatures, which reads its list from "content".
         */
        @SerializedName("data")
        private ArrayList<SCPackage> data;
        /**
         * Both counts are primitive ints and read 0 when their keys are absent.
         */
        @SerializedName("totalElements")
        private int totalElements;
        @SerializedName("totalPages")
        private int totalPages;

        public ArrayList<SCPackage> getData() {
            return data;
        }

        public void setData(ArrayList<SCPackage> data) {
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
