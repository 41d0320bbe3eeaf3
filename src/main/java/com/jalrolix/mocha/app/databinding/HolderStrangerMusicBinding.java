/*
 * Gives typed access to the nine views of the holder_stranger_music layout. These are two groups,
 * each with an avatar image, a name text and an enclosing RelativeLayout, plus a frame, a
 * song-and-singer text and a star icon. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each view by its own id and casts the root to a RelativeLayout. It
 * then builds the one final binding, so callers reach every view through the public fields. The
 * two groups are told apart only by their ids, never by type.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderStrangerMusicBinding implements ViewBinding {
  /**
   * The root returned by getRoot. Unlike the views below, it is taken from the tree by a cast, not
   * found by an id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView strangerMusicAcceptorAvatarImg;

  /**
   * The acceptor avatar and name are separate fields, so they can be reached without going through
   * this container.
   */
  @NonNull
  public final RelativeLayout strangerMusicAcceptorLayout;

  @NonNull
  public final AppCompatTextView strangerMusicAcceptorName;

  @NonNull
  public final FrameLayout strangerMusicFrameLayout;

  @NonNull
  public final CircleImageView strangerMusicPosterAvatarImg;

  @NonNull
  public final RelativeLayout strangerMusicPosterLayout;

  @NonNull
  public final AppCompatTextView strangerMusicPosterName;

  @NonNull
  public final AppCompatTextView strangerMusicSongSingerName;

  @NonNull
  public final AppCompatImageView strangerMusicStarIcon;

  /**
   * Private, so an instance exists only after bind has found all nine views. Each field is
   * therefore non-null for the life of the binding.
   */
  private HolderStrangerMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView strangerMusicAcceptorAvatarImg,
      @NonNull RelativeLayout strangerMusicAcceptorLayout,
      @NonNull AppCompatTextView strangerMusicAcceptorName,
      @NonNull FrameLayout strangerMusicFrameLayout,
      @NonNull CircleImageView strangerMusicPosterAvatarImg,
      @NonNull RelativeLayout strangerMusicPosterLayout,
      @NonNull AppCompatTextView strangerMusicPosterName,
      @NonNull AppCompatTextView strangerMusicSongSingerName,
      @NonNull AppCompatImageView strangerMusicStarIcon) {
    this.rootView = rootView;
    this.strangerMusicAcceptorAvatarImg = strangerMusicAcceptorAvatarImg;
    this.strangerMusicAcceptorLayout = strangerMusicAcceptorLayout;
    this.strangerMusicAcceptorName = strangerMusicAcceptorName;
    this.strangerMusicFrameLayout = strangerMusicFrameLayout;
    this.strangerMusicPosterAvatarImg = strangerMusicPosterAvatarImg;
    this.strangerMusicPosterLayout = strangerMusicPosterLayout;
    this.strangerMusicPosterName = strangerMusicPosterName;
    this.strangerMusicSongSingerName = strangerMusicSongSingerName;
    this.strangerMusicStarIcon = strangerMusicStarIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStrangerMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStrangerMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's root even when a parent is given,
    // which is what bind expects. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.holder_stranger_music, parent, false);
    // Attaching requires a non-null parent; with a null parent and a true flag, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStrangerMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order: acceptor views first, then the frame, then poster views, singer
    // text and star icon. If both stranger_music_frame_layout and stranger_music_star_icon are
    // missing, the exception reports the frame layout, because it is checked first.
    missingId: {
      id = R.id.stranger_music_acceptor_avatar_img;
      CircleImageView strangerMusicAcceptorAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicAcceptorAvatarImg == null) {
        break missingId;
      }

      id = R.id.stranger_music_acceptor_layout;
      RelativeLayout strangerMusicAcceptorLayout = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicAcceptorLayout == null) {
        break missingId;
      }

      id = R.id.stranger_music_acceptor_name;
      AppCompatTextView strangerMusicAcceptorName = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicAcceptorName == null) {
        break missingId;
      }

      id = R.id.stranger_music_frame_layout;
      FrameLayout strangerMusicFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicFrameLayout == null) {
        break missingId;
      }

      id = R.id.stranger_music_poster_avatar_img;
      CircleImageView strangerMusicPosterAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicPosterAvatarImg == null) {
        break missingId;
      }

      id = R.id.stranger_music_poster_layout;
      RelativeLayout strangerMusicPosterLayout = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicPosterLayout == null) {
        break missingId;
      }

      id = R.id.stranger_music_poster_name;
      AppCompatTextView strangerMusicPosterName = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicPosterName == null) {
        break missingId;
      }

      id = R.id.stranger_music_song_singer_name;
      AppCompatTextView strangerMusicSongSingerName = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicSongSingerName == null) {
        break missingId;
      }

      id = R.id.stranger_music_star_icon;
      AppCompatImageView strangerMusicStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicStarIcon == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the tree's root is not a RelativeLayout. That
      // failure differs from the missing-view exception below.
      return new HolderStrangerMusicBinding((RelativeLayout) rootView,
          strangerMusicAcceptorAvatarImg, strangerMusicAcceptorLayout, strangerMusicAcceptorName,
          strangerMusicFrameLayout, strangerMusicPosterAvatarImg, strangerMusicPosterLayout,
          strangerMusicPosterName, strangerMusicSongSingerName, strangerMusicStarIcon);
    }
    // id was last set to the view whose lookup returned null. Its resource name goes into the
    // message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
