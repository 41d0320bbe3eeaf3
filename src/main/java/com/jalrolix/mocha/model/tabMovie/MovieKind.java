package com.jalrolix.mocha.model.tabMovie;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One section of the movie home page: its title, its type (how it is shown) and its films.
 */
public class MovieKind implements Serializable {
    private static final String TAG = "MovieKind";
    private String title;
    private int type;
    private ArrayList<Movie> movies;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<Movie> getMovies() {
        return movies;
    }

    /**
     * The list holds films only, whatever its declared element type.
     */
    @SuppressWarnings("unchecked")
    public void setMovies(ArrayList<?> movies) {
        this.movies = (ArrayList<Movie>) movies;
    }
}
