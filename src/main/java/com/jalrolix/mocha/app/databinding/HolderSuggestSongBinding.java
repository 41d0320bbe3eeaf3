/*
 * Binds the seven named children of the holder_suggest_song layout to typed final fields. Both
 * inflate overloads inflate that layout and pass the root to bind, which searches for each child
 * in a fixed order. Only when all of them are found is the object built; otherwise bind throws
 * with the first missing id.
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

public final class HolderSuggestSongBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a RelativeLayout and exposed through getRoot.
   */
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

  private HolderSuggestSongBinding(@NonNull RelativeLayout rootView,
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
  public static HolderSuggestSongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSuggestSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false so that it returns the root view itself. Attaching is
    // then done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_suggest_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout rooted at this layout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static HolderSuggestSongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, a break from this labeled block leaves it holding
    // the id of the view that was missing.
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

      return new HolderSuggestSongBinding((RelativeLayout) rootView, imageAlbum, imageSinger,
          imageSong, imageVideo, layoutImage, singer, title);
    }
    // Example: if everything except singer is found, id holds R.id.singer, and the message ends
    // with its package:id/singer resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
