/*
 * An image view that draws as AppCompatImageView does: draw builds a Path starting at the origin,
 * then passes the canvas to the superclass unchanged.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ClipImageHeader extends androidx.appcompat.widget.AppCompatImageView {

    public ClipImageHeader(Context context) {
        super(context);
    }

    public ClipImageHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipImageHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void draw(Canvas canvas) {
        final Path path = new Path();
        path.moveTo(0, 0);
        super.draw(canvas);
    }
}
