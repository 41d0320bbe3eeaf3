/*
 * Carries a hot-news article: title, category, publish date as text, image and shapo strings, and
 * two lists of NewsHotDetailModel entries, body and shortContent. All fields are only read. The
 * ids are Integer objects, so a missing one reads as null, and unboxing it to int throws
 * NullPointerException.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsHotModel implements Serializable {
    private static final String TAG = "NewsHotModel";
    /**
     * Either list is null when it was never filled, so check it before iterating.
     */
    private ArrayList<NewsHotDetailModel> body;
    private String category;
    private Integer cid;
    private String datePub;
    private Integer iD;
    private String image169;
    private Integer pid;
    private String shapo;
    private ArrayList<NewsHotDetailModel> shortContent;
    private String title;
    public ArrayList<NewsHotDetailModel> getBody() {
        return body;
    }
    public String getCategory() {
        return category;
    }
    public Integer getCid() {
        return cid;
    }
    public String getDatePub() {
        return datePub;
    }
    public Integer getID() {
        return iD;
    }
    public String getImage169() {
        return image169;
    }
    public Integer getPid() {
        return pid;
    }
    public String getShapo() {
        return shapo;
    }
    public ArrayList<NewsHotDetailModel> getShortContent() {
        return shortContent;
    }
    public String getTitle() {
        return title;
    }
}
