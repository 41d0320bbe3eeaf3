/*
 * Wraps the activity_category layout in typed, final references to eleven child views plus the
 * root. inflate parses the layout with attachToRoot false, adds the result to the parent only when
 * asked, and then calls bind on the new root. bind searches the views under the root for each id
 * in turn and builds the holder only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ActivityCategoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind's cast requires the layout's top element to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameEmpty;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDeleteAll;

  @NonNull
  public final AppCompatImageView ivNoMovieLike;

  @NonNull
  public final AppCompatImageView ivNoMovieWatch;

  @NonNull
  public final LinearLayout llNoMovie;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvNoMovie;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout frameEmpty,
      @NonNull LinearLayout header, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDeleteAll, @NonNull AppCompatImageView ivNoMovieLike,
      @NonNull AppCompatImageView ivNoMovieWatch, @NonNull LinearLayout llNoMovie,
      @NonNull RecyclerView recList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvNoMovie, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frameEmpty = frameEmpty;
    this.header = header;
    this.ivBack = ivBack;
    this.ivDeleteAll = ivDeleteAll;
    this.ivNoMovieLike = ivNoMovieLike;
    this.ivNoMovieWatch = ivNoMovieWatch;
    this.llNoMovie = llNoMovie;
    this.recList = recList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoMovie = tvNoMovie;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root itself, which bind needs;
    // attaching is done with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id below.
    int id;
    // Each step sets id before searching, so when a lookup returns null and breaks out, id still
    // identifies that view. The layout's ids mix styles, for example iv_back and ivDeleteAll, yet
    // every field name is camelCase, so a renamed id must be changed here as well.
    missingId: {
      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDeleteAll;
      AppCompatImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.ivNoMovieLike;
      AppCompatImageView ivNoMovieLike = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMovieLike == null) {
        break missingId;
      }

      id = R.id.ivNoMovieWatch;
      AppCompatImageView ivNoMovieWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMovieWatch == null) {
        break missingId;
      }

      id = R.id.llNoMovie;
      LinearLayout llNoMovie = ViewBindings.findChildViewById(rootView, id);
      if (llNoMovie == null) {
        break missingId;
      }

      id = R.id.rec_list;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      // Found by id like the other views, so this SwipeRefreshLayout sits inside the root rather
      // than being the root.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNoMovie;
      AppCompatTextView tvNoMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMovie == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Returned only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCategoryBinding((LinearLayout) rootView, frameEmpty, header, ivBack,
          ivDeleteAll, ivNoMovieLike, ivNoMovieWatch, llNoMovie, recList, swipeRefreshLayout,
          tvNoMovie, tvTitle);
    }
    // Reached only through a break, with id set to the view that was not found; the message shows
    // its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
