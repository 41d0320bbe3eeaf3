/*
 * Binds a BillCheckingFragment to its inflated layout. The constructor finds each required view,
 * casts the spinners, text views and loading view to their widget types, and stores them into the
 * fragment's fields. Clicks on the back and pay views go through debounced listeners to the
 * fragment's onClick. Those two clickable views are also kept privately, so unbind can detach
 * their listeners after clearing the fragment's fields. unbind may run only once; a second call
 * throws.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public class BillCheckingFragment_ViewBinding implements Unbinder {
  private BillCheckingFragment target;

  /**
   * Kept here so the listener can be detached in unbind even after the fragment's field has been
   * set to null.
   */
  private View ivBackView;

  private View btnPayView;

  @UiThread
  public BillCheckingFragment_ViewBinding(final BillCheckingFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = view;
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id spinnerBill becomes spinnerAccount; the cast to Spinner fails at bind time
    // if the layout uses another widget.
    target.spinnerAccount = Utils.findRequiredViewAsType(source, R.id.spinnerBill, "field 'spinnerAccount'", Spinner.class);
    target.spinnerDateBill = Utils.findRequiredViewAsType(source, R.id.spinnerDateBill, "field 'spinnerDateBill'", Spinner.class);
    target.tvBalanceBill = Utils.findRequiredViewAsType(source, R.id.tvBalanceBill, "field 'tvBalanceBill'", AppCompatTextView.class);
    target.tvMonthBill = Utils.findRequiredViewAsType(source, R.id.tvMonthBill, "field 'tvMonthBill'", AppCompatTextView.class);
    target.tvInitDebt = Utils.findRequiredViewAsType(source, R.id.tvInitDebt, "field 'tvInitDebt'", AppCompatTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", AppCompatTextView.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tvPromotion, "field 'tvPromotion'", AppCompatTextView.class);
    target.tvLoyalty = Utils.findRequiredViewAsType(source, R.id.tvLoyalty, "field 'tvLoyalty'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onClick'");
    target.btnPay = view;
    btnPayView = view;
    // Debouncing lets one click through and drops repeats until the main thread re-enables it, so
    // a fast double tap on pay opens the payment sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingViewSC.class);
    target.layoutMonthlyBill = Utils.findRequiredView(source, R.id.layoutMonthlyBill, "field 'layoutMonthlyBill'");
    target.layoutInitDebt = Utils.findRequiredView(source, R.id.layoutInitDebt, "field 'layoutInitDebt'");
    target.layoutDiscount = Utils.findRequiredView(source, R.id.layoutDiscount, "field 'layoutDiscount'");
    target.layoutPromotions = Utils.findRequiredView(source, R.id.layoutPromotions, "field 'layoutPromotions'");
    target.layoutLoyalty = Utils.findRequiredView(source, R.id.layoutLoyalty, "field 'layoutLoyalty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BillCheckingFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.spinnerAccount = null;
    target.spinnerDateBill = null;
    target.tvBalanceBill = null;
    target.tvMonthBill = null;
    target.tvInitDebt = null;
    target.tvDiscount = null;
    target.tvPromotion = null;
    target.tvLoyalty = null;
    target.btnPay = null;
    target.loadingView = null;
    target.layoutMonthlyBill = null;
    target.layoutInitDebt = null;
    target.layoutDiscount = null;
    target.layoutPromotions = null;
    target.layoutLoyalty = null;

    // Removing the listeners drops their hold on the fragment, which each anonymous listener keeps
    // as its target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
