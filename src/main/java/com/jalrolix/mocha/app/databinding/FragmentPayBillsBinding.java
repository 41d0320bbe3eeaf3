/*
 * Binds the fragment_pay_bills layout. inflate builds the view tree and hands its root to bind,
 * which looks up each required child by id. The private constructor then stores the views in final
 * fields, so callers reach them without repeating findViewById. If any required view is absent,
 * bind throws NullPointerException, so a caller never gets a partly filled binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;

public final class FragmentPayBillsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  @NonNull
  public final LinearLayoutCompat viewElectric;

  @NonNull
  public final LinearLayoutCompat viewWater;

  private FragmentPayBillsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView icBack,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView tvTitleToolbar,
      @NonNull LinearLayoutCompat viewElectric, @NonNull LinearLayoutCompat viewWater) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.icBack = icBack;
    this.nestedScrollView = nestedScrollView;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewElectric = viewElectric;
    this.viewWater = viewWater;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params without
    // adding the view; it is added by hand below, so the result wraps the inflated root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_pay_bills, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBillsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; e.g. if appBarLayout is found but icBack is not, the thrown message names
      // R.id.icBack.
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.viewElectric;
      LinearLayoutCompat viewElectric = ViewBindings.findChildViewById(rootView, id);
      if (viewElectric == null) {
        break missingId;
      }

      id = R.id.viewWater;
      LinearLayoutCompat viewWater = ViewBindings.findChildViewById(rootView, id);
      if (viewWater == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentPayBillsBinding((CoordinatorLayout) rootView, appBarLayout, icBack,
          nestedScrollView, tvTitleToolbar, viewElectric, viewWater);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
