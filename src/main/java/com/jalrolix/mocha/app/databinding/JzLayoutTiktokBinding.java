/*
 * Binds jz_layout_tiktok to typed fields. inflate produces the root and passes it to bind, which
 * resolves eight descendant views by id in a fixed order. Each id is remembered before its lookup,
 * and bind throws with that id's resource name at the first miss. relativeRoot is not searched
 * for; it is the root view itself, so it and getRoot() refer to the same RelativeLayout. Only bind
 * reaches the private constructor, so every field of an instance is non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class JzLayoutTiktokBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final AppCompatTextView btnRetry;

  @NonNull
  public final AppCompatImageView ivBgTiktok;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayoutCompat layoutRetry;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Same object as rootView, offered as a public field alongside getRoot(). No lookup backs it, so
   * it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final AppCompatTextView tvRetryVideo;

  private JzLayoutTiktokBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnPlayPause, @NonNull AppCompatTextView btnRetry,
      @NonNull AppCompatImageView ivBgTiktok, @NonNull AppCompatImageView ivCover,
      @NonNull LinearLayoutCompat layoutRetry, @NonNull ProgressBar loadingView,
      @NonNull RelativeLayout relativeRoot, @NonNull FrameLayout surfaceContainer,
      @NonNull AppCompatTextView tvRetryVideo) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.btnRetry = btnRetry;
    this.ivBgTiktok = ivBgTiktok;
    this.ivCover = ivCover;
    this.layoutRetry = layoutRetry;
    this.loadingView = loadingView;
    this.relativeRoot = relativeRoot;
    this.surfaceContainer = surfaceContainer;
    this.tvRetryVideo = tvRetryVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JzLayoutTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JzLayoutTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the returned root is the inflated view, not the parent. With
    // attachToParent true, the parent must be non-null or parent.addView throws.
    View root = inflater.inflate(R.layout.jz_layout_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a failed lookup throws with the view left
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static JzLayoutTiktokBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break lands after the block with id holding the id that failed. Reaching the return
    // means every lookup found its view.
    missingId: {
      id = R.id.btn_play_pause;
      AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_bg_tiktok;
      AppCompatImageView ivBgTiktok = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTiktok == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      LinearLayoutCompat layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Taken as the root itself rather than searched for. The cast runs before the last two
      // lookups, so a root that is not a RelativeLayout throws ClassCastException here, not the
      // missing-view message.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // Last lookup. If only this view were absent, seven lookups would succeed and the message
      // would name this id's resource.
      id = R.id.tvRetryVideo;
      AppCompatTextView tvRetryVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryVideo == null) {
        break missingId;
      }

      return new JzLayoutTiktokBinding((RelativeLayout) rootView, btnPlayPause, btnRetry, ivBgTiktok,
          ivCover, layoutRetry, loadingView, relativeRoot, surfaceContainer, tvRetryVideo);
    }
    // Runs only after a break. The name is resolved through the root's Resources, so the message
    // shows the same id the failed lookup used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
