/*
 * Gives typed public fields for the dialog_terminal_account layout: a ConstraintLayout root
 * holding three text views used as buttons, a thumbnail image, three RelativeLayout rows and eight
 * more text views. Both inflate overloads build the tree and call bind. bind searches for fifteen
 * child ids one after another, keeping the current id so a failure can name it. It calls the
 * private constructor only once every lookup has succeeded. getRoot exposes the root with its
 * ConstraintLayout type, and every field is final and tied to the tree passed to bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogTerminalAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as an AppCompatTextView even though its name says button; the layout must put a view
   * assignable to this type at the id, as for btnReport and btnSendRequest.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnReport;

  @NonNull
  public final AppCompatTextView btnSendRequest;

  @NonNull
  public final AppCompatImageView ivThumb;

  /**
   * Each of the three row layouts is bound on its own; bind searches the whole tree, so it does
   * not check that a row's text views are its children.
   */
  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final RelativeLayout layoutPlan;

  @NonNull
  public final AppCompatTextView tvContentStopUse;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPlan;

  @NonNull
  public final AppCompatTextView tvTitleCustomerName;

  @NonNull
  public final AppCompatTextView tvTitlePhoneNumber;

  @NonNull
  public final AppCompatTextView tvTitlePlan;

  @NonNull
  public final AppCompatTextView tvTitleStopUse;

  /**
   * Private so that only bind, after fifteen successful lookups, can build an instance.
   */
  private DialogTerminalAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnReport,
      @NonNull AppCompatTextView btnSendRequest, @NonNull AppCompatImageView ivThumb,
      @NonNull RelativeLayout layoutName, @NonNull RelativeLayout layoutPhone,
      @NonNull RelativeLayout layoutPlan, @NonNull AppCompatTextView tvContentStopUse,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvPlan, @NonNull AppCompatTextView tvTitleCustomerName,
      @NonNull AppCompatTextView tvTitlePhoneNumber, @NonNull AppCompatTextView tvTitlePlan,
      @NonNull AppCompatTextView tvTitleStopUse) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReport = btnReport;
    this.btnSendRequest = btnSendRequest;
    this.ivThumb = ivThumb;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.layoutPlan = layoutPlan;
    this.tvContentStopUse = tvContentStopUse;
    this.tvCustomerName = tvCustomerName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlan = tvPlan;
    this.tvTitleCustomerName = tvTitleCustomerName;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
    this.tvTitlePlan = tvTitlePlan;
    this.tvTitleStopUse = tvTitleStopUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTerminalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTerminalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; the parent, when given, only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_terminal_account, parent, false);
    // Requires a non-null parent when attachToParent is true, since the parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so a view of another type at one of these ids fails with
   * ClassCastException at its assignment rather than returning null.
   */
  @NonNull
  public static DialogTerminalAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReport;
      AppCompatTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSendRequest;
      AppCompatTextView btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      // This id is snake_case, unlike its neighbours, so the R constant is iv_thumb while the
      // field is ivThumb.
      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutPlan;
      RelativeLayout layoutPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlan == null) {
        break missingId;
      }

      id = R.id.tvContentStopUse;
      AppCompatTextView tvContentStopUse = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStopUse == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      AppCompatTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvTitleCustomerName;
      AppCompatTextView tvTitleCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomerName == null) {
        break missingId;
      }

      id = R.id.tvTitlePhoneNumber;
      AppCompatTextView tvTitlePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitlePlan;
      AppCompatTextView tvTitlePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlan == null) {
        break missingId;
      }

      id = R.id.tvTitleStopUse;
      AppCompatTextView tvTitleStopUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStopUse == null) {
        break missingId;
      }

      // Reached only after fifteen non-null lookups; the ConstraintLayout cast on the root is the
      // last check and throws ClassCastException for any other root type.
      return new DialogTerminalAccountBinding((ConstraintLayout) rootView, btnCancel, btnReport,
          btnSendRequest, ivThumb, layoutName, layoutPhone, layoutPlan, tvContentStopUse,
          tvCustomerName, tvPhoneNumber, tvPlan, tvTitleCustomerName, tvTitlePhoneNumber,
          tvTitlePlan, tvTitleStopUse);
    }
    // Example: a layout without tvPlan passes ten lookups and fails on the eleventh with id equal
    // to R.id.tvPlan, so the message ends in id/tvPlan and the four title lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
