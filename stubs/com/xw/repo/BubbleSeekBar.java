/*
 * Stand-in for the BubbleSeekBar library, which no registry serves: only the members this app
 * calls. A seek bar over a min..max range (layout attributes bsb_min, bsb_max, bsb_progress,
 * bsb_section_count) with optional section texts under it; it reports progress changes, the
 * value when the finger is lifted and the final value.
 */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

public class BubbleSeekBar extends LinearLayout {
    private final AppCompatSeekBar mSeekBar;
    private final LinearLayout mSectionRow;
    private float mMin = 0f;
    private float mMax = 100f;
    private int mSectionCount = 10;
    private OnProgressChangedListener mListener;
    private boolean mTracking;

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public interface CustomSectionTextArray {
        @NonNull
        SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array);
    }

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float progress = 0f;
        if (attrs != null) {
            // Only the four attributes named above are read. The library's other bsb_ attributes,
            // such as bsb_is_float_type or its colour and size settings, are ignored here.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                try {
                    if ("bsb_min".equals(name)) mMin = Float.parseFloat(value);
                    else if ("bsb_max".equals(name)) mMax = Float.parseFloat(value);
                    else if ("bsb_progress".equals(name)) progress = Float.parseFloat(value);
                    else if ("bsb_section_count".equals(name)) mSectionCount = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    // not a plain number: default kept
                }
            }
        }
        mSeekBar = new AppCompatSeekBar(context);
        // The bar moves in whole steps from min, so getProgressFloat never carries a fraction in
        // this stub. The library can report fractional values when bsb_is_float_type is set, and
        // it shows the value in a bubble above the thumb, which is not drawn here.
        mSeekBar.setMax(Math.max(1, Math.round(mMax - mMin)));
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSectionRow = new LinearLayout(context);
        mSectionRow.setOrientation(HORIZONTAL);
        addView(mSectionRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSeekBar.setProgress(Math.round(progress - mMin));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
                if (mListener != null) {
                    mListener.onProgressChanged(BubbleSeekBar.this, getProgress(), getProgressFloat(), fromUser);
                    if (!fromUser && !mTracking) {
                        mListener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), getProgressFloat(), false);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTracking = false;
                if (mListener != null) {
                    mListener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgressFloat());
                    mListener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), getProgressFloat(), true);
                }
            }
        });
    }

    public int getProgress() {
        return Math.round(getProgressFloat());
    }

    public float getProgressFloat() {
        return mMin + mSeekBar.getProgress();
    }

    /**
     * Moves the thumb to the value (clamped to min..max).
     */
    public void setProgress(float progress) {
        float value = Math.max(mMin, Math.min(mMax, progress));
        mSeekBar.setProgress(Math.round(value - mMin));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    /**
     * Shows the texts that the callback puts in the array (key: section index) under the bar.
     */
    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        SparseArray<String> array = customSectionTextArray.onCustomize(mSectionCount, new SparseArray<String>());
        mSectionRow.removeAllViews();
        int count = array.size();
        for (int i = 0; i < count; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(array.valueAt(i));
            tv.setTextSize(10);
            int gravity = i == 0 ? Gravity.START : (i == count - 1 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
            tv.setGravity(gravity);
            mSectionRow.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
