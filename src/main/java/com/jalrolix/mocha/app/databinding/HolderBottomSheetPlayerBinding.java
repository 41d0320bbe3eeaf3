/*
 * Binds the holder_bottom_sheet_player layout, exposing its delete and play images, rank and title
 * containers and their text views as typed fields. Inflating goes through bind, which resolves all
 * six children by id under the root and builds the binding only when every one is found, else
 * throws with the missing id's resource name.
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

public final class HolderBottomSheetPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView imvPlay;

  @NonNull
  public final RelativeLayout layoutRank;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, once all six views have been found, so no argument here is null.
   */
  private HolderBottomSheetPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView imvPlay,
      @NonNull RelativeLayout layoutRank, @NonNull RelativeLayout layoutTitle,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imvPlay = imvPlay;
    this.layoutRank = layoutRank;
    this.layoutTitle = layoutTitle;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBottomSheetPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets default layout parameters instead of ones
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBottomSheetPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching is done separately so inflating and
    // attaching stay two steps, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.holder_bottom_sheet_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBottomSheetPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnDelete, imvPlay, layout_rank, layout_title, tvRank, tvTitle; id tracks the
    // current one, so a layout missing both tvRank and tvTitle reports tvRank.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imvPlay;
      AppCompatImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      RelativeLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new HolderBottomSheetPlayerBinding((LinearLayout) rootView, btnDelete, imvPlay,
          layoutRank, layoutTitle, tvRank, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
