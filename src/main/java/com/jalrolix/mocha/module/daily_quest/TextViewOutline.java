package com.jalrolix.mocha.module.daily_quest;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with an outline drawn around the glyphs. The outline width is a fraction of the text size
 * (0.05 gives a stroke of 5% of it), so it scales with the text.
 */
public class TextViewOutline extends AppCompatTextView {
    private int outlineColor = Color.TRANSPARENT;
    private float outlineWidth = 0f;

    public TextViewOutline(Context context) {
        super(context);
    }

    public TextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewOutline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOutline_color(int color) {
        outlineColor = color;
        invalidate();
    }

    public void setOutline_width(float width) {
        outlineWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (outlineWidth <= 0f || outlineColor == Color.TRANSPARENT) {
            super.onDraw(canvas);
            return;
        }
        TextPaint textPaint = getPaint();
        ColorStateList states = getTextColors();
        // first pass: the outline stroke
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeMiter(10);
        textPaint.setStrokeWidth(getTextSize() * outlineWidth);
        setTextColor(outlineColor);
        super.onDraw(canvas);
        // second pass: the text itself in its own colours
        textPaint.setStyle(Paint.Style.FILL);
        setTextColor(states);
        super.onDraw(canvas);
    }
}
