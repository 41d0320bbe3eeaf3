/*
 * Wraps one boolean click flag, given at construction and changeable through setClick.
 */
package com.jalrolix.mocha.module;

public class CloseModel {
    boolean isClick;

    public CloseModel(boolean isClick) {
        this.isClick = isClick;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
