/*
 * Loads each Font asset once into a static SparseArray keyed by the enum's val, then applies the
 * cached typefaces to TextViews. getInstant hands out one lazily built instance whose constructor
 * fills the cache. The set and get methods reload the cache only if that instance has not loaded
 * it yet.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.widget.TextView;

import com.jalrolix.mocha.app.ApplicationController;

public class FontLoader {

    public static final int FUN_HOUSE = 0;
    public static final int LATO_BOLD = 1;
    public static final int LATO_LIGHT = 2;
    private static FontLoader mInstance;
    /**
     * Static, so every instance shares it; key i holds the typeface of the Font whose val is i.
     */
    private static SparseArray<Typeface> fonts = new SparseArray<Typeface>();
    private boolean fontsLoaded = false;

    /**
     * Synchronized so that two threads cannot both see null and build two instances, each reading
     * every asset again.
     */
    public static synchronized FontLoader getInstant(ApplicationController applicationController) {
        if (mInstance == null) {
            mInstance = new FontLoader(applicationController);
        }
        return mInstance;
    }

    public FontLoader(Context context) {
        loadFonts(context);
    }

    public enum Font {

        FUN_HOUSE(0, "fonts/funhouse.ttf"),
        LATO_BOLD(1, "fonts/lato_bold.ttf"),
        LATO_LIGHT(2, "fonts/lato_medium.ttf");


        private int val;
        private String path;

        private Font(int i, String path) {
            this.val = i;
            this.path = path;
        }

        /**
         * Linear search over the constants that returns the path of the first val that matches, or
         * null when none does, for example 3.
         */
        public static String getByVal(int i) {
            for (Font e : Font.values()) {
                if (e.val == i)
                    return e.path;
            }
            return null;
        }
    }

    private void loadFonts(Context context) {
        // Relies on the vals being exactly 0, 1 and 2 with no gaps: index i asks getByVal(i) for
        // its path, so LATO_BOLD with val 1 is stored under key 1.
        for (int i = 0; i < Font.values().length; i++) {
            fonts.put(i, Typeface.createFromAsset(context.getAssets(), Font.getByVal(i)));
        }
        fontsLoaded = true;
    }

    public Typeface getTypeface(Context context, Font font) {
        if (!fontsLoaded) {
            loadFonts(context);
        }
        return fonts.get(font.val);
    }

    public void setTypeface(Context context, TextView[] views, Font font) {
        setTypeFaceToTextViews(context, views, font, Typeface.NORMAL);
    }

    public void setBoldTypeface(Context context, TextView[] views, Font font) {
        setTypeFaceToTextViews(context, views, font, Typeface.BOLD);
    }

    /**
     * Null entries in the array are skipped, so callers may pass views that a layout lacks.
     */
    private void setTypeFaceToTextViews(Context context, TextView[] views, Font font, int typefaceStyle) {
        if (!fontsLoaded) {
            loadFonts(context);
        }
        Typeface fontType = fonts.get(font.val);
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setTypeface(fontType, typefaceStyle);
            }
        }
    }

}
