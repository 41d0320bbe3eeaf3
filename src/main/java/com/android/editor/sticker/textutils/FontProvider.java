/*
 * Process-wide cache of fonts and text colors read from resources. The first getInstance call
 * builds the font name list, the name-to-file map and the color palette from string arrays, and
 * keeps that context. Later calls reuse the same instance and ignore their argument. Typefaces are
 * loaded from assets only when first requested and are then cached by name.
 */
package com.android.editor.sticker.textutils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.android.editor.sticker.R;
import com.android.editor.sticker.utils.StickerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FontProvider {
    private static FontProvider instance;

    private Map<String, Typeface> typefaces;                    // Key = font name, Value = Typeface (special data structure for fonts)
    private Map<String, String> fontNameToTypefaceFile;     // Key = font name, Value = filename of the font
    private ArrayList<String> fontNames;                       // List of font names
    private ArrayList<ColorSelector> colors;
    private Resources mRes;
    private Context mContext;

    public static FontProvider getInstance(Context context){
        if(instance == null){
            instance = new FontProvider(context);
        }
        return instance;
    }

    private FontProvider(Context context){
        mContext = context;
        mRes = context.getResources();
        typefaces = new HashMap<>();
        initFontNames();
        initColors();

    }

    private void initFontNames() {
        fontNameToTypefaceFile = new HashMap<>();
        fontNames = new ArrayList<>();
        String[] fontsArray = mRes.getStringArray(R.array.fonts);
        if (fontsArray != null) {
            for (String font : fontsArray) {
                // Each entry must hold a name and a file separated by ';', as in Name;file.ttf,
                // and an entry without ';' throws ArrayIndexOutOfBoundsException. A repeated name
                // is listed twice, while the map keeps only the last file.
                String[] fontNamePair = font.split(";");
                fontNames.add(fontNamePair[0]);
                fontNameToTypefaceFile.put(fontNamePair[0], fontNamePair[1]);
            }
        }
    }

    private void initColors(){
        String[] colorsArray = mRes.getStringArray(R.array.text_colors);
        colors = new ArrayList<>();
        if(colorsArray != null){
            for(String item : colorsArray){
                // Every palette entry starts unselected; the color dialog sets the flags later
                // against its own starting color.
                ColorSelector colorSelector = new ColorSelector(item);
                colorSelector.setSelected(false);
                colors.add(colorSelector);
            }
        }
    }

    public Typeface getTypeface(String fontName) {
        // Empty or unknown names fall back to Roboto. The typeface is then read from fonts/ plus
        // the mapped file only once and is reused from the map afterwards.
        if (TextUtils.isEmpty(fontName) || fontNameToTypefaceFile.get(fontName) == null)
            fontName = "Roboto";

        if (typefaces.get(fontName) == null) {
            Typeface typeface = Typeface.createFromAsset(mRes.getAssets(),
                    "fonts/" + fontNameToTypefaceFile.get(fontName));
            typefaces.put(fontName, typeface);
        }

        return typefaces.get(fontName);
    }

    public Typeface getTypeface(String fontName, int textStyleId, int customStyle){
        // Applies the style that StickerUtils computes from the two ids to the cached base
        // typeface; Typeface.create returns a styled Typeface built from it.
        return Typeface.create(getTypeface(fontName), StickerUtils.getTextStyle(textStyleId,customStyle));
    }

    public ArrayList<String> getFontNames() {
        return fontNames;
    }

    public ArrayList<ColorSelector> getColors(){
        return colors;
    }
}
