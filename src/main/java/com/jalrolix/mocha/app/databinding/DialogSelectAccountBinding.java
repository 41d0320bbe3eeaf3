/*
 * Holds typed, final references to the three image views and four text views of the
 * dialog_select_account layout. inflate builds the layout and passes its root to bind, which can
 * also take a root inflated elsewhere. bind looks up seven children in a fixed order and
 * constructs the object only when all are present. Otherwise the first absent one is named in a
 * NullPointerException.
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

public final class DialogSelectAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFtth;

  @NonNull
  public final AppCompatImageView ivMobile;

  @NonNull
  public final AppCompatImageView ivMytelPay;

  @NonNull
  public final AppCompatTextView tvFtth;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvMytelPay;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller and runs it only after every lookup has returned a view.
   */
  private DialogSelectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFtth, @NonNull AppCompatImageView ivMobile,
      @NonNull AppCompatImageView ivMytelPay, @NonNull AppCompatTextView tvFtth,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvMytelPay,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivFtth = ivFtth;
    this.ivMobile = ivMobile;
    this.ivMytelPay = ivMytelPay;
    this.tvFtth = tvFtth;
    this.tvMobile = tvMobile;
    this.tvMytelPay = tvMytelPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false, so the layout's root is returned. When asked, addView
    // below attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Each null lookup breaks out of this labeled block, so the lines after it run only when a
    // required view is missing.
    missingId: {
      id = R.id.iv_ftth;
      // The result is cast to the declared type on assignment. A view of another type under this
      // ID throws ClassCastException rather than being reported as missing.
      AppCompatImageView ivFtth = ViewBindings.findChildViewById(rootView, id);
      if (ivFtth == null) {
        break missingId;
      }

      id = R.id.iv_mobile;
      AppCompatImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.iv_mytel_pay;
      AppCompatImageView ivMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (ivMytelPay == null) {
        break missingId;
      }

      id = R.id.tv_ftth;
      AppCompatTextView tvFtth = ViewBindings.findChildViewById(rootView, id);
      if (tvFtth == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mytel_pay;
      AppCompatTextView tvMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMytelPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups, so a missing
      // child is reported before a root of the wrong type fails.
      return new DialogSelectAccountBinding((ConstraintLayout) rootView, ivFtth, ivMobile,
          ivMytelPay, tvFtth, tvMobile, tvMytelPay, tvTitle);
    }
    // For example, when only tv_mobile is absent, id is R.id.tv_mobile at this point and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
