/*
 * Binds the dialog_full_player layout, whose FrameLayout root also serves as frameVideo. Because
 * bind performs no child lookup, it cannot fail on a missing id, only on a null or wrongly typed
 * view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class DialogFullPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameVideo;

  private DialogFullPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameVideo) {
    this.rootView = rootView;
    this.frameVideo = frameVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_full_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullPlayerBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass both casts, since casting null succeeds, and the
    // binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameVideo and the root are the same instance; a view that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout frameVideo = (FrameLayout) rootView;

    return new DialogFullPlayerBinding((FrameLayout) rootView, frameVideo);
  }
}
