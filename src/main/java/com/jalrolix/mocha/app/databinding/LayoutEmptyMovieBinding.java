/*
 * Binds layout_empty_movie, a ConstraintLayout root with one required image view, icEmpty. inflate
 * builds the view tree, and bind looks up icEmpty beneath the root. It returns a holder with the
 * root and the image, or throws a NullPointerException naming the id when the image is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutEmptyMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icEmpty;

  private LayoutEmptyMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icEmpty) {
    this.rootView = rootView;
    this.icEmpty = icEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is only added below, and only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMovieBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.icEmpty;
      // With a single lookup, any failure reports icEmpty.
      AppCompatImageView icEmpty = ViewBindings.findChildViewById(rootView, id);
      if (icEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayoutEmptyMovieBinding((ConstraintLayout) rootView, icEmpty);
    }
    // getResourceName renders the id as "package:id/icEmpty" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
