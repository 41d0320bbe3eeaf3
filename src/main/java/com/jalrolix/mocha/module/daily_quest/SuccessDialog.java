/*
 * Shows the amount given to the constructor with a "+" in front, over a transparent window, and
 * closes on OK.
 */
package com.jalrolix.mocha.module.daily_quest;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.TextHelper;

/**
 * Tells the user a quest reward was received, with the number of points.
 */
public class SuccessDialog extends Dialog {
    private static final String TAG = "SuccessDialog";

    private final int mAmount;

    public SuccessDialog(@NonNull Context context, int amount) {
        super(context);
        mAmount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_state_daily_quest_v2);
        // A transparent window background lets only the layout's own shape show.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView tvPoint = findViewById(R.id.tvPoint);
        // The plus sign is put in front of whatever the formatter returns.
        tvPoint.setText("+" + TextHelper.formatTextDecember2(mAmount));
        findViewById(R.id.btnOk).setOnClickListener(v -> dismiss());
    }
}
