/*
 * Binds the fragment_movie_tab_kind layout to a RelativeLayout root and four child views held in
 * final fields. Both inflate overloads hand the inflated root to bind. bind finds each child by ID
 * in a fixed order and builds the binding only after all four are found. One field is the app's
 * ProgressLoading type, so the layout must supply that class under that ID.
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

public final class FragmentMovieTabKindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerKind;

  @NonNull
  public final LinearLayout frameEmptyKind;

  /**
   * Typed as the app's ProgressLoading; a view of another class under progress_loading_kind makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ProgressLoading progressLoadingKind;

  @NonNull
  public final RecyclerView recNationKind;

  /**
   * Private, so instances exist only after bind has checked every argument for null.
   */
  private FragmentMovieTabKindBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainerKind, @NonNull LinearLayout frameEmptyKind,
      @NonNull ProgressLoading progressLoadingKind, @NonNull RecyclerView recNationKind) {
    this.rootView = rootView;
    this.fragmentContainerKind = fragmentContainerKind;
    this.frameEmptyKind = frameEmptyKind;
    this.progressLoadingKind = progressLoadingKind;
    this.recNationKind = recNationKind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieTabKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentMovieTabKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is this layout's root, which bind requires,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_movie_tab_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, or ClassCastException for a root or
   * child of the wrong type.
   */
  @NonNull
  public static FragmentMovieTabKindBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which is reported below.
    int id;
    // Any null lookup exits this block with id still holding the failed ID, which skips the
    // return.
    missingId: {
      // Only the first absent view is reported; if fragment_container_kind and rec_nation_kind are
      // both missing, the message names fragment_container_kind.
      id = R.id.fragment_container_kind;
      FrameLayout fragmentContainerKind = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerKind == null) {
        break missingId;
      }

      id = R.id.frame_empty_kind;
      LinearLayout frameEmptyKind = ViewBindings.findChildViewById(rootView, id);
      if (frameEmptyKind == null) {
        break missingId;
      }

      id = R.id.progress_loading_kind;
      ProgressLoading progressLoadingKind = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingKind == null) {
        break missingId;
      }

      id = R.id.rec_nation_kind;
      RecyclerView recNationKind = ViewBindings.findChildViewById(rootView, id);
      if (recNationKind == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentMovieTabKindBinding((RelativeLayout) rootView, fragmentContainerKind,
          frameEmptyKind, progressLoadingKind, recNationKind);
    }
    // Resolves the numeric ID to its full resource name so the message shows the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
