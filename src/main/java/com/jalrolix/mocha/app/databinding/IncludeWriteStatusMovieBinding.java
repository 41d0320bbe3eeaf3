/*
 * Gives typed access to the movie write-status layout: an AspectRatioView root holding a cover
 * image, a poster image and two text views. inflate builds the tree from
 * R.layout.include_write_status_movie and passes it to bind; callers with an existing tree call
 * bind directly. bind finds the four children by id in a fixed order and throws, naming the first
 * missing id, if any is absent. The root is cast only after every child is found.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;

public final class IncludeWriteStatusMovieBinding implements ViewBinding {
  @NonNull
  private final AspectRatioView rootView;

  @NonNull
  public final AppCompatImageView ivCoverMovie;

  @NonNull
  public final AppCompatImageView ivPosterMovie;

  @NonNull
  public final AppCompatTextView tvCategoryMovie;

  @NonNull
  public final AppCompatTextView tvTitleMovie;

  private IncludeWriteStatusMovieBinding(@NonNull AspectRatioView rootView,
      @NonNull AppCompatImageView ivCoverMovie, @NonNull AppCompatImageView ivPosterMovie,
      @NonNull AppCompatTextView tvCategoryMovie, @NonNull AppCompatTextView tvTitleMovie) {
    this.rootView = rootView;
    this.ivCoverMovie = ivCoverMovie;
    this.ivPosterMovie = ivPosterMovie;
    this.tvCategoryMovie = tvCategoryMovie;
    this.tvTitleMovie = tvTitleMovie;
  }

  @Override
  @NonNull
  public AspectRatioView getRoot() {
    // Returns the root typed as AspectRatioView, so callers can use its own methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static IncludeWriteStatusMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWriteStatusMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.include_write_status_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWriteStatusMovieBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run cover, poster, category, title; only the first absent one is ever reported.
      id = R.id.iv_cover_movie;
      AppCompatImageView ivCoverMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMovie == null) {
        break missingId;
      }

      id = R.id.iv_poster_movie;
      AppCompatImageView ivPosterMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMovie == null) {
        break missingId;
      }

      id = R.id.tv_category_movie;
      AppCompatTextView tvCategoryMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryMovie == null) {
        break missingId;
      }

      id = R.id.tv_title_movie;
      AppCompatTextView tvTitleMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMovie == null) {
        break missingId;
      }

      // A root of the wrong type shows up here as a ClassCastException, and only when all four
      // children exist.
      return new IncludeWriteStatusMovieBinding((AspectRatioView) rootView, ivCoverMovie,
          ivPosterMovie, tvCategoryMovie, tvTitleMovie);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
