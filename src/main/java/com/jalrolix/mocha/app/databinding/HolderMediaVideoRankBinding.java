/*
 * Binds the holder_media_video_rank layout: a RelativeLayout root holding an image frame, an
 * options button and five text views, including a duration label. inflate creates the tree and
 * passes it to bind. bind looks up each child by id in field order and returns a binding only if
 * all are found; otherwise it throws for the first missing id. The root is reused as layoutMedia
 * instead of being looked up.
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

public final class HolderMediaVideoRankBinding implements ViewBinding {
  /**
   * The same object as layoutMedia, narrowed to RelativeLayout for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutMedia;

  @NonNull
  public final AppCompatTextView listenNo;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView singer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Resolved from the camelCase id tvDuration, unlike the snake_case ids of the other views.
   */
  @NonNull
  public final AppCompatTextView tvDuration;

  private HolderMediaVideoRankBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonOption, @NonNull AppCompatImageView image,
      @NonNull RelativeLayout layoutImage, @NonNull RelativeLayout layoutMedia,
      @NonNull AppCompatTextView listenNo, @NonNull AppCompatTextView position,
      @NonNull AppCompatTextView singer, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.image = image;
    this.layoutImage = layoutImage;
    this.layoutMedia = layoutMedia;
    this.listenNo = listenNo;
    this.position = position;
    this.singer = singer;
    this.title = title;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: there is no parent and nothing is attached, so the caller places getRoot()
   * itself.
   */
  @NonNull
  public static HolderMediaVideoRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false makes the inflater return the layout root, which bind
   * needs. parent, when given, only supplies layout parameters until addView attaches the root on
   * request, and it must be non-null in that case.
   */
  @NonNull
  public static HolderMediaVideoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_media_video_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMediaVideoRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.button_option;
      AppCompatImageView buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // layoutMedia is the root cast to RelativeLayout. No id is set for it, so the error path can
      // never report it.
      RelativeLayout layoutMedia = (RelativeLayout) rootView;

      id = R.id.listen_no;
      AppCompatTextView listenNo = ViewBindings.findChildViewById(rootView, id);
      if (listenNo == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.singer;
      AppCompatTextView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tvDuration is reported only when every earlier view
      // was found.
      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new HolderMediaVideoRankBinding((RelativeLayout) rootView, buttonOption, image,
          layoutImage, layoutMedia, listenNo, position, singer, title, tvDuration);
    }
    // Maps the numeric id to its resource name for the message. When the duration label is absent,
    // the message ends in :id/tvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
