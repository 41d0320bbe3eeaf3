/*
 * Binds a layout with a RelativeLayout root to eight public view fields that stay fixed after
 * creation. It follows the same path as the contact variant: inflate, then bind, then the private
 * constructor, with bind throwing NullPointerException on the first id it cannot find among seven
 * lookups. Compared with that variant it has no image sets or avatar group and adds tvDescription.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderChooseNonContactShareContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buttonAction;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  /**
   * Set from the root view itself, not from a lookup, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutThreadAvatar;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RoundedImageView threadAvatar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderChooseNonContactShareContentBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull AppCompatTextView buttonAction, @NonNull AppCompatTextView contactAvatarText,
                                                    @NonNull RelativeLayout layoutRoot, @NonNull FrameLayout layoutThreadAvatar,
                                                    @NonNull RelativeLayout layoutTitle, @NonNull RoundedImageView threadAvatar,
                                                    @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.contactAvatarText = contactAvatarText;
    this.layoutRoot = layoutRoot;
    this.layoutThreadAvatar = layoutThreadAvatar;
    this.layoutTitle = layoutTitle;
    this.threadAvatar = threadAvatar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChooseNonContactShareContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChooseNonContactShareContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; any attaching happens on the next lines, so a null parent is
    // accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.holder_choose_non_contact_share_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChooseNonContactShareContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_action;
      AppCompatTextView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.contact_avatar_text;
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      // Casting here makes a root that is not a RelativeLayout fail with ClassCastException before
      // the remaining lookups run.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_thread_avatar;
      FrameLayout layoutThreadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreadAvatar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.thread_avatar;
      RoundedImageView threadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (threadAvatar == null) {
        break missingId;
      }

      // tv_description is the one id this layout needs that the contact variant does not look up.
      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderChooseNonContactShareContentBinding((RelativeLayout) rootView, buttonAction,
          contactAvatarText, layoutRoot, layoutThreadAvatar, layoutTitle, threadAvatar, tvDescription,
          tvTitle);
    }
    // Names the first missing id in lookup order; later ids are not checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
