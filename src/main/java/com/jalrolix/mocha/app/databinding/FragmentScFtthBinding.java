/*
 * Wraps an inflated layout whose root is a RelativeLayout and holds direct references to 27 of its
 * child views. These include buttons, labels, an input field, a spinner, a loading view, images
 * and several container views. Both inflate overloads hand the new root to bind. bind looks up
 * each child by id, in alphabetical order of the field names, and builds the binding only when
 * every lookup succeeds. The first missing id stops the lookups and is reported in a
 * NullPointerException. A returned binding therefore holds no null fields, and callers can use the
 * views without null checks.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentScFtthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower RelativeLayout type
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final AspectImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final Spinner spAccount;

  @NonNull
  public final AppCompatTextView tvAcc;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConnect;

  @NonNull
  public final RoundTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvCus;

  @NonNull
  public final RoundTextView tvExchange;

  @NonNull
  public final RoundTextView tvExplore;

  @NonNull
  public final RoundTextView tvFour;

  @NonNull
  public final RoundTextView tvOne;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final RoundTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTitleAcc;

  @NonNull
  public final AppCompatTextView tvTitleAdd;

  @NonNull
  public final AppCompatTextView tvTitleCus;

  @NonNull
  public final AppCompatTextView tvTitlePhone;

  @NonNull
  public final RoundTextView tvTwo;

  @NonNull
  public final ConstraintLayout vConfirmConnect;

  @NonNull
  public final ConstraintLayout vConnect;

  @NonNull
  public final LinearLayout vConnectNow;

  @NonNull
  public final ScrollView vExchange;

  @NonNull
  public final LinearLayout vNotConnect;

  private FragmentScFtthBinding(@NonNull RelativeLayout rootView, @NonNull EditText etValue,
      @NonNull AspectImageView ivBanner, @NonNull AppCompatImageView ivLogo,
      @NonNull LoadingViewSC loadingView, @NonNull Spinner spAccount,
      @NonNull AppCompatTextView tvAcc, @NonNull AppCompatTextView tvAdd,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvConnect,
      @NonNull RoundTextView tvContinue, @NonNull AppCompatTextView tvCus,
      @NonNull RoundTextView tvExchange, @NonNull RoundTextView tvExplore,
      @NonNull RoundTextView tvFour, @NonNull RoundTextView tvOne,
      @NonNull AppCompatTextView tvPhone, @NonNull RoundTextView tvThree,
      @NonNull AppCompatTextView tvTitleAcc, @NonNull AppCompatTextView tvTitleAdd,
      @NonNull AppCompatTextView tvTitleCus, @NonNull AppCompatTextView tvTitlePhone,
      @NonNull RoundTextView tvTwo, @NonNull ConstraintLayout vConfirmConnect,
      @NonNull ConstraintLayout vConnect, @NonNull LinearLayout vConnectNow,
      @NonNull ScrollView vExchange, @NonNull LinearLayout vNotConnect) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivBanner = ivBanner;
    this.ivLogo = ivLogo;
    this.loadingView = loadingView;
    this.spAccount = spAccount;
    this.tvAcc = tvAcc;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvConnect = tvConnect;
    this.tvContinue = tvContinue;
    this.tvCus = tvCus;
    this.tvExchange = tvExchange;
    this.tvExplore = tvExplore;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvPhone = tvPhone;
    this.tvThree = tvThree;
    this.tvTitleAcc = tvTitleAcc;
    this.tvTitleAdd = tvTitleAdd;
    this.tvTitleCus = tvTitleCus;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTwo = tvTwo;
    this.vConfirmConnect = vConfirmConnect;
    this.vConnect = vConnect;
    this.vConnectNow = vConnectNow;
    this.vExchange = vExchange;
    this.vNotConnect = vNotConnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScFtthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller then decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScFtthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is always false here. The addView below
    // then attaches the root by hand, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_sc_ftth, parent, false);
    // attachToParent true with a null parent is not allowed, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScFtthBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path after it. The id variable is
    // set before each lookup, so it always names the view that failed.
    missingId: {
      id = R.id.etValue;
      // findChildViewById returns a type inferred from the assignment. If a view with this id
      // exists but has a different class, the cast inserted here throws ClassCastException instead
      // of returning null.
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      AspectImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The resource id is loading_view, while the field is loadingView. The same R.id constant
      // can occur in other layouts, but the lookup searches only under this rootView, so it finds
      // this layout's view.
      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The spinner is only located here. Adapters, listeners and texts for this and every other
      // view are left to the code that uses the binding.
      id = R.id.spAccount;
      Spinner spAccount = ViewBindings.findChildViewById(rootView, id);
      if (spAccount == null) {
        break missingId;
      }

      id = R.id.tvAcc;
      AppCompatTextView tvAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      RoundTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      RoundTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvCus;
      AppCompatTextView tvCus = ViewBindings.findChildViewById(rootView, id);
      if (tvCus == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      RoundTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      RoundTextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvFour;
      RoundTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvOne;
      RoundTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvThree;
      RoundTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      // With the alphabetical order, a layout missing both tvTwo and tvTitleAcc reports
      // tvTitleAcc, because it is checked first and the break skips tvTwo.
      id = R.id.tvTitleAcc;
      AppCompatTextView tvTitleAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAcc == null) {
        break missingId;
      }

      id = R.id.tvTitleAdd;
      AppCompatTextView tvTitleAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdd == null) {
        break missingId;
      }

      id = R.id.tvTitleCus;
      AppCompatTextView tvTitleCus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCus == null) {
        break missingId;
      }

      id = R.id.tvTitlePhone;
      AppCompatTextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      RoundTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The remaining lookups fetch the container views. Any of them being absent still aborts the
      // whole bind, even though all the earlier child views were found.
      id = R.id.vConfirmConnect;
      ConstraintLayout vConfirmConnect = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmConnect == null) {
        break missingId;
      }

      id = R.id.vConnect;
      ConstraintLayout vConnect = ViewBindings.findChildViewById(rootView, id);
      if (vConnect == null) {
        break missingId;
      }

      id = R.id.vConnectNow;
      LinearLayout vConnectNow = ViewBindings.findChildViewById(rootView, id);
      if (vConnectNow == null) {
        break missingId;
      }

      id = R.id.vExchange;
      ScrollView vExchange = ViewBindings.findChildViewById(rootView, id);
      if (vExchange == null) {
        break missingId;
      }

      id = R.id.vNotConnect;
      LinearLayout vNotConnect = ViewBindings.findChildViewById(rootView, id);
      if (vNotConnect == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new FragmentScFtthBinding((RelativeLayout) rootView, etValue, ivBanner, ivLogo,
          loadingView, spAccount, tvAcc, tvAdd, tvCancel, tvConnect, tvContinue, tvCus, tvExchange,
          tvExplore, tvFour, tvOne, tvPhone, tvThree, tvTitleAcc, tvTitleAdd, tvTitleCus,
          tvTitlePhone, tvTwo, vConfirmConnect, vConnect, vConnectNow, vExchange, vNotConnect);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its resource
    // name, so the NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
