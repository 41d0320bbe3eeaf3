/*
 * Binds the song item row layout: bind looks up the thumbnail container, thumbnail image, singer
 * name and song name under the root in that order, and returns a binding holding them only when
 * all four are found. The inflate overloads create the row from its layout resource and hand the
 * result to bind; getRoot returns the same RelativeLayout passed to the constructor.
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

public final class HolderOnmediaSongItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imageThumnailLl;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatTextView tvwNameSinger;

  @NonNull
  public final AppCompatTextView tvwNameSong;

  private HolderOnmediaSongItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imageThumnailLl, @NonNull AppCompatImageView imgThumb,
      @NonNull AppCompatTextView tvwNameSinger, @NonNull AppCompatTextView tvwNameSong) {
    this.rootView = rootView;
    this.imageThumnailLl = imageThumnailLl;
    this.imgThumb = imgThumb;
    this.tvwNameSinger = tvwNameSinger;
    this.tvwNameSong = tvwNameSong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOnmediaSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOnmediaSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by addView below keeps inflation and attachment separate; the
    // parent still supplies layout parameters, and it must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.holder_onmedia_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOnmediaSongItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If img_thumb is absent, the block breaks with id set to R.id.img_thumb and the remaining two
    // lookups are skipped. The root itself is not exposed as a public field here, only through
    // getRoot.
    missingId: {
      id = R.id.image_thumnail_ll;
      LinearLayout imageThumnailLl = ViewBindings.findChildViewById(rootView, id);
      if (imageThumnailLl == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tvw_name_singer;
      AppCompatTextView tvwNameSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvwNameSinger == null) {
        break missingId;
      }

      id = R.id.tvw_name_song;
      AppCompatTextView tvwNameSong = ViewBindings.findChildViewById(rootView, id);
      if (tvwNameSong == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout and throws
      // ClassCastException otherwise, after all four children were found.
      return new HolderOnmediaSongItemBinding((RelativeLayout) rootView, imageThumnailLl, imgThumb,
          tvwNameSinger, tvwNameSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
