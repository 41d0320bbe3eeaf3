/*
 * Stand-in for the MPAndroidChart library, which no registry serves: only the members this app
 * calls. A bar chart view: draws the bars of its BarData with value texts, the x axis labels, the
 * left/right y axis labels, grid and zero lines, animates the bar heights and reports taps on bars.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws the bars of its BarData and reports taps on them. Unlike the library's chart, which is a
 * ViewGroup with separate renderers and a touch listener, this stub is a plain View that
 * recomputes its content box and ranges on every draw and tap. The right y axis also shares the
 * left axis's range here, where the library gives each axis its own.
 */
public class BarChart extends View {
    private static final String TAG = "BarChart";
    private static final String NO_DATA_TEXT = "No chart data available.";

    private BarData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlight;
    private boolean mDrawBarShadow;
    private boolean mDrawGridBackground;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private float mPhaseY = 1f;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private final RectF mBar = new RectF();
    private final GestureDetector mGestureDetector;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setStrokeWidth(dp(1));
        mLinePaint.setColor(Color.GRAY);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public BarData getData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        mHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /**
     * When true the x range ends at the outer edges of the first and last bar.
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    /**
     * This chart does not zoom; the settings are kept.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    /**
     * Grows the bars from the bottom over the given time.
     */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void onTap(float x, float y) {
        Highlight found = null;
        BarEntry foundEntry = null;
        if (mData != null) {
            computeContent();
            for (int i = 0; i < mData.getDataSetCount() && found == null; i++) {
                IBarDataSet set = mData.getDataSetByIndex(i);
                if (!set.isHighlightEnabled()) continue;
                for (BarEntry e : set.getValues()) {
                    float half = mData.getBarWidth() / 2f;
                    // A tap counts only when its x lies within a bar's width, and the first such
                    // bar wins. The library picks the bar nearest the tap, and a second tap on the
                    // highlighted bar clears the selection there, where here that bar is selected
                    // again.
                    if (x >= toPxX(e.getX() - half) && x <= toPxX(e.getX() + half)
                            && y >= mContent.top && y <= mContent.bottom) {
                        found = new Highlight(e.getX(), e.getY(), i);
                        foundEntry = e;
                        break;
                    }
                }
            }
        }
        mHighlight = found;
        invalidate();
        if (mSelectionListener != null) {
            if (found != null) {
                mSelectionListener.onValueSelected(foundEntry, found);
            } else {
                mSelectionListener.onNothingSelected();
            }
        }
    }

    // ---- drawing ----

    private float mXMin, mXMax, mYMin, mYMax;

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float axisTextSize() {
        return dp(10);
    }

