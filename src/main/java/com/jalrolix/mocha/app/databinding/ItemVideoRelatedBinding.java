/*
 * Binds the item_video_related layout, a RelativeLayout root with a thumbnail image and a title
 * text view. inflate creates the views and passes the root to bind. bind fetches the two children,
 * reuses the root for rootItemVideoRelated, and throws naming any absent child.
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

public final class ItemVideoRelatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumb;

  /**
   * Same object as rootView and getRoot(); both come from the one view bind receives.
   */
  @NonNull
  public final RelativeLayout rootItemVideoRelated;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemVideoRelatedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivThumb, @NonNull RelativeLayout rootItemVideoRelated,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.rootItemVideoRelated = rootItemVideoRelated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new view, not parent; attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRelatedBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only children; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootItemVideoRelated = (RelativeLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoRelatedBinding((RelativeLayout) rootView, ivThumb, rootItemVideoRelated,
          tvTitle);
    }
    // The checks run iv_thumb then tv_title, so when both are absent the message names iv_thumb
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
