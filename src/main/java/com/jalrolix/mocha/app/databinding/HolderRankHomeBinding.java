/*
 * Binds the holder_rank_home layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the tree, then bind finds two image views, one nested RelativeLayout and three text views
 * by id. If one is absent, bind throws a NullPointerException naming the first missing view. The
 * root is exposed twice, through getRoot and as layoutMedia.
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

public final class HolderRankHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * The same object as rootView. bind fills it by casting the root, not through a lookup.
   */
  @NonNull
  public final RelativeLayout layoutMedia;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView singer;

  @NonNull
  public final AppCompatTextView title;

  private HolderRankHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonOption, @NonNull AppCompatImageView image,
      @NonNull RelativeLayout layoutImage, @NonNull RelativeLayout layoutMedia,
      @NonNull AppCompatTextView position, @NonNull AppCompatTextView singer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.image = image;
    this.layoutImage = layoutImage;
    this.layoutMedia = layoutMedia;
    this.position = position;
    this.singer = singer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRankHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRankHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is returned. Attaching happens below
    // only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_rank_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRankHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Resource ids use underscores while fields use camel case, so R.id.button_option fills
      // buttonOption.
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

      // The root itself, cast. A root that is not a RelativeLayout throws ClassCastException here,
      // after button_option, image and layout_image have already been found.
      RelativeLayout layoutMedia = (RelativeLayout) rootView;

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

      // Built only after all six lookups have succeeded; layoutMedia and the first argument are
      // the same view.
      return new HolderRankHomeBinding((RelativeLayout) rootView, buttonOption, image, layoutImage,
          layoutMedia, position, singer, title);
    }
    // On a break, id holds the missing view's id. For example, if only title is absent, the
    // message ends with the resource name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
