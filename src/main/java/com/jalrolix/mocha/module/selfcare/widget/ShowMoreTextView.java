/*
 * Cuts its text to a set number of lines followed by a tappable link, and expands it when the link
 * is tapped. A setText from outside stores the text in mFullText and resets to collapsed. apply
 * lays out the full text and, when it takes more lines than mShowingLine, shows either a cut
 * version with the "see more" link or the full text with the "see less" link. mInternalSet marks
 * the view's own setText calls so they neither overwrite mFullText nor schedule another refresh.
 * Each setter calls refresh, which posts apply to the view's queue.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows only its first lines (setShowingLine) followed by a "see more" link; the link
 * opens the whole text, which then ends with a "see less" link (none when that text is empty).
 */
public class ShowMoreTextView extends AppCompatTextView {
    private static final String TAG = ShowMoreTextView.class.getSimpleName();
    private static final String ELLIPSIS = "... ";

    private int mShowingLine = 1;
    private String mShowMore = "";
    private String mShowLess = "";
    private int mShowMoreColor = Color.BLUE;
    private int mShowLessColor = Color.BLUE;
    private CharSequence mFullText = "";
    private boolean mExpanded;
    private boolean mInternalSet;

    public ShowMoreTextView(Context context) {
        super(context);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowingLine(int lines) {
        // Values below 1 are raised to 1.
        mShowingLine = Math.max(1, lines);
        refresh();
    }

    public void addShowMoreText(String text) {
        mShowMore = text == null ? "" : text;
        refresh();
    }

    public void addShowLessText(String text) {
        mShowLess = text == null ? "" : text;
        refresh();
    }

    public void setShowMoreTextColor(int color) {
        mShowMoreColor = color;
        refresh();
    }

    public void setShowLessTextColor(int color) {
        mShowLessColor = color;
        refresh();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only text from outside becomes the full text and resets the state; the view's own
        // spanned text set through show leaves both untouched.
        if (!mInternalSet) {
            mFullText = text == null ? "" : text;
            mExpanded = false;
        }
        super.setText(text, type);
        if (!mInternalSet) {
            refresh();
        }
    }

    private void refresh() {
        post(new Runnable() {
            @Override
            public void run() {
                apply();
            }
        });
    }

    private void show(CharSequence text) {
        mInternalSet = true;
        setText(text, BufferType.SPANNABLE);
        mInternalSet = false;
    }

    private void apply() {
        // With empty text or a width still 0, the text stays as last set.
        if (TextUtils.isEmpty(mFullText) || getWidth() == 0) {
            return;
        }
        // The full text is set first, so the line count below comes from the whole text and not
        // from an earlier cut version.
        show(mFullText);
        Layout layout = getLayout();
        // Text that fits in mShowingLine lines stays as it is, with no link.
        if (layout == null || layout.getLineCount() <= mShowingLine) {
            return;
        }
        // The clickable spans need LinkMovementMethod to receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        if (mExpanded) {
            // With no "see less" text, the expanded view is the plain full text and cannot be
            // collapsed again.
            if (TextUtils.isEmpty(mShowLess)) {
                return;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(mFullText).append(" ");
            appendLink(builder, mShowLess, mShowLessColor, false);
            show(builder);
            return;
        }
        // Example: mShowingLine 2, the second line ends at 80, mShowMore is "See more" (8
        // characters): cut = 80 - 4 - 8 = 68, so 68 characters, "... " and the link take the place
        // of the two lines.
        int end = layout.getLineEnd(mShowingLine - 1);
        // Math.max keeps cut at 0 when the line end is shorter than the ellipsis plus the link.
        int cut = Math.max(0, end - ELLIPSIS.length() - mShowMore.length());
        SpannableStringBuilder builder = new SpannableStringBuilder(mFullText.subSequence(0, cut)).append(ELLIPSIS);
        appendLink(builder, mShowMore, mShowMoreColor, true);
        show(builder);
    }

    private void appendLink(SpannableStringBuilder builder, String text, final int color, final boolean expand) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The tap sets the state and runs apply directly instead of posting it; apply
                // starts again from the full text before building the new one.
                mExpanded = expand;
                apply();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
