/*
 * Connects MPLinkMytelPayPINFragment's annotated fields to views in its inflated layout, and sends
 * clicks from four of those views to the fragment's onClick. The constructor looks up each view by
 * id, and ButterKnife's Utils fails with an error naming the field if a view is missing or has the
 * wrong type. unbind nulls every bound field and removes the click listeners, and it may run only
 * once per instance.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

public class MPLinkMytelPayPINFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks this binding as cleared.
   */
  private MPLinkMytelPayPINFragment target;

  /**
   * Kept apart from the fragment's fields because those are nulled first in unbind, and the
   * listeners on these views still have to be removed.
   */
  private View btnBackClickView;
  private View imgSeePinClickView;
  private View btnForgetPinClickView;
  private View btnContinueClickView;

  public MPLinkMytelPayPINFragment_ViewBinding(MPLinkMytelPayPINFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one has
    // been handled, then passes the view to onClick.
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
    view = Utils.findRequiredView(source, R.id.img_see_pin, "field 'imgSeePin' and method 'onClick'");
    target.imgSeePin = Utils.castView(view, R.id.img_see_pin, "field 'imgSeePin'", ImageView.class);
    imgSeePinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as the custom PinEntryEditText type, which the fragment reads the PIN from.
    target.edtPin = Utils.findRequiredViewAsType(source, R.id.edt_pin, "field 'edtPin'", PinEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_pin, "field 'btnForgetPin' and method 'onClick'");
    target.btnForgetPin = Utils.castView(view, R.id.btn_forget_pin, "field 'btnForgetPin'", TextView.class);
    btnForgetPinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MPLinkMytelPayPINFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.imgLogo = null;
    target.txtContent = null;
    target.txtAccountNumber = null;
    target.txtPin = null;
    target.imgSeePin = null;
    target.edtPin = null;
    target.btnForgetPin = null;
    target.btnContinue = null;
    target.viewMain = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // listeners.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    imgSeePinClickView.setOnClickListener(null);
    imgSeePinClickView = null;
    btnForgetPinClickView.setOnClickListener(null);
    btnForgetPinClickView = null;
    btnContinueClickView.setOnClickListener(null);
    btnContinueClickView = null;
  }
}
