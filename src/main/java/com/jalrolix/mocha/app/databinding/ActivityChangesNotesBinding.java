/*
 * Wraps the activity_changes_notes layout in references to an empty-state LinearLayout, a
 * NestedScrollView, a ProgressLoading view and a RecyclerView under a RelativeLayout root. inflate
 * parses the layout without attaching it, adds it to the parent only when asked, and hands the
 * root to bind. bind resolves the four children by id in order and either returns a complete
 * holder or throws a NullPointerException naming the first id it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class ActivityChangesNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frameEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressLoading progressLoading;

  @NonNull
  public final RecyclerView rcvNewVersion;

  /**
   * Private; reached only from bind, once all four views have been found.
   */
  private ActivityChangesNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameEmpty, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressLoading progressLoading, @NonNull RecyclerView rcvNewVersion) {
    this.rootView = rootView;
    this.frameEmpty = frameEmpty;
    this.nestedScrollView = nestedScrollView;
    this.progressLoading = progressLoading;
    this.rcvNewVersion = rcvNewVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangesNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangesNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the return value is the layout root, not the parent;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_changes_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangesNotesBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id below.
    int id;
    // Four lookups in field order; the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rcvNewVersion;
      RecyclerView rcvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (rcvNewVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityChangesNotesBinding((RelativeLayout) rootView, frameEmpty, nestedScrollView,
          progressLoading, rcvNewVersion);
    }
    // Builds the message from the readable package:id/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
