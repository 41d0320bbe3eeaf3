/*
 * Gives typed access to the second create-account layout, whose root is a CardView. bind resolves
 * nineteen child ids in a fixed order. It takes one more field, viewBox, straight from the root
 * instead of looking it up. Both inflate methods end in bind, which either builds the binding from
 * every view or throws for the first id it cannot find. A binding therefore always holds every
 * view, and rootView and viewBox refer to the same object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentCreateAccountV2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CardView; it is the same object as viewBox.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtRePassword;

  @NonNull
  public final AppCompatImageView icToggleShowPass;

  @NonNull
  public final AppCompatImageView icToggleShowRePass;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * The three ivValidate icons and the three tvValidate texts are separate fields, each looked up
   * on its own by id.
   */
  @NonNull
  public final AppCompatImageView ivValidateOne;

  @NonNull
  public final AppCompatImageView ivValidateThree;

  @NonNull
  public final AppCompatImageView ivValidateTwo;

  @NonNull
  public final LinearLayoutCompat layoutEnterPassword;

  @NonNull
  public final LinearLayoutCompat layoutReEnterPassword;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValidateOne;

  @NonNull
  public final AppCompatTextView tvValidateThree;

  @NonNull
  public final AppCompatTextView tvValidateTwo;

  /**
   * Set from the root itself in bind, not from a child lookup, because findChildViewById never
   * matches the root view.
   */
  @NonNull
  public final CardView viewBox;

  /**
   * The three viewValidate rows are looked up after viewBox, so they are checked last.
   */
  @NonNull
  public final LinearLayout viewValidate1;

  @NonNull
  public final LinearLayout viewValidate2;

  @NonNull
  public final LinearLayout viewValidate3;

  private FragmentCreateAccountV2Binding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatEditText edtRePassword, @NonNull AppCompatImageView icToggleShowPass,
      @NonNull AppCompatImageView icToggleShowRePass, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView ivValidateOne, @NonNull AppCompatImageView ivValidateThree,
      @NonNull AppCompatImageView ivValidateTwo,
      @NonNull LinearLayoutCompat layoutEnterPassword,
      @NonNull LinearLayoutCompat layoutReEnterPassword, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValidateOne,
      @NonNull AppCompatTextView tvValidateThree, @NonNull AppCompatTextView tvValidateTwo,
      @NonNull CardView viewBox, @NonNull LinearLayout viewValidate1,
      @NonNull LinearLayout viewValidate2, @NonNull LinearLayout viewValidate3) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtPassword = edtPassword;
    this.edtRePassword = edtRePassword;
    this.icToggleShowPass = icToggleShowPass;
    this.icToggleShowRePass = icToggleShowRePass;
    this.imgClose = imgClose;
    this.ivValidateOne = ivValidateOne;
    this.ivValidateThree = ivValidateThree;
    this.ivValidateTwo = ivValidateTwo;
    this.layoutEnterPassword = layoutEnterPassword;
    this.layoutReEnterPassword = layoutReEnterPassword;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvValidateOne = tvValidateOne;
    this.tvValidateThree = tvValidateThree;
    this.tvValidateTwo = tvValidateTwo;
    this.viewBox = viewBox;
    this.viewValidate1 = viewValidate1;
    this.viewValidate2 = viewValidate2;
    this.viewValidate3 = viewValidate3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the CardView root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the layout's own CardView root is returned. With
    // attaching the parent would be returned instead and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_create_account_v2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountV2Binding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so a break leaves id naming the missing view. The
    // lookups run in the order shown, not in One/Two/Three order: if ivValidateTwo and
    // ivValidateThree are both absent, ivValidateThree is checked first and is the one reported.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches only the root's descendants; a root that is not a ViewGroup
      // yields null here, so it fails on btnContinue.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtRePassword;
      AppCompatEditText edtRePassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRePassword == null) {
        break missingId;
      }

      id = R.id.icToggleShowPass;
      AppCompatImageView icToggleShowPass = ViewBindings.findChildViewById(rootView, id);
      if (icToggleShowPass == null) {
        break missingId;
      }

      id = R.id.icToggleShowRePass;
      AppCompatImageView icToggleShowRePass = ViewBindings.findChildViewById(rootView, id);
      if (icToggleShowRePass == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivValidateOne;
      AppCompatImageView ivValidateOne = ViewBindings.findChildViewById(rootView, id);
      if (ivValidateOne == null) {
        break missingId;
      }

      id = R.id.ivValidateThree;
      AppCompatImageView ivValidateThree = ViewBindings.findChildViewById(rootView, id);
      if (ivValidateThree == null) {
        break missingId;
      }

      id = R.id.ivValidateTwo;
      AppCompatImageView ivValidateTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivValidateTwo == null) {
        break missingId;
      }

      id = R.id.layoutEnterPassword;
      LinearLayoutCompat layoutEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterPassword == null) {
        break missingId;
      }

      id = R.id.layoutReEnterPassword;
      LinearLayoutCompat layoutReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutReEnterPassword == null) {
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

      id = R.id.tvValidateOne;
      AppCompatTextView tvValidateOne = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateOne == null) {
        break missingId;
      }

      id = R.id.tvValidateThree;
      AppCompatTextView tvValidateThree = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateThree == null) {
        break missingId;
      }

      id = R.id.tvValidateTwo;
      AppCompatTextView tvValidateTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateTwo == null) {
        break missingId;
      }

      // This cast runs partway through the lookups. A root that is a ViewGroup but not a CardView
      // passes the earlier lookups and then throws ClassCastException here, before the
      // viewValidate rows are checked.
      CardView viewBox = (CardView) rootView;

      id = R.id.viewValidate1;
      LinearLayout viewValidate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewValidate1 == null) {
        break missingId;
      }

      id = R.id.viewValidate2;
      LinearLayout viewValidate2 = ViewBindings.findChildViewById(rootView, id);
      if (viewValidate2 == null) {
        break missingId;
      }

      id = R.id.viewValidate3;
      LinearLayout viewValidate3 = ViewBindings.findChildViewById(rootView, id);
      if (viewValidate3 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so the binding holds the same CardView in two fields.
      return new FragmentCreateAccountV2Binding((CardView) rootView, btnContinue, edtPassword,
          edtRePassword, icToggleShowPass, icToggleShowRePass, imgClose, ivValidateOne,
          ivValidateThree, ivValidateTwo, layoutEnterPassword, layoutReEnterPassword, tvDescription,
          tvTitle, tvValidateOne, tvValidateThree, tvValidateTwo, viewBox, viewValidate1,
          viewValidate2, viewValidate3);
    }
    // The id still held from the failed step is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
