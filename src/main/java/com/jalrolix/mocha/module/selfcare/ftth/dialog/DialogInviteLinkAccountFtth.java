/*
 * Invites the user to link an FTTH account, showing sales and customer-care text rendered from
 * HTML string resources. A see-more button closes the dialog and starts FTTHActivity with
 * "fragment_key" set to 10.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHActivity;

public class DialogInviteLinkAccountFtth extends Dialog {
    Context context;

    public DialogInviteLinkAccountFtth(Context context) {
        super(context, R.style.DialogForceUpdate);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invite_link_account_ftth);
        // The variable tvCustomerCare holds view tv_hot_line and receives the sales text;
        // tvSaleHotline holds view tvCustomerCare and receives the customer-care text.
        AppCompatTextView tvCustomerCare = findViewById(R.id.tv_hot_line);
        AppCompatTextView tvSaleHotline = findViewById(R.id.tvCustomerCare);
        tvCustomerCare.setText(Html.fromHtml(context.getString(R.string.sc_sale_hot_line)));
        tvSaleHotline.setText(Html.fromHtml(context.getString(R.string.sc_customer_care)));
        View button = findViewById(R.id.btn_see_more);
        button.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                Intent intent = new Intent(getContext(), FTTHActivity.class);
                // 10 here, against 1 from the success dialog, tells FTTHActivity which of the two
                // launches this is.
                intent.putExtra("fragment_key", 10);
                getContext().startActivity(intent);
            }
        });
    }
}
