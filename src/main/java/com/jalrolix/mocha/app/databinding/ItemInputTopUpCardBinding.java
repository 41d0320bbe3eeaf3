/*
 * Binds the item_input_top_up_card layout, exposing an AppCompatEditText, a Guideline, two
 * AppCompatTextViews named ivClose and ivQrCode, and a status text view. The Guideline is bound
 * like any other child and must be present. inflate produces the view tree and bind fills the
 * fields by id lookup, so every binding built here has all five references set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemInputTopUpCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtInputSerial;

  /**
   * A Guideline is a zero-size helper view of ConstraintLayout, yet it still has an id, so it is
   * found and bound like the other children.
   */
  @NonNull
  public final Guideline guideline80;

  /**
   * Though named like an image view, this field and ivQrCode are typed as AppCompatTextView, and
   * the lookup in bind uses that type.
   */
  @NonNull
  public final AppCompatTextView ivClose;

  @NonNull
  public final AppCompatTextView ivQrCode;

  @NonNull
  public final AppCompatTextView tvStatusCard;

  private ItemInputTopUpCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtInputSerial, @NonNull Guideline guideline80,
      @NonNull AppCompatTextView ivClose, @NonNull AppCompatTextView ivQrCode,
      @NonNull AppCompatTextView tvStatusCard) {
    this.rootView = rootView;
    this.edtInputSerial = edtInputSerial;
    this.guideline80 = guideline80;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvStatusCard = tvStatusCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputTopUpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputTopUpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToParent controls the single addView
    // below.
    View root = inflater.inflate(R.layout.item_input_top_up_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputTopUpCardBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in declaration order. A missing view at any step breaks out of the
    // block with id set to that step, and the code below turns it into the exception message.
    missingId: {
      id = R.id.edtInputSerial;
      AppCompatEditText edtInputSerial = ViewBindings.findChildViewById(rootView, id);
      if (edtInputSerial == null) {
        break missingId;
      }

      // The lookup's declared type is Guideline, so the view with this id must be a Guideline for
      // the assignment to hold.
      id = R.id.guideline80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatTextView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvStatusCard;
      AppCompatTextView tvStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCard == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new ItemInputTopUpCardBinding((ConstraintLayout) rootView, edtInputSerial, guideline80,
          ivClose, ivQrCode, tvStatusCard);
    }
    // Reached only through a break, at which point id holds the resource id of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
