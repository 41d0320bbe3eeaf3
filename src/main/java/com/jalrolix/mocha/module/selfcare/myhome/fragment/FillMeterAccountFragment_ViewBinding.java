/*
 * Binds the meter field and toolbar title of a FillMeterAccountFragment, and sends taps on the
 * continue button and back icon to its onClick, which tells them apart by id. The two clickable
 * views have no fields in the fragment and are kept here only so unbind can detach their
 * listeners. unbind clears the fragment's fields and listeners, and throws if it is called a
 * second time.
 */
package com.jalrolix.mocha.module.selfcare.myhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class FillMeterAccountFragment_ViewBinding implements Unbinder {
    private FillMeterAccountFragment target;

    private View btnContinueView;
    private View icBackView;

    @UiThread
    public FillMeterAccountFragment_ViewBinding(final FillMeterAccountFragment target, View source) {
        this.target = target;

        View view;
        target.edtMeter = Utils.findRequiredViewAsType(source, R.id.edtMeter, "field 'edtMeter'", AppCompatEditText.class);
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", AppCompatTextView.class);
        // Looked up without a cast because this view only needs a click listener.
        view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onClick'");
        btnContinueView = view;
        // The debouncing listener lets a quick double tap reach onClick only once, so continue
        // does not start two lookups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icBack, "method 'onClick'");
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FillMeterAccountFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.edtMeter = null;
            target.tvTitleToolbar = null;
            // Removing each listener drops its hold on the fragment, which it captures.
            btnContinueView.setOnClickListener(null);
            btnContinueView = null;
            icBackView.setOnClickListener(null);
            icBackView = null;
        }
    }
}
