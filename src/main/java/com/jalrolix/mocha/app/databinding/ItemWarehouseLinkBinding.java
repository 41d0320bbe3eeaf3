/*
 * Binds the item_warehouse_link layout: an option button, a rounded avatar, two text views and the
 * root itself. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * the four children by id in field order and throws with the resource name of the first one
 * missing. Otherwise it builds an instance in which both root and rootView hold the same
 * ConstraintLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemWarehouseLinkBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * A field, not a method: bind sets it to the root view itself, so it adds no separate child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemWarehouseLinkBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView buttonOption, @NonNull RoundedImageView ivAvatar,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.buttonOption = buttonOption;
    this.ivAvatar = ivAvatar;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWarehouseLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is always the layout's root; parent,
    // when present, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_warehouse_link, parent, false);
    // parent is dereferenced when this flag is true, so the flag must not be set without a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseLinkBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_option;
      AppCompatImageView buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The underscore separates this local from the parameter of the same name. The cast runs
      // after button_option and iv_avatar are found and before tv_content, throwing
      // ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWarehouseLinkBinding((ConstraintLayout) rootView, buttonOption, ivAvatar,
          rootView_, tvContent, tvTitle);
    }
    // id holds the first failing lookup. For example, with both iv_avatar and tv_title absent, the
    // message names iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
