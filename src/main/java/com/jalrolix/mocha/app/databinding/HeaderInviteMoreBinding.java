/*
 * Binds the header_invite_more layout's views to typed fields for the code that fills in this
 * header. inflate builds the tree and passes the root to bind, which searches for eleven child
 * views by id in a fixed order and stops at the first one absent. On success every field refers to
 * a view in the same tree, with rootView as the RelativeLayout root. On failure bind throws a
 * NullPointerException naming the missing id, so callers never see a half-filled binding.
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
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

/**
 * Fixed after construction: all fields are final and set once by the private constructor, which
 * only bind calls.
 */
public final class HeaderInviteMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout inviteMoreAvatarFrame;

  @NonNull
  public final CircleImageView inviteMoreAvatarImg;

  @NonNull
  public final AppCompatTextView inviteMoreAvatarText;

  /**
   * inviteMoreLayout is found by id below the root, so it is a separate view from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout inviteMoreLayout;

  @NonNull
  public final EllipsisTextView inviteMoreNumberContent;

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

  @NonNull
  public final View itemContactViewOptionMarginRight;

  private HeaderInviteMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout inviteMoreAvatarFrame, @NonNull CircleImageView inviteMoreAvatarImg,
      @NonNull AppCompatTextView inviteMoreAvatarText,
      @NonNull RelativeLayout inviteMoreLayout, @NonNull EllipsisTextView inviteMoreNumberContent,
      @NonNull AppCompatImageView itemContactViewAvatarState,
      @NonNull AppCompatImageView itemContactViewBlockImg,
      @NonNull AppCompatImageView itemContactViewCheckbox,
      @NonNull AppCompatTextView itemContactViewInviteFriendText,
      @NonNull LinearLayout itemContactViewOptionLayout,
      @NonNull View itemContactViewOptionMarginRight) {
    this.rootView = rootView;
    this.inviteMoreAvatarFrame = inviteMoreAvatarFrame;
    this.inviteMoreAvatarImg = inviteMoreAvatarImg;
    this.inviteMoreAvatarText = inviteMoreAvatarText;
    this.inviteMoreLayout = inviteMoreLayout;
    this.inviteMoreNumberContent = inviteMoreNumberContent;
    this.itemContactViewAvatarState = itemContactViewAvatarState;
    this.itemContactViewBlockImg = itemContactViewBlockImg;
    this.itemContactViewCheckbox = itemContactViewCheckbox;
    this.itemContactViewInviteFriendText = itemContactViewInviteFriendText;
    this.itemContactViewOptionLayout = itemContactViewOptionLayout;
    this.itemContactViewOptionMarginRight = itemContactViewOptionMarginRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInviteMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInviteMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching fixed to false, so the inflater only takes layout params
    // from it. The addView below does the attaching and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_invite_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInviteMoreBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out of it with id still holding the id just
    // searched. Only a full pass reaches the return.
    missingId: {
      id = R.id.invite_more_avatar_frame;
      FrameLayout inviteMoreAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (inviteMoreAvatarFrame == null) {
        break missingId;
      }

      id = R.id.invite_more_avatar_img;
      CircleImageView inviteMoreAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (inviteMoreAvatarImg == null) {
        break missingId;
      }

      id = R.id.invite_more_avatar_text;
      AppCompatTextView inviteMoreAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (inviteMoreAvatarText == null) {
        break missingId;
      }

      id = R.id.invite_more_layout;
      RelativeLayout inviteMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteMoreLayout == null) {
        break missingId;
      }

      id = R.id.invite_more_number_content;
      EllipsisTextView inviteMoreNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (inviteMoreNumberContent == null) {
        break missingId;
      }

      // The item_contact_view ids are looked up in the same tree as the invite_more ones, and all
      // eleven must be present for the binding to be built.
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

      // Last lookup. If only this view is missing, the first ten were all found and the exception
      // names item_contact_view_option_margin_right.
      id = R.id.item_contact_view_option_margin_right;
      View itemContactViewOptionMarginRight = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewOptionMarginRight == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new HeaderInviteMoreBinding((RelativeLayout) rootView, inviteMoreAvatarFrame,
          inviteMoreAvatarImg, inviteMoreAvatarText, inviteMoreLayout, inviteMoreNumberContent,
          itemContactViewAvatarState, itemContactViewBlockImg, itemContactViewCheckbox,
          itemContactViewInviteFriendText, itemContactViewOptionLayout,
          itemContactViewOptionMarginRight);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
