/*
 * Binds the item_header_title_notification layout, a ConstraintLayout whose one required child is
 * the titleFriendNotification text view. bind is the only place views are resolved, and both
 * inflate overloads reach it. It either returns a binding holding the root and the title, or
 * throws a NullPointerException with the title's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemHeaderTitleNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleFriendNotification;

  private ItemHeaderTitleNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleFriendNotification) {
    this.rootView = rootView;
    this.titleFriendNotification = titleFriendNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTitleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTitleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below, so it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_title_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTitleNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleFriendNotification;
      AppCompatTextView titleFriendNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleFriendNotification == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even though the title
      // was found.
      return new ItemHeaderTitleNotificationBinding((ConstraintLayout) rootView,
          titleFriendNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
