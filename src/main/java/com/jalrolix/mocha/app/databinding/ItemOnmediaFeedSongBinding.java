/*
 * Gives typed access to the views of the item_onmedia_feed_song layout, a LinearLayout root with
 * one circular image view and three text views below it. Callers use inflate to create the root or
 * pass an existing one to bind. bind performs the lookups in order and constructs the binding only
 * when none of them is null. The fields are final and hold no state of their own, so the binding
 * just forwards to views owned by the layout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemOnmediaFeedSongBinding implements ViewBinding {
  /**
   * This is the same LinearLayout as feedContent; bind supplies the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedContent;

  @NonNull
  public final CircleImageView imgMediaItem;

  @NonNull
  public final AppCompatTextView tvwMediaItemTitle;

  @NonNull
  public final AppCompatTextView tvwSinger;

  @NonNull
  public final AppCompatTextView tvwSite;

  private ItemOnmediaFeedSongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedContent, @NonNull CircleImageView imgMediaItem,
      @NonNull AppCompatTextView tvwMediaItemTitle, @NonNull AppCompatTextView tvwSinger,
      @NonNull AppCompatTextView tvwSite) {
    this.rootView = rootView;
    this.feedContent = feedContent;
    this.imgMediaItem = imgMediaItem;
    this.tvwMediaItemTitle = tvwMediaItemTitle;
    this.tvwSinger = tvwSinger;
    this.tvwSite = tvwSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the item's LinearLayout root for the caller to place or recycle.
    return rootView;
  }

  @NonNull
  public static ItemOnmediaFeedSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnmediaFeedSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot stays false so the inflater
    // returns the item's root, which bind then inspects.
    View root = inflater.inflate(R.layout.item_onmedia_feed_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnmediaFeedSongBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // A break from any check lands at the throw after this block, with id naming the view that was
    // not found.
    missingId: {
      // The root is cast and reused as feedContent, since the lookups below skip rootView itself.
      // A non-LinearLayout root throws ClassCastException before any lookup.
      LinearLayout feedContent = (LinearLayout) rootView;
      id = R.id.img_media_item;
      // The local's type makes this a cast to CircleImageView, so another image class with this id
      // throws ClassCastException instead of breaking out.
      CircleImageView imgMediaItem = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaItem == null) {
        break missingId;
      }

      id = R.id.tvw_media_item_title;
      AppCompatTextView tvwMediaItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwMediaItemTitle == null) {
        break missingId;
      }

      // For example, if the image and title are found but tvw_singer is absent, id is
      // R.id.tvw_singer when the break happens, and tvw_site is left unchecked.
      id = R.id.tvw_singer;
      AppCompatTextView tvwSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvwSinger == null) {
        break missingId;
      }

      id = R.id.tvw_site;
      AppCompatTextView tvwSite = ViewBindings.findChildViewById(rootView, id);
      if (tvwSite == null) {
        break missingId;
      }

      return new ItemOnmediaFeedSongBinding((LinearLayout) rootView, feedContent, imgMediaItem,
          tvwMediaItemTitle, tvwSinger, tvwSite);
    }
    // The id is mapped to its resource name so the NullPointerException message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
