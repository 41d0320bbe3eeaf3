package com.jalrolix.mocha.model.tabMovie;

import java.io.Serializable;

public class SubtabInfo implements Serializable {
    private static final String TAG = "SubtabInfo";
    private String categoryId;
    private String categoryName;
    private int type;
    private boolean categoryHome;
    private boolean mustLoadData;
    private boolean showCategoryDetail;
    private boolean subtab;
    private boolean tabHome;
    private int parentId;
    private String subtabId;
    // ctor(MovieKind)
    public String getCategoryId() {
        return categoryId;
    }
    public String getCategoryName() {
        return categoryName;
    }
    public int getType() {
        return type;
    }
    public boolean isCategoryHome() {
        return categoryHome;
    }
    public boolean isMustLoadData() {
        return mustLoadData;
    }
    public boolean isShowCategoryDetail() {
        return showCategoryDetail;
    }
    public boolean isSubtab() {
        return subtab;
    }
    public boolean isTabHome() {
        return tabHome;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
    public void setSubtab(boolean subtab) {
        this.subtab = subtab;
    }
    public void setSubtabId(String subtabId) {
        this.subtabId = subtabId;
    }
    public void setTabHome(boolean tabHome) {
        this.tabHome = tabHome;
    }
    public void setType(int type) {
        this.type = type;
    }
}
