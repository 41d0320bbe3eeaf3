/*
 * Binds the views of the fragment_auto_play_fullscreen layout to typed fields. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * id, wraps the three included sub-layouts in their own binding classes, and returns an instance
 * only when everything is found. Because the constructor is private and reached only from bind,
 * every public field is set once and is non-null. A missing child makes bind throw instead of
 * returning a partial binding.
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
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class FragmentAutoPlayFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View autoPlayFullscreenBottom;

  @NonNull
  public final AppCompatImageView autoPlayFullscreenButtonPlay;

  /**
   * The like/share, progress-control and video-detail fields hold child binding objects built from
   * included views, not the raw views themselves.
   */
  @NonNull
  public final ItemLikeShareVideoBinding autoPlayFullscreenLikeShare;

  @NonNull
  public final ProgressLoading autoPlayFullscreenLoading;

  @NonNull
  public final ItemProgressControlVideoBinding autoPlayFullscreenProgressControl;

  @NonNull
  public final AspectImageView autoPlayFullscreenThumb;

  @NonNull
  public final TextureView autoPlayFullscreenVideo;

  @NonNull
  public final ItemDetailVideoBinding autoPlayFullscreenVideoDetail;

  private FragmentAutoPlayFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull View autoPlayFullscreenBottom, @NonNull AppCompatImageView autoPlayFullscreenButtonPlay,
      @NonNull ItemLikeShareVideoBinding autoPlayFullscreenLikeShare,
      @NonNull ProgressLoading autoPlayFullscreenLoading,
      @NonNull ItemProgressControlVideoBinding autoPlayFullscreenProgressControl,
      @NonNull AspectImageView autoPlayFullscreenThumb, @NonNull TextureView autoPlayFullscreenVideo,
      @NonNull ItemDetailVideoBinding autoPlayFullscreenVideoDetail) {
    this.rootView = rootView;
    this.autoPlayFullscreenBottom = autoPlayFullscreenBottom;
    this.autoPlayFullscreenButtonPlay = autoPlayFullscreenButtonPlay;
    this.autoPlayFullscreenLikeShare = autoPlayFullscreenLikeShare;
    this.autoPlayFullscreenLoading = autoPlayFullscreenLoading;
    this.autoPlayFullscreenProgressControl = autoPlayFullscreenProgressControl;
    this.autoPlayFullscreenThumb = autoPlayFullscreenThumb;
    this.autoPlayFullscreenVideo = autoPlayFullscreenVideo;
    this.autoPlayFullscreenVideoDetail = autoPlayFullscreenVideoDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPlayFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPlayFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the root's layout
    // params are generated for that container. Attaching is done by hand below, so a null parent
    // with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auto_play_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPlayFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break out of the labeled block,
    // id still names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. The casts assume each id is
      // declared with the matching view type, or a ClassCastException is thrown.
      id = R.id.auto_play_fullscreen_bottom;
      View autoPlayFullscreenBottom = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayFullscreenBottom == null) {
        break missingId;
      }

      id = R.id.auto_play_fullscreen_button_play;
      AppCompatImageView autoPlayFullscreenButtonPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoPlayFullscreenButtonPlay == null) {
        break missingId;
      }

      id = R.id.auto_play_fullscreen_like_share;
      View autoPlayFullscreenLikeShare = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayFullscreenLikeShare == null) {
        break missingId;
      }
      // Delegates the included layout to the child binding's bind; nothing here catches its
      // exceptions, so any failure there propagates out of this method.
      ItemLikeShareVideoBinding binding_autoPlayFullscreenLikeShare = ItemLikeShareVideoBinding.bind(autoPlayFullscreenLikeShare);

      id = R.id.auto_play_fullscreen_loading;
      ProgressLoading autoPlayFullscreenLoading = (ProgressLoading) ViewBindings.findChildViewById(rootView, id);
      if (autoPlayFullscreenLoading == null) {
        break missingId;
      }

      id = R.id.auto_play_fullscreen_progress_control;
      View autoPlayFullscreenProgressControl = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayFullscreenProgressControl == null) {
        break missingId;
      }
      ItemProgressControlVideoBinding binding_autoPlayFullscreenProgressControl = ItemProgressControlVideoBinding.bind(autoPlayFullscreenProgressControl);

      id = R.id.auto_play_fullscreen_thumb;
      AspectImageView autoPlayFullscreenThumb = (AspectImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoPlayFullscreenThumb == null) {
        break missingId;
      }

      id = R.id.auto_play_fullscreen_video;
      TextureView autoPlayFullscreenVideo = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (autoPlayFullscreenVideo == null) {
        break missingId;
      }

      id = R.id.auto_play_fullscreen_video_detail;
      View autoPlayFullscreenVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayFullscreenVideoDetail == null) {
        break missingId;
      }
      ItemDetailVideoBinding binding_autoPlayFullscreenVideoDetail = ItemDetailVideoBinding.bind(autoPlayFullscreenVideoDetail);

      // Reached only when all eight lookups succeeded; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new FragmentAutoPlayFullscreenBinding((RelativeLayout) rootView,
          autoPlayFullscreenBottom, autoPlayFullscreenButtonPlay, binding_autoPlayFullscreenLikeShare,
          autoPlayFullscreenLoading, binding_autoPlayFullscreenProgressControl,
          autoPlayFullscreenThumb, autoPlayFullscreenVideo, binding_autoPlayFullscreenVideoDetail);
    }
    // Example: if auto_play_fullscreen_loading is absent, id still holds
    // R.id.auto_play_fullscreen_loading and getResourceName yields
    // <package>:id/auto_play_fullscreen_loading for the message. The String may reuse the label's
    // name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
