/*
 * Shows one self-care package in a dialog and lets the signed-in user buy it, either charged to
 * the account balance or paid through an external wallet web flow. A constructor supplies either a
 * full package or just an id. onCreate binds the views, fills them from the package and fetches
 * the details from the server when the description or icon is missing. The buy button either
 * registers the package through SelfCareAccountApi and reports the outcome in a DialogResultPAW,
 * or checks the wallet link and opens a payment web dialog or the link screen. Between onStart and
 * onStop the dialog listens on EventBus for a sticky wallet event that marks the wallet as linked.
 */
package com.jalrolix.mocha.module.selfcare.widget;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.auth.AuthUtil;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.DataWebResult;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.mytelpay.WebViewDialog;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.model.SCEventDailyQuest;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCVasPackageRef;
import com.jalrolix.mocha.module.selfcare.model.VasPayment;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.request.RegisterPackageRequest;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackageDetail;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageDetailDialog extends Dialog {

    @BindView(R.id.horizontalScroll)
    HorizontalScrollView horizontalScroll;
    @BindView(R.id.icRenewExplain)
    View icRenewExplain;
    @BindView(R.id.txt_buy)
    AppCompatTextView txtBuy;
    @BindView(R.id.tvManageAccount)
    AppCompatTextView tvManageAccount;
    @BindView(R.id.tvTitleDialog)
    AppCompatTextView tvTitleDialog;
    @BindView(R.id.imgPackage)
    AspectImageView imgPackage;
    @BindView(R.id.tvTitlePackage)
    AppCompatTextView tvTitlePackage;
    @BindView(R.id.view_payment_method)
    ConstraintLayout viewPaymentMethod;
    @BindView(R.id.tvBalance)
    AppCompatTextView tvBalance;
    @BindView(R.id.tvTitleMytelPay)
    AppCompatTextView tvTitleMytelPay;
    @BindView(R.id.tvCashback)
    AppCompatTextView tvCashback;
    @BindView(R.id.rdMytelPay)
    AppCompatRadioButton rdMytelPay;
    @BindView(R.id.rdOriginPay)
    AppCompatRadioButton rdOriginPay;
    @BindView(R.id.tvPackageDetail)
    AppCompatTextView tvPackageDetail;
    @BindView(R.id.switchAutoRenew)
    SwitchButton switchAutoRenew;
    @BindView(R.id.viewMytelPay)
    View viewMytelPay;
    @BindView(R.id.imgMytelPay)
    AppCompatImageView imgMyTelPay;
    @BindView(R.id.tvTitleOriginPay)
    AppCompatTextView tvTitleOriginPay;
    @BindView(R.id.viewLoading)
    View viewLoading;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvAutoRenew)
    AppCompatTextView tvRenewTitle;
    @BindView(R.id.viewExplain)
    View viewExplain;
    @BindView(R.id.imgTriangle)
    View imgTriangle;

    /**
     * Set only by the id constructor and used by onCreate when no package object was given.
     */
    private String idPackage;
    /**
     * Replaced wholesale by the server copy in loadPackageDetail, after which the views are bound
     * again.
     */
    private SCPackage scPackage;
    /**
     * Set to true in bindData when a payment entry carries the wallet partner code, and never
     * reset to false afterwards.
     */
    private boolean canUsingEmoney;
    /**
     * Written asynchronously by the helper callback in bindData and set to true by onMessageEvent,
     * so it can read false for a short time after the dialog opens.
     */
    private boolean isConnectedMytelpay;
    private int cashbackMytelPay;
    private int type;
    private int typeAction;
    /**
     * Defaults to empty so the switch in bindData falls through to its default case when the group
     * constructor is not used.
     */
    private String groupCode = "";

    public PackageDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The owner activity is set only when the context is a BaseSlidingFragmentActivity; later code
     * casts getOwnerActivity() to that type and checks it for null in the result handlers.
     */
    public PackageDetailDialog(@NonNull Context context, SCPackage scPackage, int type, int typeAction) {
        super(context, R.style.DialogPackageStyle);
        this.scPackage = scPackage;
        this.type = type;
        this.typeAction = typeAction;
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
        }
    }

    public PackageDetailDialog(@NonNull Context context, SCPackage scPackage, String groupCode) {
        super(context, R.style.DialogPackageStyle);
        this.scPackage = scPackage;
        this.groupCode = groupCode;
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
        }
    }

    /**
     * With only an id, onCreate skips the first bind and fetches the package by this id.
     */
    public PackageDetailDialog(@NonNull Context context, String idPackage) {
        super(context, R.style.DialogPackageStyle);
        this.idPackage = idPackage;
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
        }
    }

    protected PackageDetailDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * ButterKnife routes taps on all seven ids here. Buying with the wallet radio button checked
     * goes to the wallet flow; otherwise a logged-in user is required and the dialog closes before
     * the balance purchase starts.
     */
    @OnClick({R.id.btnBuy, R.id.viewOriginPay, R.id.icCloseDialog, R.id.viewMytelPay, R.id.icCloseExplain, R.id.tvPackageDetail, R.id.icRenewExplain})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnBuy:
                if (rdMytelPay.isChecked()) {
                    handlePayMytel();
                } else {
                    // The result is later shown in a separate dialog owned by the activity, which
                    // is why the dialog can be dismissed before the request is sent.
                    if (ApplicationController.self().getReengAccountBusiness().checkUserLoginV2()) {
                        dismiss();
                        buyPackage();
                    } else {
                        ((BaseSlidingFragmentActivity) getOwnerActivity()).showDialogLogin();
                    }
                }


                break;
            case R.id.icCloseDialog:
                cancel();
                break;
            // Tapping either payment row checks its own button and clears the other, so only one
            // method is selected.
            case R.id.viewOriginPay:
                rdOriginPay.setChecked(true);
                rdMytelPay.setChecked(false);
                break;
            case R.id.viewMytelPay:
                rdMytelPay.setChecked(true);
                rdOriginPay.setChecked(false);
                // If the asynchronous link check has not yet reported a link, choosing the wallet
                // opens the link screen straight away.
                if (!isConnectedMytelpay) {
                    openWebViewConnect();
                }
                break;
            // Hides the auto-renew explanation and restores the loading and progress views to
            // their state before icRenewExplain opened it.
            case R.id.icCloseExplain:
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
        }
    }

    /**
     * requestWindowFeature must run before setContentView, and ButterKnife.bind must run after it
     * so the view ids resolve.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remove the default title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_package_detail);
        ButterKnife.bind(this);

        // Set size width
        int widthLayout = (int) (ApplicationController.self().getWidthPixels() * 0.9);
        getWindow().setLayout(widthLayout, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Binds the passed-in data first so the dialog has content before any server reply
        // arrives.
        if (scPackage != null) bindData();

        if (scPackage != null) {
            // A fetch is needed when the description list is null or empty, when its first
            // description is blank, or when the icon URL is empty; otherwise the first description
            // is rendered as HTML straight away.
            if (scPackage.getVasDescriptions() == null || scPackage.getVasDescriptions().size() == 0 ||
                    TextUtils.isEmpty(scPackage.getVasDescriptions().get(0).getDescription()) ||
                    TextUtils.isEmpty(scPackage.getIconUrl())) {
                loadPackageDetail(scPackage.getCode());
            } else
                setTextViewHTML(tvPackageDetail, scPackage.getVasDescriptions().get(0).getDescription());
        } else loadPackageDetail(idPackage);

        // The payment method section is shown only to a logged-in user.
        if (ApplicationController.self().getReengAccountBusiness().checkUserLoginV2()) {
            viewPaymentMethod.setVisibility(View.VISIBLE);
        } else {
            viewPaymentMethod.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches a package by code. When the reply carries data, that data replaces scPackage, its
     * first description (if any) is rendered, and bindData runs again against the new object.
     */
    private void loadPackageDetail(String code) {
        WSSCRestful wsscRestful = new WSSCRestful(getContext());
        wsscRestful.getPackageDetail(code, new ListenerRest<RestSCPackageDetail>() {
            @Override
            public void onResponse(RestSCPackageDetail response) {
                super.onResponse(response);
                if (response != null) {
                    SCPackage data = response.getData();
                    if (data != null) {
                        scPackage = data;
                        if (scPackage != null) {
                            // getVasDescriptions() may be missing from the server copy, so it is
                            // checked before use, as in onCreate.
                            if (scPackage.getVasDescriptions() != null && !scPackage.getVasDescriptions().isEmpty()) {
                                setTextViewHTML(tvPackageDetail, scPackage.getVasDescriptions().get(0).getDescription());
                            }
                            bindData();
                        }


                    } else if (response.getStatus() == 0 && response.getData() != null) {
                        if (response.getData().getVasDescriptions() != null && response.getData().getVasDescriptions().size() > 0 && !TextUtils.isEmpty(response.getData().getVasDescriptions().get(0).getDescription())) {
                            setTextViewHTML(tvPackageDetail, response.getData().getVasDescriptions().get(0).getDescription());
                            scPackage.setVasDescriptions(response.getData().getVasDescriptions());
                        }
                        scPackage.setName(response.getData().getName());
                        if (TextUtils.isEmpty(scPackage.getShortDes())) {
                            scPackage.setShortDes(response.getData().getShortDes());
                        }
                        if (TextUtils.isEmpty(scPackage.getIconUrl())) {
                            scPackage.setIconUrl(response.getData().getIconUrl());
                            SCImageLoader.setImage(getContext(), imgPackage, scPackage.getIconUrl());
                        }
                        for (SCVasPackageRef vasPackageRefs : response.getData().getVasPackageRefs()) {
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error != null && error.networkResponse != null) {
                    int code = error.networkResponse.statusCode;
                }
            }
        });
    }

    /**
     * Parses the HTML and swaps every URLSpan for a ClickableSpan that opens the link inside the
     * app. LinkMovementMethod is needed, or the spans never receive taps.
     */
    public void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The spans are collected into an array before the loop because makeLinkClickable removes
        // each one from the builder.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Greys out the wallet row, disables it and forces the balance option on, so the buy button
     * takes the balance path.
     */
    private void disableMytelPayPayment() {
        int colorDisable = ContextCompat.getColor(getContext(), R.color.colorDisableMytelPay);
        imgMyTelPay.setImageResource(R.drawable.ic_mytel_pay_disable);
        tvTitleMytelPay.setTextColor(colorDisable);
        tvCashback.setTextColor(colorDisable);
        rdMytelPay.setEnabled(false);
        viewMytelPay.setEnabled(false);

        rdOriginPay.setChecked(true);
        rdMytelPay.setChecked(false);
    }

    /**
     * Restores the wallet row's colours and enabled state but leaves the balance option selected;
     * the user must pick the wallet again.
     */
    private void enableMytelPay() {
        int colorEnable = ContextCompat.getColor(getContext(), R.color.colorEnableMytelPay);
        imgMyTelPay.setImageResource(R.drawable.ic_mytel_pay_rounded_new);
        tvTitleMytelPay.setTextColor(colorEnable);
        tvCashback.setTextColor(colorEnable);
        rdMytelPay.setEnabled(true);
        viewMytelPay.setEnabled(true);
    }

    /**
     * The new span copies the original's start, end and flags so it covers the same text. The
     * URLSpan is then removed so that only the new span handles the tap.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                UrlConfigHelper.getInstance(view.getContext())
                        .gotoWebViewOnMedia(ApplicationController.self(), ((BaseSlidingFragmentActivity) getOwnerActivity()), span.getURL());
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Fills the header, image, name and auto-renew switch from scPackage, then the wallet and
     * balance rows, which need a current self-care account.
     */
    private void bindData() {
        tvTitleDialog.setText(getContext().getString(R.string.title_dialog_package_detail));
        SCImageLoader.setImage(getContext(), imgPackage, scPackage.getIconUrl());
        tvTitlePackage.setText(scPackage.getName());
        switchAutoRenew.setChecked(scPackage.isRenew());

        // Only the first payment entry with the wallet partner code counts; its cashback is stored
        // and wallet use is allowed.
        for (VasPayment vasPayment : scPackage.getVasPackPayments()) {
            if ("MYTELPAY".equals(vasPayment.getPartnerCode())) {
                cashbackMytelPay = vasPayment.getCashBack();
                canUsingEmoney = true;
                break;
            }
        }
        // Without a current account, the dialog closes before any view that reads the account is
        // filled.
        if (SCUtils.getCurrentAccount() == null) {
            dismiss();
            return;
        }

        String isdn = AuthUtil.validatePhone(SCUtils.getCurrentAccount().getIsdn());
        tvTitleMytelPay.setText(isdn);
        tvTitleOriginPay.setText(isdn);
        // The formatted balance with a " Ks" suffix is placed in a string resource, and the result
        // is parsed as HTML.
        tvBalance.setText(Html.fromHtml(getContext().getString(R.string.balance_data, SCUtils.numberFormat(SCUtils.getCurrentAccount().getBalanceAccount().getBalance()) + " Ks")));
        // The link check is asynchronous, so the flag changes only when the callback fires.
        MytelPayHelper.getInstance(ApplicationController.self()).isConnectedMytelPay(((BaseSlidingFragmentActivity) getOwnerActivity()), new MytelPayHelper.Listener() {
            @Override
            public void result(boolean connectedMyTelPay) {
                isConnectedMytelpay = connectedMyTelPay;
            }
        });

        // Each toggle shows a notice dialog. Turning auto-renew on disables the wallet and forces
        // the balance option; turning it off enables the wallet again. On the first bind, the
        // setChecked call above runs before this listener is attached, so it shows no notice.
        switchAutoRenew.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AutoRenewNotifyDialog autoRenewNotify = new AutoRenewNotifyDialog(getOwnerActivity(), isChecked);
            autoRenewNotify.show();
            if (isChecked) {
                disableMytelPayPayment();
            } else {
                enableMytelPay();
            }
        });

        // Switching on a null String throws NullPointerException, so null skips the switch. "1000"
        // changes only the button label, while "1001" and "2002" hide the payment section and the
        // horizontal scroller.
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

        // Special packages leave the wallet row as it is. Other packages show the row only when a
        // wallet payment entry was found; otherwise the row is hidden and the balance option is
        // forced on.
        if (!scPackage.isSpecial()) {
            if (canUsingEmoney) {
                viewMytelPay.setVisibility(View.VISIBLE);
            } else {
                viewMytelPay.setVisibility(View.GONE);
                disableMytelPayPayment();
            }
        }

    }


    /**
     * Stops with a toast when there is no internet and silently when there is no package.
     * Otherwise it shows the loading view and sends a request with the phone number, language,
     * package code and the current auto-renew choice.
     */
    private void buyPackage() {
        if (!NetworkHelper.isConnectInternet(getContext())) {
            ((BaseSlidingFragmentActivity) getOwnerActivity()).showToast(R.string.empty_no_internet);
            return;
        }
        if (scPackage == null) return;
        viewLoading.setVisibility(View.VISIBLE);
        RegisterPackageRequest wrapData = new RegisterPackageRequest(
                SCUtils.getPhoneNumber(),
                0,
                SCUtils.getLanguage(),
                scPackage.getCode(), switchAutoRenew.isChecked());
        SelfCareAccountApi.getInstant(ApplicationController.self()).registerPackageNewApi(wrapData, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) {
                // The dialog was already dismissed before this request, so the callback checks
                // that the activity and views are still there before touching them.
                if (getOwnerActivity() == null || viewLoading == null) {
                    return;
                }
                // The view updates and the result dialog are posted to the activity's UI thread,
                // because the callback is not assumed to run there.
                getOwnerActivity().runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A missing errorCode defaults to -1 and so counts as a failure; only 0
                        // means the package was registered.
                        int errorCode = jsonObject.optInt("errorCode", -1);
                        String message = jsonObject.optString("message");
                        if (getOwnerActivity() != null && viewLoading != null) {
                            viewLoading.setVisibility(View.GONE);
                        }
                        // On success the dialog closes, two sticky events are posted so that
                        // subscribers registering later still receive them, the balance is
                        // refreshed and a confirmation-SMS message is shown.
                        if (errorCode == 0) {
                            dismiss();
                            EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                            EventBus.getDefault().postSticky(new SCEventDailyQuest(true, null));
                            WSSCRestful wsscRestful = new WSSCRestful(getContext());
                            wsscRestful.changeInfoBalance();
                            String messageSuccess = getContext().getString(R.string.please_check_confirmed_sms);
                            showResultPAWDialog(true, messageSuccess);
                        } else {
                            showResultPAWDialog(false, message);
                        }
                    } catch (JSONException e) {
                        if (getOwnerActivity() != null) {
                            if (!getOwnerActivity().isFinishing()) {
                                String messageError = getContext().getString(R.string.e500_internal_server_error);
                                showResultPAWDialog(false, messageError);
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Skips the error dialog when the activity is gone or finishing; otherwise it
                // hides the loading view and shows the error message.
                if (getOwnerActivity() == null || getOwnerActivity().isFinishing()) {
                    return;
                }
                getOwnerActivity().runOnUiThread(() -> {
                    viewLoading.setVisibility(View.GONE);
                    showResultPAWDialog(false, errorMsg);
                });
            }
        });
    }

    /**
     * Returns early so no result dialog is attached to a missing or finishing activity.
     */
    private void showResultPAWDialog(boolean isSuccess, String message) {
        if (getOwnerActivity() == null || getOwnerActivity().isFinishing()) {
            return;
        }
        DialogResultPAW dialogResultPAW = new DialogResultPAW(((BaseSlidingFragmentActivity) getOwnerActivity()), isSuccess, message);
        dialogResultPAW.show();
    }

    /**
     * Asks the helper for a fresh link state instead of reading the cached flag. The lambda
     * parameter shadows the field, so the field itself is left unchanged here.
     */
    private void handlePayMytel() {
        MytelPayHelper mytelPayHelper = MytelPayHelper.getInstance(ApplicationController.self());
        mytelPayHelper.isConnectedMytelPay(((BaseSlidingFragmentActivity) getOwnerActivity()), isConnectedMytelpay -> {
            if (isConnectedMytelpay) {
                openWebView();
            } else {
                openWebViewConnect();
            }
        });
    }

    /**
     * Builds the payment JSON from the account number, the package id and its price, and hands it
     * to the web dialog. Only a successful result closes this dialog, posts the account event and
     * shows the confirmation message; other results leave the dialog open.
     */
    private void openWebView() {
        if (scPackage == null || getOwnerActivity() == null || getOwnerActivity().isFinishing()) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNumber", ApplicationController.self().getReengAccountBusiness().getCurrentAccount().getJidNumber());
            jsonObject.put("payFor", "Mytel");
            jsonObject.put("item", scPackage.getId());
            jsonObject.put("amount", scPackage.getPrice());
            WebViewDialog webViewDialog = new WebViewDialog(ApplicationController.self(), ((BaseSlidingFragmentActivity) getOwnerActivity()), jsonObject.toString(), 3);
            webViewDialog.getObservableDataResult().subscribe(new Consumer<DataWebResult>() {
                @Override
                public void accept(DataWebResult data) throws Exception {
                    if (data.isSuccess) {
                        dismiss();
                        EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                        String message = ApplicationController.self().getString(R.string.please_check_confirmed_sms);
                        showResultPAWDialog(true, message);
                    }
                }
            });
            webViewDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a current account for the formatted phone number passed to the link screen.
     */
    private void openWebViewConnect() {
        if (SCUtils.getCurrentAccount() == null) return;
        getOwnerActivity().startActivity(ConnectMytelPayActivity
                .getCallingIntent(getContext(), 2, SCUtils.formatPhoneNumber(SCUtils.getCurrentAccount().getIsdn())));
    }

    /**
     * Registration is paired with unregistration in onStop, because EventBus rejects a second
     * registration of the same subscriber; on registering, the latest sticky wallet event is
     * delivered at once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. It marks the wallet as linked, then resets the helper and re-runs
     * its link and account checks with no callbacks.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MytelPayEvent event) {
        isConnectedMytelpay = true;
        MytelPayHelper.getInstance(ApplicationController.self()).resetState();
        MytelPayHelper.getInstance(ApplicationController.self()).checkConnectedMytelPay(null, null);
        MytelPayHelper.getInstance(ApplicationController.self()).checkHaveAccount(null, null);
    }
}
