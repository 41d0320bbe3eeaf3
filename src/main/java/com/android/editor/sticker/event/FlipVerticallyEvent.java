/*
 * Icon handler that flips the current sticker vertically on release, like the horizontal handler
 * but passing the other direction code; down and move events are ignored.
 */
package com.android.editor.sticker.event;

import android.view.MotionEvent;

import com.android.editor.sticker.StickerView;

public class FlipVerticallyEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // 1 = vertical flip
        stickerView.flipCurrentSticker(1);
    }
}
