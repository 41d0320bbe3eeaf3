/*
 * Gives typed access to the video write-status layout: an AspectRatioView root with a cover image
 * and a title. inflate builds the tree from R.layout.include_write_status_video and passes it to
 * bind. bind requires both children and throws, naming the missing id, if either is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;

public final class IncludeWriteStatusVideoBinding implements ViewBinding {
  @NonNull
  private final AspectRatioView rootView;

  @NonNull
  public final AppCompatImageView ivCoverVideo;

  /**
   * Typed as a plain TextView, so callers get only TextView methods here.
   */
  @NonNull
  public final TextView tvTitleVideo;

  private IncludeWriteStatusVideoBinding(@NonNull AspectRatioView rootView,
      @NonNull AppCompatImageView ivCoverVideo, @NonNull TextView tvTitleVideo) {
    this.rootView = rootView;
    this.ivCoverVideo = ivCoverVideo;
    this.tvTitleVideo = tvTitleVideo;
  }

  @Override
  @NonNull
  public AspectRatioView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWriteStatusVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree standalone, with no parent params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWriteStatusVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.include_write_status_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWriteStatusVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_cover_video;
      AppCompatImageView ivCoverVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverVideo == null) {
        break missingId;
      }

      id = R.id.tv_title_video;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AspectRatioView; this is reached only
      // after both children were found.
      return new IncludeWriteStatusVideoBinding((AspectRatioView) rootView, ivCoverVideo,
          tvTitleVideo);
    }
    // If the cover is missing, the title lookup never runs and the message names iv_cover_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
