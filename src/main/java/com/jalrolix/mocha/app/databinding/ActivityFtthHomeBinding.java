/*
 * Wraps the activity_ftth_home layout, whose root is itself the only bound view. bind casts the
 * root to CoordinatorLayout and stores it both as the root and as frameContainer, so the two
 * references are the same object. No child lookup happens, so bind fails only on a null or wrongly
 * typed root.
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

public final class ActivityFtthHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout frameContainer;

  private ActivityFtthHomeBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityFtthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFtthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while attaching is left to the check below. A
    // true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_ftth_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFtthHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameContainer is the root view, not a child. The cast throws ClassCastException if the
    // layout root is some other type.
    CoordinatorLayout frameContainer = (CoordinatorLayout) rootView;

    return new ActivityFtthHomeBinding((CoordinatorLayout) rootView, frameContainer);
  }
}
