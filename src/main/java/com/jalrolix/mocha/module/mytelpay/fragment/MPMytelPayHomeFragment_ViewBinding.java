/*
 * Binds MPMytelPayHomeFragment: the constructor finds each view by id in the given root, casts it
 * to the field's type and assigns it, and for the six clickable ids it adds a debouncing listener
 * that forwards to the fragment's onClick. Lookups go through findRequiredView, so a missing id or
 * a wrong type fails at bind time with a message naming the field. unbind undoes this by clearing
 * every field and listener, and a second call throws IllegalStateException.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPMytelPayHomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings that are already cleared.
   */
  private MPMytelPayHomeFragment target;

  /**
   * Kept only so unbind can remove their listeners; btn_mytel_pay and btn_mytel_pay_1 have no
   * field in the fragment, so these references are the only handles to them.
   */
  private View btnExpandView;
  private View btnCollapseView;
  private View btnLinkNowView;
  private View btnSeeBalanceCollapseView;
  private View btnMytelPayView;
  private View btnMytelPay1View;

  public MPMytelPayHomeFragment_ViewBinding(final MPMytelPayHomeFragment target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.txtMytelpayPhone = Utils.findRequiredViewAsType(source, R.id.txt_mytelpay_phone, "field 'txtMytelpayPhone'", TextView.class);
    // Reused for each clickable id, and each value is copied into its own field before the next
    // lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_expand, "field 'btnExpand' and method 'onClick'");
    target.btnExpand = Utils.castView(view, R.id.btn_expand, "field 'btnExpand'", ImageView.class);
    btnExpandView = view;
    // The debouncing listener drops a click that comes while an earlier one is still being
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutMpMin = Utils.findRequiredViewAsType(source, R.id.layout_mp_min, "field 'layoutMpMin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_collapse, "field 'btnCollapse' and method 'onClick'");
    target.btnCollapse = Utils.castView(view, R.id.btn_collapse, "field 'btnCollapse'", ImageView.class);
    btnCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutMpMax = Utils.findRequiredViewAsType(source, R.id.layout_mp_max, "field 'layoutMpMax'", LinearLayout.class);
    target.viewMytelPay = Utils.findRequiredViewAsType(source, R.id.view_mytel_pay, "field 'viewMytelPay'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_link_now, "field 'btnLinkNow' and method 'onClick'");
    target.btnLinkNow = Utils.castView(view, R.id.btn_link_now, "field 'btnLinkNow'", TextView.class);
    btnLinkNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewNoMytelPay = Utils.findRequiredViewAsType(source, R.id.view_no_mytel_pay, "field 'viewNoMytelPay'", CardView.class);
    target.txtMpBalanceCollapse = Utils.findRequiredViewAsType(source, R.id.txt_mp_balance_collapse, "field 'txtMpBalanceCollapse'", TextView.class);
    target.rcvService = Utils.findRequiredViewAsType(source, R.id.rcv_service, "field 'rcvService'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_balance_collapse, "field 'btnSeeBalanceCollapse' and method 'onClick'");
    target.btnSeeBalanceCollapse = Utils.castView(view, R.id.btn_see_balance_collapse, "field 'btnSeeBalanceCollapse'", ImageView.class);
    btnSeeBalanceCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only the method is bound here, so the view is found without being cast or stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.btn_mytel_pay, "method 'onClick'");
    btnMytelPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mytel_pay_1, "method 'onClick'");
    btnMytelPay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MPMytelPayHomeFragment target = this.target;
    // Reading and clearing target first makes a second unbind fail at once, before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no references to views that are gone; btnBack is
    // cleared but never had a listener.
    target.btnBack = null;
    target.txtMytelpayPhone = null;
    target.btnExpand = null;
    target.layoutMpMin = null;
    target.btnCollapse = null;
    target.layoutMpMax = null;
    target.viewMytelPay = null;
    target.btnLinkNow = null;
    target.viewNoMytelPay = null;
    target.txtMpBalanceCollapse = null;
    target.rcvService = null;
    target.btnSeeBalanceCollapse = null;

    // Each anonymous listener captures target, so removing it stops the views from holding the
    // fragment.
    btnExpandView.setOnClickListener(null);
    btnExpandView = null;
    btnCollapseView.setOnClickListener(null);
    btnCollapseView = null;
    btnLinkNowView.setOnClickListener(null);
    btnLinkNowView = null;
    btnSeeBalanceCollapseView.setOnClickListener(null);
    btnSeeBalanceCollapseView = null;
    btnMytelPayView.setOnClickListener(null);
    btnMytelPayView = null;
    btnMytelPay1View.setOnClickListener(null);
    btnMytelPay1View = null;
  }
}
