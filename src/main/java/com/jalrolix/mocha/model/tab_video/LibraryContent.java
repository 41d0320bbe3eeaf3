package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

/**
 * An entry of the user's library (a video, film or song), as the library API lists it.
 */
public class LibraryContent implements Serializable {
    private static final String TAG = "LibraryContent";
    private String id;
    private String link;
    private String originalPath;
    private String imagePath;
    private String name;
    private long totalView;
    private int type;
    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getImagePath() {
        return imagePath;
    }
    public String getName() {
        return name;
    }
    public long getTotalView() {
        return totalView;
    }
    public int getType() {
        return type;
    }
}
