/*
 * Shows the detail screen for one self-care service package passed in the fragment arguments. It
 * fills the header from that object at once, then fetches the full record by package code to fill
 * in the description, the cover, any empty fields and the action button's state. The one action
 * button takes one of three paths: open a download link, confirm through a popup built from the
 * package text, or check a wallet connection and offer a payment choice. Fields packageData, type,
 * isShowDownload and linkDownload are shared between the load path and the click handlers;
 * doSubmit sends the register request and puts the button label back afterwards.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.WebViewActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.mytelpay.DataWebResult;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.mytelpay.WebViewDialog;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCVasDesciption;
import com.jalrolix.mocha.module.selfcare.model.SCVasPackageRef;
import com.jalrolix.mocha.module.selfcare.model.VasPayment;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.request.RegisterPackageRequest;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackageDetail;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.selfcare.widget.SelectPaymentBottomSheetDialog;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.HyperlinkListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one package; the package object is read from the arguments on each load and
 * then changed in place as the server responds and as registrations succeed.
 */
public class SCPackageDetailFragment extends BaseFragment {
    private ApplicationController app;
    private ImageView imvImage;
    private ImageView imvCover;
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvShortDes;
    private TextView tvDescription;
    private LoadingViewSC loadingView;
    private TextView btnSubmit;
    private ImageView btnBack;
    private RoundTextView btnSearchYourSong;
    /**
     * Set to true only when the detail response lists an Android reference with a non-empty href.
     * Nothing in this class sets it back to false, so a reload keeps download mode once it has
     * been turned on.
     */
    boolean isShowDownload = false;
    /**
     * Target opened by the button while isShowDownload is true; the value is the href of the first
     * matching Android reference.
     */
    String linkDownload = "";
    /**
     * Starts as the serialized "DATA" argument. Later code writes server-filled name, short
     * description, icon and the flipped register flag into it, so click handlers see the newest
     * values.
     */
    private SCPackage packageData;
    /**
     * Read from "KEY_FROM_SOURCE". With 1 the button toggles between subscribe and unsubscribe
     * from the package's register flag; any other value, including the 0 that getInt returns when
     * the key is absent, gives the one-shot register and buy-again labels.
     */
    private int type;

    /**
     * The bundle should carry "DATA" (an SCPackage) and "KEY_FROM_SOURCE" (an int); loadData reads
     * both keys.
     */
    public static SCPackageDetailFragment newInstance(Bundle bundle) {
        SCPackageDetailFragment fragment = new SCPackageDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cached application object is later handed to the payment helper and to the payment
        // web dialog.
        this.app = ApplicationController.self();
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_package_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initView must run before loadData, because loadData writes into the bound views and the
        // loading widget right away.
        initView(view);
        loadData();
        return view;
    }

