package com.jalrolix.mocha.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet dialog whose sheet can be locked against dragging, so a list inside it scrolls
 * without pulling the sheet down.
 */
public class CusBottomSheetDialog extends BottomSheetDialog {
    private static final String TAG = CusBottomSheetDialog.class.getSimpleName();

    public CusBottomSheetDialog(Context context) {
        super(context);
    }

    public CusBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * @param lock true: the sheet no longer follows drags (it still closes by back or outside tap)
     */
    public void setLockDragging(boolean lock) {
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        behavior.setDraggable(!lock);
    }
}
