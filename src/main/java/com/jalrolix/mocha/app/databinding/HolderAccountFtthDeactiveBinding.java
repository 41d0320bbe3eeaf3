/*
 * Wraps the inflated holder_account_ftth_deactive layout, a ConstraintLayout root, with direct
 * references to its type label, type container, divider, and text views for contact, deactivation,
 * name, phone number and request state. bind resolves the eight children in order and passes them
 * to the private constructor, and both inflate overloads end there.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderAccountFtthDeactiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a text view, while holder_account_ftth and holder_account_mobile bind an image view
   * under the same id. Logic shared across these bindings cannot treat icType as one type.
   */
  @NonNull
  public final AppCompatTextView icType;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvDeActive;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvRequested;

  private HolderAccountFtthDeactiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView icType, @NonNull ConstraintLayout layoutType, @NonNull View line,
      @NonNull AppCompatTextView tvContact, @NonNull AppCompatTextView tvDeActive,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvRequested) {
    this.rootView = rootView;
    this.icType = icType;
    this.layoutType = layoutType;
    this.line = line;
    this.tvContact = tvContact;
    this.tvDeActive = tvDeActive;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRequested = tvRequested;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAccountFtthDeactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAccountFtthDeactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_account_ftth_deactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view from holder_account_ftth_deactive. A holder_account_mobile root fails on the
   * first lookup: its icType is an AppCompatImageView, so the cast to AppCompatTextView throws
   * ClassCastException.
   */
  @NonNull
  public static HolderAccountFtthDeactiveBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error names the first absent view.
    int id;
    missingId: {
      id = R.id.icType;
      AppCompatTextView icType = ViewBindings.findChildViewById(rootView, id);
      if (icType == null) {
        break missingId;
      }

      id = R.id.layout_type;
      ConstraintLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvContact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // This layout mixes two id styles, tv_de_active and tv_requested alongside tvContact and
      // tvName. Each id must match the layout exactly, or the lookup returns null.
      id = R.id.tv_de_active;
      AppCompatTextView tvDeActive = ViewBindings.findChildViewById(rootView, id);
      if (tvDeActive == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_requested;
      AppCompatTextView tvRequested = ViewBindings.findChildViewById(rootView, id);
      if (tvRequested == null) {
        break missingId;
      }

      return new HolderAccountFtthDeactiveBinding((ConstraintLayout) rootView, icType, layoutType,
          line, tvContact, tvDeActive, tvName, tvPhoneNumber, tvRequested);
    }
    // id is the first id that came back null. With tvContact and tvRequested both absent, the
    // message names tvContact, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
