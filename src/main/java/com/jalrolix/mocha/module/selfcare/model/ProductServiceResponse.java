/*
 * Gson-mapped product offering with a productOfferingId and a display name, both kept as strings;
 * it is Serializable, so a chosen offering can be passed between screens.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product offering that a scratch-card complaint can be about.
 */
public class ProductServiceResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The id is text, so values are compared as strings rather than as numbers.
     */
    @SerializedName("productOfferingId")
    private String productOfferingId;
    @SerializedName("name")
    private String name;

    public String getProductOfferingId() {
        return productOfferingId;
    }

    public void setProductOfferingId(String productOfferingId) {
        this.productOfferingId = productOfferingId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
