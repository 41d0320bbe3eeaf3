/*
 * Confirms an FTTH registration request. The later button closes the dialog, while submit sends
 * the stored body model through WSSCRestful.registerFtth behind the host activity's loading
 * dialog. On success it closes and opens DialogRegisterResult; on error it shows a server-error
 * toast and closes. The context must be a BaseSlidingFragmentActivity, since each constructor
 * casts it and the activity supplies the loading dialog, toasts and strings.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.Response;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.selfcare.ftth.model.RequestRegisterFTTHBodyModel;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.RegisterFTTHResponse;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class DialogConfirmRequest extends Dialog {

    private RequestRegisterFTTHBodyModel model;
    private BaseSlidingFragmentActivity mActivity;

    AppCompatTextView btnLater;
    RoundTextView btnSubmit;

    public DialogConfirmRequest(Context context) {
        super(context, R.style.DialogConfirmRegister);
        // Any other context type throws ClassCastException here, at construction.
        mActivity = (BaseSlidingFragmentActivity) context;
    }

    /**
     * Keeps the body that handleClickSubmit sends; the one-argument constructor leaves it null.
     */
    public DialogConfirmRequest(Context context, RequestRegisterFTTHBodyModel model) {
        super(context, R.style.DialogConfirmRegister);
        mActivity = (BaseSlidingFragmentActivity) context;
        this.model = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_request);
        initView();
    }

    private void initView() {
        btnLater = (AppCompatTextView) findViewById(R.id.btn_later);
        btnSubmit = (RoundTextView) findViewById(R.id.btn_submit);

        btnLater.setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> {
            handleClickSubmit();
        });
    }

    /**
     * Both callbacks hide the loading dialog before anything else, so it comes down whichever way
     * the request ends.
     */
    private void handleClickSubmit() {
        mActivity.showLoadingDialog("", mActivity.getString(R.string.loading));
        new WSSCRestful(mActivity).registerFtth(model,
                (Response.Listener<RegisterFTTHResponse>) response -> {
                    mActivity.hideLoadingDialog();
                    dismiss();
                    // The result dialog is built on the activity and shown after this one is
                    // dismissed.
                    DialogRegisterResult registerResult = new DialogRegisterResult(mActivity);
                    registerResult.show();
                },
                (Response.ErrorListener) e -> {
                    mActivity.hideLoadingDialog();
                    mActivity.showToast(mActivity.getString(R.string.e500_internal_server_error));
                    dismiss();
                });
    }

}
