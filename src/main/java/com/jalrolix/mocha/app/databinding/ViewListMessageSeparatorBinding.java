/*
 * Binds the view_list_message_separator layout, keeping its RelativeLayout root plus the
 * message_separator_date text and the rlUnreadBookMark layout. Either inflate overload passes the
 * inflated root to bind. bind requires both children, checked in that order, and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ViewListMessageSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView messageSeparatorDate;

  @NonNull
  public final RelativeLayout rlUnreadBookMark;

  private ViewListMessageSeparatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView messageSeparatorDate, @NonNull RelativeLayout rlUnreadBookMark) {
    this.rootView = rootView;
    this.messageSeparatorDate = messageSeparatorDate;
    this.rlUnreadBookMark = rlUnreadBookMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListMessageSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListMessageSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences the root's layout params, and addView below attaches the root
    // when asked. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.view_list_message_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListMessageSeparatorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.message_separator_date;
      AppCompatTextView messageSeparatorDate = ViewBindings.findChildViewById(rootView, id);
      if (messageSeparatorDate == null) {
        break missingId;
      }

      // Reached only when the date text was found, so if both children are absent the message
      // names message_separator_date.
      id = R.id.rlUnreadBookMark;
      RelativeLayout rlUnreadBookMark = ViewBindings.findChildViewById(rootView, id);
      if (rlUnreadBookMark == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last step, and a root of a different type fails here
      // with ClassCastException.
      return new ViewListMessageSeparatorBinding((RelativeLayout) rootView, messageSeparatorDate,
          rlUnreadBookMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
