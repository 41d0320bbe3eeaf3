/*
 * Shows an FTTH customer's current plan and lets them pick another package to request as an
 * upgrade. The arguments carry an account ISDN under CURRENT_PACKAGE, and initView fetches the
 * customer list, finds that account and fills the name, phone and current package views. It then
 * starts two requests with the account's product code: one loads every summary package into the
 * spinner and preselects the current one, the other shows the current package's bandwidth and
 * total amount. Each spinner selection fetches that package's detail into the bandwidth, fee and
 * description views, and the submit button builds an update request from the selected package and
 * the displayed customer data.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogConfirmRequest;
import com.jalrolix.mocha.module.selfcare.ftth.model.FTTHAccountModel;
import com.jalrolix.mocha.module.selfcare.ftth.model.FtthPackageModel;
import com.jalrolix.mocha.module.selfcare.ftth.model.RequestRegisterFTTHBodyModel;
import com.jalrolix.mocha.module.selfcare.ftth.model.SummaryPackageModel;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.FTTHAccountResponse;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.ResultDetailPackageResponse;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.ResultListSummaryPackageResponse;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.Objects;

import org.json.JSONException;

public class UpgradePlanFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    /**
     * Argument key; its value is compared with each account's ISDN in the customer lookup, so
     * callers put the account number here, not a package code.
     */
    public static final String CURRENT_PACKAGE = "CURRENT_PACKAGE";

    @BindView(R.id.ivBack)
    View ivBack;

    @BindView(R.id.ex_choose_package)
    Spinner exListSummaryPackage;

    @BindView(R.id.tvBandwidth)
    AppCompatTextView tvBandwidth;

    @BindView(R.id.tvFeePerMonth)
    AppCompatTextView tvFeePerMonth;

    @BindView(R.id.tvInstallationFee)
    AppCompatTextView tvInstallationFee;

    @BindView(R.id.tvDescription)
    AppCompatTextView tvDescription;

    @BindView(R.id.tvCustomerName)
    AppCompatTextView tvCustomerName;

    @BindView(R.id.tvDataPhoneNumber)
    AppCompatTextView tvDataPhoneNumber;

    @BindView(R.id.tvDataCurrentPackage)
    AppCompatTextView tvDataCurrentPackage;

    @BindView(R.id.tvPackageAmount)
    AppCompatTextView tvPackageAmount;

    @BindView(R.id.btn_submit_request)
    AppCompatTextView btnSubmitRequest;

    LinearLayoutManager linearLayoutManager;

    public UpgradePlanFragment() {

    }

    /**
     * If the bundle lacks CURRENT_PACKAGE, getString yields null, no account's ISDN equals it, and
     * the lookup just closes the loading dialog with the customer fields left as laid out.
     */
    public static UpgradePlanFragment newInstance(Bundle bundle) {
        UpgradePlanFragment fragment = new UpgradePlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getName() {
        return "UpgradePlanFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_upgrade_plan_ftth;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before initView, which sets listeners on the spinner and submit
        // button fields and would otherwise find them null.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    private void initView() {
        Bundle bundle = getArguments();
        // The ISDN to look for; the lookup callback below captures it to pick the matching
        // account.
        String currentAccount = Objects.nonNull(bundle) ? bundle.getString(CURRENT_PACKAGE) : "";
        linearLayoutManager = new LinearLayoutManager(mActivity);
        DividerItemDecoration itemDecor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecor.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical));

        // The loading dialog opened here is closed by whichever callback finishes first: the
        // customer lookup failing, the package list, or the package detail. A success with no
        // matching ISDN closes it at once.
        mActivity.showLoadingDialog("", mActivity.getString(R.string.loading));
        SelfCareAccountApi.getInstant(ApplicationController.self())
                .getCustomerInformation(new SCAccountCallback.SCAccountApiListener() {
                    @Override
                    public void onSuccess(String msg) throws JSONException {
                        mActivity.runOnUiThread(() -> {
                            // The raw JSON body is parsed here on the UI thread, after the
                            // callback has switched threads.
                            FTTHAccountResponse ftthAccountResponse = MyHomeManager.getInstance().getGson().fromJson(msg, FTTHAccountResponse.class);
                            if (ftthAccountResponse.isSuccess()) {
                                boolean found = false;
                                // Only the first account whose ISDN matches is used; the break
                                // stops the loop so the list and detail requests start at most
                                // once.
                                for (FTTHAccountModel model : ftthAccountResponse.getResult()) {
                                    String isdn = model.getIsdn();
                                    if (isdn.equals(currentAccount)) {
                                        // Get list available package
                                        getListPackage(model.getProductCode());

                                        tvCustomerName.setText(model.getName());
                                        tvDataPhoneNumber.setText(model.getTelMobile());
                                        // Falls back to the product code when the package name is
                                        // empty, so for an account with name "" and code "P1" the
                                        // view shows "P1".
                                        String packageName = TextUtils.isEmpty(model.getNamePackage()) ? model.getProductCode() : model.getNamePackage();
                                        tvDataCurrentPackage.setText(packageName);
                                        // Get Detail package
                                        getDetailCurrentPackage(model.getProductCode());
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    mActivity.hideLoadingDialog();
                                }
                            } else {
                                mActivity.hideLoadingDialog();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        mActivity.runOnUiThread(() -> {
                            mActivity.hideLoadingDialog();
                        });
                    }
                });

        // Selections made by code, such as the preselection in getListPackage, also reach this
        // listener, so the detail panel fills for the current package without a tap.
        exListSummaryPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleListSummaryPackageClick(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btnSubmitRequest.setOnClickListener(view -> {
            handleClickRequest();
        });
    }

    /**
     * These interface methods do nothing; the spinner is given the anonymous listener in initView
     * instead of this fragment.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Name and phone are read back from the text views, so this sends whatever the customer lookup
     * last displayed. Nothing is sent while the spinner has no selected package.
     */
    private void handleClickRequest() {
        // Spinner returns null here when it has no adapter or no items yet, which is the case
        // until the package list has loaded.
        Object selectedPackage = exListSummaryPackage.getSelectedItem();
        if (selectedPackage == null) {
            return;
        }
        RequestRegisterFTTHBodyModel requestRegisterFTTHBodyModel = new RequestRegisterFTTHBodyModel();
        requestRegisterFTTHBodyModel.setFullName(tvCustomerName.getText().toString());
        requestRegisterFTTHBodyModel.setPhoneNumber(tvDataPhoneNumber.getText().toString());
        // The cast relies on the spinner adapter holding the summary package list set in
        // getListPackage.
        requestRegisterFTTHBodyModel.setPackageCode(((SummaryPackageModel) selectedPackage).getPackageCode());
        // Fixed register type that marks the request as a package change for an existing customer
        // rather than a new registration.
        requestRegisterFTTHBodyModel.setRegisterType("UPDATE_PACK");
        // This method only builds the body; the dialog handles confirming and sending it.
        DialogConfirmRequest dialogConfirmRequest = new DialogConfirmRequest(mActivity, requestRegisterFTTHBodyModel);
        dialogConfirmRequest.show();
    }

    /**
     * Fills tvPackageAmount with "(bandwidth, total Ks)"; for bandwidth "30Mbps" and total 100000
     * it shows "(30Mbps, 100000 Ks)". On a failed or empty response the view keeps its layout
     * visibility.
     */
    private void getDetailCurrentPackage(String packageCodeDetail) {
        SelfCareAccountApi.getInstant(ApplicationController.self())
                .getDetailPackage(packageCodeDetail, new SCAccountCallback.SCAccountApiListener() {
                    @Override
                    public void onSuccess(String msg) throws JSONException {
                        mActivity.runOnUiThread(() -> {
                            mActivity.hideLoadingDialog();
                            ResultDetailPackageResponse resultDetailPackageResponse = MyHomeManager.getInstance().getGson().fromJson(msg, ResultDetailPackageResponse.class);
                            if (resultDetailPackageResponse.isSuccess() && resultDetailPackageResponse.getResult() != null) {
                                FtthPackageModel ftthPackageModel = resultDetailPackageResponse.getResult().getFtthPackageModel();
                                String accountShowPopup = "(" + ftthPackageModel.getBandwidth() + ", " + ftthPackageModel.getTotalAmount() + " Ks)";
                                tvPackageAmount.setVisibility(View.VISIBLE);
                                tvPackageAmount.setText(accountShowPopup);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }

    /**
     * currentPackage is the account's product code; it is used only to choose which list entry to
     * preselect.
     */
    private void getListPackage(String currentPackage) {
        SelfCareAccountApi.getInstant(ApplicationController.self())
                .getListSummaryPackage(new SCAccountCallback.SCAccountApiListener() {
                    @Override
                    public void onSuccess(String msg) throws JSONException {
                        mActivity.runOnUiThread(() -> {
                            mActivity.hideLoadingDialog();
                            ResultListSummaryPackageResponse resultListSummaryPackageResponse = MyHomeManager.getInstance().getGson().fromJson(msg, ResultListSummaryPackageResponse.class);
                            if (resultListSummaryPackageResponse.isSuccess()) {
                                // Create an ArrayAdapter using a simple spinner layout and the list of packages
                                ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.support_simple_spinner_dropdown_item, resultListSummaryPackageResponse.getResult());
                                // Set Adapter to Spinner
                                exListSummaryPackage.setAdapter(adapter);
                                // Selects the first entry by default so the spinner points at a
                                // package even when none matches the current code.
                                exListSummaryPackage.setSelection(0);
                                // Linear scan; the first entry whose package code equals the
                                // current one wins. With codes A, B, C and current code B the
                                // selection becomes index 1.
                                for (int i = 0; i < resultListSummaryPackageResponse.getResult().size(); i++) {
                                    if (currentPackage.equals(resultListSummaryPackageResponse.getResult().get(i).getPackageCode())) {
                                        exListSummaryPackage.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        mActivity.hideLoadingDialog();
                    }
                });
    }

    /**
     * Back arrow handler; the view binding attaches it to ivBack through a debounced click
     * listener.
     */
    @OnClick(R.id.ivBack)
    public void onClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Runs for each spinner selection and requests the detail of the package at that position;
     * results arrive asynchronously, so a slower earlier reply can land after a later one.
     */
    private void handleListSummaryPackageClick(AdapterView<?> parent, View view, int position, long id) {
        SummaryPackageModel summaryPackageModel = (SummaryPackageModel) parent.getAdapter().getItem(position);
        SelfCareAccountApi.getInstant(ApplicationController.self())
                .getDetailPackage(summaryPackageModel.getPackageCode(), new SCAccountCallback.SCAccountApiListener() {
                    @Override
                    public void onSuccess(String msg) throws JSONException {
                        mActivity.runOnUiThread(() -> {
                            mActivity.hideLoadingDialog();
                            ResultDetailPackageResponse resultDetailPackageResponse = MyHomeManager.getInstance().getGson().fromJson(msg, ResultDetailPackageResponse.class);
                            // Like getDetailCurrentPackage, this checks getResult for null
                            // before use.
                            if (resultDetailPackageResponse.isSuccess() && resultDetailPackageResponse.getResult() != null) {

                                FtthPackageModel ftthPackageModel = resultDetailPackageResponse.getResult().getFtthPackageModel();
                                tvBandwidth.setText(ftthPackageModel.getBandwidth());
                                // Only the monthly price goes through TextHelper formatting;
                                // bandwidth and installation fee are shown as the server sent
                                // them.
                                tvFeePerMonth.setText(TextHelper.formatTextDecember(ftthPackageModel.getPrice()));
                                tvInstallationFee.setText(ftthPackageModel.getInstallationFee());
                                String textDescription = "";
                                // A language code of "en", in any letter case, picks the English
                                // promo text; every other language uses the promoMm field.
                                if (SCUtils.getLanguage().equalsIgnoreCase("en")) {
                                    textDescription = ftthPackageModel.getPromoEn();
                                } else {
                                    textDescription = ftthPackageModel.getPromoMm();
                                }
                                if (!TextUtils.isEmpty(textDescription)) {
                                    SpannableStringBuilder sps = new SpannableStringBuilder(textDescription);
                                    // Bolds the text from the start through the first colon
                                    // inclusive, so "Promo: free router" shows "Promo:" in bold.
                                    sps.setSpan(new StyleSpan(Typeface.BOLD), 0, textDescription.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tvDescription.setVisibility(View.VISIBLE);
                                    tvDescription.setText(sps);
                                } else {
                                    // An empty or null promo hides the description view entirely
                                    // instead of leaving a blank line.
                                    tvDescription.setVisibility(View.GONE);
                                }
                            }

                        });
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }

    private void getData() {

    }
}
