/*
 * Binds a LinearLayout search layout with a text view, an edit text, a back icon, a LinearLayout,
 * a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and passes its root to bind,
 * which looks up the six children in order. It returns a holder with final references, or throws
 * naming the first id it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentStatisticalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayout frameEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentStatisticalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText edtSearch,
      @NonNull LinearLayout frameEmpty, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.frameEmpty = frameEmpty;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the result the layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_statistical_search, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticalSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its search, so leaving the block by break keeps id on the view that
    // was missing; lookups after it never run.
    missingId: {
      id = R.id.btnSearch;
      // The generic lookup result is cast to AppCompatTextView on assignment; a view of another
      // type under btnSearch throws ClassCastException here.
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // frame_empty, iv_back, recycler_view and refresh_layout are the same R.id values that the
      // statistical detail binding uses; each lookup only searches this rootView, so the shared
      // ids do not clash.
      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast comes only after all six views are found.
      return new FragmentStatisticalSearchBinding((LinearLayout) rootView, btnSearch, edtSearch,
          frameEmpty, ivBack, recyclerView, refreshLayout);
    }
    // For example, if btnSearch is found but edt_search is absent, id still holds R.id.edt_search,
    // and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
