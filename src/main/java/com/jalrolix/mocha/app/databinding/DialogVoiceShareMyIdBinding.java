/*
 * Inflates or wraps one layout resource and exposes eleven of its child views as final fields
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up every child by
 * id beneath the root and builds the instance only when all are found, so a constructed binding
 * never holds a null field. The fields are final, so one binding refers to one view tree for its
 * whole life, and getRoot hands back that tree's root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogVoiceShareMyIdBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so this is always the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancelVoice;

  @NonNull
  public final AppCompatTextView btnConfirmVoice;

  /**
   * The only editable view in this binding; every other child field is a text view or a
   * LinearLayout container.
   */
  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnOtp;

  @NonNull
  public final AppCompatTextView tvCurrentSecondOTP;

  @NonNull
  public final AppCompatTextView tvReceiver;

  @NonNull
  public final AppCompatTextView tvSender;

  @NonNull
  public final AppCompatTextView tvShareAmount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTransaction;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private DialogVoiceShareMyIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancelVoice, @NonNull AppCompatTextView btnConfirmVoice,
      @NonNull AppCompatEditText edtOtp, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnOtp, @NonNull AppCompatTextView tvCurrentSecondOTP,
      @NonNull AppCompatTextView tvReceiver, @NonNull AppCompatTextView tvSender,
      @NonNull AppCompatTextView tvShareAmount, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTransaction) {
    this.rootView = rootView;
    this.btnCancelVoice = btnCancelVoice;
    this.btnConfirmVoice = btnConfirmVoice;
    this.edtOtp = edtOtp;
    this.lnContent = lnContent;
    this.lnOtp = lnOtp;
    this.tvCurrentSecondOTP = tvCurrentSecondOTP;
    this.tvReceiver = tvReceiver;
    this.tvSender = tvSender;
    this.tvShareAmount = tvShareAmount;
    this.tvTitle = tvTitle;
    this.tvTransaction = tvTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceShareMyIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML are not resolved
    // against any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceShareMyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is always left false here and done by hand below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.dialog_voice_share_my_id, parent, false);
    // A true flag with a null parent fails on addView, so a caller asking to attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceShareMyIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; if, for example, both edtOtp and tvTitle are absent, edtOtp is
    // checked first, so its id is the one reported.
    missingId: {
      id = R.id.btnCancelVoice;
      AppCompatTextView btnCancelVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelVoice == null) {
        break missingId;
      }

      id = R.id.btnConfirmVoice;
      AppCompatTextView btnConfirmVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmVoice == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      AppCompatEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnOtp;
      LinearLayout lnOtp = ViewBindings.findChildViewById(rootView, id);
      if (lnOtp == null) {
        break missingId;
      }

      id = R.id.tvCurrentSecondOTP;
      AppCompatTextView tvCurrentSecondOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSecondOTP == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      AppCompatTextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvSender;
      AppCompatTextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvShareAmount;
      AppCompatTextView tvShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      AppCompatTextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view message.
      return new DialogVoiceShareMyIdBinding((ConstraintLayout) rootView, btnCancelVoice,
          btnConfirmVoice, edtOtp, lnContent, lnOtp, tvCurrentSecondOTP, tvReceiver, tvSender,
          tvShareAmount, tvTitle, tvTransaction);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
