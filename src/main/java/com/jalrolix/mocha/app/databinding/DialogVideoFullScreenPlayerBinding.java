/*
 * Wraps the dialog_video_full_screen_player layout in an object whose public final fields hold
 * each required child view, typed to its view class. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves every child before it calls the private constructor, so
 * a built instance never holds a null view. getRoot returns the RelativeLayout root for a dialog
 * or container to show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.slidinguppanel.SlidingUpPanelLayout;

public final class DialogVideoFullScreenPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final RelativeLayout dragView;

  @NonNull
  public final FrameLayout frameAutoNextVideo;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private DialogVideoFullScreenPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull RelativeLayout dragView,
      @NonNull FrameLayout frameAutoNextVideo, @NonNull FrameLayout frameVideo,
      @NonNull RecyclerView recyclerView, @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.dragView = dragView;
    this.frameAutoNextVideo = frameAutoNextVideo;
    this.frameVideo = frameVideo;
    this.recyclerView = recyclerView;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root rather than the
    // parent, which is what bind needs. The parent still supplies layout params, and attaching is
    // done by hand below, so passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_full_screen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFullScreenPlayerBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_close;
      // findChildViewById is generic, so a view found under this ID but of another class fails the
      // implicit cast with ClassCastException instead of counting as missing.
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.drag_view;
      RelativeLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.frame_auto_next_video;
      FrameLayout frameAutoNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameAutoNextVideo == null) {
        break missingId;
      }

      id = R.id.frame_video;
      FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      return new DialogVideoFullScreenPlayerBinding((RelativeLayout) rootView, buttonClose,
          dragView, frameAutoNextVideo, frameVideo, recyclerView, slidingLayout);
    }
    // id still holds the ID tried just before the break. If drag_view is absent, the message names
    // drag_view even when later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
