/*
 * Binds the include_header_tab_music layout, a RelativeLayout with three image views and a text
 * view, to typed fields. It follows the same flow as IncludeHeaderTabMovieBinding, with ivLibrary
 * in place of ivMore. bind throws with the resource name of the first child it cannot find.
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

public final class IncludeHeaderTabMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLibrary;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Same object as rootView, reachable under this name and through getRoot.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvTabName;

  private IncludeHeaderTabMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLibrary,
      @NonNull AppCompatImageView ivSearch, @NonNull RelativeLayout layoutRoot,
      @NonNull AppCompatTextView tvTabName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLibrary = ivLibrary;
    this.ivSearch = ivSearch;
    this.layoutRoot = layoutRoot;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderTabMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the root gets matching layout params. The root is attached afterwards
   * by addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static IncludeHeaderTabMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_header_tab_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderTabMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The three image lookups run in this order; if iv_library is absent, iv_search and
      // tv_tab_name are never checked and the message names iv_library.
      id = R.id.iv_library;
      AppCompatImageView ivLibrary = ViewBindings.findChildViewById(rootView, id);
      if (ivLibrary == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below rootView; a
      // root of another type throws ClassCastException here.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_tab_name;
      AppCompatTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new IncludeHeaderTabMusicBinding((RelativeLayout) rootView, ivBack, ivLibrary, ivSearch,
          layoutRoot, tvTabName);
    }
    // getResourceName maps the id left in id after the break to a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
