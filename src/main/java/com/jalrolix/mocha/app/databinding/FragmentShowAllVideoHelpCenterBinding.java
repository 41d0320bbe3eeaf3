/*
 * Binds the help-center video list layout, whose root is a CoordinatorLayout holding a back icon,
 * a title text, two RecyclerViews and an included loading layout. Callers either call inflate,
 * which builds the view tree and passes its root to bind, or call bind directly on a tree that
 * already exists. Either way, the result is one object whose final fields point straight at the
 * found views, so later code needs no lookups by id.
 */
package com.jalrolix.mocha.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentShowAllVideoHelpCenterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * This is a nested binding for an included layout, not a raw view; its own child views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutLoadingHelpCenterBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewService;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private FragmentShowAllVideoHelpCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull LayoutLoadingHelpCenterBinding loadingView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewService,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.recyclerViewService = recyclerViewService;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowAllVideoHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowAllVideoHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; here the parent only supplies layout params. With
    // attaching left to the inflater, it would return the parent instead of the layout's own root,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_show_all_video_help_center, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static FragmentShowAllVideoHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found. Lookups stop at that first miss, so only one missing id is ever reported.
    missingId: {
      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The included layout is bound at once; if its own required children are absent, its bind
      // throws before the views below are checked.
      LayoutLoadingHelpCenterBinding binding_loadingView = LayoutLoadingHelpCenterBinding.bind(loadingView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewService;
      RecyclerView recyclerViewService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewService == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a CoordinatorLayout
      // fails here with ClassCastException, not with the missing-view error.
      return new FragmentShowAllVideoHelpCenterBinding((CoordinatorLayout) rootView, icBack,
          binding_loadingView, recyclerView, recyclerViewService, tvToolbarTitle);
    }
    // This is reached only through a break. For example, if icBack is found but loadingView is
    // not, id still holds R.id.loadingView, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
