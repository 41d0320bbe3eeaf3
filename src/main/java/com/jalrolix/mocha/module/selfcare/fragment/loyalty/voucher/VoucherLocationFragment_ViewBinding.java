/*
 * Binds the location count text, shop list, merchant image, merchant name and merchant row of a
 * VoucherLocationFragment's layout to its fields, and routes taps on the merchant row to the
 * fragment's no-argument onViewClicked. unbind undoes this once and throws on a repeat call.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class VoucherLocationFragment_ViewBinding implements Unbinder {
  private VoucherLocationFragment target;

  /**
   * Kept so unbind can detach the merchant row's listener.
   */
  private View view2131368105;

  @UiThread
  public VoucherLocationFragment_ViewBinding(final VoucherLocationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source or the view has another type.
    target.tvCountLocation = Utils.findRequiredViewAsType(source, R.id.tvCountLocation, "field 'tvCountLocation'", TextView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rvShop, "field 'rvShop'", RecyclerView.class);
    target.ivMerchant = Utils.findRequiredViewAsType(source, R.id.ivMerchant, "field 'ivMerchant'", RoundedImageView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
    // The merchant row is bound as a field and also given a click listener, which is why it is
    // kept above.
    target.viewMerchant = Utils.castView(view = Utils.findRequiredView(source, R.id.viewMerchant, "field 'viewMerchant' and method 'onViewClicked'"), R.id.viewMerchant, "field 'viewMerchant'", ConstraintLayout.class);
    view2131368105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view because the merchant row is this binding's only clickable
        // view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherLocationFragment target = this.target;
    // A repeat call throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountLocation = null;
    target.rvShop = null;
    target.ivMerchant = null;
    target.tvMerchantName = null;
    target.viewMerchant = null;

    // Dropping the listener removes its captured reference to the fragment.
    view2131368105.setOnClickListener(null);
    view2131368105 = null;
  }
}
