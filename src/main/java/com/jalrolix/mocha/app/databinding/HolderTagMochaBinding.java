/*
 * Gives typed access to the views of the holder_tag_mocha layout, whose top view is a
 * RelativeLayout. inflate creates the tree and passes its top view to bind, which may also be
 * called directly on an existing tree. bind looks up six required descendants by id and constructs
 * the holder only when all are present, throwing with the first missing id's name otherwise. The
 * top view is held twice, as getRoot() and as layoutLikeShare.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderTagMochaBinding implements ViewBinding {
  /**
   * Same object as layoutLikeShare, since bind passes the cast top view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgOnmediaAvatar;

  @NonNull
  public final AppCompatImageView ivTagAll;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutLikeShare;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final AppCompatTextView tvwOnmediaAvatar;

  @NonNull
  public final AppCompatTextView tvwOnmediaUser;

  private HolderTagMochaBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgOnmediaAvatar, @NonNull AppCompatImageView ivTagAll,
      @NonNull FrameLayout layoutAvatar, @NonNull RelativeLayout layoutLikeShare,
      @NonNull LinearLayout layoutName, @NonNull AppCompatTextView tvwOnmediaAvatar,
      @NonNull AppCompatTextView tvwOnmediaUser) {
    this.rootView = rootView;
    this.imgOnmediaAvatar = imgOnmediaAvatar;
    this.ivTagAll = ivTagAll;
    this.layoutAvatar = layoutAvatar;
    this.layoutLikeShare = layoutLikeShare;
    this.layoutName = layoutName;
    this.tvwOnmediaAvatar = tvwOnmediaAvatar;
    this.tvwOnmediaUser = tvwOnmediaUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTagMochaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTagMochaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own top view instead of parent; parent,
    // when present, only contributes layout params here.
    View root = inflater.inflate(R.layout.holder_tag_mocha, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTagMochaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is written to id before its search, so a null result leaves exactly that id for
      // the error path after the block; with several views missing, the earliest in this order is
      // the one named.
      id = R.id.img_onmedia_avatar;
      RoundedImageView imgOnmediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgOnmediaAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tag_all;
      AppCompatImageView ivTagAll = ViewBindings.findChildViewById(rootView, id);
      if (ivTagAll == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // No lookup is made here: findChildViewById searches only below the top view, so the top
      // view is taken by cast, failing with ClassCastException if it is not a RelativeLayout.
      RelativeLayout layoutLikeShare = (RelativeLayout) rootView;

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tvw_onmedia_avatar;
      AppCompatTextView tvwOnmediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvwOnmediaAvatar == null) {
        break missingId;
      }

      id = R.id.tvw_onmedia_user;
      AppCompatTextView tvwOnmediaUser = ViewBindings.findChildViewById(rootView, id);
      if (tvwOnmediaUser == null) {
        break missingId;
      }

      return new HolderTagMochaBinding((RelativeLayout) rootView, imgOnmediaAvatar, ivTagAll,
          layoutAvatar, layoutLikeShare, layoutName, tvwOnmediaAvatar, tvwOnmediaUser);
    }
    // getResourceName expands the failed int id to its package:id/name form, for example a name
    // ending in id/layout_name when that search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
