/*
 * Binds MPLinkMytelPaySuccessFragment's annotated fields to the views in its layout and wires the
 * back, start and link-other-account views to the fragment's onClick. Each lookup goes through
 * ButterKnife's Utils, which raises an error naming the field when the id is missing or the view
 * has another type. unbind reverses everything: it clears the fragment's fields, detaches the
 * three listeners, and marks the binding as used so that a second call throws.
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

public class MPLinkMytelPaySuccessFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind and used as the guard against a second unbind.
   */
  private MPLinkMytelPaySuccessFragment target;

  /**
   * The three clickable views are held here so their listeners can still be removed after the
   * fragment's fields are cleared.
   */
  private View btnBackClickView;
  private View btnStartClickView;
  private View btnLinkOtherAccountClickView;

  public MPLinkMytelPaySuccessFragment_ViewBinding(MPLinkMytelPaySuccessFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // ButterKnife's debouncing listener ignores a repeat tap that comes before the previous tap
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.img_success, "field 'imgSuccess'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtMyid = Utils.findRequiredViewAsType(source, R.id.txt_myid, "field 'txtMyid'", TextView.class);
    target.txtMyidAccount = Utils.findRequiredViewAsType(source, R.id.txt_myid_account, "field 'txtMyidAccount'", TextView.class);
    target.txtMytelpay = Utils.findRequiredViewAsType(source, R.id.txt_mytelpay, "field 'txtMytelpay'", TextView.class);
    target.txtMytelpayAccount = Utils.findRequiredViewAsType(source, R.id.txt_mytelpay_account, "field 'txtMytelpayAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    btnStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound between the two clickable views; the order of lookups has no effect on the result.
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", ConstraintLayout.class);
    // Bound as a TextView, matching the fragment's field type; a view of another type in the
    // layout would fail here.
    view = Utils.findRequiredView(source, R.id.btn_link_other_account, "field 'btnLinkOtherAccount' and method 'onClick'");
    target.btnLinkOtherAccount = Utils.castView(view, R.id.btn_link_other_account, "field 'btnLinkOtherAccount'", TextView.class);
    btnLinkOtherAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MPLinkMytelPaySuccessFragment target = this.target;
    // Throws if the bindings were already cleared, so the fragment must call unbind only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.imgLogo = null;
    target.imgSuccess = null;
    target.txtContent = null;
    target.txtMyid = null;
    target.txtMyidAccount = null;
    target.txtMytelpay = null;
    target.txtMytelpayAccount = null;
    target.btnStart = null;
    target.viewMain = null;
    target.btnLinkOtherAccount = null;

    // Detaching the listeners stops taps from reaching a destroyed fragment and drops their
    // references to it.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnStartClickView.setOnClickListener(null);
    btnStartClickView = null;
    btnLinkOtherAccountClickView.setOnClickListener(null);
    btnLinkOtherAccountClickView = null;
  }
}
