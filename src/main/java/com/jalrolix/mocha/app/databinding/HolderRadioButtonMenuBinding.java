/*
 * Gives typed access to the two views of the holder_radio_button_menu layout, an icon and a text
 * on a RelativeLayout root. inflate creates the views and calls bind. bind finds the icon and then
 * the text, and either returns the binding or throws, naming whichever ID was not found first.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderRadioButtonMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemContextMenuIcon;

  @NonNull
  public final AppCompatTextView itemContextMenuText;

  /**
   * Only bind constructs this, so both fields are guaranteed non-null once an instance exists.
   */
  private HolderRadioButtonMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemContextMenuIcon,
      @NonNull AppCompatTextView itemContextMenuText) {
    this.rootView = rootView;
    this.itemContextMenuIcon = itemContextMenuIcon;
    this.itemContextMenuText = itemContextMenuText;
  }

  /**
   * Returns the RelativeLayout root rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutParams from the root's XML are not created at inflation time.
   */
  @NonNull
  public static HolderRadioButtonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRadioButtonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so root is the layout's own root even when a parent is passed.
    View root = inflater.inflate(R.layout.holder_radio_button_menu, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRadioButtonMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The icon is looked up before the text, so if both are absent the error names
      // item_context_menu_icon.
      id = R.id.item_context_menu_icon;
      AppCompatImageView itemContextMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemContextMenuIcon == null) {
        break missingId;
      }

      id = R.id.item_context_menu_text;
      AppCompatTextView itemContextMenuText = ViewBindings.findChildViewById(rootView, id);
      if (itemContextMenuText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups succeed.
      return new HolderRadioButtonMenuBinding((RelativeLayout) rootView, itemContextMenuIcon,
          itemContextMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
