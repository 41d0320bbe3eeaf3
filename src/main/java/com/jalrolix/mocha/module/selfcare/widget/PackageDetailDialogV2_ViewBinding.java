/*
 * Connects PackageDetailDialogV2 to the views in its layout using ButterKnife's Unbinder contract.
 * The constructor looks up every required view by resource id under a root view and stores it in
 * the dialog's fields. It sets a debouncing click listener on ten of those views, and every
 * listener forwards to the same target.onViewClick method. The views that carry listeners are also
 * kept here so that unbind can detach them. unbind then clears both the dialog's fields and the
 * listeners, and it may run only once per binding.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;

public class PackageDetailDialogV2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here as its "already
   * unbound" marker.
   */
  private PackageDetailDialogV2 target;

  /**
   * Each *Click field keeps the view that received a listener so unbind can remove it, including
   * the btnBuy, icCloseExplain, icCloseDialog, viewOriginPay and viewRoot views that have no field
   * on the dialog.
   */
  private View viewMytelPayClick;
  private View icRenewExplainClick;
  private View imgSelectClick;
  private View rvWalletClick;
  private View viewLoadingClick;
  private View btnBuyClick;
  private View icCloseExplainClick;
  private View icCloseDialogClick;
  private View viewOriginPayClick;
  private View viewRootClick;

  public PackageDetailDialogV2_ViewBinding(PackageDetailDialogV2 target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be in
    // place or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PackageDetailDialogV2_ViewBinding(final PackageDetailDialogV2 target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, quoting the description
    // string, when the id is absent under source or the view is not the requested class, so one
    // missing view aborts the whole binding.
    target.tvTitleDialog = Utils.findRequiredViewAsType(source, R.id.tvTitleDialog, "field 'tvTitleDialog'", AppCompatTextView.class);
    target.tvPackageDetail = Utils.findRequiredViewAsType(source, R.id.tvPackageDetail, "field 'tvPackageDetail'", ShowMoreTextView.class);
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
    // The layout id is imgMytelPay while the dialog field is imgMyTelPay; renaming either one must
    // keep this mapping in step.
    target.imgMyTelPay = Utils.findRequiredViewAsType(source, R.id.imgMytelPay, "field 'imgMyTelPay'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.viewMytelPay, "field 'viewMytelPay' and method 'onViewClick'");
    target.viewMytelPay = view;
    viewMytelPayClick = view;
    // ButterKnife's debouncing listener uses one shared flag for all such listeners, so a second
    // click on any bound view is ignored until the re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view routes to this one method, so onViewClick has to tell the sources apart
        // from v itself, for example by its id.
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
    // The id tvAutoRenew fills the field tvRenewTitle.
    target.tvRenewTitle = Utils.findRequiredViewAsType(source, R.id.tvAutoRenew, "field 'tvRenewTitle'", AppCompatTextView.class);
    target.tvManageAccount = Utils.findRequiredViewAsType(source, R.id.tvManageAccount, "field 'tvManageAccount'", AppCompatTextView.class);
    target.viewPaymentMethod = Utils.findRequiredViewAsType(source, R.id.view_payment_method, "field 'viewPaymentMethod'", ConstraintLayout.class);
    target.horizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontalScroll, "field 'horizontalScroll'", HorizontalScrollView.class);
    target.txtBuy = Utils.findRequiredViewAsType(source, R.id.txt_buy, "field 'txtBuy'", AppCompatTextView.class);
    target.tvBenefit = Utils.findRequiredViewAsType(source, R.id.tvBenefit, "field 'tvBenefit'", AppCompatTextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tvValidity, "field 'tvValidity'", AppCompatTextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.imgSelect, "field 'imgSelect' and method 'onViewClick'");
    // Here the view is fetched untyped first so the same reference can be stored for unbinding,
    // and castView then applies the same type check as findRequiredViewAsType.
    target.imgSelect = Utils.castView(view, R.id.imgSelect, "field 'imgSelect'", AppCompatImageView.class);
    imgSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvWallet, "field 'rvWallet' and method 'onViewClick'");
    // rvWallet is a RecyclerView that also gets a click listener, so taps on the list itself, not
    // only on its items, reach onViewClick.
    target.rvWallet = Utils.castView(view, R.id.rvWallet, "field 'rvWallet'", RecyclerView.class);
    rvWalletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.viewWallet = Utils.findRequiredView(source, R.id.viewWallet, "field 'viewWallet'");
    view = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading' and method 'onViewClick'");
    target.viewLoading = view;
    viewLoadingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // btnBuy is only a click source: it has no dialog field and is reachable afterwards only
    // through btnBuyClick.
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
    // viewRoot also gets a listener, so a tap on it reaches onViewClick like any other bound view.
    view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onViewClick'");
    viewRootClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PackageDetailDialogV2 target = this.target;
    // Calling unbind a second time fails here rather than silently repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before any other work, so any later call hits the check above.
    this.target = null;

    // After these assignments any dialog code that still reads these fields gets null, so it must
    // not run after unbind.
    target.tvTitleDialog = null;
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
    target.tvBenefit = null;
    target.tvValidity = null;
    target.tvPoint = null;
    target.tvCode = null;
    target.imgSelect = null;
    target.rvWallet = null;
    target.viewWallet = null;
    target.viewLoading = null;

    // Removing each listener stops the views from calling back into the dialog once bindings are
    // gone.
    viewMytelPayClick.setOnClickListener(null);
    viewMytelPayClick = null;
    icRenewExplainClick.setOnClickListener(null);
    icRenewExplainClick = null;
    imgSelectClick.setOnClickListener(null);
    imgSelectClick = null;
    rvWalletClick.setOnClickListener(null);
    rvWalletClick = null;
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
    viewRootClick.setOnClickListener(null);
    viewRootClick = null;
  }
}