    private void computeContent() {
        mTextPaint.setTextSize(axisTextSize());
        float textHeight = mTextPaint.getFontSpacing();
        float left = getPaddingLeft() + dp(4);
        float right = getWidth() - getPaddingRight() - dp(4);
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - dp(4);
        computeRanges();
        if (mAxisLeft.isDrawLabelsEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += maxLabelWidth(mAxisLeft) + dp(4);
        }
        if (mAxisRight.isDrawLabelsEnabled() && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right -= maxLabelWidth(mAxisRight) + dp(4);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom -= textHeight + dp(4);
            }
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += textHeight + dp(4);
            }
        }
        if (mLegend.isEnabled() || mDescription.isEnabled()) {
            bottom -= textHeight;
        }
        mContent.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    private void computeRanges() {
        float dataMin = mData == null ? 0 : mData.getYMin();
        float dataMax = mData == null ? 0 : mData.getYMax();
        // The range always includes zero and ignores the axis's bottom space. The library starts
        // from the data minimum less that space, so there the bars need not start at zero unless a
        // minimum is set.
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0, dataMin);
        if (mAxisLeft.isAxisMaxCustom()) {
            mYMax = mAxisLeft.getAxisMaximum();
        } else {
            float range = Math.abs(dataMax - mYMin);
            mYMax = dataMax + range * mAxisLeft.getSpaceTop() / 100f;
        }
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
        float half = mData == null ? 0.5f : mData.getBarWidth() / 2f;
        // Without fitBars the library's range ends at the outer bar centres, so the first and last
        // bars show only half. This stub pads each end by at least half a unit.
        float pad = mFitBars ? half : Math.max(half, 0.5f);
        mXMin = (mData == null ? 0 : mData.getXMin()) - pad;
        mXMax = (mData == null ? 0 : mData.getXMax()) + pad;
    }

    private float maxLabelWidth(YAxis axis) {
        float max = 0;
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = mYMin + (mYMax - mYMin) * i / (count - 1);
            String label = axis.getValueFormatter().getAxisLabel(value, axis);
            max = Math.max(max, mTextPaint.measureText(label == null ? "" : label));
        }
        return max;
    }

    private float toPxX(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float toPxY(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        computeContent();
        if (mDrawGridBackground) {
            mBarPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mBarPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        drawBars(canvas);
        drawLegendAndDescription(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean isLeft) {
        int count = axis.getLabelCount();
        mTextPaint.setTextSize(axisTextSize());
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTypeface(axis.getTypeface());
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mTextPaint.setTextAlign(isLeft == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = isLeft ? (outside ? mContent.left - dp(4) : mContent.left + dp(4))
                : (outside ? mContent.right + dp(4) : mContent.right - dp(4));
        for (int i = 0; i < count; i++) {
            // Labels are spread evenly from minimum to maximum, so they can fall on uneven values;
            // the library rounds its label steps to readable intervals.
            float value = mYMin + (mYMax - mYMin) * i / (count - 1);
            float y = toPxY(value);
            // Only the left axis draws grid lines here; in the library the right axis draws its
            // own as well.
            if (axis.isDrawGridLinesEnabled() && isLeft) {
                mLinePaint.setColor(Color.LTGRAY);
                canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
            }
            if (axis.isDrawLabelsEnabled() && (i < count - 1 || axis.isDrawTopYLabelEntryEnabled())) {
                String label = axis.getValueFormatter().getAxisLabel(value, axis);
                canvas.drawText(label == null ? "" : label, x, y + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && mYMin <= 0 && mYMax >= 0) {
            mLinePaint.setColor(Color.GRAY);
            float y = toPxY(0);
            canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(Color.GRAY);
            float lx = isLeft ? mContent.left : mContent.right;
            canvas.drawLine(lx, mContent.top, lx, mContent.bottom, mLinePaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        mTextPaint.setTextSize(axisTextSize());
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTypeface(mXAxis.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        XAxis.XAxisPosition position = mXAxis.getPosition();
        boolean bottom = position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTTOM_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean top = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
        // Labels sit only on whole x values, stepped by whole units, where the library can place
        // them at fractional x unless granularity is turned on.
        int first = (int) Math.ceil(mXMin);
        int last = (int) Math.floor(mXMax);
        int total = Math.max(1, last - first + 1);
        int step = Math.max(1, (int) Math.ceil(total / (float) mXAxis.getLabelCount()));
        for (int x = first; x <= last; x += step) {
            float px = toPxX(x);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(Color.LTGRAY);
                canvas.drawLine(px, mContent.top, px, mContent.bottom, mLinePaint);
            }
            if (!mXAxis.isDrawLabelsEnabled()) continue;
            String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
            if (label == null) label = "";
            if (bottom) {
                float y = position == XAxis.XAxisPosition.BOTTOM_INSIDE ? mContent.bottom - dp(4)
                        : mContent.bottom + dp(4) + mTextPaint.getTextSize();
                canvas.drawText(label, px, y, mTextPaint);
            }
            if (top) {
                float y = position == XAxis.XAxisPosition.TOP_INSIDE ? mContent.top + dp(4) + mTextPaint.getTextSize()
                        : mContent.top - dp(4);
                canvas.drawText(label, px, y, mTextPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(Color.GRAY);
            if (bottom) canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mLinePaint);
            if (top) canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mLinePaint);
        }
    }

    private void drawBars(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = Math.max(mYMin, Math.min(0, mYMax));
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setTypeface(null);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.save();
        canvas.clipRect(mContent.left, 0, mContent.right, getHeight());
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (BarEntry e : set.getValues()) {
                float value = base + (e.getY() - base) * mPhaseY;
                mBar.set(toPxX(e.getX() - half), toPxY(Math.max(value, base)),
                        toPxX(e.getX() + half), toPxY(Math.min(value, base)));
                if (mDrawBarShadow) {
                    mBarPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(mBar.left, mContent.top, mBar.right, mContent.bottom, mBarPaint);
                }
                mBarPaint.setColor(set.getColor());
                canvas.drawRect(mBar, mBarPaint);
                // The highlight is always black at the set's highlight alpha; the set's highlight
                // colour, which the library uses, is not read.
                if (mHighlight != null && mHighlight.getDataSetIndex() == i && mHighlight.getX() == e.getX()) {
                    mBarPaint.setColor(Color.argb(set.getHighLightAlpha(), 0, 0, 0));
                    canvas.drawRect(mBar, mBarPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    String label = set.getValueFormatter().getBarLabel(e);
                    mTextPaint.setColor(set.getValueTextColor());
                    // The value goes above the top edge of every bar, negative ones too, where the
                    // library puts it below a negative bar.
                    float y = mDrawValueAboveBar ? mBar.top - dp(4) : mBar.top + dp(4) + mTextPaint.getTextSize();
                    canvas.drawText(label == null ? "" : label, mBar.centerX(), y, mTextPaint);
                }
            }
        }
        canvas.restore();
    }

    private void drawLegendAndDescription(Canvas canvas) {
        mTextPaint.setTextSize(axisTextSize());
        mTextPaint.setTypeface(null);
        float y = getHeight() - getPaddingBottom() - dp(2);
        if (mLegend.isEnabled()) {
            float x = getPaddingLeft() + dp(4);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                IBarDataSet set = mData.getDataSetByIndex(i);
                float box = mTextPaint.getTextSize() * 0.8f;
                mBarPaint.setColor(set.getColor());
                canvas.drawRect(x, y - box, x + box, y, mBarPaint);
                x += box + dp(4);
                String label = set.getLabel() == null ? "" : set.getLabel();
                mTextPaint.setColor(Color.BLACK);
                canvas.drawText(label, x, y, mTextPaint);
                x += mTextPaint.measureText(label) + dp(8);
            }
        }
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setColor(Color.BLACK);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(4), y, mTextPaint);
        }
    }
}
