/*
 * Wraps the holder_member layout, a LinearLayout root, giving typed access to its two
 * RoundTextView buttons, the button row, the profile avatar and two text views. Both inflate
 * overloads inflate the layout detached, optionally add it to the parent, and hand the root to
 * bind. bind resolves every child by id before the private constructor stores them. A missing
 * child stops construction with a NullPointerException naming its resource.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnAdd;

  @NonNull
  public final RoundTextView btnDelete;

  @NonNull
  public final RoundedImageView ivProfileAvatar;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final AppCompatTextView tvMess;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   */
  private HolderMemberBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnAdd,
      @NonNull RoundTextView btnDelete, @NonNull RoundedImageView ivProfileAvatar,
      @NonNull LinearLayout layoutButton, @NonNull AppCompatTextView tvMess,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.ivProfileAvatar = ivProfileAvatar;
    this.layoutButton = layoutButton;
    this.tvMess = tvMess;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_member, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below assigns id before searching, so breaking out of this labeled block leaves
    // id at the failing lookup, which the code after the block reports.
    missingId: {
      id = R.id.btn_add;
      RoundTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      RoundTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_profile_avatar;
      RoundedImageView ivProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileAvatar == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tv_mess;
      AppCompatTextView tvMess = ViewBindings.findChildViewById(rootView, id);
      if (tvMess == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException after all six children were found.
      return new HolderMemberBinding((LinearLayout) rootView, btnAdd, btnDelete, ivProfileAvatar,
          layoutButton, tvMess, tvName);
    }
    // Example: if btn_add and btn_delete resolve but iv_profile_avatar does not, id equals
    // R.id.iv_profile_avatar and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
