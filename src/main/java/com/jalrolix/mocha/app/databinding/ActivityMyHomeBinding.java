/*
 * Binds the activity_my_home layout, whose CoordinatorLayout root is also exposed as
 * frameContainer, so getRoot() and frameContainer are the same object. bind does no child lookup,
 * so unlike the lookup-based bindings it cannot fail on a missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class ActivityMyHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout frameContainer;

  private ActivityMyHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHomeBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root. This check fails fast instead, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the bound root is not a CoordinatorLayout.
    CoordinatorLayout frameContainer = (CoordinatorLayout) rootView;

    return new ActivityMyHomeBinding((CoordinatorLayout) rootView, frameContainer);
  }
}
