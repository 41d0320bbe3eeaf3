/*
 * Binds the holder_search_all_history_search layout to typed final fields; its root is a
 * LinearLayout with two image views, a CircleImageView and two text views. Either inflate overload
 * ends in bind, which finds the five children in order and passes them, with the root, to the
 * private constructor. A missing child stops the lookups and raises a NullPointerException
 * carrying that child's resource name, so no binding is built with null fields.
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

public final class HolderSearchAllHistorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView buttonDelete;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Not found by id: bind stores the root itself here, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderSearchAllHistorySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView buttonDelete, @NonNull AppCompatImageView iconSearch,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout layoutRoot,
      @NonNull AppCompatTextView tvAvatar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.iconSearch = iconSearch;
    this.ivAvatar = ivAvatar;
    this.layoutRoot = layoutRoot;
    this.tvAvatar = tvAvatar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchAllHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root's XML layout params are
    // then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchAllHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; attaching, when
    // requested, is a separate addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.holder_search_all_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchAllHistorySearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_delete;
      AppCompatImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast happens between lookups and leaves id unchanged, so a root of the wrong type
      // throws ClassCastException instead of the message below.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_avatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderSearchAllHistorySearchBinding((LinearLayout) rootView, buttonDelete,
          iconSearch, ivAvatar, layoutRoot, tvAvatar, tvTitle);
    }
    // Example: if buttonDelete and iconSearch are found but iv_avatar is absent, id stays at
    // R.id.iv_avatar, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
