/*
 * Builds the typed view holder for the fragment_confirm_validate layout, whose root is a
 * NestedScrollView. inflate creates the tree and hands its root to bind. bind looks up seventeen
 * required children directly by id. None of them is an include with its own binding, so every
 * field is a plain widget reference. The first id not found ends binding with a
 * NullPointerException that carries that id's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentConfirmValidateBinding implements ViewBinding {
  /**
   * Root given to bind, cast to NestedScrollView when the instance is built and returned by
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RoundTextView btnTryAgain;

  @NonNull
  public final AppCompatEditText editPaperNumber;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatImageView icDropDown;

  /**
   * imgBack and imgFront share the RoundedImageView type, so passing them in the wrong order to
   * the constructor would still compile; bind passes them in field order.
   */
  @NonNull
  public final RoundedImageView imgBack;

  @NonNull
  public final RoundedImageView imgFront;

  @NonNull
  public final AppCompatSpinner spinnerPaperType;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvMatchingLevel;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvPaperNumberTitle;

  @NonNull
  public final AppCompatTextView tvPaperTypeTitle;

  @NonNull
  public final AppCompatTextView tvTitleConfirm;

  @NonNull
  public final AppCompatTextView tvValuePaperType;

  @NonNull
  public final ConstraintLayout viewInformation;

  /**
   * Private; only bind calls it, after all seventeen lookups have succeeded, so every argument is
   * non-null and each field is set once.
   */
  private FragmentConfirmValidateBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundTextView btnConfirm, @NonNull AppCompatTextView btnSave,
      @NonNull RoundTextView btnTryAgain, @NonNull AppCompatEditText editPaperNumber,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatImageView icDropDown,
      @NonNull RoundedImageView imgBack, @NonNull RoundedImageView imgFront,
      @NonNull AppCompatSpinner spinnerPaperType, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvMatchingLevel, @NonNull AppCompatTextView tvNameTitle,
      @NonNull AppCompatTextView tvPaperNumberTitle, @NonNull AppCompatTextView tvPaperTypeTitle,
      @NonNull AppCompatTextView tvTitleConfirm, @NonNull AppCompatTextView tvValuePaperType,
      @NonNull ConstraintLayout viewInformation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSave = btnSave;
    this.btnTryAgain = btnTryAgain;
    this.editPaperNumber = editPaperNumber;
    this.edtName = edtName;
    this.icDropDown = icDropDown;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.spinnerPaperType = spinnerPaperType;
    this.tvEdit = tvEdit;
    this.tvMatchingLevel = tvMatchingLevel;
    this.tvNameTitle = tvNameTitle;
    this.tvPaperNumberTitle = tvPaperNumberTitle;
    this.tvPaperTypeTitle = tvPaperTypeTitle;
    this.tvTitleConfirm = tvTitleConfirm;
    this.tvValuePaperType = tvValuePaperType;
    this.viewInformation = viewInformation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params; callers placing it in a
    // ViewGroup should pass the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root. Passing the parent still lets
    // layout params be built for that root.
    View root = inflater.inflate(R.layout.fragment_confirm_validate, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so the parent must be supplied whenever
      // attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmValidateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // The lookups run in the fixed order below, so when several ids are absent only the first one
    // in this order is reported. Once that one is present, the next absent id is reported on a
    // later call.
    missingId: {
      // Storing the id before each lookup keeps it matched to the view being checked; if only
      // viewInformation were absent, all sixteen earlier lookups pass and id is
      // R.id.viewInformation at the throw.
      id = R.id.btnConfirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      RoundTextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.editPaperNumber;
      AppCompatEditText editPaperNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPaperNumber == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.icDropDown;
      AppCompatImageView icDropDown = ViewBindings.findChildViewById(rootView, id);
      if (icDropDown == null) {
        break missingId;
      }

      id = R.id.imgBack;
      RoundedImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFront;
      RoundedImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.spinnerPaperType;
      // Typed as AppCompatSpinner; findChildViewById casts to the declared type, so a view of
      // another type under this id fails with ClassCastException rather than this method's
      // missing-view message.
      AppCompatSpinner spinnerPaperType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaperType == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvMatchingLevel;
      AppCompatTextView tvMatchingLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingLevel == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPaperNumberTitle;
      AppCompatTextView tvPaperNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPaperTypeTitle;
      AppCompatTextView tvPaperTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirm;
      AppCompatTextView tvTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirm == null) {
        break missingId;
      }

      id = R.id.tvValuePaperType;
      AppCompatTextView tvValuePaperType = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePaperType == null) {
        break missingId;
      }

      id = R.id.viewInformation;
      ConstraintLayout viewInformation = ViewBindings.findChildViewById(rootView, id);
      if (viewInformation == null) {
        break missingId;
      }

      // Reached only when no break happened. The root cast here fails with ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new FragmentConfirmValidateBinding((NestedScrollView) rootView, btnConfirm, btnSave,
          btnTryAgain, editPaperNumber, edtName, icDropDown, imgBack, imgFront, spinnerPaperType,
          tvEdit, tvMatchingLevel, tvNameTitle, tvPaperNumberTitle, tvPaperTypeTitle, tvTitleConfirm,
          tvValuePaperType, viewInformation);
    }
    // Turns the numeric id left by the failed step into its package:id/entry name, so the message
    // points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
