/*
 * Wraps the holder_context_menu layout as a RelativeLayout root with an icon image view and a text
 * view, exposed as final public fields. The inflate overloads create the tree and delegate to
 * bind. bind finds each child by id, checking the icon before the text, and is the only caller of
 * the private constructor, so every instance has both views. A tree missing either id yields a
 * NullPointerException that carries the resource name, not a half-filled binding.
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

public final class HolderContextMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemContextMenuIcon;

  @NonNull
  public final AppCompatTextView itemContextMenuText;

  private HolderContextMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemContextMenuIcon,
      @NonNull AppCompatTextView itemContextMenuText) {
    this.rootView = rootView;
    this.itemContextMenuIcon = itemContextMenuIcon;
    this.itemContextMenuText = itemContextMenuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The false
    // argument keeps the root detached, and the addView below attaches it on request.
    // attachToParent true with a null parent fails on that addView.
    View root = inflater.inflate(R.layout.holder_context_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContextMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      return new HolderContextMenuBinding((RelativeLayout) rootView, itemContextMenuIcon,
          itemContextMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
