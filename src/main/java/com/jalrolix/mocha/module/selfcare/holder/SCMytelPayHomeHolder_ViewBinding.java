/*
 * Connects SCMytelPayHomeHolder's fields to the views of its layout and sends clicks on six views
 * to the holder's viewClick. Every lookup here is required, so a layout missing any of these ids
 * fails in the constructor instead of leaving a field null. unbind clears the eleven holder fields
 * and removes the six click listeners. A second unbind call throws IllegalStateException.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SCMytelPayHomeHolder_ViewBinding implements Unbinder {
  private SCMytelPayHomeHolder target;

  /**
   * Holds btn_expand. Each of the six view fields keeps one clickable view so unbind can detach
   * its listener after the holder's own fields are cleared.
   */
  private View view7f0a00da;

  private View view7f0a00e0;

  private View view7f0a0154;

  private View view7f0a01af;

  /**
   * view7f0a01af, view7f0a01b0 and view7f0a0199 hold btn_link_now, btn_mytel_pay and
   * btn_mytel_pay_1, which have no holder field, so these are the only references to them here.
   */
  private View view7f0a01b0;

  private View view7f0a0199;

  public SCMytelPayHomeHolder_ViewBinding(final SCMytelPayHomeHolder target, View source) {
    this.target = target;

    View view;
    target.txtMytelpayPhone = Utils.findRequiredViewAsType(source, R.id.txt_mytelpay_phone, "field 'txtMytelpayPhone'", TextView.class);
    target.txtMpBalanceCollapse = Utils.findRequiredViewAsType(source, R.id.txt_mp_balance_collapse, "field 'txtMpBalanceCollapse'", TextView.class);
    // A view that is both a field and a click target is found once, then castView checks that it
    // is an ImageView; a wrong type fails here with a message naming the field.
    view = Utils.findRequiredView(source, R.id.btn_expand, "field 'btnExpand' and method 'viewClick'");
    target.btnExpand = Utils.castView(view, R.id.btn_expand, "field 'btnExpand'", ImageView.class);
    view7f0a00da = view;
    // Debounced, so a tap right after another handled click is dropped and a quick double tap on
    // expand reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.layoutMpMin = Utils.findRequiredViewAsType(source, R.id.layout_mp_min, "field 'layoutMpMin'", LinearLayout.class);
    target.rcvService = Utils.findRequiredViewAsType(source, R.id.rcv_service, "field 'rcvService'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_collapse, "field 'btnCollapse' and method 'viewClick'");
    target.btnCollapse = Utils.castView(view, R.id.btn_collapse, "field 'btnCollapse'", ImageView.class);
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.layoutMpMax = Utils.findRequiredViewAsType(source, R.id.layout_mp_max, "field 'layoutMpMax'", LinearLayout.class);
    target.viewMytelPay = Utils.findRequiredViewAsType(source, R.id.view_mytel_pay, "field 'viewMytelPay'", CardView.class);
    target.viewNoMytelPay = Utils.findRequiredViewAsType(source, R.id.view_no_mytel_pay, "field 'viewNoMytelPay'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_balance_collapse, "field 'btnSeeBalanceCollapse' and method 'viewClick'");
    target.btnSeeBalanceCollapse = Utils.castView(view, R.id.btn_see_balance_collapse, "field 'btnSeeBalanceCollapse'", ImageView.class);
    view7f0a0154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.clItemMytelPay = Utils.findRequiredViewAsType(source, R.id.cl_item_mytel_pay, "field 'clItemMytelPay'", ConstraintLayout.class);
    // btn_link_now and the two btn_mytel_pay ids are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.btn_link_now, "method 'viewClick'");
    view7f0a01af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mytel_pay, "method 'viewClick'");
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mytel_pay_1, "method 'viewClick'");
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SCMytelPayHomeHolder target = this.target;
    // target is nulled on the first call, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMytelpayPhone = null;
    target.txtMpBalanceCollapse = null;
    target.btnExpand = null;
    target.layoutMpMin = null;
    target.rcvService = null;
    target.btnCollapse = null;
    target.layoutMpMax = null;
    target.viewMytelPay = null;
    target.viewNoMytelPay = null;
    target.btnSeeBalanceCollapse = null;
    target.clItemMytelPay = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the holder reachable.
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a0154.setOnClickListener(null);
    view7f0a0154 = null;
    view7f0a01af.setOnClickListener(null);
    view7f0a01af = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
  }
}
