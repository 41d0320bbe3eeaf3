/*
 * Gives typed access to the message_checkbox layout, whose LinearLayout root holds a CheckBox.
 * inflate builds the tree and passes it to bind, which looks up only the CheckBox by ID and uses
 * the root itself as layoutCheckbox.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class MessageCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox deleteCheckbox;

  @NonNull
  public final LinearLayout layoutCheckbox;

  /**
   * After bind, rootView and layoutCheckbox are the same LinearLayout object, so changes made
   * through either field affect one view.
   */
  private MessageCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox deleteCheckbox, @NonNull LinearLayout layoutCheckbox) {
    this.rootView = rootView;
    this.deleteCheckbox = deleteCheckbox;
    this.layoutCheckbox = layoutCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCheckboxBinding bind(@NonNull View rootView) {
    // The ID lookup searches only the root's descendants, which is why the root itself is taken by
    // cast below instead of by ID.
    CheckBox deleteCheckbox = ViewBindings.findChildViewById(rootView, R.id.delete_checkbox);
    if (deleteCheckbox == null) {
      String missingId = rootView.getResources().getResourceName(R.id.delete_checkbox);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root again yields the same object that is also stored as rootView. A root of any
    // other class ends bind with ClassCastException.
    LinearLayout layoutCheckbox = (LinearLayout) rootView;

    return new MessageCheckboxBinding((LinearLayout) rootView, deleteCheckbox, layoutCheckbox);
  }
}
