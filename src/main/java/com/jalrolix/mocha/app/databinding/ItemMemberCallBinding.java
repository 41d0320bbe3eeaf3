/*
 * Holds typed references to the views of the item_member_call layout: a ConstraintLayout root and
 * nine named children. Callers either go through one of the two inflate overloads, which both end
 * in bind, or pass an already inflated view straight to bind. bind looks up each child by id in a
 * fixed order and builds the object only once every lookup has succeeded; the first id not found
 * is reported in a NullPointerException. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views for its lifetime.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemMemberCallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemMemberCallBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline7,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivMic,
      @NonNull FrameLayout layoutAvatar, @NonNull LinearLayout linearLayout2,
      @NonNull AppCompatTextView tvAvatar, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvInvite, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.ivAvatar = ivAvatar;
    this.ivMic = ivMic;
    this.layoutAvatar = layoutAvatar;
    this.linearLayout2 = linearLayout2;
    this.tvAvatar = tvAvatar;
    this.tvHeader = tvHeader;
    this.tvInvite = tvInvite;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view. Attaching here with true would make inflate return parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_member_call, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCallBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break out of this block skips the return and lands on the throw, with id still set to the
    // lookup that failed. Lookups run in field order, so if both guideline7 and ivMic are absent
    // the message names guideline7 only.
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMic;
      AppCompatImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even when
      // all nine children were found.
      return new ItemMemberCallBinding((ConstraintLayout) rootView, guideline7, ivAvatar, ivMic,
          layoutAvatar, linearLayout2, tvAvatar, tvHeader, tvInvite, tvUserName);
    }
    // Runs only after a failed lookup and turns the numeric id into its package:type/entry
    // resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
