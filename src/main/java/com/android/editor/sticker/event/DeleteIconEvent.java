/*
 * Icon handler that removes the StickerView's current sticker only when the touch lifts; pressing
 * or dragging on the icon does nothing.
 */
package com.android.editor.sticker.event;

import android.view.MotionEvent;

import com.android.editor.sticker.StickerView;

public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
