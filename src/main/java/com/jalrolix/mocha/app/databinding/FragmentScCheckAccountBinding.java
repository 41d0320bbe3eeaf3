/*
 * Wraps an inflated check-account layout whose root is a LinearLayout and holds direct references
 * to 13 of its child views, so callers can reach them without their own lookups. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated root to
 * bind; both routes end in bind. bind looks up every child by id in a fixed order and builds the
 * instance only when all 13 are found. If any id is missing, it throws at once and names that id,
 * so a returned binding never holds a null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentScCheckAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnConnectMyIdExist;

  @NonNull
  public final RoundTextView btnConnectViaFb;

  @NonNull
  public final RoundTextView btnInputInfo;

  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final RoundTextView btnLoginOtherAcc;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llNewAccount;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final TextInputLayout tilCreateId;

  @NonNull
  public final TextInputLayout tilCreatePass;

  @NonNull
  public final TextInputLayout tilCreateRePass;

  @NonNull
  public final Toolbar toolBarFragment;

  @NonNull
  public final AppCompatTextView tvNoteAccount;

  /**
   * Private so that only bind can create instances, which it does only after every lookup has
   * returned a non-null view.
   */
  private FragmentScCheckAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConnectMyIdExist, @NonNull RoundTextView btnConnectViaFb,
      @NonNull RoundTextView btnInputInfo, @NonNull RoundTextView btnLogin,
      @NonNull RoundTextView btnLoginOtherAcc, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llNewAccount, @NonNull LoadingViewSC loadingView,
      @NonNull TextInputLayout tilCreateId, @NonNull TextInputLayout tilCreatePass,
      @NonNull TextInputLayout tilCreateRePass, @NonNull Toolbar toolBarFragment,
      @NonNull AppCompatTextView tvNoteAccount) {
    this.rootView = rootView;
    this.btnConnectMyIdExist = btnConnectMyIdExist;
    this.btnConnectViaFb = btnConnectViaFb;
    this.btnInputInfo = btnInputInfo;
    this.btnLogin = btnLogin;
    this.btnLoginOtherAcc = btnLoginOtherAcc;
    this.llLogin = llLogin;
    this.llNewAccount = llNewAccount;
    this.loadingView = loadingView;
    this.tilCreateId = tilCreateId;
    this.tilCreatePass = tilCreatePass;
    this.tilCreateRePass = tilCreateRePass;
    this.toolBarFragment = toolBarFragment;
    this.tvNoteAccount = tvNoteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScCheckAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScCheckAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // explicit addView below, so attachment happens at most once.
    View root = inflater.inflate(R.layout.fragment_sc_check_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScCheckAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.btnConnectMyIdExist;
      RoundTextView btnConnectMyIdExist = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectMyIdExist == null) {
        break missingId;
      }

      // Example: if btnConnectMyIdExist is found but btnConnectViaFb is not, the break happens
      // with id set to R.id.btnConnectViaFb, so the error names that view and no later lookup
      // runs.
      id = R.id.btnConnectViaFb;
      RoundTextView btnConnectViaFb = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectViaFb == null) {
        break missingId;
      }

      id = R.id.btnInputInfo;
      RoundTextView btnInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInputInfo == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      RoundTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginOtherAcc;
      RoundTextView btnLoginOtherAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOtherAcc == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llNewAccount;
      LinearLayout llNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (llNewAccount == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tilCreateId;
      TextInputLayout tilCreateId = ViewBindings.findChildViewById(rootView, id);
      if (tilCreateId == null) {
        break missingId;
      }

      id = R.id.tilCreatePass;
      TextInputLayout tilCreatePass = ViewBindings.findChildViewById(rootView, id);
      if (tilCreatePass == null) {
        break missingId;
      }

      id = R.id.tilCreateRePass;
      TextInputLayout tilCreateRePass = ViewBindings.findChildViewById(rootView, id);
      if (tilCreateRePass == null) {
        break missingId;
      }

      id = R.id.tool_bar_fragment;
      Toolbar toolBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFragment == null) {
        break missingId;
      }

      id = R.id.tvNoteAccount;
      AppCompatTextView tvNoteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteAccount == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentScCheckAccountBinding((LinearLayout) rootView, btnConnectMyIdExist,
          btnConnectViaFb, btnInputInfo, btnLogin, btnLoginOtherAcc, llLogin, llNewAccount,
          loadingView, tilCreateId, tilCreatePass, tilCreateRePass, toolBarFragment,
          tvNoteAccount);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message can
    // show which view is missing in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
