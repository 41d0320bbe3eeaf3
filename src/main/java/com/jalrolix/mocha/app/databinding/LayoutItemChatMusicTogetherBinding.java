/*
 * Gives typed access to the music-item layout: one rounded thumbnail image and two text views,
 * plus the RelativeLayout root. Either inflate overload builds the view tree, adds it to a parent
 * if asked, and passes the root to bind. bind looks up each required child by id and throws if one
 * is absent. An instance holds only final references, so it describes exactly one inflated tree.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.app.R;

public final class LayoutItemChatMusicTogetherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutItemChatMusicTogetherBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivThumb, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChatMusicTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params, and the
   * root is added by hand afterwards. When attachToParent is true, parent must be non-null, or
   * addView throws.
   */
  @NonNull
  public static LayoutItemChatMusicTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_chat_music_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChatMusicTogetherBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Children are looked up in the order iv_thumb, tv_author, tv_name. id always holds the one
    // tried last, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.iv_thumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutItemChatMusicTogetherBinding((RelativeLayout) rootView, ivThumb, tvAuthor,
          tvName);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
