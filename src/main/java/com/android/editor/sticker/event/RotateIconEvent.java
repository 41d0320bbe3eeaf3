/*
 * Icon handler for drag rotation: every move event goes to StickerView.rotateCurrentSticker, and
 * on release the operation listener, if one is set, gets onStickerRotateFinished with the current
 * sticker; down is ignored.
 */
package com.android.editor.sticker.event;

import android.view.MotionEvent;

import com.android.editor.sticker.StickerView;

public class RotateIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.rotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if(stickerView.getOnStickerOperationListener() != null){
            stickerView.getOnStickerOperationListener().onStickerRotateFinished(stickerView.getCurrentSticker());
        }
    }
}
