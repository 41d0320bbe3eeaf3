/*
 * Records one sticker edit as a plain holder: the sticker, the kind of Action, and the
 * StickerState before and after. Every field is set and read through setters and getters that do
 * no checks.
 */
package com.android.editor.sticker.utils;

import com.android.editor.sticker.Sticker;

import java.io.Serializable;

public class StickerStack implements Serializable {

    public enum Action {
        ADD, DELETE, BRING_TO_TOP, MOVE, SCALE, ROTATE, CHANGE_TEXT, CHANGE_TEXT_LAYER
    }

    /**
     * This field is not transient, so serializing this record also serializes the referenced
     * Sticker. That works only when the Sticker is serializable or null.
     */
    private Sticker sticker;
    private Action action;
    private StickerState oldStickerState;
    private StickerState newStickerState;

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public StickerState getOldState() {
        return oldStickerState;
    }

    public void setOldState(StickerState oldStickerState) {
        this.oldStickerState = oldStickerState;
    }

    public StickerState getNewState() {
        return newStickerState;
    }

    public void setNewState(StickerState newStickerState) {
        this.newStickerState = newStickerState;
    }

    public Sticker getSticker() {
        return sticker;
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
    }

}
