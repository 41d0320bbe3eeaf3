/*
 * Cuts the middle of over-long text so that it fits in maxLines lines. setText records the full
 * text unless the change comes from the view itself. After the normal measure, onMeasure
 * binary-searches for the largest number of kept characters whose middle cut still fits the
 * available width in maxLines lines. It then sets that text with mSelfChange raised, so the full
 * text survives, and measures again.
 */
package com.jalrolix.mocha.ui.textview;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that, when its text needs more lines than maxLines, cuts the middle of the text and
 * puts an ellipsis there, so both the start and the end (for a file name, its extension) stay
 * visible.
 */
public class MiddleMultilineTextView extends AppCompatTextView {
    private static final String TAG = MiddleMultilineTextView.class.getSimpleName();
    private static final String ELLIPSIS = "\u2026";
    /**
     * The last text set from outside; every cut starts from it, so a wider view can show more
     * again.
     */
    private CharSequence mFullText;
    /**
     * True only during the view's own setText in onMeasure.
     */
    private boolean mSelfChange;

    public MiddleMultilineTextView(Context context) {
        super(context);
    }

    public MiddleMultilineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiddleMultilineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mSelfChange) {
            mFullText = text == null ? "" : text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxLines = getMaxLines();
        int available = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Skipped when there is no line limit (0 or less, or Integer.MAX_VALUE), no width yet, or
        // no text.
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE || available <= 0 || TextUtils.isEmpty(mFullText)) {
            return;
        }
        String full = mFullText.toString();
        String shown = full;
        if (lineCount(full, available) > maxLines) {
            // keep as many characters as fit, half from the start and half from the end
            int low = 0;
            int high = full.length();
            while (low < high) {
                int mid = (low + high + 1) / 2;
                if (lineCount(middleCut(full, mid), available) <= maxLines) {
                    low = mid;
                } else {
                    high = mid - 1;
                }
            }
            shown = middleCut(full, low);
        }
        // Text is set only when it differs, which avoids re-setting the same value on every
        // measure; the second measure picks up the new height.
        if (!shown.contentEquals(getText())) {
            mSelfChange = true;
            setText(shown);
            mSelfChange = false;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Example: keep 7 of "abcdefghijxyz" gives head 4 and tail 3, so "abcd…xyz"; the ellipsis is
     * added on top of the kept count.
     */
    private String middleCut(String text, int keep) {
        if (keep >= text.length()) {
            return text;
        }
        int head = (keep + 1) / 2;
        int tail = keep - head;
        return text.substring(0, head) + ELLIPSIS + text.substring(text.length() - tail);
    }

    private int lineCount(String text, int width) {
        // Builds the layout with the view's paint, spacing and font padding so the count matches
        // what the view draws.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        return layout.getLineCount();
    }
}
