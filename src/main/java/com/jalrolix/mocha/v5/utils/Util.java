/*
 * Shows a full-screen, cancelable explanation dialog with an arrow icon placed from the given x
 * and y coordinates and the anchor view toSettingV5V5. The dialog is dismissed by a back press, by
 * a touch outside it, or by a tap anywhere on its content.
 */
package com.jalrolix.mocha.v5.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.util.Utilities;

public final class Util {

    /**
     * Only activity is null-checked; toSettingV5V5 must be non-null because its padding, and for
     * small y its height, are read.
     */
    public static void showDialogExplain(AppCompatActivity activity, String strExplain, float x, float y, View toSettingV5V5) {

        if (activity == null) return;

        final Dialog dialogLoading = new Dialog(activity, R.style.V5DialogExplainSettingStyle);
        dialogLoading.setCancelable(true);
        dialogLoading.setCanceledOnTouchOutside(true);
        // Window animation and full-screen size are set on the dialog window before show.
        dialogLoading.getWindow().getAttributes().windowAnimations = R.style.V5DialogWindowAnimation;
        dialogLoading.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);

        @SuppressLint("InflateParams") ConstraintLayout dialogView = (ConstraintLayout) LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_setting_explain_v5, null, false);

        AppCompatImageView icDownArrow = dialogView.findViewById(R.id.icDownArrow);
        AppCompatTextView txtExplain = dialogView.findViewById(R.id.txtExplain);

        txtExplain.setText(strExplain);

        // These params are changed in place before the view is attached, so the new margins take
        // effect on the dialog's first layout.
        ConstraintLayout.LayoutParams layoutParamsIcDownArrow = (ConstraintLayout.LayoutParams) icDownArrow.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsTxtExplain = (ConstraintLayout.LayoutParams) txtExplain.getLayoutParams();

        // When y is above 500, the text is chained above the arrow, the arrow uses the downward
        // triangle, and its top margin is y minus dimen10dp in pixels; otherwise the arrow sits
        // the anchor's height below y, and both cases offset left by x plus the anchor's left
        // padding.
        if (y > 500) {
            // -1 clears the top-to-bottom constraint so the text can hang from the arrow's top
            // instead.
            layoutParamsTxtExplain.topToBottom = -1;
            layoutParamsTxtExplain.bottomToTop = icDownArrow.getId();

            icDownArrow.setImageResource(R.drawable.ic_arrow_down_filled_triangle);
            layoutParamsIcDownArrow.topMargin = (int) (y - Utilities.dpToPixel(R.dimen.dimen10dp, activity.getResources()));
            layoutParamsIcDownArrow.leftMargin = (int) (x + toSettingV5V5.getPaddingLeft());

        } else {
            layoutParamsIcDownArrow.topMargin = (int) (y + toSettingV5V5.getHeight());
            layoutParamsIcDownArrow.leftMargin = (int) (x + toSettingV5V5.getPaddingLeft());
        }

        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLoading.dismiss();
            }
        });

        dialogLoading.setContentView(dialogView);
        dialogLoading.show();
    }

}
