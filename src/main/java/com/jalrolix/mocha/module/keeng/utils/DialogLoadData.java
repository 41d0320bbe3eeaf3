/*
 * Shows a loading dialog without a title bar over a transparent window, using the dialog_loading
 * layout with its title block hidden.
 */
package com.jalrolix.mocha.module.keeng.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.mytel.myid.R;

/**
 * A small loading dialog shown while a song or video is being fetched.
 */
public class DialogLoadData extends Dialog {
    private static final String TAG = "DialogLoadData";

    public DialogLoadData(Context context, boolean cancelable) {
        super(context);
        // This has to run before setContentView, because the platform only accepts window features
        // before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View title = findViewById(R.id.dialog_title_layout);
        if (title != null) title.setVisibility(View.GONE);
        setCancelable(cancelable);
        // A touch outside never closes the dialog; the back key closes it only when cancelable is
        // true.
        setCanceledOnTouchOutside(false);
    }
}
