/*
 * Wires a RequestLocationDialog's tick images and continue text to its window's views, and routes
 * Continue button clicks to onContinueClicked. Unbind undoes both.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class RequestLocationDialog_ViewBinding implements Unbinder {
    private RequestLocationDialog target;

    private View btnContinue;

    public RequestLocationDialog_ViewBinding(RequestLocationDialog target) {
        // Uses the dialog window's decor view as the search root, so the dialog's content must
        // already be set when this runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public RequestLocationDialog_ViewBinding(RequestLocationDialog target, View source) {
        this.target = target;

        target.imTick1 = Utils.findRequiredViewAsType(source, R.id.imTick1, "field 'imTick1'", ImageView.class);
        target.imTick2 = Utils.findRequiredViewAsType(source, R.id.imTick2, "field 'imTick2'", ImageView.class);
        target.imTick3 = Utils.findRequiredViewAsType(source, R.id.imTick3, "field 'imTick3'", ImageView.class);
        target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tvContinue, "field 'tvContinue'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onContinueClicked'");
        // The button is kept only so that unbind can remove its click listener; no dialog field
        // points at it.
        btnContinue = view;
        // The debouncing listener drops clicks that arrive before the main thread re-enables
        // clicking after the previous one, so a burst of taps runs onContinueClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RequestLocationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imTick1 = null;
        target.imTick2 = null;
        target.imTick3 = null;
        target.tvContinue = null;

        // Removing the listener stops later clicks from calling into a dialog that is no longer
        // bound.
        btnContinue.setOnClickListener(null);
        btnContinue = null;
    }
}
