package com.jalrolix.mocha.module.keeng.widget.buttonSheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The options sheet of the music screens: a bottom sheet that the caller fills with
 * setContentView and shows.
 */
public class BottomDialog extends BottomSheetDialog {
    private static final String TAG = "BottomDialog";

    public BottomDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }
}
