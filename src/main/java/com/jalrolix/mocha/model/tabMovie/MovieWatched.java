package com.jalrolix.mocha.model.tabMovie;

import java.io.Serializable;

public class MovieWatched implements Serializable {
    private static final String TAG = "MovieWatched";
    private String id;
    private String link;
    private String name;
    private String timeSeek;
    // ctor(Movie)
    // TODO convertToMovie(MovieWatched)  e.g. src/main/java/com/jalrolix/mocha/common/utils/ShareUtils.java:326: FeedModelOnMedia feedOnMedia = FeedModelOnMedia.convertMovieToFeedModelOnMedia(MovieWatched.convertToMovie((MovieWatched)o));
    public String getId() {
        return id;
    }
    public String getLink() {
        return link;
    }
    public String getName() {
        return name;
    }
    public String getTimeSeek() {
        return timeSeek;
    }
}
