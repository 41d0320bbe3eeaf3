/*
 * Binds the holder_flash_hot_detail layout, whose root is an AspectRatioView. Three descendants
 * are looked up by ID. The layoutFlashHot field is not looked up at all but is the root itself, so
 * it and getRoot() return the same object. Construction goes through bind, reached directly or via
 * either inflate overload.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;

public final class HolderFlashHotDetailBinding implements ViewBinding {
  @NonNull
  private final AspectRatioView rootView;

  @NonNull
  public final AppCompatImageView iconPlay;

  @NonNull
  public final AppCompatImageView imvThumbnail;

  /**
   * Same object as rootView; bind assigns it from the cast root instead of from a lookup.
   */
  @NonNull
  public final AspectRatioView layoutFlashHot;

  @NonNull
  public final AppCompatTextView tvName;

  private HolderFlashHotDetailBinding(@NonNull AspectRatioView rootView,
      @NonNull AppCompatImageView iconPlay, @NonNull AppCompatImageView imvThumbnail,
      @NonNull AspectRatioView layoutFlashHot, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.imvThumbnail = imvThumbnail;
    this.layoutFlashHot = layoutFlashHot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AspectRatioView getRoot() {
    // Returns the AspectRatioView root, identical to layoutFlashHot.
    return rootView;
  }

  @NonNull
  public static HolderFlashHotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFlashHotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attaching, if asked
    // for, follows.
    View root = inflater.inflate(R.layout.holder_flash_hot_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFlashHotDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.icon_play;
      AppCompatImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.imvThumbnail;
      AppCompatImageView imvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imvThumbnail == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, since findChildViewById only searches
      // descendants. There is no null check, and a root that is not an AspectRatioView throws
      // ClassCastException here.
      AspectRatioView layoutFlashHot = (AspectRatioView) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HolderFlashHotDetailBinding((AspectRatioView) rootView, iconPlay, imvThumbnail,
          layoutFlashHot, tvName);
    }
    // id holds the last ID set before the break: icon_play, imvThumbnail or tvName, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
