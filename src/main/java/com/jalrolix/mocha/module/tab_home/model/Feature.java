/*
 * Serializable holder of a feature list of any element type, an expand flag and a last-update
 * time.
 */
package com.jalrolix.mocha.module.tab_home.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Feature implements Serializable {
    private boolean isExpand;
    private ArrayList<Object> listFeatures;
    private long lastTime;

    public Feature() {
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public Feature(ArrayList<Object> listFeatures) {
        this.listFeatures = listFeatures;
    }

    public ArrayList<Object> getListFeatures() {
        return listFeatures;
    }

    public void setListFeatures(ArrayList<Object> listFeatures) {
        this.listFeatures = listFeatures;
    }

    /**
     * Copies the argument into a new ArrayList, so later changes to the caller's list do not reach
     * this object. An ArrayList argument selects the overload above instead, which keeps the
     * caller's reference.
     */
    public void setListFeatures(List<Object> listFeatures) {
        this.listFeatures = new ArrayList<>(listFeatures);
    }

    /**
     * Takes no value and stamps the current time in milliseconds.
     */
    public void setLastTime() {
        this.lastTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "Feature{" +
                " isExpand=" + isExpand +
                ", listFeatures=" + listFeatures +
                '}';
    }
}