    /**
     * Also called again from the loading widget's error tap, so it re-reads the arguments and
     * sends a fresh request each time.
     */
    private void loadData() {
        loadingView.loadBegin();
        Bundle agrument = getArguments();
        packageData = (SCPackage) agrument.getSerializable("DATA");
        type = agrument.getInt("KEY_FROM_SOURCE");
        // With no package the loading state stays on and no request goes out.
        if (packageData == null) return;
        tvTitle.setText(packageData.getName());
        tvName.setText(packageData.getName());
        tvShortDes.setText(packageData.getShortDes());
        SCImageLoader.setImage(mActivity, imvImage, packageData.getIconUrl());
        // The label is set from local data before the server answers; the response can later hide
        // the button or relabel it for download.
        if (type == 1) {
            if (packageData.isRegister()) {
                btnSubmit.setText(mActivity.getString(R.string.sc_unsubcribe));
            } else {
                btnSubmit.setText(mActivity.getString(R.string.sc_subcribe));
            }
            // In toggle mode getId() must not be null here; only a package with this exact id gets
            // the extra button.
            if (packageData.getId().equals("CRBT")){
                btnSearchYourSong.setVisibility(View.VISIBLE);
                btnSearchYourSong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the in-app web activity full screen with a fixed data extra; this
                        // does not depend on the package fields.
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("data", "tones.example");
                        intent.putExtra("webview_fullscreen", true);
                        startActivity(intent);
                    }
                });
            }
        } else {
            btnSubmit.setText(mActivity.getString(R.string.sc_register));
        }
        WSSCRestful wsScRestful = new WSSCRestful(mActivity);
        // The detail request is keyed by package code, not by id.
        wsScRestful.getPackageDetail(packageData.getCode(), new ListenerRest<RestSCPackageDetail>() {
            @Override
            public void onResponse(RestSCPackageDetail response) {
                super.onResponse(response);
                if (response != null) {
                    // Only status 0 together with a non-null data object counts as success, and
                    // only that branch ends the loading state.
                    if (response.getStatus() == 0 && response.getData() != null) {
                        loadingView.loadFinish();
                        SCImageLoader.setImage(mActivity, imvCover, response.getData().getIconUrl());
                        // Only the first description entry is used, and only when its text is
                        // non-empty; otherwise tvDescription keeps whatever the layout gave it.
                        if (response.getData().getVasDescriptions() != null && response.getData().getVasDescriptions().size() > 0 && !TextUtils.isEmpty(response.getData().getVasDescriptions().get(0).getDescription())) {
                            setTextViewHTML(tvDescription, response.getData().getVasDescriptions().get(0).getDescription());
                        }
                        // Server values fill only the fields the passed package left empty, and
                        // they are stored back so the header and later clicks stay consistent.
                        if (TextUtils.isEmpty(packageData.getName())) {
                            packageData.setName(response.getData().getName());
                            tvTitle.setText(packageData.getName());
                            tvName.setText(packageData.getName());
                        }
                        if (TextUtils.isEmpty(packageData.getShortDes())) {
                            packageData.setShortDes(response.getData().getShortDes());
                            tvShortDes.setText(packageData.getShortDes());
                        }
                        if (TextUtils.isEmpty(packageData.getIconUrl())) {
                            packageData.setIconUrl(response.getData().getIconUrl());
                            SCImageLoader.setImage(mActivity, imvImage, packageData.getIconUrl());
                        }
                        // Registerability sets visibility first; a usable download link below can
                        // still force the button visible.
                        if (response.getData().isRegisterable()) {
                            btnSubmit.setVisibility(View.VISIBLE);
                        } else {
                            btnSubmit.setVisibility(View.GONE);
                        }
                        // getVasPackageRefs() must not be null here. The loop stops at the first
                        // reference whose OS type is exactly "Android" and whose href is
                        // non-empty.
                        for (SCVasPackageRef item : response.getData().getVasPackageRefs()
                        ) {
                            if ("Android".equals(item.getOsType()) && !TextUtils.isEmpty(item.getHref())) {
                                isShowDownload = true;
                                linkDownload = item.getHref();
                                break;
                            }
                        }
                        // Example: registerable false plus an Android href gives a visible button
                        // with the download label, and clicks then open linkDownload.
                        if (isShowDownload) {
                            btnSubmit.setVisibility(View.VISIBLE);
                            btnSubmit.setText(mActivity.getString(R.string.sc_download));
                        }
                    } else if (response.getStatus() == 401 || response.getStatus() == 403) {
                        loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                    } else loadingView.loadError();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The same 401/403 check applies to HTTP errors, where the code comes from the
                // network response instead of the body.
                if (error != null && error.networkResponse != null && (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403)) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else loadingView.loadError();
            }
        });

    }

    /**
     * Binds every view and wires all listeners; it runs once per created view, before any data is
     * loaded.
     */
    private void initView(View view) {
        imvImage = view.findViewById(R.id.imvImage);
        imvCover = view.findViewById(R.id.imvCover);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvName = view.findViewById(R.id.tvName);
        tvDescription = view.findViewById(R.id.tvDescription);
        tvShortDes = view.findViewById(R.id.tvShortDes);
        loadingView = view.findViewById(R.id.loading_view);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        btnBack = view.findViewById(R.id.btnBack);
        btnSearchYourSong = view.findViewById(R.id.btnSearchYourSong);
        // Sets the normal button background; doSubmit switches it to gray while a request is in
        // flight, and its callbacks set it back.
        btnSubmit.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a package is loaded. The order is fixed: download link
                // first, then the popup confirmation, then the payment path.
                if (packageData != null) {
                    if (isShowDownload) {
                        UrlConfigHelper.getInstance(mActivity).gotoWebViewOnMedia(ApplicationController.self(), mActivity, linkDownload);
                    }else{
                        // Only a non-empty first popup text opens the confirm dialog. When the
                        // package is registered the unsubscribe popup text is shown instead,
                        // though the check itself looks only at the subscribe popup.
                        if(packageData.getVasDescriptions() != null && packageData.getVasDescriptions().size() > 0 && !TextUtils.isEmpty(packageData.getVasDescriptions().get(0).getPopup())){
                            String message = packageData.isRegister() ? packageData.getVasDescriptions().get(0).getUnsPopup() : packageData.getVasDescriptions().get(0).getPopup();
                            // The "#phone" placeholder becomes the current phone number, e.g.
                            // "Send to #phone?" becomes "Send to " plus the number plus "?".
                            if(message != null && message.contains("#phone")){
                                message = message.replace("#phone", SCUtils.getPhoneNumber());
                            }
                            DialogConfirm dialogConfirm = new DialogConfirm(mActivity, false);
                            dialogConfirm.setLabel(mActivity.getString(R.string.confirm));
                            dialogConfirm.setMessage(message);
                            // The message is rendered as HTML; links tapped inside it open through
                            // the in-app web view handler set just below.
                            dialogConfirm.setUseHtml(true);
                            dialogConfirm.setNegativeLabel(mActivity.getString(R.string.cancel));
                            dialogConfirm.setPositiveLabel(mActivity.getString(R.string.ok));
                            dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                                @Override
                                public void onPositive(Object result) {
                                    // Confirming sends the register request directly, skipping the
                                    // payment choice.
                                    doSubmit();
                                }
                            });
                            dialogConfirm.setHyperLinkListener(new HyperlinkListener() {
                                @Override
                                public void onClickHyperLink(String link) {
                                    UrlConfigHelper.getInstance(mActivity).gotoWebViewOnMedia(ApplicationController.self(), mActivity, link);
                                }
                            });
                            dialogConfirm.setButtonTextColor(mActivity.getResources().getColor(R.color.sc_primary));
                            if (!dialogConfirm.isShowing()) {
                                dialogConfirm.show();
                            }
                        }else{
                            // The connection check is asynchronous and needs the host activity to
                            // be a BaseSlidingFragmentActivity, because of this cast.
                            MytelPayHelper.getInstance(app).isConnectedMytelPay((BaseSlidingFragmentActivity) getActivity(), new MytelPayHelper.Listener() {
                                @Override
                                public void result(boolean isConnectedMytelPay) {
                                    if(isConnectedMytelPay){
                                        // Cashback comes from the first payment entry with partner
                                        // code "MYTELPAY", or stays 0 if none matches. For
                                        // example, entries [OTHER, MYTELPAY with cashback 5] give
                                        // 5. getVasPackPayments() must not be null on this path.
                                        int cashBack = 0;
                                        for (VasPayment payment : packageData.getVasPackPayments()) {
                                            if("MYTELPAY".equals(payment.getPartnerCode())){
                                                cashBack = payment.getCashBack();
                                                break;
                                            }
                                        }
                                        SelectPaymentBottomSheetDialog paymentBottomSheetDialog = SelectPaymentBottomSheetDialog.newInstance(0, cashBack);
                                        paymentBottomSheetDialog.setPositiveListener(new PositiveListener<Integer>() {
                                            @Override
                                            public void onPositive(Integer result) {
                                                // A result of 0 starts the wallet payment dialog;
                                                // any other result uses the normal register request.
                                                if(result == 0){
                                                    handlePayMytel();
                                                }else{
                                                    doSubmit();
                                                }
                                            }
                                        });
                                        paymentBottomSheetDialog.show(getChildFragmentManager(), SelectPaymentBottomSheetDialog.class.getName());
                                    }else{
                                        // Without a wallet connection the request goes straight to
                                        // doSubmit, with no payment choice shown.
                                        doSubmit();
                                    }
                                }
                            });

                        }

                    }
                }
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        // Tapping the error state reloads the whole screen, including the arguments and the detail
        // request.
        loadingView.setLoadingErrorListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        // The retry button opens the account activity instead of reloading this screen.
        loadingView.setBtnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SCAccountActivity.class);
                mActivity.startActivity(intent);
            }
        });
    }

    /**
     * Builds a JSON payload from the current account number, a fixed payFor value, the package id
     * and the price, and passes it as a string to the payment web dialog. Only a successful result
     * changes the screen; unsuccessful results are ignored, and a JSON build failure just prints
     * the stack trace.
     */
    private void handlePayMytel() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phoneNumber", ApplicationController.self().getReengAccountBusiness().getCurrentAccount().getJidNumber());
            jsonObject.put("payFor", "Mytel");
            jsonObject.put("item", packageData.getId());
            jsonObject.put("amount", packageData.getPrice());

            WebViewDialog webViewDialog = new WebViewDialog(app, mActivity, jsonObject.toString(), 3);
            // The result subscriber updates the button and posts the account event through
            // updateAfterBuyMytelpPaySuccess.
            webViewDialog.getObservableDataResult().subscribe(new Consumer<DataWebResult>() {
                @Override
                public void accept(DataWebResult dataWebResult) throws Exception {
                    if(dataWebResult.isSuccess){
                        updateAfterBuyMytelpPaySuccess();
                    }
                }
            });
            webViewDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void gotoWebViewMytelPay(String data) {}

    /**
     * Sends the register request with the phone number, language and package code. The flag sent
     * matches the current register state in toggle mode, so a registered package sends 1 and an
     * unregistered one sends 0; in other modes it is always 0.
     */
    private void doSubmit(){
        if(packageData != null){
            int userRegister;
            if (type == 1) {
                userRegister = packageData.isRegister() ? 1 : 0;
            } else {
                userRegister = 0;
            }
            // The gray background and processing label mark the request as in flight; every
            // callback below restores the normal background.
            btnSubmit.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_gray));
            btnSubmit.setText(mActivity.getString(R.string.sc_processcing));
            SelfCareAccountApi.getInstant(ApplicationController.self()).registerPackage(new RegisterPackageRequest(SCUtils.getPhoneNumber(), userRegister, SCUtils.getLanguage(), packageData.getCode()), new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A missing errorCode defaults to -1, so it counts as failure. The server
                        // message is shown as a toast in every case, even when it is empty.
                        int errorCode = jsonObject.optInt("errorCode", -1);
                        String message = jsonObject.optString("message");
                        mActivity.showToast(message);
                        if (errorCode == 0) {
                            //update
                            EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                            // UI changes are posted to the main thread, since the callback thread
                            // is not guaranteed here.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    btnSubmit.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                    if (type == 1) {
                                        // Success flips the local register flag before relabeling.
                                        // Example: registered true becomes false, so the label
                                        // turns back to subscribe.
                                        packageData.setRegister(!packageData.isRegister());
                                        if(packageData.isRegister()){
                                            btnSubmit.setText(mActivity.getString(R.string.sc_unsubcribe));
                                        }else{
                                            btnSubmit.setText(mActivity.getString(R.string.sc_subcribe));
                                        }
                                    } else {
                                        // Outside toggle mode a success switches the label to buy
                                        // again and leaves the flag as it was.
                                        btnSubmit.setText(mActivity.getString(R.string.sc_buy_again));
                                    }
                                }
                            });

                        } else {
                            // On failure the flag is unchanged, so the label returns to what it
                            // showed before the tap.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    btnSubmit.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                    if (type == 1) {
                                        if(packageData.isRegister()){
                                            btnSubmit.setText(mActivity.getString(R.string.sc_unsubcribe));
                                        }else{
                                            btnSubmit.setText(mActivity.getString(R.string.sc_subcribe));
                                        }
                                    } else {
                                        btnSubmit.setText(mActivity.getString(R.string.sc_register));
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "JSONException", e);
                        mActivity.showToast(R.string.e601_error_but_undefined);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btnSubmit.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                                if (type == 1) {
                                    if(packageData.isRegister()){
                                        btnSubmit.setText(mActivity.getString(R.string.sc_unsubcribe));
                                    }else{
                                        btnSubmit.setText(mActivity.getString(R.string.sc_subcribe));
                                    }
                                } else {
                                    btnSubmit.setText(mActivity.getString(R.string.sc_register));
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(int statusCode, String message) {
                    mActivity.showToast(message);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnSubmit.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_sc_button));
                            if (type == 1) {
                                if(packageData.isRegister()){
                                    btnSubmit.setText(mActivity.getString(R.string.sc_unsubcribe));
                                }else{
                                    btnSubmit.setText(mActivity.getString(R.string.sc_subcribe));
                                }
                            } else {
                                btnSubmit.setText(mActivity.getString(R.string.sc_register));
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public String getName() {
        return "SCPackageDetailFragment";
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests filed under the package-detail endpoint string before the views
        // are torn down.
        VolleyHelper.getInstance(ApplicationController.self()).cancelPendingRequests("https://apis.carrier.example/csm/v1.0/api/vas-package");
        super.onDestroyView();
    }


    /**
     * Turns the HTML into spans and swaps each URL span for one that opens links inside the app;
     * the movement method is needed for the links to react to taps.
     */
    public void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Collects URL spans across the whole converted text, so every link in the description
        // gets replaced.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Keeps the original span's start, end and flags, so the clickable replacement covers exactly
     * the same characters.
     */
    public void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                UrlConfigHelper.getInstance(view.getContext()).gotoWebViewOnMedia(ApplicationController.self(), mActivity, span.getURL());
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // Removing the original span means only the in-app handler runs when the link is tapped.
        strBuilder.removeSpan(span);
    }

    /**
     * Mirrors the success path of doSubmit for wallet payments. The button background is not reset
     * here because this path never turns it gray.
     */
    public void updateAfterBuyMytelpPaySuccess(){
        EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
        if (type == 1) {
            // In toggle mode the flag flips just as in doSubmit; other modes get the buy-again
            // label.
            packageData.setRegister(!packageData.isRegister());
            if(packageData.isRegister()){
                btnSubmit.setText(mActivity.getString(R.string.sc_unsubcribe));
            }else{
                btnSubmit.setText(mActivity.getString(R.string.sc_subcribe));
            }
        } else {
            btnSubmit.setText(mActivity.getString(R.string.sc_buy_again));
        }
    }
}
