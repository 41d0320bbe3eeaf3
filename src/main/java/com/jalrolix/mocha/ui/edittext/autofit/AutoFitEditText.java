/*
 * Shrinks the text of a single-line field one pixel at a time until it fits the width between the
 * paddings, never going below half the size it had when built. Each text change and each width
 * change refits from that first size again, so the text grows back as it gets shorter.
 */
package com.jalrolix.mocha.ui.edittext.autofit;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Single-line edit text (the number typed on the dial pad) whose text shrinks, down to half its
 * size from the layout, so a long number still fits in the width.
 */
public class AutoFitEditText extends AppCompatEditText {
    private static final String TAG = AutoFitEditText.class.getSimpleName();
    private static final float MIN_RATIO = 0.5f;

    /**
     * Size in pixels read once in init; every refit starts from it and goes down.
     */
    private float mMaxTextSize;
    private final Paint mTestPaint = new Paint();

    public AutoFitEditText(Context context) {
        super(context);
        init();
    }

    public AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoFitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mMaxTextSize = getTextSize();
        setSingleLine(true);
    }

    private void refitText(String text, int viewWidth) {
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        // Before the first layout the width is 0, so nothing is measured here; onSizeChanged
        // refits once the width is known.
        if (available <= 0 || mMaxTextSize <= 0) {
            return;
        }
        float size = mMaxTextSize;
        float min = mMaxTextSize * MIN_RATIO;
        // Trial sizes are measured on a copy of the view's paint, so the shown text only changes
        // when the final size is set.
        mTestPaint.set(getPaint());
        mTestPaint.setTextSize(size);
        // Example: first size 40 px, floor 20 px. If the text is too wide at 40, it tries 39, 38
        // and so on, and stops at the first size that fits or at 20 even if it is still too wide.
        while (size > min && mTestPaint.measureText(text) > available) {
            size -= 1f;
            mTestPaint.setTextSize(size);
        }
        // The size is set only when it differs, which avoids a needless relayout on every
        // keystroke.
        if (getTextSize() != size) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText() == null ? "" : getText().toString(), w);
        }
    }
}
