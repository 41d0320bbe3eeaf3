/*
 * Binds a CardView-rooted popup layout holding a single RecyclerView, rcvPhone, to typed fields;
 * both inflate overloads end in bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class PopupListMytelPayConnectedPhoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rcvPhone;

  private PopupListMytelPayConnectedPhoneBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rcvPhone) {
    this.rootView = rootView;
    this.rcvPhone = rcvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListMytelPayConnectedPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListMytelPayConnectedPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_list_mytel_pay_connected_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListMytelPayConnectedPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rcv_phone is the only required view, so it is also the only id the error message below can
      // name.
      id = R.id.rcv_phone;
      RecyclerView rcvPhone = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhone == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a CardView throws
      // ClassCastException rather than the missing-id error.
      return new PopupListMytelPayConnectedPhoneBinding((CardView) rootView, rcvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
