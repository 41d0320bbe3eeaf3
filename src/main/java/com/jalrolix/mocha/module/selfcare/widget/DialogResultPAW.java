/*
 * Full-screen result dialog in which the success flag picks the icon, the title text and the title
 * color, while content fills the description. OK only dismisses it. The activity supplies the
 * strings and colors, so it must still be alive when the dialog is created.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class DialogResultPAW extends Dialog {

    BaseSlidingFragmentActivity activity;
    private ImageView ivTop;
    private TextView tvTitle;
    private TextView tvDes;
    private RoundTextView btnOk;
   boolean success;
   String content;
    private String title;

    public DialogResultPAW(BaseSlidingFragmentActivity activity, boolean success, String content) {
        super(activity, R.style.DialogFullscreen);
        this.activity = activity;
        this.content = content;
        this.success = success;

    }

    public DialogResultPAW(BaseSlidingFragmentActivity activity, boolean success, String content, String title) {
        super(activity, R.style.DialogFullscreen);
        this.activity = activity;
        this.content = content;
        this.success = success;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_paw_success);

        ivTop = findViewById(R.id.ivTop);
        tvTitle = findViewById(R.id.tvTitle);
        tvDes = findViewById(R.id.tvDes);
        btnOk = findViewById(R.id.btnOk);

        // true selects the success icon, string and color together; false selects the failure set.
        if (success) {
            ivTop.setImageResource(R.drawable.ic_paw_success);
            tvTitle.setText(activity.getString(R.string.sc_successful));
            tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.sc_color_success));
        } else {
            tvTitle.setText(activity.getString(R.string.sc_fail));
            ivTop.setImageResource(R.drawable.ic_paw_fail);
            tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.sc_color_unsuccess));
        }

        // A null content leaves the description empty, because TextView treats null as empty text.
        tvDes.setText(content);


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
