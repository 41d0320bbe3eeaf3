/*
 * Gives typed access to one item of the message_context_menu_grid_item layout: an image view and a
 * text view under a LinearLayout root. Either inflate overload builds the tree and hands its root
 * to bind. bind finds both children by ID and builds the binding only when both exist; otherwise
 * it throws a NullPointerException naming the missing ID.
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

public final class MessageContextMenuGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgContextMenu;

  @NonNull
  public final AppCompatTextView tvContextMenu;

  private MessageContextMenuGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgContextMenu, @NonNull AppCompatTextView tvContextMenu) {
    this.rootView = rootView;
    this.imgContextMenu = imgContextMenu;
    this.tvContextMenu = tvContextMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageContextMenuGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageContextMenuGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its LayoutParams to the root without the inflater attaching it. addView
    // attaches the root when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.message_context_menu_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageContextMenuGridItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The image is checked first, so if both views are absent the message names
      // img_context_menu.
      id = R.id.img_context_menu;
      AppCompatImageView imgContextMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgContextMenu == null) {
        break missingId;
      }

      id = R.id.tv_context_menu;
      AppCompatTextView tvContextMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvContextMenu == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // fails with ClassCastException at this point.
      return new MessageContextMenuGridItemBinding((LinearLayout) rootView, imgContextMenu,
          tvContextMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
