/*
 * Binds the views of the SCVoucherDetailFragment layout to that fragment's fields, connects three
 * clickable views to its onViewClicked handler, and undoes both in unbind. The constructor looks
 * up each view by id inside the source view and assigns it to the matching target field, cast to
 * that field's type. The three clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners after it has nulled the target's fields. The constructor must
 * run before unbind, and unbind may run only once.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class SCVoucherDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private SCVoucherDetailFragment target;

  /**
   * Kept here because unbind nulls target.abBackBtn before it removes this view's click listener.
   */
  private View abBackBtnClickView;

  private View tvActionClickView;

  private View ivCClassClickView;

  public SCVoucherDetailFragment_ViewBinding(final SCVoucherDetailFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if no view with this id exists; the description string is only used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.ab_back_btn, "field 'abBackBtn' and method 'onViewClicked'");
    target.abBackBtn = Utils.castView(view, R.id.ab_back_btn, "field 'abBackBtn'", ImageView.class);
    abBackBtnClickView = view;
    // ButterKnife's debouncing listener drops a repeat click until the re-enable it posts to the
    // main thread has run, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tvTitleBar, "field 'tvTitleBar'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivBgVoucher = Utils.findRequiredViewAsType(source, R.id.ivBgVoucher, "field 'ivBgVoucher'", ImageView.class);
    target.ivVoucher = Utils.findRequiredViewAsType(source, R.id.ivVoucher, "field 'ivVoucher'", RoundedImageView.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tvVoucher, "field 'tvVoucher'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
    // tvAction is bound and wired the same way as the back button, so both clicks go to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", RoundTextView.class);
    tvActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast or type check is made for this id.
    target.llActionDisable = Utils.findRequiredView(source, R.id.llActionDisable, "field 'llActionDisable'");
    target.tvOnlyAvailableFor = Utils.findRequiredViewAsType(source, R.id.tvOnlyAvailableFor, "field 'tvOnlyAvailableFor'", TextView.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.ivPoint, "field 'ivPoint'", ImageView.class);
    target.ivDateRemain = Utils.findRequiredViewAsType(source, R.id.ivDateRemain, "field 'ivDateRemain'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivCClass, "field 'ivCClass' and method 'onViewClicked'");
    target.ivCClass = Utils.castView(view, R.id.ivCClass, "field 'ivCClass'", ImageView.class);
    ivCClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SCVoucherDetailFragment target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above holds even if a later step throws.
    this.target = null;

    target.abBackBtn = null;
    target.tvTitleBar = null;
    target.llHeader = null;
    target.viewPager = null;
    target.ivBgVoucher = null;
    target.ivVoucher = null;
    target.tvVoucher = null;
    target.tvTitle = null;
    target.tvPoint = null;
    target.tvDate = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.content = null;
    target.tvAction = null;
    target.llActionDisable = null;
    target.tvOnlyAvailableFor = null;
    target.ivPoint = null;
    target.ivDateRemain = null;
    target.ivCClass = null;

    // The anonymous listeners hold target, so they are detached to stop the views from keeping the
    // fragment reachable.
    abBackBtnClickView.setOnClickListener(null);
    abBackBtnClickView = null;
    tvActionClickView.setOnClickListener(null);
    tvActionClickView = null;
    ivCClassClickView.setOnClickListener(null);
    ivCClassClickView = null;
  }
}
