/*
 * Binds the text views, merchant image, merchant name and merchant row of a
 * VoucherHighlightFragment's layout to its fields, and sends taps on the merchant row to the
 * fragment's no-argument onViewClicked. unbind reverses this and throws if called twice.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class VoucherHighlightFragment_ViewBinding implements Unbinder {
  private VoucherHighlightFragment target;

  /**
   * Kept so unbind can remove the merchant row's click listener.
   */
  private View view2131368105;

  @UiThread
  public VoucherHighlightFragment_ViewBinding(final VoucherHighlightFragment target, View source) {
    this.target = target;

    View view;
    // The id and the field name differ, so field tvDetailDes gets view tvHighlightDes, and
    // tvHowToUseDes gets tvTermDes.
    target.tvDetailDes = Utils.findRequiredViewAsType(source, R.id.tvHighlightDes, "field 'tvDetailDes'", TextView.class);
    target.tvHowToUseDes = Utils.findRequiredViewAsType(source, R.id.tvTermDes, "field 'tvHowToUseDes'", TextView.class);
    target.ivMerchant = Utils.findRequiredViewAsType(source, R.id.ivMerchant, "field 'ivMerchant'", RoundedImageView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
    // A missing id or a view that is not a ConstraintLayout throws here, naming the field in the
    // message.
    target.viewMerchant = Utils.castView(view = Utils.findRequiredView(source, R.id.viewMerchant, "field 'viewMerchant' and method 'onViewClicked'"), R.id.viewMerchant, "field 'viewMerchant'", ConstraintLayout.class);
    view2131368105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments because this row is the fragment's only clickable view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherHighlightFragment target = this.target;
    // Calling unbind a second time throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailDes = null;
    target.tvHowToUseDes = null;
    target.ivMerchant = null;
    target.tvMerchantName = null;
    target.viewMerchant = null;

    // Removing the listener drops its captured reference to the fragment.
    view2131368105.setOnClickListener(null);
    view2131368105 = null;
  }
}
