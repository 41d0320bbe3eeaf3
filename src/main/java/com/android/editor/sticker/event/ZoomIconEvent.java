/*
 * Icon handler for uniform zoom: down calls prepareZoom, each following move passes the event to
 * zoomCurrentSticker, and up notifies any listener through onStickerZoomFinished. Within one
 * gesture the down step comes before the moves, so preparation always precedes the resizing.
 */
package com.android.editor.sticker.event;

import android.view.MotionEvent;

import com.android.editor.sticker.StickerView;

public class ZoomIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event){
        stickerView.prepareZoom();
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if(stickerView.getOnStickerOperationListener() != null){
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
