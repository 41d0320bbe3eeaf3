/*
 * Gives typed field access to the dialog_subscription_confirm layout, whose root is a CardView
 * holding a confirm button, a wallet image and four text views. The inflate overloads build the
 * view tree and defer to bind. bind finds each child by id in order and constructs the binding
 * only when all six are present; otherwise it throws, naming the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogSubscriptionConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleSubscription;

  /**
   * Private; bind is its only caller and passes it only views that were found.
   */
  private DialogSubscriptionConfirmBinding(@NonNull CardView rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivWallet, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvDescription, @NonNull TextView tvTitleSubscription) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivWallet = ivWallet;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvTitleSubscription = tvTitleSubscription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching is done separately below so that bind
    // receives the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_subscription_confirm, parent, false);
    // A true attachToParent requires a non-null parent, which is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, or the cast in the return statement throws ClassCastException
   * after all six lookups have passed.
   */
  @NonNull
  public static DialogSubscriptionConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleSubscription;
      TextView tvTitleSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubscription == null) {
        break missingId;
      }

      // Example: with all six ids present this cast runs; with tvCancel absent, the block exits at
      // the third check and tvContent onward are never searched.
      return new DialogSubscriptionConfirmBinding((CardView) rootView, btnConfirm, ivWallet,
          tvCancel, tvContent, tvDescription, tvTitleSubscription);
    }
    // id still names the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
