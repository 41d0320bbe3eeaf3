/*
 * Mutable menu entry. Each of the four constructors fills some fields, and every field can be
 * changed later through its setter. actionTag tells which action was picked and obj carries the
 * thing it applies to.
 */
package com.jalrolix.mocha.database.model;

import android.content.Context;

import java.io.Serializable;

/**
 * One entry of a context menu or bottom sheet: its text, icon, the object it acts on and the
 * action tag the listener receives.
 */
public class ItemContextMenu implements Serializable {
    private static final String TAG = "ItemContextMenu";
    private String text;
    /**
     * A default of -1 rather than 0 marks that no icon has been chosen; colorText uses the same -1
     * default for "no colour set".
     */
    private int imageRes = -1;
    private Object obj;
    private int actionTag;
    private int colorText = -1;
    private boolean checked;

    /**
     * Leaves text and obj null, actionTag at 0, and both -1 markers in place.
     */
    public ItemContextMenu() {
    }

    /**
     * Sets only the tag; text stays null and imageRes stays -1.
     */
    public ItemContextMenu(int actionTag) {
        this.actionTag = actionTag;
    }

    public ItemContextMenu(String text, int imageRes, Object obj, int actionTag) {
        this.text = text;
        this.imageRes = imageRes;
        this.obj = obj;
        this.actionTag = actionTag;
    }

    /**
     * The context is not stored; this constructor only delegates to the four-argument one.
     */
    public ItemContextMenu(Context context, String text, int imageRes, Object obj, int actionTag) {
        this(text, imageRes, obj, actionTag);
    }

    public int getActionTag() {
        return actionTag;
    }

    public void setActionTag(int actionTag) {
        this.actionTag = actionTag;
    }

    public int getColorText() {
        return colorText;
    }

    public void setColorText(int colorText) {
        this.colorText = colorText;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public Object getObj() {
        return obj;
    }

    /**
     * Stored by reference, not copied.
     */
    public void setObj(Object obj) {
        this.obj = obj;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
