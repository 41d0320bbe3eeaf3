/*
 * Shows a gift code result as a bottom sheet built from two string arguments: newInstance stores
 * the code and message in the fragment's argument Bundle, and onCreateView reads them back, sets
 * the message text and fills a vertical list with two MytelPayInfo rows through MPInfoAdapter. The
 * Unbinder obtained in onCreateView is released in onDestroy, and onClick closes the sheet.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.adapter.MPInfoAdapter;
import com.jalrolix.mocha.module.mytelpay.network.response.MytelPayInfo;

import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shown when a gift code was accepted: the server's message and the code with the wallet it went
 * to.
 */
public class MPGiftCodeSuccessFragment extends MPBaseBottomSheetFragment {
    /**
     * Bundle keys written by newInstance and read back by onCreateView; both sides must use the
     * same constant.
     */
    private static final String CODE = "code";
    private static final String MESSAGE = "message";

    ImageView imgLogo;
    ImageView imgSuccess;
    TextView txtCongratulation;
    TextView txtMessage;
    RecyclerView rcvInfo;
    private Unbinder unbinder;

    public static MPGiftCodeSuccessFragment newInstance(String code, String message) {
        MPGiftCodeSuccessFragment fragment = new MPGiftCodeSuccessFragment();
        Bundle args = new Bundle();
        args.putString(CODE, code);
        args.putString(MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        return "MPGiftCodeSuccessFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_gift_code_success;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Bundle.getString with a default yields "" when there are no arguments or the key holds
        // no string, so the rows never get null text.
        String code = getArguments() != null ? getArguments().getString(CODE, "") : "";
        String message = getArguments() != null ? getArguments().getString(MESSAGE, "") : "";
        txtMessage.setText(message);
        rcvInfo.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        ArrayList<MytelPayInfo> infoList = new ArrayList<>();
        // The wallet row reads the number saved under "MP_NUMBER" in app preferences, and is "" if
        // none was saved.
        infoList.add(new MytelPayInfo(getString(R.string.mp_mytelpay_account_), mApp.getPref().getString("MP_NUMBER", "")));
        // The code row passes true, so it is the only highlighted row of the two.
        infoList.add(new MytelPayInfo(getString(R.string.mp_service), code, true));
        rcvInfo.setAdapter(new MPInfoAdapter(infoList));
        return view;
    }

    public void onClick() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        // unbinder stays null if onCreateView never ran, hence the check.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
