/*
 * Binds the fragment_home_main layout: a RelativeLayout root with a bottom navigation bar, a view
 * pager, an ads container with its divider line, and a bottom wrapper. Callers use either inflate
 * overload, and both end in bind. bind resolves the five children in a fixed order and builds the
 * binding only when all are present.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengViewPager;

public final class FragmentHomeMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationBar homeFragmentBottomNavigationBar;

  @NonNull
  public final ReengViewPager homeFragmentViewPager;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View viewLineAds;

  /**
   * Private; bind is the only caller, so every field is non-null after construction.
   */
  private FragmentHomeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationBar homeFragmentBottomNavigationBar,
      @NonNull ReengViewPager homeFragmentViewPager, @NonNull FrameLayout layoutAds,
      @NonNull LinearLayout viewBottom, @NonNull View viewLineAds) {
    this.rootView = rootView;
    this.homeFragmentBottomNavigationBar = homeFragmentBottomNavigationBar;
    this.homeFragmentViewPager = homeFragmentViewPager;
    this.layoutAds = layoutAds;
    this.viewBottom = viewBottom;
    this.viewLineAds = viewLineAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens below via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order of checks sets which ID is reported: with layout_ads and viewLineAds both
      // missing, the error names layout_ads.
      id = R.id.home_fragment_bottom_navigation_bar;
      BottomNavigationBar homeFragmentBottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentBottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.home_fragment_view_pager;
      ReengViewPager homeFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentViewPager == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLineAds;
      // findChildViewById returns null when nothing below rootView has this ID, which sends
      // control to the error path.
      View viewLineAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAds == null) {
        break missingId;
      }

      // Reached after all five lookups pass; the cast requires the root to be a RelativeLayout.
      return new FragmentHomeMainBinding((RelativeLayout) rootView, homeFragmentBottomNavigationBar,
          homeFragmentViewPager, layoutAds, viewBottom, viewLineAds);
    }
    // Converts the last assigned ID into its full name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
