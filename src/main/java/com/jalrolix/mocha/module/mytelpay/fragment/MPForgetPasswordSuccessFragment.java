/*
 * Shows the formatted phone number it was given and offers two ways on. Back goes to the
 * activity's back handling, and start hands an MPLinkMytelPayPINFragment for the same phone and
 * type to the activity's transactionFragment.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

/**
 * Shown once a forgotten PIN has been reset. Start goes back to the PIN step of the same number
 * and flow type, so the user can link with the new PIN.
 */
public class MPForgetPasswordSuccessFragment extends MPBaseFragment {
    private static final String PHONE = "phone";

    private String phone;
    /**
     * The flow type, passed on unchanged to the PIN-link step; it is 0 when no arguments are set.
     */
    private int type;

    public static MPForgetPasswordSuccessFragment newInstance(String phone, int type) {
        MPForgetPasswordSuccessFragment fragment = new MPForgetPasswordSuccessFragment();
        Bundle args = new Bundle();
        args.putString(PHONE, phone);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        return "MPForgetPasswordSuccessFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_forget_password_success;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            // Without arguments phone stays null and is passed on as null, both for display and to
            // the next step.
            phone = getArguments().getString(PHONE);
            type = getArguments().getInt("type", 0);
        }
        ((TextView) view.findViewById(R.id.txt_mytelpay_account)).setText(SCUtils.formatPhoneNumber(phone));
        view.findViewById(R.id.btn_back).setOnClickListener(v -> mActivity.onBackPressed());
        view.findViewById(R.id.btn_start).setOnClickListener(v -> {
            // The cast requires the host to be ConnectMytelPayActivity; any other host throws
            // ClassCastException when start is tapped.
            MPLinkMytelPayPINFragment fragment = MPLinkMytelPayPINFragment.newInstance(phone, type);
            ((ConnectMytelPayActivity) mActivity).transactionFragment(fragment, fragment.getName());
        });
        return view;
    }
}
