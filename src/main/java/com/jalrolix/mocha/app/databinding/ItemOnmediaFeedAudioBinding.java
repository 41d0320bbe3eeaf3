/*
 * Gives typed access to the views of the item_onmedia_feed_audio layout: a RelativeLayout root
 * holding two TextDrawableView controls, a CircleImageView, a second image view and three text
 * views. Callers reach bind either through an inflate overload or with a root they already hold.
 * bind checks every required child in a fixed order and builds the private constructor's arguments
 * only when all of them are present. Nothing is cached or shared between instances, and each field
 * is final, so a binding never points at a different view after creation.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class ItemOnmediaFeedAudioBinding implements ViewBinding {
  /**
   * This is the same RelativeLayout as feedContent; bind hands the cast root to both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextDrawableView buttonOpenKeeng;

  @NonNull
  public final TextDrawableView buttonPlayNow;

  @NonNull
  public final RelativeLayout feedContent;

  @NonNull
  public final CircleImageView imgMediaItem;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvwMediaItemTitle;

  @NonNull
  public final AppCompatTextView tvwSinger;

  @NonNull
  public final AppCompatTextView tvwSite;

  private ItemOnmediaFeedAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextDrawableView buttonOpenKeeng, @NonNull TextDrawableView buttonPlayNow,
      @NonNull RelativeLayout feedContent, @NonNull CircleImageView imgMediaItem,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvwMediaItemTitle,
      @NonNull AppCompatTextView tvwSinger, @NonNull AppCompatTextView tvwSite) {
    this.rootView = rootView;
    this.buttonOpenKeeng = buttonOpenKeeng;
    this.buttonPlayNow = buttonPlayNow;
    this.feedContent = feedContent;
    this.imgMediaItem = imgMediaItem;
    this.ivCover = ivCover;
    this.tvwMediaItemTitle = tvwMediaItemTitle;
    this.tvwSinger = tvwSinger;
    this.tvwSite = tvwSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This hands back the RelativeLayout root, for example for a list item holder to use as its
    // item view.
    return rootView;
  }

  @NonNull
  public static ItemOnmediaFeedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped, so prefer the three-argument
    // form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnmediaFeedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent while still returning the item root itself, which bind requires. Adding it to the
    // parent happens in the next step only on request.
    View root = inflater.inflate(R.layout.item_onmedia_feed_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnmediaFeedAudioBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // A break out of this block jumps to the throw at its end, with id still set to the lookup
    // that came back null.
    missingId: {
      // The lookups run in field order, so the reported id is the first absent one in that order.
      // If both buttons exist but tvw_singer does not, id ends as R.id.tvw_singer.
      id = R.id.button_open_keeng;
      // The typed local forces a cast to TextDrawableView, so a same-id view of another class
      // throws ClassCastException here.
      TextDrawableView buttonOpenKeeng = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenKeeng == null) {
        break missingId;
      }

      id = R.id.button_play_now;
      TextDrawableView buttonPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayNow == null) {
        break missingId;
      }

      // Unlike the sibling bindings, the root is cast after two lookups. So a non-RelativeLayout
      // root whose buttons are missing still reports the missing id, while one whose buttons exist
      // fails here with ClassCastException.
      RelativeLayout feedContent = (RelativeLayout) rootView;

      id = R.id.img_media_item;
      // This lookup requires a CircleImageView; a plain image view with this id fails the cast.
      CircleImageView imgMediaItem = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaItem == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvw_media_item_title;
      AppCompatTextView tvwMediaItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwMediaItemTitle == null) {
        break missingId;
      }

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

      return new ItemOnmediaFeedAudioBinding((RelativeLayout) rootView, buttonOpenKeeng,
          buttonPlayNow, feedContent, imgMediaItem, ivCover, tvwMediaItemTitle, tvwSinger, tvwSite);
    }
    // The id is turned into its full resource name so the exception text identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
