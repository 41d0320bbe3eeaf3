/*
 * Shows the user's FTTH accounts in a spinner and, for the chosen account, its current
 * installation address, with buttons to go back, open a store screen in FTTHActivity, or place a
 * help call. Views are bound in onCreateView. Once the activity exists, initView attaches the
 * selection listener and loadData fetches the accounts through WSSCRestful, filling listAccount
 * and the spinner adapter on the UI thread. listAccount is shared between the loader and the
 * listener: spinner position i maps to listAccount entry i because the adapter strings are built
 * in the same order.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.selfcare.event.FTTHListener;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHActivity;
import com.jalrolix.mocha.module.selfcare.model.FTTHAccount;
import com.jalrolix.mocha.module.selfcare.model.FTTHModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class ChangeInstallAddressFragment extends BaseFragment {

    @BindView(R.id.spinnerAccount)
    Spinner spinnerAccount;
    /**
     * Accounts from the last successful load, in the same order as the spinner rows; null until a
     * load succeeds.
     */
    ArrayList<FTTHAccount> listAccount;
    @BindView(R.id.tvDetailAddress)
    AppCompatTextView tvDetailAddress;
    @BindView(R.id.layoutSeeStore)
    View layoutNearStore;
    ArrayAdapter<String> adapterAccount;

    public static ChangeInstallAddressFragment newInstance() {
        return new ChangeInstallAddressFragment();
    }

    @Override
    public String getName() {
        return "ChangeInstallAddress";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_change_address;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is attached before loading starts, so it is already in place when the
        // adapter is set and the spinner reports its first selection.
        initView();
        loadData();
    }

    private void initView() {
        spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards selections made before any accounts are loaded; position indexes
                // listAccount directly, so it relies on the adapter having been built from this
                // same list.
                if (Utilities.notEmpty(listAccount)) {
                    FTTHAccount account = listAccount.get(position);
                    // An account with an empty address leaves the previous text in place, so after
                    // switching away from an account that had an address, that old address stays
                    // shown.
                    if (Utilities.notEmpty(account.getAddress())) {
                        String strAddress = mActivity.getString(R.string.sc_current_address) + "\n" + account.getAddress();
                        tvDetailAddress.setText(strAddress);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({R.id.btnBack, R.id.layoutSeeStore, R.id.btnCallHelper, R.id.ivHelpCall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().onBackPressed();
                break;
            case R.id.layoutSeeStore:
                // The store screen is reachable only when the host is FTTHActivity; in any other
                // host this click does nothing.
                if (mActivity instanceof FTTHActivity) {
                    ((FTTHActivity) mActivity).showFragment(7, null, true);
                }
                break;
            case R.id.btnCallHelper:
            case R.id.ivHelpCall:
                SCUtils.openCall(mActivity, "0900000000");
                break;
        }
    }

    private void loadData() {
        // The dialog is closed in both callbacks below, so success and failure each dismiss it.
        mActivity.showLoadingDialog("", R.string.loading);
        new WSSCRestful(mActivity).getListFTTH(new FTTHListener() {
            @Override
            public void onGetListFTTH(final FTTHModel ftthModel) {
                super.onGetListFTTH(ftthModel);
                // The result is moved to the UI thread before the dialog or any view is touched.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.hideLoadingDialog();
                        // Replaces the list wholesale; the loop builds one account string per
                        // entry, index for index, as the spinner rows.
                        listAccount = ftthModel.getListAccount();
                        ArrayList<String> listStr = new ArrayList<>();
                        for (int i = 0; i < listAccount.size(); i++) {
                            listStr.add(listAccount.get(i).getAccount());
                        }
                        // With an empty list no adapter is set, so the spinner keeps whatever it
                        // showed before and no address appears.
                        if (Utilities.notEmpty(listAccount)) {
                            adapterAccount = new ArrayAdapter<>(mActivity,
                                    android.R.layout.simple_list_item_1, listStr);
                            spinnerAccount.setAdapter(adapterAccount);
                        }
                    }
                });
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure only the dialog is closed; listAccount and the spinner stay
                        // as they were and no error is shown.
                        mActivity.hideLoadingDialog();
                    }
                });
            }
        });
    }

}
