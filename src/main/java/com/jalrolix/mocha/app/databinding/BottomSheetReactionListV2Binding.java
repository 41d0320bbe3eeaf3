/*
 * Wraps the bottom_sheet_reaction_list_v2 layout, holding its RelativeLayout root plus sixteen
 * typed children: a close image, seven LinearLayout rows, a RecyclerView and seven
 * AppCompatTextViews. The inflate overloads build the tree and defer to bind, which looks up each
 * child by id in a fixed order and throws on the first one it cannot find. The rows and text
 * fields share suffixes such as huh, like and sad, but the binding only stores them; nothing here
 * links a row to its text.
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

public final class BottomSheetReactionListV2Binding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutReactAll;

  @NonNull
  public final LinearLayout layoutReactHuh;

  @NonNull
  public final LinearLayout layoutReactLike;

  @NonNull
  public final LinearLayout layoutReactLove;

  @NonNull
  public final LinearLayout layoutReactSad;

  @NonNull
  public final LinearLayout layoutReactSmile;

  @NonNull
  public final LinearLayout layoutReactSurprise;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAllReaction;

  @NonNull
  public final AppCompatTextView tvNumberHuh;

  @NonNull
  public final AppCompatTextView tvNumberLike;

  @NonNull
  public final AppCompatTextView tvNumberLove;

  @NonNull
  public final AppCompatTextView tvNumberSad;

  @NonNull
  public final AppCompatTextView tvNumberSmile;

  @NonNull
  public final AppCompatTextView tvNumberSurprise;

  /**
   * Private, so instances come only from bind, which has already confirmed that all sixteen
   * children exist.
   */
  private BottomSheetReactionListV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutReactAll,
      @NonNull LinearLayout layoutReactHuh, @NonNull LinearLayout layoutReactLike,
      @NonNull LinearLayout layoutReactLove, @NonNull LinearLayout layoutReactSad,
      @NonNull LinearLayout layoutReactSmile, @NonNull LinearLayout layoutReactSurprise,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAllReaction,
      @NonNull AppCompatTextView tvNumberHuh, @NonNull AppCompatTextView tvNumberLike,
      @NonNull AppCompatTextView tvNumberLove, @NonNull AppCompatTextView tvNumberSad,
      @NonNull AppCompatTextView tvNumberSmile, @NonNull AppCompatTextView tvNumberSurprise) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutReactAll = layoutReactAll;
    this.layoutReactHuh = layoutReactHuh;
    this.layoutReactLike = layoutReactLike;
    this.layoutReactLove = layoutReactLove;
    this.layoutReactSad = layoutReactSad;
    this.layoutReactSmile = layoutReactSmile;
    this.layoutReactSurprise = layoutReactSurprise;
    this.recyclerView = recyclerView;
    this.tvAllReaction = tvAllReaction;
    this.tvNumberHuh = tvNumberHuh;
    this.tvNumberLike = tvNumberLike;
    this.tvNumberLove = tvNumberLove;
    this.tvNumberSad = tvNumberSad;
    this.tvNumberSmile = tvNumberSmile;
    this.tvNumberSurprise = tvNumberSurprise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReactionListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReactionListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds the inflater's choice of layout params; attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_reaction_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReactionListV2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    // Sixteen lookups run in declaration order, and each null ends the block immediately, so later
    // ids are never queried; for example, if recycler_view and tv_number_sad are both absent, the
    // thrown message names recycler_view.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById returns its result through an unchecked generic cast, so if a view with
      // this id exists but is not an AppCompatImageView, the assignment throws ClassCastException
      // rather than reaching the missing-id path.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_react_all;
      LinearLayout layoutReactAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutReactAll == null) {
        break missingId;
      }

      id = R.id.layout_react_huh;
      LinearLayout layoutReactHuh = ViewBindings.findChildViewById(rootView, id);
      if (layoutReactHuh == null) {
        break missingId;
      }

      id = R.id.layout_react_like;
      LinearLayout layoutReactLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutReactLike == null) {
        break missingId;
      }

      id = R.id.layout_react_love;
      LinearLayout layoutReactLove = ViewBindings.findChildViewById(rootView, id);
      if (layoutReactLove == null) {
        break missingId;
      }

      id = R.id.layout_react_sad;
      LinearLayout layoutReactSad = ViewBindings.findChildViewById(rootView, id);
      if (layoutReactSad == null) {
        break missingId;
      }

      id = R.id.layout_react_smile;
      LinearLayout layoutReactSmile = ViewBindings.findChildViewById(rootView, id);
      if (layoutReactSmile == null) {
        break missingId;
      }

      id = R.id.layout_react_surprise;
      LinearLayout layoutReactSurprise = ViewBindings.findChildViewById(rootView, id);
      if (layoutReactSurprise == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_reaction;
      AppCompatTextView tvAllReaction = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReaction == null) {
        break missingId;
      }

      id = R.id.tv_number_huh;
      AppCompatTextView tvNumberHuh = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberHuh == null) {
        break missingId;
      }

      id = R.id.tv_number_like;
      AppCompatTextView tvNumberLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLike == null) {
        break missingId;
      }

      id = R.id.tv_number_love;
      AppCompatTextView tvNumberLove = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLove == null) {
        break missingId;
      }

      id = R.id.tv_number_sad;
      AppCompatTextView tvNumberSad = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSad == null) {
        break missingId;
      }

      id = R.id.tv_number_smile;
      AppCompatTextView tvNumberSmile = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSmile == null) {
        break missingId;
      }

      id = R.id.tv_number_surprise;
      AppCompatTextView tvNumberSurprise = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSurprise == null) {
        break missingId;
      }

      // Reached only when all sixteen children are present; the root itself must be a
      // RelativeLayout for this cast to succeed.
      return new BottomSheetReactionListV2Binding((RelativeLayout) rootView, ivClose, layoutReactAll,
          layoutReactHuh, layoutReactLike, layoutReactLove, layoutReactSad, layoutReactSmile,
          layoutReactSurprise, recyclerView, tvAllReaction, tvNumberHuh, tvNumberLike,
          tvNumberLove, tvNumberSad, tvNumberSmile, tvNumberSurprise);
    }
    // id still holds the id whose lookup failed; getResourceName expands it to its full
    // package:type/name form so the message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
