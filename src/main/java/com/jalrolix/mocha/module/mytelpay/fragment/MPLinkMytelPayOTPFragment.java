/*
 * Collects an OTP for linking the shown phone number and sends it through WSMPRestful.linkAccount.
 * On success it posts a sticky MytelPayEvent and moves to the success fragment with the same phone
 * and type. The phone and type come from the arguments set by newInstance, or else fall back to
 * the account's own formatted number with type 0. A loading indicator is shown before the request
 * and hidden first in both callbacks.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

import org.greenrobot.eventbus.EventBus;

public class MPLinkMytelPayOTPFragment extends MPBaseFragment {
    Unbinder unbinder;
    private final static String PHONE = "phone";

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_account_number)
    TextView txtAccountNumber;
    @BindView(R.id.txt_otp)
    TextView txtOtp;
    @BindView(R.id.edt_otp)
    PinEntryEditText edtOtp;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.view_main)
    ConstraintLayout viewMain;

    /**
     * Stays "" only until initView runs; after that it holds whatever the arguments had, or the
     * formatted account number.
     */
    private String phone = "";
    /**
     * Not interpreted here; it is only carried from the arguments to the success fragment.
     */
    private int type;

    public static MPLinkMytelPayOTPFragment newInstance(String phone, int type) {

        MPLinkMytelPayOTPFragment fragment = new MPLinkMytelPayOTPFragment();
        Bundle args = new Bundle();
        args.putString(PHONE, phone);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    private void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        ReengAccountBusiness mUserBusiness = mApp.getReengAccountBusiness();
        if (getArguments() != null){
            // getString returns null when the bundle lacks PHONE, and getInt returns 0 when it
            // lacks "type". Those values are what later reach linkAccount and the success
            // fragment.
            this.phone = getArguments().getString(PHONE);
            this.type = getArguments().getInt("type");
        }else{
            this.phone = SCUtils.formatPhoneNumber(mUserBusiness.getJidNumber());
            this.type = 0;
        }
        txtAccountNumber.setText(phone);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public String getName() {
        return "MPLinkMytelPayOTPFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_link_mytel_pay_otp;
    }

    @OnClick({R.id.btn_back, R.id.btn_continue})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_back:
                mActivity.onBackPressed();
                break;
            case R.id.btn_continue:
                String otp = edtOtp.getText().toString();
                // Input is checked by length only: "" asks for an OTP, "12345" (five characters)
                // gets the six-digit message, and anything of six or more characters is sent.
                if (otp.length() == 0){
                    mActivity.showToast(getString(R.string.mp_you_have_not_entered_otp));
                }else if (otp.length() < 6){
                    mActivity.showToast(getString(R.string.mp_your_otp_must_be_6_digits));
                }else{
                    showLoading();
                    new WSMPRestful(mActivity).linkAccount(phone, otp, data -> {
                        hideLoading();
                        // Both 0 and 200 count as success. A null response or any other code shows
                        // the same wrong-OTP dialog as a network error.
                        if (data != null && (data.getErrorCode() == 0 || data.getErrorCode() == 200)){
                            // Sticky posting keeps the event for subscribers that register after
                            // this point.
                            EventBus.getDefault().postSticky(new MytelPayEvent());
                            // The success fragment also goes through ConnectMytelPayActivity, so
                            // the cast fails if another activity hosts this screen.
                            MPLinkMytelPaySuccessFragment fragment = MPLinkMytelPaySuccessFragment.newInstance(phone, type);
                            ((ConnectMytelPayActivity)mActivity).transactionFragment(fragment, fragment.getName());
                        }else{
                            new MPErrorDialog(mActivity, getString(R.string.mp_otp_wrong), getString(R.string.mp_try_again)).show();
                        }
                    }, error -> {
                        hideLoading();
                        new MPErrorDialog(mActivity, getString(R.string.mp_otp_wrong), getString(R.string.mp_try_again)).show();
                    });
                }
                break;
        }
    }
}
