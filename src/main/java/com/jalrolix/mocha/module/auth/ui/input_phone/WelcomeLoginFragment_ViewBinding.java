/*
 * Binds WelcomeLoginFragment's fields to views under a root view and sends clicks on the continue,
 * Facebook, 4G and delete views to the fragment's butterKnifeOnClick. The constructor runs once
 * per inflated layout. unbind may be called only once; it nulls the eleven fields and removes the
 * four listeners it stored.
 */
package com.jalrolix.mocha.module.auth.ui.input_phone;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class WelcomeLoginFragment_ViewBinding implements Unbinder {
    private WelcomeLoginFragment target;

    /**
     * Only the four clickable views are kept, solely so unbind can remove their listeners.
     */
    private View view7f0a0190;
    private View view7f0a01a2;
    private View view7f0a016c;
    private View view7f0a0650;

    /**
     * Every lookup is required. A missing id or a wrong view type makes Utils throw
     * IllegalStateException with the quoted field description, which leaves the later fields
     * unset.
     */
    public WelcomeLoginFragment_ViewBinding(final WelcomeLoginFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'butterKnifeOnClick'");
        target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", AppCompatButton.class);
        view7f0a0190 = view;
        // The listener is debounced, so rapid repeated taps call the handler once, and the handler
        // receives the tapped view to branch on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFaceBook, "field 'btnFacebook' and method 'butterKnifeOnClick'");
        target.btnFacebook = Utils.castView(view, R.id.btnFaceBook, "field 'btnFacebook'", LinearLayoutCompat.class);
        view7f0a01a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn4G, "field 'btn4G' and method 'butterKnifeOnClick'");
        target.btn4G = Utils.castView(view, R.id.btn4G, "field 'btn4G'", LinearLayoutCompat.class);
        view7f0a016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
        // These views are found with their type checked, but they get no listener.
        target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", AppCompatEditText.class);
        target.tvTermAndCondition = Utils.findRequiredViewAsType(source, R.id.tvTermAndCondition, "field 'tvTermAndCondition'", AppCompatTextView.class);
        target.tvOption = Utils.findRequiredViewAsType(source, R.id.tvOption, "field 'tvOption'", AppCompatTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        target.icApp = Utils.findRequiredViewAsType(source, R.id.icon_app, "field 'icApp'", AppCompatImageView.class);
        target.icCheckTerm = Utils.findRequiredViewAsType(source, R.id.icCheckTerm, "field 'icCheckTerm'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.icDelete, "field 'icDelete' and method 'butterKnifeOnClick'");
        target.icDelete = Utils.castView(view, R.id.icDelete, "field 'icDelete'", AppCompatImageView.class);
        view7f0a0650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
        // viewDivider is bound as a plain View, so no type check is made.
        target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    }

    @Override
    public void unbind() {
        WelcomeLoginFragment target = this.target;
        // A repeat call throws here. Clearing target just after marks this binding as used up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnContinue = null;
        target.btnFacebook = null;
        target.btn4G = null;
        target.edtPhoneNumber = null;
        target.tvTermAndCondition = null;
        target.tvOption = null;
        target.tvTitle = null;
        target.icApp = null;
        target.icCheckTerm = null;
        target.icDelete = null;
        target.viewDivider = null;

        // The listeners hold target. Removing them stops the views from retaining the fragment or
        // calling it after unbind.
        view7f0a0190.setOnClickListener(null);
        view7f0a0190 = null;
        view7f0a01a2.setOnClickListener(null);
        view7f0a01a2 = null;
        view7f0a016c.setOnClickListener(null);
        view7f0a016c = null;
        view7f0a0650.setOnClickListener(null);
        view7f0a0650 = null;
    }
}
