/*
 * Binds TabNewsFragment's view fields to views found by id in a source view, and routes taps on
 * the more and back icons to the fragment's onMoreClick and onViewClicked. The constructor does
 * every lookup after the base binding has run. unbind clears the fields, removes both click
 * listeners and only then calls the base unbind. A second unbind call throws, because the stored
 * target is already null.
 */
package com.jalrolix.mocha.module.netnews.MainNews.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment_ViewBinding;
import com.jalrolix.mocha.ui.view.HeaderFrameLayout;

public class TabNewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept only so unbind can clear the fragment's fields; it is set to null there, and that null is
   * how a repeated unbind is detected.
   */
  private TabNewsFragment target;

  /**
   * Kept so unbind can remove the click listener set on the more icon.
   */
  private View ivMoreView;

  private View ivBackView;

  public TabNewsFragment_ViewBinding(final TabNewsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field if the id is not found or
    // the view has a different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tab_view_pager, "field 'viewPager'", ViewPager.class);
    target.bgHeader = Utils.findRequiredView(source, R.id.bg_header, "field 'bgHeader'");
    target.statusBarHeight = Utils.findRequiredView(source, R.id.statusBarHeight, "field 'statusBarHeight'");
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'btnSwitch'", Switch.class);
    // The view is looked up once, then cast for the field and also given the click listener, so
    // one view serves both the field and the method binding.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'btnMore' and method 'onMoreClick'");
    target.btnMore = Utils.castView(view, R.id.iv_more, "field 'btnMore'", ImageView.class);
    ivMoreView = view;
    // A debouncing listener ignores further taps until the current one is handled, so rapid double
    // taps do not call onMoreClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    target.headerTop = Utils.findRequiredViewAsType(source, R.id.headerTop, "field 'headerTop'", HeaderFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headerController = Utils.findRequiredViewAsType(source, R.id.headerController, "field 'headerController'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.id_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    TabNewsFragment target = this.target;
    // The target is read and then cleared before anything else, so any later unbind sees null and
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.bgHeader = null;
    target.statusBarHeight = null;
    target.btnSwitch = null;
    target.btnMore = null;
    target.headerTop = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headerController = null;
    target.appBarLayout = null;

    // Removing the listeners drops the anonymous classes that still reference the fragment.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
