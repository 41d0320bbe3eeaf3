/*
 * Binds the holder_tab_home_flash_on_box_detail layout: a cover image inside an AspectRatioView, a
 * live-stream label, a title group, a title, a description and a live-type text, under a
 * RelativeLayout root. inflate creates the tree and calls bind. bind resolves the children in a
 * fixed order and returns an immutable holder, or throws NullPointerException naming the first id
 * it cannot find. layoutRoot is the root itself rather than a looked-up child.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;

public final class HolderTabHomeFlashOnBoxDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Despite its prefix, this field is an AppCompatTextView, not an image view, and is resolved
   * from iv_live_stream.
   */
  @NonNull
  public final AppCompatTextView ivLiveStream;

  /**
   * An AspectRatioView from the app's widget package, resolved from layout_cover.
   */
  @NonNull
  public final AspectRatioView layoutCover;

  /**
   * Same object as rootView; bind obtains it by casting, not by lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvLiveType;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderTabHomeFlashOnBoxDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView ivLiveStream,
      @NonNull AspectRatioView layoutCover, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayoutCompat layoutTitle, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvLiveType, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLiveStream = ivLiveStream;
    this.layoutCover = layoutCover;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.tvDes = tvDes;
    this.tvLiveType = tvLiveType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabHomeFlashOnBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeFlashOnBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the parent, if given, only shapes layout params.
    View root = inflater.inflate(R.layout.holder_tab_home_flash_on_box_detail, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeFlashOnBoxDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // Order is iv_cover, iv_live_stream, layout_cover, then the root cast, then layoutTitle,
    // tvDes, tvLiveType and tv_title. A break leaves id on the first missing one.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_live_stream;
      AppCompatTextView ivLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStream == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      AspectRatioView layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups. A wrong root type throws ClassCastException
      // here, before the last four children are ever checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // These ids are camelCase, unlike the snake_case ids around them. The id names must match
      // the layout exactly as written here.
      id = R.id.layoutTitle;
      LinearLayoutCompat layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLiveType;
      AppCompatTextView tvLiveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed as both rootView and layoutRoot.
      return new HolderTabHomeFlashOnBoxDetailBinding((RelativeLayout) rootView, ivCover,
          ivLiveStream, layoutCover, layoutRoot, layoutTitle, tvDes, tvLiveType, tvTitle);
    }
    // Reached only by a break. The resource name of the failing id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
