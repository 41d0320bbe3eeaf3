package com.jalrolix.mocha.module.selfcare.model.voucher;

import java.io.Serializable;

/**
 * A city the vouchers can be filtered by.
 */
public class City implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String code;
    private String name;

    public City(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
