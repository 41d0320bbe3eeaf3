package com.jalrolix.mocha.module.selfcare.model;

/**
 * EventBus event: the package lists switch between list (0) and grid (1) view.
 */
public class SCEventViewType {
    private final int type;

    public SCEventViewType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
