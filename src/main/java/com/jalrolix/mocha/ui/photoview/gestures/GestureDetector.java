/*
 * Touch recognizer contract: takes MotionEvents, reports drag and scale state, and notifies one
 * listener.
 */
package com.jalrolix.mocha.ui.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {
    boolean isScaling();
    boolean isDragging();
    boolean onTouchEvent(MotionEvent ev);
    void setOnGestureListener(OnGestureListener listener);
}
