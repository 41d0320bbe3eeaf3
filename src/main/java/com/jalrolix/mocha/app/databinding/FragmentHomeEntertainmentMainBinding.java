/*
 * Binds the fragment_home_entertainment_main layout: a RelativeLayout root with a bottom
 * navigation bar from an external library and a project view pager. Both inflate overloads lead to
 * bind, which finds both children and only then builds the binding, so its fields are never null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengViewPager;

public final class FragmentHomeEntertainmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationBar homeFragmentBottomNavigationBar;

  @NonNull
  public final ReengViewPager homeFragmentViewPager;

  private FragmentHomeEntertainmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationBar homeFragmentBottomNavigationBar,
      @NonNull ReengViewPager homeFragmentViewPager) {
    this.rootView = rootView;
    this.homeFragmentBottomNavigationBar = homeFragmentBottomNavigationBar;
    this.homeFragmentViewPager = homeFragmentViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEntertainmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEntertainmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_entertainment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEntertainmentMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.home_fragment_bottom_navigation_bar;
      // Lookups go bar first, then pager. If both are absent, the error names
      // home_fragment_bottom_navigation_bar.
      BottomNavigationBar homeFragmentBottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentBottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.home_fragment_view_pager;
      ReengViewPager homeFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentViewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new FragmentHomeEntertainmentMainBinding((RelativeLayout) rootView,
          homeFragmentBottomNavigationBar, homeFragmentViewPager);
    }
    // getResourceName turns the saved int ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, keeping bind's NonNull
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
