/*
 * Binds the fragment_request_register layout: a back icon, a title and description, and three
 * LinearLayoutCompat button rows. inflate always calls bind, which finds all six required children
 * by id and throws on the first one that is missing. bind then wraps them with the
 * CoordinatorLayout root in a holder whose fields never change.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Every public field is final and non-null; an instance exists only after bind has found each
 * view.
 */
public final class FragmentRequestRegisterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnCreateAccount;

  @NonNull
  public final LinearLayoutCompat btnLinkToMyID;

  @NonNull
  public final LinearLayoutCompat btnSignUpWithFaceBook;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentRequestRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat btnCreateAccount, @NonNull LinearLayoutCompat btnLinkToMyID,
      @NonNull LinearLayoutCompat btnSignUpWithFaceBook, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnLinkToMyID = btnLinkToMyID;
    this.btnSignUpWithFaceBook = btnSignUpWithFaceBook;
    this.icBack = icBack;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs. A
    // true attachToParent then adds the root to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_request_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated
    int id;
    // Each lookup sets id first, so a break carries the failing id out of this block to the throw
    // below.
    missingId: {
      id = R.id.btnCreateAccount;
      // Only the children of rootView are searched. The found view must be a LinearLayoutCompat,
      // or the assignment throws ClassCastException.
      LinearLayoutCompat btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnLinkToMyID;
      LinearLayoutCompat btnLinkToMyID = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkToMyID == null) {
        break missingId;
      }

      id = R.id.btnSignUpWithFaceBook;
      LinearLayoutCompat btnSignUpWithFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpWithFaceBook == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all six views are found; the root must itself be a CoordinatorLayout for this
      // cast to succeed.
      return new FragmentRequestRegisterBinding((CoordinatorLayout) rootView, btnCreateAccount,
          btnLinkToMyID, btnSignUpWithFaceBook, icBack, tvDescription, tvTitle);
    }
    // For example, if icBack and tvTitle are both absent, the message names icBack, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
