/*
 * Binds the playlist bottom sheet: a LinearLayout root with four corner image views, image, title,
 * left and right containers, a list and two text views. The inflate overloads produce the view
 * tree and hand its root to bind. bind checks all eleven children by id and throws naming the
 * first missing one. Only a fully resolved tree yields a holder, and its final fields then keep
 * pointing at those exact views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutBottomSheetPlaylistBinding implements ViewBinding {
  /**
   * The root is held privately. getRoot returns it, and the cast in bind fixes its type as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four corner images share one type, so only their ids distinguish them. The constructor's
   * argument order must line up with these fields.
   */
  @NonNull
  public final AppCompatImageView ivBottomLeft;

  @NonNull
  public final AppCompatImageView ivBottomRight;

  @NonNull
  public final AppCompatImageView ivTopLeft;

  @NonNull
  public final AppCompatImageView ivTopRight;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutBottomSheetPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBottomLeft, @NonNull AppCompatImageView ivBottomRight,
      @NonNull AppCompatImageView ivTopLeft, @NonNull AppCompatImageView ivTopRight,
      @NonNull LinearLayout layoutImage, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout leftLayout, @NonNull RecyclerView recycler,
      @NonNull LinearLayout rightLayout, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.layoutImage = layoutImage;
    this.layoutTitle = layoutTitle;
    this.leftLayout = leftLayout;
    this.recycler = recycler;
    this.rightLayout = rightLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent, if present, only provides
    // layout parameters for it.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_playlist, parent, false);
    // attachToParent true with a null parent is not supported, since parent is dereferenced here.
    // The root joins the parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPlaylistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Children are checked in alphabetical order of their id names, from iv_bottom_left to
    // tv_title. When several are missing, only the alphabetically first is reported. For example,
    // if both recycler and tv_title are absent, id is R.id.recycler at the break.
    missingId: {
      id = R.id.iv_bottom_left;
      AppCompatImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      AppCompatImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      AppCompatImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      AppCompatImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      // An id that exists but belongs to a view that is not a RecyclerView fails with
      // ClassCastException at this assignment, not with the missing-view message.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The root must be a LinearLayout for
      // the cast.
      return new LayoutBottomSheetPlaylistBinding((LinearLayout) rootView, ivBottomLeft,
          ivBottomRight, ivTopLeft, ivTopRight, layoutImage, layoutTitle, leftLayout, recycler,
          rightLayout, tvDescription, tvTitle);
    }
    // getResourceName maps the id kept from the failing lookup to a package:id/entry name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
