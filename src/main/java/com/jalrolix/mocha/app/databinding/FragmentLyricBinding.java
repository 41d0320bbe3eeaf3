/*
 * Binds the lyric screen's layout, whose root is a NestedScrollView, to thirteen typed child-view
 * fields covering play controls, a seek bar, song labels, an avatar and an LrcView. A caller
 * inflates through either inflate overload or calls bind on an existing view. bind resolves each
 * id in turn and stops at the first one that has no matching descendant, throwing with that id's
 * resource name. The resulting object does no further work; it only carries the references it was
 * built with.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.lyric.LrcView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class FragmentLyricBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView btnLyricPlay;

  @NonNull
  public final AppCompatImageView btnLyricPlayLoading;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final RoundedImageView ivLyricAvatar;

  @NonNull
  public final AppCompatImageView ivLyricLike;

  @NonNull
  public final LinearLayout llCloseLyricDialog;

  @NonNull
  public final LrcView lyricView;

  @NonNull
  public final RelativeLayout rlLyricLoading;

  @NonNull
  public final RelativeLayout rlLyricPlayer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBarLyric;

  @NonNull
  public final AppCompatTextView tvLyricSongName;

  @NonNull
  public final AppCompatTextView tvLyricSongSinger;

  private FragmentLyricBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btnLyricPlay, @NonNull AppCompatImageView btnLyricPlayLoading,
      @NonNull AppCompatTextView content, @NonNull RoundedImageView ivLyricAvatar,
      @NonNull AppCompatImageView ivLyricLike, @NonNull LinearLayout llCloseLyricDialog,
      @NonNull LrcView lyricView, @NonNull RelativeLayout rlLyricLoading,
      @NonNull RelativeLayout rlLyricPlayer, @NonNull NestedScrollView scrollView,
      @NonNull SeekBar seekBarLyric, @NonNull AppCompatTextView tvLyricSongName,
      @NonNull AppCompatTextView tvLyricSongSinger) {
    this.rootView = rootView;
    this.btnLyricPlay = btnLyricPlay;
    this.btnLyricPlayLoading = btnLyricPlayLoading;
    this.content = content;
    this.ivLyricAvatar = ivLyricAvatar;
    this.ivLyricLike = ivLyricLike;
    this.llCloseLyricDialog = llCloseLyricDialog;
    this.lyricView = lyricView;
    this.rlLyricLoading = rlLyricLoading;
    this.rlLyricPlayer = rlLyricPlayer;
    this.scrollView = scrollView;
    this.seekBarLyric = seekBarLyric;
    this.tvLyricSongName = tvLyricSongName;
    this.tvLyricSongSinger = tvLyricSongSinger;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // It returns the same object bind received, typed as NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentLyricBinding inflate(@NonNull LayoutInflater inflater) {
    // This is meant for a view that will be placed in a container later; the layout's root layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when it is non-null so that the root's layout_* attributes can be
    // turned into params. Attaching is then done manually below so that root stays the inflated
    // view.
    View root = inflater.inflate(R.layout.fragment_lyric, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricBinding bind(@NonNull View rootView) {
    int id;
    // The break target skips the constructor call. The id variable keeps the value of the last
    // lookup tried, which is the one reported in the exception.
    missingId: {
      id = R.id.btnLyricPlay;
      AppCompatImageView btnLyricPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnLyricPlay == null) {
        break missingId;
      }

      id = R.id.btnLyricPlayLoading;
      AppCompatImageView btnLyricPlayLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnLyricPlayLoading == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivLyricAvatar;
      RoundedImageView ivLyricAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLyricAvatar == null) {
        break missingId;
      }

      id = R.id.ivLyricLike;
      AppCompatImageView ivLyricLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLyricLike == null) {
        break missingId;
      }

      id = R.id.llCloseLyricDialog;
      LinearLayout llCloseLyricDialog = ViewBindings.findChildViewById(rootView, id);
      if (llCloseLyricDialog == null) {
        break missingId;
      }

      id = R.id.lyric_view;
      // The custom LrcView is matched by id like any other view, so a layout element under
      // lyric_view that is not an LrcView fails the assignment rather than producing a null.
      LrcView lyricView = ViewBindings.findChildViewById(rootView, id);
      if (lyricView == null) {
        break missingId;
      }

      id = R.id.rlLyricLoading;
      RelativeLayout rlLyricLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLyricLoading == null) {
        break missingId;
      }

      id = R.id.rlLyricPlayer;
      RelativeLayout rlLyricPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlLyricPlayer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // A NestedScrollView nested inside the root; the search covers descendants, so it can sit at
      // any depth.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBarLyric;
      SeekBar seekBarLyric = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLyric == null) {
        break missingId;
      }

      id = R.id.tvLyricSongName;
      AppCompatTextView tvLyricSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvLyricSongName == null) {
        break missingId;
      }

      id = R.id.tvLyricSongSinger;
      AppCompatTextView tvLyricSongSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvLyricSongSinger == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView; otherwise this cast throws even though every
      // child was found.
      return new FragmentLyricBinding((NestedScrollView) rootView, btnLyricPlay, btnLyricPlayLoading,
          content, ivLyricAvatar, ivLyricLike, llCloseLyricDialog, lyricView, rlLyricLoading,
          rlLyricPlayer, scrollView, seekBarLyric, tvLyricSongName, tvLyricSongSinger);
    }
    // For example, if seekBarLyric is missing, the message ends with the full resource name of
    // seekBarLyric, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
