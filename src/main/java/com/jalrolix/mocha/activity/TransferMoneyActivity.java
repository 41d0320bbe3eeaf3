/*
 * Collects an amount to send to the friend number from the intent and asks the server for a
 * one-time code for that transfer. It then replaces the amount view with MoneyConfirmFragment,
 * which gets the returned request id. The amount view is inflated straight into the fragment
 * container, not as a fragment, so requestOtp removes it before the confirm fragment is placed
 * there.
 */
package com.jalrolix.mocha.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.TransferMoneyBusiness;
import com.jalrolix.mocha.fragment.transfermoney.MoneyConfirmFragment;
import com.jalrolix.mocha.helper.TextHelper;

/**
 * Sends money to a friend ("friend_number"): the amount first, then the code the server sends,
 * which MoneyConfirmFragment takes.
 */
public class TransferMoneyActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = TransferMoneyActivity.class.getSimpleName();

    private ApplicationController mApplication;
    private View mViewActionBar;
    private String mFriendNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        setToolBar(findViewById(R.id.tool_bar));
        mViewActionBar = LayoutInflater.from(this).inflate(R.layout.ab_detail, null);
        setCustomViewToolBar(mViewActionBar);
        mViewActionBar.findViewById(R.id.ab_back_btn).setOnClickListener(v -> onBackPressed());
        mViewActionBar.findViewById(R.id.ab_more_btn).setVisibility(View.GONE);
        ((TextView) mViewActionBar.findViewById(R.id.ab_title)).setText(mApplication.getMessageBusiness()
                .getFriendName(getIntent().getStringExtra("friend_number")));
        mFriendNumber = getIntent().getStringExtra("friend_number");
        // Without a friend number no request can be made, so the screen shows an error and closes
        // before the amount view is built.
        if (TextUtils.isEmpty(mFriendNumber)) {
            showToast(R.string.e601_error_but_undefined);
            finish();
            return;
        }
        showInputAmount();
        trackingScreen(TAG);
    }

    public View getmViewActionBar() {
        return mViewActionBar;
    }

    /**
     * The amount step, drawn into the container of the screen.
     */
    private void showInputAmount() {
        // Inflated with attachToRoot false and then added by hand with full-size layout params, so
        // the view fills the container.
        FrameLayout container = findViewById(R.id.fragment_container);
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_transfer_money, container, false);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final EditText edtAmount = view.findViewById(R.id.money_amount_content);
        view.findViewById(R.id.btn_transfer_money).setOnClickListener(v -> {
            String amount = edtAmount.getText().toString().trim();
            // Accepts only a non-empty run of digits above zero: "500" passes, while "0", "-5",
            // "5.0" and "" keep focus on the field. The digits check runs before parseLong, so
            // signs and separators never reach parsing.
            if (TextUtils.isEmpty(amount) || !TextUtils.isDigitsOnly(amount) || Long.parseLong(amount) <= 0) {
                edtAmount.requestFocus();
                return;
            }
            requestOtp(container, view, amount);
        });
    }

    private void requestOtp(final FrameLayout container, final View inputView, final String amount) {
        showLoadingDialog("", R.string.processing);
        TransferMoneyBusiness.getInstance(mApplication).doGenOtpRequest(new TransferMoneyBusiness.RequestGenOtpCallback() {
            @Override
            public void onSuccess(String requestId) {
                hideLoadingDialog();
                // The amount view is removed only on success, so after an error the entered amount
                // is still there for another try.
                container.removeView(inputView);
                // The same amount string goes to the fragment both parsed as a long and formatted
                // by TextHelper for display.
                executeFragmentTransaction(MoneyConfirmFragment.newInstance(requestId, mFriendNumber,
                        Long.parseLong(amount), TextHelper.formatTextDecember(amount)), R.id.fragment_container, false, false);
            }

            @Override
            public void onError(String message) {
                hideLoadingDialog();
                // Shows the server's message when there is one, otherwise the generic error
                // string.
                showError(TextUtils.isEmpty(message) ? getString(R.string.e601_error_but_undefined) : message, "");
            }
        }, mFriendNumber, amount, "");
    }
}
