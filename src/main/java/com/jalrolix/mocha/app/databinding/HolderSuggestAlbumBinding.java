/*
 * Gives typed access to the seven views of the holder_suggest_album layout: four images, a
 * container for them, and the title and singer texts. The inflate overloads inflate that layout
 * and hand its root to bind. bind looks up each view by id, casts the root to a RelativeLayout and
 * builds the binding through the private constructor. All fields are final, so a binding always
 * refers to the tree it was built from.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderSuggestAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageAlbum;

  @NonNull
  public final CircleImageView imageSinger;

  @NonNull
  public final AppCompatImageView imageSong;

  @NonNull
  public final AppCompatImageView imageVideo;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final AppCompatTextView singer;

  @NonNull
  public final AppCompatTextView title;

  private HolderSuggestAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageAlbum, @NonNull CircleImageView imageSinger,
      @NonNull AppCompatImageView imageSong, @NonNull AppCompatImageView imageVideo,
      @NonNull RelativeLayout layoutImage, @NonNull AppCompatTextView singer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.imageAlbum = imageAlbum;
    this.imageSinger = imageSinger;
    this.imageSong = imageSong;
    this.imageVideo = imageVideo;
    this.layoutImage = layoutImage;
    this.singer = singer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSuggestAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params; the
    // caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSuggestAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only, and the layout's own root is
    // returned to bind. A true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_suggest_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSuggestAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks follow field order from image_album to title. For example, with singer and title
    // both missing, the message names singer, because the loop breaks on singer before title is
    // looked up.
    missingId: {
      id = R.id.image_album;
      AppCompatImageView imageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageAlbum == null) {
        break missingId;
      }

      id = R.id.image_singer;
      CircleImageView imageSinger = ViewBindings.findChildViewById(rootView, id);
      if (imageSinger == null) {
        break missingId;
      }

      id = R.id.image_song;
      AppCompatImageView imageSong = ViewBindings.findChildViewById(rootView, id);
      if (imageSong == null) {
        break missingId;
      }

      id = R.id.image_video;
      AppCompatImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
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

      // The cast throws a ClassCastException if the root is not a RelativeLayout, even after all
      // seven views were found.
      return new HolderSuggestAlbumBinding((RelativeLayout) rootView, imageAlbum, imageSinger,
          imageSong, imageVideo, layoutImage, singer, title);
    }
    // id holds the value of the lookup that returned null, so the message names the first view
    // missing from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
