/*
 * Shows a package's details in a dialog and lets the user buy it, either from the line's own
 * balance or through an e-wallet. onCreate binds any package it was given, and fetches the detail
 * from the server when the description or icon is missing or only an id was given. It then loads
 * the e-wallet accounts and the user's linked numbers. scNumberSelected is their shared state:
 * bindData seeds it, the number picker changes it, and the e-wallet response marks it connected,
 * which the buy button then checks. EventBus is registered only between onStart and onStop.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.auth.AuthUtil;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.DataWebResult;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.mytelpay.WebViewDialog;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.network.response.RestListWallet;
import com.jalrolix.mocha.module.mytelpay.network.response.Wallet;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCWalletAdapter;
import com.jalrolix.mocha.module.selfcare.model.SCEventDailyQuest;
import com.jalrolix.mocha.module.selfcare.model.SCNumberVerify;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCVasPackageRef;
import com.jalrolix.mocha.module.selfcare.model.VasPayment;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.request.RegisterPackageRequest;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackageDetail;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most paths call or cast getOwnerActivity(). Only the three package or id constructors set it,
 * and only when their context is a BaseSlidingFragmentActivity, so the dialog relies on being
 * built from such an activity.
 */
public class PackageDetailDialogV2 extends Dialog {
    @BindView(R.id.tvPoint)
    AppCompatTextView tvPoint;
    @BindView(R.id.tvCode)
    AppCompatTextView tvCode;
    @BindView(R.id.tvValidity)
    AppCompatTextView tvValidity;
    @BindView(R.id.tvPackageDetail)
    ShowMoreTextView tvPackageDetail;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvTitleDialog)
    AppCompatTextView tvTitleDialog;
    @BindView(R.id.txt_buy)
    AppCompatTextView txtBuy;

    @BindView(R.id.tvAutoRenew)
    AppCompatTextView tvRenewTitle;
    @BindView(R.id.switchAutoRenew)
    SwitchButton switchAutoRenew;

    @BindView(R.id.icRenewExplain)
    View icRenewExplain;
    @BindView(R.id.viewExplain)
    View viewExplain;
    @BindView(R.id.imgTriangle)
    View imgTriangle;
    @BindView(R.id.viewLoading)
    View viewLoading;

    @BindView(R.id.view_payment_method)
    ConstraintLayout viewPaymentMethod;
    @BindView(R.id.rdOriginPay)
    AppCompatRadioButton rdOriginPay;

    @BindView(R.id.tvTitleOriginPay)
    AppCompatTextView tvTitleOriginPay;
    @BindView(R.id.tvBalance)
    AppCompatTextView tvBalance;
    @BindView(R.id.tvBenefit)
    AppCompatTextView tvBenefit;

    @BindView(R.id.rdMytelPay)
    AppCompatRadioButton rdMytelPay;
    @BindView(R.id.tvTitleMytelPay)
    AppCompatTextView tvTitleMytelPay;
    @BindView(R.id.tvCashback)
    AppCompatTextView tvCashback;

    @BindView(R.id.imgMytelPay)
    AppCompatImageView imgMyTelPay;

    @BindView(R.id.imgSelect)
    AppCompatImageView imgSelect;
    @BindView(R.id.rvWallet)
    RecyclerView rvWallet;
    @BindView(R.id.viewWallet)
    View viewWallet;
    @BindView(R.id.viewMytelPay)
    View viewMytelPay;

    @BindView(R.id.tvManageAccount)
    AppCompatTextView tvManageAccount;

    @BindView(R.id.horizontalScroll)
    HorizontalScrollView horizontalScroll;


    /**
     * Linked numbers for the picker, with the user's own accounts placed before the others. It is
     * only rebuilt when the server returns more than one number.
     */
    private List<SCNumberVerify> listWallets = new ArrayList<>();
    /**
     * The number that e-wallet payment will use. bindData sets it from the current account, the
     * picker replaces it, and the e-wallet list responses set its connected flag, which
     * handlePayMytel reads.
     */
    private SCNumberVerify scNumberSelected = new SCNumberVerify();
    /**
     * Cashback taken from the first payment entry whose partner code matches the e-wallet check in
     * bindData.
     */
    private int cashbackMytelPay;
    /**
     * Last e-wallet list from the server. It is kept so a later pick in the number picker can look
     * up that number's balance without another request.
     */
    private List<Wallet> listData = new ArrayList<>();


    private int type;
    private int typeAction;
    /**
     * Starts empty so that, unless a caller passes a code, the switch in bindData falls through to
     * its default case.
     */
    private String groupCode = "";
    /**
     * Used only when no package object was supplied; onCreate then fetches the full package by
     * this value.
     */
    private String idPackage;
    /**
     * Set to true in bindData once any payment entry matches the e-wallet partner code; it decides
     * whether the e-wallet row is shown for non-special packages.
     */
    private boolean canUsingEmoney;
    /**
     * Written by the connection check started in bindData, and set to true by onMessageEvent.
     */
    private boolean isConnectedMytelpay;

    public PackageDetailDialogV2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private SCPackage scPackage;

    public PackageDetailDialogV2(Context context, SCPackage scPackage, int type, int typeAction) {
        super(context, R.style.DialogPackageStyle);
        this.scPackage = scPackage;
        this.type = type;
        this.typeAction = typeAction;
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
        }
    }

    public PackageDetailDialogV2(Context context, SCPackage scPackage, String groupCode) {
        super(context, R.style.DialogPackageStyle);
        this.scPackage = scPackage;
        this.groupCode = groupCode;
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
        }
    }

    public PackageDetailDialogV2(Context context, String idPackage) {
        super(context, R.style.DialogPackageStyle);
        this.idPackage = idPackage;
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
        }
    }

    protected PackageDetailDialogV2(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * One handler for every clickable view. The buy, number-picker and payment-row cases share
     * state with the network callbacks through the radio buttons and scNumberSelected.
     */
    @OnClick({R.id.icCloseDialog, R.id.btnBuy, R.id.icCloseExplain, R.id.viewOriginPay, R.id.icRenewExplain, R.id.imgSelect, R.id.viewWallet, R.id.viewMytelPay, R.id.viewRoot, 2131365861})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.icCloseDialog:
                cancel();
                break;
            case R.id.btnBuy:
                // The e-wallet path goes straight to payment or connection without the login
                // check; only the balance path requires a logged-in user.
                if (rdMytelPay.isChecked()) {
                    handlePayMytel();
                } else {
                    boolean isUserLogin = ApplicationController.self().getReengAccountBusiness().checkUserLoginV2();
                    if (isUserLogin) {
                        // The dialog is dismissed before the register request starts, so the
                        // result is shown in a separate DialogResultPAW rather than in this
                        // dialog.
                        dismiss();
                        buyPackage();
                    } else {
                        ((BaseSlidingFragmentActivity) getOwnerActivity()).showDialogLogin();
                    }
                }
                break;
            case R.id.icCloseExplain:
                // Closing the explain panel returns the four views to the state they had before
                // icRenewExplain opened it; the check makes a repeated close do nothing.
                if (viewExplain.getVisibility() == View.VISIBLE) {
                    viewExplain.setVisibility(View.GONE);
                    imgTriangle.setVisibility(View.INVISIBLE);
                    viewLoading.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.icRenewExplain:
                viewExplain.setVisibility(View.VISIBLE);
                imgTriangle.setVisibility(View.INVISIBLE);
                viewLoading.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

                break;
            case R.id.imgSelect:
                // Toggles the number dropdown and swaps the arrow icon so it matches the open or
                // closed state.
                if (viewWallet.getVisibility() == View.GONE) {
                    viewWallet.setVisibility(View.VISIBLE);
                    imgSelect.setImageResource(R.drawable.ic_sc_wallet_up);
                } else {
                    viewWallet.setVisibility(View.GONE);
                    imgSelect.setImageResource(R.drawable.ic_sc_wallet_dropdown);
                }
                break;
            case R.id.viewMytelPay:
                // The two radio buttons are unchecked by hand here, so tapping either row keeps
                // exactly one payment method selected.
                rdMytelPay.setChecked(true);
                rdOriginPay.setChecked(false);
                break;
            case R.id.viewOriginPay:
                rdOriginPay.setChecked(true);
                rdMytelPay.setChecked(false);
                break;
            case R.id.viewRoot:
                // A tap anywhere on the root collapses the number dropdown and resets its arrow.
                viewWallet.setVisibility(View.GONE);
                imgSelect.setImageResource(R.drawable.ic_sc_wallet_dropdown);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_package_detail_v2);
        // Binding must follow setContentView so that every @BindView field resolves against the
        // inflated layout.
        ButterKnife.bind(this);
        // The dialog takes 90 percent of the screen width; for example 1080 px gives (int)(1080 *
        // 0.9) = 972 px, and the height wraps the content.
        final int width = (int) (ApplicationController.self().getWidthPixels() * 0.9);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (scPackage != null) {
            bindData();
        }

        if (scPackage != null) {
            // A server fetch is needed when there is no first description, that description is
            // empty, or the icon URL is empty. Otherwise the supplied package is shown directly
            // with a four-line collapsible description.
            if (scPackage.getVasDescriptions() == null || scPackage.getVasDescriptions().size() == 0 || TextUtils.isEmpty(scPackage.getVasDescriptions().get(0).getDescription()) || TextUtils.isEmpty(scPackage.getIconUrl())) {
                loadPackageDetail(scPackage.getCode());
            } else {
                setTextViewHTML(tvPackageDetail, scPackage.getVasDescriptions().get(0).getDescription());
                tvPackageDetail.setShowingLine(4);
                tvPackageDetail.setShowMoreTextColor(getContext().getResources().getColor(R.color.color_FF7F00));
                tvPackageDetail.setShowLessTextColor(getContext().getResources().getColor(R.color.color_FF7F00));
                tvPackageDetail.addShowMoreText(getContext().getString(R.string.label_sc_see_more));
                tvPackageDetail.addShowLessText(getContext().getString(R.string.see_less));
            }
        } else {
            // With only an id, nothing is bound until the detail response arrives and calls
            // bindData.
            loadPackageDetail(idPackage);
        }

        // This runs after bindData, so scNumberSelected already holds the current account's number
        // when the e-wallet response compares numbers. When only an id was given, that number is
        // not set yet, and equals on a null never matches.
        getListMytelPayWallet();

        boolean isUserLogin = ApplicationController.self().getReengAccountBusiness().checkUserLoginV2();
        // The payment method section is only shown to logged-in users; bindData may hide it again
        // for some group codes.
        if (isUserLogin) {
            viewPaymentMethod.setVisibility(View.VISIBLE);
        } else {
            viewPaymentMethod.setVisibility(View.GONE);
        }

        getListWallet();
    }

    /**
     * Fetches a package by code or id and, when the response carries data, replaces scPackage with
     * it and rebinds. Failures leave the dialog showing whatever was already bound.
     */
    private void loadPackageDetail(String code) {
        WSSCRestful wsscRestful = new WSSCRestful(getContext());
        wsscRestful.getPackageDetail(code, new ListenerRest<RestSCPackageDetail>() {
            @Override
            public void onResponse(RestSCPackageDetail restSCPackageDetail) {
                super.onResponse(restSCPackageDetail);
                if (restSCPackageDetail != null)
                    if (restSCPackageDetail.getData() != null) {
                        SCPackage item = restSCPackageDetail.getData();
                        if (item != null) {
                            // The whole package object is replaced, so fields that the caller's
                            // package held and the response lacks are gone after this point.
                            scPackage = item;
                            if (scPackage != null) {
                                if (!scPackage.getVasDescriptions().isEmpty()) {
                                    setTextViewHTML(tvPackageDetail, scPackage.getVasDescriptions().get(0).getDescription());
                                    tvPackageDetail.setShowingLine(4);
                                    tvPackageDetail.setShowMoreTextColor(getContext().getResources().getColor(R.color.color_FF7F00));
                                    tvPackageDetail.addShowMoreText(getContext().getString(R.string.see_more));
                                    // In this path the collapse label is empty, unlike the path in
                                    // onCreate, so once expanded the description shows no "see
                                    // less" text.
                                    tvPackageDetail.addShowLessText("");
                                }
                                // bindData runs after the description so it can read the fresh
                                // package's price, validity, payments and renew flag.
                                bindData();
                            }
                        }

                    } else if (restSCPackageDetail.getStatus() == 0 && restSCPackageDetail.getData() != null) {
                        if (restSCPackageDetail.getData().getVasDescriptions() != null && restSCPackageDetail.getData().getVasDescriptions().size() > 0) {
                            if (!TextUtils.isEmpty(restSCPackageDetail.getData().getVasDescriptions().get(0).getDescription())) {
                                setTextViewHTML(tvPackageDetail, restSCPackageDetail.getData().getVasDescriptions().get(0).getDescription());
                                tvPackageDetail.setShowingLine(4);
                                tvPackageDetail.setShowMoreTextColor(getContext().getResources().getColor(R.color.color_FF7F00));
                                tvPackageDetail.addShowMoreText(getContext().getString(R.string.see_more));
                                tvPackageDetail.addShowLessText("");
                                scPackage.setVasDescriptions(restSCPackageDetail.getData().getVasDescriptions());
                            }
                        }
                        scPackage.setName(restSCPackageDetail.getData().getName());
                        if (TextUtils.isEmpty(scPackage.getShortDes())) {
                            scPackage.setShortDes(restSCPackageDetail.getData().getShortDes());
                        }
                        if (TextUtils.isEmpty(scPackage.getIconUrl())) {
                            scPackage.setIconUrl(restSCPackageDetail.getData().getIconUrl());
                        }

                        for (SCVasPackageRef scVasPackageRef : restSCPackageDetail.getData().getVasPackageRefs()) {
                        }
                    }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError response) {
                if (response != null) {
                    if (response.networkResponse != null) {
                        int code = response.networkResponse.statusCode;
                    }
                }

            }
        });
    }


    /**
     * Loads the user's linked numbers and, when there are at least two, fills the number picker
     * with them. With one number or none, the picker arrow stays hidden.
     */
    private void getListWallet() {
        SelfCareAccountApi.getInstant(ApplicationController.self()).getListPhoneNumberAfterLogin(new ApiCallbackV2<ArrayList<SCNumberVerify>>() {
            @Override
            public void onSuccess(String msg, ArrayList<SCNumberVerify> result) throws JSONException {
                // The callback is moved to the UI thread because it touches views; it assumes the
                // owner activity is set.
                getOwnerActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (result != null && result.size() > 1) {
                            ArrayList<SCNumberVerify> scNumberVerifies = new ArrayList<>();
                            ArrayList<SCNumberVerify> scNumberVerifies2 = new ArrayList<>();
                            // Splits the numbers into own accounts and others, keeping server
                            // order within each group. For example [B, A(own), C] becomes [A, B,
                            // C].
                            for (int i = 0; i < result.size(); i++) {
                                if (result.get(i).isMyAccount()) {
                                    scNumberVerifies.add(result.get(i));
                                } else {
                                    scNumberVerifies2.add(result.get(i));
                                }
                            }
                            listWallets.clear();
                            listWallets.addAll(scNumberVerifies);
                            listWallets.addAll(scNumberVerifies2);
                        }
                        if (listWallets.size() > 1) {
                            ArrayList<SCNumberVerify> walletList = new ArrayList<>();
                            // The adapter gets its own copy, so later changes to listWallets do
                            // not reach the list already shown.
                            walletList.addAll(listWallets);
                            SCWalletAdapter walletPaymentAdapter = new SCWalletAdapter(getOwnerActivity());
                            walletPaymentAdapter.bindData(walletList);
                            rvWallet.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

                            rvWallet.setAdapter(walletPaymentAdapter);
                            walletPaymentAdapter.setOnItemEpisodeListener(new SCWalletAdapter.OnItemEpisodeListener() {
                                @Override
                                public void onItemWalletClicked(SCNumberVerify wallet) {
                                    viewWallet.setVisibility(View.GONE);
                                    imgSelect.setImageResource(R.drawable.ic_sc_wallet_dropdown);
                                    // A leading +95 becomes 0, so "+95912345" is stored as
                                    // "0912345", the same form the wallet lookup below produces.
                                    if (wallet.getMsisdn().startsWith("+95")) {
                                        scNumberSelected.setMsisdn(wallet.getMsisdn().replace("+95", "0"));
                                    } else {
                                        scNumberSelected.setMsisdn(wallet.getMsisdn());
                                    }
                                    tvTitleMytelPay.setText(scNumberSelected.getMsisdn());
                                    // Looks for the picked number among wallets whose number
                                    // starts with 95, after turning that prefix into 0. A match
                                    // shows its balance and marks the number connected, then
                                    // stops. Each non-match before it sets disconnected and the
                                    // prompt text. If no wallet has the prefix, the previous flag
                                    // and text stay unchanged.
                                    for (Wallet item : listData) {
                                        if (!item.getPhoneNumber().startsWith("95")) {
                                            continue;
                                        }
                                        String phone = item.getPhoneNumber().replaceFirst("95", "0");
                                        if (scNumberSelected.getMsisdn().equals(phone)) {
                                            tvCashback.setText(Html.fromHtml(getContext().getString(R.string.balance_data,
                                                    SCUtils.numberFormat(item.getAmount().doubleValue()) + " Ks")));
                                            scNumberSelected.setConnectMytelPay(true);
                                            break;
                                        } else {
                                            scNumberSelected.setConnectMytelPay(false);
                                            tvCashback.setText(getContext().getString(R.string.use_mytelpay_emoney));
                                        }
                                    }
                                }
                            });
                            imgSelect.setVisibility(View.VISIBLE);
                        } else {
                            imgSelect.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onError(String s) {
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * Renders HTML and swaps each URLSpan for a span that opens the link through the app's web
     * view. LinkMovementMethod is what lets the spans receive taps.
     */
    public void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The spans are collected before any are replaced, so this loop works on a fixed array
        // while makeLinkClickable edits strBuilder.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Greys out the e-wallet row and makes it unselectable, then forces the balance option to
     * checked so a disabled method can never remain selected.
     */
    private void disableMytelPayPayment() {
        int color = ContextCompat.getColor(getContext(), R.color.colorDisableMytelPay);
        imgMyTelPay.setImageResource(R.drawable.ic_mytel_pay_disable);
        tvTitleMytelPay.setTextColor(color);
        tvCashback.setTextColor(color);
        rdMytelPay.setEnabled(false);
        viewMytelPay.setEnabled(false);
        rdOriginPay.setChecked(true);
        rdMytelPay.setChecked(false);
    }

    /**
     * Restores the e-wallet row's look and clickability, but leaves the balance option checked;
     * the user must pick the e-wallet again.
     */
    private void enableMytelPay() {
        int color = ContextCompat.getColor(getContext(), R.color.colorEnableMytelPay);
        imgMyTelPay.setImageResource(R.drawable.ic_mytel_pay_rounded_new);
        tvTitleMytelPay.setTextColor(color);
        tvCashback.setTextColor(color);
        rdMytelPay.setEnabled(true);
        viewMytelPay.setEnabled(true);
    }

    /**
     * The new span reuses the original's start, end and flags so it covers exactly the same text.
     * Removing the URLSpan afterwards keeps the default link handling from also firing.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                UrlConfigHelper.getInstance(view.getContext()).gotoWebViewOnMedia(ApplicationController.self(), (BaseSlidingFragmentActivity) getOwnerActivity(), span.getURL());
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Fills every package field and sets up the payment section. It returns early, after
     * dismissing, when there is no current account; the title, renew state and e-money scan have
     * already run by then.
     */
    @SuppressLint("StringFormatInvalid")
    private void bindData() {
        tvTitleDialog.setText(getContext().getString(R.string.title_dialog_package_detail));
        // The renew state is set before the change listener is attached, so the first bind does
        // not open the notify dialog.
        switchAutoRenew.setChecked(scPackage.isRenew());

        // Only the first matching payment entry counts; its cashback is kept and e-money use is
        // enabled.
        for (VasPayment items : scPackage.getVasPackPayments()) {
            if ("MYTELPAY".equals(items.getPartnerCode())) {
                cashbackMytelPay = items.getCashBack();
                canUsingEmoney = true;
                break;
            }
        }

        if (SCUtils.getCurrentAccount() == null) {
            dismiss();
            return;
        }

        // The current account's number is used for both payment rows and becomes the default
        // number for e-wallet payment.
        String phone = AuthUtil.validatePhone(SCUtils.getCurrentAccount().getIsdn());
        scNumberSelected.setMsisdn(phone);
        tvTitleMytelPay.setText(phone);
        tvTitleOriginPay.setText(phone);
        tvBalance.setText(Html.fromHtml(getContext().getString(R.string.balance_data,
                SCUtils.numberFormat(SCUtils.getCurrentAccount().getBalanceAccount().getBalance()) + " Ks")));

        // The check runs asynchronously, so isConnectedMytelpay may still be false while the user
        // starts interacting.
        MytelPayHelper.getInstance(ApplicationController.self()).isConnectedMytelPay((BaseSlidingFragmentActivity) getOwnerActivity(), new MytelPayHelper.Listener() {
            @Override
            public void result(boolean isConnect) {
                isConnectedMytelpay = isConnect;
            }
        });
        // Each switch change shows the notify dialog. Turning renewal on disables e-wallet payment
        // and forces the balance option, because enableMytelPay only re-enables the row.
        switchAutoRenew.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AutoRenewNotifyDialog dialog = new AutoRenewNotifyDialog(getOwnerActivity(), isChecked);
            dialog.show();
            if (isChecked) {
                disableMytelPayPayment();
            } else {
                enableMytelPay();
            }
        });
        // Only these three codes change the layout: "1000" relabels the buy button, while "1001"
        // and "2002" hide both the payment section and the horizontal scroller. Any other code,
        // including the empty default, changes nothing.
        if (groupCode != null) {
            switch (groupCode) {
                case "1000":
                    txtBuy.setText("Subcribe");
                    break;
                case "1001":
                case "2002":
                    viewPaymentMethod.setVisibility(View.GONE);
                    horizontalScroll.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        // For special packages the e-wallet row keeps whatever visibility the layout or an earlier
        // bind gave it.
        if (!scPackage.isSpecial()) {
            if (canUsingEmoney) {
                viewMytelPay.setVisibility(View.VISIBLE);
            } else {
                viewMytelPay.setVisibility(View.GONE);
                disableMytelPayPayment();
            }

        }


        // A missing short description shows "---" rather than an empty field.
        tvBenefit.setText(!TextUtils.isEmpty(scPackage.getShortDes()) ? scPackage.getShortDes() : "---");
        // Only values above 1 use the plural label, so a validity of 2 shows "2" plus the days
        // string, while 1 or 0 uses the singular day string.
        if (scPackage.getValidity() > 1) {
            tvValidity.setText(scPackage.getValidity() + " " + tvValidity.getContext().getString(R.string.sc_days));
        } else {
            tvValidity.setText(scPackage.getValidity() + " " + tvValidity.getContext()
                    .getString(R.string.sc_day));
        }
        tvPoint.setText(SCUtils.numberFormat(scPackage.getPrice()) + " Ks");
        tvCode.setText(scPackage.getCode());
    }


    /**
     * Registers the package against the line's own balance. It checks for a connection first so
     * the user gets a toast, and returns quietly if no package was loaded.
     */
    private void buyPackage() {
        if (!NetworkHelper.isConnectInternet(getContext())) {
            ((BaseSlidingFragmentActivity) getOwnerActivity()).showToast(R.string.empty_no_internet);
            return ;
        }
        if (scPackage == null) {
            return;
        }
        viewLoading.setVisibility(View.VISIBLE);
        // The request carries the current phone, a fixed 0, the language, the package code and the
        // auto-renew switch state.
        RegisterPackageRequest request = new RegisterPackageRequest(SCUtils.getPhoneNumber(), 0, SCUtils.getLanguage(), scPackage.getCode(), switchAutoRenew.isChecked());
        SelfCareAccountApi.getInstant(ApplicationController.self()).registerPackageNewApi(request, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String msg) {
                if (getOwnerActivity() != null && viewLoading != null) {
                    getOwnerActivity().runOnUiThread(() -> {
                        try {

                            JSONObject jsonObject = new JSONObject(msg);
                            // A missing errorCode defaults to -1, so a reply without one is
                            // treated as a failure and shows its message.
                            int code = jsonObject.optInt("errorCode", -1);
                            String message = jsonObject.optString("message");
                            if (getOwnerActivity() != null && viewLoading != null) {
                                viewLoading.setVisibility(View.GONE);
                            }
                            if (code == 0) {
                                dismiss();
                                // Sticky posts reach subscribers even if they register after this
                                // point. Together with changeInfoBalance, they let other screens
                                // refresh the balance and quest state after a purchase.
                                EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                                EventBus.getDefault().postSticky(new SCEventDailyQuest(true, null));
                                new WSSCRestful(getContext()).changeInfoBalance();
                                // The result dialog is only shown while the owner activity is
                                // alive, since a finishing activity cannot host a new window.
                                if (getOwnerActivity() != null && !getOwnerActivity().isFinishing()) {
                                    DialogResultPAW dialogResultPAW = new DialogResultPAW((BaseSlidingFragmentActivity) getOwnerActivity(), true, getContext().getString(R.string.please_check_confirmed_sms));
                                    dialogResultPAW.show();
                                }

                            } else {
                                if (getOwnerActivity() != null && !getOwnerActivity().isFinishing()) {
                                    DialogResultPAW dialogResultPAW = new DialogResultPAW((BaseSlidingFragmentActivity) getOwnerActivity(), false, message);
                                    dialogResultPAW.show();
                                }
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is reported as a generic server
                            // error.
                            if (getOwnerActivity() != null && !getOwnerActivity().isFinishing()) {
                                DialogResultPAW dialogResultPAW = new DialogResultPAW((BaseSlidingFragmentActivity) getOwnerActivity(), false, getContext().getString(R.string.e500_internal_server_error));
                                dialogResultPAW.show();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (getOwnerActivity() != null && !getOwnerActivity().isFinishing()) {
                    getOwnerActivity().runOnUiThread(() -> {
                        viewLoading.setVisibility(View.GONE);
                        DialogResultPAW dialogResultPAW = new DialogResultPAW((BaseSlidingFragmentActivity) getOwnerActivity(), false, message);
                        dialogResultPAW.show();
                    });
                }
            }
        });

    }

    /**
     * A connected number goes straight to payment; any other number is sent to connect its wallet
     * first.
     */
    private void handlePayMytel() {
        if (scNumberSelected.isConnectMytelPay()) {
            openWebView();
        } else {
            openWebViewConnect();
        }
    }

    private void openWebView() {
        // The payment payload holds the selected number, a fixed payFor value, the package id and
        // its price.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNumber", scNumberSelected.getMsisdn());
            jsonObject.put("payFor", "Mytel");
            jsonObject.put("item", scPackage.getId());
            jsonObject.put("amount", scPackage.getPrice());

            WebViewDialog dialog = new WebViewDialog(ApplicationController.self(), (BaseSlidingFragmentActivity) getOwnerActivity(), jsonObject.toString(), 3);
            dialog.getObservableDataResult()
                    .subscribe(new Consumer<DataWebResult>() {
                        @Override
                        public void accept(DataWebResult dataWebResult) throws Exception {
                            // Only a successful result acts: the dialog closes, the account screen
                            // is told to refresh, and a confirmation is shown. Unsuccessful
                            // results leave the dialog open.
                            if (dataWebResult.isSuccess) {
                                dismiss();
                                EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                                DialogResultPAW dialogResultPAW = new DialogResultPAW((BaseSlidingFragmentActivity) getOwnerActivity(), true, getContext().getString(R.string.please_check_confirmed_sms));
                                dialogResultPAW.show();
                            }
                        }
                    });
            dialog.show();
        } catch (JSONException json) {
            json.printStackTrace();
        }
    }

    /**
     * Opens the wallet connection screen for the number currently shown in the e-wallet row,
     * formatted by SCUtils. It does nothing if there is no current account.
     */
    private void openWebViewConnect() {
        if (SCUtils.getCurrentAccount() == null) {
            return;
        }
        getOwnerActivity().startActivity(ConnectMytelPayActivity.getCallingIntent(getContext(),
                2, SCUtils.formatPhoneNumber(tvTitleMytelPay.getText().toString().trim())));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only while the dialog is started; it pairs with the unregister in
        // onStop so a closed dialog receives no events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Being sticky, an event posted before the dialog started is delivered as soon as onStart
     * registers. This runs on the main thread because getListMytelPayWallet's response updates
     * views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MytelPayEvent mytelPayEvent) {
        isConnectedMytelpay = true;
        // The helper's cached state is reset and both checks rerun so other screens see the new
        // connection, then the wallet list is reloaded to update the balance text and the
        // connected flag.
        MytelPayHelper.getInstance(ApplicationController.self()).resetState();
        MytelPayHelper.getInstance(ApplicationController.self()).checkConnectedMytelPay(null, null);
        MytelPayHelper.getInstance(ApplicationController.self()).checkHaveAccount(null, null);
        getListMytelPayWallet();
    }

    /**
     * Fetches the user's e-wallets and keeps them for the number picker. Error codes 0 and 200
     * both count as success.
     */
    private void getListMytelPayWallet() {

        WSMPRestful wsmpRestful = new WSMPRestful(getOwnerActivity());
        wsmpRestful.getListWallet(new Response.Listener<RestListWallet>() {
            @Override
            public void onResponse(RestListWallet restListWallet) {
                if (restListWallet != null) {
                    if (restListWallet.getErrorCode() == 0 || restListWallet.getErrorCode() == 200) {
                        listData = restListWallet.getData();
                        for (Wallet item : restListWallet.getData()) {
                            // Only numbers starting with 95 are compared; replaceFirst turns
                            // "959123" into "09123" so it matches the 0-prefixed form in
                            // scNumberSelected.
                            if (!item.getPhoneNumber().startsWith("95")) {
                                continue;
                            }
                            String phone = item.getPhoneNumber().replaceFirst("95", "0");
                            // A match shows that wallet's balance and marks the number connected.
                            // No match leaves the flag as it was, so a number that was already
                            // connected stays connected.
                            if (phone.equals(scNumberSelected.getMsisdn())) {
                                tvCashback.setText(Html.fromHtml(getContext().getString(R.string.balance_data, SCUtils.numberFormat(item.getAmount().doubleValue()) + " Ks")));
                                scNumberSelected.setConnectMytelPay(true);
                            }
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });

    }
}
