/*
 * Loads one package's details by the code in the fragment arguments and shows them: name,
 * bandwidth, monthly fee, installation fee, a property line chosen by language, a promo text with
 * a bold title, a banner image and a row of advance promotions. The request starts in onCreateView
 * right after the views are bound. Both its success and its error callback hide the loading dialog
 * on the UI thread. The loaded package model is kept so the register button can pass its package
 * code to the host activity. The plan-holder callbacks open a dialog whose own callbacks either
 * dial a number or switch the host to another fragment.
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
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHActivity;
import com.jalrolix.mocha.module.selfcare.ftth.adapter.AdvancePromotionAdapter;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogCallToUpgrade;
import com.jalrolix.mocha.module.selfcare.ftth.model.AdvancePackageModel;
import com.jalrolix.mocha.module.selfcare.ftth.model.FtthPackageModel;
import com.jalrolix.mocha.module.selfcare.ftth.model.PlanModel;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.ResultDetailPackageResponse;
import com.jalrolix.mocha.module.selfcare.ftth.viewholder.HolderPlanDetailRegister;
import com.jalrolix.mocha.module.selfcare.ftth.viewholder.HolderPlanDetailUpgrade;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import java.util.ArrayList;

import org.json.JSONException;

public class RegistrationFragment extends BaseFragment implements HolderPlanDetailRegister.OnClickRegisterPlan,
        HolderPlanDetailUpgrade.OnClickUpgradePlan,
        DialogCallToUpgrade.OnClickCallUpgradeListener {

    /**
     * Dialog modes handed to DialogCallToUpgrade by the register and upgrade plan callbacks below.
     */
    public static final int TYPE_REGISTER = 0;
    public static final int TYPE_UPGRADE = 1;

    /**
     * Argument key used both to read the package to load and to pass the chosen package code on to
     * the next fragment.
     */
    public static final String PACKAGE_CODE = "PACKAGE_CODE";

    @BindView(R.id.ivBack)
    View btnBack;
    @BindView(R.id.tvPackageCode)
    AppCompatTextView tvPackageCode;
    @BindView(R.id.tvDesc)
    RoundTextView tvDesc;
    @BindView(R.id.tvFeePerMonth)
    AppCompatTextView tvFeePerMonth;
    @BindView(R.id.tvBandwidth)
    AppCompatTextView tvBandwidth;
    @BindView(R.id.tvInstallationFee)
    AppCompatTextView tvInsFree;
    @BindView(R.id.btnRegister)
    RoundTextView btnRegister;
    @BindView(R.id.ivBanner)
    RoundedImageView ivBanner;
    @BindView(R.id.tv_description_package)
    AppCompatTextView tvDescriptionPackage;
    @BindView(R.id.rvAdvancePromo)
    RecyclerView rvAdvancePromo;

    @BindView(R.id.rl_advance_promotion)
    RelativeLayout rlAdvancePromotion;

    /**
     * Created in initView before the request, and attached to the RecyclerView only when advance
     * packages come back.
     */
    private AdvancePromotionAdapter adapter;

    int typeFragment;

    /**
     * Stays null until a detail request succeeds; onRegisterClick checks it before use.
     */
    private FtthPackageModel packageModel;

    public RegistrationFragment() {
    }

    /**
     * The arguments should carry PACKAGE_CODE; with no arguments at all, initView sends no request
     * and the screen keeps its layout defaults.
     */
    public static RegistrationFragment newInstance(Bundle args) {
        RegistrationFragment fragment = new RegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initView, because the response callback writes into these
        // fields.
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    private void initView() {
        if (getArguments() != null) {
            adapter = new AdvancePromotionAdapter(mActivity);
            String packageCode = getArguments().getString(PACKAGE_CODE);
            // The dialog is hidden in both the success and the error callback, so each finished
            // request closes it.
            mActivity.showLoadingDialog("", mActivity.getString(R.string.loading));
            SelfCareAccountApi.getInstant(ApplicationController.self()).getDetailPackage(packageCode, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) throws JSONException {
                    // The response is parsed and applied inside runOnUiThread, so view updates run
                    // on the main thread.
                    mActivity.runOnUiThread(() -> {
                        ResultDetailPackageResponse result = MyHomeManager.getInstance().getGson().fromJson(response, ResultDetailPackageResponse.class);
                        // When isSuccess is false or no result comes back, the views keep their
                        // layout defaults, and only the loading dialog is hidden.
                        if (result.isSuccess() && result.getResult() != null) {
                            packageModel = result.getResult().getFtthPackageModel();
                            ArrayList<AdvancePackageModel> listAdvancePackage = result.getResult().getListAdvancePackage();
                            updateUI(packageModel);

                            // One grid column per advance package, so all of them sit in a single
                            // row; for example 3 packages give a 3-column grid.
                            if (listAdvancePackage.size() > 0) {
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, listAdvancePackage.size());
                                adapter.setListAdvancePackage(listAdvancePackage);
                                rvAdvancePromo.setAdapter(adapter);
                                rvAdvancePromo.setLayoutManager(gridLayoutManager);
                            } else {
                                // Hides the whole promotion block, not only the empty list.
                                rlAdvancePromotion.setVisibility(View.GONE);
                            }
                        }

                        mActivity.hideLoadingDialog();
                    });

                }

                @Override
                public void onError(int code, String error) {
                    mActivity.runOnUiThread(() -> {
                        mActivity.hideLoadingDialog();
                    });
                }
            });
        }
    }

    /**
     * Fills the detail views from the model; it is called only after a successful parse in
     * initView.
     */
    private void updateUI(FtthPackageModel packageModel) {
        tvPackageCode.setText(packageModel.getName());
        tvBandwidth.setText(packageModel.getBandwidth());
        tvFeePerMonth.setText(TextHelper.formatTextDecember(packageModel.getPrice()));
        tvInsFree.setText(packageModel.getInstallationFee());
        String propertiesPackage = "";
        // The two language checks differ: a language code that is neither en, MU nor MM gets the
        // English properties but the Myanmar promo.
        if (SCUtils.getLanguage().equalsIgnoreCase("MU") || SCUtils.getLanguage().equalsIgnoreCase("MM")) {
            propertiesPackage = packageModel.getPropertiesMm();
        } else {
            propertiesPackage = packageModel.getPropertiesEn();
        }

        // Prefixes the property text with a new line and a bullet, so "Free router" becomes "\n•
        // Free router" before it is put into the description_package format string.
        String desWithPx = "\n• " + propertiesPackage;
        tvDescriptionPackage.setText(mActivity.getString(R.string.description_package, desWithPx));
        String promo = "";
        if (SCUtils.getLanguage().equalsIgnoreCase("en")) {
            promo = packageModel.getPromoEn();
        } else {
            promo = packageModel.getPromoMm();
        }
        if (!TextUtils.isEmpty(promo)) {
            // Bold the promo title up to and including the first colon
            SpannableStringBuilder spannableString = new SpannableStringBuilder(promo);
            // For "Promo: 2 months free", indexOf gives 5, so characters 0 to 6 ("Promo:") are
            // bold; without a colon indexOf gives -1, the range is 0 to 0 and nothing is bold.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, promo.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(spannableString);
        } else {
            // With no promo text, the view is removed from the layout instead of being left empty.
            tvDesc.setVisibility(View.GONE);
        }
        ImageManager.showImageV2(packageModel.getImgUrl(), ivBanner);
    }

    @Override
    public String getName() {
        return "RegistrationFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_registration_plan_ftth_sc;
    }

    @OnClick(R.id.ivBack)
    public void onClick(View view) {
        onBackPressed();
    }

    @OnClick(R.id.btnRegister)
    public void onRegisterClick() {
        // Package details are not loaded yet or failed to load
        if (packageModel == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Passes the loaded package's own code, not the argument the fragment was opened with.
        bundle.putString(PACKAGE_CODE, packageModel.getPackageCode());
        ((FTTHActivity) mActivity).showFragment(12, bundle, true);
    }

    private void getData() {
    }

    /**
     * Both plan callbacks ignore the PlanModel and only choose the dialog mode; this fragment is
     * set as the dialog's listener, so onClickCall and onClickSeeStore handle the user's choice.
     */
    @Override
    public void onClickRegisterListener(PlanModel planModel) {
        DialogCallToUpgrade dialogCallToUpgrade = new DialogCallToUpgrade(mActivity, TYPE_REGISTER);
        dialogCallToUpgrade.setListener(this);
        if (!dialogCallToUpgrade.isShowing()) {
            dialogCallToUpgrade.show();
        }
    }

    @Override
    public void onClickUpgradeListener(PlanModel planModel) {
        DialogCallToUpgrade dialogCallToUpgrade = new DialogCallToUpgrade(mActivity, TYPE_UPGRADE);
        dialogCallToUpgrade.setListener(this);
        if (!dialogCallToUpgrade.isShowing()) {
            dialogCallToUpgrade.show();
        }
    }

    @Override
    public void onClickCall() {
        // Dials a fixed number through SCUtils.openCall.
        SCUtils.openCall(mActivity, " 09000000000");
    }

    @Override
    public void onClickSeeStore() {
        // If the host is not FTTHActivity, the store choice does nothing.
        if (mActivity instanceof FTTHActivity) {
            ((FTTHActivity) mActivity).showFragment(7, null, true);
        }
    }
}
