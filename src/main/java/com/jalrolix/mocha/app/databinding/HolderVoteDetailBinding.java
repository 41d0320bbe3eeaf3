/*
 * Binds the views of the holder_vote_detail layout to typed final fields, so callers do not need
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up
 * eleven child views in a fixed order and builds the object only when every one is found.
 * Otherwise it throws and names the first absent id. The root must be a LinearLayout, because bind
 * casts it to that type.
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Holds one reference for each required view. The constructor is private, so instances come only
 * from bind, and every field is set from a lookup that succeeded.
 */
public final class HolderVoteDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView holderVoteCheckbox;

  @NonNull
  public final AppCompatTextView holderVoteContent;

  @NonNull
  public final RelativeLayout holderVoteContentLayout;

  @NonNull
  public final AppCompatTextView holderVoteDesc;

  @NonNull
  public final RoundTextView holderVoteNumberSelected;

  @NonNull
  public final LinearLayout holderVoteNumberSelectedLayout;

  @NonNull
  public final LinearLayout layoutDrawPercent;

  @NonNull
  public final View viewLeftBottom;

  @NonNull
  public final View viewLeftTop;

  @NonNull
  public final View viewRightBottom;

  @NonNull
  public final View viewRightTop;

  /**
   * Stores the references as given, without checks; bind has already ensured that none of them is
   * null.
   */
  private HolderVoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView holderVoteCheckbox, @NonNull AppCompatTextView holderVoteContent,
      @NonNull RelativeLayout holderVoteContentLayout, @NonNull AppCompatTextView holderVoteDesc,
      @NonNull RoundTextView holderVoteNumberSelected,
      @NonNull LinearLayout holderVoteNumberSelectedLayout,
      @NonNull LinearLayout layoutDrawPercent, @NonNull View viewLeftBottom,
      @NonNull View viewLeftTop, @NonNull View viewRightBottom, @NonNull View viewRightTop) {
    this.rootView = rootView;
    this.holderVoteCheckbox = holderVoteCheckbox;
    this.holderVoteContent = holderVoteContent;
    this.holderVoteContentLayout = holderVoteContentLayout;
    this.holderVoteDesc = holderVoteDesc;
    this.holderVoteNumberSelected = holderVoteNumberSelected;
    this.holderVoteNumberSelectedLayout = holderVoteNumberSelectedLayout;
    this.layoutDrawPercent = layoutDrawPercent;
    this.viewLeftBottom = viewLeftBottom;
    this.viewLeftTop = viewLeftTop;
    this.viewRightBottom = viewRightBottom;
    this.viewRightTop = viewRightTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, while a non-null
    // parent still supplies layout params for the root. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.holder_vote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so a missing view raises its exception only after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static HolderVoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup searches the root's descendants, and the checks stop at the first miss. If both
    // holder_vote_content and view_right_top were absent, id would hold holder_vote_content when
    // the block exits.
    missingId: {
      id = R.id.holder_vote_checkbox;
      AppCompatImageView holderVoteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (holderVoteCheckbox == null) {
        break missingId;
      }

      id = R.id.holder_vote_content;
      AppCompatTextView holderVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (holderVoteContent == null) {
        break missingId;
      }

      id = R.id.holder_vote_content_layout;
      RelativeLayout holderVoteContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderVoteContentLayout == null) {
        break missingId;
      }

      id = R.id.holder_vote_desc;
      AppCompatTextView holderVoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (holderVoteDesc == null) {
        break missingId;
      }

      id = R.id.holder_vote_number_selected;
      RoundTextView holderVoteNumberSelected = ViewBindings.findChildViewById(rootView, id);
      if (holderVoteNumberSelected == null) {
        break missingId;
      }

      id = R.id.holder_vote_number_selected_layout;
      LinearLayout holderVoteNumberSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderVoteNumberSelectedLayout == null) {
        break missingId;
      }

      id = R.id.layout_draw_percent;
      LinearLayout layoutDrawPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawPercent == null) {
        break missingId;
      }

      id = R.id.view_left_bottom;
      View viewLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBottom == null) {
        break missingId;
      }

      id = R.id.view_left_top;
      View viewLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftTop == null) {
        break missingId;
      }

      id = R.id.view_right_bottom;
      View viewRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBottom == null) {
        break missingId;
      }

      id = R.id.view_right_top;
      View viewRightTop = ViewBindings.findChildViewById(rootView, id);
      if (viewRightTop == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the supplied root is not a LinearLayout, even when
      // all eleven children were found.
      return new HolderVoteDetailBinding((LinearLayout) rootView, holderVoteCheckbox,
          holderVoteContent, holderVoteContentLayout, holderVoteDesc, holderVoteNumberSelected,
          holderVoteNumberSelectedLayout, layoutDrawPercent, viewLeftBottom, viewLeftTop,
          viewRightBottom, viewRightTop);
    }
    // Reached only through break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
