/*
 * Binds PackageDetailDialog's fields to views found by id under a root view and wires seven of
 * them to the dialog's single onViewClick handler through ButterKnife's debouncing listener. The
 * constructor does every lookup, and a required view that is missing or of the wrong type ends the
 * binding with an exception. unbind clears the dialog's fields and detaches the listeners, and a
 * second call is rejected. The target field is non-null only between these two steps.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public class PackageDetailDialog_ViewBinding implements Unbinder {
  private PackageDetailDialog target;

  /**
   * These keep the views that received listeners so unbind can detach them, covering btnBuy,
   * icCloseExplain, icCloseDialog and viewOriginPay, which the dialog holds no field for.
   */
  private View viewMytelPayClick;
  private View icRenewExplainClick;
  private View viewLoadingClick;
  private View btnBuyClick;
  private View icCloseExplainClick;
  private View icCloseDialogClick;
  private View viewOriginPayClick;

  public PackageDetailDialog_ViewBinding(PackageDetailDialog target) {
    // The lookups start from the window's decor view, so the dialog must have set its content
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PackageDetailDialog_ViewBinding(final PackageDetailDialog target, View source) {
    this.target = target;

    View view;
    // imgPackage must be an AspectImageView in the layout; any other class makes this call throw
    // IllegalStateException.
    target.imgPackage = Utils.findRequiredViewAsType(source, R.id.imgPackage, "field 'imgPackage'", AspectImageView.class);
    target.tvTitleDialog = Utils.findRequiredViewAsType(source, R.id.tvTitleDialog, "field 'tvTitleDialog'", AppCompatTextView.class);
    target.tvTitlePackage = Utils.findRequiredViewAsType(source, R.id.tvTitlePackage, "field 'tvTitlePackage'", AppCompatTextView.class);
    target.tvPackageDetail = Utils.findRequiredViewAsType(source, R.id.tvPackageDetail, "field 'tvPackageDetail'", AppCompatTextView.class);
    target.switchAutoRenew = Utils.findRequiredViewAsType(source, R.id.switchAutoRenew, "field 'switchAutoRenew'", SwitchButton.class);
    target.imgTriangle = Utils.findRequiredView(source, R.id.imgTriangle, "field 'imgTriangle'");
    target.viewExplain = Utils.findRequiredView(source, R.id.viewExplain, "field 'viewExplain'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvTitleMytelPay = Utils.findRequiredViewAsType(source, R.id.tvTitleMytelPay, "field 'tvTitleMytelPay'", AppCompatTextView.class);
    target.tvTitleOriginPay = Utils.findRequiredViewAsType(source, R.id.tvTitleOriginPay, "field 'tvTitleOriginPay'", AppCompatTextView.class);
    target.tvCashback = Utils.findRequiredViewAsType(source, R.id.tvCashback, "field 'tvCashback'", AppCompatTextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", AppCompatTextView.class);
    target.rdMytelPay = Utils.findRequiredViewAsType(source, R.id.rdMytelPay, "field 'rdMytelPay'", AppCompatRadioButton.class);
    target.rdOriginPay = Utils.findRequiredViewAsType(source, R.id.rdOriginPay, "field 'rdOriginPay'", AppCompatRadioButton.class);
    // The id imgMytelPay feeds the field imgMyTelPay, so the two names differ only in case.
    target.imgMyTelPay = Utils.findRequiredViewAsType(source, R.id.imgMytelPay, "field 'imgMyTelPay'", AppCompatImageView.class);
    // The description string appears in the exception message if viewMytelPay is not found, naming
    // both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.viewMytelPay, "field 'viewMytelPay' and method 'onViewClick'");
    target.viewMytelPay = view;
    viewMytelPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener calls the same handler, so the dialog must tell the clicked view apart
        // from its argument.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icRenewExplain, "field 'icRenewExplain' and method 'onViewClick'");
    target.icRenewExplain = view;
    icRenewExplainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The field tvRenewTitle is filled from the layout id tvAutoRenew, not from an id of the same
    // name.
    target.tvRenewTitle = Utils.findRequiredViewAsType(source, R.id.tvAutoRenew, "field 'tvRenewTitle'", AppCompatTextView.class);
    target.tvManageAccount = Utils.findRequiredViewAsType(source, R.id.tvManageAccount, "field 'tvManageAccount'", AppCompatTextView.class);
    target.viewPaymentMethod = Utils.findRequiredViewAsType(source, R.id.view_payment_method, "field 'viewPaymentMethod'", ConstraintLayout.class);
    target.horizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontalScroll, "field 'horizontalScroll'", HorizontalScrollView.class);
    target.txtBuy = Utils.findRequiredViewAsType(source, R.id.txt_buy, "field 'txtBuy'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading' and method 'onViewClick'");
    // viewLoading is stored on the dialog and also made clickable, so taps on it go to onViewClick
    // as well.
    target.viewLoading = view;
    viewLoadingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // btnBuy has no dialog field; after binding it is held only by btnBuyClick.
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onViewClick'");
    btnBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icCloseExplain, "method 'onViewClick'");
    icCloseExplainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icCloseDialog, "method 'onViewClick'");
    icCloseDialogClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewOriginPay, "method 'onViewClick'");
    viewOriginPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PackageDetailDialog target = this.target;
    // A repeated unbind throws here instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any dialog code that still uses them after unbind will find
    // null.
    target.imgPackage = null;
    target.tvTitleDialog = null;
    target.tvTitlePackage = null;
    target.tvPackageDetail = null;
    target.switchAutoRenew = null;
    target.imgTriangle = null;
    target.viewExplain = null;
    target.progressBar = null;
    target.tvTitleMytelPay = null;
    target.tvTitleOriginPay = null;
    target.tvCashback = null;
    target.tvBalance = null;
    target.rdMytelPay = null;
    target.rdOriginPay = null;
    target.imgMyTelPay = null;
    target.viewMytelPay = null;
    target.icRenewExplain = null;
    target.tvRenewTitle = null;
    target.tvManageAccount = null;
    target.viewPaymentMethod = null;
    target.horizontalScroll = null;
    target.txtBuy = null;
    target.viewLoading = null;

    // Detaching the listeners ensures these views no longer forward clicks into the dialog.
    viewMytelPayClick.setOnClickListener(null);
    viewMytelPayClick = null;
    icRenewExplainClick.setOnClickListener(null);
    icRenewExplainClick = null;
    viewLoadingClick.setOnClickListener(null);
    viewLoadingClick = null;
    btnBuyClick.setOnClickListener(null);
    btnBuyClick = null;
    icCloseExplainClick.setOnClickListener(null);
    icCloseExplainClick = null;
    icCloseDialogClick.setOnClickListener(null);
    icCloseDialogClick = null;
    viewOriginPayClick.setOnClickListener(null);
    viewOriginPayClick = null;
  }
}
