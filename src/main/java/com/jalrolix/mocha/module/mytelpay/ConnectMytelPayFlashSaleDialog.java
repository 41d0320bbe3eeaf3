/*
 * Shows a flash-sale dialog with a close button and a connect button. Connect builds a JSON
 * payload from the stored full name and the current account's number and opens it in a
 * WebViewDialog on the owner activity. When that dialog reports success, MytelPayHelper's state is
 * reset and both the connection and account checks are run again.
 */
package com.jalrolix.mocha.module.mytelpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectMytelPayFlashSaleDialog extends Dialog {
    @BindView(R.id.tvContent)
    AppCompatTextView tvContent;
    @BindView(R.id.btn_connect)
    AppCompatButton btnConnect;
    public static final String PACKAGE_NAME_MYTEL_PAY_APP = "com.mytelpay.eu";


    /**
     * The owner is set only for a BaseSlidingFragmentActivity context, and openWebViewConnect
     * casts getOwnerActivity() to that type.
     */
    public ConnectMytelPayFlashSaleDialog(@NonNull Context context) {
        super(context, R.style.DialogConnectMytelPay);
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_connect_mytel_pay_flash_sale);
        // Binding happens after the layout is set, so the binder can find btn_close and
        // btn_connect in the window.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_close, R.id.btn_connect})
    public void onClick(View v) {
        // Ids other than the two handled ones are ignored.
        switch (v.getId()) {
            case R.id.btn_close:
                this.dismiss();
                break;
            case R.id.btn_connect:
                openWebViewConnect();
                break;
        }
    }

    /**
     * The payload has the form {"name":"<full name or empty>","phoneNumber":"<isdn>"} and is
     * passed as a string with 0 as the last WebViewDialog argument.
     */
    private void openWebViewConnect() {
        String phoneNumber;
        try {
            JSONObject jsonObject = new JSONObject();
            String name = ApplicationController.self().getPref().getString("SC_FULL_NAME", "");
            // A stored name that is null or empty is written as an empty string, so the "name" key
            // is always present.
            jsonObject.put("name", !TextUtils.isEmpty(name) ? name : "");
            phoneNumber = SCUtils.getCurrentAccount().getIsdn();
            jsonObject.put("phoneNumber", phoneNumber);
            WebViewDialog webViewDialog = new WebViewDialog(ApplicationController.self(), ((BaseSlidingFragmentActivity) getOwnerActivity()), jsonObject.toString(), 0);
            // The subscription is made before show(). Only a successful result triggers the reset
            // followed by the two helper checks, both called with null arguments. A failed result
            // changes nothing.
            webViewDialog.getObservableDataResult().subscribe(dataWebResult -> {
                if (dataWebResult.isSuccess()) {
                    MytelPayHelper.getInstance(ApplicationController.self()).resetState();
                    MytelPayHelper.getInstance(ApplicationController.self()).checkConnectedMytelPay(null, null);
                    MytelPayHelper.getInstance(ApplicationController.self()).checkHaveAccount(null, null);
                }
            });
            webViewDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
