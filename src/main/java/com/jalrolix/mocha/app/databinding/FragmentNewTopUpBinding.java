/*
 * Wraps the fragment_new_top_up layout in one object that holds a typed, final reference to each
 * required child view, so callers never look views up themselves. The one-argument inflate passes
 * no parent to the three-argument inflate, which inflates the layout and hands its root to bind.
 * Code that already has the inflated view can call bind directly. bind looks up the children in a
 * fixed order and then either builds the object through the private constructor or throws an
 * exception naming the first ID it could not find. A built object keeps no other state, and its
 * fields never change.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * An instance exists only after bind has found all 24 children, because the constructor is private
 * and bind is its only caller, so no field here is ever null.
 */
public final class FragmentNewTopUpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout entry must be a RoundTextView or a subclass of it; any other class fails with a
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RoundTextView btnProcess;

  /**
   * edtAmount and edtPhone share the type AppCompatEditText, so only their IDs in bind tell them
   * apart.
   */
  @NonNull
  public final AppCompatEditText edtAmount;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icClear;

  @NonNull
  public final AppCompatImageView icClearTwo;

  @NonNull
  public final AppCompatImageView icContact;

  @NonNull
  public final AppCompatImageView icValidate;

  @NonNull
  public final AppCompatImageView imgMytel;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvBeneficiaryPhone;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFive;

  @NonNull
  public final AppCompatTextView tvFour;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvSix;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  @NonNull
  public final AppCompatTextView tvTwo;

  /**
   * Held as the ConstraintLayout container only; views inside it are reachable here only if they
   * have their own fields.
   */
  @NonNull
  public final ConstraintLayout viewDiscount;

  /**
   * The three divider fields are plain View, so code that needs more than View methods must cast
   * them.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Reached only from bind, with every argument already checked for null; the argument order must
   * match the single call in bind exactly, because several neighbouring parameters share a type
   * and a swap would still compile.
   */
  private FragmentNewTopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnProcess, @NonNull AppCompatEditText edtAmount,
      @NonNull AppCompatEditText edtPhone, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icClear, @NonNull AppCompatImageView icClearTwo,
      @NonNull AppCompatImageView icContact, @NonNull AppCompatImageView icValidate,
      @NonNull AppCompatImageView imgMytel, @NonNull FrameLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvBeneficiaryPhone,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvFive,
      @NonNull AppCompatTextView tvFour, @NonNull AppCompatTextView tvOne,
      @NonNull AppCompatTextView tvSix, @NonNull AppCompatTextView tvThree,
      @NonNull AppCompatTextView tvTitleToolbar, @NonNull AppCompatTextView tvTwo,
      @NonNull ConstraintLayout viewDiscount, @NonNull View viewDivider, @NonNull View viewDivider2,
      @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.btnProcess = btnProcess;
    this.edtAmount = edtAmount;
    this.edtPhone = edtPhone;
    this.icBack = icBack;
    this.icClear = icClear;
    this.icClearTwo = icClearTwo;
    this.icContact = icContact;
    this.icValidate = icValidate;
    this.imgMytel = imgMytel;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.tvBeneficiaryPhone = tvBeneficiaryPhone;
    this.tvDescription = tvDescription;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTwo = tvTwo;
    this.viewDiscount = viewDiscount;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * The narrower return type lets callers use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container.
   */
  @NonNull
  public static FragmentNewTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since the parent's addView is
   * called on it.
   */
  @NonNull
  public static FragmentNewTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attaching
    // is always false so that inflate returns the layout's own root instead of the parent;
    // attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.fragment_new_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout; passing a child view or another
   * layout fails either at a lookup or at the final cast.
   */
  @NonNull
  public static FragmentNewTopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and lands on the throw,
    // while id still holds the ID that was being searched for.
    missingId: {
      // Lookups run in a fixed order, and the first missing view ends the search. For example, if
      // both edtPhone and tvOne were absent, id would hold R.id.edtPhone at the break, so only
      // that name would reach the message.
      id = R.id.btnProcess;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the ID; the result is cast to the declared variable type.
      RoundTextView btnProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnProcess == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icClear;
      AppCompatImageView icClear = ViewBindings.findChildViewById(rootView, id);
      if (icClear == null) {
        break missingId;
      }

      id = R.id.icClearTwo;
      AppCompatImageView icClearTwo = ViewBindings.findChildViewById(rootView, id);
      if (icClearTwo == null) {
        break missingId;
      }

      id = R.id.icContact;
      AppCompatImageView icContact = ViewBindings.findChildViewById(rootView, id);
      if (icContact == null) {
        break missingId;
      }

      id = R.id.icValidate;
      AppCompatImageView icValidate = ViewBindings.findChildViewById(rootView, id);
      if (icValidate == null) {
        break missingId;
      }

      id = R.id.imgMytel;
      AppCompatImageView imgMytel = ViewBindings.findChildViewById(rootView, id);
      if (imgMytel == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBeneficiaryPhone;
      AppCompatTextView tvBeneficiaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryPhone == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFive;
      AppCompatTextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFour;
      AppCompatTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSix;
      AppCompatTextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvThree;
      AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.viewDiscount;
      ConstraintLayout viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 24 children were found, so a root of
      // the wrong type fails here with a ClassCastException rather than a missing-ID message.
      return new FragmentNewTopUpBinding((ConstraintLayout) rootView, btnProcess, edtAmount,
          edtPhone, icBack, icClear, icClearTwo, icContact, icValidate, imgMytel, loadingLayout,
          recyclerView, tvBeneficiaryPhone, tvDescription, tvFive, tvFour, tvOne, tvSix, tvThree,
          tvTitleToolbar, tvTwo, viewDiscount, viewDivider, viewDivider2, viewDivider3);
    }
    // Reached only through a break. getResourceName turns the int ID into its readable name in the
    // form package:id/entry, for example ending in id/edtPhone, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so every caller either gets a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
