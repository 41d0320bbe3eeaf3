/*
 * Holds the parsed answer of the news categories request, with the list under the "data" key and
 * the error code and message inherited from ErrorResponse.
 */
package com.jalrolix.mocha.module.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.newdetails.model.CategoryModel;

import java.util.ArrayList;

/**
 * Answer of the news categories request: the categories in "data".
 */
public class CategoryResponse extends ErrorResponse {
    /**
     * Starts as an empty list, so a reply with no "data" key leaves getData returning an empty
     * list rather than null.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<CategoryModel> data = new ArrayList<>();

    public ArrayList<CategoryModel> getData() {
        return data;
    }

    public void setData(ArrayList<CategoryModel> data) {
        this.data = data;
    }
}
