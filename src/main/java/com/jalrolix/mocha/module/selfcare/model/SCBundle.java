package com.jalrolix.mocha.module.selfcare.model;

import java.io.Serializable;

/**
 * What a self-care screen is opened with: the tab or list type and, for some screens, the
 * object it shows (an account, a package group, a list of groups).
 */
public class SCBundle implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int type;
    private Object object;

    public SCBundle(int type) {
        this.type = type;
    }

    public SCBundle(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
