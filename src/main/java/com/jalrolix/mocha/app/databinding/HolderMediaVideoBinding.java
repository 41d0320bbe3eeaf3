/*
 * Holds typed references to the views of the holder_media_video layout, whose root is a
 * LinearLayout with two image views, a RelativeLayout and four text views. The two inflate methods
 * build the view tree from the layout resource and hand it to bind. bind looks up each child by id
 * in a fixed order. It returns a binding with all eight references, or throws on the first view it
 * cannot find. Callers that already have an inflated view can call bind directly.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderMediaVideoBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. It is the same object as layoutMedia.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final LinearLayout layoutMedia;

  @NonNull
  public final AppCompatTextView listenNo;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView singer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned
   * non-null.
   */
  private HolderMediaVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView buttonOption, @NonNull AppCompatImageView image,
      @NonNull RelativeLayout layoutImage, @NonNull LinearLayout layoutMedia,
      @NonNull AppCompatTextView listenNo, @NonNull AppCompatTextView position,
      @NonNull AppCompatTextView singer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.image = image;
    this.layoutImage = layoutImage;
    this.layoutMedia = layoutMedia;
    this.listenNo = listenNo;
    this.position = position;
    this.singer = singer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent so the root can take layout parameters from it, but it is never
   * allowed to attach, so it returns the layout root that bind needs. Attaching is a separate
   * addView when asked, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static HolderMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMediaVideoBinding bind(@NonNull View rootView) {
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

      // No lookup here: layoutMedia is the root itself, cast to LinearLayout. A root of any other
      // type fails with ClassCastException rather than the missing-view error.
      LinearLayout layoutMedia = (LinearLayout) rootView;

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

      return new HolderMediaVideoBinding((LinearLayout) rootView, buttonOption, image, layoutImage,
          layoutMedia, listenNo, position, singer, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If title is the first
    // view not found, the message ends in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
