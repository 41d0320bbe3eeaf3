/*
 * Serializable holder pairing a title with a list of SCPopularPackage entries; the constructor and
 * setters store the given list reference as is, without copying.
 */
package com.jalrolix.mocha.database.model;

import com.jalrolix.mocha.module.selfcare.model.SCPopularPackage;

import java.io.Serializable;
import java.util.ArrayList;

public class InfinityModel implements Serializable{
    private String title;
    private ArrayList<SCPopularPackage> listPackage;

    /**
     * The no-argument constructor leaves both fields null until the setters run.
     */
    public InfinityModel() {
    }

    public InfinityModel(String title, ArrayList<SCPopularPackage> listPackage) {
        this.title = title;
        this.listPackage = listPackage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<SCPopularPackage> getListPackage() {
        return listPackage;
    }

    public void setListPackage(ArrayList<SCPopularPackage> listPackage) {
        this.listPackage = listPackage;
    }
}
