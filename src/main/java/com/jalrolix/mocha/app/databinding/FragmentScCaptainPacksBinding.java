/*
 * Gives typed access to the views of the fragment_sc_captain_packs layout, including an included
 * sub-layout that is bound through its own binding class. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up nine ids in order, wraps the include in a
 * LayoutSubTabPackageBinding, and either builds the binding or throws naming the first absent id.
 * The layout root must be a RelativeLayout, because bind casts to it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentScCaptainPacksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the include's binding rather than its root view, so callers reach the included views
   * through this object's fields.
   */
  @NonNull
  public final LayoutSubTabPackageBinding icLayoutSubTab;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final NestedScrollView nsPurchased;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewTitle;

  private FragmentScCaptainPacksBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSubTabPackageBinding icLayoutSubTab, @NonNull AppCompatImageView imgGift,
      @NonNull LoadingViewSC loadingView, @NonNull NestedScrollView nsPurchased,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.icLayoutSubTab = icLayoutSubTab;
    this.imgGift = imgGift;
    this.loadingView = loadingView;
    this.nsPurchased = nsPurchased;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScCaptainPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScCaptainPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sc_captain_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScCaptainPacksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so a break reports the first missing view. For example, if
    // imgGift is found but loading_view is not, the message names loading_view and later ids are
    // skipped.
    missingId: {
      id = R.id.icLayoutSubTab;
      // Looked up as a plain View, since only the include's root is needed here; resolving the
      // views inside it is left to the nested binding.
      View icLayoutSubTab = ViewBindings.findChildViewById(rootView, id);
      if (icLayoutSubTab == null) {
        break missingId;
      }
      // Bound right after the null check, before later ids are searched. Any exception thrown by
      // LayoutSubTabPackageBinding.bind propagates straight out of this method, bypassing the
      // missingId message below.
      LayoutSubTabPackageBinding binding_icLayoutSubTab = LayoutSubTabPackageBinding.bind(icLayoutSubTab);

      id = R.id.imgGift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      // Several ids here use underscore names (loading_view, ns_purchased, recycler_view) while
      // their fields are camel-case; the id, not the field name, is what must match the layout.
      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ns_purchased;
      NestedScrollView nsPurchased = ViewBindings.findChildViewById(rootView, id);
      if (nsPurchased == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      LinearLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The nested binding, not the raw
      // include view, fills the icLayoutSubTab position.
      return new FragmentScCaptainPacksBinding((RelativeLayout) rootView, binding_icLayoutSubTab,
          imgGift, loadingView, nsPurchased, recyclerView, refresh, tvDescription, tvTitle,
          viewTitle);
    }
    // Only reached through a break; the numeric id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
