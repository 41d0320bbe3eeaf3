/*
 * Shows a form for requesting a service package, filling it from three self-care API calls (the
 * package list, provinces with their townships, and per-package detail), and builds a registration
 * request from what the user enters. onCreateView binds the views, initView fills the city spinner
 * and starts the package-list call, and setListener then wires every listener. Choosing a package
 * fetches its detail into the fee, bandwidth and promo fields and the payment-plan spinner.
 * Choosing a city rebuilds the township spinner. Every edit to a required field, city change or
 * checkbox toggle reruns the check that enables the submit button, and submit hands the request to
 * a confirmation dialog.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogConfirmRequest;
import com.jalrolix.mocha.module.selfcare.ftth.model.AdvancePackageModel;
import com.jalrolix.mocha.module.selfcare.ftth.model.FtthPackageModel;
import com.jalrolix.mocha.module.selfcare.ftth.model.ProvinceModel;
import com.jalrolix.mocha.module.selfcare.ftth.model.RequestRegisterFTTHBodyModel;
import com.jalrolix.mocha.module.selfcare.ftth.model.SummaryPackageModel;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.ResultDetailPackageResponse;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.ResultListSummaryPackageResponse;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.ResultProvinceResponse;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONException;

public class RegisterPackageFragment extends BaseFragment {

    /**
     * Argument key for a package code. When it equals a code in the loaded package list, that
     * package is selected after the list arrives.
     */
    public static final String PACKAGE_CODE = "PACKAGE_CODE";

    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;
    @BindView(R.id.ex_choose_package)
    Spinner exListSummaryPackage;
    @BindView(R.id.tvBandwidth)
    AppCompatTextView tvBandwidth;
    @BindView(R.id.tvFeePerMonth)
    AppCompatTextView tvFeePerMonth;
    @BindView(R.id.tvInstallationFee)
    AppCompatTextView tvInstallationFee;
    @BindView(R.id.tvDescription)
    RoundTextView tvDescription;
    @BindView(R.id.edtFullName)
    AppCompatEditText edtFullName;
    @BindView(R.id.edtPhoneNumber)
    AppCompatEditText edtPhoneNumber;
    @BindView(R.id.edtFullAddress)
    AppCompatEditText edtFullAddress;
    @BindView(R.id.spinnerListCity)
    Spinner spinnerListCity;
    @BindView(R.id.spinnerListTownship)
    Spinner spinnerListTownship;
    @BindView(R.id.edtEmail)
    AppCompatEditText edtEmail;
    @BindView(R.id.spinnerPaymentPlan)
    Spinner spinnerPaymentPlan;
    @BindView(R.id.edtNoteToUs)
    AppCompatEditText edtNoteToUs;
    @BindView(R.id.cb_agree_term)
    AppCompatCheckBox cbAgreeTerm;
    @BindView(R.id.btnSubmitRequest)
    AppCompatTextView btnRequest;
    @BindView(R.id.tv_terms_and_conditions)
    AppCompatTextView tvTermsAndConditions;

    /**
     * Backs the city spinner. Index 0 is the placeholder that initProvince adds first, and fetched
     * provinces are only appended after it, so validation treats position 0 as no city chosen.
     */
    private ArrayList<ProvinceModel> listProvince;

    /**
     * Pass PACKAGE_CODE in the bundle to preselect a package. Without arguments, initView falls
     * back to an empty code.
     */
    public static RegisterPackageFragment newInstance(Bundle bundle) {
        RegisterPackageFragment fragment = new RegisterPackageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound here, before initView and setListener use the bound fields, or those
        // fields would still be null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    private void setListener() {
        // The spinner also reports a selection when its adapter is first set, so the first package
        // in the list triggers a detail fetch without any tap.
        exListSummaryPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                handleListSummaryPackageClick(adapterView, view, position, l);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // One watcher is shared by the three required text fields, so any edit to them
        // re-evaluates the submit button. Email and note are not watched, which makes them
        // optional.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                handleOnInputChange();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        edtFullName.addTextChangedListener(textWatcher);
        edtPhoneNumber.addTextChangedListener(textWatcher);
        edtFullAddress.addTextChangedListener(textWatcher);

        spinnerListCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                handleOnInputChange();
                // Each city choice gets a fresh township adapter built from that province's
                // townships. The placeholder at index 0 has an empty list, so choosing it disables
                // the township spinner.
                ProvinceModel provinceModel = (ProvinceModel) adapterView.getAdapter().getItem(position);
                ArrayAdapter<String> targetTownship = new ArrayAdapter<>(mActivity,
                        R.layout.support_simple_spinner_dropdown_item, provinceModel.getTownships());
                spinnerListTownship.setAdapter(targetTownship);
                if (provinceModel.getTownships().isEmpty()) {
                    spinnerListTownship.setEnabled(false);
                    spinnerListTownship.setBackgroundResource(R.drawable.bg_fullname_register_ftth_disable);
                } else {
                    spinnerListTownship.setEnabled(true);
                    spinnerListTownship.setBackgroundResource(R.drawable.bg_spinner_ftth);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Toggling agreement is one of the submit conditions, so the button state is recomputed.
        cbAgreeTerm.setOnCheckedChangeListener((compoundButton, b) -> {
            handleOnInputChange();
        });

        ivBack.setOnClickListener(view -> {
            mActivity.onBackPressed();
        });
        btnRequest.setOnClickListener(v -> {
            handleRequest();
        });

        // The terms label opens the contract document.
        tvTermsAndConditions.setOnClickListener(view -> openFile());
    }

    /**
     * Copies a language-specific contract PDF from assets/data into the app's files directory and
     * opens it with a PDF viewer through a URI from FileHelper. Any failure is only printed,
     * including a missing asset or no app able to view PDFs.
     */
    private void openFile() {
        String language = SCUtils.getLanguage().toUpperCase();
        String fileName;
        // Language codes MU and MY select one contract file. Every other language gets the English
        // one.
        if (language.equals("MU") || language.equals("MY")) {
            fileName = "update contract Myanmar version in use.pdf";
        } else {
            fileName = "Use Updated Contract (Eng version) 2.pdf";
        }

        try {
            AssetManager assetManager = mActivity.getAssets();
            InputStream in = assetManager.open("data/" + fileName);
            File outFile = new File(ApplicationController.self().getFilesDir(), fileName);

            // The copy happens only when the file is absent, so later taps reuse the copy already
            // on disk.
            if (!outFile.exists()) {
                OutputStream out = mActivity.openFileOutput(outFile.getName(), Context.MODE_PRIVATE);
                // Copies in 1024-byte chunks until read returns -1 at end of stream. Only the
                // bytes actually read are written, so a 2500-byte file is written as 1024, 1024
                // and 452.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                in.close();
                out.flush();
                out.close();
            }
            // The viewer is asked to handle this URI as application/pdf.
            Uri uriPath = FileHelper.fromFile(ApplicationController.self(), outFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uriPath, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the registration body from the form and hands it to the confirmation dialog, which
     * does the sending. Nothing is sent without a selected package; the city cast assumes a selected item.
     */
    private void handleRequest() {
        RequestRegisterFTTHBodyModel requestRegisterFTTHBodyModel = new RequestRegisterFTTHBodyModel();
        requestRegisterFTTHBodyModel.setFullName(String.valueOf(edtFullName.getText()));
        requestRegisterFTTHBodyModel.setPhoneNumber(String.valueOf(edtPhoneNumber.getText()));
        requestRegisterFTTHBodyModel.setEmail(String.valueOf(edtEmail.getText()));
        SummaryPackageModel selectedPackage = (SummaryPackageModel) exListSummaryPackage.getSelectedItem();
        if (selectedPackage == null) {
            return;
        }
        requestRegisterFTTHBodyModel.setPackageCode(selectedPackage.getPackageCode());
        // Plan position 0 is the blank AdvancePackageModel that handleListSummaryPackageClick
        // always inserts, and it means a usage time of "1". Any other position takes that plan's
        // month value, e.g. a plan with month "6" at position 2 sends "6".
        String usageTime = "1";
        if (spinnerPaymentPlan.getSelectedItemPosition() == 0) {
            usageTime = "1";
        } else {
            usageTime = ((AdvancePackageModel) spinnerPaymentPlan.getSelectedItem()).getMonth();
        }
        requestRegisterFTTHBodyModel.setUsageTime(usageTime);
        requestRegisterFTTHBodyModel.setProvince(((ProvinceModel) spinnerListCity.getSelectedItem()).getProvince());
        // If the chosen province has no townships, the spinner is empty and this sets a null
        // township.
        requestRegisterFTTHBodyModel.setTownship(((String) spinnerListTownship.getSelectedItem()));
        requestRegisterFTTHBodyModel.setDetailAddress(String.valueOf(edtFullAddress.getText()));
        // Every request built here carries the same fixed register type.
        requestRegisterFTTHBodyModel.setRegisterType("REGISTER_PACK");
        DialogConfirmRequest dialogConfirmRequest = new DialogConfirmRequest(mActivity, requestRegisterFTTHBodyModel);
        dialogConfirmRequest.show();
    }

    private void initView() {
        initProvince();
        handleOnInputChange();
        // The loading dialog is hidden by the package detail call that follows the first package
        // selection, or here on error. An unsuccessful-flagged or empty response also hides it
        // here.
        mActivity.showLoadingDialog("", mActivity.getString(R.string.loading));
        // Without arguments the code stays empty. finalPackageCode is the effectively final copy
        // the callback lambda needs.
        String packageCode = "";
        if (getArguments() != null) {
            packageCode = getArguments().getString(PACKAGE_CODE, "");
        }
        String finalPackageCode = packageCode;
        SelfCareAccountApi.getInstant(ApplicationController.self()).getListSummaryPackage(new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String s) throws JSONException {
                // Parsing and every view update are posted to the UI thread, because spinners and
                // dialogs must only be touched there.
                mActivity.runOnUiThread(() -> {
                    ResultListSummaryPackageResponse resultListSummaryPackageResponse = MyHomeManager.getInstance().getGson().fromJson(s, ResultListSummaryPackageResponse.class);
                    if (!resultListSummaryPackageResponse.isSuccess() || resultListSummaryPackageResponse.getResult().isEmpty()) {
                        mActivity.hideLoadingDialog();
                    }
                    // Setting the adapter selects index 0 and fires handleListSummaryPackageClick,
                    // whose detail call hides the loading dialog. The loop then moves the
                    // selection to the package whose code matches the argument. For example, a
                    // match at index 2 calls setSelection(2), which starts a second detail fetch
                    // for that package.
                    if (resultListSummaryPackageResponse.isSuccess()) {
                        ArrayAdapter<SummaryPackageModel> packageAdapter = new ArrayAdapter<>(mActivity,
                                R.layout.support_simple_spinner_dropdown_item, resultListSummaryPackageResponse.getResult());
                        exListSummaryPackage.setAdapter(packageAdapter);
                        for (int i = 0; i < resultListSummaryPackageResponse.getResult().size(); i++) {
                            SummaryPackageModel item = resultListSummaryPackageResponse.getResult().get(i);
                            if (finalPackageCode.equals(item.getPackageCode())) {
                                exListSummaryPackage.setSelection(i);
                                break;
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                mActivity.hideLoadingDialog();
            }
        });
    }

    /**
     * Shows the placeholder city at once, so the spinner and validation work before any reply
     * arrives, then appends the fetched provinces. If the reply fails or is unsuccessful, only the
     * placeholder remains, and the submit button cannot be enabled because the city position stays
     * 0.
     */
    private void initProvince() {
        listProvince = new ArrayList<>();
        ProvinceModel provinceModelChoose = new ProvinceModel();
        provinceModelChoose.setProvince(mActivity.getString(R.string.choose));
        provinceModelChoose.setTownships(new ArrayList<>());
        listProvince.add(provinceModelChoose);
        ArrayAdapter<ProvinceModel> provinceAdapter = new ArrayAdapter<>(mActivity,
                R.layout.support_simple_spinner_dropdown_item, listProvince);
        spinnerListCity.setAdapter(provinceAdapter);
        spinnerListCity.setSelection(0);

        String language = "EN";
        // Province data is requested as MM for language MU or MM, and as EN for anything else.
        if (SCUtils.getLanguage().equalsIgnoreCase("MU") ||
                SCUtils.getLanguage().equalsIgnoreCase("MM")) {
            language = "MM";
        }

        SelfCareAccountApi.getInstant(ApplicationController.self()).getListProvinceAndTownship(language, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String s) throws JSONException {
                mActivity.runOnUiThread(() -> {
                    ResultProvinceResponse resultProvinceResponse = MyHomeManager.getInstance().getGson().fromJson(s, ResultProvinceResponse.class);
                    if (resultProvinceResponse.isSuccess()) {
                        listProvince.addAll(resultProvinceResponse.getResult());
                        // The adapter wraps listProvince itself, so appending to the list and
                        // notifying refreshes the spinner without building a new adapter.
                        provinceAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Enables submit only when the terms box is checked, a real city is chosen (not placeholder
     * index 0), and name, phone and address are non-empty. Package, township and email are not
     * checked here; handleRequest alone stops on a missing package.
     */
    private void handleOnInputChange() {
        boolean availableClick = cbAgreeTerm.isChecked()
                && spinnerListCity.getSelectedItemPosition() != 0 && !TextUtils.isEmpty(edtFullName.getText())
                && !TextUtils.isEmpty(edtPhoneNumber.getText()) && !TextUtils.isEmpty(edtFullAddress.getText());

        btnRequest.setEnabled(availableClick);

        // Setting a background resource can replace the view's padding with the drawable's own, so
        // the current padding is saved first and restored afterwards.
        int top = btnRequest.getPaddingTop();
        int bottom = btnRequest.getPaddingBottom();
        int left = btnRequest.getPaddingStart();
        int right = btnRequest.getPaddingEnd();

        btnRequest.setBackgroundResource(availableClick
                ? R.drawable.bg_shadow_button
                : R.drawable.bg_shadow_button_disable);

        btnRequest.setPadding(left, top, right, bottom);
    }


    /**
     * Resets the payment-plan spinner to a single blank plan at index 0 (usage time "1" in
     * handleRequest), then fetches the chosen package's detail. A successful reply with a result
     * appends its plans after the blank one and shows bandwidth, formatted monthly price,
     * installation fee and promo text. Any reply, success or error, hides the loading dialog.
     */
    private void handleListSummaryPackageClick(AdapterView<?> adapterView, View view, int position, long l) {
        ArrayList<AdvancePackageModel> listAdvancePackage = new ArrayList<>();
        listAdvancePackage.add(new AdvancePackageModel());
        ArrayAdapter<AdvancePackageModel> advanceAdapter = new ArrayAdapter<>(mActivity,
                R.layout.support_simple_spinner_dropdown_item, listAdvancePackage);
        spinnerPaymentPlan.setAdapter(advanceAdapter);
        // The package is read from the adapter at the reported position, not from the position
        // alone.
        SummaryPackageModel summaryPackageModel = (SummaryPackageModel) adapterView.getAdapter().getItem(position);
        SelfCareAccountApi.getInstant(ApplicationController.self()).getDetailPackage(
                summaryPackageModel.getPackageCode(), new SCAccountCallback.SCAccountApiListener() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        mActivity.runOnUiThread(() -> {
                            mActivity.hideLoadingDialog();
                            ResultDetailPackageResponse resultDetailPackageResponse = MyHomeManager.getInstance().getGson().fromJson(s, ResultDetailPackageResponse.class);
                            if (resultDetailPackageResponse.isSuccess() && resultDetailPackageResponse.getResult() != null) {
                                FtthPackageModel ftthPackageModel = resultDetailPackageResponse.getResult().getFtthPackageModel();
                                // The adapter wraps listAdvancePackage, so the appended plans show
                                // up after notifyDataSetChanged.
                                listAdvancePackage.addAll(resultDetailPackageResponse.getResult().getListAdvancePackage());
                                advanceAdapter.notifyDataSetChanged();
                                tvBandwidth.setText(ftthPackageModel.getBandwidth());
                                tvFeePerMonth.setText(TextHelper.formatTextDecember(ftthPackageModel.getPrice()));
                                tvInstallationFee.setText(ftthPackageModel.getInstallationFee());
                                String promo;
                                // Only language "en" uses the English promo text. Every other
                                // language uses the Mm text.
                                if (SCUtils.getLanguage().equalsIgnoreCase("en")) {
                                    promo = ftthPackageModel.getPromoEn();
                                } else {
                                    promo = ftthPackageModel.getPromoMm();
                                }

                                if (!TextUtils.isEmpty(promo)) {
                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(promo);
                                    // Bold the label before the first colon
                                    int prefixLength = promo.indexOf(":") + 1;
                                    // For "Promo: 10% off", indexOf returns 5, so prefixLength is
                                    // 6 and characters 0 to 5, colon included, are bold. With no
                                    // colon, indexOf gives -1, prefixLength is 0 and the span
                                    // covers nothing.
                                    spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                                            0, prefixLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tvDescription.setText(spannableStringBuilder);
                                    tvDescription.setVisibility(View.VISIBLE);
                                } else {
                                    // An empty or null promo hides the box entirely rather than
                                    // showing a blank one.
                                    tvDescription.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        mActivity.hideLoadingDialog();
                    }
                });
    }

    @Override
    public String getName() {
        return "RegisterPackageFragment";
    }

    /**
     * The layout resource for this screen, reported to the base class.
     */
    @Override
    public int getResIdView() {
        return R.layout.fragment_register_package_ftth;
    }
}
