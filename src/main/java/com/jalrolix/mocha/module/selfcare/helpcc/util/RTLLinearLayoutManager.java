/*
 * Linear layout manager that always reports a right-to-left layout, whatever the device locale.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

public class RTLLinearLayoutManager extends LinearLayoutManager {

    public RTLLinearLayoutManager(Context context) {
        super(context);
    }

    public RTLLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public RTLLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * With horizontal orientation and reverseLayout false, item zero therefore sits at the right
     * edge and later items follow to its left.
     */
    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
