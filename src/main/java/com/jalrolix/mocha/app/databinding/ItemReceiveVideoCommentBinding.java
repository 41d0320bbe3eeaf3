/*
 * Binds the item_receive_video_comment layout, rooted in a ConstraintLayout, to a rounded image,
 * an avatar text view, a play icon image and a sender text view. Callers inflate it, optionally
 * attaching to a parent, or pass an inflated view straight to bind. bind is the only place an
 * instance is built, and it refuses to build a binding unless all four children are found by id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemReceiveVideoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final AppCompatTextView imgAvatar;

  @NonNull
  public final AppCompatImageView imgPlayVideo;

  @NonNull
  public final AppCompatTextView tvSender;

  private ItemReceiveVideoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView img, @NonNull AppCompatTextView imgAvatar,
      @NonNull AppCompatImageView imgPlayVideo, @NonNull AppCompatTextView tvSender) {
    this.rootView = rootView;
    this.img = img;
    this.imgAvatar = imgAvatar;
    this.imgPlayVideo = imgPlayVideo;
    this.tvSender = tvSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and attaching
    // happens through addView, which fails with a NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_receive_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveVideoCommentBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if img and imgAvatar
      // are found but img_play_video is not, id holds img_play_video at the break and tvSender is
      // skipped.
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      AppCompatTextView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      AppCompatImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.tvSender;
      AppCompatTextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // four lookups succeed.
      return new ItemReceiveVideoCommentBinding((ConstraintLayout) rootView, img, imgAvatar,
          imgPlayVideo, tvSender);
    }
    // The id from the failed step becomes a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
