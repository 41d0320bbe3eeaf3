/*
 * Wraps a RelativeLayout row with an icon, a separator view and a phone number text. inflate
 * creates the row and passes its root to bind, which requires all three children by id. bind then
 * returns a holder of final references to them.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemPhoneConnectMytelpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as plain View, so the view with id line may be of any class without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtPhone;

  private ItemPhoneConnectMytelpayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull View line, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneConnectMytelpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneConnectMytelpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so root is always the row itself and never the parent.
    View root = inflater.inflate(R.layout.item_phone_connect_mytelpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneConnectMytelpayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The three ids are checked in the order icon, line, txt_phone. The first absent one ends
      // the block with id still set to it, and that id feeds the exception message.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      return new ItemPhoneConnectMytelpayBinding((RelativeLayout) rootView, icon, line, txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
