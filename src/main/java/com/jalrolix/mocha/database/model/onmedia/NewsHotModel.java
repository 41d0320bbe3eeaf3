package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsHotModel implements Serializable {
    private static final String TAG = "NewsHotModel";
    private ArrayList body;
    private String category;
    private String cid;
    private String datePub;
    private String iD;
    private String image169;
    private String pid;
    private String shapo;
    private String shortContent;
    private String title;
    public ArrayList getBody() {
        return body;
    }
    public String getCategory() {
        return category;
    }
    public String getCid() {
        return cid;
    }
    public String getDatePub() {
        return datePub;
    }
    public String getID() {
        return iD;
    }
    public String getImage169() {
        return image169;
    }
    public String getPid() {
        return pid;
    }
    public String getShapo() {
        return shapo;
    }
    public String getShortContent() {
        return shortContent;
    }
    public String getTitle() {
        return title;
    }
}
