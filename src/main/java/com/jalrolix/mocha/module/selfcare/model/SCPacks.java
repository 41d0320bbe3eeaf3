/*
 * Wraps three lists of SCPopularPackage from one JSON response, under "savingPackages",
 * "histories" and "popularPackages". Nothing is initialized, so any list whose key is missing
 * stays null.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SCPacks implements Serializable {
    /**
     * These fields are package-private, so classes in this package can read them without the
     * getters.
     */
    @SerializedName("savingPackages")
    @Expose
    ArrayList<SCPopularPackage> savingPackages;

    @SerializedName("histories")
    @Expose
    ArrayList<SCPopularPackage> histories;

    @SerializedName("popularPackages")
    @Expose
    ArrayList<SCPopularPackage> popularPackages;

    public ArrayList<SCPopularPackage> getHistories() {
        return histories;
    }

    public void setHistories(ArrayList<SCPopularPackage> histories) {
        this.histories = histories;
    }

    public ArrayList<SCPopularPackage> getSavingPackages() {
        return savingPackages;
    }

    public void setSavingPackages(ArrayList<SCPopularPackage> savingPackages) {
        this.savingPackages = savingPackages;
    }

    public ArrayList<SCPopularPackage> getPopularPackages() {
        return popularPackages;
    }

    public void setPopularPackages(ArrayList<SCPopularPackage> popularPackages) {
        this.popularPackages = popularPackages;
    }
}
