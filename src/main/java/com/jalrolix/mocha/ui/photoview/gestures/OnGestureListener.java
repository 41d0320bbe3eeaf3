/*
 * Callbacks a gesture recognizer fires for drags, flings with velocity, and pinch scaling around a
 * focus point.
 */
package com.jalrolix.mocha.ui.photoview.gestures;

public interface OnGestureListener {
    void onDrag(float dx, float dy);
    void onFling(float startX, float startY, float velocityX, float velocityY);
    void onScale(float scaleFactor, float focusX, float focusY);
}
