/*
 * Wires the views of an MPForgetPasswordPINFragment layout into the fragment's fields. Clicks on
 * the back button, both show-PIN icons and continue go to the fragment's onClick, and unbind
 * reverses both steps. Every lookup goes through ButterKnife's Utils, which throws with the quoted
 * description when an id is missing or has another type. The four clickable views are also kept
 * here, because unbind clears the fragment's fields before it removes their listeners. A second
 * unbind throws, since target is already null by then.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mocha.ui.view.PinEntryEditText;
import com.mytel.myid.R;

public class MPForgetPasswordPINFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is rejected.
   */
  private MPForgetPasswordPINFragment target;

  private View btnBackView;
  private View imgSeePinView;
  private View imgSeeConfirmPinView;
  private View btnContinueView;

  /**
   * Runs on the UI thread. source must contain every id below, with both PIN fields being
   * PinEntryEditText.
   */
  @UiThread
  public MPForgetPasswordPINFragment_ViewBinding(final MPForgetPasswordPINFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtAccountNumber = Utils.findRequiredViewAsType(source, R.id.txt_account_number, "field 'txtAccountNumber'", TextView.class);
    target.txtPin = Utils.findRequiredViewAsType(source, R.id.txt_pin, "field 'txtPin'", TextView.class);
    target.edtPin = Utils.findRequiredViewAsType(source, R.id.edt_pin, "field 'edtPin'", PinEntryEditText.class);
    // Both eye icons, back and continue share one onClick on the fragment. It receives the clicked
    // view and must tell them apart by it.
    view = Utils.findRequiredView(source, R.id.img_see_pin, "field 'imgSeePin' and method 'onClick'");
    target.imgSeePin = Utils.castView(view, R.id.img_see_pin, "field 'imgSeePin'", ImageView.class);
    imgSeePinView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtConfirmPin = Utils.findRequiredViewAsType(source, R.id.txt_confirm_pin, "field 'txtConfirmPin'", TextView.class);
    target.edtConfirmPin = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pin, "field 'edtConfirmPin'", PinEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.img_see_confirm_pin, "field 'imgSeeConfirmPin' and method 'onClick'");
    target.imgSeeConfirmPin = Utils.castView(view, R.id.img_see_confirm_pin, "field 'imgSeeConfirmPin'", ImageView.class);
    imgSeeConfirmPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewMain is bound last and has no handler. Binding throws here if view_main in the layout is
    // not a ConstraintLayout.
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    MPForgetPasswordPINFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirteen view fields of the fragment; they must not be used after unbind.
    target.btnBack = null;
    target.txtTitle = null;
    target.imgLogo = null;
    target.txtContent = null;
    target.txtAccountNumber = null;
    target.txtPin = null;
    target.edtPin = null;
    target.imgSeePin = null;
    target.txtConfirmPin = null;
    target.edtConfirmPin = null;
    target.imgSeeConfirmPin = null;
    target.btnContinue = null;
    target.viewMain = null;

    // The listeners hold the fragment, so they are removed from the stored views before those
    // references are dropped.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    imgSeePinView.setOnClickListener(null);
    imgSeePinView = null;
    imgSeeConfirmPinView.setOnClickListener(null);
    imgSeeConfirmPinView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
