/*
 * Gives typed access to the item_download_movie layout: a ConstraintLayout root holding a rounded
 * poster image, menu, stop and success icons, a ProgressBar, three text labels and an overlay
 * View. inflate builds the tree from the layout resource and defers to bind. bind resolves all
 * nine children by ID before calling the private constructor, so a returned binding never holds a
 * null field. The instance keeps no other state: each field is assigned once and points into the
 * tree whose root getRoot returns.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * The {@link ViewBinding} class for @layout/item_download_movie.xml without any data-binding annotations.
 *
 */
public final class ItemDownloadMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icMenu;

  @NonNull
  public final RoundedImageView imgPoster;

  @NonNull
  public final AppCompatImageView imgStop;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTotalView;

  /**
   * Typed only as a plain View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View viewOver;

  private ItemDownloadMovieBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icMenu,
      @NonNull RoundedImageView imgPoster, @NonNull AppCompatImageView imgStop,
      @NonNull AppCompatImageView imgSuccess, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTotalView, @NonNull View viewOver) {
    this.rootView = rootView;
    this.icMenu = icMenu;
    this.imgPoster = imgPoster;
    this.imgStop = imgStop;
    this.imgSuccess = imgSuccess;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTotalView = tvTotalView;
    this.viewOver = viewOver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root keeps no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root rather than parent, and attaching follows by
    // hand. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_download_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadMovieBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // Each of the nine steps stores the ID before searching, so after a break id always identifies
    // the first child not found, and later children are not looked up at all. For example, if
    // tvSize is absent, icMenu through tvName are found, id holds R.id.tvSize, and the lookups for
    // tvTotalView and viewOver never run.
    missingId: {
      id = R.id.icMenu;
      AppCompatImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.imgPoster;
      RoundedImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.imgStop;
      AppCompatImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTotalView;
      AppCompatTextView tvTotalView = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalView == null) {
        break missingId;
      }

      id = R.id.viewOver;
      View viewOver = ViewBindings.findChildViewById(rootView, id);
      if (viewOver == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ItemDownloadMovieBinding((ConstraintLayout) rootView, icMenu, imgPoster, imgStop,
          imgSuccess, progressBar, tvName, tvSize, tvTotalView, viewOver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the absent view can be located in the layout
    // by name rather than by a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
