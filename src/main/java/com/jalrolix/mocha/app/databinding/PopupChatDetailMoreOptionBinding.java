/*
 * Binds the extra-options popup layout, whose ScrollView root holds two required LinearLayout
 * rows, one for sending a contact and one for sending a location. bind looks up the contact row
 * first and then the location row, stops at the first absent one and throws with its resource
 * name. inflate builds the view tree without letting the inflater attach it, optionally adds it to
 * the parent, then calls bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class PopupChatDetailMoreOptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutSendContact;

  @NonNull
  public final LinearLayout layoutSendLocation;

  private PopupChatDetailMoreOptionBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutSendContact, @NonNull LinearLayout layoutSendLocation) {
    this.rootView = rootView;
    this.layoutSendContact = layoutSendContact;
    this.layoutSendLocation = layoutSendLocation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatDetailMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatDetailMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes the parent only for layout params; the addView above the return is the
    // only attachment.
    View root = inflater.inflate(R.layout.popup_chat_detail_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatDetailMoreOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so after a break it names the view not found; with both
    // rows absent, layout_send_contact is reported.
    missingId: {
      id = R.id.layout_send_contact;
      LinearLayout layoutSendContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendContact == null) {
        break missingId;
      }

      id = R.id.layout_send_location;
      LinearLayout layoutSendLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendLocation == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout with another root type throws
      // ClassCastException here.
      return new PopupChatDetailMoreOptionBinding((ScrollView) rootView, layoutSendContact,
          layoutSendLocation);
    }
    // Resolves the failing id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
