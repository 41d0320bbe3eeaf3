/*
 * Draws outlined text by letting the base text view render twice on the same canvas: first as a
 * black stroke with rounded joins at a width of 0.7 dp, then filled with the view's own colors.
 * The paint and text color are changed in place between the passes.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.util.Utilities;

public class TextViewBorder  extends AppCompatTextView {

    public TextViewBorder(Context context) {
        super(context);
    }

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewBorder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        // The color list is captured before the outline pass replaces it with black. Without it,
        // the fill pass would also draw black.
        ColorStateList states = getTextColors();
        // first pass: black outline stroke
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeMiter(10);
        setTextColor(Color.BLACK);
        textPaint.setStrokeWidth(Utilities.dpToPx(0.7f));

        super.onDraw(canvas);
        // second pass: fill with the original text colors
        textPaint.setStyle(Paint.Style.FILL);
        setTextColor(states);

        super.onDraw(canvas);
    }
}
