/*
 * Gson fills the annotated fields from the API's names. Every field also has a getter and a
 * setter. tabHome has no annotation, so it keeps its Java name. The MovieKind constructor builds
 * an entry from a home section, asking for data to be loaded and the detail shown, while the
 * no-argument one leaves every field at its default.
 */
package com.jalrolix.mocha.model.tabMovie;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tab or category of the movie section, as the movie API lists them; also built for a section
 * of the movie home page ("see all").
 */
public class SubtabInfo implements Serializable {
    private static final String TAG = "SubtabInfo";
    @SerializedName("categoryid")
    private String categoryId;
    @SerializedName("categoryname")
    private String categoryName;
    /**
     * In the section constructor this takes the MovieKind's type number.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("parentid")
    private int parentId;
    @SerializedName("subtabid")
    private String subtabId;
    @SerializedName("subtab")
    private boolean subtab;
    @SerializedName("is_category_home")
    private boolean categoryHome;
    /**
     * Default false; the MovieKind constructor sets it true.
     */
    @SerializedName("must_load_data")
    private boolean mustLoadData;
    @SerializedName("show_category_detail")
    private boolean showCategoryDetail;
    private boolean tabHome;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getSubtabId() {
        return subtabId;
    }

    public void setSubtabId(String subtabId) {
        this.subtabId = subtabId;
    }

    public boolean isSubtab() {
        return subtab;
    }

    public void setSubtab(boolean subtab) {
        this.subtab = subtab;
    }

    public boolean isCategoryHome() {
        return categoryHome;
    }

    public void setCategoryHome(boolean categoryHome) {
        this.categoryHome = categoryHome;
    }

    public boolean isMustLoadData() {
        return mustLoadData;
    }

    public void setMustLoadData(boolean mustLoadData) {
        this.mustLoadData = mustLoadData;
    }

    public boolean isShowCategoryDetail() {
        return showCategoryDetail;
    }

    public void setShowCategoryDetail(boolean showCategoryDetail) {
        this.showCategoryDetail = showCategoryDetail;
    }

    public boolean isTabHome() {
        return tabHome;
    }

    public void setTabHome(boolean tabHome) {
        this.tabHome = tabHome;
    }

    public SubtabInfo() {
    }

    /**
     * The category showing all the films of a home section.
     */
    public SubtabInfo(MovieKind kind) {
        // kind must not be null; its title becomes the category name.
        this.categoryName = kind.getTitle();
        this.type = kind.getType();
        // The section's type doubles as the category id, as text: type 3 gives "3".
        this.categoryId = String.valueOf(kind.getType());
        this.mustLoadData = true;
        // The other fields keep their defaults: subtabId null, parentId 0, and subtab,
        // categoryHome and tabHome false.
        this.showCategoryDetail = true;
    }
}
