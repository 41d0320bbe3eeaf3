/*
 * Supplies emoticon pictures and caches rendered texts. getImageOfEmoticon looks a file name up in
 * a 64-entry bitmap cache, then tries to decode it from the emoticons asset folder, and when that
 * fails draws the key's emoji from EmoticonUtils onto a square bitmap; either result is cached
 * under the file name. getDrawable and the Html image getter wrap those bitmaps for spans. A
 * separate 200-entry cache holds Spanned results keyed by their source text, which callers fill
 * and read; clearCache empties both.
 */
package com.jalrolix.mocha.helper.emoticon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.LruCache;

import com.jalrolix.mocha.util.Log;

import java.io.InputStream;

/**
 * Pictures of emoticons and a cache of decoded texts. An emoticon's picture is the file
 * "emoticons/KEY.png" in the assets when the app has it; otherwise its emoji is drawn.
 */
public class EmoticonManager {
    private static final String TAG = EmoticonManager.class.getSimpleName();
    private static final String ASSET_FOLDER = "emoticons/";
    private static final int IMAGE_SIZE_DP = 32;
    private static EmoticonManager mInstance;

    private final Context mContext;
    /**
     * LruCache with the default sizeOf counts entries, so this keeps 64 bitmaps whatever their
     * byte size.
     */
    private final LruCache<String, Bitmap> mImageCache = new LruCache<>(64);
    private final LruCache<String, Spanned> mSpannedCache = new LruCache<>(200);
    private final int mImageSize;
    private final Html.ImageGetter mImageGetter;

    private EmoticonManager(Context context) {
        // The application context is kept so the singleton holds no activity; the fallback covers
        // a context that has no application context.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mImageSize = Math.round(IMAGE_SIZE_DP * mContext.getResources().getDisplayMetrics().density);
        // Html img tags get half the base size: 32 dp at density 2 gives 64 px bitmaps drawn at 32
        // px.
        mImageGetter = source -> getDrawable(source, mImageSize / 2);
    }

    public static synchronized EmoticonManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new EmoticonManager(context);
        }
        return mInstance;
    }

    /** For Html.fromHtml: an img tag's source is an emoticon key. */
    public Html.ImageGetter getImageGetter() {
        return mImageGetter;
    }

    /** The emoticon's picture at size pixels, for spans; null for an unknown key. */
    public Drawable getDrawable(String key, int size) {
        Bitmap bitmap = getImageOfEmoticon(key + ".png");
        if (bitmap == null) return null;
        BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    /** The picture of the emoticon file KEY.png; null for an unknown key. */
    public Bitmap getImageOfEmoticon(String fileName) {
        if (fileName == null) return null;
        Bitmap bitmap = mImageCache.get(fileName);
        if (bitmap != null) return bitmap;
        try (InputStream in = mContext.getAssets().open(ASSET_FOLDER + fileName)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            // The cache key stays the full file name, but the emoji lookup needs the key without
            // ".png".
            String key = fileName.endsWith(".png") ? fileName.substring(0, fileName.length() - 4) : fileName;
            String emoji = EmoticonUtils.getEmojiOfKey(key);
            if (emoji == null) return null;
            bitmap = drawEmoji(emoji);
        }
        mImageCache.put(fileName, bitmap);
        return bitmap;
    }

    private Bitmap drawEmoji(String emoji) {
        Bitmap bitmap = Bitmap.createBitmap(mImageSize, mImageSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mImageSize * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Baseline that centres the glyph vertically: ascent is negative, so subtracting the
        // midpoint of ascent and descent from the centre puts the text's middle at the bitmap's
        // middle.
        float y = mImageSize / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(emoji, mImageSize / 2f, y, paint);
        return bitmap;
    }

    public void addSpannedToEmoticonCache(String content, Spanned spanned) {
        if (content != null && spanned != null) {
            mSpannedCache.put(content, spanned);
        }
    }

    public Spanned getSpannedFromEmoticonCache(String content) {
        return content == null ? null : mSpannedCache.get(content);
    }

    public void clearCache() {
        Log.d(TAG, "clearCache");
        mImageCache.evictAll();
        mSpannedCache.evictAll();
    }
}
