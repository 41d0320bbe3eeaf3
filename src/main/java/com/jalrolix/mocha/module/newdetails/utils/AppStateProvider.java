package com.jalrolix.mocha.module.newdetails.utils;

import com.jalrolix.mocha.module.newdetails.model.CategoryModel;

import java.util.ArrayList;

/**
 * State of the news and video screens that lives as long as the process: the news categories and
 * the order of the chosen ones, the count of unread latest news, the article font size (-1 small,
 * 0 normal, 1 large), whether inline videos play muted, and the campaign id sent with click logs.
 */
public class AppStateProvider {
    private static final String TAG = AppStateProvider.class.getSimpleName();
    private static AppStateProvider mInstance;

    private ArrayList<CategoryModel> mNewsCategoryList = new ArrayList<>();
    private String mSortNewsCategory = "";
    private int mNewsCount;
    private int mFontSize;
    private boolean mAudioMuted = true;
    private String mCampId;

    public static synchronized AppStateProvider getInstance() {
        if (mInstance == null) {
            mInstance = new AppStateProvider();
        }
        return mInstance;
    }

    private AppStateProvider() {
    }

    public ArrayList<CategoryModel> getNewsCategoryList() {
        return mNewsCategoryList;
    }

    public void setNewsCategoryList(ArrayList<CategoryModel> newsCategoryList) {
        mNewsCategoryList = newsCategoryList == null ? new ArrayList<CategoryModel>() : newsCategoryList;
    }

    /**
     * Ids of the chosen categories in tab order, each followed by a comma ("3,7,").
     */
    public String getSortNewsCategory() {
        return mSortNewsCategory;
    }

    public void setSortNewsCategory(String sortNewsCategory) {
        mSortNewsCategory = sortNewsCategory;
    }

    /**
     * Same value as getSortNewsCategory, read by the category editor.
     */
    public String getSortCategory() {
        return mSortNewsCategory;
    }

    public int getNewsCount() {
        return mNewsCount;
    }

    public void setNewsCount(int newsCount) {
        mNewsCount = newsCount;
    }

    public int getFontSize() {
        return mFontSize;
    }

    public boolean isAudioMuted() {
        return mAudioMuted;
    }

    public void setAudioMuted(boolean audioMuted) {
        mAudioMuted = audioMuted;
    }

    public String getCampId() {
        return mCampId;
    }
}
