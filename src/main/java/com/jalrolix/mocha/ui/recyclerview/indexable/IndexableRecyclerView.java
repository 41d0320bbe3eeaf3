/*
 * Draws section labels in a 20dp strip along the list's right edge and turns touches in that strip
 * into jumps. refreshSections caches the adapter's sections whenever the adapter is set or
 * changed. draw paints one label per equal slice of the padded height, and the touch handlers map
 * a y position back to the same slice and ask getPositionForSection for its first row. The strip
 * works only while sections exist and fast scroll is not hidden.
 */
package com.jalrolix.mocha.ui.recyclerview.indexable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view with a fast-scroll index (A, B, C...) along its right edge. The sections come from
 * the adapter when it is a SectionIndexer; touching or dragging over a letter jumps to the first
 * row of that section. The index can be hidden (for example while searching).
 */
public class IndexableRecyclerView extends RecyclerView {
    private static final String TAG = IndexableRecyclerView.class.getSimpleName();

    private final Paint mIndexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width of the touch strip and of the column the labels are centred in, 20dp converted to
     * pixels.
     */
    private final float mIndexWidth;
    private boolean mHideFastScroll;
    /**
     * True from an ACTION_DOWN inside the strip until UP or CANCEL, so a drag keeps scrolling even
     * after the finger leaves the strip.
     */
    private boolean mIndexing;
    private Object[] mSections = new Object[0];

    public IndexableRecyclerView(Context context) {
        this(context, null);
    }

    public IndexableRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mIndexWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mIndexPaint.setColor(Color.GRAY);
        mIndexPaint.setTextAlign(Paint.Align.CENTER);
        mIndexPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        refreshSections();
    }

    /**
     * Shows the adapter (when it is not the current one) and re-reads the sections.
     */
    public void changeAdapter(Adapter adapter) {
        if (getAdapter() != adapter) {
            // Calls the superclass directly to skip the overriding setAdapter; sections are
            // refreshed once below, and invalidate redraws the labels even when the adapter object
            // is unchanged.
            super.setAdapter(adapter);
        }
        refreshSections();
        invalidate();
    }

    public void setHideFastScroll(boolean hide) {
        mHideFastScroll = hide;
        invalidate();
    }

    private void refreshSections() {
        Adapter adapter = getAdapter();
        Object[] sections = adapter instanceof SectionIndexer ? ((SectionIndexer) adapter).getSections() : null;
        mSections = sections == null ? new Object[0] : sections;
    }

    private boolean showIndex() {
        return !mHideFastScroll && mSections.length > 0;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!showIndex()) {
            return;
        }
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Equal slices: 520px of padded height and 26 sections give a step of 20, so the first
        // label is centred at top + 10.
        float step = height / mSections.length;
        float x = getWidth() - getPaddingRight() - mIndexWidth / 2f;
        for (int i = 0; i < mSections.length; i++) {
            // Subtracting half of descent + ascent (ascent is negative) moves the baseline so the
            // text is vertically centred on the slice middle.
            float y = top + step * i + step / 2f - (mIndexPaint.descent() + mIndexPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(mSections[i]), x, y, mIndexPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Claiming the down event here keeps children from seeing touches that start in the strip.
        if (showIndex() && e.getActionMasked() == MotionEvent.ACTION_DOWN && inIndex(e.getX())) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (showIndex()) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && inIndex(e.getX())) {
                mIndexing = true;
            }
            if (mIndexing) {
                scrollToSection(e.getY());
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    mIndexing = false;
                }
                return true;
            }
        }
        return super.onTouchEvent(e);
    }

    private boolean inIndex(float x) {
        return x >= getWidth() - getPaddingRight() - mIndexWidth;
    }

    private void scrollToSection(float y) {
        Adapter adapter = getAdapter();
        if (!(adapter instanceof SectionIndexer)) {
            return;
        }
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Inverse of draw's slicing: 130px below the top padding, in 520px with 26 sections, gives
        // 6.5, truncated to section 6; the clamp sends touches above or below the list to the
        // first or last section.
        int section = (int) ((y - getPaddingTop()) / height * mSections.length);
        section = Math.max(0, Math.min(mSections.length - 1, section));
        int position = ((SectionIndexer) adapter).getPositionForSection(section);
        if (position < 0) {
            return;
        }
        // A linear layout manager puts the row at the very top; other managers only scroll it into
        // view.
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }
}
