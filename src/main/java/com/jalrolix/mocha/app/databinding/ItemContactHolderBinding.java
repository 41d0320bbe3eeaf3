/*
 * Binds the item_contact_holder layout, a RelativeLayout root, to six typed child views: an avatar
 * text, a RoundedImageView, a FrameLayout, an inner RelativeLayout, a name text and an
 * EllipsisTextView. Both inflate overloads hand the inflated root to bind, and bind can also wrap
 * a view inflated elsewhere. bind resolves each child by id and either returns a fully populated
 * instance or throws.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemContactHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  @NonNull
  public final RoundedImageView itemContactViewAvatarCircle;

  @NonNull
  public final FrameLayout itemContactViewAvatarFrame;

  @NonNull
  public final RelativeLayout itemContactViewContentLayout;

  @NonNull
  public final AppCompatTextView itemContactViewNameText;

  @NonNull
  public final EllipsisTextView itemContactViewStatusText;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private ItemContactHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView contactAvatarText,
      @NonNull RoundedImageView itemContactViewAvatarCircle,
      @NonNull FrameLayout itemContactViewAvatarFrame,
      @NonNull RelativeLayout itemContactViewContentLayout,
      @NonNull AppCompatTextView itemContactViewNameText,
      @NonNull EllipsisTextView itemContactViewStatusText) {
    this.rootView = rootView;
    this.contactAvatarText = contactAvatarText;
    this.itemContactViewAvatarCircle = itemContactViewAvatarCircle;
    this.itemContactViewAvatarFrame = itemContactViewAvatarFrame;
    this.itemContactViewContentLayout = itemContactViewContentLayout;
    this.itemContactViewNameText = itemContactViewNameText;
    this.itemContactViewStatusText = itemContactViewStatusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching is left to the check below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactHolderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup exit with break while id still holds the id just
    // searched. With six children checked in order, a layout missing both the name and status
    // texts reports the id of item_contact_view_name_text, the first of the two.
    missingId: {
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

      id = R.id.item_contact_view_avatar_frame;
      FrameLayout itemContactViewAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewAvatarFrame == null) {
        break missingId;
      }

      id = R.id.item_contact_view_content_layout;
      // This inner RelativeLayout is found among the root's descendants. findChildViewById does
      // not match the root itself, even though the root is also a RelativeLayout.
      RelativeLayout itemContactViewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewContentLayout == null) {
        break missingId;
      }

      id = R.id.item_contact_view_name_text;
      AppCompatTextView itemContactViewNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewNameText == null) {
        break missingId;
      }

      id = R.id.item_contact_view_status_text;
      EllipsisTextView itemContactViewStatusText = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewStatusText == null) {
        break missingId;
      }

      // Every child has been found at this point. The cast of the root throws ClassCastException
      // if the view passed to bind is not a RelativeLayout.
      return new ItemContactHolderBinding((RelativeLayout) rootView, contactAvatarText,
          itemContactViewAvatarCircle, itemContactViewAvatarFrame, itemContactViewContentLayout,
          itemContactViewNameText, itemContactViewStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
