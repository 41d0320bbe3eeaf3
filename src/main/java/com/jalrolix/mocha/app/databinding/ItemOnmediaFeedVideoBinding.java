/*
 * Binds a video feed card, giving typed access to its thumbnail frame, media image, play icon,
 * title and site text. inflate builds the tree from item_onmedia_feed_video and passes its root to
 * bind. bind casts the root to RelativeLayout and then finds five children by id, throwing on the
 * first one absent. The resulting binding exposes the root twice, as getRoot and as feedContent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class ItemOnmediaFeedVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, assigned by cast in bind, not a child looked up by id.
   */
  @NonNull
  public final RelativeLayout feedContent;

  @NonNull
  public final FrameLayout frimage;

  @NonNull
  public final AppCompatImageView imgIconPlay;

  @NonNull
  public final AspectImageView imgMediaItem;

  @NonNull
  public final AppCompatTextView tvwMediaItemTitle;

  @NonNull
  public final AppCompatTextView tvwSite;

  private ItemOnmediaFeedVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedContent, @NonNull FrameLayout frimage,
      @NonNull AppCompatImageView imgIconPlay, @NonNull AspectImageView imgMediaItem,
      @NonNull AppCompatTextView tvwMediaItemTitle, @NonNull AppCompatTextView tvwSite) {
    this.rootView = rootView;
    this.feedContent = feedContent;
    this.frimage = frimage;
    this.imgIconPlay = imgIconPlay;
    this.imgMediaItem = imgMediaItem;
    this.tvwMediaItemTitle = tvwMediaItemTitle;
    this.tvwSite = tvwSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnmediaFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's layout_* attributes are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnmediaFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches manually below, so bind receives this card's root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.item_onmedia_feed_video, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnmediaFeedVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-RelativeLayout root throws ClassCastException
      // immediately, ahead of any missing-child check.
      RelativeLayout feedContent = (RelativeLayout) rootView;

      // Children are checked in this order; if all are missing, only frimage appears in the error.
      id = R.id.frimage;
      FrameLayout frimage = ViewBindings.findChildViewById(rootView, id);
      if (frimage == null) {
        break missingId;
      }

      id = R.id.img_icon_play;
      AppCompatImageView imgIconPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPlay == null) {
        break missingId;
      }

      id = R.id.img_media_item;
      AspectImageView imgMediaItem = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemOnmediaFeedVideoBinding((RelativeLayout) rootView, feedContent, frimage,
          imgIconPlay, imgMediaItem, tvwMediaItemTitle, tvwSite);
    }
    // id here is the lookup that returned null, such as tvw_site when the four earlier children
    // exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
