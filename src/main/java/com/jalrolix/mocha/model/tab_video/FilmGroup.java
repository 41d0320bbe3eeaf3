/*
 * Serializable film group with an id, image and name, each readable. Only the id has a setter, and
 * video2Movie reads that id as the movie's group id.
 */
package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class FilmGroup implements Serializable {
    private static final String TAG = "FilmGroup";
    private String groupId;
    private String groupImage;
    private String groupName;
    public String getGroupId() {
        return groupId;
    }
    public String getGroupImage() {
        return groupImage;
    }
    public String getGroupName() {
        return groupName;
    }
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
