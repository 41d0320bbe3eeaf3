/*
 * Binds the short-video player screen, made up of a loading indicator and a recycler list inside a
 * ConstraintLayout root. inflate loads fragment_short_video_player and passes it to bind, which
 * needs only two child IDs and throws a NullPointerException naming the first one that is missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.CustomRecyclerView;

public final class FragmentShortVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * The same instance as the private root, also exposed as a public field; bind fills both from
   * the one view it is given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private FragmentShortVideoPlayerBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar loadingView, @NonNull CustomRecyclerView recyclerView,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_short_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Only loading_view and recycler_view are looked up, so only these two IDs can reach the
    // throw.
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no ID lookup and so can never be missing, but the cast throws
      // ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new FragmentShortVideoPlayerBinding((ConstraintLayout) rootView, loadingView,
          recyclerView, rootView1);
    }
    // Runs only after a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
