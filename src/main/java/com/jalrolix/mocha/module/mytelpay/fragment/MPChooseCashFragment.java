/*
 * First bottom sheet of the cash flow. It binds its views in onCreateView and routes clicks on the
 * cash-in row, the cash-out row and the back button into one onClick(View) that branches on view
 * id. Choosing cash in shows MPCashInFragment as a new bottom sheet, tagged with its name, while
 * this sheet stays shown beneath it. Back dismisses this sheet, and onDestroy releases the
 * ButterKnife binding.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;

public class MPChooseCashFragment extends MPBaseBottomSheetFragment {
    /**
     * Null until initView runs, so onDestroy checks it.
     */
    Unbinder unbinder;
    @BindView(R.id.txt_choose_service)
    TextView txtChooseService;
    @BindView(R.id.cash_in)
    LinearLayout CashIn;
    @BindView(R.id.cash_out)
    LinearLayout CashOut;
    @BindView(R.id.img_logo)
    ImageView imgLogo;

    public static MPChooseCashFragment newInstance() {
        return new MPChooseCashFragment();
    }

    @Override
    public String getName() {
        // Used as the fragment tag when this sheet is shown.
        return "MPLinkMytelPayCashinFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_choose_cash;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    private void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.cash_in, R.id.cash_out, R.id.bt_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cash_in:
                // This sheet is not dismissed, so it is still showing when the cash-in sheet
                // closes.
                MPCashInFragment mpBiometricFragment = MPCashInFragment.newInstance();
                mpBiometricFragment.show(mActivity.getSupportFragmentManager(), mpBiometricFragment.getName());
                break;
            case R.id.cash_out:
                break;
            case R.id.bt_back:
                dismiss();
                break;
        }
    }
}
