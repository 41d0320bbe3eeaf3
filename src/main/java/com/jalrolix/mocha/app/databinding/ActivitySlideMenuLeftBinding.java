/*
 * Binds the activity_slide_menu_left layout, whose root is a single FrameLayout with no children
 * looked up. bind only checks for a null root and casts it, so activitySlideMenuLeftFrame and
 * getRoot() are the same view.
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

public final class ActivitySlideMenuLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activitySlideMenuLeftFrame;

  private ActivitySlideMenuLeftBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activitySlideMenuLeftFrame) {
    this.rootView = rootView;
    this.activitySlideMenuLeftFrame = activitySlideMenuLeftFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideMenuLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideMenuLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slide_menu_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideMenuLeftBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; the only failures are a null root,
    // reported as a NullPointerException naming rootView, and a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout activitySlideMenuLeftFrame = (FrameLayout) rootView;

    return new ActivitySlideMenuLeftBinding((FrameLayout) rootView, activitySlideMenuLeftFrame);
  }
}
