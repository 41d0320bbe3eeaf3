/*
 * Binds the bottom sheet status message layout to typed fields, so callers reach its close icon,
 * three LinearLayout rows, list and three text views without looking each one up. A caller either
 * calls inflate, which builds the layout and hands the root to bind, or calls bind on a view that
 * already holds the layout. bind checks each required child in a fixed order and builds the holder
 * only when all eight are found. Otherwise it throws, naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Every field is final and set once in the private constructor, so each new instance of the layout
 * needs its own binding from bind.
 */
public final class BottomSheetStatusMessageBinding implements ViewBinding {
  /**
   * The layout root itself, reached only through getRoot, which narrows the View return type of
   * ViewBinding to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutReactAll;

  @NonNull
  public final LinearLayout layoutStatusDelivery;

  @NonNull
  public final LinearLayout layoutStatusSeen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAllStatus;

  @NonNull
  public final AppCompatTextView tvNumberLike;

  @NonNull
  public final AppCompatTextView tvStatusDelivery;

  private BottomSheetStatusMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutReactAll,
      @NonNull LinearLayout layoutStatusDelivery, @NonNull LinearLayout layoutStatusSeen,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAllStatus,
      @NonNull AppCompatTextView tvNumberLike, @NonNull AppCompatTextView tvStatusDelivery) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutReactAll = layoutReactAll;
    this.layoutStatusDelivery = layoutStatusDelivery;
    this.layoutStatusSeen = layoutStatusSeen;
    this.recyclerView = recyclerView;
    this.tvAllStatus = tvAllStatus;
    this.tvNumberLike = tvNumberLike;
    this.tvStatusDelivery = tvStatusDelivery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and the root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned view is the layout root and not the parent;
    // the parent only supplies layout parameters. Attaching is done by the addView below, so a
    // true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bottom_sheet_status_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStatusMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor straight to the error code.
    // id is set before each search, so after a break it still holds the first missing ID: if
    // iv_close is found but layout_react_all is not, the message names layout_react_all and later
    // IDs are never searched.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_react_all;
      LinearLayout layoutReactAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutReactAll == null) {
        break missingId;
      }

      id = R.id.layout_status_delivery;
      LinearLayout layoutStatusDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusDelivery == null) {
        break missingId;
      }

      id = R.id.layout_status_seen;
      LinearLayout layoutStatusSeen = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusSeen == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_status;
      AppCompatTextView tvAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStatus == null) {
        break missingId;
      }

      id = R.id.tv_number_like;
      AppCompatTextView tvNumberLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLike == null) {
        break missingId;
      }

      id = R.id.tv_status_delivery;
      AppCompatTextView tvStatusDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDelivery == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another type fails here with
      // ClassCastException, but only after all eight lookups succeed.
      return new BottomSheetStatusMessageBinding((RelativeLayout) rootView, ivClose,
          layoutReactAll, layoutStatusDelivery, layoutStatusSeen, recyclerView, tvAllStatus,
          tvNumberLike, tvStatusDelivery);
    }
    // The numeric ID is turned into its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
