/*
 * Gives typed access to the create-account layout, whose root is a ConstraintLayout. Beside plain
 * views it holds one included layout, kept as its own LayoutInputPasswordBinding rather than as a
 * View. Both inflate methods end in bind, which resolves thirteen child ids in a fixed order. It
 * either builds the binding from all of them or throws for the first id it cannot resolve.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentCreateAccountBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText edtRePassword;

  @NonNull
  public final AppCompatEditText edtUsername;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icDelete;

  @NonNull
  public final AppCompatImageView icToggleShowRePass;

  @NonNull
  public final AppCompatImageView imageBottom;

  /**
   * Holds the binding of the included layout rather than the included view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutInputPasswordBinding layoutEnterPassword;

  @NonNull
  public final LinearLayoutCompat layoutEnterUserName;

  @NonNull
  public final LinearLayoutCompat layoutReEnterPassword;

  /**
   * Found by findChildViewById, which searches only below the root, so this is a different view
   * from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootViewContainer;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatEditText edtRePassword,
      @NonNull AppCompatEditText edtUsername, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icDelete, @NonNull AppCompatImageView icToggleShowRePass,
      @NonNull AppCompatImageView imageBottom,
      @NonNull LayoutInputPasswordBinding layoutEnterPassword,
      @NonNull LinearLayoutCompat layoutEnterUserName,
      @NonNull LinearLayoutCompat layoutReEnterPassword,
      @NonNull ConstraintLayout rootViewContainer, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtRePassword = edtRePassword;
    this.edtUsername = edtUsername;
    this.icBack = icBack;
    this.icDelete = icDelete;
    this.icToggleShowRePass = icToggleShowRePass;
    this.imageBottom = imageBottom;
    this.layoutEnterPassword = layoutEnterPassword;
    this.layoutEnterUserName = layoutEnterUserName;
    this.layoutReEnterPassword = layoutReEnterPassword;
    this.rootViewContainer = rootViewContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's root; with true it
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    // parent must be non-null on this path because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the id that failed. For example,
    // if edtUsername and icBack are both absent, the break happens at edtUsername and only that
    // name appears in the exception.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById finds nothing when the root is not a ViewGroup, so such a root fails on
      // this first id.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtRePassword;
      AppCompatEditText edtRePassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRePassword == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      AppCompatEditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icDelete;
      AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.icToggleShowRePass;
      AppCompatImageView icToggleShowRePass = ViewBindings.findChildViewById(rootView, id);
      if (icToggleShowRePass == null) {
        break missingId;
      }

      id = R.id.imageBottom;
      AppCompatImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.layoutEnterPassword;
      // Taken as a plain View because it is only handed on to the nested binding below.
      View layoutEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterPassword == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so anything its bind
      // throws surfaces before a missing later view would be reported.
      LayoutInputPasswordBinding binding_layoutEnterPassword = LayoutInputPasswordBinding.bind(layoutEnterPassword);

      id = R.id.layoutEnterUserName;
      LinearLayoutCompat layoutEnterUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterUserName == null) {
        break missingId;
      }

      id = R.id.layoutReEnterPassword;
      LinearLayoutCompat layoutReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutReEnterPassword == null) {
        break missingId;
      }

      id = R.id.rootViewContainer;
      ConstraintLayout rootViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootViewContainer == null) {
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

      // The root cast comes after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCreateAccountBinding((ConstraintLayout) rootView, btnContinue,
          edtRePassword, edtUsername, icBack, icDelete, icToggleShowRePass, imageBottom,
          binding_layoutEnterPassword, layoutEnterUserName, layoutReEnterPassword,
          rootViewContainer, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
