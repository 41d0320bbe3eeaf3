/*
 * Binds the layout_content_login_welcome layout: inflate turns the layout into views, and bind
 * collects twelve child views by id, plus the root itself, into one object whose fields are fixed
 * for its lifetime. Lookups run in a set order, and the first missing id aborts the whole bind
 * with a NullPointerException, so a binding is never partly filled. The root ConstraintLayout is
 * exposed twice, as getRoot() and as viewContent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutContentLoginWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatImageView btnLoginFinger;

  @NonNull
  public final LinearLayout btnLoginGuest;

  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final AppCompatImageView icDelete;

  @NonNull
  public final LinearLayoutCompat layoutEnterPhone;

  @NonNull
  public final RecyclerView rvListPhone;

  @NonNull
  public final AppCompatTextView tvEnterPhone;

  @NonNull
  public final AppCompatTextView tvGuest;

  @NonNull
  public final AppCompatTextView tvOr;

  /**
   * This is the same object as rootView; bind assigns the cast root here instead of searching for
   * a child, so it is non-null for as long as the binding exists.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ConstraintLayout viewContinue;

  @NonNull
  public final View viewDivider;

  private LayoutContentLoginWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatImageView btnLoginFinger,
      @NonNull LinearLayout btnLoginGuest, @NonNull AppCompatEditText edtPhoneNumber,
      @NonNull AppCompatImageView icDelete, @NonNull LinearLayoutCompat layoutEnterPhone,
      @NonNull RecyclerView rvListPhone, @NonNull AppCompatTextView tvEnterPhone,
      @NonNull AppCompatTextView tvGuest, @NonNull AppCompatTextView tvOr,
      @NonNull ConstraintLayout viewContent, @NonNull ConstraintLayout viewContinue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLoginFinger = btnLoginFinger;
    this.btnLoginGuest = btnLoginGuest;
    this.edtPhoneNumber = edtPhoneNumber;
    this.icDelete = icDelete;
    this.layoutEnterPhone = layoutEnterPhone;
    this.rvListPhone = rvListPhone;
    this.tvEnterPhone = tvEnterPhone;
    this.tvGuest = tvGuest;
    this.tvOr = tvOr;
    this.viewContent = viewContent;
    this.viewContinue = viewContinue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is not attached here; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_content_login_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentLoginWelcomeBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing child view can be reported by name.
    int id;
    // Each step stores its id before the lookup. A null result breaks out of this block, skipping
    // the constructor call and landing on the error path with id still holding the failed lookup.
    // Later lookups are then never tried.
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnLoginFinger;
      AppCompatImageView btnLoginFinger = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFinger == null) {
        break missingId;
      }

      id = R.id.btnLoginGuest;
      // btnLoginGuest is declared as a LinearLayout. The view in the layout with this id must be
      // that type or a subclass, or the assignment from the generic lookup throws
      // ClassCastException.
      LinearLayout btnLoginGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGuest == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      AppCompatEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.icDelete;
      AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.layoutEnterPhone;
      LinearLayoutCompat layoutEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterPhone == null) {
        break missingId;
      }

      id = R.id.rvListPhone;
      RecyclerView rvListPhone = ViewBindings.findChildViewById(rootView, id);
      if (rvListPhone == null) {
        break missingId;
      }

      id = R.id.tvEnterPhone;
      AppCompatTextView tvEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhone == null) {
        break missingId;
      }

      id = R.id.tvGuest;
      AppCompatTextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tvOr;
      AppCompatTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // The root itself serves as viewContent, so no lookup happens and id is not updated here.
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout viewContent = (ConstraintLayout) rootView;

      id = R.id.viewContinue;
      ConstraintLayout viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Because viewDivider is typed as a plain View, any widget carrying this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as viewContent, so both fields refer
      // to the same view.
      return new LayoutContentLoginWelcomeBinding((ConstraintLayout) rootView, btnContinue,
          btnLoginFinger, btnLoginGuest, edtPhoneNumber, icDelete, layoutEnterPhone, rvListPhone,
          tvEnterPhone, tvGuest, tvOr, viewContent, viewContinue, viewDivider);
    }
    // getResourceName turns the int id into a "package:id/name" string; a missing tvOr, for
    // example, produces a message ending in "id/tvOr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
