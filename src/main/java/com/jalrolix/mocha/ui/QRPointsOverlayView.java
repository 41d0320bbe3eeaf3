/*
 * A plain View subclass whose three constructors pass straight to View, with no drawing or touch
 * handling of its own, so it shows only what View itself draws, such as a background.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Transparent view laid over the QR code camera preview.
 */
public class QRPointsOverlayView extends View {
    private static final String TAG = QRPointsOverlayView.class.getSimpleName();

    public QRPointsOverlayView(Context context) {
        super(context);
    }

    public QRPointsOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QRPointsOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
