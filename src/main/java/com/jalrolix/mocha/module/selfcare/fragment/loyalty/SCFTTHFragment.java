/*
 * Runs the FTTH loyalty screen through four panels, and showState shows exactly one of them: not
 * connected, connect, confirm connect or exchange. loadData fetches the account list and picks the
 * panel. A successful verify reloads instead of switching panels locally, so the panel follows the
 * server's answer. mAccounts holds the last loaded list and feeds both the confirm panel (its
 * first account) and the spinner that sets mSelected, which exchange then reads. The list
 * callbacks check mBinding, which onDestroyView nulls, before they touch any view.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.databinding.FragmentScFtthBinding;
import com.jalrolix.mocha.module.selfcare.event.FTTHListener;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHManager;
import com.jalrolix.mocha.module.selfcare.model.FTTHAccount;
import com.jalrolix.mocha.module.selfcare.model.FTTHModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.DialogConfirmFTTHExchange;
import com.jalrolix.mocha.module.selfcare.widget.DialogResultFTTH;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * Loyalty points for the home internet (FTTH) bill. Without an FTTH account it invites to
 * explore the offer; with an unconfirmed one it shows the account to confirm; with a confirmed one
 * the subscriber picks the account and an amount and exchanges points for it.
 */
public class SCFTTHFragment extends Fragment {
    private static final String TAG = SCFTTHFragment.class.getSimpleName();

    private FragmentScFtthBinding mBinding;
    private BaseSlidingFragmentActivity mActivity;
    /**
     * Cleared and refilled on each load. Spinner positions map one to one onto this list, which
     * the item listener depends on.
     */
    private final ArrayList<FTTHAccount> mAccounts = new ArrayList<>();
    /**
     * The account the exchange goes to. It is set to the first account when the exchange panel
     * opens, and then by the spinner.
     */
    private FTTHAccount mSelected;

    public static SCFTTHFragment newInstance() {
        return newInstance(null);
    }

    public static SCFTTHFragment newInstance(Bundle bundle) {
        SCFTTHFragment fragment = new SCFTTHFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        mBinding = FragmentScFtthBinding.inflate(inflater, container, false);
        // Both a loading error and the retry button simply repeat the whole load.
        mBinding.loadingView.setLoadingErrorListener(v -> loadData());
        mBinding.loadingView.setBtnRetryListener(v -> loadData());
        mBinding.tvExplore.setOnClickListener(v -> FTTHManager.getInstance().openIntroductionFragment(mActivity));
        mBinding.tvConnect.setOnClickListener(v -> showConfirm());
        mBinding.tvContinue.setOnClickListener(v -> verify());
        mBinding.tvCancel.setOnClickListener(v -> showConnect());
        // Each quick-amount button copies its own label into the amount field with every non-digit
        // stripped, so a label "10,000 pts" becomes "10000".
        View.OnClickListener quick = v -> mBinding.etValue.setText(((android.widget.TextView) v).getText().toString().replaceAll("[^0-9]", ""));
        mBinding.tvOne.setOnClickListener(quick);
        mBinding.tvTwo.setOnClickListener(quick);
        mBinding.tvThree.setOnClickListener(quick);
        mBinding.tvFour.setOnClickListener(quick);
        mBinding.tvExchange.setOnClickListener(v -> exchange());
        mBinding.spAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is valid because showExchange builds the adapter from mAccounts in
                // the same order.
                mSelected = mAccounts.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        loadData();
        return mBinding.getRoot();
    }

