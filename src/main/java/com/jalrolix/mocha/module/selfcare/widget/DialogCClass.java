/*
 * Shows a full-screen dialog with a person's name, their phone number and a close icon. The
 * constructor only stores the two strings. onCreate inflates the layout, puts the name in one text
 * view and the phone number, passed through SCUtils.formatPhoneNumber, in the other. It then makes
 * the close icon dismiss the dialog. Because it is cancelable, back also closes it.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class DialogCClass extends Dialog {

    private ImageView ivClose;
    BaseSlidingFragmentActivity activity;
    ApplicationController app;
    private TextView tvName;
    String name;
    private TextView tvPhone;
    String phone;

    public DialogCClass(BaseSlidingFragmentActivity activity, String name, String phone) {
        super(activity, R.style.DialogFullscreen);
        this.activity = activity;
        app = (ApplicationController) activity.getApplication();
        this.name = name;
        this.phone = phone;
        setCancelable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sc_cclass);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        tvName = (TextView) findViewById(R.id.tvName);
        tvPhone = (TextView) findViewById(R.id.tvPhone);

        tvName.setText(name);
        tvPhone.setText(SCUtils.formatPhoneNumber(phone));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
