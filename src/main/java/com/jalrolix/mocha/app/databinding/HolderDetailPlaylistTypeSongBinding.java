/*
 * Wraps the holder_detail_playlist_type_song layout as a RelativeLayout root with six required
 * children: two image views, a title LinearLayout and three text views. Callers obtain an instance
 * through an inflate overload or through bind on an existing tree. bind is the single path to the
 * private constructor. bind fetches each child by id in declaration order and builds the binding
 * once all six are present. Any absent child ends the search with a NullPointerException naming
 * that id, so a returned binding has every field set.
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

public final class HolderDetailPlaylistTypeSongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvListenNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderDetailPlaylistTypeSongBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonOption, @NonNull AppCompatImageView ivCover,
      @NonNull LinearLayout layoutTitle, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvListenNo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.ivCover = ivCover;
    this.layoutTitle = layoutTitle;
    this.tvDescription = tvDescription;
    this.tvListenNo = tvListenNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDetailPlaylistTypeSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailPlaylistTypeSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached by the inflater.
    // When attachToParent is true, addView attaches it, and a null parent then fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_detail_playlist_type_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailPlaylistTypeSongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this sequence, and id tracks the current one. For example, if iv_cover
      // is missing, the loop never reaches layout_title and the message names iv_cover even when
      // later views are also absent.
      id = R.id.button_option;
      AppCompatImageView buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_listen_no;
      AppCompatTextView tvListenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvListenNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException after the
      // children were all found.
      return new HolderDetailPlaylistTypeSongBinding((RelativeLayout) rootView, buttonOption,
          ivCover, layoutTitle, tvDescription, tvListenNo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
