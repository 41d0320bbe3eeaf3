/*
 * Wraps the dialog_remove_account_meter layout as a RelativeLayout root plus four
 * AppCompatTextView children in final fields. Each inflate overload inflates and then calls bind.
 * bind returns an instance only when all four ids resolve under the root; otherwise it throws.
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

public final class DialogRemoveAccountMeterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same class as the other three fields, so a view with any of these ids must be an
   * AppCompatTextView or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvMess;

  private DialogRemoveAccountMeterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvMess) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLabel = tvLabel;
    this.tvMess = tvMess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveAccountMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root has no parent params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveAccountMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that the returned view is always the layout root.
    View root = inflater.inflate(R.layout.dialog_remove_account_meter, parent, false);
    if (attachToParent) {
      // A null parent with the flag set throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveAccountMeterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Order is tvCancel, tvConfirm, tvLabel, tvMess. If tvConfirm and tvMess are both missing, the
    // exception names only tvConfirm.
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMess;
      AppCompatTextView tvMess = ViewBindings.findChildViewById(rootView, id);
      if (tvMess == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogRemoveAccountMeterBinding((RelativeLayout) rootView, tvCancel, tvConfirm,
          tvLabel, tvMess);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
