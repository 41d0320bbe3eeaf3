/*
 * Connects VoucherSpecialFragment's ButterKnife-annotated fields and click handler to the inflated
 * layout. The constructor looks up each view by id and assigns it to the fragment, and the lookup
 * fails when an id is missing or has the wrong type. The back button and the my-voucher icon get
 * debounced listeners that forward to onViewClicked. unbind reverses this by nulling every field
 * and detaching both listeners, and it may run only once.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class VoucherSpecialFragment_ViewBinding implements Unbinder {
  private VoucherSpecialFragment target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View abBackBtnView;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View ivMyVoucherView;

  @UiThread
  public VoucherSpecialFragment_ViewBinding(final VoucherSpecialFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'tvTitle'", EllipsisTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.rvMyVoucher = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvMyVoucher'", RecyclerView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvExchangePoint = Utils.findRequiredViewAsType(source, R.id.tvExchangePoint, "field 'tvExchangePoint'", TextView.class);
    target.viewInfoPoint = Utils.findRequiredViewAsType(source, R.id.viewInfoPoint, "field 'viewInfoPoint'", ConstraintLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.tvNumbMyVoucher = Utils.findRequiredViewAsType(source, R.id.tvNumbMyVoucher, "field 'tvNumbMyVoucher'", RoundTextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ab_back_btn, "method 'onViewClicked'");
    abBackBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid taps do
    // not trigger the back action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMyVoucher, "method 'onViewClicked'");
    ivMyVoucherView = view;
    // Same forwarding as the back button; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherSpecialFragment target = this.target;
    // A second unbind call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the fragment's async callbacks detect through their null check
    // on refresh.
    target.tvTitle = null;
    target.ivFilter = null;
    target.rvMyVoucher = null;
    target.ivRank = null;
    target.tvRank = null;
    target.tvExchangePoint = null;
    target.viewInfoPoint = null;
    target.refresh = null;
    target.tvNumbMyVoucher = null;
    target.llEmpty = null;

    abBackBtnView.setOnClickListener(null);
    abBackBtnView = null;
    ivMyVoucherView.setOnClickListener(null);
    ivMyVoucherView = null;
  }
}
