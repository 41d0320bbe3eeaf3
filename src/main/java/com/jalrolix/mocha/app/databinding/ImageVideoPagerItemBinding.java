/*
 * Gives typed access to an inflated image or video pager item: its content image, mask, play and
 * send buttons, and duration text. Callers either inflate the item_layout through an inflate
 * overload or call bind on a root they already have. bind checks the five children in field order.
 * It either returns a holder whose fields are all non-null or throws, naming the first id it could
 * not find. The root must be a RelativeLayout, because bind casts it without checking.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ImageVideoPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageVideoContent;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View maskLayout;

  @NonNull
  public final AppCompatImageView playVideoButton;

  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final AppCompatTextView videoDuration;

  private ImageVideoPagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageVideoContent, @NonNull View maskLayout,
      @NonNull AppCompatImageView playVideoButton, @NonNull AppCompatImageView sendButton,
      @NonNull AppCompatTextView videoDuration) {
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
  public static ImageVideoPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only supplies layout params. addView then attaches
    // the root only when asked, and a null parent with attachToParent true would throw.
    View root = inflater.inflate(R.layout.image_video_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageVideoPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, which skips the constructor.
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
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a RelativeLayout.
      return new ImageVideoPagerItemBinding((RelativeLayout) rootView, imageVideoContent, maskLayout,
          playVideoButton, sendButton, videoDuration);
    }
    // The message carries the resource name in the form package:id/send_button rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
