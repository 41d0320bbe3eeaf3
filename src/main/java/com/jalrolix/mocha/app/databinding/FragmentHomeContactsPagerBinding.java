/*
 * Binds the fragment_home_contacts_pager layout: a RelativeLayout root holding a pager, a tab
 * strip and an included bar whose views are exposed through a nested AbHomeContactsBinding.
 * inflate creates the tree, and bind resolves the three children in order, failing on the first
 * that is absent.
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

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengViewPager;

public final class FragmentHomeContactsPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReengViewPager homeContactPager;

  @NonNull
  public final TabLayout homeContactTab;

  /**
   * Typed as a nested binding rather than a View, so callers reach the included layout's children
   * through this field's own fields.
   */
  @NonNull
  public final AbHomeContactsBinding homeContactsAbView;

  private FragmentHomeContactsPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ReengViewPager homeContactPager, @NonNull TabLayout homeContactTab,
      @NonNull AbHomeContactsBinding homeContactsAbView) {
    this.rootView = rootView;
    this.homeContactPager = homeContactPager;
    this.homeContactTab = homeContactTab;
    this.homeContactsAbView = homeContactsAbView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContactsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContactsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_contacts_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContactsPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.home_contact_pager;
      ReengViewPager homeContactPager = ViewBindings.findChildViewById(rootView, id);
      if (homeContactPager == null) {
        break missingId;
      }

      id = R.id.home_contact_tab;
      TabLayout homeContactTab = ViewBindings.findChildViewById(rootView, id);
      if (homeContactTab == null) {
        break missingId;
      }

      id = R.id.home_contacts_ab_view;
      // The included layout is found by the ID on its include tag as a plain View, then handed to
      // the nested binding.
      View homeContactsAbView = ViewBindings.findChildViewById(rootView, id);
      if (homeContactsAbView == null) {
        break missingId;
      }
      // The include's root is wrapped immediately. The wrapper, not the raw View, is what the
      // constructor stores in homeContactsAbView.
      AbHomeContactsBinding binding_homeContactsAbView = AbHomeContactsBinding.bind(homeContactsAbView);

      return new FragmentHomeContactsPagerBinding((RelativeLayout) rootView, homeContactPager,
          homeContactTab, binding_homeContactsAbView);
    }
    // Only the first missing ID is reported, since the block is left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
