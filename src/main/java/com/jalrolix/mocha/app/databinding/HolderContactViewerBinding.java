/*
 * Inflates the holder_contact_viewer layout and holds its RelativeLayout root with six required
 * children: three AppCompatImageView views, an AppCompatTextView invite text, a LinearLayout
 * option layout, and a plain View named itemContactViewOptionMarginRight. Both inflate overloads
 * run bind, the only caller of the private constructor. bind checks each ID in order and throws
 * NullPointerException for the first one absent. rlContent is not a child; it is the root view
 * again, so getRoot and rlContent return the same object.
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

public final class HolderContactViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemContactViewAvatarState;

  @NonNull
  public final AppCompatImageView itemContactViewBlockImg;

  @NonNull
  public final AppCompatImageView itemContactViewCheckbox;

  @NonNull
  public final AppCompatTextView itemContactViewInviteFriendText;

  @NonNull
  public final LinearLayout itemContactViewOptionLayout;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup; only its absence
   * fails bind.
   */
  @NonNull
  public final View itemContactViewOptionMarginRight;

  /**
   * Same object as rootView, set by a cast in bind rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private HolderContactViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemContactViewAvatarState,
      @NonNull AppCompatImageView itemContactViewBlockImg,
      @NonNull AppCompatImageView itemContactViewCheckbox,
      @NonNull AppCompatTextView itemContactViewInviteFriendText,
      @NonNull LinearLayout itemContactViewOptionLayout,
      @NonNull View itemContactViewOptionMarginRight, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.itemContactViewAvatarState = itemContactViewAvatarState;
    this.itemContactViewBlockImg = itemContactViewBlockImg;
    this.itemContactViewCheckbox = itemContactViewCheckbox;
    this.itemContactViewInviteFriendText = itemContactViewInviteFriendText;
    this.itemContactViewOptionLayout = itemContactViewOptionLayout;
    this.itemContactViewOptionMarginRight = itemContactViewOptionMarginRight;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContactViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives a detached root and is responsible for adding
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContactViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's top view. With true, LayoutInflater would
    // return the parent, and bind would search the parent's tree.
    View root = inflater.inflate(R.layout.holder_contact_viewer, parent, false);
    // Requires a non-null parent when attaching, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContactViewerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks to the throw with id left on that child's ID.
    missingId: {
      id = R.id.item_contact_view_avatar_state;
      AppCompatImageView itemContactViewAvatarState = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewAvatarState == null) {
        break missingId;
      }

      id = R.id.item_contact_view_block_img;
      AppCompatImageView itemContactViewBlockImg = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewBlockImg == null) {
        break missingId;
      }

      // A view found under this ID that is not an AppCompatImageView causes a ClassCastException
      // at the assignment, not a break.
      id = R.id.item_contact_view_checkbox;
      AppCompatImageView itemContactViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewCheckbox == null) {
        break missingId;
      }

      id = R.id.item_contact_view_invite_friend_text;
      AppCompatTextView itemContactViewInviteFriendText = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewInviteFriendText == null) {
        break missingId;
      }

      id = R.id.item_contact_view_option_layout;
      LinearLayout itemContactViewOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewOptionLayout == null) {
        break missingId;
      }

      // Checked last among the children, so it is reported only when the five before it all exist.
      id = R.id.item_contact_view_option_margin_right;
      View itemContactViewOptionMarginRight = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewOptionMarginRight == null) {
        break missingId;
      }

      // rlContent is taken from rootView directly, because findChildViewById searches only
      // descendants. A non-RelativeLayout root throws ClassCastException here, after every child
      // was found.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // The same cast is applied again, so rootView and rlContent receive the identical
      // RelativeLayout.
      return new HolderContactViewerBinding((RelativeLayout) rootView, itemContactViewAvatarState,
          itemContactViewBlockImg, itemContactViewCheckbox, itemContactViewInviteFriendText,
          itemContactViewOptionLayout, itemContactViewOptionMarginRight, rlContent);
    }
    // getResourceName turns the int ID into package:id/entry, so the message names, for example,
    // item_contact_view_block_img instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
