package com.jalrolix.mocha.module.search.model;

import com.jalrolix.mocha.model.home.ItemMoreHome;

import java.util.ArrayList;

/**
 * Box of the mini apps whose name matches the search.
 */
public class AppProvisional extends Provisional {
    private static final long serialVersionUID = 1L;

    private ArrayList<ItemMoreHome> data;

    public AppProvisional() {
    }

    /**
     * Data may be null; that counts as an empty result.
     */
    public AppProvisional(ArrayList<ItemMoreHome> data) {
        this.data = data;
    }

    public void setData(ArrayList<ItemMoreHome> data) {
        this.data = data;
    }

    public ArrayList<ItemMoreHome> getData() {
        return data;
    }

    @Override
    public int getSize() {
        // The whole list shows as one box row.
        return data == null || data.isEmpty() ? 0 : 1;
    }
}
