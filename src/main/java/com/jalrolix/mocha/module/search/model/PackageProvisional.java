/*
 * Wraps a list of SCPackage results as one search section.
 */
package com.jalrolix.mocha.module.search.model;

import com.jalrolix.mocha.module.selfcare.model.SCPackage;

import java.util.ArrayList;

public class PackageProvisional extends Provisional {

    private ArrayList<SCPackage> data;

    public PackageProvisional(ArrayList<SCPackage> data) {
        this.data = data;
    }

    public void setData(ArrayList<SCPackage> data) {
        this.data = data;
    }

    public ArrayList<SCPackage> getData() {
        return data;
    }

    /**
     * Returns 1 for any non-null list, even an empty one, and 0 only for null; it never returns
     * the list's length.
     */
    @Override
    public int getSize() {
        return this.data == null ? 0 : 1;
    }

}
