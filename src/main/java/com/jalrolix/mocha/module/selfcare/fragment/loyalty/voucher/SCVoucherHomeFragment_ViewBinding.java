/*
 * Connects views in the voucher home layout to fields of SCVoucherHomeFragment and routes taps on
 * five of them to its single onViewClicked(View) handler. That handler must therefore tell the
 * views apart by their ids. The constructor looks each view up by id under the given root, so it
 * must run on the inflated layout before the fragment reads these fields. unbind() then detaches
 * every listener and clears every field, and may be called only once. The fragment's fields and
 * onViewClicked are set and called directly, so they must stay visible in this package and keep
 * the names and types used here.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.mytel.myid.R;

public class SCVoucherHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the fragment; it is set to null there, which is also how a
   * second unbind() is detected.
   */
  private SCVoucherHomeFragment target;

  /**
   * Views kept only so unbind() can remove their click listeners; the listeners capture the
   * target, so leaving them attached would keep the fragment reachable from its old views.
   */
  private View abBackBtnView;
  private View imgSearchView;
  private View ivCClassView;
  private View ivMyVoucherView;
  private View llCityView;

  @UiThread
  public SCVoucherHomeFragment_ViewBinding(final SCVoucherHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent from the layout,
    // so a missing view fails here rather than later as a null field; castView likewise fails if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ab_back_btn, "field 'abBackBtn' and method 'onViewClicked'");
    target.abBackBtn = Utils.castView(view, R.id.ab_back_btn, "field 'abBackBtn'", ImageView.class);
    abBackBtnView = view;
    // A debounced listener drops a tap that arrives before it has re-enabled itself after the
    // previous one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", EllipsisTextView.class);
    target.abSearchView = Utils.findRequiredViewAsType(source, R.id.ab_search_view, "field 'abSearchView'", ReengSearchView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tvExchangePoint = Utils.findRequiredViewAsType(source, R.id.tvExchangePoint, "field 'tvExchangePoint'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvNumbMyVoucher = Utils.findRequiredViewAsType(source, R.id.tvNumbMyVoucher, "field 'tvNumbMyVoucher'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.ivCClass, "field 'ivCClass' and method 'onViewClicked'");
    target.ivCClass = Utils.castView(view, R.id.ivCClass, "field 'ivCClass'", ImageView.class);
    ivCClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewInfoPoint = Utils.findRequiredView(source, R.id.viewInfoPoint, "field 'viewInfoPoint'");
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    // ivMyVoucher and llCity get a click handler but no field on the fragment; the View references
    // kept here are their only holders, used for unbinding.
    view = Utils.findRequiredView(source, R.id.ivMyVoucher, "method 'onViewClicked'");
    ivMyVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCity, "method 'onViewClicked'");
    llCityView = view;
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
    // Reading and clearing this.target first makes a repeated call fail fast instead of clearing
    // the fragment's fields a second time.
    SCVoucherHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBackBtn = null;
    target.abTitle = null;
    target.abSearchView = null;
    target.imgSearch = null;
    target.viewPager = null;
    target.tab = null;
    target.tvExchangePoint = null;
    target.tvRank = null;
    target.tvNumbMyVoucher = null;
    target.ivCClass = null;
    target.viewInfoPoint = null;
    target.ivRank = null;
    target.tvLocation = null;

    // The stored views are non-null here because the constructor either set all five or threw
    // before returning.
    abBackBtnView.setOnClickListener(null);
    abBackBtnView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    ivCClassView.setOnClickListener(null);
    ivCClassView = null;
    ivMyVoucherView.setOnClickListener(null);
    ivMyVoucherView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
  }
}
