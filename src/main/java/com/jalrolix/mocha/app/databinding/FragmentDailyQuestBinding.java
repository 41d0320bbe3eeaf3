/*
 * Wraps the daily-quest layout, whose root is a FrameLayout, with typed references to a loading
 * container and a RecyclerView. The inflate overloads produce the view tree and bind resolves both
 * children by id, failing with a NullPointerException that names the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentDailyQuestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as a FrameLayout, so callers get container methods such as visibility changes, not
   * any progress-specific API.
   */
  @NonNull
  public final FrameLayout progressLoading;

  @NonNull
  public final RecyclerView rvDaily;

  private FragmentDailyQuestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressLoading, @NonNull RecyclerView rvDaily) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
    this.rvDaily = rvDaily;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; when attachToParent is true the root is added to
    // the parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_daily_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyQuestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading view is checked first, so if both ids are missing the error names
      // progressLoading.
      id = R.id.progressLoading;
      FrameLayout progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rvDaily;
      RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDaily == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the bound view is not a FrameLayout.
      return new FragmentDailyQuestBinding((FrameLayout) rootView, progressLoading, rvDaily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
