/*
 * Turns the holder_auto_play_video layout, a RelativeLayout root, into typed fields, three of
 * which are bindings of included sub-layouts rather than plain views. Control passes from inflate
 * to bind, which looks up each child by id in a fixed order. For each included sub-layout, bind
 * wraps the found view in that sub-layout's own binding class before it goes on to the next id.
 * The instance is built only when every lookup succeeds; otherwise a NullPointerException names
 * the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.autoplay.AspectRelativeLayout;

public final class HolderAutoPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView holderAutoplayButtonPlay;

  /**
   * Stored as the included layout's binding rather than a View, so its inner views are reached
   * through this object; holderAutoplayProgressControl and holderAutoplayVideoDetail work the same
   * way.
   */
  @NonNull
  public final ItemLikeShareVideoBinding holderAutoplayLikeShare;

  @NonNull
  public final ProgressLoading holderAutoplayLoading;

  /**
   * Plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View holderAutoplayMark;

  @NonNull
  public final RelativeLayout holderAutoplayMore;

  @NonNull
  public final ItemProgressControlVideoBinding holderAutoplayProgressControl;

  @NonNull
  public final TextureView holderAutoplayTexture;

  @NonNull
  public final AppCompatImageView holderAutoplayThumb;

  @NonNull
  public final ItemDetailVideoBinding holderAutoplayVideoDetail;

  @NonNull
  public final AspectRelativeLayout holderAutoplayVideoLayout;

  /**
   * Private; it receives nested bindings that bind has already built, not the raw views they wrap.
   */
  private HolderAutoPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView holderAutoplayButtonPlay,
      @NonNull ItemLikeShareVideoBinding holderAutoplayLikeShare,
      @NonNull ProgressLoading holderAutoplayLoading, @NonNull View holderAutoplayMark,
      @NonNull RelativeLayout holderAutoplayMore,
      @NonNull ItemProgressControlVideoBinding holderAutoplayProgressControl,
      @NonNull TextureView holderAutoplayTexture, @NonNull AppCompatImageView holderAutoplayThumb,
      @NonNull ItemDetailVideoBinding holderAutoplayVideoDetail,
      @NonNull AspectRelativeLayout holderAutoplayVideoLayout) {
    this.rootView = rootView;
    this.holderAutoplayButtonPlay = holderAutoplayButtonPlay;
    this.holderAutoplayLikeShare = holderAutoplayLikeShare;
    this.holderAutoplayLoading = holderAutoplayLoading;
    this.holderAutoplayMark = holderAutoplayMark;
    this.holderAutoplayMore = holderAutoplayMore;
    this.holderAutoplayProgressControl = holderAutoplayProgressControl;
    this.holderAutoplayTexture = holderAutoplayTexture;
    this.holderAutoplayThumb = holderAutoplayThumb;
    this.holderAutoplayVideoDetail = holderAutoplayVideoDetail;
    this.holderAutoplayVideoLayout = holderAutoplayVideoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static HolderAutoPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so parent only supplies layout params and
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.holder_auto_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoPlayVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.holder_autoplay_button_play;
      AppCompatImageView holderAutoplayButtonPlay = ViewBindings.findChildViewById(rootView, id);
      if (holderAutoplayButtonPlay == null) {
        break missingId;
      }

      id = R.id.holder_autoplay_like_share;
      // Looked up as a plain View; typed access to its contents comes from the nested bind call
      // below.
      View holderAutoplayLikeShare = ViewBindings.findChildViewById(rootView, id);
      if (holderAutoplayLikeShare == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never gets null; it runs before
      // the later lookups, so if a later id is missing, this nested binding is built and then
      // dropped.
      ItemLikeShareVideoBinding binding_holderAutoplayLikeShare = ItemLikeShareVideoBinding.bind(holderAutoplayLikeShare);

      id = R.id.holder_autoplay_loading;
      ProgressLoading holderAutoplayLoading = ViewBindings.findChildViewById(rootView, id);
      if (holderAutoplayLoading == null) {
        break missingId;
      }

      id = R.id.holder_autoplay_mark;
      View holderAutoplayMark = ViewBindings.findChildViewById(rootView, id);
      if (holderAutoplayMark == null) {
        break missingId;
      }

      id = R.id.holder_autoplay_more;
      RelativeLayout holderAutoplayMore = ViewBindings.findChildViewById(rootView, id);
      if (holderAutoplayMore == null) {
        break missingId;
      }

      id = R.id.holder_autoplay_progress_control;
      View holderAutoplayProgressControl = ViewBindings.findChildViewById(rootView, id);
      if (holderAutoplayProgressControl == null) {
        break missingId;
      }
      // Wrapped the same way as the like/share view, right after its own null check.
      ItemProgressControlVideoBinding binding_holderAutoplayProgressControl = ItemProgressControlVideoBinding.bind(holderAutoplayProgressControl);

      id = R.id.holder_autoplay_texture;
      TextureView holderAutoplayTexture = ViewBindings.findChildViewById(rootView, id);
      if (holderAutoplayTexture == null) {
        break missingId;
      }

      id = R.id.holder_autoplay_thumb;
      AppCompatImageView holderAutoplayThumb = ViewBindings.findChildViewById(rootView, id);
      if (holderAutoplayThumb == null) {
        break missingId;
      }

      id = R.id.holder_autoplay_video_detail;
      View holderAutoplayVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (holderAutoplayVideoDetail == null) {
        break missingId;
      }
      // The last nested binding; only the video layout lookup remains after it.
      ItemDetailVideoBinding binding_holderAutoplayVideoDetail = ItemDetailVideoBinding.bind(holderAutoplayVideoDetail);

      id = R.id.holder_autoplay_video_layout;
      AspectRelativeLayout holderAutoplayVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderAutoplayVideoLayout == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all ten lookups have
      // succeeded.
      return new HolderAutoPlayVideoBinding((RelativeLayout) rootView, holderAutoplayButtonPlay,
          binding_holderAutoplayLikeShare, holderAutoplayLoading, holderAutoplayMark,
          holderAutoplayMore, binding_holderAutoplayProgressControl, holderAutoplayTexture,
          holderAutoplayThumb, binding_holderAutoplayVideoDetail, holderAutoplayVideoLayout);
    }
    // If holder_autoplay_texture is absent, for example, id still holds
    // R.id.holder_autoplay_texture when the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
