/*
 * Binds the reset-password fragment's button and three text-input layouts from the inflated view
 * into the fragment's fields, and routes taps on the button to the fragment's onViewClicked. The
 * constructor does all lookups at once and fails if any view is missing. unbind reverses this by
 * nulling the fields and detaching the click listener. It may run only once per binding.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class SCAccountResetPassFragment_ViewBinding implements Unbinder {
    private SCAccountResetPassFragment target;

    /**
     * Kept only so unbind can remove the click listener from the same view the constructor
     * attached it to.
     */
    private View btnResetPassView;

    public SCAccountResetPassFragment_ViewBinding(final SCAccountResetPassFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null, so a layout without btnResetPass
        // fails here at bind time rather than later on a null field.
        view = Utils.findRequiredView(source, R.id.btnResetPass, "field 'btnResetPass' and method 'onViewClicked'");
        target.btnResetPass = Utils.castView(view, R.id.btnResetPass, "field 'btnResetPass'", RoundTextView.class);
        btnResetPassView = view;
        // The debouncing listener drops a second tap that arrives right after the first, so one
        // quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tilOtp = Utils.findRequiredViewAsType(source, R.id.tilOtp, "field 'tilOtp'", TextInputLayout.class);
        target.tilNewPass = Utils.findRequiredViewAsType(source, R.id.tilNewPass, "field 'tilNewPass'", TextInputLayout.class);
        target.tilRePass = Utils.findRequiredViewAsType(source, R.id.tilRePass, "field 'tilRePass'", TextInputLayout.class);
    }

    /**
     * Clearing target first makes a second unbind call throw, so the fields are never cleared
     * twice.
     */
    @Override
    public void unbind() {
        SCAccountResetPassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnResetPass = null;
        target.tilOtp = null;
        target.tilNewPass = null;
        target.tilRePass = null;

        btnResetPassView.setOnClickListener(null);
        btnResetPassView = null;
    }
}
