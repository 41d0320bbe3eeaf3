/*
 * Binds WelcomeLoginFragmentV2's view fields to views found by id under a root view. Clicks from
 * eight of those views go to the fragment's single butterKnifeOnClick handler, which receives the
 * clicked view to tell them apart. The constructor runs once per inflated layout. Each clickable
 * view is also kept in a field here so that unbind can later remove its listener. unbind reverses
 * the constructor by nulling the fragment's fields and the stored listeners, and it may be called
 * only once.
 */
package com.jalrolix.mocha.module.auth.ui.input_phone;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class WelcomeLoginFragmentV2_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in. unbind sets this to null, and null marks the bindings
     * as cleared.
     */
    private WelcomeLoginFragmentV2 target;

    /**
     * These clickable views are kept only so unbind can detach their listeners. btnLoginGuest has
     * no fragment field, so its field here is its only reference.
     */
    private View view7f0a1869;
    private View view7f0a0494;
    private View view7f0a0650;
    private View view7f0a0895;
    private View view7f0a01b6;
    private View view7f0a18d2;
    private View view7f0a1470;
    private View view7f0a01b7;

    /**
     * source is the root to search. Every lookup is required, so a missing id or a view of the
     * wrong type makes Utils throw IllegalStateException naming the quoted description. Binding
     * stops at that point, and the later fields stay unset.
     */
    public WelcomeLoginFragmentV2_ViewBinding(final WelcomeLoginFragmentV2 target, View source) {
        this.target = target;

        View view;
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", AppCompatTextView.class);
        // A view that is both a field and a click target is first found untyped. The same View
        // object can then be cast for the field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.viewContinue, "field 'viewContinue' and method 'butterKnifeOnClick'");
        target.viewContinue = Utils.castView(view, R.id.viewContinue, "field 'viewContinue'", ConstraintLayout.class);
        view7f0a1869 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous debounced
        // click has been reset, so a fast double tap reaches butterKnifeOnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber' and method 'butterKnifeOnClick'");
        target.edtPhoneNumber = Utils.castView(view, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", AppCompatEditText.class);
        view7f0a0494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        target.tvEnterPhone = Utils.findRequiredViewAsType(source, R.id.tvEnterPhone, "field 'tvEnterPhone'", AppCompatTextView.class);
        target.tvOr = Utils.findRequiredViewAsType(source, R.id.tvOr, "field 'tvOr'", AppCompatTextView.class);
        target.icApp = Utils.findRequiredViewAsType(source, R.id.icon_app, "field 'icApp'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.icDelete, "field 'icDelete' and method 'butterKnifeOnClick'");
        target.icDelete = Utils.castView(view, R.id.icDelete, "field 'icDelete'", AppCompatImageView.class);
        view7f0a0650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
        target.mGuideLine = Utils.findRequiredViewAsType(source, R.id.mGuideLine, "field 'mGuideLine'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.ivChangeLanguage, "field 'ivChangeLanguage' and method 'butterKnifeOnClick'");
        target.ivChangeLanguage = Utils.castView(view, R.id.ivChangeLanguage, "field 'ivChangeLanguage'", AppCompatImageView.class);
        view7f0a0895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoginFinger, "field 'btnLoginFinger' and method 'butterKnifeOnClick'");
        target.btnLoginFinger = Utils.castView(view, R.id.btnLoginFinger, "field 'btnLoginFinger'", AppCompatImageView.class);
        view7f0a01b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
        target.tvGuest = Utils.findRequiredViewAsType(source, R.id.tvGuest, "field 'tvGuest'", AppCompatTextView.class);
        target.rvListPhone = Utils.findRequiredViewAsType(source, R.id.rvListPhone, "field 'rvListPhone'", RecyclerView.class);
        target.rvItemLogin = Utils.findRequiredViewAsType(source, R.id.rvItemLogin, "field 'rvItemLogin'", RecyclerView.class);
        // viewRoot is stored as a plain View, so no cast is made. Its listener means taps on the
        // root's empty space also reach the handler.
        view = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot' and method 'butterKnifeOnClick'");
        target.viewRoot = view;
        view7f0a18d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
        target.viewContent = Utils.findRequiredViewAsType(source, R.id.viewContent, "field 'viewContent'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tvTerm, "field 'tvTerm' and method 'butterKnifeOnClick'");
        target.tvTerm = Utils.castView(view, R.id.tvTerm, "field 'tvTerm'", AppCompatTextView.class);
        view7f0a1470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
        target.cbTerm = Utils.findRequiredViewAsType(source, R.id.cbTerm, "field 'cbTerm'", CheckBox.class);
        // btnLoginGuest is bound only for its click; the description names no field.
        view = Utils.findRequiredView(source, R.id.btnLoginGuest, "method 'butterKnifeOnClick'");
        view7f0a01b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WelcomeLoginFragmentV2 target = this.target;
        // A second unbind call fails here instead of clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later call is caught by the check above.
        this.target = null;

        // Dropping the fragment's references to the views lets them be collected even if the
        // fragment object outlives its layout.
        target.btnContinue = null;
        target.viewContinue = null;
        target.edtPhoneNumber = null;
        target.tvTitle = null;
        target.tvEnterPhone = null;
        target.tvOr = null;
        target.icApp = null;
        target.icDelete = null;
        target.mGuideLine = null;
        target.ivChangeLanguage = null;
        target.btnLoginFinger = null;
        target.tvGuest = null;
        target.rvListPhone = null;
        target.rvItemLogin = null;
        target.viewRoot = null;
        target.viewContent = null;
        target.tvTerm = null;
        target.cbTerm = null;

        // Each listener captures target. Clearing it stops the view from keeping the fragment
        // reachable and from calling butterKnifeOnClick after unbinding.
        view7f0a1869.setOnClickListener(null);
        view7f0a1869 = null;
        view7f0a0494.setOnClickListener(null);
        view7f0a0494 = null;
        view7f0a0650.setOnClickListener(null);
        view7f0a0650 = null;
        view7f0a0895.setOnClickListener(null);
        view7f0a0895 = null;
        view7f0a01b6.setOnClickListener(null);
        view7f0a01b6 = null;
        view7f0a18d2.setOnClickListener(null);
        view7f0a18d2 = null;
        view7f0a1470.setOnClickListener(null);
        view7f0a1470 = null;
        view7f0a01b7.setOnClickListener(null);
        view7f0a01b7 = null;
    }
}
