/*
 * Gives typed access to three views of the fragment_subscribe_channel layout, rooted in a
 * LinearLayout. inflate builds the tree and passes it to bind, or bind is called on an existing
 * tree. bind checks each required child in turn and throws, naming the first ID not found, so a
 * returned object has every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

@SuppressWarnings("deprecation")
public final class FragmentSubscribeChannelBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as the LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView channelSubscribeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout channelSubscribeSwipeRefreshLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  private FragmentSubscribeChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView channelSubscribeRecyclerView,
      @NonNull SwipeRefreshLayout channelSubscribeSwipeRefreshLayout,
      @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.channelSubscribeRecyclerView = channelSubscribeRecyclerView;
    this.channelSubscribeSwipeRefreshLayout = channelSubscribeSwipeRefreshLayout;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; attaching is left to addView and happens
   * only when attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static FragmentSubscribeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscribe_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeChannelBinding bind(@NonNull View rootView) {
    // Stored before each lookup so the failure path after the block can name which of the three
    // views was missing.
    int id;
    missingId: {
      id = R.id.channel_subscribe_recycler_view;
      RecyclerView channelSubscribeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelSubscribeRecyclerView == null) {
        break missingId;
      }

      id = R.id.channel_subscribe_swipe_refresh_layout;
      SwipeRefreshLayout channelSubscribeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelSubscribeSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast expects the root element to be a LinearLayout; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentSubscribeChannelBinding((LinearLayout) rootView,
          channelSubscribeRecyclerView, channelSubscribeSwipeRefreshLayout, ivBack);
    }
    // Only a break reaches this; for example, a missing iv_back produces a message ending in its
    // id/iv_back resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
