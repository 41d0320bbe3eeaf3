package com.jalrolix.mocha.ui.dialog;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Material bottom sheet dialog that gives callers its BottomSheetBehavior (to set the peek height
 * or watch the state once shown).
 */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    private static final String TAG = BottomSheetDialog.class.getSimpleName();

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The behavior of the sheet holding the content; null before a content view is set.
     */
    public BottomSheetBehavior<FrameLayout> getBottomSheetBehavior() {
        try {
            return getBehavior();
        } catch (Exception e) {
            return null;
        }
    }
}
