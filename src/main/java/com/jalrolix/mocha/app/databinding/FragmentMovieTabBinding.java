/*
 * Binds the fragment_movie_tab layout: its RelativeLayout root plus three child views, found by ID
 * and kept in final fields. Both inflate overloads pass the inflated root to bind. bind checks
 * each child in turn and builds the object only when all three are present; otherwise it throws,
 * naming the first missing ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMovieTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frameEmpty;

  @NonNull
  public final RecyclerView recMovie;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutUpdateMovie;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private FragmentMovieTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameEmpty, @NonNull RecyclerView recMovie,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutUpdateMovie) {
    this.rootView = rootView;
    this.frameEmpty = frameEmpty;
    this.recMovie = recMovie;
    this.swipeRefreshLayoutUpdateMovie = swipeRefreshLayoutUpdateMovie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; parent, if given, only
    // supplies layout parameters unless attachToParent adds it afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_movie_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child, or ClassCastException if the root is not a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentMovieTabBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which is reported below.
    int id;
    // A failed lookup breaks out here, leaving id set to the ID that failed.
    missingId: {
      // Order matters for the message: with frame_empty and rec_movie both absent, only
      // frame_empty is reported.
      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.rec_movie;
      RecyclerView recMovie = ViewBindings.findChildViewById(rootView, id);
      if (recMovie == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutUpdateMovie;
      SwipeRefreshLayout swipeRefreshLayoutUpdateMovie = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutUpdateMovie == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; the cast requires the layout's root to
      // be a RelativeLayout.
      return new FragmentMovieTabBinding((RelativeLayout) rootView, frameEmpty, recMovie,
          swipeRefreshLayoutUpdateMovie);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
