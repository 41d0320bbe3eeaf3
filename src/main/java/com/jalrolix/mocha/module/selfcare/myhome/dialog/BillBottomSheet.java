/*
 * Shows a water or electricity bill slip in a full-screen bottom sheet and lets the user either
 * pay it or first link a wallet account. onCreate reads the bill type from the arguments and the
 * cached transaction from MyHomeManager, and onCreateView inflates and binds the views.
 * onActivityCreated first fills the views from that cached transaction. It then asks
 * MytelPayHelper whether an account is linked and requests a detailed transaction from
 * SelfCareAccountApi; bindData replaces the shown figures with that detail. The pay button depends
 * on isConnectMytelPay and transactionDetailModel, both set only by those asynchronous callbacks,
 * and a finished payment posts a sticky PayBillEvent and closes the sheet.
 */
package com.jalrolix.mocha.module.selfcare.myhome.dialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.event.EventHelper;
import com.jalrolix.mocha.module.mytelpay.DataWebResult;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.mytelpay.WebViewDialog;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.TransactionDetailModel;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.TransactionModel;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.tab_home.event.PayBillEvent;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class BillBottomSheet extends BottomSheetDialogFragment {

    /**
     * Argument key for the bill type: 0 selects the water layout, and any other value selects the
     * electricity layout with the horsepower and initial-debt rows shown.
     */
    public static final String TYPE_KEY = "type_key";
    public static final String TRANSACTION_KEY = "transaction_key";
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvPeriod)
    AppCompatTextView tvPeriod;
    @BindView(R.id.tvMeterNo)
    AppCompatTextView tvMeterNo;
    @BindView(R.id.tvLastMonthUnit)
    AppCompatTextView tvLastMonthUnit;
    @BindView(R.id.tvCurrentMonthUnit)
    AppCompatTextView tvCurrentMonthUnit;
    @BindView(R.id.tvUsedUnit)
    AppCompatTextView tvUsedUnit;
    @BindView(R.id.tvTaxRate)
    AppCompatTextView tvTaxRate;
    @BindView(R.id.tvTaxCharge)
    AppCompatTextView tvTaxCharge;
    @BindView(R.id.tvServiceCharge)
    AppCompatTextView tvServiceCharge;
    @BindView(R.id.tvUnitCharge)
    AppCompatTextView tvUnitCharge;
    @BindView(R.id.tvOverDate)
    AppCompatTextView tvOverDate;
    @BindView(R.id.tvLateFee)
    AppCompatTextView tvLateFee;
    @BindView(R.id.tvTotal)
    AppCompatTextView tvTotalCharge;
    @BindView(R.id.icSlipType)
    AppCompatImageView icSlipType;
    @BindView(R.id.btnPay)
    AppCompatButton btnPay;
    @BindView(R.id.tvBalance)
    AppCompatTextView tvBalance;
    @BindView(R.id.tvHorsePowerCharge)
    AppCompatTextView tvHorsePowerCharge;
    @BindView(R.id.tvInitDebtCharges)
    AppCompatTextView tvInitDebtCharge;
    @BindView(R.id.tb_row_horse)
    TableRow rowHorsePower;
    @BindView(R.id.tb_row_init_debt)
    TableRow rowInitDebt;
    @BindView(R.id.viewLoading)
    View viewLoading;

    /**
     * Becomes true when the link check reports a connected account or the linking web dialog
     * succeeds. It decides whether a tap on the pay button starts a payment or opens the linking
     * flow.
     */
    private boolean isConnectMytelPay;
    /**
     * Bill type from the arguments, passed unchanged to both the detail request and the payment
     * request.
     */
    private int type;
    /**
     * Detail parsed from the pay-bill response. It stays null until that request succeeds, and a
     * payment tap does nothing while it is null.
     */
    private TransactionDetailModel transactionDetailModel;
    /**
     * Cached summary taken in onCreate, or an empty TransactionModel when the cache holds none, so
     * the reads in onActivityCreated start from a non-null object.
     */
    private TransactionModel transactionModel;

    /**
     * Stores the type in the fragment arguments, which survive re-creation, so onCreate can read
     * it back each time.
     */
    public static BillBottomSheet newInstance(int type) {
        Bundle mArgs = new Bundle();
        mArgs.putInt(TYPE_KEY, type);
        BillBottomSheet bottomSheet = new BillBottomSheet();
        bottomSheet.setArguments(mArgs);
        return bottomSheet;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen bottom-sheet style has to be set before the dialog is built, which is
        // why it is applied here rather than when views are created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetFullScreenAppCompat);
        // The sheet must be created through newInstance; without arguments this line throws.
        type = getArguments().getInt(TYPE_KEY);
        transactionModel = MyHomeManager.getInstance().getBillSlipTran();
        if (transactionModel == null) {
            transactionModel = new TransactionModel();
        }
    }

    /**
     * In linked mode, sends the detail's payment id and total to SCUtils.requestBillByMytelPay,
     * with billStateListener receiving the outcome. Otherwise, opens a WebViewDialog that carries
     * the saved name and phone number as JSON so the user can link an account.
     */
    @OnClick({R.id.btnPay})
    public void onCLick(View view) {
        if (view.getId() == R.id.btnPay) {
            if (isConnectMytelPay) {
                // A tap before the detail request returns is ignored, because the payment id
                // exists only in the detail.
                if (transactionDetailModel == null) return;
                String paymentTransactionID = transactionDetailModel.getPaymentTransactionId();
                String amount = String.valueOf(transactionDetailModel.getTotalCharge());
                SCUtils.requestBillByMytelPay((BaseSlidingFragmentActivity) getActivity(), type, paymentTransactionID, amount,
                        billStateListener);
            } else {
                JSONObject object = new JSONObject();
                SharedPreferences pref = ApplicationController.self().getPref();
                // Saved full name, or an empty string, so the JSON always has a name key.
                String nameUser = pref.getString("SC_FULL_NAME", "");
                if (TextUtils.isEmpty(nameUser)) {
                    nameUser = "";
                }
                try {
                    object.put("name", nameUser);
                    object.put("phoneNumber", SCUtils.getCurrentAccount().getIsdn());
                    WebViewDialog dialog = new WebViewDialog(ApplicationController.self(), (BaseSlidingFragmentActivity) getActivity(), object.toString(), 0);
                    // A successful result marks the sheet as linked, resets and re-queries the
                    // helper's connection and account state, and switches the button to pay mode.
                    // A failed result leaves everything unchanged.
                    dialog.getObservableDataResult().subscribe(new Consumer<DataWebResult>() {
                        @Override
                        public void accept(DataWebResult o) throws Exception {
                            if (o.isSuccess) {
                                isConnectMytelPay = true;
                                MytelPayHelper.getInstance(ApplicationController.self()).resetState();
                                MytelPayHelper.getInstance(ApplicationController.self()).checkConnectedMytelPay(null, null);
                                MytelPayHelper.getInstance(ApplicationController.self()).checkHaveAccount(null, null);
                                btnPay.setText(R.string.pay_with_mytelpay);
                                tvBalance.setVisibility(View.VISIBLE);
                                // Balance is read from the first entry of the helper's account
                                // list, so that list needs at least one entry here.
                                String balance = SCUtils.numberFormat(MytelPayHelper.getInstance(ApplicationController.self()).getMytelPayList().get(0).getAmount()) + " Ks";
                                tvBalance.setText(getActivity().getString(R.string.sc_tv_balance_mytel_pay, balance));
                            }
                        }
                    });
                    dialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_bill_slip, container, false);
        // Fills the @BindView fields and the click binding through BillBottomSheet_ViewBinding;
        // onActivityCreated relies on these fields being set.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Type 0 gets the water title and icon with the horsepower and initial-debt rows hidden;
        // every other value is shown as electricity with both rows visible.
        if (type == 0) {
            tvTitle.setText(R.string.water_bill_slip_title);
            icSlipType.setImageResource(R.drawable.ic_water_my_home);
            rowHorsePower.setVisibility(View.GONE);
            rowInitDebt.setVisibility(View.GONE);
        } else {
            tvTitle.setText(R.string.electricity_bill_slip_title);
            icSlipType.setImageResource(R.drawable.ic_electricity_my_home);
            rowHorsePower.setVisibility(View.VISIBLE);
            rowInitDebt.setVisibility(View.VISIBLE);
        }

        // Groups thousands and drops decimals using the default locale, so in an English locale
        // 12500.6 is shown as "12,501".
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###");

        // Each "-" in the period becomes "/".
        String period = transactionModel.getUsageManagement().getPeriod().replace("-", "/");
        tvPeriod.setText(period);
        tvMeterNo.setText(transactionModel.getUsageManagement().getContract().getMeterCode());
        tvLastMonthUnit.setText(transactionModel.getUsageManagement().getLastMonthConsumpt() + " " + getActivity().getString(R.string.sc_units));
        tvCurrentMonthUnit.setText(transactionModel.getUsageManagement().getNewConsumpt() + " " + getActivity().getString(R.string.sc_units));
        // The int cast drops any fraction, so 12.9 used units are shown as 12.
        int usedUnit = (int) transactionModel.getUsageManagement().getUsedUnit();
        tvUsedUnit.setText(usedUnit + " " + getActivity().getString(R.string.sc_units));
        tvTaxRate.setText(String.valueOf(transactionModel.getTaxRate()));
        tvTaxCharge.setText(decimalFormat.format(transactionModel.getTaxCharge()) + " Ks");
        tvServiceCharge.setText(decimalFormat.format(transactionModel.getServiceCharge()) + " Ks");
        tvUnitCharge.setText(decimalFormat.format(transactionModel.getUnitCharge()) + " Ks");
        if (transactionModel.getOverDate() < 1) {
            tvOverDate.setText(transactionModel.getOverDate() + " " + getActivity().getString(R.string.sc_days));
        } else {
            tvOverDate.setText(transactionModel.getOverDate() + " " + getActivity().getString(R.string.sc_days));
        }
        tvLateFee.setText(decimalFormat.format(transactionModel.getLateFee()) + " Ks");
        tvTotalCharge.setText(decimalFormat.format(transactionModel.getTotalCharge()) + " Ks");

        if (tvHorsePowerCharge != null) {
            tvHorsePowerCharge.setText(decimalFormat.format(transactionModel.getHorsePowerCharge()) + " Ks");
        }

        if (tvInitDebtCharge != null) {
            tvInitDebtCharge.setText(decimalFormat.format(transactionModel.getInitialDebtCharge()) + " Ks");
        }

        // The link check answers asynchronously, and the callback returns early if the sheet has
        // already lost its activity or view. Only a linked result sets the flag and shows the
        // balance; the button text is switched in both cases.
        MytelPayHelper.getInstance(ApplicationController.self()).isConnectedMytelPay(
                (BaseSlidingFragmentActivity) getActivity(), new MytelPayHelper.Listener() {
                    @Override
                    public void result(boolean connected) {
                        if (getActivity() == null || getView() == null) return;
                        int resID = connected ? R.string.pay_with_mytelpay : R.string.connect_to_mytel_pay;
                        btnPay.setText(resID);
                        if (connected) {
                            isConnectMytelPay = true;
                            tvBalance.setVisibility(View.VISIBLE);
                            String balance = SCUtils.numberFormat(MytelPayHelper.getInstance(ApplicationController.self()).getBalanceAccountMytelPay()) + " Ks";
                            tvBalance.setText(getActivity().getString(R.string.sc_tv_balance_mytel_pay, balance));
                        }
                    }
                });

        // The loading overlay stays visible until the detail request reaches onSuccess or onError.
        viewLoading.setVisibility(View.VISIBLE);
        String paymentTransactionID = transactionModel.getPaymentTransId();
        String.valueOf(transactionModel.getTotalCharge());
        // Both callbacks do their view work through getView().post, so it runs on the UI thread,
        // and they do nothing when the view is already gone.
        SelfCareAccountApi.getInstant(ApplicationController.self()).getRequestPayBillWithMytelPay(type, paymentTransactionID, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(final String response) throws JSONException {
                if (getView() != null) {
                    getView().post(() -> {
                        viewLoading.setVisibility(View.GONE);
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("errorCode");
                            // errorCode 0 means success: the "result" object is mapped by Gson to
                            // TransactionDetailModel and shown through bindData. For any other
                            // code, only the overlay is hidden and the cached figures stay on
                            // screen.
                            if (code == 0) {
                                JSONObject result = obj.getJSONObject("result");
                                result.optString("serviceId");
                                Gson gson = new Gson();
                                transactionDetailModel = gson.fromJson(result.toString(), TransactionDetailModel.class);
                                if (transactionDetailModel != null) {
                                    bindData();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }
            }

            @Override
            public void onError(int error, String msgError) {
                // On error the overlay is hidden and transactionDetailModel stays null, so payment
                // taps in linked mode are ignored.
                if (getView() != null) {
                    getView().post(() -> viewLoading.setVisibility(View.GONE));
                }
            }
        });
    }

    /**
     * Overwrites the figures set in onActivityCreated with the detail response, using the same
     * formatting. It is called only from onSuccess, after transactionDetailModel has been checked
     * for null, and the title, icon and meter number are not changed.
     */
    private void bindData() {
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###");

        String period = transactionDetailModel.getPeriod().replace("-", "/");
        tvPeriod.setText(period);
        tvLastMonthUnit.setText(transactionDetailModel.getLastMonthConsumpt() + " " + getActivity().getString(R.string.sc_units));
        tvCurrentMonthUnit.setText(transactionDetailModel.getNewConsumpt() + " " + getActivity().getString(R.string.sc_units));
        int usedUnit = transactionDetailModel.getUsedUnit();
        tvUsedUnit.setText(usedUnit + " " + getActivity().getString(R.string.sc_units));
        tvTaxRate.setText(String.valueOf(transactionDetailModel.getTaxRate()));
        tvTaxCharge.setText(decimalFormat.format(transactionDetailModel.getTaxCharge()) + " Ks");
        tvServiceCharge.setText(decimalFormat.format(transactionDetailModel.getServiceCharge()) + " Ks");
        tvUnitCharge.setText(decimalFormat.format(transactionDetailModel.getUnitCharge()) + " Ks");
        if (transactionModel.getOverDate() < 1) {
            tvOverDate.setText(transactionDetailModel.getOverDate() + " " + getActivity().getString(R.string.sc_days));
        } else {
            tvOverDate.setText(transactionDetailModel.getOverDate() + " " + getActivity().getString(R.string.sc_days));
        }
        tvLateFee.setText(decimalFormat.format(transactionDetailModel.getLateFee()) + " Ks");
        tvTotalCharge.setText(decimalFormat.format(transactionDetailModel.getTotalCharge()) + " Ks");

        if (tvHorsePowerCharge != null) {
            tvHorsePowerCharge.setText(decimalFormat.format(transactionDetailModel.getHorsePowerCharge()) + " Ks");
        }

        if (tvInitDebtCharge != null) {
            tvInitDebtCharge.setText(decimalFormat.format(transactionDetailModel.getInitialDebtCharge()) + " Ks");
        }
    }

    /**
     * Receives the payment outcome, posts it as a sticky PayBillEvent and then dismisses the
     * sheet.
     */
    OnBillStateListener billStateListener = new OnBillStateListener() {
        @Override
        public void onResultBillListener(boolean isSuccess) {
            EventHelper.getDefault().postSticky(new PayBillEvent(isSuccess));
            dismiss();
        }
    };

    /**
     * Callback type that SCUtils.requestBillByMytelPay uses to report whether the payment
     * succeeded.
     */
    public interface OnBillStateListener {
        void onResultBillListener(boolean isSuccess);
    }


}
