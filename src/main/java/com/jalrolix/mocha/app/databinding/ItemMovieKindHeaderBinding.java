/*
 * Binds the item_movie_kind_header layout: a LinearLayout root containing one RecyclerView,
 * re_kind. Both inflate overloads finish in bind. bind finds re_kind under the root and either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemMovieKindHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is only referenced here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView reKind;

  private ItemMovieKindHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reKind) {
    this.rootView = rootView;
    this.reKind = reKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieKindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieKindHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movie_kind_header, parent, false);
    // parent must be non-null when attachToParent is true. The view is added after inflation, so
    // bind still receives the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieKindHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.re_kind;
      RecyclerView reKind = ViewBindings.findChildViewById(rootView, id);
      if (reKind == null) {
        break missingId;
      }

      return new ItemMovieKindHeaderBinding((LinearLayout) rootView, reKind);
    }
    // Resolves the int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
