package com.jalrolix.mocha.module.newdetails.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The image urls handed to the full screen image viewer.
 */
public class ListImageModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private ArrayList<String> listImage;

    public ListImageModel(ArrayList<String> listImage) {
        this.listImage = listImage;
    }

    public ArrayList<String> getListImage() {
        return listImage;
    }
}
