package com.android.editor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.android.editor.sticker.textutils.FontProvider;

public class TextSticker extends Sticker {

    private static final String TAG = "TextSticker";

    private Rect mRealBounds, mTextRect;

    private TextPaint mTextPaint;

    private float mLineSpacingMultiplier = 1.0f;
    private float mLineSpacingExtra = 0.0f;

    private static final String mEllipsis = "\u2026";

    private float mMinTextSizePixels;
    private float mMaxTextSizePixels;

    private StaticLayout mStaticLayout;
    private String mText;

    private int width, height;

    private String textFont = "Roboto";
    private int textColor = Color.BLACK;
    private Layout.Alignment textAlign = Layout.Alignment.ALIGN_NORMAL;
    private int textBold = 0;
    private int textItalic = 0;
    private int textUnderLine = 0;

    public TextSticker(Context context) {
        this(context,
                context.getResources().getDimensionPixelSize(R.dimen.text_box_width),
                context.getResources().getDimensionPixelSize(R.dimen.text_box_height));
    }

    public TextSticker(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;

        this.isScaleXY = true;

        mMinTextSizePixels = 1f;
        // The default maximum is 240sp in pixels; at a scaled density of 2.0 that is 480px.
        mMaxTextSizePixels = convertSpToPx(240f);
        matrix = new Matrix();

        mTextPaint = new TextPaint();

        mTextPaint.setFlags(textUnderLine == 1 ? Paint.UNDERLINE_TEXT_FLAG : Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mMaxTextSizePixels);
        mTextPaint.setTypeface(FontProvider.getInstance(context).getTypeface(textFont, textBold, textItalic));

        mRealBounds = new Rect(0, 0, getWidth(), getHeight());
        mTextRect = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.restore();
        canvas.save();
        canvas.concat(matrix);
        // Centres the layout vertically in mTextRect. For a rect 200 high and a layout 120 high,
        // the offset is 100 - 60 = 40. mStaticLayout is null until resizeText runs, so resizeText
        // must be called before the first draw.
        canvas.translate(mTextRect.left, mTextRect.top + mTextRect.height() / 2 - mStaticLayout.getHeight() / 2);
        mStaticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void changeSize() {
        // resizeText() with no arguments reads mTextRect, so call this before it to fit text to a
        // new size.
        mRealBounds.set(0, 0, getWidth(), getHeight());
        mTextRect.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void release() {
        super.release();
    }

    public String getTextFont() {
        return textFont;
    }

    public void setTextFont(String textFont) {
        this.textFont = textFont;
        // A typeface change alters text widths, so call resizeText afterwards to refit the text.
        mTextPaint.setTypeface(FontProvider.getInstance(context).getTypeface(textFont, textBold, textItalic));
    }

    public int getTextBold() {
        return textBold;
    }

    public float getTextSize() {
        return mTextPaint.getTextSize();
    }

    public void setTextBold(int textBold) {
        this.textBold = textBold;
        mTextPaint.setTypeface(FontProvider.getInstance(context).getTypeface(textFont, textBold, textItalic));
    }

    public int getTextItalic() {
        return textItalic;
    }

    public void setTextItalic(int textItalic) {
        this.textItalic = textItalic;
        mTextPaint.setTypeface(FontProvider.getInstance(context).getTypeface(textFont, textBold, textItalic));
    }

    public int getTextUnderLine() {
        return textUnderLine;
    }

    public void setTextUnderLine(int textUnderLine) {
        this.textUnderLine = textUnderLine;
        mTextPaint.setFlags(textUnderLine == 1 ? Paint.UNDERLINE_TEXT_FLAG : Paint.ANTI_ALIAS_FLAG);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        mTextPaint.setColor(textColor);
    }

    public void setTextStyle(String textFont, int textColor, int textBold, int textItalic, int textUnderLine) {
        this.textFont = textFont;
        this.textColor = textColor;
        this.textBold = textBold;
        this.textItalic = textItalic;
        this.textUnderLine = textUnderLine;
        mTextPaint.setTypeface(FontProvider.getInstance(context).getTypeface(textFont, textBold, textItalic));
        mTextPaint.setFlags(textUnderLine == 1 ? Paint.UNDERLINE_TEXT_FLAG : Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(textColor);
    }

    public Layout.Alignment getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(Layout.Alignment textAlign) {
        this.textAlign = textAlign;
    }

    /**
     * Sets the text to display. The layout is rebuilt on the next call to resizeText.
     *
     * @param text The text to display.
     */
    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    /**
     * Sets the maximum text size for this view. Note that if the text to be displayed is smaller
     * than the maximum size allowed, the text will not be scaled up to this size.
     *
     * @param maxTextSizeSP Size in SP (scale-independent pixels)
     * @see #setMaxTextSize(int, float)
     */
    public void setMaxTextSize(float maxTextSizeSP) {
        setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, maxTextSizeSP);
    }

    /**
     * Sets the maximum text size for this view. Note that if the text to be displayed is smaller
     * than the maximum size allowed, the text will not be scaled up to this size.
     *
     * @param unit Ignored; the size is always treated as SP.
     * @param size The desired size in SP.
     * @see #setMaxTextSize(float)
     */
    public void setMaxTextSize(int unit, float size) {
        mTextPaint.setTextSize(convertSpToPx(size));
        mMaxTextSizePixels = mTextPaint.getTextSize();
    }

    /**
     * Returns the lower bound for the text size in this view.
     *
     * @return the size in pixels of the minimum text size allowed to be drawn.
     */
    public float getMinTextSizePixels() {
        return mMinTextSizePixels;
    }

    /**
     * @param minTextSizeSP Minimum size in SP (scale-independent pixels)
     */
    public void setMinTextSize(float minTextSizeSP) {
        mMinTextSizePixels = convertSpToPx(minTextSizeSP);
    }

    /**
     * Set a spacing alteration to this view.
     *
     * @param add        number of pixels to add to the normal line
     * @param multiplier multiplier to apply to the height of the normal line spacing (1.0 == unmodified).
     */
    public void setLineSpacing(float add, float multiplier) {
        mLineSpacingMultiplier = multiplier;
        mLineSpacingExtra = add;
    }

    /**
     * Resize the text size to fit the given width and height
     */
    public void resizeText(int width, int height) {
        long t0 = System.currentTimeMillis();
        Log.d(TAG, "resizeText - width/height: " + width + " - " + height);
        CharSequence text = getText();
        float targetSize;
        // Do not resize if the view does not have dimensions, any text or if the user
        // cleared the text.
        if ((text == null) || (text.length() <= 0) || (height <= 0) || (width <= 0)
                || (mMaxTextSizePixels <= 0)) {
            targetSize = mMaxTextSizePixels;
        } else {
            // Grows the size 1px at a time from the minimum until the layout reaches the box
            // height or the maximum. Each step builds a StaticLayout, so a 1px to 480px range can
            // take up to 479 layouts.
            targetSize = mMinTextSizePixels;
            int textHeight = getTextHeightPixels(text, width, targetSize);
            while ((textHeight < height) && (targetSize < mMaxTextSizePixels)) {
                targetSize = Math.min(targetSize + 1, mMaxTextSizePixels);
                textHeight = getTextHeightPixels(text, width, targetSize);
            }
            // Steps back one pixel because the loop stops on the first size that fills the height.
            // If 40px first reaches the height, 39px is used. The result never drops below the
            // minimum.
            targetSize = Math.max(targetSize - 1, mMinTextSizePixels);

            // Ellipsizing happens only when even the minimum size overflows the box.
            if (targetSize == mMinTextSizePixels && textHeight > height) {
                // A copy is used so that mTextPaint's size is not changed here.
                TextPaint textPaint = new TextPaint(mTextPaint);
                textPaint.setTextSize(targetSize);
                StaticLayout layout = new StaticLayout(text, textPaint, width, textAlign, mLineSpacingMultiplier, mLineSpacingExtra, false);

                if (layout.getLineCount() > 0) {
                    // The line at y = height is cut by the bottom edge, so the line before it is
                    // the last one kept.
                    int lastLine = layout.getLineForVertical(height) - 1;

                    if (lastLine >= 0) {
                        int start = layout.getLineStart(lastLine);
                        int end = layout.getLineEnd(lastLine);
                        float lineWidth = layout.getLineWidth(lastLine);
                        float ellipseWidth = textPaint.measureText(mEllipsis);

                        // Drops characters from the end of that line until the line plus the
                        // ellipsis fits the width.
                        while (width < lineWidth + ellipseWidth) {
                            lineWidth = textPaint.measureText(text.subSequence(start, --end + 1).toString());
                        }

                        // This replaces mText, so the text dropped here is gone and later resizes
                        // work on the shortened string.
                        setText(text.subSequence(0, end) + mEllipsis);
                    }
                }
            }
        }
        // getTextHeightPixels left the shared paint at the last size tried, so the chosen size is
        // set again here.
        mTextPaint.setTextSize(targetSize);
        Log.d(TAG, "resizeText take: " + (System.currentTimeMillis() - t0));
        // Built from mText rather than the local text, so it picks up any ellipsized string.
        mStaticLayout = new StaticLayout(mText != null ? mText : "", mTextPaint, width, textAlign, mLineSpacingMultiplier, mLineSpacingExtra, true);
    }

    public void resizeText() {
        int width = mTextRect.width();
        int height = mTextRect.height();
        resizeText(width, height);
    }

    private int getTextHeightPixels(CharSequence source, int availableWidth, float textSize) {
        // This changes the size on the shared mTextPaint, so callers must set the final size
        // afterwards.
        mTextPaint.setTextSize(textSize);
        StaticLayout staticLayout = new StaticLayout(source, mTextPaint, availableWidth, textAlign, mLineSpacingMultiplier, mLineSpacingExtra, true);

        return staticLayout.getHeight();
    }

    private float convertSpToPx(float sp) {
        // scaledDensity includes the user's font scale setting, as well as screen density.
        return sp * getContext().getResources().getDisplayMetrics().scaledDensity;
    }
}
