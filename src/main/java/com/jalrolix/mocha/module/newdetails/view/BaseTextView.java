package com.jalrolix.mocha.module.newdetails.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the news screens; the layouts style it like any TextView.
 */
public class BaseTextView extends AppCompatTextView {
    private static final String TAG = "BaseTextView";

    public BaseTextView(Context context) {
        super(context);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
