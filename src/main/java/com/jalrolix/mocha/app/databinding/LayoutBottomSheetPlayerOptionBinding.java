/*
 * Binds the player option sheet: a LinearLayout root with a like icon, a close row, five option
 * rows for comment, info, like, listen and share, and a comment label. inflate builds the view
 * tree and always passes its root to bind. bind resolves all eight children in alphabetical id
 * order and constructs the holder only when none is missing; otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutBottomSheetPlayerOptionBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivOptionLike;

  /**
   * The option rows are typed as LinearLayout, so a row with a matching id but a different view
   * class fails at the assignment in bind.
   */
  @NonNull
  public final LinearLayout llCloseOptionDialog;

  @NonNull
  public final LinearLayout llOptionComment;

  @NonNull
  public final LinearLayout llOptionInfo;

  @NonNull
  public final LinearLayout llOptionLike;

  @NonNull
  public final LinearLayout llOptionListen;

  @NonNull
  public final LinearLayout llOptionShare;

  @NonNull
  public final AppCompatTextView tvOptionComment;

  private LayoutBottomSheetPlayerOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOptionLike, @NonNull LinearLayout llCloseOptionDialog,
      @NonNull LinearLayout llOptionComment, @NonNull LinearLayout llOptionInfo,
      @NonNull LinearLayout llOptionLike, @NonNull LinearLayout llOptionListen,
      @NonNull LinearLayout llOptionShare, @NonNull AppCompatTextView tvOptionComment) {
    this.rootView = rootView;
    this.ivOptionLike = ivOptionLike;
    this.llCloseOptionDialog = llCloseOptionDialog;
    this.llOptionComment = llOptionComment;
    this.llOptionInfo = llOptionInfo;
    this.llOptionLike = llOptionLike;
    this.llOptionListen = llOptionListen;
    this.llOptionShare = llOptionShare;
    this.tvOptionComment = tvOptionComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPlayerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller receives the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPlayerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the option sheet's own root rather than the parent. That root is
    // what bind casts.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_player_option, parent, false);
    // parent must be non-null when attachToParent is true. The sheet is attached before bind
    // validates it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPlayerOptionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labeled block gives every lookup one shared exit. For example, with the first four views
    // present and llOptionLike absent, the fifth lookup breaks out while id equals
    // R.id.llOptionLike, and the remaining three views are never searched.
    missingId: {
      id = R.id.ivOptionLike;
      AppCompatImageView ivOptionLike = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionLike == null) {
        break missingId;
      }

      id = R.id.llCloseOptionDialog;
      LinearLayout llCloseOptionDialog = ViewBindings.findChildViewById(rootView, id);
      if (llCloseOptionDialog == null) {
        break missingId;
      }

      id = R.id.llOptionComment;
      LinearLayout llOptionComment = ViewBindings.findChildViewById(rootView, id);
      if (llOptionComment == null) {
        break missingId;
      }

      id = R.id.llOptionInfo;
      LinearLayout llOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOptionInfo == null) {
        break missingId;
      }

      id = R.id.llOptionLike;
      LinearLayout llOptionLike = ViewBindings.findChildViewById(rootView, id);
      if (llOptionLike == null) {
        break missingId;
      }

      id = R.id.llOptionListen;
      LinearLayout llOptionListen = ViewBindings.findChildViewById(rootView, id);
      if (llOptionListen == null) {
        break missingId;
      }

      id = R.id.llOptionShare;
      LinearLayout llOptionShare = ViewBindings.findChildViewById(rootView, id);
      if (llOptionShare == null) {
        break missingId;
      }

      // The eighth and final check. Passing it is the only way to reach the constructor below.
      id = R.id.tvOptionComment;
      AppCompatTextView tvOptionComment = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionComment == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the fields and only assigns them,
      // so swapping two same-typed LinearLayout arguments here would silently mislabel rows.
      return new LayoutBottomSheetPlayerOptionBinding((LinearLayout) rootView, ivOptionLike,
          llCloseOptionDialog, llOptionComment, llOptionInfo, llOptionLike, llOptionListen,
          llOptionShare, tvOptionComment);
    }
    // Converts the int id left by the break into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
