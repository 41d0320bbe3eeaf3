package com.jalrolix.mocha.module.movie.model;

import com.jalrolix.mocha.model.tabMovie.SubtabInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One box of the movie tab: its type picks the holder (2 slider, 3 and 4 boxes, 5 recently
 * watched, 6 to 9 single movies inside a box), with a title, the sub tab that "view all" opens,
 * the items of the box, or a single object.
 */
public class MoviePagerModel implements Serializable {
    private int type;
    private String title;
    private SubtabInfo subtabInfo;
    private ArrayList<Object> list = new ArrayList<>();
    private Object object;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SubtabInfo getSubtabInfo() {
        return subtabInfo;
    }

    public void setSubtabInfo(SubtabInfo subtabInfo) {
        this.subtabInfo = subtabInfo;
    }

    public ArrayList<Object> getList() {
        if (list == null) list = new ArrayList<>();
        return list;
    }

    public void setList(ArrayList<Object> list) {
        this.list = list;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @Override
    public String toString() {
        return "MoviePagerModel{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", size=" + (list == null ? 0 : list.size()) +
                ", object=" + object +
                '}';
    }
}
