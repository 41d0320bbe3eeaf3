/*
 * Gives typed access to the views of the holder_stranger_arround layout so callers need no lookups
 * of their own. Both inflate overloads build the tree from that layout and pass its root to bind.
 * bind finds ten views below the root by id, casts the root itself to a RelativeLayout, and
 * creates the binding through the private constructor. Every field is final and set once, so an
 * instance stays tied to the one tree it was bound to. A tree that is rebuilt needs a new call to
 * bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderStrangerArroundBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; holderParent holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView holderAvatar;

  @NonNull
  public final AppCompatTextView holderAvatarText;

  @NonNull
  public final AppCompatTextView holderDistance;

  @NonNull
  public final AppCompatImageView holderIcGender;

  @NonNull
  public final AppCompatImageView holderIcHear;

  @NonNull
  public final AppCompatTextView holderInfo;

  @NonNull
  public final FrameLayout holderLayoutAvatar;

  @NonNull
  public final AppCompatTextView holderName;

  @NonNull
  public final LinearLayout holderNameLayout;

  @NonNull
  public final AppCompatTextView holderOld;

  /**
   * This is not a child view: bind sets it from the same cast of the root that fills rootView, so
   * it is the root under a second name.
   */
  @NonNull
  public final RelativeLayout holderParent;

  private HolderStrangerArroundBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView holderAvatar, @NonNull AppCompatTextView holderAvatarText,
      @NonNull AppCompatTextView holderDistance, @NonNull AppCompatImageView holderIcGender,
      @NonNull AppCompatImageView holderIcHear, @NonNull AppCompatTextView holderInfo,
      @NonNull FrameLayout holderLayoutAvatar, @NonNull AppCompatTextView holderName,
      @NonNull LinearLayout holderNameLayout, @NonNull AppCompatTextView holderOld,
      @NonNull RelativeLayout holderParent) {
    this.rootView = rootView;
    this.holderAvatar = holderAvatar;
    this.holderAvatarText = holderAvatarText;
    this.holderDistance = holderDistance;
    this.holderIcGender = holderIcGender;
    this.holderIcHear = holderIcHear;
    this.holderInfo = holderInfo;
    this.holderLayoutAvatar = holderLayoutAvatar;
    this.holderName = holderName;
    this.holderNameLayout = holderNameLayout;
    this.holderOld = holderOld;
    this.holderParent = holderParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStrangerArroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStrangerArroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from that parent while the root is always returned, so bind gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.holder_stranger_arround, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStrangerArroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order and stop at the first null. For example, if holder_avatar and
    // holder_info are both absent, the exception names holder_avatar, because the break happens
    // before holder_info is reached.
    missingId: {
      id = R.id.holder_avatar;
      CircleImageView holderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (holderAvatar == null) {
        break missingId;
      }

      id = R.id.holder_avatar_text;
      AppCompatTextView holderAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (holderAvatarText == null) {
        break missingId;
      }

      id = R.id.holder_distance;
      AppCompatTextView holderDistance = ViewBindings.findChildViewById(rootView, id);
      if (holderDistance == null) {
        break missingId;
      }

      id = R.id.holder_ic_gender;
      AppCompatImageView holderIcGender = ViewBindings.findChildViewById(rootView, id);
      if (holderIcGender == null) {
        break missingId;
      }

      id = R.id.holder_ic_hear;
      AppCompatImageView holderIcHear = ViewBindings.findChildViewById(rootView, id);
      if (holderIcHear == null) {
        break missingId;
      }

      id = R.id.holder_info;
      AppCompatTextView holderInfo = ViewBindings.findChildViewById(rootView, id);
      if (holderInfo == null) {
        break missingId;
      }

      id = R.id.holder_layout_avatar;
      FrameLayout holderLayoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (holderLayoutAvatar == null) {
        break missingId;
      }

      id = R.id.holder_name;
      AppCompatTextView holderName = ViewBindings.findChildViewById(rootView, id);
      if (holderName == null) {
        break missingId;
      }

      id = R.id.holder_name_layout;
      LinearLayout holderNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderNameLayout == null) {
        break missingId;
      }

      id = R.id.holder_old;
      AppCompatTextView holderOld = ViewBindings.findChildViewById(rootView, id);
      if (holderOld == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout fails with a
      // ClassCastException instead of the missing-view exception.
      RelativeLayout holderParent = (RelativeLayout) rootView;

      return new HolderStrangerArroundBinding((RelativeLayout) rootView, holderAvatar,
          holderAvatarText, holderDistance, holderIcGender, holderIcHear, holderInfo,
          holderLayoutAvatar, holderName, holderNameLayout, holderOld, holderParent);
    }
    // Here id still holds the value set just before the failed lookup, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
