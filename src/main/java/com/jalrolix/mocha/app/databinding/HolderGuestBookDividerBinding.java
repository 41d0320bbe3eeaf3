/*
 * Binds the holder_guest_book_divider layout: a LinearLayout root that contains one required text
 * view. bind looks for that view among the root's children and throws a NullPointerException
 * carrying its resource name if it is absent. inflate passes freshly inflated views to bind.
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

public final class HolderGuestBookDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView guestBookDivider;

  private HolderGuestBookDividerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView guestBookDivider) {
    this.rootView = rootView;
    this.guestBookDivider = guestBookDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGuestBookDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGuestBookDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps layout params derived
    // from parent, and still returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.holder_guest_book_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGuestBookDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guest_book_divider;
      AppCompatTextView guestBookDivider = ViewBindings.findChildViewById(rootView, id);
      if (guestBookDivider == null) {
        break missingId;
      }

      // The cast of the root runs only after the lookup succeeds, so a layout whose root is not a
      // LinearLayout fails here.
      return new HolderGuestBookDividerBinding((LinearLayout) rootView, guestBookDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
