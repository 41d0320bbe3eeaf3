/*
 * Binds the fragment_child_base layout, whose RelativeLayout root holds a read CheckBox, a
 * move-to-top image, a mark-read container, an included loading layout and a SwipeRefreshLayout.
 * inflate creates the tree and calls bind. bind looks up each child by id, wraps the included
 * layout in its own LayoutLoadingProcessBinding, and takes tabCoordinatorLayout straight from the
 * root. The constructor runs only when every lookup succeeded.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentChildBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final AppCompatImageView imvMoveTop;

  @NonNull
  public final RelativeLayout layoutMarkRead;

  /**
   * Holds a nested binding rather than a View; the included layout's root is reached through that
   * binding's own getRoot.
   */
  @NonNull
  public final LayoutLoadingProcessBinding loadingView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The same object as the root returned by getRoot, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout tabCoordinatorLayout;

  private FragmentChildBaseBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbRead,
      @NonNull AppCompatImageView imvMoveTop, @NonNull RelativeLayout layoutMarkRead,
      @NonNull LayoutLoadingProcessBinding loadingView, @NonNull SwipeRefreshLayout refresh,
      @NonNull RelativeLayout tabCoordinatorLayout) {
    this.rootView = rootView;
    this.cbRead = cbRead;
    this.imvMoveTop = imvMoveTop;
    this.layoutMarkRead = layoutMarkRead;
    this.loadingView = loadingView;
    this.refresh = refresh;
    this.tabCoordinatorLayout = tabCoordinatorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching is left to the flag check, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_child_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is cbRead, imvMoveTop, layout_mark_read, loadingView, refresh. id is set before
    // each search, so a break reports the first one absent.
    missingId: {
      id = R.id.cbRead;
      CheckBox cbRead = ViewBindings.findChildViewById(rootView, id);
      if (cbRead == null) {
        break missingId;
      }

      id = R.id.imvMoveTop;
      AppCompatImageView imvMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (imvMoveTop == null) {
        break missingId;
      }

      id = R.id.layout_mark_read;
      RelativeLayout layoutMarkRead = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkRead == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Found as a plain View because it is the root of an included layout, whose own children are
      // resolved by LayoutLoadingProcessBinding.bind.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. It runs
      // before refresh is looked up.
      LayoutLoadingProcessBinding binding_loadingView = LayoutLoadingProcessBinding.bind(loadingView);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // No lookup or null check here, since this is the root view itself; the cast fails unless
      // the root is a RelativeLayout.
      RelativeLayout tabCoordinatorLayout = (RelativeLayout) rootView;

      return new FragmentChildBaseBinding((RelativeLayout) rootView, cbRead, imvMoveTop,
          layoutMarkRead, binding_loadingView, refresh, tabCoordinatorLayout);
    }
    // Example: a missing layout_mark_read leaves id at R.id.layout_mark_read. The message ends
    // with package:id/layout_mark_read, and the loading layout is never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
