/*
 * Connects the views of its dialog layout to typed final fields: a CardView root, one button, one
 * image and six text views. Calls run in a fixed chain, from the one-argument inflate through the
 * three-argument inflate to bind, and bind is the only caller of the private constructor. bind
 * checks the eight children in field order and throws on the first one absent, so a returned
 * instance never holds a null view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogConnectMytelPayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final AppCompatImageView icMytelPay;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDataPackCashBack;

  @NonNull
  public final AppCompatTextView tvDataPackTitle;

  @NonNull
  public final AppCompatTextView tvOpenApp;

  @NonNull
  public final AppCompatTextView tvTopUpDiscount;

  @NonNull
  public final AppCompatTextView tvTopUpTitle;

  private DialogConnectMytelPayBinding(@NonNull CardView rootView, @NonNull AppCompatButton btn,
      @NonNull AppCompatImageView icMytelPay, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDataPackCashBack, @NonNull AppCompatTextView tvDataPackTitle,
      @NonNull AppCompatTextView tvOpenApp, @NonNull AppCompatTextView tvTopUpDiscount,
      @NonNull AppCompatTextView tvTopUpTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.icMytelPay = icMytelPay;
    this.tvContent = tvContent;
    this.tvDataPackCashBack = tvDataPackCashBack;
    this.tvDataPackTitle = tvDataPackTitle;
    this.tvOpenApp = tvOpenApp;
    this.tvTopUpDiscount = tvTopUpDiscount;
    this.tvTopUpTitle = tvTopUpTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectMytelPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params declared on the root in the layout file have nothing to be
    // resolved against, and the root is returned unattached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectMytelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_connect_mytel_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectMytelPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; id is
    // reassigned before every lookup so that, at the break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.icMytelPay;
      AppCompatImageView icMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (icMytelPay == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDataPackCashBack;
      AppCompatTextView tvDataPackCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPackCashBack == null) {
        break missingId;
      }

      id = R.id.tvDataPackTitle;
      AppCompatTextView tvDataPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPackTitle == null) {
        break missingId;
      }

      // Example: if btn through tvDataPackTitle are found but tvOpenApp is not, the break leaves
      // id equal to R.id.tvOpenApp, the five views already found are dropped, and the last two are
      // never searched for.
      id = R.id.tvOpenApp;
      AppCompatTextView tvOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenApp == null) {
        break missingId;
      }

      id = R.id.tvTopUpDiscount;
      AppCompatTextView tvTopUpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpDiscount == null) {
        break missingId;
      }

      id = R.id.tvTopUpTitle;
      AppCompatTextView tvTopUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpTitle == null) {
        break missingId;
      }

      // The cast is not checked beforehand, so a root that is not a CardView throws
      // ClassCastException here even after all eight lookups pass.
      return new DialogConnectMytelPayBinding((CardView) rootView, btn, icMytelPay, tvContent,
          tvDataPackCashBack, tvDataPackTitle, tvOpenApp, tvTopUpDiscount, tvTopUpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
