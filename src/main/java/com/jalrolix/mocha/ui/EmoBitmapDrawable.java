/*
 * A BitmapDrawable that remembers the emoticon text it was built for. toString returns that text,
 * so converting the drawable to a string gives the text itself.
 */
package com.jalrolix.mocha.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class EmoBitmapDrawable extends BitmapDrawable {
    String emoticonText;

    public EmoBitmapDrawable(Resources res, Bitmap bitmap, String emoticonText) {
        super(res, bitmap);
        this.emoticonText = emoticonText;
    }

    @Override
    public String toString() {
        return emoticonText;
    }
}
