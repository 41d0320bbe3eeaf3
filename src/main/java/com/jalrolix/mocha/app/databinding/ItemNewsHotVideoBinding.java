/*
 * Wraps the item_news_hot_video layout in a holder exposing four children: the play/pause button,
 * a thumbnail image, a VideoViewCustom and a RelativeLayout progress overlay, all under a
 * RelativeLayout root. The inflate overloads inflate and optionally attach the view, then hand it
 * to bind, which looks each child up once. A holder is only built when all four are present, so
 * callers can use every field without null checks.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.VideoViewCustom;

public final class ItemNewsHotVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final AppCompatImageView imgThumbContentDiscovery;

  @NonNull
  public final VideoViewCustom videoView;

  @NonNull
  public final RelativeLayout viewProgressLoadingVideo;

  private ItemNewsHotVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnPlayPause,
      @NonNull AppCompatImageView imgThumbContentDiscovery,
      @NonNull VideoViewCustom videoView,
      @NonNull RelativeLayout viewProgressLoadingVideo) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.imgThumbContentDiscovery = imgThumbContentDiscovery;
    this.videoView = videoView;
    this.viewProgressLoadingVideo = viewProgressLoadingVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the same root goes to bind whether or not it
    // joins parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_hot_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHotVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing child ends the block. For example, if
      // both the thumbnail and the video view are absent, id still holds
      // R.id.img_thumb_content_discovery when the block is left, so only that name appears in the
      // message.
      id = R.id.btnPlayPause;
      AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.img_thumb_content_discovery;
      AppCompatImageView imgThumbContentDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbContentDiscovery == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoViewCustom videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_progress_loading_video;
      RelativeLayout viewProgressLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressLoadingVideo == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast fails if the layout's top view
      // is not a RelativeLayout.
      return new ItemNewsHotVideoBinding((RelativeLayout) rootView, btnPlayPause,
          imgThumbContentDiscovery, videoView, viewProgressLoadingVideo);
    }
    // id holds the first child not found, turned here into its full resource name so the error
    // points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
