/*
 * Snapshot of a sticker's geometry and text styling: position, size, eight point coordinates and
 * rotation, plus text, font, color and integer flags for bold, italic and underline. The
 * coordinates live in one float array read by index, so getX, getY and the center getters depend
 * on how it is filled. setTextStyle writes all five styling fields in one call.
 */
package com.android.editor.sticker.utils;

import android.util.Log;

import java.io.Serializable;

public class StickerState implements Serializable {

    private static final String TAG = StickerState.class.getSimpleName();

    private int position;
    private int width;
    private int height;
    /**
     * Indices 0/1 and 6/7 are read below as x/y pairs. The default array is all zeros, so those
     * getters return 0 until points are set.
     */
    private float[] stickerPoints = new float[8];
    private float rotate = 0.0f;

    private String mText;
    private String textFont;
    private int textColor;
    /**
     * Kept as ints rather than booleans; nothing here limits their values.
     */
    private int textBold;
    private int textItalic;
    private int textUnderLine;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns the internal array itself, so writes by the caller change this state.
     */
    public float[] getStickerPoints() {
        return stickerPoints;
    }

    /**
     * Stores the caller's array without copying it. The array needs at least eight entries, or
     * getCenterX and getCenterY throw ArrayIndexOutOfBoundsException.
     */
    public void setStickerPoints(float[] stickerPoints) {
        this.stickerPoints = stickerPoints;
    }

    public float getX() {
        return stickerPoints[0];
    }

    public float getY() {
        return stickerPoints[1];
    }

    /**
     * Midpoint of the x values at indices 0 and 6; for example 10 and 110 give 60.
     */
    public float getCenterX() {
        return (stickerPoints[0] + stickerPoints[6]) / 2;
    }

    public float getCenterY() {
        return (stickerPoints[1] + stickerPoints[7]) / 2;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        Log.d(TAG, "setRotate: " + rotate);
    }

    public String getText() {
        return mText;
    }

    public void setText(String mText) {
        this.mText = mText;
    }

    public String getTextFont() {
        return textFont;
    }

    public void setTextFont(String textFont) {
        this.textFont = textFont;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextBold() {
        return textBold;
    }

    public void setTextBold(int textBold) {
        this.textBold = textBold;
    }

    public int getTextItalic() {
        return textItalic;
    }

    public void setTextItalic(int textItalic) {
        this.textItalic = textItalic;
    }

    public int getTextUnderLine() {
        return textUnderLine;
    }

    public void setTextUnderLine(int textUnderLine) {
        this.textUnderLine = textUnderLine;
    }

    /**
     * Sets only the five style fields; the text, geometry and rotation are left as they were.
     */
    public void setTextStyle(String font, int color, int bold, int italic, int underLine) {
        this.textFont = font;
        this.textColor = color;
        this.textBold = bold;
        this.textItalic = italic;
        this.textUnderLine = underLine;
    }
}
