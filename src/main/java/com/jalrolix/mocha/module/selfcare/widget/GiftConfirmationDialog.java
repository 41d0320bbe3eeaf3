/*
 * Collects a recipient phone number for gifting a package, shows the package icon, and passes the
 * number to a ConfirmCommonDialog to finish the gift. onCreate binds the views, loads the icon and
 * registers for sticky SCRechargeEvent posts, which can fill the phone field. The gift button
 * validates the number and checks connectivity before the hand-off. A failure shows a toast, and a
 * bad number also gives the input box a warning background until the user types again. Both cancel
 * and dismiss take the dialog off the event bus.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.auth.AuthUtil;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftConfirmationDialog extends Dialog {

    @BindView(R.id.viewLoading)
    View viewLoading;
    @BindView(R.id.viewInput)
    View viewInput;
    @BindView(R.id.imgPackage)
    AppCompatImageView imgPackage;
    @BindView(R.id.edtPhone)
    AppCompatEditText edtPhone;
    @BindView(R.id.btnGift)
    View btnGift;

    /**
     * Set when a rejected number gave the input box the warning background; the text watcher
     * clears it on the next non-empty edit.
     */
    private boolean isWarning;

    private SCPackage scPackage;
    private Unbinder unbinder;
    private BaseSlidingFragmentActivity activity;

    /**
     * getOwnerActivity(), which the click handlers and giftPackage rely on, is set here only when
     * the context is a BaseSlidingFragmentActivity.
     */
    public GiftConfirmationDialog(Context context, SCPackage sCPackage) {
        super(context, R.style.DialogPackageStyle);
        this.scPackage = sCPackage;
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
        }
    }

    /**
     * Leaves scPackage null, so bindView loads no icon.
     */
    public GiftConfirmationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gift_confirmation);
        // Views must be bound before bindView and the text watcher below use them.
        unbinder = ButterKnife.bind(this);
        bindView();
        // Registering delivers any pending sticky SCRechargeEvent during this call, on the main
        // thread, so edtPhone must already be bound.
        EventBus.getDefault().register(this);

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
     * btnCancel and icCloseDialog both go through cancel(), which also unbinds views and cancels
     * requests tagged gift_package_tag.
     */
    @OnClick({R.id.btnGift, R.id.btnCancel, R.id.icCloseDialog, R.id.icContact, R.id.icExplain})
    public void onClickView(View v) {
        if (v.getId() == R.id.btnGift) {
            giftPackage();
        } else if (v.getId() == R.id.btnCancel || v.getId() == R.id.icCloseDialog) {
            cancel();
        }  else if (v.getId() == R.id.icContact) {
            // The dialog stays open and registered while the picker runs, so a sticky
            // SCRechargeEvent posted meanwhile reaches onMessageEvent.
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
            SCImageLoader.setImage(getContext(), imgPackage, scPackage.getIconUrl());
        }
    }

    private void giftPackage() {
        // The number is checked against the region found by code "MM"; a null result from
        // validatePhone counts as invalid.
        Region loginRegion = ApplicationController.self().getLoginBusiness().getRegionByRegionCode("MM");
        String phone = AuthUtil.validatePhone(edtPhone.getText().toString().trim(), loginRegion.getRegionCode());
        if (phone == null) {
            ((BaseSlidingFragmentActivity) getOwnerActivity()).showToast(getContext().getString(R.string.phone_number_invalid));
            edtPhone.requestFocus();
            viewInput.setBackgroundResource(R.drawable.bg_edt_input_confirm_dialog_warning);
            isWarning = true;
            return;
        }
        // Connectivity is checked only after the number passes, so an invalid number gets its own
        // toast first.
        if (!NetworkHelper.isConnectInternet(getContext())) {
            ((BaseSlidingFragmentActivity) getOwnerActivity()).showToast(R.string.empty_no_internet);
            return;
        }
        ConfirmCommonDialog dialog = new ConfirmCommonDialog(getOwnerActivity(), null,
                2, scPackage.getCode(), "", "", "");
        // The recipient is the number as returned by validatePhone, not the raw text of edtPhone.
        dialog.setRecipient(phone);
        dialog.show();
        // dismiss(), not cancel(), so this path does not run the unbind and request-cancel steps
        // in cancel(). dismiss() unregisters from the event bus.
        dismiss();
    }

    /**
     * On Android, super.cancel() also dismisses the dialog, which runs the overridden dismiss()
     * below.
     */
    @Override
    public void cancel() {
        unbinder.unbind();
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

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SCRechargeEvent event) {
        if (event != null) {
            // A null or empty number leaves the field as typed.
            if (!TextUtils.isEmpty(event.getPhoneNumber())) {
                edtPhone.setText(event.getPhoneNumber());
            }
            // Removes the sticky event, so it is not delivered again. Handling also happens when
            // the number is empty, so an empty event is removed too.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
