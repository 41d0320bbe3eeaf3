/*
 * Icon handler that resizes the current sticker along one axis while dragging: each move goes to
 * zoomHorizontalCurrentSticker, and release reports onStickerZoomFinished when a listener is set.
 * Unlike the uniform zoom icon, nothing is prepared on down.
 */
package com.android.editor.sticker.event;

import android.view.MotionEvent;

import com.android.editor.sticker.StickerView;

public class ZoomHorizontalIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event){

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomHorizontalCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if(stickerView.getOnStickerOperationListener() != null){
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
