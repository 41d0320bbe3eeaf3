/*
 * Binds the layout_track_selection layout, whose root is a ScrollView, to a holder that exposes
 * its one TrackSelectionView child. Both inflate overloads pass the inflated root to bind. bind
 * looks the child up under the root and either builds the holder or throws naming the missing id.
 * Callers then use getRoot() to place the tree.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.livestream.exo.TrackSelectionView;

public final class LayoutTrackSelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TrackSelectionView layoutTrackSelectionView;

  private LayoutTrackSelectionBinding(@NonNull ScrollView rootView,
      @NonNull TrackSelectionView layoutTrackSelectionView) {
    this.rootView = rootView;
    this.layoutTrackSelectionView = layoutTrackSelectionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a non-null parent only supplies layout parameters. The
    // view is added separately below, so the returned root is the inflated view in both cases.
    View root = inflater.inflate(R.layout.layout_track_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrackSelectionBinding bind(@NonNull View rootView) {
    // The labeled block records the id of the first missing view, reported below.
    int id;
    missingId: {
      TrackSelectionView layoutTrackSelectionView = ViewBindings.findChildViewById(rootView, R.id.layout_track_selection_view);
      if (layoutTrackSelectionView == null) {
        id = R.id.layout_track_selection_view;
        break missingId;
      }
      // The cast assumes the layout root is a ScrollView; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new LayoutTrackSelectionBinding((ScrollView) rootView, layoutTrackSelectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
