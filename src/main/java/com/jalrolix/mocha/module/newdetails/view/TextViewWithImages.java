package com.jalrolix.mocha.module.newdetails.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text view that turns "[img src=name/]" markers in its text into the drawable of that name,
 * drawn at the height of the text (for example the video or live icon after a news title). It
 * reads markers only after setHaveIcon(true); a marker naming no drawable is dropped.
 */
public class TextViewWithImages extends AppCompatTextView {
    private static final String TAG = "TextViewWithImages";
    private static final Pattern IMAGE_TAG = Pattern.compile("\\[img src=([a-zA-Z0-9_]+?)/\\]");

    private boolean mHaveIcon;

    public TextViewWithImages(Context context) {
        super(context);
    }

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithImages(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHaveIcon(boolean haveIcon) {
        mHaveIcon = haveIcon;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (mHaveIcon && text != null) {
            super.setText(getTextWithImages(text), BufferType.SPANNABLE);
        } else {
            super.setText(text, type);
        }
    }

    private CharSequence getTextWithImages(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = IMAGE_TAG.matcher(text);
        // Walks the markers from the end so earlier offsets stay valid while markers are removed.
        ArrayList<int[]> ranges = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        while (matcher.find()) {
            ranges.add(new int[]{matcher.start(), matcher.end()});
            names.add(matcher.group(1));
        }
        for (int i = ranges.size() - 1; i >= 0; i--) {
            int start = ranges.get(i)[0];
            int end = ranges.get(i)[1];
            int id = getResources().getIdentifier(names.get(i), "drawable", getContext().getPackageName());
            Drawable drawable = id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
            if (drawable == null) {
                builder.delete(start, end);
                continue;
            }
            int size = (int) getTextSize();
            int width = drawable.getIntrinsicHeight() > 0
                    ? size * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : size;
            drawable.setBounds(0, 0, width, size);
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
