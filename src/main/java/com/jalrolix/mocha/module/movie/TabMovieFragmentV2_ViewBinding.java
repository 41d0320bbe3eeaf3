/*
 * Binds the views of TabMovieFragmentV2: the constructor looks up each view in the inflated source
 * by id and assigns it to the matching field, and unbind sets those fields back to null. Butter
 * Knife's findRequiredView and findRequiredViewAsType fail when an id is missing or has the wrong
 * type, and name the field in the error.
 */
package com.jalrolix.mocha.module.movie;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.LoadingView;

public class TabMovieFragmentV2_ViewBinding implements Unbinder {
  private TabMovieFragmentV2 target;

  public TabMovieFragmentV2_ViewBinding(TabMovieFragmentV2 target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view_tab, "field 'loadingView'", LoadingView.class);
    target.viewActionBar = Utils.findRequiredView(source, R.id.layout_action_bar, "field 'viewActionBar'");
    target.btnBack = Utils.findRequiredView(source, R.id.iv_back, "field 'btnBack'");
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
    target.btnSearch = Utils.findRequiredView(source, R.id.iv_search, "field 'btnSearch'");
    target.btnMore = Utils.findRequiredView(source, R.id.iv_more, "field 'btnMore'");
  }

  @Override
  public void unbind() {
    TabMovieFragmentV2 target = this.target;
    // A second unbind throws; target is cleared first so this binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs the fragment's view fields are null, which is the state its null checks on
    // these views cover.
    target.tabLayout = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
    target.loadingView = null;
    target.viewActionBar = null;
    target.btnBack = null;
    target.tvTabName = null;
    target.btnSearch = null;
    target.btnMore = null;
  }
}
