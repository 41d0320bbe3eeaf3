/*
 * Wraps the dialog_transfer_bank_plus layout so callers reach its twelve child views through typed
 * final fields instead of repeated findViewById calls. Control flows from either inflate overload
 * into bind, which looks up every required child by id under the root and only then calls the
 * private constructor. If any lookup fails, bind throws instead of returning, so a binding object
 * never exists with a missing view. The root must be a LinearLayout, which getRoot returns with
 * that type.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class DialogTransferBankPlusBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView transferBplusCancel;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id; only its presence is
   * checked.
   */
  @NonNull
  public final View transferBplusFakeStatusbar;

  @NonNull
  public final CircleImageView transferBplusFriendAvatar;

  @NonNull
  public final AppCompatTextView transferBplusFriendName;

  @NonNull
  public final EditText transferBplusInputAmount;

  @NonNull
  public final EditText transferBplusInputDesc;

  /**
   * Found by searching the root's children, so it is a nested LinearLayout and not the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout transferBplusParent;

  @NonNull
  public final AppCompatTextView transferBplusReceivedText;

  @NonNull
  public final AppCompatImageView transferBplusSend;

  @NonNull
  public final AppCompatTextView transferBplusTabClaim;

  @NonNull
  public final AppCompatTextView transferBplusTabPay;

  @NonNull
  public final AppCompatTextView transferBplusTextGuide;

  /**
   * Private, so the only way to get an instance is through bind, after every field has been
   * checked non-null.
   */
  private DialogTransferBankPlusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView transferBplusCancel, @NonNull View transferBplusFakeStatusbar,
      @NonNull CircleImageView transferBplusFriendAvatar,
      @NonNull AppCompatTextView transferBplusFriendName, @NonNull EditText transferBplusInputAmount,
      @NonNull EditText transferBplusInputDesc, @NonNull LinearLayout transferBplusParent,
      @NonNull AppCompatTextView transferBplusReceivedText,
      @NonNull AppCompatImageView transferBplusSend, @NonNull AppCompatTextView transferBplusTabClaim,
      @NonNull AppCompatTextView transferBplusTabPay,
      @NonNull AppCompatTextView transferBplusTextGuide) {
    this.rootView = rootView;
    this.transferBplusCancel = transferBplusCancel;
    this.transferBplusFakeStatusbar = transferBplusFakeStatusbar;
    this.transferBplusFriendAvatar = transferBplusFriendAvatar;
    this.transferBplusFriendName = transferBplusFriendName;
    this.transferBplusInputAmount = transferBplusInputAmount;
    this.transferBplusInputDesc = transferBplusInputDesc;
    this.transferBplusParent = transferBplusParent;
    this.transferBplusReceivedText = transferBplusReceivedText;
    this.transferBplusSend = transferBplusSend;
    this.transferBplusTabClaim = transferBplusTabClaim;
    this.transferBplusTabPay = transferBplusTabPay;
    this.transferBplusTextGuide = transferBplusTextGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferBankPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build layout params from and drops
    // the root's layout_ attributes; the view is also left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferBankPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still create layout params
    // matching the parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_transfer_bank_plus, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same root that was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogTransferBankPlusBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break the throw below can name exactly
    // the view that was missing.
    int id;
    // Every break leaves this labeled block and skips the return, landing on the exception code;
    // only a full run of lookups reaches the constructor.
    missingId: {
      id = R.id.transfer_bplus_cancel;
      // findChildViewById searches the root's child views and returns null when no child has the
      // id; the generic result is cast to the declared type, so a view of another class raises
      // ClassCastException here.
      AppCompatTextView transferBplusCancel = ViewBindings.findChildViewById(rootView, id);
      if (transferBplusCancel == null) {
        break missingId;
      }

      id = R.id.transfer_bplus_fake_statusbar;
      View transferBplusFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (transferBplusFakeStatusbar == null) {
        break missingId;
      }

      id = R.id.transfer_bplus_friend_avatar;
      CircleImageView transferBplusFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (transferBplusFriendAvatar == null) {
        break missingId;
      }

      id = R.id.transfer_bplus_friend_name;
      AppCompatTextView transferBplusFriendName = ViewBindings.findChildViewById(rootView, id);
      if (transferBplusFriendName == null) {
        break missingId;
      }

      id = R.id.transfer_bplus_input_amount;
      EditText transferBplusInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferBplusInputAmount == null) {
        break missingId;
      }

      id = R.id.transfer_bplus_input_desc;
      EditText transferBplusInputDesc = ViewBindings.findChildViewById(rootView, id);
      if (transferBplusInputDesc == null) {
        break missingId;
      }

      id = R.id.transfer_bplus_parent;
      LinearLayout transferBplusParent = ViewBindings.findChildViewById(rootView, id);
      if (transferBplusParent == null) {
        break missingId;
      }

      id = R.id.transfer_bplus_received_text;
      AppCompatTextView transferBplusReceivedText = ViewBindings.findChildViewById(rootView, id);
      if (transferBplusReceivedText == null) {
        break missingId;
      }

      id = R.id.transfer_bplus_send;
      AppCompatImageView transferBplusSend = ViewBindings.findChildViewById(rootView, id);
      if (transferBplusSend == null) {
        break missingId;
      }

      id = R.id.transfer_bplus_tab_claim;
      AppCompatTextView transferBplusTabClaim = ViewBindings.findChildViewById(rootView, id);
      if (transferBplusTabClaim == null) {
        break missingId;
      }

      id = R.id.transfer_bplus_tab_pay;
      AppCompatTextView transferBplusTabPay = ViewBindings.findChildViewById(rootView, id);
      if (transferBplusTabPay == null) {
        break missingId;
      }

      id = R.id.transfer_bplus_text_guide;
      AppCompatTextView transferBplusTextGuide = ViewBindings.findChildViewById(rootView, id);
      if (transferBplusTextGuide == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new DialogTransferBankPlusBinding((LinearLayout) rootView, transferBplusCancel,
          transferBplusFakeStatusbar, transferBplusFriendAvatar, transferBplusFriendName,
          transferBplusInputAmount, transferBplusInputDesc, transferBplusParent,
          transferBplusReceivedText, transferBplusSend, transferBplusTabClaim, transferBplusTabPay,
          transferBplusTextGuide);
    }
    // Example: if cancel, fake_statusbar and friend_avatar are found but friend_name is not, id
    // still holds R.id.transfer_bplus_friend_name, and getResourceName turns it into the
    // package:id/transfer_bplus_friend_name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never need null checks on
    // the binding or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
