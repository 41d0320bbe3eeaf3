/*
 * Binds the layout R.layout.activity_main_v2, a ScrollView root holding three text views and two
 * buttons. inflate loads the layout and hands the root to bind, which looks up the five views by
 * id in declaration order. If all are found it returns a binding with them in public final fields.
 * Otherwise it throws, naming the first missing id, so callers never get a partly filled binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ActivityMainV2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView confirmationMessage;

  @NonNull
  public final TextView encryptedMessage;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final Button purchaseButtonNotInvalidated;

  @NonNull
  public final TextView purchaseButtonNotInvalidatedDescription;

  /**
   * Private: the only caller is bind, after every argument has been checked for null.
   */
  private ActivityMainV2Binding(@NonNull ScrollView rootView,
      @NonNull TextView confirmationMessage, @NonNull TextView encryptedMessage,
      @NonNull Button purchaseButton, @NonNull Button purchaseButtonNotInvalidated,
      @NonNull TextView purchaseButtonNotInvalidatedDescription) {
    this.rootView = rootView;
    this.confirmationMessage = confirmationMessage;
    this.encryptedMessage = encryptedMessage;
    this.purchaseButton = purchaseButton;
    this.purchaseButtonNotInvalidated = purchaseButtonNotInvalidated;
    this.purchaseButtonNotInvalidatedDescription = purchaseButtonNotInvalidatedDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is attached below by addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to that lookup's id. For example, if
    // encrypted_message is absent, id stays R.id.encrypted_message and the three later lookups are
    // skipped.
    missingId: {
      id = R.id.confirmation_message;
      TextView confirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      id = R.id.encrypted_message;
      TextView encryptedMessage = ViewBindings.findChildViewById(rootView, id);
      if (encryptedMessage == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      Button purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchase_button_not_invalidated;
      Button purchaseButtonNotInvalidated = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButtonNotInvalidated == null) {
        break missingId;
      }

      id = R.id.purchase_button_not_invalidated_description;
      TextView purchaseButtonNotInvalidatedDescription = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButtonNotInvalidatedDescription == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the layout root to
      // be a ScrollView.
      return new ActivityMainV2Binding((ScrollView) rootView, confirmationMessage, encryptedMessage,
          purchaseButton, purchaseButtonNotInvalidated, purchaseButtonNotInvalidatedDescription);
    }
    // Converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
