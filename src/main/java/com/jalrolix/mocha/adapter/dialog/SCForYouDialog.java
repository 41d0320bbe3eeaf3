/*
 * Shows a confirmation dialog whose message is built from the values given to newInstance and the
 * user's phone number. The right button closes the dialog, sends the reward code through
 * WSSCRestful, and reports the result in a toast. The left button only closes the dialog.
 */
package com.jalrolix.mocha.adapter.dialog;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;

public class SCForYouDialog extends BaseDialogFragment {

    AppCompatTextView tvMessage;
    String data, sms, voice, point, rewardCode;

    /**
     * The values go into instance fields while the arguments Bundle stays empty, so they exist
     * only on the instance returned here.
     */
    public static SCForYouDialog newInstance(String data, String sms, String voice, String point, String rewardCode) {
        Bundle args = new Bundle();
        SCForYouDialog fragment = new SCForYouDialog();
        fragment.setArguments(args);
        fragment.data = data;
        fragment.sms = sms;
        fragment.voice = voice;
        fragment.point = point;
        fragment.rewardCode = rewardCode;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();


        tvMessage = getView().findViewById(R.id.tvMessage);
        // The format arguments are data, point and the phone number with every "+95" replaced by
        // "0". The sms and voice values are not used in the message.
        tvMessage.setText(getString(R.string.sc_for_you_message, data, point, SCUtils.getPhoneNumber().replace("+95", "0")));

        btnRight.setOnClickListener(v -> {
            dismiss();
            loadDataForYou();
        });
        btnLeft.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getResId() {
        return R.layout.dialog_sc_for_you;
    }





    private void loadDataForYou() {
        WSSCRestful wsScRestful = new WSSCRestful(getActivity());
        wsScRestful.getDataForYou(rewardCode, new Response.Listener<AbsResultData>() {
            @Override
            public void onResponse(AbsResultData response) {
                // Only error code 0 counts as success. Any other code shows no toast, and a Volley
                // error shows the failure toast. Toasts use the application context because the
                // dialog is already dismissed when the reply arrives.
                if (response.getErrorCode() == 0) {
                    Toast.makeText(ApplicationController.self(), "Buy Success!", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ApplicationController.self(), "Buy Fail!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
