/*
 * Code-entry field that draws its own slots in place of normal text. init takes the slot count
 * from android:maxLength and colours and spacing from styled attributes, caps input length with a
 * filter, and turns off the cursor, selection and the copy menu. onDraw splits the width into
 * equal slots with a line under each and draws each entered character, or a dot for password
 * types, centred above its line. onTextChanged redraws and calls the listener once the input
 * reaches the slot count.
 */
package com.jalrolix.mocha.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

import com.jalrolix.mocha.app.R;

/**
 * Edit text for a PIN or OTP: one slot per character (the number of slots is android:maxLength,
 * 6 by default) drawn as a line under each character; a password input type shows dots. When the
 * last slot is filled the OnPinEnteredListener gets the code.
 */
public class PinEntryEditText extends AppCompatEditText {
    private static final String TAG = PinEntryEditText.class.getSimpleName();
    private static final int DEFAULT_LENGTH = 6;
    /**
     * Drawn in place of each character when the input type is a password variation.
     */
    private static final String MASK = "\u25CF";

    private int mNumChars = DEFAULT_LENGTH;
    private float mSpace;
    private float mLineStroke;
    private int mLineColor = Color.GRAY;
    private int mLineColorFocused = Color.BLACK;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPinEnteredListener mListener;

    /**
     * All slots are filled.
     */
    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    public PinEntryEditText(Context context) {
        super(context);
        init(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        // Default sizes in pixels: 12 dp between slots and a 2 dp line. Example: density 3 gives
        // 36 px and 6 px.
        mSpace = 12 * density;
        mLineStroke = 2 * density;
        if (attrs != null) {
            // Reads the same maxLength the layout sets, so the length filter below and the drawn
            // slots agree; defaults to 6 when absent.
            mNumChars = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength",
                    DEFAULT_LENGTH);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinEntryEditText);
            try {
                mLineColor = a.getColor(R.styleable.PinEntryEditText_pin_lineColor, mLineColor);
                mLineColorFocused = a.getColor(R.styleable.PinEntryEditText_pin_lineColorFocused, mLineColorFocused);
                mSpace = a.getDimension(R.styleable.PinEntryEditText_pin_charSpacing, mSpace);
            } finally {
                a.recycle();
            }
        }
        // setFilters replaces any other filters, so only this length cap applies.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mNumChars)});
        // Removes the background, so only the slot lines drawn in onDraw show.
        setBackgroundResource(0);
        setCursorVisible(false);
        setTextIsSelectable(false);
        setLongClickable(false);
        // no copy / paste menu on a code field
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false stops the action mode, so no copy or paste menu appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        mLinePaint.setStrokeWidth(mLineStroke);
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        mListener = listener;
    }

    private boolean isPassword() {
        // Masks out the input class and compares only the variation, so number and text passwords
        // both count.
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        return variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_PASSWORD;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Fires only when an edit added characters and left the text exactly full. Deleting from a
        // full code, or replacing it with text of the same length, does not fire it.
        if (mListener != null && text != null && text.length() == mNumChars && lengthAfter > lengthBefore) {
            mListener.onPinEntered(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int available = getWidth() - getPaddingRight() - getPaddingLeft();
        // Example: 600 px of room, 6 slots and 36 px spacing give (600 − 180) / 6 = 70 px per
        // slot. When the spacing leaves no room, nothing is drawn.
        float charSize = (available - mSpace * (mNumChars - 1)) / mNumChars;
        if (charSize <= 0) {
            return;
        }
        CharSequence text = getText() == null ? "" : getText();
        int length = text.length();
        float bottom = getHeight() - getPaddingBottom();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Places the baseline three line widths above the bottom, so characters sit clear of the
        // slot lines.
        float baseline = bottom - mLineStroke * 3;
        float startX = getPaddingLeft();
        for (int i = 0; i < mNumChars; i++) {
            // Highlights the next slot to fill, or the last slot once all are full, and only while
            // focused. Example: with 2 characters typed slot 2 is highlighted; with 6 of 6, slot
            // 5.
            boolean current = isFocused() && i == Math.min(length, mNumChars - 1);
            mLinePaint.setColor(current ? mLineColorFocused : mLineColor);
            canvas.drawLine(startX, bottom, startX + charSize, bottom, mLinePaint);
            if (i < length) {
                String c = isPassword() ? MASK : String.valueOf(text.charAt(i));
                canvas.drawText(c, startX + charSize / 2f, baseline, textPaint);
            }
            startX += charSize + mSpace;
        }
    }
}
