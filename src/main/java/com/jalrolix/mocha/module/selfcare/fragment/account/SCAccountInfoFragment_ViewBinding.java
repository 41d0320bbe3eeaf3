/*
 * Connects SCAccountInfoFragment's annotated fields to views in its layout and clears them again.
 * The constructor looks up each view by id and fails if one is missing or has the wrong type.
 * unbind nulls the fields and detaches the click listener.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class SCAccountInfoFragment_ViewBinding implements Unbinder {
  private SCAccountInfoFragment target;

  /**
   * Kept so unbind can remove the click listener attached in the constructor.
   */
  private View btnCreateAccView;

  public SCAccountInfoFragment_ViewBinding(final SCAccountInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnCreateAcc, "field 'btnCreateAcc' and method 'onViewClicked'");
    target.btnCreateAcc = Utils.castView(view, R.id.btnCreateAcc, "field 'btnCreateAcc'", RoundTextView.class);
    btnCreateAccView = view;
    // Clicks on the create button reach onViewClicked through a debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llSecretQuestion = Utils.findRequiredViewAsType(source, R.id.llSecretQuestion, "field 'llSecretQuestion'", LinearLayout.class);
    target.tilFullName = Utils.findRequiredViewAsType(source, R.id.tilFullName, "field 'tilFullName'", TextInputLayout.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
    target.tilIdentify = Utils.findRequiredViewAsType(source, R.id.tilIdentify, "field 'tilIdentify'", TextInputLayout.class);
    target.spQuestion = Utils.findRequiredViewAsType(source, R.id.spQuestion, "field 'spQuestion'", Spinner.class);
    target.tilAnswer = Utils.findRequiredViewAsType(source, R.id.tilAnswer, "field 'tilAnswer'", TextInputLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingViewSC.class);
  }

  @Override
  public void unbind() {
    SCAccountInfoFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateAcc = null;
    target.llSecretQuestion = null;
    target.tilFullName = null;
    target.tilPhone = null;
    target.tilEmail = null;
    target.tilIdentify = null;
    target.spQuestion = null;
    target.tilAnswer = null;
    target.loadingView = null;

    // Detaching the listener stops further clicks from reaching the fragment once its fields are
    // null.
    btnCreateAccView.setOnClickListener(null);
    btnCreateAccView = null;
  }
}
