/*
 * Reports that linking an FTTH account failed and offers a call, a discover-package link and a
 * close icon, all routed through onClick. Every tap first dismisses the dialog. The call views
 * dial a fixed number and discover opens the introduction screen. Close needs no case of its own,
 * since dismissing is all it does.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.helper.KeyboardUtils;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHManager;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class DialogLinkedAccountFail extends Dialog implements View.OnClickListener {

    public DialogLinkedAccountFail(Context context) {
        // Same DialogInviteFTTH style as the second invite dialog; unlike the others, onCreate
        // requests no title-less window.
        super(context, R.style.DialogInviteFTTH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_linked_ftth_fail);
        AppCompatTextView tvCustomerCare = findViewById(R.id.tvCustomerCare);
        View tvDiscoverPackage = findViewById(R.id.tvDiscoverPackage);
        View ivClose = findViewById(R.id.ivClose);
        // Strings are read through getContext() because no context field is kept.
        tvCustomerCare.setText(Html.fromHtml(getContext().getString(R.string.sc_customer_care_2)));
        View ivBgCall = findViewById(R.id.ivBgCall);
        View ivCall = findViewById(R.id.ivCall);
        ivBgCall.setOnClickListener(this);
        ivCall.setOnClickListener(this);
        tvDiscoverPackage.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // This call alone handles the close icon, which has no switch case.
        dismiss();
        switch (view.getId()) {
            case R.id.ivBgCall:
            case R.id.ivCall:
                // Both call views share this case and number.
                String phone = "09000000002";
                // Unwraps the dialog's context to its activity; one that is no BaseSlidingFragmentActivity
                // throws on a call tap.
                SCUtils.openCall((BaseSlidingFragmentActivity) KeyboardUtils.getActivityByContext(getContext()), phone);
                break;
            case R.id.tvDiscoverPackage:
                FTTHManager.getInstance().openIntroductionFragment(getContext());
                break;
        }
    }
}
