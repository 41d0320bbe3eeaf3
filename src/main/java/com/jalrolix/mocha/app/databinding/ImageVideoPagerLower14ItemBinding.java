/*
 * Gives typed access to the children of the inflated image_video_pager_lower_14_item layout: a
 * content image, a mask view, play and send buttons, and a duration label. The inflate overloads
 * build the tree and pass its root to bind. bind looks up the five children in field order. It
 * returns a holder only when every lookup succeeds, and otherwise throws, naming the first missing
 * id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ImageVideoPagerLower14ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageVideoContent;

  /**
   * Plain View type, so whatever widget carries mask_layout fits.
   */
  @NonNull
  public final View maskLayout;

  @NonNull
  public final AppCompatImageView playVideoButton;

  @NonNull
  public final AppCompatImageView sendButton;

  /**
   * Declared as a plain TextView, so any TextView subclass with id video_duration fits the lookup
   * and the field.
   */
  @NonNull
  public final TextView videoDuration;

  private ImageVideoPagerLower14ItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageVideoContent, @NonNull View maskLayout,
      @NonNull AppCompatImageView playVideoButton, @NonNull AppCompatImageView sendButton,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.imageVideoContent = imageVideoContent;
    this.maskLayout = maskLayout;
    this.playVideoButton = playVideoButton;
    this.sendButton = sendButton;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageVideoPagerLower14ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoPagerLower14ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and only when
    // requested. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.image_video_pager_lower_14_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageVideoPagerLower14ItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id on the view that was not found and skips
    // construction.
    missingId: {
      id = R.id.image_video_content;
      AppCompatImageView imageVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoContent == null) {
        break missingId;
      }

      id = R.id.mask_layout;
      View maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.play_video_button;
      AppCompatImageView playVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ImageVideoPagerLower14ItemBinding((RelativeLayout) rootView, imageVideoContent,
          maskLayout, playVideoButton, sendButton, videoDuration);
    }
    // The exception text names the missing view by its resource name, such as
    // package:id/play_video_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
