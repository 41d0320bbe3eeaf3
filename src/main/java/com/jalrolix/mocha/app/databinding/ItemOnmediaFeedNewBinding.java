/*
 * Gives typed access to the views of the item_onmedia_feed_new layout, a FrameLayout root with two
 * image views and two text views below it. The inflate overloads produce the root view and pass it
 * to bind. bind looks up each required child, throws as soon as one is absent, and otherwise calls
 * the private constructor. Instances hold final references only, so one binding stays tied to one
 * inflated view tree.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemOnmediaFeedNewBinding implements ViewBinding {
  /**
   * This is the same FrameLayout as feedContent, since bind passes the cast root into both slots.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedContent;

  @NonNull
  public final AppCompatImageView imgMediaItem;

  @NonNull
  public final ImageView ivFastNews;

  @NonNull
  public final AppCompatTextView tvwMediaItemTitle;

  @NonNull
  public final AppCompatTextView tvwSite;

  private ItemOnmediaFeedNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedContent, @NonNull AppCompatImageView imgMediaItem,
      @NonNull ImageView ivFastNews, @NonNull AppCompatTextView tvwMediaItemTitle,
      @NonNull AppCompatTextView tvwSite) {
    this.rootView = rootView;
    this.feedContent = feedContent;
    this.imgMediaItem = imgMediaItem;
    this.ivFastNews = ivFastNews;
    this.tvwMediaItemTitle = tvwMediaItemTitle;
    this.tvwSite = tvwSite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This returns the FrameLayout root this binding was created from.
    return rootView;
  }

  @NonNull
  public static ItemOnmediaFeedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the root is created detached and without
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnmediaFeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while keeping attachToRoot false lets the inflater size the root for
    // that parent yet still return the item's own root. Attachment is left to the next step.
    View root = inflater.inflate(R.layout.item_onmedia_feed_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnmediaFeedNewBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Setting id before every lookup means a break carries the id of the first absent view to the
    // throw below the block.
    missingId: {
      // The root is both rootView and feedContent, because findChildViewById does not match
      // rootView itself. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout feedContent = (FrameLayout) rootView;
      id = R.id.img_media_item;
      AppCompatImageView imgMediaItem = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaItem == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, so it must match that exact name in
      // the layout. The result is cast to plain ImageView.
      id = R.id.ivFastNews;
      ImageView ivFastNews = ViewBindings.findChildViewById(rootView, id);
      if (ivFastNews == null) {
        break missingId;
      }

      // If img_media_item and ivFastNews exist but tvw_media_item_title does not, the break leaves
      // id as R.id.tvw_media_item_title, and tvw_site is never looked up.
      id = R.id.tvw_media_item_title;
      AppCompatTextView tvwMediaItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwMediaItemTitle == null) {
        break missingId;
      }

      id = R.id.tvw_site;
      AppCompatTextView tvwSite = ViewBindings.findChildViewById(rootView, id);
      if (tvwSite == null) {
        break missingId;
      }

      return new ItemOnmediaFeedNewBinding((FrameLayout) rootView, feedContent, imgMediaItem,
          ivFastNews, tvwMediaItemTitle, tvwSite);
    }
    // The resource name replaces the bare int in the message, so the log shows which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
