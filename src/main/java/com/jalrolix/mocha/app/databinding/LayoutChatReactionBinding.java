/*
 * Binds the chat reaction strip: a root LinearLayout, a round image, three reaction icons, two
 * RoundLinearLayout containers and two count labels. The inflate overloads load
 * R.layout.layout_chat_reaction and delegate to bind. bind looks up eight children by id and takes
 * the root itself as layoutReactionParent. It returns a binding with every field set, or throws a
 * NullPointerException naming the first view it could not find.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class LayoutChatReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgMessageReaction;

  @NonNull
  public final AppCompatImageView imgReaction1;

  @NonNull
  public final AppCompatImageView imgReaction2;

  @NonNull
  public final AppCompatImageView imgReaction3;

  @NonNull
  public final RoundLinearLayout layoutImgReaction;

  @NonNull
  public final RoundLinearLayout layoutListReaction;

  @NonNull
  public final LinearLayout layoutReactionParent;

  @NonNull
  public final AppCompatTextView tvReactionNumber;

  @NonNull
  public final AppCompatTextView tvReactionNumber2;

  private LayoutChatReactionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgMessageReaction, @NonNull AppCompatImageView imgReaction1,
      @NonNull AppCompatImageView imgReaction2, @NonNull AppCompatImageView imgReaction3,
      @NonNull RoundLinearLayout layoutImgReaction, @NonNull RoundLinearLayout layoutListReaction,
      @NonNull LinearLayout layoutReactionParent, @NonNull AppCompatTextView tvReactionNumber,
      @NonNull AppCompatTextView tvReactionNumber2) {
    this.rootView = rootView;
    this.imgMessageReaction = imgMessageReaction;
    this.imgReaction1 = imgReaction1;
    this.imgReaction2 = imgReaction2;
    this.imgReaction3 = imgReaction3;
    this.layoutImgReaction = layoutImgReaction;
    this.layoutListReaction = layoutListReaction;
    this.layoutReactionParent = layoutReactionParent;
    this.tvReactionNumber = tvReactionNumber;
    this.tvReactionNumber2 = tvReactionNumber2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params even though attach is false. The root joins parent only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatReactionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search so the code after this block knows which view failed.
    // With layout_img_reaction absent, the message names it, and layout_list_reaction and both
    // count labels are never searched.
    missingId: {
      id = R.id.img_message_reaction;
      CircleImageView imgMessageReaction = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageReaction == null) {
        break missingId;
      }

      id = R.id.img_reaction_1;
      AppCompatImageView imgReaction1 = ViewBindings.findChildViewById(rootView, id);
      if (imgReaction1 == null) {
        break missingId;
      }

      id = R.id.img_reaction_2;
      AppCompatImageView imgReaction2 = ViewBindings.findChildViewById(rootView, id);
      if (imgReaction2 == null) {
        break missingId;
      }

      id = R.id.img_reaction_3;
      AppCompatImageView imgReaction3 = ViewBindings.findChildViewById(rootView, id);
      if (imgReaction3 == null) {
        break missingId;
      }

      id = R.id.layout_img_reaction;
      RoundLinearLayout layoutImgReaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgReaction == null) {
        break missingId;
      }

      id = R.id.layout_list_reaction;
      RoundLinearLayout layoutListReaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutListReaction == null) {
        break missingId;
      }

      // Sits between lookups but cannot fail, because it is the root cast rather than a search;
      // findChildViewById looks only inside the root's children. A root that is not a LinearLayout
      // throws ClassCastException here, before tv_reaction_number is checked.
      LinearLayout layoutReactionParent = (LinearLayout) rootView;

      id = R.id.tv_reaction_number;
      AppCompatTextView tvReactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionNumber == null) {
        break missingId;
      }

      id = R.id.tv_reaction_number2;
      AppCompatTextView tvReactionNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionNumber2 == null) {
        break missingId;
      }

      return new LayoutChatReactionBinding((LinearLayout) rootView, imgMessageReaction, imgReaction1,
          imgReaction2, imgReaction3, layoutImgReaction, layoutListReaction, layoutReactionParent,
          tvReactionNumber, tvReactionNumber2);
    }
    // Converts the saved id into its package:type/entry name so the exception text identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
