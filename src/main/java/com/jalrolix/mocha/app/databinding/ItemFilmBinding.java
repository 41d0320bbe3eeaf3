/*
 * Binds the item_film layout: a LinearLayout root with an AppCompatImageView, a RelativeLayout and
 * two AppCompatTextViews. inflate builds the tree and hands it to bind, which finds the four
 * children by id and throws a NullPointerException naming the first one missing.
 * rootItemMovieUpdateBase is not looked up; it is the root itself, so it and getRoot() return the
 * same LinearLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumb;

  /**
   * Same object as the private root, set from the cast in bind.
   */
  @NonNull
  public final LinearLayout rootItemMovieUpdateBase;

  @NonNull
  public final RelativeLayout rootThumb;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFilmBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivThumb,
      @NonNull LinearLayout rootItemMovieUpdateBase, @NonNull RelativeLayout rootThumb,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.rootItemMovieUpdateBase = rootItemMovieUpdateBase;
    this.rootThumb = rootThumb;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; addView below attaches the view when asked and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.item_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_thumb, root_thumb, tv_number, tv_title, and the first null
    // breaks out with id still set; for example, if tv_number and tv_title are both missing, the
    // message names tv_number.
    missingId: {
      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after iv_thumb was found but before root_thumb is searched.
      LinearLayout rootItemMovieUpdateBase = (LinearLayout) rootView;

      id = R.id.root_thumb;
      RelativeLayout rootThumb = ViewBindings.findChildViewById(rootView, id);
      if (rootThumb == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFilmBinding((LinearLayout) rootView, ivThumb, rootItemMovieUpdateBase,
          rootThumb, tvNumber, tvTitle);
    }
    // Only reached on a break; the message uses the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
