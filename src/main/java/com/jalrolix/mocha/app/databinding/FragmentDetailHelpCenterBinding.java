/*
 * Wraps the help-center detail layout, whose root is a CoordinatorLayout, with references to an
 * AppBarLayout, a back icon, a RecyclerView and an included loading layout. The included layout is
 * exposed as its own LayoutLoadingHelpCenterBinding instead of a plain view, so its children are
 * reached through that nested binding. bind resolves the ids in order and reports the first
 * missing one by resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;

public final class FragmentDetailHelpCenterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * Holds the nested binding for the included loading layout, not the view itself.
   */
  @NonNull
  public final LayoutLoadingHelpCenterBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDetailHelpCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView icBack,
      @NonNull LayoutLoadingHelpCenterBinding loadingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.icBack = icBack;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true the root is added afterwards, and a
    // null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detail_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Found as a plain View because only its presence is checked here; typing and child lookup
      // are left to the nested binding's bind.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind runs before the RecyclerView lookup, so anything it raises surfaces before
      // a missing recyclerView would be reported.
      LayoutLoadingHelpCenterBinding binding_loadingView = LayoutLoadingHelpCenterBinding.bind(loadingView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the bound view is not a CoordinatorLayout.
      return new FragmentDetailHelpCenterBinding((CoordinatorLayout) rootView, appBarLayout, icBack,
          binding_loadingView, recyclerView);
    }
    // The message uses the full resource name of the id still held in id, which may be the
    // included layout's id if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
