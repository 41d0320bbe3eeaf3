package com.jalrolix.mocha.helper.images;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A gallery folder and its pictures and videos, as the pickers show it.
 */
public class ImageDirectory implements Serializable {
    private static final String TAG = "ImageDirectory";
    private static final long serialVersionUID = 1L;

    private String parentPath;
    private String parentName;
    private final ArrayList<ImageInfo> listFile = new ArrayList<>();
    private boolean isSelected;
    private boolean isFromAsset;

    public ImageDirectory() {
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public ArrayList<ImageInfo> getListFile() {
        return listFile;
    }

    public void addListFile(ImageInfo file) {
        if (file != null) listFile.add(file);
    }

    /** The folder's first item, shown as its cover; null when empty. */
    public ImageInfo getFirstImage() {
        return listFile.isEmpty() ? null : listFile.get(0);
    }

    /** How many of the folder's items are selected. */
    public int getCountSelectedImage() {
        int count = 0;
        for (ImageInfo info : listFile) {
            if (info.isSelected()) count++;
        }
        return count;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /** The folder's items are files packed with the app. */
    public boolean isFromAsset() {
        return isFromAsset;
    }

    public void setFromAsset(boolean fromAsset) {
        isFromAsset = fromAsset;
    }
}
