/*
 * Inflates the holder_contact_v5 layout and exposes its RelativeLayout root plus seven required
 * children: an AppCompatImageView buttonOption, an avatar FrameLayout, a RelativeLayout content
 * layout, a RoundedImageView avatar, two AppCompatTextView views and an EllipsisTextView tvStatus.
 * Both inflate overloads pass the new view to bind. bind resolves each child in order, aborts on
 * the first absent ID, and otherwise builds the instance through the private constructor. The
 * extra field layoutRoot is the same object as rootView, so the binding holds one view under two
 * names.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderContactV5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final FrameLayout itemContactViewAvatarFrame;

  @NonNull
  public final RelativeLayout itemContactViewContentLayout;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Alias of rootView, filled by a cast in bind rather than by a child lookup, so it cannot be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final EllipsisTextView tvStatus;

  private HolderContactV5Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonOption, @NonNull FrameLayout itemContactViewAvatarFrame,
      @NonNull RelativeLayout itemContactViewContentLayout, @NonNull RoundedImageView ivAvatar,
      @NonNull RelativeLayout layoutRoot, @NonNull AppCompatTextView tvAvatar,
      @NonNull AppCompatTextView tvName, @NonNull EllipsisTextView tvStatus) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.itemContactViewAvatarFrame = itemContactViewAvatarFrame;
    this.itemContactViewContentLayout = itemContactViewContentLayout;
    this.ivAvatar = ivAvatar;
    this.layoutRoot = layoutRoot;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContactV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent the root is neither attached nor given parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContactV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that root is the layout view. LayoutInflater returns the parent
    // instead when attachToRoot is true.
    View root = inflater.inflate(R.layout.holder_contact_v5, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContactV5Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break from here skips the return and lands on the throw, with id holding the absent
    // child's ID.
    missingId: {
      id = R.id.button_option;
      AppCompatImageView buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.item_contact_view_avatar_frame;
      FrameLayout itemContactViewAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewAvatarFrame == null) {
        break missingId;
      }

      id = R.id.item_contact_view_content_layout;
      RelativeLayout itemContactViewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // layoutRoot comes from rootView itself because findChildViewById looks only below the root.
      // The cast sits mid-sequence, so a non-RelativeLayout root throws ClassCastException before
      // tv_avatar, tv_name and tv_status are checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_avatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup, so tv_status is named only when every earlier child exists. If tv_name is
      // also absent, tv_name is reported instead.
      id = R.id.tv_status;
      EllipsisTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast repeats the one made for layoutRoot, so both constructor arguments refer to the
      // same RelativeLayout.
      return new HolderContactV5Binding((RelativeLayout) rootView, buttonOption,
          itemContactViewAvatarFrame, itemContactViewContentLayout, ivAvatar, layoutRoot, tvAvatar,
          tvName, tvStatus);
    }
    // Converts the failing ID into its resource name, for example one ending in id/button_option,
    // before building the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
