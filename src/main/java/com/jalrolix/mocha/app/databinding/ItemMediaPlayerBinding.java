/*
 * Binds the item_media_player layout. Its RelativeLayout root holds a blur view, a SeekBar, a
 * loading view, a rounded thumbnail, image and text views and nested layouts. inflate builds the
 * tree from the layout resource and passes the root to bind. bind resolves twelve children by id
 * in a fixed order. It either wraps them with the root in one holder of final fields or throws a
 * NullPointerException naming the first absent id. The root is stored twice, as rootView and as
 * mediaPlayer.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

import eightbitlab.com.blurview.BlurView;

public final class ItemMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * controlLayout, layoutMediaBuffer and mediaPlayer share the RelativeLayout type; only
   * mediaPlayer is the root, and the other two are found inside it.
   */
  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final BlurView ivBlurMedia;

  @NonNull
  public final RelativeLayout layoutMediaBuffer;

  @NonNull
  public final FrameLayout layoutPlay;

  @NonNull
  public final SeekBar mediaBuffer;

  @NonNull
  public final AppCompatImageView mediaClose;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mediaLeftView;

  @NonNull
  public final ProgressLoading mediaLoading;

  @NonNull
  public final AppCompatTextView mediaName;

  @NonNull
  public final AppCompatImageView mediaPlay;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout mediaPlayer;

  @NonNull
  public final AppCompatTextView mediaSinger;

  @NonNull
  public final RoundedImageView mediaThumb;

  /**
   * Private, reachable only from bind. Several parameters share RelativeLayout, AppCompatImageView
   * or AppCompatTextView, so a reordered argument would compile and bind the wrong view to a
   * field.
   */
  private ItemMediaPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controlLayout, @NonNull BlurView ivBlurMedia,
      @NonNull RelativeLayout layoutMediaBuffer, @NonNull FrameLayout layoutPlay,
      @NonNull SeekBar mediaBuffer, @NonNull AppCompatImageView mediaClose,
      @NonNull View mediaLeftView, @NonNull ProgressLoading mediaLoading,
      @NonNull AppCompatTextView mediaName, @NonNull AppCompatImageView mediaPlay,
      @NonNull RelativeLayout mediaPlayer, @NonNull AppCompatTextView mediaSinger,
      @NonNull RoundedImageView mediaThumb) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.ivBlurMedia = ivBlurMedia;
    this.layoutMediaBuffer = layoutMediaBuffer;
    this.layoutPlay = layoutPlay;
    this.mediaBuffer = mediaBuffer;
    this.mediaClose = mediaClose;
    this.mediaLeftView = mediaLeftView;
    this.mediaLoading = mediaLoading;
    this.mediaName = mediaName;
    this.mediaPlay = mediaPlay;
    this.mediaPlayer = mediaPlayer;
    this.mediaSinger = mediaSinger;
    this.mediaThumb = mediaThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup so that a break leaves id at the absent view; for
    // example, if media_close were missing, the search stops there and the views after it are
    // never looked up.
    missingId: {
      id = R.id.control_layout;
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.iv_blur_media;
      // The BlurView is stored as found; bind configures nothing on it.
      BlurView ivBlurMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurMedia == null) {
        break missingId;
      }

      id = R.id.layout_media_buffer;
      RelativeLayout layoutMediaBuffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaBuffer == null) {
        break missingId;
      }

      id = R.id.layout_play;
      FrameLayout layoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.media_buffer;
      SeekBar mediaBuffer = ViewBindings.findChildViewById(rootView, id);
      if (mediaBuffer == null) {
        break missingId;
      }

      id = R.id.media_close;
      AppCompatImageView mediaClose = ViewBindings.findChildViewById(rootView, id);
      if (mediaClose == null) {
        break missingId;
      }

      id = R.id.media_left_view;
      View mediaLeftView = ViewBindings.findChildViewById(rootView, id);
      if (mediaLeftView == null) {
        break missingId;
      }

      id = R.id.media_loading;
      ProgressLoading mediaLoading = ViewBindings.findChildViewById(rootView, id);
      if (mediaLoading == null) {
        break missingId;
      }

      id = R.id.media_name;
      AppCompatTextView mediaName = ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.media_play;
      AppCompatImageView mediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlay == null) {
        break missingId;
      }

      // Placed in field order among the lookups; this cast cannot yield null, and a root of any
      // other class fails here with ClassCastException.
      RelativeLayout mediaPlayer = (RelativeLayout) rootView;

      id = R.id.media_singer;
      AppCompatTextView mediaSinger = ViewBindings.findChildViewById(rootView, id);
      if (mediaSinger == null) {
        break missingId;
      }

      id = R.id.media_thumb;
      RoundedImageView mediaThumb = ViewBindings.findChildViewById(rootView, id);
      if (mediaThumb == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and through mediaPlayer; arguments must stay in the
      // constructor's parameter order.
      return new ItemMediaPlayerBinding((RelativeLayout) rootView, controlLayout, ivBlurMedia,
          layoutMediaBuffer, layoutPlay, mediaBuffer, mediaClose, mediaLeftView, mediaLoading,
          mediaName, mediaPlay, mediaPlayer, mediaSinger, mediaThumb);
    }
    // Reached only through a break, so id is the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
