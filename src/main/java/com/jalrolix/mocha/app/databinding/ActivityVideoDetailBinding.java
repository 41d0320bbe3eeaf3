/*
 * Binds the video detail screen, a RelativeLayout root with a ProgressBar and a
 * ShimmerFrameLayout. bind finds loading_view and videoShimmerFrameLayout by id and throws a
 * NullPointerException naming the first one missing. rootVideoDetailActivity is not looked up: it
 * is the root itself, so it and getRoot return the same view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalrolix.mocha.app.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Always the same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout rootVideoDetailActivity;

  @NonNull
  public final ShimmerFrameLayout videoShimmerFrameLayout;

  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingView, @NonNull RelativeLayout rootVideoDetailActivity,
      @NonNull ShimmerFrameLayout videoShimmerFrameLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rootVideoDetailActivity = rootVideoDetailActivity;
    this.videoShimmerFrameLayout = videoShimmerFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the attaching to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // No lookup or null check here because the root is reused; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rootVideoDetailActivity = (RelativeLayout) rootView;

      // id is reassigned before this lookup, so a missing shimmer view reports
      // videoShimmerFrameLayout and not loading_view.
      id = R.id.videoShimmerFrameLayout;
      ShimmerFrameLayout videoShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerFrameLayout == null) {
        break missingId;
      }

      return new ActivityVideoDetailBinding((RelativeLayout) rootView, loadingView,
          rootVideoDetailActivity, videoShimmerFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
