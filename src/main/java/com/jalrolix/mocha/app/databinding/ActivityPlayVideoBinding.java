/*
 * Binds the activity_play_video layout. Its RelativeLayout root holds a cover image, two image
 * buttons, a ProgressLoading view, a seek bar and a TextureView, and each is exposed as a public
 * final field. inflate builds the view tree and hands the root to bind. bind looks up each child
 * by id in a fixed order and throws if any is absent, so every field of a returned binding is
 * non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoverVideo;

  @NonNull
  public final ImageButton ivPlayVideo;

  @NonNull
  public final ImageButton ivSmallScreen;

  @NonNull
  public final ProgressLoading plVideo;

  @NonNull
  public final SeekBar sbVideo;

  @NonNull
  public final TextureView tuVideo;

  private ActivityPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCoverVideo, @NonNull ImageButton ivPlayVideo,
      @NonNull ImageButton ivSmallScreen, @NonNull ProgressLoading plVideo,
      @NonNull SeekBar sbVideo, @NonNull TextureView tuVideo) {
    this.rootView = rootView;
    this.ivCoverVideo = ivCoverVideo;
    this.ivPlayVideo = ivPlayVideo;
    this.ivSmallScreen = ivSmallScreen;
    this.plVideo = plVideo;
    this.sbVideo = sbVideo;
    this.tuVideo = tuVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params; attaching happens below when asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a failed lookup carries exactly that id out of the block.
    // If several views are missing, the one reported is the earliest in this order: cover, play,
    // small screen, loading, seek bar, texture.
    missingId: {
      id = R.id.ivCoverVideo;
      // findChildViewById returns null when no descendant has the id. A view with the id but
      // another type fails with ClassCastException on this assignment.
      AppCompatImageView ivCoverVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverVideo == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageButton ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivSmallScreen;
      ImageButton ivSmallScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallScreen == null) {
        break missingId;
      }

      id = R.id.plVideo;
      ProgressLoading plVideo = ViewBindings.findChildViewById(rootView, id);
      if (plVideo == null) {
        break missingId;
      }

      id = R.id.sbVideo;
      SeekBar sbVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbVideo == null) {
        break missingId;
      }

      id = R.id.tuVideo;
      TextureView tuVideo = ViewBindings.findChildViewById(rootView, id);
      if (tuVideo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException unless
      // the layout's root is a RelativeLayout.
      return new ActivityPlayVideoBinding((RelativeLayout) rootView, ivCoverVideo, ivPlayVideo,
          ivSmallScreen, plVideo, sbVideo, tuVideo);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking any of these ids fails at bind time instead
    // of on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
