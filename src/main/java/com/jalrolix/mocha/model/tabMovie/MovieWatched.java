/*
 * Plain record of a watched film in which every field is text. The converting constructor copies
 * it from a Movie, and convertToMovie turns it back into one. The seek position, duration and
 * total play time are set separately, since the Movie constructor leaves them null.
 */
package com.jalrolix.mocha.model.tabMovie;

import java.io.Serializable;

/**
 * A film the user watched, with where playback stopped (seconds): logged to the server and
 * listed in "continue watching".
 */
public class MovieWatched implements Serializable {
    private static final String TAG = "MovieWatched";
    private String id;
    private String name;
    private String link;
    private String posterPath;
    private String duration;
    /**
     * Playback position as text; convertToMovie moves it into the Movie's timeWatched.
     */
    private String timeSeek;
    private String totalTimePlay;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTimeSeek() {
        return timeSeek;
    }

    public void setTimeSeek(String timeSeek) {
        this.timeSeek = timeSeek;
    }

    public String getTotalTimePlay() {
        return totalTimePlay;
    }

    public void setTotalTimePlay(String totalTimePlay) {
        this.totalTimePlay = totalTimePlay;
    }

    public MovieWatched() {
    }

    /**
     * movie must not be null. Only id, name, linkWap and posterPath are taken; the other fields
     * stay null until set.
     */
    public MovieWatched(Movie movie) {
        this.id = movie.getId();
        this.name = movie.getName();
        this.link = movie.getLinkWap();
        this.posterPath = movie.getPosterPath();
    }

    /**
     * The film of a watched entry; it resumes at the stored position.
     */
    public static Movie convertToMovie(MovieWatched watched) {
        // Null gives null.
        if (watched == null) return null;
        Movie movie = new Movie();
        movie.setId(watched.getId());
        movie.setName(watched.getName());
        movie.setLinkWap(watched.getLink());
        movie.setPosterPath(watched.getPosterPath());
        // Only the seek position crosses over; duration and totalTimePlay are not carried into the
        // Movie.
        movie.setTimeWatched(watched.getTimeSeek());
        // The flag travels on to the Video through Movie.movie2Video.
        movie.setConvertFromMovieWatched(true);
        return movie;
    }
}
