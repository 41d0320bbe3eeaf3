/*
 * Holds typed references to the views of the item_video_channel layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which can also be called directly on a view
 * inflated elsewhere. bind looks each required child up by id and builds the object only when
 * every lookup succeeds; otherwise it throws, naming the first missing id.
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

public final class ItemVideoChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Typed as a text view, so the layout entry with the iv_live_stream id must be a text view for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView ivLiveStream;

  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvNumberSeen;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemVideoChannelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView ivLiveStream, @NonNull LinearLayout rootItem,
      @NonNull AppCompatTextView tvChannel, @NonNull AppCompatTextView tvNumberSeen,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLiveStream = ivLiveStream;
    this.rootItem = rootItem;
    this.tvChannel = tvChannel;
    this.tvNumberSeen = tvNumberSeen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets parent supply layout params,
    // while attaching is done by hand below. A caller passing true must therefore also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChannelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so breaking out of this block leaves it on the first
    // missing view. For example, if ivImage and ivLiveStream are found but tvChannel is not, the
    // message ends with id/tvChannel.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_live_stream;
      AppCompatTextView ivLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStream == null) {
        break missingId;
      }

      // The root itself serves as rootItem, so it is not looked up. The cast throws
      // ClassCastException if the bound view is not a LinearLayout.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvChannel;
      AppCompatTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvNumberSeen;
      AppCompatTextView tvNumberSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSeen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoChannelBinding((LinearLayout) rootView, ivImage, ivLiveStream, rootItem,
          tvChannel, tvNumberSeen, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
