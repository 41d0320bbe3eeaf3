package com.jalrolix.mocha.model.tabMovie;

import java.io.Serializable;
import java.util.ArrayList;

public class MovieKind implements Serializable {
    private static final String TAG = "MovieKind";
    private ArrayList movies;
    private String title;
    private int type;
    public ArrayList getMovies() {
        return movies;
    }
    public String getTitle() {
        return title;
    }
    public int getType() {
        return type;
    }
}
