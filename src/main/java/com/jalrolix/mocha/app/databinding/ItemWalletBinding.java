/*
 * Binds the seven children of the item_wallet layout to final fields. inflate builds the layout,
 * optionally adds it to a parent, and passes its root to bind. bind resolves appCompatImageView
 * through viewLine in declaration order. It either returns a complete binding or throws a
 * NullPointerException carrying the resource name of the first id it could not find. The root must
 * be a ConstraintLayout, which getRoot returns.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatTextView txtBalance;

  @NonNull
  public final AppCompatTextView txtConnectWallet;

  @NonNull
  public final AppCompatTextView txtDefault;

  @NonNull
  public final AppCompatTextView txtPhone;

  /**
   * Typed as plain View, so any view class registered under viewLine is accepted without a
   * narrower type check.
   */
  @NonNull
  public final View viewLine;

  private ItemWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView imgCheck,
      @NonNull AppCompatTextView txtBalance, @NonNull AppCompatTextView txtConnectWallet,
      @NonNull AppCompatTextView txtDefault, @NonNull AppCompatTextView txtPhone,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.imgCheck = imgCheck;
    this.txtBalance = txtBalance;
    this.txtConnectWallet = txtConnectWallet;
    this.txtDefault = txtDefault;
    this.txtPhone = txtPhone;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so no layout params are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only for layout params; attachToRoot stays false so that bind
    // receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    // A true flag with a null parent would dereference null here, so callers pair the flag with a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the code after this block, where id still holds the failing id.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      AppCompatTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtConnectWallet;
      AppCompatTextView txtConnectWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectWallet == null) {
        break missingId;
      }

      id = R.id.txtDefault;
      AppCompatTextView txtDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtDefault == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all lookups passed.
      return new ItemWalletBinding((ConstraintLayout) rootView, appCompatImageView, imgCheck,
          txtBalance, txtConnectWallet, txtDefault, txtPhone, viewLine);
    }
    // Lookups run in declaration order, so if imgCheck and txtPhone are both missing, imgCheck is
    // the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
