/*
 * Wraps the view tree inflated from R.layout.dialog_grand_success and exposes its ConstraintLayout
 * root and six child views as typed fields. Callers either use an inflate overload, which inflates
 * the layout and passes the result to bind, or call bind on a tree they already hold. bind looks
 * up every child by id and calls the private constructor only when all six are found, so every
 * field is non-null once an instance exists; otherwise it throws and names the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogGrandSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnThank;

  @NonNull
  public final View guildLine;

  @NonNull
  public final AppCompatImageView icSuccess;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private DialogGrandSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnThank, @NonNull View guildLine,
      @NonNull AppCompatImageView icSuccess, @NonNull AppCompatImageView imgTop,
      @NonNull AppCompatTextView tvContent, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnThank = btnThank;
    this.guildLine = guildLine;
    this.icSuccess = icSuccess;
    this.imgTop = imgTop;
    this.tvContent = tvContent;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrandSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrandSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent and bind gets the tree it expects. A given parent only supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_grand_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrandSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order and the first miss ends the block. If guildLine and imgTop were
    // both absent, id would still hold R.id.guildLine and only that name would be reported.
    missingId: {
      id = R.id.btnThank;
      AppCompatTextView btnThank = ViewBindings.findChildViewById(rootView, id);
      if (btnThank == null) {
        break missingId;
      }

      id = R.id.guildLine;
      View guildLine = ViewBindings.findChildViewById(rootView, id);
      if (guildLine == null) {
        break missingId;
      }

      id = R.id.icSuccess;
      AppCompatImageView icSuccess = ViewBindings.findChildViewById(rootView, id);
      if (icSuccess == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogGrandSuccessBinding((ConstraintLayout) rootView, btnThank, guildLine,
          icSuccess, imgTop, tvContent, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
