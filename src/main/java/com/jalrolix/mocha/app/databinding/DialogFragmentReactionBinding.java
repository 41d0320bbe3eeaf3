/*
 * Binds the dialog_fragment_reaction layout, a RelativeLayout root holding an ImageView and an
 * anchor View, and exposes the root a second time as layoutReaction. inflate builds the view tree
 * and calls bind, which looks up the two children and throws if either is missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogFragmentReactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDemo;

  /**
   * Same object as getRoot(), because bind assigns the cast root to this field instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout layoutReaction;

  @NonNull
  public final View reactionPopupAnchorView;

  private DialogFragmentReactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDemo, @NonNull RelativeLayout layoutReaction,
      @NonNull View reactionPopupAnchorView) {
    this.rootView = rootView;
    this.ivDemo = ivDemo;
    this.layoutReaction = layoutReaction;
    this.reactionPopupAnchorView = reactionPopupAnchorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so parent only provides layout parameters; addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_demo;
      ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivDemo == null) {
        break missingId;
      }

      // The root layout itself is the reaction layout
      RelativeLayout layoutReaction = (RelativeLayout) rootView;

      // If iv_demo was found but this lookup fails, id now names reaction_popup_anchor_view, so
      // the message after the block points at the anchor rather than at the image.
      id = R.id.reaction_popup_anchor_view;
      View reactionPopupAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (reactionPopupAnchorView == null) {
        break missingId;
      }

      return new DialogFragmentReactionBinding((RelativeLayout) rootView, ivDemo, layoutReaction,
          reactionPopupAnchorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
