/*
 * Binds the dialog_extend_monthly layout, whose CardView root holds two image views, a btnCancel
 * text view, a RoundTextView btnConfirm, a Guideline and three text views. Both inflate overloads
 * inflate the tree and pass its root to bind. bind checks the eight children in a fixed order,
 * then reuses the root as viewBox, and constructs the binding only when every lookup succeeded;
 * otherwise it throws naming the first id that was not found.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogExtendMonthlyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final RoundTextView btnConfirm;

  /**
   * A layout guide, yet bind treats it as required like any visible child: removing it from the
   * layout makes every bind call throw.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Same object as rootView, taken from the root instead of a child lookup.
   */
  @NonNull
  public final CardView viewBox;

  private DialogExtendMonthlyBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView15, @NonNull AppCompatTextView btnCancel,
      @NonNull RoundTextView btnConfirm, @NonNull Guideline guideline16,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvTitle,
      @NonNull CardView viewBox) {
    this.rootView = rootView;
    this.appCompatImageView15 = appCompatImageView15;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.guideline16 = guideline16;
    this.imgClose = imgClose;
    this.tvDesc = tvDesc;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.viewBox = viewBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtendMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtendMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root itself; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_extend_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtendMonthlyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Eight lookups run in this order; a null result skips the rest and leaves id on the missing
      // view.
      id = R.id.appCompatImageView15;
      AppCompatImageView appCompatImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView15 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a CardView fails here with
      // ClassCastException, after all eight children were found.
      CardView viewBox = (CardView) rootView;

      return new DialogExtendMonthlyBinding((CardView) rootView, appCompatImageView15, btnCancel,
          btnConfirm, guideline16, imgClose, tvDesc, tvNote, tvTitle, viewBox);
    }
    // Example: if guideline16 is absent while appCompatImageView15, btnCancel and btnConfirm
    // exist, id holds R.id.guideline16 and the remaining four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
