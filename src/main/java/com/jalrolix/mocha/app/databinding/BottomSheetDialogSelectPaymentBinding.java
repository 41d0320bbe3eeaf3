/*
 * Turns the bottom_sheet_dialog_select_payment layout into typed references for two payment
 * options (each with a container, radio button, title and icon view), a discount text, and cancel
 * and confirm buttons. Both inflate methods inflate the layout, optionally add the root to a
 * parent, and hand it to bind. bind resolves eleven child ids in a fixed order and either
 * constructs the binding or throws NullPointerException naming the first id it could not find. The
 * instance keeps no state beyond these references and the FrameLayout root returned by getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class BottomSheetDialogSelectPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imgMytelPay;

  /**
   * The code types this field as an AppCompatTextView, not an image view. Content for it is set as
   * text, and bind fails with ClassCastException if the layout puts another view class at this id.
   */
  @NonNull
  public final AppCompatTextView imgOriginPay;

  /**
   * This class only holds rdMytelPay and rdOriginPay. Nothing here links their checked states, so
   * any exclusive choice between them has to be handled by whoever uses the binding.
   */
  @NonNull
  public final RadioButton rdMytelPay;

  @NonNull
  public final RadioButton rdOriginPay;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvTitleMytelPay;

  @NonNull
  public final AppCompatTextView tvTitleOriginPay;

  @NonNull
  public final ConstraintLayout viewMytelPay;

  @NonNull
  public final ConstraintLayout viewOriginPay;

  private BottomSheetDialogSelectPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatImageView imgMytelPay, @NonNull AppCompatTextView imgOriginPay,
      @NonNull RadioButton rdMytelPay, @NonNull RadioButton rdOriginPay,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvTitleMytelPay,
      @NonNull AppCompatTextView tvTitleOriginPay, @NonNull ConstraintLayout viewMytelPay,
      @NonNull ConstraintLayout viewOriginPay) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgMytelPay = imgMytelPay;
    this.imgOriginPay = imgOriginPay;
    this.rdMytelPay = rdMytelPay;
    this.rdOriginPay = rdOriginPay;
    this.tvDiscount = tvDiscount;
    this.tvTitleMytelPay = tvTitleMytelPay;
    this.tvTitleOriginPay = tvTitleOriginPay;
    this.viewMytelPay = viewMytelPay;
    this.viewOriginPay = viewOriginPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without LayoutParams from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's LayoutParams here. Adding the root is done by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_select_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogSelectPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgMytelPay;
      AppCompatImageView imgMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (imgMytelPay == null) {
        break missingId;
      }

      id = R.id.imgOriginPay;
      // The lookup is typed by the variable, so a view at R.id.imgOriginPay that is not an
      // AppCompatTextView raises ClassCastException rather than the missing-view error.
      AppCompatTextView imgOriginPay = ViewBindings.findChildViewById(rootView, id);
      if (imgOriginPay == null) {
        break missingId;
      }

      id = R.id.rdMytelPay;
      RadioButton rdMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (rdMytelPay == null) {
        break missingId;
      }

      id = R.id.rdOriginPay;
      RadioButton rdOriginPay = ViewBindings.findChildViewById(rootView, id);
      if (rdOriginPay == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvTitleMytelPay;
      AppCompatTextView tvTitleMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMytelPay == null) {
        break missingId;
      }

      id = R.id.tvTitleOriginPay;
      AppCompatTextView tvTitleOriginPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOriginPay == null) {
        break missingId;
      }

      id = R.id.viewMytelPay;
      ConstraintLayout viewMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (viewMytelPay == null) {
        break missingId;
      }

      id = R.id.viewOriginPay;
      ConstraintLayout viewOriginPay = ViewBindings.findChildViewById(rootView, id);
      if (viewOriginPay == null) {
        break missingId;
      }

      // Reached only with all eleven views non-null. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new BottomSheetDialogSelectPaymentBinding((FrameLayout) rootView, btnCancel,
          btnConfirm, imgMytelPay, imgOriginPay, rdMytelPay, rdOriginPay, tvDiscount,
          tvTitleMytelPay, tvTitleOriginPay, viewMytelPay, viewOriginPay);
    }
    // Example: if btnCancel and btnConfirm exist but imgMytelPay does not, id is R.id.imgMytelPay
    // and the message ends in id/imgMytelPay. Later missing ids are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
