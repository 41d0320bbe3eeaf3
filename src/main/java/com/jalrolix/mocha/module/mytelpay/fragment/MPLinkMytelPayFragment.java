/*
 * Shows the linking offer screen: it masks the account's phone number into the "wallet account was
 * found" text and lets the user go back, start linking through the PIN screen, or skip and close
 * the activity. ButterKnife binds the annotated fields in initView, and the same Unbinder is
 * released in onDestroy. If the arguments carry a "data" string, the screen forwards straight to
 * the PIN fragment with that value.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class MPLinkMytelPayFragment extends MPBaseFragment{
    Unbinder unbinder;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.logo)
    RelativeLayout logo;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.line_dialog)
    View lineDialog;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.txt_account_number)
    TextView txtAccountNumber;
    @BindView(R.id.img_promotion)
    ImageView imgPromotion;
    @BindView(R.id.img_secured)
    ImageView imgSecured;
    @BindView(R.id.txt_convenient)
    TextView txtConvenient;
    @BindView(R.id.txt_promotion)
    TextView txtPromotion;
    @BindView(R.id.txt_secured)
    TextView txtSecured;
    @BindView(R.id.img_convenient)
    ImageView imgConvenient;
    @BindView(R.id.btn_link)
    Button btnLink;
    @BindView(R.id.view_main)
    ConstraintLayout viewMain;
    @BindView(R.id.btn_skip)
    TextView btnSkip;


    /**
     * The bundle is stored as given; initView reads only its "data" key, which must hold a String
     * when present.
     */
    public static MPLinkMytelPayFragment newInstance(Bundle data) {

        MPLinkMytelPayFragment fragment = new MPLinkMytelPayFragment();
        fragment.setArguments(data);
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
        String phoneNumber = SCUtils.formatPhoneNumber(mApp.getReengAccountBusiness().getJidNumber());
        // The formatted number needs at least four characters, or substring throws. Only the first
        // four are kept, followed by exactly seven x's whatever the length, so "09123456" shows as
        // "0912xxxxxxx".
        phoneNumber = phoneNumber.substring(0, 4) + "xxxxxxx";
        txtAccountNumber.setText(getString(R.string.mp_wallet_account_was_found, phoneNumber));
        if (getArguments() != null) {
            // When "data" is present, this fragment replaces itself in main_content with a PIN
            // fragment built from that value and 2, while still returning its own view.
            // commitAllowingStateLoss lets the replace run even after the activity has saved its
            // state.
            if (getArguments().get("data") != null) {
                String msisdn = (String) getArguments().get("data");
                MPLinkMytelPayPINFragment mpLinkMytelPayPinFragment = MPLinkMytelPayPINFragment.newInstance(msisdn, 2);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit)
                        .replace(R.id.main_content, mpLinkMytelPayPinFragment, mpLinkMytelPayPinFragment.getName())
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The check only covers the case where initView never ran; unbind() itself throws if
        // called a second time.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public String getName() {
        return "MPLinkMytelPayFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_link_mytel_pay;
    }

    @OnClick({R.id.btn_back, R.id.btn_link, R.id.btn_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                mActivity.onBackPressed();
                break;
            case R.id.btn_link:
                // The link path casts the host to ConnectMytelPayActivity, so it works only inside
                // that activity. Unlike the "data" path, the PIN fragment here gets no arguments.
                MPLinkMytelPayPINFragment fragment = MPLinkMytelPayPINFragment.newInstance();
                ((ConnectMytelPayActivity)mActivity).transactionFragment(fragment, fragment.getName());
                break;
            case R.id.btn_skip:
                mActivity.finish();
                break;
        }
    }
}
