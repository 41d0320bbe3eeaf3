/*
 * Binds the holder_box_content_recent_tab_movie layout, exposing a title container, divider line,
 * RecyclerView, title text and a view-all TextDrawableView as typed fields. Each inflate overload
 * hands the new root to bind, which finds the five children by id in a fixed order and constructs
 * the binding only if all exist, otherwise throwing a NullPointerException that names the first
 * missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class HolderBoxContentRecentTabMovieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextDrawableView tvViewAll;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null.
   */
  private HolderBoxContentRecentTabMovieBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle, @NonNull TextDrawableView tvViewAll) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBoxContentRecentTabMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the root's layout parameters are not tied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBoxContentRecentTabMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout parameters; a null parent together
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.holder_box_content_recent_tab_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBoxContentRecentTabMovieBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; order is
    // layout_title, line, recycler_view, tv_title, tv_view_all, and id keeps the last one tried.
    missingId: {
      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextDrawableView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root of this layout must be a RelativeLayout for this cast to succeed.
      return new HolderBoxContentRecentTabMovieBinding((RelativeLayout) rootView, layoutTitle, line,
          recyclerView, tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
