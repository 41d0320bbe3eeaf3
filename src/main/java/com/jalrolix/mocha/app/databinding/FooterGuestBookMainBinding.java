/*
 * Binds the footer_guest_book_main layout: a LinearLayout root with one invite button and one
 * invite label. inflate creates the tree, attaches it only when asked, and passes the root to
 * bind, which finds both children and then casts the root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FooterGuestBookMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button footerGuestBookInviteButton;

  @NonNull
  public final AppCompatTextView footerGuestBookInviteLabel;

  private FooterGuestBookMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button footerGuestBookInviteButton,
      @NonNull AppCompatTextView footerGuestBookInviteLabel) {
    this.rootView = rootView;
    this.footerGuestBookInviteButton = footerGuestBookInviteButton;
    this.footerGuestBookInviteLabel = footerGuestBookInviteLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterGuestBookMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterGuestBookMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below is the only attach. A true attachToParent
    // with a null parent makes that call throw a NullPointerException.
    View root = inflater.inflate(R.layout.footer_guest_book_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterGuestBookMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first. If it is missing, the label is never searched, and the
      // error names the button id.
      id = R.id.footer_guest_book_invite_button;
      Button footerGuestBookInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (footerGuestBookInviteButton == null) {
        break missingId;
      }

      id = R.id.footer_guest_book_invite_label;
      AppCompatTextView footerGuestBookInviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerGuestBookInviteLabel == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed. So a missing child is
      // reported before a wrong root class would raise ClassCastException.
      return new FooterGuestBookMainBinding((LinearLayout) rootView, footerGuestBookInviteButton,
          footerGuestBookInviteLabel);
    }
    // Resolves the leftover id to its resource name, so the thrown message says which of the two
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
