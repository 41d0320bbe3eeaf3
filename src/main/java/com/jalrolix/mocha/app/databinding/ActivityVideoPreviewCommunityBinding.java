/*
 * Binds the community video preview screen: a RelativeLayout root with the btnBack, btnPausePlay
 * and ivReload image views, the layoutErrorDetail LinearLayout, tvError, a ProgressBar and a
 * platform VideoView. inflate builds activity_video_preview_community and passes it to bind, which
 * looks up all seven children by id in a fixed order. An instance exists only when every lookup
 * succeeded, so its fields are never null. Otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ActivityVideoPreviewCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnPausePlay;

  @NonNull
  public final AppCompatImageView ivReload;

  @NonNull
  public final LinearLayout layoutErrorDetail;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final VideoView videoView;

  /**
   * Stores the references only; bind has already checked each one for null.
   */
  private ActivityVideoPreviewCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnPausePlay,
      @NonNull AppCompatImageView ivReload, @NonNull LinearLayout layoutErrorDetail,
      @NonNull ProgressBar loadingView, @NonNull AppCompatTextView tvError,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPausePlay = btnPausePlay;
    this.ivReload = ivReload;
    this.layoutErrorDetail = layoutErrorDetail;
    this.loadingView = loadingView;
    this.tvError = tvError;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only. A true flag is
    // carried out by addView below and so requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_preview_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order decides the report: if both tv_error and video_view are absent, the break happens at
    // tv_error, so the message names tv_error and video_view is never searched.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pause_play;
      AppCompatImageView btnPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPausePlay == null) {
        break missingId;
      }

      id = R.id.iv_reload;
      AppCompatImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.layout_error_detail;
      LinearLayout layoutErrorDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorDetail == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.video_view;
      // VideoView is the platform widget; a view with this id but another class throws
      // ClassCastException at this assignment rather than taking the break.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityVideoPreviewCommunityBinding((RelativeLayout) rootView, btnBack,
          btnPausePlay, ivReload, layoutErrorDetail, loadingView, tvError, videoView);
    }
    // The resource name takes the form package:type/entry, for example one ending in :id/btn_back
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
