package com.jalrolix.mocha.module.newdetails.model;

import java.io.Serializable;

/**
 * One entry of the news bottom sheet: its action type, icon and title (a string resource, or the
 * plain title when no resource is given), whether it shows the font size segment, and the news it
 * acts on.
 */
public class BottomSheetModel implements Serializable {
    private static final String TAG = "BottomSheetModel";

    private int type;
    private int resIcon;
    private int resTitle;
    private String title;
    private boolean haveSegment;
    private NewsModel newsModel;

    public BottomSheetModel(int type, int resIcon, int resTitle) {
        this(type, resIcon, resTitle, false);
    }

    public BottomSheetModel(int type, int resIcon, int resTitle, boolean haveSegment) {
        this.type = type;
        this.resIcon = resIcon;
        this.resTitle = resTitle;
        this.haveSegment = haveSegment;
    }

    public int getType() {
        return type;
    }

    public int getResIcon() {
        return resIcon;
    }

    public int getResTitle() {
        return resTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHaveSegment() {
        return haveSegment;
    }

    public NewsModel getNewsModel() {
        return newsModel;
    }

    public BottomSheetModel setNewsModel(NewsModel newsModel) {
        this.newsModel = newsModel;
        return this;
    }
}
