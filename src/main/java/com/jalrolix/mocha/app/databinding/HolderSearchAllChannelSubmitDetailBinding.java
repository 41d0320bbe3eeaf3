/*
 * Binds the holder_search_all_channel_submit_detail layout to typed final fields; its root is a
 * LinearLayout containing a SubscribeChannelLayout, a CircleImageView and two text views. Each
 * inflate overload forwards to bind, which checks the four children in order. It returns a binding
 * only when all of them are present, and reports the first absent id through a
 * NullPointerException.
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
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;

public final class HolderSearchAllChannelSubmitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscribeChannelLayout buttonSubscribe;

  @NonNull
  public final CircleImageView ivCover;

  /**
   * Same object as rootView: bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvNumberFollow;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderSearchAllChannelSubmitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SubscribeChannelLayout buttonSubscribe, @NonNull CircleImageView ivCover,
      @NonNull LinearLayout layoutRoot, @NonNull AppCompatTextView tvNumberFollow,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.ivCover = ivCover;
    this.layoutRoot = layoutRoot;
    this.tvNumberFollow = tvNumberFollow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchAllChannelSubmitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchAllChannelSubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToRoot stays false so the returned view is
    // this layout, and attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.holder_search_all_channel_submit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchAllChannelSubmitDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_subscribe;
      SubscribeChannelLayout buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast does not touch id, so a wrong root type fails
      // with ClassCastException rather than the missing-view message.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Lookups continue after the cast; id now moves to tv_number_follow, so a failure here is
      // reported under that name, not under iv_cover.
      id = R.id.tv_number_follow;
      AppCompatTextView tvNumberFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFollow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderSearchAllChannelSubmitDetailBinding((LinearLayout) rootView, buttonSubscribe,
          ivCover, layoutRoot, tvNumberFollow, tvTitle);
    }
    // Built from the id left by the failing step; for example, an absent button_subscribe stops at
    // the first check and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
