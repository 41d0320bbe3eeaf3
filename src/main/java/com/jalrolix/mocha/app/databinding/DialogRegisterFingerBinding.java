/*
 * Gives typed access to the dialog_register_finger layout: a CardView root, one image view, three
 * text views and a button. Callers either inflate through this class or pass an existing root to
 * bind. bind resolves all five children before it builds the object, so every field is set and
 * non-null once construction succeeds.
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

public final class DialogRegisterFingerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatButton btnEnableFinger;

  @NonNull
  public final AppCompatTextView txtCancel;

  /**
   * Reached only from bind, after all five lookups have returned a view.
   */
  private DialogRegisterFingerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView6,
      @NonNull AppCompatButton btnEnableFinger, @NonNull AppCompatTextView txtCancel) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView6 = appCompatTextView6;
    this.btnEnableFinger = btnEnableFinger;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterFingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the CardView has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root. Attaching afterwards keeps
    // the returned view as the CardView rather than the parent.
    View root = inflater.inflate(R.layout.dialog_register_finger, parent, false);
    if (attachToParent) {
      // A true flag combined with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterFingerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups follow field order. Each result is cast to its declared type when assigned, so a
    // view with the right id but the wrong class throws ClassCastException. A missing view breaks
    // out with its id.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.btnEnableFinger;
      AppCompatButton btnEnableFinger = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableFinger == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CardView.
      return new DialogRegisterFingerBinding((CardView) rootView, appCompatImageView,
          appCompatTextView4, appCompatTextView6, btnEnableFinger, txtCancel);
    }
    // Runs only after a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
