/*
 * Wraps the item_channel_normal layout: a LinearLayout root holding a subscribe control, a frame,
 * a circular image, two text views and a status view. Either inflate overload creates the tree and
 * passes its root to bind. bind resolves the six ids in a fixed order, casts the root for
 * rootItem, and builds the binding only when every lookup succeeds. The first missing id is turned
 * into a NullPointerException whose message names it, so callers never get a binding with null
 * fields.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;

public final class ItemChannelNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field has the custom SubscribeChannelLayout type, so the view with this id must be that
   * class. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SubscribeChannelLayout btnSubscriptionsChannel;

  @NonNull
  public final FrameLayout frameChannel;

  @NonNull
  public final CircleImageView ivChannel;

  /**
   * This is the root view under a second name; it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvNumberFollow;

  /**
   * This is declared as plain View, so any view class with id v_status satisfies the lookup.
   */
  @NonNull
  public final View vStatus;

  private ItemChannelNormalBinding(@NonNull LinearLayout rootView,
      @NonNull SubscribeChannelLayout btnSubscriptionsChannel, @NonNull FrameLayout frameChannel,
      @NonNull CircleImageView ivChannel, @NonNull LinearLayout rootItem,
      @NonNull AppCompatTextView tvChannel, @NonNull AppCompatTextView tvNumberFollow,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.btnSubscriptionsChannel = btnSubscriptionsChannel;
    this.frameChannel = frameChannel;
    this.ivChannel = ivChannel;
    this.rootItem = rootItem;
    this.tvChannel = tvChannel;
    this.tvNumberFollow = tvNumberFollow;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves attaching to the caller, because it passes no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return this layout's root instead of the parent.
    // The parent only lends its layout params.
    View root = inflater.inflate(R.layout.item_channel_normal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelNormalBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported by id.
    int id;
    missingId: {
      id = R.id.btn_subscriptions_channel;
      // Lookups run in field order, so the first absent view decides the message. For example, if
      // both frame_channel and tv_number_follow are missing, only frame_channel is named.
      SubscribeChannelLayout btnSubscriptionsChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriptionsChannel == null) {
        break missingId;
      }

      id = R.id.frame_channel;
      FrameLayout frameChannel = ViewBindings.findChildViewById(rootView, id);
      if (frameChannel == null) {
        break missingId;
      }

      id = R.id.iv_channel;
      CircleImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      // The cast runs after three lookups, so a missing btn_subscriptions_channel, frame_channel
      // or iv_channel is reported before a non-LinearLayout root could fail here.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tv_channel;
      AppCompatTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_number_follow;
      AppCompatTextView tvNumberFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFollow == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new ItemChannelNormalBinding((LinearLayout) rootView, btnSubscriptionsChannel,
          frameChannel, ivChannel, rootItem, tvChannel, tvNumberFollow, vStatus);
    }
    // id keeps the last value assigned before the break, which is exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
