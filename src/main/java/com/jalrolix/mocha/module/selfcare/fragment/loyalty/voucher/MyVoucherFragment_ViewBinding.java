/*
 * Connects MyVoucherFragment's @BindView fields and its back-button click to the inflated layout
 * for ButterKnife.bind, and undoes this in unbind. Every lookup is required, so a missing id or a
 * view of the wrong type fails at bind time with the field named in the message. The fragment
 * keeps this object as its Unbinder and calls unbind from onDestroyView, after which its view
 * fields are null.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.mytel.myid.R;

public class MyVoucherFragment_ViewBinding implements Unbinder {
  private MyVoucherFragment target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View abBackBtnView;

  @UiThread
  public MyVoucherFragment_ViewBinding(final MyVoucherFragment target, View source) {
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
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rdGroup, "field 'rdGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ab_back_btn, "method 'onViewClicked'");
    abBackBtnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls onViewClicked.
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
    MyVoucherFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets checks such as refresh != null in the fragment detect a
    // destroyed view.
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
    target.rdGroup = null;

    // Removing the listener drops the back button's reference to the fragment.
    abBackBtnView.setOnClickListener(null);
    abBackBtnView = null;
  }
}
