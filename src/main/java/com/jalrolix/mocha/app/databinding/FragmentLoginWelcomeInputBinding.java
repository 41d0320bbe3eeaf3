/*
 * Wraps the fragment_login_welcome_input layout and holds typed references to its root
 * ConstraintLayout and to eighteen views found by id beneath it. Both inflate overloads inflate
 * the layout and hand the result to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up each id in a fixed order and constructs the object only after every
 * lookup succeeds, so no public field of a returned instance is null. The first id that cannot be
 * found stops the lookups with an exception naming it. Once built, the object's fields never
 * change, and it keeps no other state.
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

public final class FragmentLoginWelcomeInputBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor from a lookup that bind has
   * already null-checked.
   */
  @NonNull
  public final LinearLayoutCompat btn4G;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final LinearLayoutCompat btnFaceBook;

  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final AppCompatImageView ic4G;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icCheckTerm;

  @NonNull
  public final AppCompatImageView icDelete;

  @NonNull
  public final AppCompatImageView icFacebook;

  @NonNull
  public final AppCompatImageView iconApp;

  @NonNull
  public final AppCompatImageView imageBottom;

  @NonNull
  public final LinearLayoutCompat layoutEnterPhone;

  /**
   * A second ConstraintLayout, found by its own id among the root's descendants; it is a different
   * object from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootViewContainer;

  @NonNull
  public final AppCompatTextView tvEnterNumber;

  @NonNull
  public final AppCompatTextView tvOption;

  @NonNull
  public final AppCompatTextView tvTermAndCondition;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind, after all eighteen lookups have succeeded.
   */
  private FragmentLoginWelcomeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btn4G, @NonNull AppCompatButton btnContinue,
      @NonNull LinearLayoutCompat btnFaceBook, @NonNull AppCompatEditText edtPhoneNumber,
      @NonNull AppCompatImageView ic4G, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icCheckTerm, @NonNull AppCompatImageView icDelete,
      @NonNull AppCompatImageView icFacebook, @NonNull AppCompatImageView iconApp,
      @NonNull AppCompatImageView imageBottom, @NonNull LinearLayoutCompat layoutEnterPhone,
      @NonNull ConstraintLayout rootViewContainer, @NonNull AppCompatTextView tvEnterNumber,
      @NonNull AppCompatTextView tvOption, @NonNull AppCompatTextView tvTermAndCondition,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btn4G = btn4G;
    this.btnContinue = btnContinue;
    this.btnFaceBook = btnFaceBook;
    this.edtPhoneNumber = edtPhoneNumber;
    this.ic4G = ic4G;
    this.icBack = icBack;
    this.icCheckTerm = icCheckTerm;
    this.icDelete = icDelete;
    this.icFacebook = icFacebook;
    this.iconApp = iconApp;
    this.imageBottom = imageBottom;
    this.layoutEnterPhone = layoutEnterPhone;
    this.rootViewContainer = rootViewContainer;
    this.tvEnterNumber = tvEnterNumber;
    this.tvOption = tvOption;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static FragmentLoginWelcomeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWelcomeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent only supplies layout params for the root.
    // Attaching happens by hand below, so bind is always given the inflated root rather than the
    // parent that attachToRoot true would return.
    View root = inflater.inflate(R.layout.fragment_login_welcome_input, parent, false);
    // With attachToParent true, parent must be non-null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the layout's ConstraintLayout root; any other type makes the cast at
   * construction throw ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentLoginWelcomeInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it holding the id of the view that came
      // back null. For example, if edtPhoneNumber is absent, id equals R.id.edtPhoneNumber when
      // the block is left.
      id = R.id.btn4G;
      LinearLayoutCompat btn4G = ViewBindings.findChildViewById(rootView, id);
      if (btn4G == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnFaceBook;
      LinearLayoutCompat btnFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceBook == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      AppCompatEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ic4G;
      AppCompatImageView ic4G = ViewBindings.findChildViewById(rootView, id);
      if (ic4G == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icCheckTerm;
      AppCompatImageView icCheckTerm = ViewBindings.findChildViewById(rootView, id);
      if (icCheckTerm == null) {
        break missingId;
      }

      id = R.id.icDelete;
      AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.icFacebook;
      AppCompatImageView icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      // The resource id is icon_app while the field is iconApp, so searching for the field name
      // will not find this lookup's id.
      id = R.id.icon_app;
      AppCompatImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.imageBottom;
      AppCompatImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.layoutEnterPhone;
      LinearLayoutCompat layoutEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterPhone == null) {
        break missingId;
      }

      id = R.id.rootViewContainer;
      ConstraintLayout rootViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootViewContainer == null) {
        break missingId;
      }

      id = R.id.tvEnterNumber;
      AppCompatTextView tvEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterNumber == null) {
        break missingId;
      }

      id = R.id.tvOption;
      AppCompatTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      AppCompatTextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached once all eighteen lookups have returned a view; the views that were looked up
      // earlier are passed in the same order as the constructor's parameters.
      return new FragmentLoginWelcomeInputBinding((ConstraintLayout) rootView, btn4G, btnContinue,
          btnFaceBook, edtPhoneNumber, ic4G, icBack, icCheckTerm, icDelete, icFacebook, iconApp,
          imageBottom, layoutEnterPhone, rootViewContainer, tvEnterNumber, tvOption,
          tvTermAndCondition, tvTitle, viewDivider);
    }
    // getResourceName maps the int id back to its package:type/name form. A missing tvOption, for
    // instance, gives the message "Missing required view with ID: <package>:id/tvOption". Views
    // later in the lookup order are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
