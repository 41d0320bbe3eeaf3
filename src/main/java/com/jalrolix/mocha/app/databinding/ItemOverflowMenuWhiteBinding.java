/*
 * Holds typed references to the root and the two child views of the item_overflow_menu_white
 * layout. Both inflate overloads inflate the layout and pass its root to bind, which finds the
 * icon and the text by id and builds the holder; bind also works on a view inflated elsewhere.
 * Each field is set once in the private constructor, so a binding stays tied to one view tree.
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

public final class ItemOverflowMenuWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemOverflowMenuIcon;

  @NonNull
  public final AppCompatTextView itemOverflowMenuText;

  private ItemOverflowMenuWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemOverflowMenuIcon,
      @NonNull AppCompatTextView itemOverflowMenuText) {
    this.rootView = rootView;
    this.itemOverflowMenuIcon = itemOverflowMenuIcon;
    this.itemOverflowMenuText = itemOverflowMenuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverflowMenuWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverflowMenuWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent throws a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.item_overflow_menu_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverflowMenuWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and id keeps the last one tried. So if the icon is found
    // but the text is not, the exception names item_overflow_menu_text.
    missingId: {
      id = R.id.item_overflow_menu_icon;
      AppCompatImageView itemOverflowMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemOverflowMenuIcon == null) {
        break missingId;
      }

      id = R.id.item_overflow_menu_text;
      AppCompatTextView itemOverflowMenuText = ViewBindings.findChildViewById(rootView, id);
      if (itemOverflowMenuText == null) {
        break missingId;
      }

      return new ItemOverflowMenuWhiteBinding((RelativeLayout) rootView, itemOverflowMenuIcon,
          itemOverflowMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
