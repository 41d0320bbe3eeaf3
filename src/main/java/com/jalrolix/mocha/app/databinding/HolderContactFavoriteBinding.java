/*
 * Inflates the holder_contact_favorite layout and keeps typed references to its LinearLayout root
 * and to three required children: two AppCompatTextView views and one CircleImageView. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. As a
 * result, every instance comes from a lookup that found all three children, and no field is ever
 * null.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderContactFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  @NonNull
  public final CircleImageView itemContactViewAvatarCircle;

  @NonNull
  public final AppCompatTextView itemContactViewNameText;

  private HolderContactFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contactAvatarText,
      @NonNull CircleImageView itemContactViewAvatarCircle,
      @NonNull AppCompatTextView itemContactViewNameText) {
    this.rootView = rootView;
    this.contactAvatarText = contactAvatarText;
    this.itemContactViewAvatarCircle = itemContactViewAvatarCircle;
    this.itemContactViewNameText = itemContactViewNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContactFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached and the
    // inflater has no parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContactFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the inflated view when attachToRoot is true. Adding the view afterwards
    // keeps root as the layout's own top view, which is the view bind needs.
    View root = inflater.inflate(R.layout.holder_contact_favorite, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContactFavoriteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.contact_avatar_text;
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.item_contact_view_avatar_circle;
      CircleImageView itemContactViewAvatarCircle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewAvatarCircle == null) {
        break missingId;
      }

      id = R.id.item_contact_view_name_text;
      AppCompatTextView itemContactViewNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewNameText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // LinearLayout therefore fails with ClassCastException, not with the missing-view message.
      return new HolderContactFavoriteBinding((LinearLayout) rootView, contactAvatarText,
          itemContactViewAvatarCircle, itemContactViewNameText);
    }
    // The label and this local can share the name missingId because Java keeps labels and
    // variables apart. getResourceName gives the form package:type/entry, for example ending in
    // id/contact_avatar_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
