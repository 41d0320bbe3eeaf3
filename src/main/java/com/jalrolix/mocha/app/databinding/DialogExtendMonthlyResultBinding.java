/*
 * Binds the dialog_extend_monthly_result layout, a CardView root with two image views, a single
 * RoundTextView btnOkay, a Guideline and three text views. The inflate overloads inflate the tree
 * and defer to bind, which resolves seven children in a fixed order, reuses the root as viewBox
 * and returns a fully populated binding or throws naming the first missing id. Fields are final
 * and assigned only in the private constructor.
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

public final class DialogExtendMonthlyResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final RoundTextView btnOkay;

  /**
   * Required like the visible children: if the layout lacks this guide, bind throws.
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
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final CardView viewBox;

  private DialogExtendMonthlyResultBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView15, @NonNull RoundTextView btnOkay,
      @NonNull Guideline guideline16, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatTextView tvTitle, @NonNull CardView viewBox) {
    this.rootView = rootView;
    this.appCompatImageView15 = appCompatImageView15;
    this.btnOkay = btnOkay;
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
    // Returns the CardView that bind received, which is also viewBox.
    return rootView;
  }

  @NonNull
  public static DialogExtendMonthlyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtendMonthlyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root; attaching by hand below
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_extend_monthly_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtendMonthlyResultBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: only the first miss is
      // named.
      id = R.id.appCompatImageView15;
      AppCompatImageView appCompatImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView15 == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      RoundTextView btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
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

      // Cast only after all seven lookups pass; a root that is not a CardView throws
      // ClassCastException here.
      CardView viewBox = (CardView) rootView;

      return new DialogExtendMonthlyResultBinding((CardView) rootView, appCompatImageView15, btnOkay,
          guideline16, imgClose, tvDesc, tvNote, tvTitle, viewBox);
    }
    // Example: with both btnOkay and tvNote absent, the search stops at btnOkay, so the message
    // names only the btnOkay resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
