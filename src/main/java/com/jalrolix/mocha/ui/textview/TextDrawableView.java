/*
 * Reads a drawable width and height from the layout attributes and applies them as bounds to the
 * four relative compound drawables. This is done once in the constructor, after the superclass has
 * set the drawables from XML. Drawables set later keep their own size.
 */
package com.jalrolix.mocha.ui.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.app.R;

/**
 * Text view whose compound drawables (drawableStart, drawableTop...) are drawn at a size set in
 * the layout (tdv_drawableWidth / tdv_drawableHeight) instead of their own size.
 */
public class TextDrawableView extends AppCompatTextView {
    private static final String TAG = TextDrawableView.class.getSimpleName();
    /**
     * 0 means keep the drawable's intrinsic width; the same applies to mDrawableHeight.
     */
    private int mDrawableWidth;
    private int mDrawableHeight;

    public TextDrawableView(Context context) {
        this(context, null);
    }

    public TextDrawableView(Context context, AttributeSet attrs) {
        // Defaults to the platform text view style, as a plain TextView does.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextDrawableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextDrawableView, defStyle, 0);
            try {
                mDrawableWidth = a.getDimensionPixelSize(R.styleable.TextDrawableView_tdv_drawableWidth, 0);
                mDrawableHeight = a.getDimensionPixelSize(R.styleable.TextDrawableView_tdv_drawableHeight, 0);
            } finally {
                a.recycle();
            }
        }
        resizeDrawables();
    }

    private void resizeDrawables() {
        // With neither size set the drawables keep their own bounds.
        if (mDrawableWidth <= 0 && mDrawableHeight <= 0) {
            return;
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        for (Drawable drawable : drawables) {
            if (drawable == null) {
                continue;
            }
            // Example: a width of 24px with no height gives 24 × intrinsic height; the aspect
            // ratio is not kept.
            int width = mDrawableWidth > 0 ? mDrawableWidth : drawable.getIntrinsicWidth();
            int height = mDrawableHeight > 0 ? mDrawableHeight : drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, width, height);
        }
        // Setting the drawables again makes the view lay out with the new bounds;
        // setCompoundDrawablesRelative uses each drawable's bounds as they are.
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
