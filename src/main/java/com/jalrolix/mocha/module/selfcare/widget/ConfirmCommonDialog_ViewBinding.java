/*
 * Connects a ConfirmCommonDialog to the views in its layout and to its click handlers, and later
 * undoes that. The constructor finds thirteen text views and the OTP edit field and stores them in
 * the dialog's fields. It then gives the cancel, confirm and close views debounced listeners:
 * cancel and confirm both call clickView with the tapped view, and close calls onCloseClick.
 * unbind may run only once after construction; it nulls the dialog's fields and removes all three
 * listeners.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ConfirmCommonDialog_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the dialog, and nulled by unbind, which is how a second unbind call
     * is detected.
     */
    private ConfirmCommonDialog target;

    /**
     * The three clickable views are kept only so unbind can detach their listeners.
     */
    private View view7f0a126d;
    private View view7f0a1283;
    private View view7f0a0646;

    public ConfirmCommonDialog_ViewBinding(ConfirmCommonDialog target) {
        // Uses the dialog window's decor view as the root for every lookup below, so each required
        // view must exist under it.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmCommonDialog_ViewBinding(final ConfirmCommonDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted string names the field in that error message.
        target.tvTitleDialog = Utils.findRequiredViewAsType(source, R.id.tvTitleDialog, "field 'tvTitleDialog'", AppCompatTextView.class);
        target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tvTitleOne, "field 'tvTitleOne'", AppCompatTextView.class);
        target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tvTitleTwo, "field 'tvTitleTwo'", AppCompatTextView.class);
        target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tvTitleThree, "field 'tvTitleThree'", AppCompatTextView.class);
        target.tvTitleFour = Utils.findRequiredViewAsType(source, R.id.tvTitleFour, "field 'tvTitleFour'", AppCompatTextView.class);
        target.tvTitleFive = Utils.findRequiredViewAsType(source, R.id.tvTitleFive, "field 'tvTitleFive'", AppCompatTextView.class);
        target.tvDataOne = Utils.findRequiredViewAsType(source, R.id.tvDataOne, "field 'tvDataOne'", AppCompatTextView.class);
        target.tvDataTwo = Utils.findRequiredViewAsType(source, R.id.tvDataTwo, "field 'tvDataTwo'", AppCompatTextView.class);
        target.tvDataThree = Utils.findRequiredViewAsType(source, R.id.tvDataThree, "field 'tvDataThree'", AppCompatTextView.class);
        target.tvDataFour = Utils.findRequiredViewAsType(source, R.id.tvDataFour, "field 'tvDataFour'", AppCompatTextView.class);
        target.tvDataFive = Utils.findRequiredViewAsType(source, R.id.tvDataFive, "field 'tvDataFive'", AppCompatTextView.class);
        target.tvResendOtp = Utils.findRequiredViewAsType(source, R.id.tv_resend_otp, "field 'tvResendOtp'", AppCompatTextView.class);
        target.tvOtpWasSent = Utils.findRequiredViewAsType(source, R.id.tv_otp_was_sent, "field 'tvOtpWasSent'", AppCompatTextView.class);
        target.edtOtp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edtOtp'", AppCompatEditText.class);
        // The local view variable is reused for all three clickable views, so each one is copied
        // into its own field before its listener is set.
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'clickView'");
        view7f0a126d = view;
        // DebouncingOnClickListener drops a quick repeat click, so a double tap on cancel reaches
        // clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Cancel and confirm share clickView, which tells them apart by the view it is
                // passed.
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'clickView'");
        view7f0a1283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icCloseDialog, "method 'onCloseClick'");
        view7f0a0646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onCloseClick takes no argument, so the tapped view is not passed on.
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmCommonDialog target = this.target;
        // A second unbind throws instead of doing nothing, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleDialog = null;
        target.tvTitleOne = null;
        target.tvTitleTwo = null;
        target.tvTitleThree = null;
        target.tvTitleFour = null;
        target.tvTitleFive = null;
        target.tvDataOne = null;
        target.tvDataTwo = null;
        target.tvDataThree = null;
        target.tvDataFour = null;
        target.tvDataFive = null;
        target.tvResendOtp = null;
        target.tvOtpWasSent = null;
        target.edtOtp = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous listeners that capture target.
        view7f0a126d.setOnClickListener(null);
        view7f0a126d = null;
        view7f0a1283.setOnClickListener(null);
        view7f0a1283 = null;
        view7f0a0646.setOnClickListener(null);
        view7f0a0646 = null;
    }
}
