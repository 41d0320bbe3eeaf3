/*
 * Binds the fragment's spinner, address text and store layout to its fields, and routes clicks on
 * the store layout, both help-call views and the back button to the fragment's onClick. The
 * constructor does every lookup and listener hookup at once; unbind undoes them and may run only
 * once per binding.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ChangeInstallAddressFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ChangeInstallAddressFragment target;

    /**
     * Each of these keeps a clickable view so unbind can detach its listener later.
     */
    private View view7f0a0a2c;
    private View view7f0a017a;
    private View view7f0a08ce;
    private View view7f0a0172;

    public ChangeInstallAddressFragment_ViewBinding(final ChangeInstallAddressFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the layout or the view has another
        // type; the quoted text names the field in that error.
        target.spinnerAccount = Utils.findRequiredViewAsType(source, R.id.spinnerAccount, "field 'spinnerAccount'", Spinner.class);
        target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvDetailAddress, "field 'tvDetailAddress'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.layoutSeeStore, "field 'layoutNearStore' and method 'onClick'");
        target.layoutNearStore = view;
        view7f0a0a2c = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCallHelper, "method 'onClick'");
        view7f0a017a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHelpCall, "method 'onClick'");
        view7f0a08ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
        view7f0a0172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeInstallAddressFragment target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerAccount = null;
        target.tvDetailAddress = null;
        target.layoutNearStore = null;

        // Listeners are removed so the views no longer reference the fragment through their click
        // handlers.
        view7f0a0a2c.setOnClickListener(null);
        view7f0a0a2c = null;
        view7f0a017a.setOnClickListener(null);
        view7f0a017a = null;
        view7f0a08ce.setOnClickListener(null);
        view7f0a08ce = null;
        view7f0a0172.setOnClickListener(null);
        view7f0a0172 = null;
    }
}
