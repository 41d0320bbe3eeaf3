/*
 * Wraps the header_guest_book_label layout: a LinearLayout root holding one required
 * AppCompatTextView, guestBookHeaderLabel. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then call bind. bind looks up the label by id and throws a
 * NullPointerException naming the resource if it is absent.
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

public final class HeaderGuestBookLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView guestBookHeaderLabel;

  private HeaderGuestBookLabelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView guestBookHeaderLabel) {
    this.rootView = rootView;
    this.guestBookHeaderLabel = guestBookHeaderLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGuestBookLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. Inflating detached keeps the returned
   * view as the root that bind expects.
   */
  @NonNull
  public static HeaderGuestBookLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_guest_book_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGuestBookLabelBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is made inline rather than in a labeled block; the
    // cast below throws ClassCastException if the root is not a LinearLayout.
    int id = R.id.guest_book_header_label;
    AppCompatTextView guestBookHeaderLabel = ViewBindings.findChildViewById(rootView, id);
    if (guestBookHeaderLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HeaderGuestBookLabelBinding((LinearLayout) rootView, guestBookHeaderLabel);
  }
}
