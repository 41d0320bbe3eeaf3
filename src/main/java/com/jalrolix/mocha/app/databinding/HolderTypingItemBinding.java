/*
 * Binds the holder_typing_item layout, a LinearLayout root holding an icon and a title, to typed
 * fields. inflate creates the view tree and passes it to bind. bind requires both child ids and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class HolderTypingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView holderTypingItemIcon;

  @NonNull
  public final AppCompatTextView holderTypingItemTitle;

  private HolderTypingItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView holderTypingItemIcon,
      @NonNull AppCompatTextView holderTypingItemTitle) {
    this.rootView = rootView;
    this.holderTypingItemIcon = holderTypingItemIcon;
    this.holderTypingItemTitle = holderTypingItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTypingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTypingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root. When
    // attachToParent is true, it is added afterwards to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.holder_typing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTypingItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the title, so if both are missing the message names the icon's
    // id.
    missingId: {
      id = R.id.holder_typing_item_icon;
      AppCompatImageView holderTypingItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (holderTypingItemIcon == null) {
        break missingId;
      }

      id = R.id.holder_typing_item_title;
      AppCompatTextView holderTypingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTypingItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new HolderTypingItemBinding((LinearLayout) rootView, holderTypingItemIcon,
          holderTypingItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
