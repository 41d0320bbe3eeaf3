/*
 * Contract for handlers bound to a sticker control icon, with each touch phase delivered along
 * with the StickerView to act on.
 */
package com.android.editor.sticker.event;

import android.view.MotionEvent;

import com.android.editor.sticker.StickerView;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
