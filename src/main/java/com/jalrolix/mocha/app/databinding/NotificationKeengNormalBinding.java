/*
 * Binds the notification_keeng_normal layout, a LinearLayout root with nine required children, two
 * of them nested LinearLayouts. inflate creates the tree and hands its root to bind. bind resolves
 * every child by id in a fixed order, and only when all are found does it build the holder
 * returned to callers.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class NotificationKeengNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ImageView playClose;

  @NonNull
  public final ImageView playNext;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView playPrevious;

  @NonNull
  public final TextView title;

  private NotificationKeengNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView artist,
      @NonNull LinearLayout controlLayout, @NonNull ImageView cover,
      @NonNull LinearLayout layoutTitle, @NonNull ImageView playClose, @NonNull ImageView playNext,
      @NonNull ImageView playPause, @NonNull ImageView playPrevious, @NonNull TextView title) {
    this.rootView = rootView;
    this.artist = artist;
    this.controlLayout = controlLayout;
    this.cover = cover;
    this.layoutTitle = layoutTitle;
    this.playClose = playClose;
    this.playNext = playNext;
    this.playPause = playPause;
    this.playPrevious = playPrevious;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationKeengNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the result carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationKeengNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done manually afterwards, so the value
    // handed to bind is this layout's root view.
    View root = inflater.inflate(R.layout.notification_keeng_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationKeengNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. The last value written to id tells that path which lookup failed: if control_layout is
    // absent, the search stops there even if later views are also missing.
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      // A container is required just like the leaf views. If it is missing, none of the views
      // after it are searched, because the block exits at the first null.
      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.play_close;
      ImageView playClose = ViewBindings.findChildViewById(rootView, id);
      if (playClose == null) {
        break missingId;
      }

      id = R.id.play_next;
      ImageView playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.play_previous;
      ImageView playPrevious = ViewBindings.findChildViewById(rootView, id);
      if (playPrevious == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned non-null, which is what lets every
      // field be marked NonNull.
      return new NotificationKeengNormalBinding((LinearLayout) rootView, artist, controlLayout,
          cover, layoutTitle, playClose, playNext, playPause, playPrevious, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
