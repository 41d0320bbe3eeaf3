/*
 * Mutable holder for one index letter with hover and selection flags.
 */
package com.jalrolix.mocha.module.keeng.model;

public class AlphaIndex {
    public boolean isHovering;
    public String letter;
    public boolean isSelect;
}
