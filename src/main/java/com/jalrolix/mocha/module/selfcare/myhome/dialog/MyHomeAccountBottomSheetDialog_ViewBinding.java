/*
 * Wires the views of a MyHomeAccountBottomSheetDialog, found under a given root view, into its
 * fields, and routes taps on four views (tvEdit, btnContinue, btnPayBill and icEdit) to the
 * dialog's single viewClick handler. The constructor must run after that root is inflated, because
 * every lookup is required. A lookup throws IllegalStateException naming the field when an id is
 * missing or, for typed lookups, when the view has the wrong class. unbind reverses the work once:
 * it clears the dialog's fields and detaches the click listeners, and a second call throws.
 */
package com.jalrolix.mocha.module.selfcare.myhome.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class MyHomeAccountBottomSheetDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private MyHomeAccountBottomSheetDialog target;

  /**
   * tvEditView, btnContinueView, btnPayBillView and icEditView are kept only so unbind can remove
   * the click listeners installed on them.
   */
  private View tvEditView;

  private View btnContinueView;

  private View btnPayBillView;

  private View icEditView;

  /**
   * There is no overload that reads the dialog's window, so the caller supplies source, the root
   * that holds every id looked up below.
   */
  @UiThread
  public MyHomeAccountBottomSheetDialog_ViewBinding(MyHomeAccountBottomSheetDialog target,
      View source) {
    this.target = target;

    View view;
    target.viewConnected = Utils.findRequiredView(source, R.id.viewConnected, "field 'viewConnected'");
    // The field name and the id differ here: viewNotConnected is the view whose id is
    // viewAddAccount.
    target.viewNotConnected = Utils.findRequiredView(source, R.id.viewAddAccount, "field 'viewNotConnected'");
    target.icAccountOne = Utils.findRequiredViewAsType(source, R.id.icAccountOne, "field 'icAccountOne'", AppCompatImageView.class);
    target.icAccountTwo = Utils.findRequiredViewAsType(source, R.id.icAccountTwo, "field 'icAccountTwo'", AppCompatImageView.class);
    target.tvAccountOne = Utils.findRequiredViewAsType(source, R.id.tvAccountOne, "field 'tvAccountOne'", AppCompatTextView.class);
    target.tvAccountTwo = Utils.findRequiredViewAsType(source, R.id.tvAccountTwo, "field 'tvAccountTwo'", AppCompatTextView.class);
    // Looked up once as a plain View and then cast for the field, so the same instance both fills
    // tvEdit and receives the click listener; castView throws IllegalStateException if the view is
    // not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'viewClick'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", AppCompatTextView.class);
    tvEditView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread after the previous one, so a fast double tap calls viewClick only once; the tapped
    // view is passed on so viewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvWaterCustomerName = Utils.findRequiredViewAsType(source, R.id.tvWaterCustomerName, "field 'tvWaterCustomerName'", AppCompatTextView.class);
    target.tvElectCustomerName = Utils.findRequiredViewAsType(source, R.id.tvElectCustomerName, "field 'tvElectCustomerName'", AppCompatTextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'viewClick'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", RoundTextView.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayBill, "field 'btnPayBill' and method 'viewClick'");
    // btnPayBill is stored as an untyped View, so no class check is made for it.
    target.btnPayBill = view;
    btnPayBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.edtMeter = Utils.findRequiredViewAsType(source, R.id.edtMeter, "field 'edtMeter'", AppCompatEditText.class);
    target.rdWater = Utils.findRequiredViewAsType(source, R.id.rdWater, "field 'rdWater'", AppCompatRadioButton.class);
    target.rdElectricity = Utils.findRequiredViewAsType(source, R.id.rdElectricity, "field 'rdElectricity'", AppCompatRadioButton.class);
    target.tvOrYouCan = Utils.findRequiredView(source, R.id.tvOrYouCan, "field 'tvOrYouCan'");
    target.viewDivider2 = Utils.findRequiredView(source, R.id.viewDivider2, "field 'viewDivider2'");
    target.viewDivider3 = Utils.findRequiredView(source, R.id.viewDivider3, "field 'viewDivider3'");
    target.icWater = Utils.findRequiredViewAsType(source, R.id.icWater, "field 'icWater'", AppCompatImageView.class);
    target.icElectricity = Utils.findRequiredViewAsType(source, R.id.icElectricity, "field 'icElectricity'", AppCompatImageView.class);
    target.tvElectricityAddAccount = Utils.findRequiredViewAsType(source, R.id.tvElectricityAddAccount, "field 'tvElectricityAddAccount'", AppCompatTextView.class);
    target.tvWaterAddAccount = Utils.findRequiredViewAsType(source, R.id.tvWaterAddAccount, "field 'tvWaterAddAccount'", AppCompatTextView.class);
    // icEdit gets a click handler but no field in the dialog; only this binding holds a reference
    // to it.
    view = Utils.findRequiredView(source, R.id.icEdit, "method 'viewClick'");
    icEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeAccountBottomSheetDialog target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the view tree; any use of these fields
    // after unbind throws NullPointerException.
    target.viewConnected = null;
    target.viewNotConnected = null;
    target.icAccountOne = null;
    target.icAccountTwo = null;
    target.tvAccountOne = null;
    target.tvAccountTwo = null;
    target.tvEdit = null;
    target.tvWaterCustomerName = null;
    target.tvElectCustomerName = null;
    target.loadingView = null;
    target.btnContinue = null;
    target.btnPayBill = null;
    target.edtMeter = null;
    target.rdWater = null;
    target.rdElectricity = null;
    target.tvOrYouCan = null;
    target.viewDivider2 = null;
    target.viewDivider3 = null;
    target.icWater = null;
    target.icElectricity = null;
    target.tvElectricityAddAccount = null;
    target.tvWaterAddAccount = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // listeners, which capture target.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnPayBillView.setOnClickListener(null);
    btnPayBillView = null;
    icEditView.setOnClickListener(null);
    icEditView = null;
  }
}
