/*
 * Holds one menu entry, the element type of AppLibraryModel's list. Gson fills id, title (from the
 * "name" key), deepLink, iconUrl and the new, canEdit and maintain flags from JSON. The
 * constructors fill a locally built entry with a function code, a resource id and an image URL.
 * The isEdit, isHome and editIcon flags hold only in-app state and start false.
 */
package com.jalrolix.mocha.model.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemMoreHome implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * The JSON key is "name", not "title"; getTitle and setTitle read and write this field.
     */
    @SerializedName("name")
    private String title;
    @SerializedName("deepLink")
    private String deepLink;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("new")
    private boolean isNew;
    /**
     * Stays true when the JSON has no canEdit key, because Gson builds the object through the
     * no-argument constructor and so keeps this initializer.
     */
    @SerializedName("canEdit")
    private boolean canEdit = true;
    @SerializedName("maintain")
    private boolean maintain;
    /**
     * The fields from here down have no SerializedName; in the shown code they are set only by the
     * constructors and setters.
     */
    private int function;
    private int resId;
    private String imgUrl;
    private boolean isEdit = false;
    private boolean isHome = false;
    private boolean editIcon = false;

    public ItemMoreHome() {

    }

    public ItemMoreHome(int function) {
        this.function = function;
    }

    public ItemMoreHome(int function, String title, int resId, String imgUrl) {
        this.function = function;
        this.title = title;
        this.resId = resId;
        this.imgUrl = imgUrl;
    }

    /**
     * Same as the four-argument constructor, but also sets isHome, which otherwise stays false.
     */
    public ItemMoreHome(int function, String title, int resId, String urlImage, boolean isHome) {
        this.function = function;
        this.title = title;
        this.resId = resId;
        this.imgUrl = urlImage;
        this.isHome = isHome;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public boolean isEditIcon() {
        return editIcon;
    }

    public void setEditIcon(boolean editIcon) {
        this.editIcon = editIcon;
    }

    public boolean isMaintain() {
        return maintain;
    }

    public void setMaintain(boolean maintain) {
        this.maintain = maintain;
    }
}