    private void loadData() {
        mBinding.loadingView.loadBegin();
        new WSSCRestful(mActivity).getListFTTH(new FTTHListener() {
            @Override
            public void onGetListFTTH(FTTHModel model) {
                // The view may be gone by the time the answer arrives, and then mAccounts is left
                // unchanged as well.
                if (mBinding == null) return;
                mBinding.loadingView.loadFinish();
                mAccounts.clear();
                if (model != null && model.getListAccount() != null) {
                    mAccounts.addAll(model.getListAccount());
                }
                // An empty or missing list means there is no FTTH account; otherwise isVerified
                // picks exchange or connect. model is non-null in those branches, because a null
                // model leaves the list empty.
                if (mAccounts.isEmpty()) {
                    showState(mBinding.vNotConnect);
                } else if (model.isVerified()) {
                    showExchange();
                } else {
                    showConnect();
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                if (mBinding == null) return;
                Log.e(TAG, "getListFTTH: " + message);
                mBinding.loadingView.loadError();
            }
        });
    }

    /**
     * Shows only the panel passed in and hides the other three. A view that is not one of the four
     * hides all of them.
     */
    private void showState(View visible) {
        mBinding.vNotConnect.setVisibility(visible == mBinding.vNotConnect ? View.VISIBLE : View.GONE);
        mBinding.vConnect.setVisibility(visible == mBinding.vConnect ? View.VISIBLE : View.GONE);
        mBinding.vConfirmConnect.setVisibility(visible == mBinding.vConfirmConnect ? View.VISIBLE : View.GONE);
        mBinding.vExchange.setVisibility(visible == mBinding.vExchange ? View.VISIBLE : View.GONE);
    }

    private void showConnect() {
        showState(mBinding.vConnect);
    }

    private void showConfirm() {
        // Only the first account is offered for confirmation. This is reached from the connect
        // panel, which loadData shows only when the list is non-empty.
        FTTHAccount account = mAccounts.get(0);
        mBinding.tvAcc.setText(account.getAccount());
        mBinding.tvAdd.setText(account.getAddress());
        mBinding.tvCus.setText(account.getCustomerName());
        // Falls back to the subscriber's own number when the account has no phone.
        mBinding.tvPhone.setText(SCUtils.formatPhoneNumber(TextUtils.isEmpty(account.getPhone()) ? SCUtils.getPhoneNumber() : account.getPhone()));
        showState(mBinding.vConfirmConnect);
    }

    private void verify() {
        mActivity.showLoadingDialog("", R.string.loading);
        new WSSCRestful(mActivity).verifyFTTH(new FTTHListener() {
            @Override
            public void onVerifySuccess() {
                mActivity.hideLoadingDialog();
                // Reloads so that the screen moves to whatever panel the server now reports.
                if (mBinding != null) loadData();
            }

            @Override
            public void onFail(int errorCode, String message) {
                mActivity.hideLoadingDialog();
                showResult(TextUtils.isEmpty(message) ? getString(R.string.e601_error_but_undefined) : message, false);
            }
        });
    }

    private void showExchange() {
        ArrayList<String> names = new ArrayList<>();
        for (FTTHAccount account : mAccounts) {
            names.add(account.getAccount());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spAccount.setAdapter(adapter);
        // Preselects the first account, which matches the spinner's initial position.
        mSelected = mAccounts.get(0);
        showState(mBinding.vExchange);
    }

    private void exchange() {
        String value = mBinding.etValue.getText().toString().trim();
        // Rejects a missing account, an empty field, or any non-digit such as a minus sign or a
        // decimal point.
        if (mSelected == null || TextUtils.isEmpty(value) || !TextUtils.isDigitsOnly(value)) {
            mActivity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        // Captured now, so changing the spinner while the confirmation dialog is open does not
        // change the target.
        final FTTHAccount account = mSelected;
        int amount = Integer.parseInt(value);
        // The request is sent only from the dialog's confirm callback. The amount appears in the
        // dialog, but exchangeFTTH receives only the account's discount id and the language.
        new DialogConfirmFTTHExchange(amount, account.getAccount(), account.getCustomerName(), mActivity, result -> {
            mActivity.showLoadingDialog("", R.string.loading);
            new WSSCRestful(mActivity).exchangeFTTH(account.getDiscountId(), SCUtils.getLanguage(), new FTTHListener() {
                @Override
                public void onExchangeSuccess(int point, String message) {
                    mActivity.hideLoadingDialog();
                    showResult(message, true);
                }

                @Override
                public void onFail(int errorCode, String message) {
                    mActivity.hideLoadingDialog();
                    showResult(TextUtils.isEmpty(message) ? getString(R.string.e601_error_but_undefined) : message, false);
                }
            });
        }).show();
    }

    private void showResult(String message, boolean success) {
        // Skips the dialog when the activity is gone or finishing, since results can arrive after
        // the user has left.
        if (mActivity == null || mActivity.isFinishing()) return;
        new DialogResultFTTH(mActivity, R.style.DialogFullscreen, message, success).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding tells pending list callbacks that the view no longer exists.
        mBinding = null;
    }
}
