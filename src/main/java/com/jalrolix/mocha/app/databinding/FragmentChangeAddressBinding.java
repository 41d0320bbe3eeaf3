/*
 * Binds the thirteen views of the change-address layout, including a back button, an account
 * spinner, help and store rows and their texts, to typed final fields under a RelativeLayout root.
 * Callers inflate through either inflate method, both ending in bind, or pass an inflated root to
 * bind themselves. bind looks up each view by id in field order and stops at the first one
 * missing, throwing with that id's resource name. The private constructor runs only after all
 * thirteen lookups succeed, so no field of a built binding is null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentChangeAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed AppCompatImageView, so code must treat it as an image view even though its name reads as
   * a button.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Typed AppCompatTextView, not Button; only TextView methods are available through this field.
   */
  @NonNull
  public final AppCompatTextView btnCallHelper;

  @NonNull
  public final AppCompatImageView ivDownSpinner;

  @NonNull
  public final AppCompatImageView ivHelpCall;

  /**
   * Found beneath the root under its own id; it is a different view from rootView, though both are
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutChooseAccount;

  @NonNull
  public final RelativeLayout layoutSeeStore;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final Spinner spinnerAccount;

  @NonNull
  public final AppCompatTextView tvChooseAccount;

  @NonNull
  public final AppCompatTextView tvDescHelp;

  @NonNull
  public final AppCompatTextView tvDetailAddress;

  @NonNull
  public final AppCompatTextView tvNearByStores;

  @NonNull
  public final AppCompatTextView tvSee;

  /**
   * Private, so a binding can only be obtained through bind, which guarantees every argument is
   * non-null.
   */
  private FragmentChangeAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnCallHelper,
      @NonNull AppCompatImageView ivDownSpinner, @NonNull AppCompatImageView ivHelpCall,
      @NonNull RelativeLayout layoutChooseAccount, @NonNull RelativeLayout layoutSeeStore,
      @NonNull RelativeLayout layoutToolbar, @NonNull Spinner spinnerAccount,
      @NonNull AppCompatTextView tvChooseAccount, @NonNull AppCompatTextView tvDescHelp,
      @NonNull AppCompatTextView tvDetailAddress, @NonNull AppCompatTextView tvNearByStores,
      @NonNull AppCompatTextView tvSee) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCallHelper = btnCallHelper;
    this.ivDownSpinner = ivDownSpinner;
    this.ivHelpCall = ivHelpCall;
    this.layoutChooseAccount = layoutChooseAccount;
    this.layoutSeeStore = layoutSeeStore;
    this.layoutToolbar = layoutToolbar;
    this.spinnerAccount = spinnerAccount;
    this.tvChooseAccount = tvChooseAccount;
    this.tvDescHelp = tvDescHelp;
    this.tvDetailAddress = tvDetailAddress;
    this.tvNearByStores = tvNearByStores;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the actual attach is the addView
    // call that follows.
    View root = inflater.inflate(R.layout.fragment_change_address, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers that attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Most ids here are camelCase and match their field names exactly; layout_toolbar is the
      // snake_case exception and maps to layoutToolbar.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCallHelper;
      AppCompatTextView btnCallHelper = ViewBindings.findChildViewById(rootView, id);
      if (btnCallHelper == null) {
        break missingId;
      }

      id = R.id.ivDownSpinner;
      AppCompatImageView ivDownSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivDownSpinner == null) {
        break missingId;
      }

      id = R.id.ivHelpCall;
      AppCompatImageView ivHelpCall = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpCall == null) {
        break missingId;
      }

      id = R.id.layoutChooseAccount;
      RelativeLayout layoutChooseAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseAccount == null) {
        break missingId;
      }

      id = R.id.layoutSeeStore;
      RelativeLayout layoutSeeStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeStore == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.spinnerAccount;
      // If the view under spinnerAccount is not a Spinner or a subclass of it, this assignment
      // throws ClassCastException.
      Spinner spinnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccount == null) {
        break missingId;
      }

      id = R.id.tvChooseAccount;
      AppCompatTextView tvChooseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAccount == null) {
        break missingId;
      }

      id = R.id.tvDescHelp;
      AppCompatTextView tvDescHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvDescHelp == null) {
        break missingId;
      }

      id = R.id.tvDetailAddress;
      AppCompatTextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvNearByStores;
      AppCompatTextView tvNearByStores = ViewBindings.findChildViewById(rootView, id);
      if (tvNearByStores == null) {
        break missingId;
      }

      id = R.id.tvSee;
      AppCompatTextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeed; the cast needs the layout's root to be a
      // RelativeLayout.
      return new FragmentChangeAddressBinding((RelativeLayout) rootView, btnBack, btnCallHelper,
          ivDownSpinner, ivHelpCall, layoutChooseAccount, layoutSeeStore, layoutToolbar,
          spinnerAccount, tvChooseAccount, tvDescHelp, tvDetailAddress, tvNearByStores, tvSee);
    }
    // Because lookups stop at the first miss, id names that view; if only tvSee is absent, id is
    // R.id.tvSee and the message ends with id/tvSee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
