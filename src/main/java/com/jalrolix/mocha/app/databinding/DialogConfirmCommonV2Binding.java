/*
 * Binds the views of the dialog_confirm_common_v2 layout into one object that has a typed,
 * non-null field for each view. The root is a FrameLayout, and one of the bound children,
 * viewInfo, is itself a RelativeLayout container. Either inflate method, or a direct call on an
 * existing root, ends in bind. bind looks up twenty child ids in a fixed order and throws on the
 * first one that is missing. A returned binding therefore always has every field filled, including
 * the close and gift image views, the five numbered title and data pairs, and the edit field with
 * its related texts.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogConfirmCommonV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot as a FrameLayout instead of the plain View
   * that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is edtOtp while its id is edt_otp. The snake_case ids become camelCase field names,
   * and camelCase ids keep their spelling.
   */
  @NonNull
  public final AppCompatEditText edtOtp;

  /**
   * The two image views are typed as AppCompatImageView; if the layout element with that id has
   * another class, bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatImageView icCloseDialog;

  @NonNull
  public final AppCompatImageView icGift;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  /**
   * Fields are listed alphabetically, so tvDataFive precedes tvDataOne. The link between a
   * numbered title and its data view is only in the names; nothing here enforces it.
   */
  @NonNull
  public final AppCompatTextView tvDataFive;

  @NonNull
  public final AppCompatTextView tvDataFour;

  @NonNull
  public final AppCompatTextView tvDataOne;

  @NonNull
  public final AppCompatTextView tvDataThree;

  @NonNull
  public final AppCompatTextView tvDataTwo;

  @NonNull
  public final AppCompatTextView tvEnterOtp;

  @NonNull
  public final AppCompatTextView tvOtpWasSent;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  @NonNull
  public final AppCompatTextView tvTitleDialog;

  @NonNull
  public final AppCompatTextView tvTitleFive;

  @NonNull
  public final AppCompatTextView tvTitleFour;

  @NonNull
  public final AppCompatTextView tvTitleOne;

  @NonNull
  public final AppCompatTextView tvTitleThree;

  @NonNull
  public final AppCompatTextView tvTitleTwo;

  /**
   * Held as a RelativeLayout, so callers can change this container as a single view. Its lookup in
   * bind throws ClassCastException if the element with this id is a different class.
   */
  @NonNull
  public final RelativeLayout viewInfo;

  private DialogConfirmCommonV2Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtOtp, @NonNull AppCompatImageView icCloseDialog,
      @NonNull AppCompatImageView icGift, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvConfirm, @NonNull AppCompatTextView tvDataFive,
      @NonNull AppCompatTextView tvDataFour, @NonNull AppCompatTextView tvDataOne,
      @NonNull AppCompatTextView tvDataThree, @NonNull AppCompatTextView tvDataTwo,
      @NonNull AppCompatTextView tvEnterOtp, @NonNull AppCompatTextView tvOtpWasSent,
      @NonNull AppCompatTextView tvResendOtp, @NonNull AppCompatTextView tvTitleDialog,
      @NonNull AppCompatTextView tvTitleFive, @NonNull AppCompatTextView tvTitleFour,
      @NonNull AppCompatTextView tvTitleOne, @NonNull AppCompatTextView tvTitleThree,
      @NonNull AppCompatTextView tvTitleTwo, @NonNull RelativeLayout viewInfo) {
    this.rootView = rootView;
    this.edtOtp = edtOtp;
    this.icCloseDialog = icCloseDialog;
    this.icGift = icGift;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDataFive = tvDataFive;
    this.tvDataFour = tvDataFour;
    this.tvDataOne = tvDataOne;
    this.tvDataThree = tvDataThree;
    this.tvDataTwo = tvDataTwo;
    this.tvEnterOtp = tvEnterOtp;
    this.tvOtpWasSent = tvOtpWasSent;
    this.tvResendOtp = tvResendOtp;
    this.tvTitleDialog = tvTitleDialog;
    this.tvTitleFive = tvTitleFive;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCommonV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until whatever adds
    // it provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCommonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that fit
    // parent while keeping the view detached.
    View root = inflater.inflate(R.layout.dialog_confirm_common_v2, parent, false);
    // When attachToParent is true, parent has to be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required id is missing, the exception is thrown with root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCommonV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_otp;
      // findChildViewById searches the descendants of rootView, so an id that sits only on the
      // root itself would not be found here.
      AppCompatEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.icCloseDialog;
      AppCompatImageView icCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (icCloseDialog == null) {
        break missingId;
      }

      id = R.id.icGift;
      AppCompatImageView icGift = ViewBindings.findChildViewById(rootView, id);
      if (icGift == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDataFive;
      AppCompatTextView tvDataFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFive == null) {
        break missingId;
      }

      id = R.id.tvDataFour;
      AppCompatTextView tvDataFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFour == null) {
        break missingId;
      }

      id = R.id.tvDataOne;
      AppCompatTextView tvDataOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDataOne == null) {
        break missingId;
      }

      id = R.id.tvDataThree;
      AppCompatTextView tvDataThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDataThree == null) {
        break missingId;
      }

      id = R.id.tvDataTwo;
      AppCompatTextView tvDataTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTwo == null) {
        break missingId;
      }

      id = R.id.tv_enter_otp;
      AppCompatTextView tvEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtp == null) {
        break missingId;
      }

      id = R.id.tv_otp_was_sent;
      AppCompatTextView tvOtpWasSent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpWasSent == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      AppCompatTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      AppCompatTextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleFive;
      AppCompatTextView tvTitleFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFive == null) {
        break missingId;
      }

      id = R.id.tvTitleFour;
      AppCompatTextView tvTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFour == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      AppCompatTextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleThree;
      AppCompatTextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      AppCompatTextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      // The last lookup. viewInfo is found by id like any other child, even though it is a
      // container that may hold other views bound here.
      RelativeLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout; any other root type throws
      // ClassCastException at this cast.
      return new DialogConfirmCommonV2Binding((FrameLayout) rootView, edtOtp, icCloseDialog, icGift,
          tvCancel, tvConfirm, tvDataFive, tvDataFour, tvDataOne, tvDataThree, tvDataTwo, tvEnterOtp,
          tvOtpWasSent, tvResendOtp, tvTitleDialog, tvTitleFive, tvTitleFour, tvTitleOne, tvTitleThree,
          tvTitleTwo, viewInfo);
    }
    // Only a break reaches this line, with id left at the lookup that failed. For example, if
    // icGift and viewInfo are both missing, icGift is checked first, so the message names it in
    // the form package:id/icGift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
