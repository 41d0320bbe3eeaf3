/*
 * Wraps the dialog_bottom_chat_option layout and exposes eight views under its LinearLayout root:
 * an edit text, a RecyclerView, three image views, an image button and two views typed only as
 * View. Control always flows from inflate into bind. bind checks the eight ids one by one, and at
 * the first absent id it breaks out and throws with that id's name. When every id is found, it
 * passes all eight to the private constructor. Each field is final and set once there, so a
 * binding always refers to the same views.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogBottomChatOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomChatOptionBottomPadding;

  /**
   * Unlike the View-typed fields, this one requires an AppCompatEditText, and another class under
   * its id fails at assignment in bind.
   */
  @NonNull
  public final AppCompatEditText bottomChatOptionEdt;

  @NonNull
  public final AppCompatImageView bottomChatOptionLocation;

  @NonNull
  public final RecyclerView bottomChatOptionRecyclerView;

  @NonNull
  public final AppCompatImageView bottomChatOptionShareContact;

  @NonNull
  public final AppCompatImageView bottomChatOptionShareFile;

  @NonNull
  public final View bottomChatOptionTopDivider;

  @NonNull
  public final ImageButton bottomChatOptionVoiceMail;

  private DialogBottomChatOptionBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomChatOptionBottomPadding, @NonNull AppCompatEditText bottomChatOptionEdt,
      @NonNull AppCompatImageView bottomChatOptionLocation,
      @NonNull RecyclerView bottomChatOptionRecyclerView,
      @NonNull AppCompatImageView bottomChatOptionShareContact,
      @NonNull AppCompatImageView bottomChatOptionShareFile, @NonNull View bottomChatOptionTopDivider,
      @NonNull ImageButton bottomChatOptionVoiceMail) {
    this.rootView = rootView;
    this.bottomChatOptionBottomPadding = bottomChatOptionBottomPadding;
    this.bottomChatOptionEdt = bottomChatOptionEdt;
    this.bottomChatOptionLocation = bottomChatOptionLocation;
    this.bottomChatOptionRecyclerView = bottomChatOptionRecyclerView;
    this.bottomChatOptionShareContact = bottomChatOptionShareContact;
    this.bottomChatOptionShareFile = bottomChatOptionShareFile;
    this.bottomChatOptionTopDivider = bottomChatOptionTopDivider;
    this.bottomChatOptionVoiceMail = bottomChatOptionVoiceMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attaching; the caller places the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated LinearLayout root is what bind receives. Attaching,
    // if asked for, follows.
    View root = inflater.inflate(R.layout.dialog_bottom_chat_option, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChatOptionBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // Order matters for the report. If the share_contact and voice_mail views are both missing,
    // the first six checks run and the message names bottom_chat_option_share_contact.
    missingId: {
      id = R.id.bottom_chat_option_bottom_padding;
      // findChildViewById returns a generic type, so this line only checks presence. The
      // View-typed results never cause a ClassCastException.
      View bottomChatOptionBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatOptionBottomPadding == null) {
        break missingId;
      }

      id = R.id.bottom_chat_option_edt;
      AppCompatEditText bottomChatOptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatOptionEdt == null) {
        break missingId;
      }

      id = R.id.bottom_chat_option_location;
      AppCompatImageView bottomChatOptionLocation = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatOptionLocation == null) {
        break missingId;
      }

      id = R.id.bottom_chat_option_recycler_view;
      RecyclerView bottomChatOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_chat_option_share_contact;
      AppCompatImageView bottomChatOptionShareContact = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatOptionShareContact == null) {
        break missingId;
      }

      id = R.id.bottom_chat_option_share_file;
      AppCompatImageView bottomChatOptionShareFile = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatOptionShareFile == null) {
        break missingId;
      }

      id = R.id.bottom_chat_option_top_divider;
      View bottomChatOptionTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatOptionTopDivider == null) {
        break missingId;
      }

      id = R.id.bottom_chat_option_voice_mail;
      // Assigning to ImageButton checks the found view's class, so a different class throws
      // ClassCastException here, not a NullPointerException.
      ImageButton bottomChatOptionVoiceMail = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatOptionVoiceMail == null) {
        break missingId;
      }

      // All eight views are known non-null here. The root cast still throws if the bound view is
      // not a LinearLayout.
      return new DialogBottomChatOptionBinding((LinearLayout) rootView,
          bottomChatOptionBottomPadding, bottomChatOptionEdt, bottomChatOptionLocation,
          bottomChatOptionRecyclerView, bottomChatOptionShareContact, bottomChatOptionShareFile,
          bottomChatOptionTopDivider, bottomChatOptionVoiceMail);
    }
    // Converts the numeric id of the first missing view into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
