/*
 * Binds the holder_media_video_home_hot layout, rooted at a RelativeLayout, to nine typed views,
 * among them an AspectRatioView image frame and a TextDrawableView for listenNo. inflate creates
 * the tree and hands it to bind. bind resolves each child by id in a fixed order and either
 * returns a complete binding or throws for the first missing id. The root is also exposed as
 * layoutMedia, so getRoot() and layoutMedia refer to one object.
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
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class HolderMediaVideoHomeHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final AspectRatioView layoutImage;

  @NonNull
  public final RelativeLayout layoutMedia;

  /**
   * Typed as TextDrawableView, so the listen_no view must be of that class. Any other class fails
   * at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextDrawableView listenNo;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView singer;

  @NonNull
  public final AppCompatTextView title;

  private HolderMediaVideoHomeHotBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonOption, @NonNull AppCompatImageView image,
      @NonNull RelativeLayout infoLayout, @NonNull AspectRatioView layoutImage,
      @NonNull RelativeLayout layoutMedia, @NonNull TextDrawableView listenNo,
      @NonNull AppCompatTextView position, @NonNull AppCompatTextView singer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.image = image;
    this.infoLayout = infoLayout;
    this.layoutImage = layoutImage;
    this.layoutMedia = layoutMedia;
    this.listenNo = listenNo;
    this.position = position;
    this.singer = singer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: there is no parent and no attachment, so the caller must add the
   * root.
   */
  @NonNull
  public static HolderMediaVideoHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach false is passed to the inflater so it returns the layout root rather than parent. The
   * root is then attached with addView only when requested, which needs a non-null parent.
   */
  @NonNull
  public static HolderMediaVideoHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_media_video_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMediaVideoHomeHotBinding bind(@NonNull View rootView) {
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

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layout_image;
      AspectRatioView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root itself serves as layoutMedia. If the root is not a RelativeLayout, this cast
      // throws ClassCastException before the remaining lookups run.
      RelativeLayout layoutMedia = (RelativeLayout) rootView;

      id = R.id.listen_no;
      TextDrawableView listenNo = ViewBindings.findChildViewById(rootView, id);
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

      return new HolderMediaVideoHomeHotBinding((RelativeLayout) rootView, buttonOption, image,
          infoLayout, layoutImage, layoutMedia, listenNo, position, singer, title);
    }
    // Resolves the id of the first failed lookup to its resource name. A missing listen_no, for
    // example, yields a message ending in :id/listen_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
