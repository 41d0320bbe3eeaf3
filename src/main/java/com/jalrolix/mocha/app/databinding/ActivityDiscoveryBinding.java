/*
 * Binds the activity_discovery layout to typed fields. inflate builds the tree, and bind collects
 * its children by id before calling the private constructor. Unlike the other children,
 * layoutDiscoveryDetail is not looked up: bind reuses the root view itself, so that field and
 * getRoot return the same RelativeLayout. A child missing from the tree makes bind throw a
 * NullPointerException naming that id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengRelativeLayout;
import com.jalrolix.mocha.ui.TextureVideoView;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class ActivityDiscoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectImageView imgThumbContentDiscovery;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutDiscoveryDetail;

  @NonNull
  public final ReengRelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final TextureVideoView texturevideo;

  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final View viewNext;

  @NonNull
  public final View viewPrevious;

  @NonNull
  public final RelativeLayout viewProgressLoadingVideo;

  /**
   * Called only from bind once every lookup has returned a view. rootView and
   * layoutDiscoveryDetail receive the same reference.
   */
  private ActivityDiscoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectImageView imgThumbContentDiscovery,
      @NonNull RelativeLayout layoutDiscoveryDetail, @NonNull ReengRelativeLayout layoutInfo,
      @NonNull RelativeLayout layoutVideo, @NonNull TextureVideoView texturevideo,
      @NonNull AppCompatTextView tvRead, @NonNull View viewNext, @NonNull View viewPrevious,
      @NonNull RelativeLayout viewProgressLoadingVideo) {
    this.rootView = rootView;
    this.imgThumbContentDiscovery = imgThumbContentDiscovery;
    this.layoutDiscoveryDetail = layoutDiscoveryDetail;
    this.layoutInfo = layoutInfo;
    this.layoutVideo = layoutVideo;
    this.texturevideo = texturevideo;
    this.tvRead = tvRead;
    this.viewNext = viewNext;
    this.viewPrevious = viewPrevious;
    this.viewProgressLoadingVideo = viewProgressLoadingVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The root is added to it below, once,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw below and skips every lookup after it, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.img_thumb_content_discovery;
      AspectImageView imgThumbContentDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbContentDiscovery == null) {
        break missingId;
      }

      // The root is used directly for this field, with no id and no null check. A root that is not
      // a RelativeLayout fails here with a ClassCastException before the remaining lookups run.
      RelativeLayout layoutDiscoveryDetail = (RelativeLayout) rootView;

      id = R.id.layout_info;
      ReengRelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.texturevideo;
      TextureVideoView texturevideo = ViewBindings.findChildViewById(rootView, id);
      if (texturevideo == null) {
        break missingId;
      }

      id = R.id.tvRead;
      AppCompatTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.view_next;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.view_previous;
      View viewPrevious = ViewBindings.findChildViewById(rootView, id);
      if (viewPrevious == null) {
        break missingId;
      }

      id = R.id.view_progress_loading_video;
      RelativeLayout viewProgressLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressLoadingVideo == null) {
        break missingId;
      }

      // Repeats the cast already made for layoutDiscoveryDetail, so both of these constructor
      // arguments are the same view.
      return new ActivityDiscoveryBinding((RelativeLayout) rootView, imgThumbContentDiscovery,
          layoutDiscoveryDetail, layoutInfo, layoutVideo, texturevideo, tvRead, viewNext,
          viewPrevious, viewProgressLoadingVideo);
    }
    // Example: if view_next is absent, the six lookups before it succeed and id still holds
    // R.id.view_next. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
