/*
 * Binds the item_video_mini layout: a RelativeLayout root holding the FrameLayout videoView, a
 * plain View darkView, fullscreen, retry and remove image views, a ProgressLoading, a
 * ProgressTimeBar and the LinearLayout rootController. Callers create it through either inflate
 * overload or through bind on an existing view, and every path runs bind. bind resolves all eight
 * children in a fixed order and fails on the first one it cannot find. The resulting binding
 * exposes the children as final public fields and the root through getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.view.tab_video.ProgressTimeBar;

public final class ItemVideoMiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not a child; bind sets it and rootView from the same object.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as a plain View, so bind accepts any view class under dark_view.
   */
  @NonNull
  public final View darkView;

  @NonNull
  public final AppCompatImageView ivFullscreen;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final ProgressLoading loading;

  @NonNull
  public final ProgressTimeBar progressBarBottom;

  @NonNull
  public final AppCompatImageView removeButton;

  @NonNull
  public final LinearLayout rootController;

  @NonNull
  public final FrameLayout videoView;

  private ItemVideoMiniBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull View darkView, @NonNull AppCompatImageView ivFullscreen,
      @NonNull AppCompatImageView ivRetry, @NonNull ProgressLoading loading,
      @NonNull ProgressTimeBar progressBarBottom, @NonNull AppCompatImageView removeButton,
      @NonNull LinearLayout rootController, @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.container = container;
    this.darkView = darkView;
    this.ivFullscreen = ivFullscreen;
    this.ivRetry = ivRetry;
    this.loading = loading;
    this.progressBarBottom = progressBarBottom;
    this.removeButton = removeButton;
    this.rootController = rootController;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params; the caller must add getRoot() to a parent
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept at false because an attaching inflate returns parent instead of the new view. parent,
    // when given, still supplies the layout params, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_video_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMiniBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // findChildViewById searches only children, so the root is cast instead. This cast runs
      // before any id is set and before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.dark_view;
      View darkView = ViewBindings.findChildViewById(rootView, id);
      if (darkView == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      AppCompatImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      AppCompatImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      ProgressTimeBar progressBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.remove_button;
      AppCompatImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.root_controller;
      LinearLayout rootController = ViewBindings.findChildViewById(rootView, id);
      if (rootController == null) {
        break missingId;
      }

      id = R.id.video_view;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemVideoMiniBinding((RelativeLayout) rootView, container, darkView, ivFullscreen,
          ivRetry, loading, progressBarBottom, removeButton, rootController, videoView);
    }
    // id names the first absent child in the order dark_view, iv_fullscreen, iv_retry, loading,
    // progressBarBottom, remove_button, root_controller, video_view. For example, a layout lacking
    // only iv_retry and video_view reports iv_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
