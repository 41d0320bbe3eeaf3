/*
 * Gives typed access to the views of the item_onmedia_feed_album layout, whose root is a
 * LinearLayout with two image views and two text views below it. Both inflate overloads and a
 * direct call to bind end in bind. bind looks up each child by id and calls the private
 * constructor only after every lookup succeeds. The resulting object holds only final references,
 * so it stays usable for as long as those views exist.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemOnmediaFeedAlbumBinding implements ViewBinding {
  /**
   * This is the same object as feedContent, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedContent;

  @NonNull
  public final AppCompatImageView imgIconPlay;

  @NonNull
  public final AppCompatImageView imgMediaItem;

  @NonNull
  public final AppCompatTextView tvwMediaItemTitle;

  @NonNull
  public final AppCompatTextView tvwSite;

  private ItemOnmediaFeedAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedContent, @NonNull AppCompatImageView imgIconPlay,
      @NonNull AppCompatImageView imgMediaItem, @NonNull AppCompatTextView tvwMediaItemTitle,
      @NonNull AppCompatTextView tvwSite) {
    this.rootView = rootView;
    this.feedContent = feedContent;
    this.imgIconPlay = imgIconPlay;
    this.imgMediaItem = imgMediaItem;
    this.tvwMediaItemTitle = tvwMediaItemTitle;
    this.tvwSite = tvwSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the LinearLayout the binding was built from, not a new view.
    return rootView;
  }

  @NonNull
  public static ItemOnmediaFeedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the root's layout_ attributes, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnmediaFeedAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is done by hand below, because with attachToRoot true the inflater returns the
    // parent instead of the item's own root, and bind needs the item's own root.
    View root = inflater.inflate(R.layout.item_onmedia_feed_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnmediaFeedAlbumBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found in this order. For example, if img_icon_play is found but img_media_item is not, the
    // message names img_media_item.
    missingId: {
      // The root itself serves as feedContent, because findChildViewById searches only below
      // rootView. A root that is not a LinearLayout throws ClassCastException here, before any
      // lookup.
      LinearLayout feedContent = (LinearLayout) rootView;
      id = R.id.img_icon_play;
      // The assignment casts the result to AppCompatImageView, so a view with this id but of
      // another class fails with ClassCastException rather than the null path.
      AppCompatImageView imgIconPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPlay == null) {
        break missingId;
      }

      id = R.id.img_media_item;
      AppCompatImageView imgMediaItem = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaItem == null) {
        break missingId;
      }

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

      return new ItemOnmediaFeedAlbumBinding((LinearLayout) rootView, feedContent, imgIconPlay,
          imgMediaItem, tvwMediaItemTitle, tvwSite);
    }
    // getResourceName turns the int id into its full resource name, so the message reads as a name
    // and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
