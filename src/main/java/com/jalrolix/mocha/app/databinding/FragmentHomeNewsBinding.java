/*
 * Binds the fragment_home_news layout: a RelativeLayout root with a move-to-top image, a
 * swipe-refresh container, a count label, and two included layouts for the failure and loading
 * states, exposed as nested bindings. bind resolves children in field order. Each included view is
 * wrapped by its own binding as soon as it is found, before the next lookup runs.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentHomeNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imvMoveTop;

  /**
   * A nested binding for the included failure view; reach its children through this field rather
   * than by ID.
   */
  @NonNull
  public final ItemFailedBinding loadingFail;

  @NonNull
  public final LayoutLoadingProcessBinding loadingView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvNewsCount;

  private FragmentHomeNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imvMoveTop, @NonNull ItemFailedBinding loadingFail,
      @NonNull LayoutLoadingProcessBinding loadingView, @NonNull SwipeRefreshLayout refresh,
      @NonNull AppCompatTextView tvNewsCount) {
    this.rootView = rootView;
    this.imvMoveTop = imvMoveTop;
    this.loadingFail = loadingFail;
    this.loadingView = loadingView;
    this.refresh = refresh;
    this.tvNewsCount = tvNewsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.imvMoveTop;
      AppCompatImageView imvMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (imvMoveTop == null) {
        break missingId;
      }

      id = R.id.loadingFail;
      View loadingFail = ViewBindings.findChildViewById(rootView, id);
      if (loadingFail == null) {
        break missingId;
      }
      // The include's root View is wrapped right after it is found and before any later ID is
      // looked up. Work inside that include's bind therefore runs ahead of the refresh and
      // tvNewsCount lookups.
      ItemFailedBinding binding_loadingFail = ItemFailedBinding.bind(loadingFail);

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Wrapped right after its lookup, so the loading include is bound before refresh is checked;
      // the constructor stores this binding, not the raw View.
      LayoutLoadingProcessBinding binding_loadingView = LayoutLoadingProcessBinding.bind(loadingView);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvNewsCount;
      AppCompatTextView tvNewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCount == null) {
        break missingId;
      }

      return new FragmentHomeNewsBinding((RelativeLayout) rootView, imvMoveTop, binding_loadingFail,
          binding_loadingView, refresh, tvNewsCount);
    }
    // id holds the last ID tried here, so the message names the view from this layout that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
