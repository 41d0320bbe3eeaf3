/*
 * Gives typed access to the audio write-status layout: its RelativeLayout root plus an avatar, a
 * cover image and two text views. A caller either calls inflate, which builds the tree from
 * R.layout.include_write_status_audio and passes it to bind, or calls bind on a tree it already
 * has. bind looks up each child by id in a fixed order. It throws a NullPointerException naming
 * the first id it cannot find, so any object it returns has every field filled.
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

public final class IncludeWriteStatusAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout feedContent;

  @NonNull
  public final CircleImageView ivAvatarAudio;

  @NonNull
  public final AppCompatImageView ivCoverAudio;

  @NonNull
  public final AppCompatTextView tvSingerAudio;

  @NonNull
  public final AppCompatTextView tvTitleAudio;

  private IncludeWriteStatusAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedContent, @NonNull CircleImageView ivAvatarAudio,
      @NonNull AppCompatImageView ivCoverAudio, @NonNull AppCompatTextView tvSingerAudio,
      @NonNull AppCompatTextView tvTitleAudio) {
    this.rootView = rootView;
    this.feedContent = feedContent;
    this.ivAvatarAudio = ivAvatarAudio;
    this.ivCoverAudio = ivCoverAudio;
    this.tvSingerAudio = tvSingerAudio;
    this.tvTitleAudio = tvTitleAudio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWriteStatusAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container layout params to apply, and the new tree is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWriteStatusAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view. When attachToParent is true, parent must be non-null or the addView
    // call below fails.
    View root = inflater.inflate(R.layout.include_write_status_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWriteStatusAudioBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout; after it,
      // feedContent and rootView are the same object.
      RelativeLayout feedContent = (RelativeLayout) rootView;

      id = R.id.iv_avatar_audio;
      CircleImageView ivAvatarAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAudio == null) {
        break missingId;
      }

      id = R.id.iv_cover_audio;
      AppCompatImageView ivCoverAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverAudio == null) {
        break missingId;
      }

      id = R.id.tv_singer_audio;
      AppCompatTextView tvSingerAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerAudio == null) {
        break missingId;
      }

      id = R.id.tv_title_audio;
      AppCompatTextView tvTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAudio == null) {
        break missingId;
      }

      return new IncludeWriteStatusAudioBinding((RelativeLayout) rootView, feedContent,
          ivAvatarAudio, ivCoverAudio, tvSingerAudio, tvTitleAudio);
    }
    // id still holds the last id tried, so the message names the view that was missing, for
    // example tv_title_audio when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
