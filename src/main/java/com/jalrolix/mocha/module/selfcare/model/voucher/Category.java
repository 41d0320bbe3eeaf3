package com.jalrolix.mocha.module.selfcare.model.voucher;

import java.io.Serializable;

/**
 * A voucher category: id, name and icon.
 */
public class Category implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String img;

    public Category(String id, String name, String img) {
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
