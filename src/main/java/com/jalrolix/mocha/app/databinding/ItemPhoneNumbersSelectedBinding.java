/*
 * Binds the item_phone_numbers_selected row, whose root is a SwipeLayout holding an avatar image,
 * avatar text, name text and a remove icon. inflate builds the row and bind finds the four
 * children by id, then passes the root as both rootView and swipe. All fields are final and point
 * into one view tree.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.SwipeLayout;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemPhoneNumbersSelectedBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  @NonNull
  public final RoundedImageView itemContactViewAvatarCircle;

  @NonNull
  public final AppCompatTextView itemContactViewNameText;

  @NonNull
  public final AppCompatImageView ivRemove;

  /**
   * The same object as rootView. bind casts the root once for each field, so getRoot and swipe
   * return one view.
   */
  @NonNull
  public final SwipeLayout swipe;

  private ItemPhoneNumbersSelectedBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatTextView contactAvatarText,
      @NonNull RoundedImageView itemContactViewAvatarCircle,
      @NonNull AppCompatTextView itemContactViewNameText, @NonNull AppCompatImageView ivRemove,
      @NonNull SwipeLayout swipe) {
    this.rootView = rootView;
    this.contactAvatarText = contactAvatarText;
    this.itemContactViewAvatarCircle = itemContactViewAvatarCircle;
    this.itemContactViewNameText = itemContactViewNameText;
    this.ivRemove = ivRemove;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNumbersSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneNumbersSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row gets layout params from the parent but is
    // not added to it.
    View root = inflater.inflate(R.layout.item_phone_numbers_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneNumbersSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The four children are required in the order avatar text, avatar circle, name text, remove
      // icon. If the avatar circle is absent, the later two are never searched and the exception
      // names item_contact_view_avatar_circle.
      id = R.id.contact_avatar_text;
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.item_contact_view_avatar_circle;
      RoundedImageView itemContactViewAvatarCircle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewAvatarCircle == null) {
        break missingId;
      }

      id = R.id.item_contact_view_name_text;
      AppCompatTextView itemContactViewNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewNameText == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // swipe needs no lookup because it is the root. A root that is not a SwipeLayout throws
      // ClassCastException here rather than the Missing required view error.
      SwipeLayout swipe = (SwipeLayout) rootView;

      return new ItemPhoneNumbersSelectedBinding((SwipeLayout) rootView, contactAvatarText,
          itemContactViewAvatarCircle, itemContactViewNameText, ivRemove, swipe);
    }
    // getResourceName can resolve id because every value it can hold here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
