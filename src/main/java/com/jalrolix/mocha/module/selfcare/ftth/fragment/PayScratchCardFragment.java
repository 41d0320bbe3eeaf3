/*
 * Lets the user pay an account's bill with a scratch card. The account and balance come from the
 * fragment arguments. A 13-character serial, typed or scanned through QRCodeActivity, is checked
 * with checkStatusCard, and a valid card enables the pay button. Pressing pay opens a confirmation
 * dialog, and only a positive answer runs payScratchCard, which shows a result dialog and posts a
 * sticky PayScratchEvent on success. The fields account, cardValue and checkingStatusCard carry
 * state between these steps.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonParseException;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.QRCodeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.event.EventHelper;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.event.PayScratchEvent;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHManager;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogConfirmPayment;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogPaymentResult;
import com.jalrolix.mocha.module.selfcare.ftth.model.CheckingScratchCardModel;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.CheckStatusScratchCardResponse;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class PayScratchCardFragment extends BaseFragment {
    /**
     * Request code given to startActivityForResult for the scanner and matched again in
     * onActivityResult.
     */
    public static final int SCAN_PIN_CODE_INTENT = 201;

    @BindView(R.id.tvBillMonth)
    AppCompatTextView tvBillMonth;

    @BindView(R.id.edtInputSerial)
    AppCompatEditText edtInputSerial;

    @BindView(R.id.ivQrCode)
    View ivQRCode;

    @BindView(R.id.btnPayNow)
    RoundTextView btnPayNow;

    @BindView(R.id.loadingView)
    LoadingViewSC loadingView;

    @BindView(R.id.tvAccount)
    AppCompatTextView tvAccount;

    @BindView(R.id.tvStatusCard)
    AppCompatTextView tvStatusCard;

    /**
     * Read from the arguments; sent with both the status check and the payment, and shown in
     * tvAccount.
     */
    String account = "";
    String balanceBill = "";
    /**
     * Set only by a successful status check and shown in the confirm dialog, so 50000 becomes
     * "50000 Ks"; it stays 0 until a check succeeds.
     */
    int cardValue = 0;
    /**
     * True while a status request is in flight; checkStatusCard returns at once while it is set,
     * and both callbacks clear it before updating the UI.
     */
    boolean checkingStatusCard = false;
    /**
     * With null args nothing is set, so onActivityCreated skips filling account and balance and
     * they stay "".
     */
    public static PayScratchCardFragment newInstance(Bundle args) {
        PayScratchCardFragment fragment = new PayScratchCardFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            account = getArguments().getString("CURRENT_ACCOUNT");
            balanceBill = getArguments().getString("BALANCE_BILL");
            tvAccount.setText(account);
            tvBillMonth.setText(balanceBill);
        }
    }

    @Override
    public String getName() {
        return "PayScratchCardFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_pay_scratch_card;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, which attaches a watcher to edtInputSerial.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        edtInputSerial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the trimmed field, so surrounding spaces don't count toward the 13.
                // Lengths 1 to 12 and above 13 leave the status text and pay button as they were.
                // This also fires for the setText in onActivityResult.
                String serial = edtInputSerial.getText().toString().trim();
                if (serial.length() == 13) {//Chuoi 13 ky tu, check status
                    checkStatusCard(account, serial);
                } else if (serial.length() == 0) {
                    tvStatusCard.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.ivQrCode, R.id.btnPayNow})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.ivQrCode:
                // The scanner is only launched when a back camera exists; otherwise a toast is
                // shown and nothing else changes.
                if (DeviceHelper.isBackCameraAvailable(mActivity)) {
                    Intent intent = new Intent(getActivity(), QRCodeActivity.class);
                    // Tells QRCodeActivity which screen started it by passing source value 4.
                    intent.putExtra("KEY_FROM_SOURCE", 4);
                    startActivityForResult(intent, SCAN_PIN_CODE_INTENT);
                } else {
                    ToastUtils.makeText(getContext(), R.string.qr_err_camera_not_found);
                }
                break;
            case R.id.btnPayNow:
                clickPayNow();
                break;
        }
    }

    private void clickPayNow() {
        // Uses whatever cardValue the last successful check stored.
        String price = cardValue + " Ks";
        DialogConfirmPayment dialogConfirmPayment = new DialogConfirmPayment(mActivity, account, price);
        dialogConfirmPayment.setListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                // Payment runs only from the dialog's positive button, never straight from the
                // click.
                payScratchCard();
            }
        });
        dialogConfirmPayment.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled scan is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == SCAN_PIN_CODE_INTENT) {
            edtInputSerial.setText(data.getStringExtra("pin_code"));
            // Puts the cursor after the scanned code.
            edtInputSerial.setSelection(edtInputSerial.getText().length());

            //Goi API kiem tra status
            String serial = edtInputSerial.getText().toString().trim();
            // If the scanned code is 13 characters, the watcher has already started a check on
            // setText, so this call returns early on the checkingStatusCard guard. Other lengths
            // are checked from here.
            checkStatusCard(account, serial);
        }
    }

    private void checkStatusCard(String account, String serialCard) {
        // Drops overlapping requests instead of queuing them.
        if (checkingStatusCard) return;
        loadingView.loadBegin();
        checkingStatusCard = true;

        SCAccountCallback.SCAccountApiListener listener = new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                checkingStatusCard = false;
                // Parsing runs on the callback's thread, and only the UI work is posted to the UI
                // thread.
                CheckStatusScratchCardResponse response = FTTHManager.getInstance().getGson()
                        .fromJson(result, CheckStatusScratchCardResponse.class);
                mActivity.runOnUiThread(() -> {
                    loadingView.loadFinish();
                    // Error code 0 with a result shows the card value in the check colour and
                    // enables payment. Codes 1 and 2 show the server message in the warning colour
                    // and disable payment. Any other code shows a toast and disables payment. Code
                    // 0 with a null result only stops the loading view.
                    if (response.getErrorCode() == 0) {
                        CheckingScratchCardModel model = response.getResult();

                        if (model != null) {
                            mActivity.runOnUiThread(() -> {
                                cardValue = model.getValue();
                                String mess = mActivity.getString(R.string.sc_card_value, cardValue);
                                tvStatusCard.setVisibility(View.VISIBLE);
                                tvStatusCard.setTextColor(ContextCompat.getColor(mActivity, R.color.color_discount_bill_check));
                                tvStatusCard.setText(mess);
                                updateEnablePay(true);
                            });
                        }
                    } else if (response.getErrorCode() == 1 || response.getErrorCode() == 2){
                        mActivity.runOnUiThread(() -> {
                            tvStatusCard.setVisibility(View.VISIBLE);
                            tvStatusCard.setTextColor(ContextCompat.getColor(mActivity, R.color.color_label_dialog_remove_meter));
                            tvStatusCard.setText(response.getMessage());
                            updateEnablePay(false);
                        });
                    } else {
                        ToastUtils.makeText(mActivity, R.string.connect_server_error);
                        updateEnablePay(false);
                    }
                });
            }

            @Override
            public void onError(int errorCode, String msg) {
                checkingStatusCard = false;
                mActivity.runOnUiThread(() -> {
                    loadingView.loadFinish();
                    updateEnablePay(false);
                    ToastUtils.makeText(mActivity, R.string.connect_server_error);
                });
            }
        };

        // The subscriber's phone number from SCUtils is sent along with the account and serial.
        String phoneNumber = SCUtils.getPhoneNumber();
        SelfCareAccountApi.getInstant(ApplicationController.self()).checkStatusScratchCard(account, serialCard, phoneNumber, listener);
    }

    /**
     * Background colour and enabled state always change together, so the button's look matches
     * whether it can be clicked.
     */
    private void updateEnablePay(boolean canPay) {
        if (canPay) {
            btnPayNow.setBackgroundColorRound(ContextCompat.getColor(mActivity, R.color.color_data_ftth));
            btnPayNow.setEnabled(true);
        } else {
            btnPayNow.setBackgroundColorRound(ContextCompat.getColor(mActivity, R.color.gray));
            btnPayNow.setEnabled(false);
        }
    }

    private void payScratchCard() {
        loadingView.loadBegin();
        // Sends the field's text at confirm time, not the serial that was checked, so an edit made
        // after the check is what gets paid.
        String pinCode = edtInputSerial.getText().toString().trim();
        SCAccountCallback.SCAccountApiListener listener = new SCAccountCallback.SCAccountApiListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        try {
                            // Parsed with org.json; optInt gives 0 for a missing errorCode, so
                            // success also requires a "result" object to be present.
                            JSONObject object = new JSONObject(result);
                            JSONObject res = object.optJSONObject("result");
                            int errorCode = object.optInt("errorCode");
                            String message = object.optString("message");
                            mActivity.runOnUiThread(() -> {
                                loadingView.loadFinish();
                                if (errorCode == 0 && res != null) {
                                    String accountNumber = res.optString("accountNumber");
                                    String paymentAmount = res.optString("paymentAmount");
                                    String totalRemainingAmount = res.optString("totalRemainingAmount");
                                    // Success dialog, type 0, with the account, amount paid and
                                    // remaining amount as the server sent them.
                                    new DialogPaymentResult(mActivity, 0,
                                            accountNumber, paymentAmount, totalRemainingAmount).show();

                                    PayScratchEvent payScratchEvent = new PayScratchEvent(true);
                                    // Sticky, so a subscriber that registers after this point
                                    // still receives the event.
                                    EventHelper.getDefault().postSticky(payScratchEvent);
                                } else {
                                    // Failure dialog, type 1, with the server's message.
                                    new DialogPaymentResult(mActivity, 1, message).show();
                                }
                            });
                        } catch (JsonParseException e) {
                            Log.e(TAG, "JsonParseException: " + e);
                            mActivity.runOnUiThread(() -> {
                                loadingView.loadFinish();
                                ToastUtils.makeText(mActivity, R.string.connect_server_error);
                            });
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // On a network or server error no dialog and no event, only a toast.
                        mActivity.runOnUiThread(() -> {
                            loadingView.loadFinish();
                            ToastUtils.makeText(mActivity, R.string.connect_server_error);
                        });
                    }
                };

        String phoneNumber = SCUtils.getPhoneNumber();
        SelfCareAccountApi.getInstant(ApplicationController.self()).payByScratchCard(account, pinCode, phoneNumber, listener);
    }
}
