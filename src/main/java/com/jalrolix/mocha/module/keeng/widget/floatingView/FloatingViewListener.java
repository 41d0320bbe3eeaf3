package com.jalrolix.mocha.module.keeng.widget.floatingView;

/**
 * Events of a floating view: it was thrown away, or a drag ended.
 */
public interface FloatingViewListener {

    /**
     * The view was dropped on the trash and has been removed from the window.
     */
    void onFinishFloatingView();

    /**
     * A drag ended. isFinishing is true when the view was dropped on the trash; x and y are where
     * the view rests otherwise.
     */
    void onTouchFinished(boolean isFinishing, int x, int y);
}
