/*
 * Gift dialog that collects and validates a recipient number and also shows the package's benefit,
 * validity, price, code and an expandable HTML description. bindView fills these from the
 * SCPackage passed in when it already has a first description and an icon URL. Otherwise
 * loadPackageDetail fetches the package by code and fills the views when the response arrives.
 * Links in the description are rewritten so a tap opens an in-app web view through the owner
 * activity. Phone entry, the sticky SCRechargeEvent subscription, the warning background and the
 * hand-off to ConfirmCommonDialog on the gift button work as in GiftConfirmationDialog.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.auth.AuthUtil;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCVasPackageRef;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackageDetail;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftConfirmationDialogV2 extends Dialog {
    @BindView(R.id.viewLoading)
    View viewLoading;
    @BindView(R.id.btnGift)
    View btnGift;
    @BindView(R.id.tvBenefit)
    AppCompatTextView tvBenefit;
    @BindView(R.id.edtPhone)
    AppCompatEditText edtPhone;
    @BindView(R.id.tvValidity)
    AppCompatTextView tvValidity;
    @BindView(R.id.tvPoint)
    AppCompatTextView tvPoint;
    @BindView(R.id.viewInput)
    View viewInput;
    @BindView(R.id.tvCode)
    AppCompatTextView tvCode;
    /**
     * Set up with a line count, label colors and see-more or see-less labels each time a
     * description is put into it.
     */
    @BindView(R.id.tvPackageDetail)
    ShowMoreTextView tvPackageDetail;

    /**
     * Set when a rejected number gave the input box the warning background; the text watcher
     * clears it on the next non-empty edit.
     */
    private boolean isWarning;
    private SCPackage scPackage;
    private Unbinder unbinder;
    private BaseSlidingFragmentActivity activity;

    /**
     * getOwnerActivity(), used by the click handlers, link taps and giftPackage, is set here only
     * when the context is a BaseSlidingFragmentActivity.
     */
    public GiftConfirmationDialogV2(Context context, SCPackage sCPackage) {
        super(context, R.style.DialogPackageStyle);
        this.scPackage = sCPackage;
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
        }
    }

    /**
     * Leaves scPackage null.
     */
    public GiftConfirmationDialogV2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gift_confirmation_v2);
        unbinder = ButterKnife.bind(this);
        // Registers before bindView; any pending sticky SCRechargeEvent is delivered during this
        // call, on the main thread.
        EventBus.getDefault().register(this);
        // Runs after ButterKnife.bind because it either writes to the bound views directly or
        // starts a request whose callback does.
        bindView();
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a non-empty edit after a warning restores the normal background; clearing
                // the field keeps the warning look.
                if (editable.length() > 0 && isWarning) {
                    isWarning = false;
                    viewInput.setBackgroundResource(R.drawable.bg_edt_input_confirm_dialog);
                }
            }
        });
    }

    /**
     * btnCancel and icCloseDialog both go through cancel(); icContact leaves the dialog open and
     * registered, so a sticky SCRechargeEvent posted meanwhile reaches onMessageEvent.
     */
    @OnClick({R.id.btnGift, R.id.btnCancel, R.id.icCloseDialog, R.id.icContact, R.id.icExplain})
    public void onClickView(View v) {
        if (v.getId() == R.id.btnGift) {
            giftPackage();
        } else if (v.getId() == R.id.btnCancel || v.getId() == R.id.icCloseDialog) {
            cancel();
        }  else if (v.getId() == R.id.icContact) {
            Intent intent = new Intent(getOwnerActivity(), ChooseContactActivity.class);
            intent.putExtra("action_type", 47);
            getOwnerActivity().startActivity(intent);
        } else if (v.getId() == R.id.icExplain) {
            ExplainRedesignDialog explainDialog = new ExplainRedesignDialog(getOwnerActivity(), R.string.gift_explain_des, R.string.gift_explain_title);
            explainDialog.show();
        }
    }

    private void bindView() {
        if (scPackage != null) {
            // The local path needs four checks to pass: a non-null and non-empty description list,
            // a non-empty first description and a non-empty icon URL. A package with a description
            // but no icon URL is fetched again, even though this dialog binds no icon view.
            if (scPackage.getVasDescriptions() != null && scPackage.getVasDescriptions().size() != 0 &&
                    !TextUtils.isEmpty(scPackage.getVasDescriptions().get(0).getDescription()) && !TextUtils.isEmpty(scPackage.getIconUrl())) {
                // An empty short description shows as "---".
                tvBenefit.setText(TextUtils.isEmpty(scPackage.getShortDes()) ? "---" : scPackage.getShortDes());
                // Values above 1 take the plural label and anything else the singular, e.g. 30
                // gives "30 " plus sc_days, while 1 or 0 gives "1 " or "0 " plus sc_day.
                if (scPackage.getValidity() > 1) {
                    tvValidity.setText(scPackage.getValidity() + " " + tvValidity.getContext().getString(R.string.sc_days));
                } else {
                    tvValidity.setText(scPackage.getValidity() + " " + tvValidity.getContext().getString(R.string.sc_day));
                }
                tvPoint.setText(SCUtils.numberFormat(scPackage.getPrice()) + " Ks");
                tvCode.setText(scPackage.getCode());
                setTextViewHTML(tvPackageDetail,
                        scPackage.getVasDescriptions().get(0).getDescription());
                // Collapsed to four lines; here both labels use color_FF7F00 and the show-less
                // label is non-empty, unlike the fetched path.
                tvPackageDetail.setShowingLine(4);
                tvPackageDetail.setShowMoreTextColor(getContext().getResources().getColor(R.color.color_FF7F00));
                tvPackageDetail.setShowLessTextColor(getContext().getResources().getColor(R.color.color_FF7F00));
                tvPackageDetail.addShowMoreText(getContext().getString(R.string.label_sc_see_more));
                tvPackageDetail.addShowLessText(getContext().getString(R.string.see_less));
            } else {
                // The views stay unfilled until the fetch by code responds.
                loadPackageDetail(scPackage.getCode());
            }
        } else {
            loadPackageDetail(scPackage.getCode());
        }
    }

    private void giftPackage() {
        Region loginRegion = ApplicationController.self().getLoginBusiness().getRegionByRegionCode("MM");
        // The number is checked against the region found by code "MM"; a null result from
        // validatePhone counts as invalid.
        String phone = AuthUtil.validatePhone(edtPhone.getText().toString().trim(), loginRegion.getRegionCode());
        if (phone == null) {
            ((BaseSlidingFragmentActivity) getOwnerActivity()).showToast(getContext().getString(R.string.phone_number_invalid));
            edtPhone.requestFocus();
            viewInput.setBackgroundResource(R.drawable.bg_edt_input_confirm_dialog_warning);
            isWarning = true;
            return;
        }
        if (!NetworkHelper.isConnectInternet(getContext())) {
            ((BaseSlidingFragmentActivity) getOwnerActivity()).showToast(R.string.empty_no_internet);
            return;
        }
        // scPackage may by now be the fetched package, whose code is sent here.
        ConfirmCommonDialog dialog = new ConfirmCommonDialog(getOwnerActivity(), null,
                2, scPackage.getCode(), "", "", "");
        dialog.setRecipient(phone);
        dialog.show();
        // Closes with dismiss(), which leaves views bound and gift_package_tag requests running
        // and only leaves the event bus; cancel() would do all three.
        dismiss();
    }

    /**
     * Html.fromHtml parses the markup, then each URLSpan is swapped for a ClickableSpan over the
     * same range. Taps then open the in-app web view instead of the default URL handling.
     * LinkMovementMethod is what makes the spans respond to taps in a TextView.
     */
    public void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // getSpans returns an array, so the replacements made in the loop do not change what it
        // iterates.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        // Range and flags are read before removeSpan, since a removed span no longer has a
        // position in the builder.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                UrlConfigHelper.getInstance(view.getContext());
                // Opens the span's URL through the owner activity, cast to
                // BaseSlidingFragmentActivity.
                UrlConfigHelper.gotoWebViewOnMedia(ApplicationController.self(), (BaseSlidingFragmentActivity) getOwnerActivity(), span.getURL());
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Fetches the package by code and fills the views in the success callback; the error callback
     * changes no view.
     */
    private void loadPackageDetail(String code) {
        WSSCRestful serviceChannels = new WSSCRestful(getContext());
        serviceChannels.getPackageDetail(code, new ListenerRest<RestSCPackageDetail>() {
            @Override
            public void onResponse(RestSCPackageDetail rest) {
                super.onResponse(rest);
                // cancel() unbinds through ButterKnife, which clears the view fields, so a
                // response arriving after cancel ends here.
                if (tvPackageDetail == null) {
                    return;
                }
                if (rest != null) {
                    SCPackage packageDetail = rest.getData();
                    if (packageDetail != null) {
                        // The fetched package replaces the one passed in, so its code is the one
                        // giftPackage later sends.
                        scPackage = packageDetail;
                        if (scPackage != null) {
                            // Here the description list is checked for null, as in bindView.
                            // The show-less label is empty, so once expanded the
                            // text offers no collapse link.
                            if (scPackage.getVasDescriptions() != null && !scPackage.getVasDescriptions().isEmpty()) {
                                setTextViewHTML(tvPackageDetail,
                                        scPackage.getVasDescriptions().get(0).getDescription());
                                tvPackageDetail.setShowingLine(4);
                                tvPackageDetail.setShowMoreTextColor(getContext().getResources().getColor(R.color.color_FF7F00));
                                tvPackageDetail.addShowMoreText(getContext().getString(R.string.see_more));
                                tvPackageDetail.addShowLessText("");
                            }
                            // These fields are filled even when the fetched package has no
                            // description, unlike bindView, which needs one.
                            tvBenefit.setText(TextUtils.isEmpty(scPackage.getShortDes()) ? "---" : scPackage.getShortDes());
                            if (scPackage.getValidity() > 1) {
                                tvValidity.setText(scPackage.getValidity() + " " + tvValidity.getContext().getString(R.string.sc_days));
                            } else {
                                tvValidity.setText(scPackage.getValidity() + " " + tvValidity.getContext().getString(R.string.sc_day));
                            }
                            tvPoint.setText(SCUtils.numberFormat(scPackage.getPrice()) + " Ks");
                            tvCode.setText(scPackage.getCode());
                        }
                    } else if (rest.getStatus() == 0 && rest.getData() != null) {
                        if (rest.getData().getVasDescriptions() != null && rest.getData().getVasDescriptions().size() > 0
                                && !TextUtils.isEmpty(rest.getData().getVasDescriptions().get(0).getDescription())) {
                            setTextViewHTML(tvPackageDetail,
                                    rest.getData().getVasDescriptions().get(0).getDescription());
                            tvPackageDetail.setShowingLine(4);
                            tvPackageDetail.setShowMoreTextColor(getContext().getResources().getColor(R.color.color_FF7F00));
                            tvPackageDetail.addShowMoreText(getContext().getString(R.string.see_more));
                            tvPackageDetail.addShowLessText("");
                            scPackage.setVasDescriptions(rest.getData().getVasDescriptions());
                        }

                        scPackage.setName(rest.getData().getName());
                        if (TextUtils.isEmpty(scPackage.getShortDes())) {
                            scPackage.setShortDes(rest.getData().getShortDes());
                        }
                        if (TextUtils.isEmpty(scPackage.getIconUrl())) {
                            scPackage.setIconUrl(rest.getData().getIconUrl());
                        }

                        for (SCVasPackageRef ref : rest.getData().getVasPackageRefs()) {
                        }
                    } else if (rest.getStatus() == 401) {
                    } else {
                    }
                }
            }
        }, new Response.ErrorListener() {
            // On failure the dialog keeps whatever bindView left, which on the fetch path means
            // unfilled views.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (volleyError != null
                        && volleyError.networkResponse != null) {
                    int errorCode = volleyError.networkResponse.statusCode;
                }
            }
        });
    }

    @Override
    public void cancel() {
        unbinder.unbind();
        // On Android, super.cancel() also dismisses the dialog, which runs the overridden
        // dismiss() below.
        super.cancel();
        // Cancels in-flight requests tagged gift_package_tag on the shared SelfCareAccountApi
        // instance.
        SelfCareAccountApi.getInstant(ApplicationController.self()).
                canncelPendingRequest("gift_package_tag");
        EventBus.getDefault().unregister(this);

        InputMethodUtils.hideSoftKeyboard(edtPhone, getOwnerActivity());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The isRegistered check lets dismiss run after cancel, or a second time, without
        // unregistering an object that is no longer registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sticky main-thread delivery fills the phone from the contact picker or a number posted
     * earlier. The sticky event is then removed, so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SCRechargeEvent event) {
        if (event != null) {
            // A null or empty number leaves the field as typed.
            if (!TextUtils.isEmpty(event.getPhoneNumber())) {
                edtPhone.setText(event.getPhoneNumber());
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
