/*
 * Binds the holder_officer_viewer layout's outer RelativeLayout and ten of its descendants to
 * typed final fields, so row code can reach each view without its own lookups. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and creates the instance only when every lookup succeeds; otherwise it throws,
 * naming the first id that was absent. An instance holds nothing but these references, and they
 * never change after construction.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, so once one exists every public field refers to a view that was
 * actually found.
 */
public final class HolderOfficerViewerBinding implements ViewBinding {
  /**
   * Outer view of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  @NonNull
  public final AppCompatImageView iconSms;

  @NonNull
  public final RoundedImageView itemContactViewAvatarCircle;

  @NonNull
  public final FrameLayout itemContactViewAvatarFrame;

  @NonNull
  public final RelativeLayout itemContactViewCharecterLayout;

  @NonNull
  public final AppCompatTextView itemContactViewCharecterText;

  @NonNull
  public final RelativeLayout itemContactViewContentLayout;

  @NonNull
  public final EllipsisTextView itemContactViewNameText;

  @NonNull
  public final EllipsisTextView itemContactViewStatusText;

  @NonNull
  public final EllipsisTextView itemDescription;

  /**
   * Only stores the references bind collected; it does no checks of its own and relies on bind
   * having rejected any null.
   */
  private HolderOfficerViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView contactAvatarText, @NonNull AppCompatImageView iconSms,
      @NonNull RoundedImageView itemContactViewAvatarCircle,
      @NonNull FrameLayout itemContactViewAvatarFrame,
      @NonNull RelativeLayout itemContactViewCharecterLayout,
      @NonNull AppCompatTextView itemContactViewCharecterText,
      @NonNull RelativeLayout itemContactViewContentLayout,
      @NonNull EllipsisTextView itemContactViewNameText,
      @NonNull EllipsisTextView itemContactViewStatusText,
      @NonNull EllipsisTextView itemDescription) {
    this.rootView = rootView;
    this.contactAvatarText = contactAvatarText;
    this.iconSms = iconSms;
    this.itemContactViewAvatarCircle = itemContactViewAvatarCircle;
    this.itemContactViewAvatarFrame = itemContactViewAvatarFrame;
    this.itemContactViewCharecterLayout = itemContactViewCharecterLayout;
    this.itemContactViewCharecterText = itemContactViewCharecterText;
    this.itemContactViewContentLayout = itemContactViewContentLayout;
    this.itemContactViewNameText = itemContactViewNameText;
    this.itemContactViewStatusText = itemContactViewStatusText;
    this.itemDescription = itemDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOfficerViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so the returned tree carries no parent-derived LayoutParams; use the three-argument
    // form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfficerViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that suit it, but attachment is
    // always left false here: with true, inflate would return the parent instead of the new root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.holder_officer_viewer, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so with attachToParent true the fields already point at
    // views inside parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static HolderOfficerViewerBinding bind(@NonNull View rootView) {
    // Any child that is not found breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that
    // failed, and all later lookups are skipped. For example, if contact_avatar_text and icon_sms
    // are found but item_contact_view_avatar_circle is not, id ends as
    // R.id.item_contact_view_avatar_circle.
    missingId: {
      id = R.id.contact_avatar_text;
      // findChildViewById returns a generic type cast to this local's class, so a view with the
      // right id but a different class fails here with ClassCastException instead of triggering
      // the break.
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.icon_sms;
      AppCompatImageView iconSms = ViewBindings.findChildViewById(rootView, id);
      if (iconSms == null) {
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

      id = R.id.item_contact_view_charecter_layout;
      RelativeLayout itemContactViewCharecterLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewCharecterLayout == null) {
        break missingId;
      }

      id = R.id.item_contact_view_charecter_text;
      AppCompatTextView itemContactViewCharecterText = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewCharecterText == null) {
        break missingId;
      }

      id = R.id.item_contact_view_content_layout;
      RelativeLayout itemContactViewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewContentLayout == null) {
        break missingId;
      }

      id = R.id.item_contact_view_name_text;
      EllipsisTextView itemContactViewNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewNameText == null) {
        break missingId;
      }

      id = R.id.item_contact_view_status_text;
      EllipsisTextView itemContactViewStatusText = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewStatusText == null) {
        break missingId;
      }

      id = R.id.item_description;
      EllipsisTextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      // Requires the root passed in to be a RelativeLayout; any other root type throws
      // ClassCastException even after all ten children were found.
      return new HolderOfficerViewerBinding((RelativeLayout) rootView, contactAvatarText, iconSms,
          itemContactViewAvatarCircle, itemContactViewAvatarFrame, itemContactViewCharecterLayout,
          itemContactViewCharecterText, itemContactViewContentLayout, itemContactViewNameText,
          itemContactViewStatusText, itemDescription);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view yields this exception and never a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
