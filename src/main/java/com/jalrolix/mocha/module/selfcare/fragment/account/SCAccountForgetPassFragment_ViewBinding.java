/*
 * Connects the fragment's annotated fields to views in its layout and routes Next clicks to
 * onViewClicked. The constructor looks up each required view by id and throws if one is missing or
 * has the wrong type. unbind reverses this work, so the fragment holds no views after its view is
 * destroyed; unbind may run only once.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class SCAccountForgetPassFragment_ViewBinding implements Unbinder {
    private SCAccountForgetPassFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View btnNextView;

    public SCAccountForgetPassFragment_ViewBinding(final SCAccountForgetPassFragment target, View source) {
        this.target = target;

        View view;
        target.spQuestion = Utils.findRequiredViewAsType(source, R.id.spQuestion, "field 'spQuestion'", Spinner.class);
        target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
        target.tilAnswer = Utils.findRequiredViewAsType(source, R.id.tilAnswer, "field 'tilAnswer'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", RoundTextView.class);
        btnNextView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap on Next
        // does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingViewSC.class);
    }

    @Override
    public void unbind() {
        SCAccountForgetPassFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.spQuestion = null;
        target.tilPhone = null;
        target.tilAnswer = null;
        target.btnNext = null;
        target.loadingView = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
