package com.jalrolix.mocha.module.search.model;

import com.jalrolix.mocha.model.tabMovie.Movie;

import java.util.ArrayList;

/**
 * Box of the movies found for the search.
 */
public class MoviesProvisional extends Provisional {
    private static final long serialVersionUID = 1L;

    private ArrayList<Movie> data;

    public MoviesProvisional() {
    }

    /**
     * Data may be null; that counts as an empty result.
     */
    public MoviesProvisional(ArrayList<Movie> data) {
        this.data = data;
    }

    public void setData(ArrayList<Movie> data) {
        this.data = data;
    }

    public ArrayList<Movie> getData() {
        return data;
    }

    @Override
    public int getSize() {
        // The whole list shows as one box row.
        return data == null || data.isEmpty() ? 0 : 1;
    }
}
