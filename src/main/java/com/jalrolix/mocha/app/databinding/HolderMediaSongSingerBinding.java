/*
 * Exposes the children of the holder_media_song_singer layout, a LinearLayout root, as typed,
 * final, non-null fields. Either inflate overload inflates the layout and then calls bind on its
 * root. bind checks seven child ids in order, throwing a NullPointerException that names the first
 * one absent, and builds the binding through the private constructor only when all of them are
 * found. layoutMedia is the root itself, so it and getRoot refer to the same view.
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

public final class HolderMediaSongSingerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * Comes from the root view in bind, not from an id lookup, so it is never reported as missing.
   */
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
   * Private, so instances only come from bind, whose null checks guarantee these arguments are
   * non-null.
   */
  private HolderMediaSongSingerBinding(@NonNull LinearLayout rootView,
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

  /**
   * Leaves the root unattached and without layout params from any container.
   */
  @NonNull
  public static HolderMediaSongSingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMediaSongSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a non-null parent only helps build layout params. The
    // attach is done by addView below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.holder_media_song_singer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup has no children, so the first lookup returns null and bind
   * throws at once.
   */
  @NonNull
  public static HolderMediaSongSingerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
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

      // No lookup and no break here. A root that is not a LinearLayout fails with
      // ClassCastException at this cast, after the first three lookups.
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

      // Reached only after every one of the seven lookups succeeded; the root fills both rootView
      // and layoutMedia.
      return new HolderMediaSongSingerBinding((LinearLayout) rootView, buttonOption, image,
          layoutImage, layoutMedia, listenNo, position, singer, title);
    }
    // id still carries the failed lookup's value. For example, if listen_no is missing, the
    // message gives R.id.listen_no as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
