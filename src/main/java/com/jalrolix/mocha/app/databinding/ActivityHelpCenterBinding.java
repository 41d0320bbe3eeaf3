/*
 * Wraps the activity_help_center layout, whose root is itself a FrameLayout and the only view
 * exposed. bind does no child search, so it cannot fail for a missing ID.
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

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * R.layout.activity_help_center
   */
  @NonNull
  public final FrameLayout viewContainer;

  /**
   * bind passes the root for both arguments, so the two fields hold one view.
   */
  private ActivityHelpCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast without error and the binding would hold
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // viewContainer is the root cast to FrameLayout; any other root type throws
    // ClassCastException.
    FrameLayout viewContainer = (FrameLayout) rootView;

    return new ActivityHelpCenterBinding((FrameLayout) rootView, viewContainer);
  }
}
