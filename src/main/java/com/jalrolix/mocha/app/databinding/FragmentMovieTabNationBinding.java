/*
 * Binds the fragment_movie_tab_nation layout to a RelativeLayout root and four child views kept in
 * final fields. Either inflate overload passes the inflated root to bind. bind looks up each child
 * by ID and builds the object only once all four are present. Some ID names here also occur in the
 * home layout's binding, but each bind searches only below the root it is given, so they do not
 * collide.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentMovieTabNationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerNation;

  @NonNull
  public final LinearLayout frameEmpty;

  /**
   * Typed as the app's ProgressLoading, so the view under progress_loading must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ProgressLoading progressLoading;

  @NonNull
  public final RecyclerView recNation;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private FragmentMovieTabNationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainerNation, @NonNull LinearLayout frameEmpty,
      @NonNull ProgressLoading progressLoading, @NonNull RecyclerView recNation) {
    this.rootView = rootView;
    this.fragmentContainerNation = fragmentContainerNation;
    this.frameEmpty = frameEmpty;
    this.progressLoading = progressLoading;
    this.recNation = recNation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieTabNationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a non-null parent is needed when attachToParent is true, since the view is added
   * to it.
   */
  @NonNull
  public static FragmentMovieTabNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that this layout's root is returned; attaching, if requested, happens
    // on the next step.
    View root = inflater.inflate(R.layout.fragment_movie_tab_nation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing child, or ClassCastException if the root is
   * not a RelativeLayout.
   */
  @NonNull
  public static FragmentMovieTabNationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the code below knows which
    // ID was absent.
    missingId: {
      // The order of these lookups decides the reported ID; with frame_empty and rec_nation both
      // missing, frame_empty is named.
      id = R.id.fragment_container_nation;
      FrameLayout fragmentContainerNation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerNation == null) {
        break missingId;
      }

      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rec_nation;
      RecyclerView recNation = ViewBindings.findChildViewById(rootView, id);
      if (recNation == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new FragmentMovieTabNationBinding((RelativeLayout) rootView, fragmentContainerNation,
          frameEmpty, progressLoading, recNation);
    }
    // Converts the failed ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
