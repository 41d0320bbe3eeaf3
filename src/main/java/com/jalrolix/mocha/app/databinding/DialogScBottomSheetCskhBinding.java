/*
 * Binds R.layout.dialog_sc_bottom_sheet_cskh, a LinearLayout root holding four text views, to
 * final fields. Each inflate overload inflates that layout and passes the root to bind, which
 * finds the four IDs in declaration order and builds the binding only when all are present;
 * otherwise it throws naming the first missing ID.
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

public final class DialogScBottomSheetCskhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCall;

  @NonNull
  public final AppCompatTextView btnCallVideo;

  @NonNull
  public final AppCompatTextView btnChat;

  @NonNull
  public final AppCompatTextView btnChatViaFacebook;

  /**
   * Private, so a binding exists only after bind has located all four text views.
   */
  private DialogScBottomSheetCskhBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCall, @NonNull AppCompatTextView btnCallVideo,
      @NonNull AppCompatTextView btnChat, @NonNull AppCompatTextView btnChatViaFacebook) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCallVideo = btnCallVideo;
    this.btnChat = btnChat;
    this.btnChatViaFacebook = btnChatViaFacebook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScBottomSheetCskhBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScBottomSheetCskhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes the root's layout params, and
    // attaching happens next if requested.
    View root = inflater.inflate(R.layout.dialog_sc_bottom_sheet_cskh, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScBottomSheetCskhBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id holds the ID of the lookup in progress, so a break reports that view; with btnCallVideo
    // and btnChatViaFacebook both absent, only btnCallVideo appears in the error.
    missingId: {
      id = R.id.btnCall;
      AppCompatTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCallVideo;
      AppCompatTextView btnCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCallVideo == null) {
        break missingId;
      }

      id = R.id.btnChat;
      AppCompatTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnChatViaFacebook;
      AppCompatTextView btnChatViaFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnChatViaFacebook == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogScBottomSheetCskhBinding((LinearLayout) rootView, btnCall, btnCallVideo,
          btnChat, btnChatViaFacebook);
    }
    // Gives the failing ID as a package:type/entry resource name, for example one ending in
    // id/btnChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
