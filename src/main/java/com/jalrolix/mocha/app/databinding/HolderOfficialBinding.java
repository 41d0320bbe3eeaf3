/*
 * Binds the holder_official layout's RelativeLayout root and six descendants, covering avatar
 * image, avatar text, name and status, to non-null typed fields. Either inflate overload inflates
 * the layout without attaching, optionally adds the root to the given parent, then calls bind.
 * bind fetches the children in declaration order, stops at the first one missing and reports that
 * id in a NullPointerException; only when all six are present does it build the binding.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

/**
 * The constructor is private, so bind is the only way to get an instance, and it creates one only
 * with all views present.
 */
public final class HolderOfficialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  @NonNull
  public final CircleImageView itemContactViewAvatarCircle;

  @NonNull
  public final FrameLayout itemContactViewAvatarFrame;

  @NonNull
  public final RelativeLayout itemContactViewContentLayout;

  @NonNull
  public final AppCompatTextView itemContactViewNameText;

  @NonNull
  public final AppCompatTextView itemContactViewStatusText;

  /**
   * Receives the already-verified views from bind and just stores them.
   */
  private HolderOfficialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView contactAvatarText,
      @NonNull CircleImageView itemContactViewAvatarCircle,
      @NonNull FrameLayout itemContactViewAvatarFrame,
      @NonNull RelativeLayout itemContactViewContentLayout,
      @NonNull AppCompatTextView itemContactViewNameText,
      @NonNull AppCompatTextView itemContactViewStatusText) {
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
  public static HolderOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root's layout_ attributes are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind requires, while parent
    // still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.holder_official, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfficialBinding bind(@NonNull View rootView) {
    // Any child that is not found breaks out with its id for the error below.
    int id;
    // id is updated just before each lookup, so after a break it holds the id of the failed one.
    // Example: with all views present except item_contact_view_name_text, the first four lookups
    // pass and id ends as R.id.item_contact_view_name_text.
    missingId: {
      id = R.id.contact_avatar_text;
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.item_contact_view_avatar_circle;
      // The avatar is typed as CircleImageView; a view with this id but of another class raises
      // ClassCastException here instead of the missing-view error.
      CircleImageView itemContactViewAvatarCircle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewAvatarCircle == null) {
        break missingId;
      }

      id = R.id.item_contact_view_avatar_frame;
      FrameLayout itemContactViewAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewAvatarFrame == null) {
        break missingId;
      }

      id = R.id.item_contact_view_content_layout;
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
      AppCompatTextView itemContactViewStatusText = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewStatusText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind on a differently typed root fails even if
      // every child matched.
      return new HolderOfficialBinding((RelativeLayout) rootView, contactAvatarText,
          itemContactViewAvatarCircle, itemContactViewAvatarFrame, itemContactViewContentLayout,
          itemContactViewNameText, itemContactViewStatusText);
    }
    // Resolves the failing id to its package:type/entry resource name so the message identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
