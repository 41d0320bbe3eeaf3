/*
 * Shows the result screen after a wallet account is linked or created. It displays the signed-in
 * account's number next to the wallet number that was passed in. The type argument picks the
 * title, message, start-button label and whether the link-another-account button appears. Views
 * are bound in initView and unbound in onDestroy. The start button closes the whole activity, and
 * the link button begins a new link flow with MPConfirmAccountFragment.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class MPLinkMytelPaySuccessFragment extends MPBaseFragment {

    /**
     * Key for the phone argument; type is stored under the literal "type".
     */
    private static final String PHONE = "phone";
    Unbinder unbinder;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.img_success)
    ImageView imgSuccess;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_myid)
    TextView txtMyid;
    @BindView(R.id.txt_myid_account)
    TextView txtMyidAccount;
    @BindView(R.id.txt_mytelpay)
    TextView txtMytelpay;
    @BindView(R.id.txt_mytelpay_account)
    TextView txtMytelpayAccount;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.btn_link_other_account)
    TextView btnLinkOtherAccount;
    @BindView(R.id.view_main)
    ConstraintLayout viewMain;

    /**
     * Phone and type go into the arguments, which initView reads back with the same keys.
     */
    public static MPLinkMytelPaySuccessFragment newInstance(String phone, int type) {
        MPLinkMytelPaySuccessFragment fragment = new MPLinkMytelPaySuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE, phone);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        initView(view);

        return view;
    }

    private void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        ReengAccountBusiness reengAccountBusiness = mApp.getReengAccountBusiness();

        // The account number comes from the signed-in account, not from the arguments.
        txtMyidAccount.setText(SCUtils.formatPhoneNumber(reengAccountBusiness.getJidNumber()));

        // Without arguments only the account number is filled in, and the layout's default texts
        // stay.
        if (getArguments() != null) {
            String phone = getArguments().getString(PHONE);
            // A missing type reads as 0.
            int type = getArguments().getInt("type", 0);
            txtMytelpayAccount.setText(SCUtils.formatPhoneNumber(phone));
            // Types 0 and 2 share the link title and message. Type 2 also shows the
            // link-other-account button and uses a different start label. Type 1 uses the
            // create-wallet texts. Any other value leaves the layout defaults.
            switch (type) {
                case 0: {
                    txtTitle.setText(getString(R.string.mp_link_your_e_wallet));
                    txtContent.setText(getString(R.string.mp_mytelpay_account_linked_successfully_with_myid));
                    btnLinkOtherAccount.setVisibility(View.GONE);
                    btnStart.setText(R.string.mp_start_using_myid);
                }
                break;
                case 1: {
                    txtTitle.setText(getString(R.string.mp_create_your_e_wallet));
                    txtContent.setText(getString(R.string.mp_wallet_account_created_success));
                    btnLinkOtherAccount.setVisibility(View.GONE);
                    btnStart.setText(R.string.mp_start_using_myid);
                }
                break;
                case 2: {
                    txtTitle.setText(getString(R.string.mp_link_your_e_wallet));
                    txtContent.setText(getString(R.string.mp_mytelpay_account_linked_successfully_with_myid));
                    btnLinkOtherAccount.setVisibility(View.VISIBLE);
                    btnStart.setText(R.string.mp_go_to_myid);
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where the view was never created, so there is nothing to
        // unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_back, R.id.btn_start, R.id.btn_link_other_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back: {
                mActivity.onBackPressed();
            }
            break;
            case R.id.btn_start: {
                // Finishes the whole activity instead of stepping back through the fragments.
                mActivity.finish();
            }
            break;
            case R.id.btn_link_other_account: {
                // Opens the confirm-account step with no arguments, to link a different account.
                MPConfirmAccountFragment fragment = MPConfirmAccountFragment.newInstance();
                ((ConnectMytelPayActivity) mActivity).transactionFragment(fragment, fragment.getName());
            }
            break;
        }
    }

    @Override
    public String getName() {
        return "MPLinkMytelPaySuccessFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_link_mytel_pay_success;
    }
}
