/*
 * Maps the fragment_sc_account_forget_pass layout onto a binding with a LinearLayout root and six
 * required child views. Inflation goes through inflate, which passes the fresh root to bind. bind
 * finds the children in field order and builds the binding only when none is missing; otherwise it
 * throws with the first missing view's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentScAccountForgetPassBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnNext;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final Spinner spQuestion;

  @NonNull
  public final TextInputLayout tilAnswer;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final Toolbar toolBarFragment;

  /**
   * Private; every instance is made by bind after all six lookups succeed.
   */
  private FragmentScAccountForgetPassBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnNext, @NonNull LoadingViewSC loadingView,
      @NonNull Spinner spQuestion, @NonNull TextInputLayout tilAnswer,
      @NonNull TextInputLayout tilPhone, @NonNull Toolbar toolBarFragment) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.loadingView = loadingView;
    this.spQuestion = spQuestion;
    this.tilAnswer = tilAnswer;
    this.tilPhone = tilPhone;
    this.toolBarFragment = toolBarFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScAccountForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScAccountForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; false keeps the returned view the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_sc_account_forget_pass, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScAccountForgetPassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If spQuestion is missing, tilAnswer, tilPhone and the
    // toolbar are never searched for, and the exception names spQuestion only.
    missingId: {
      id = R.id.btnNext;
      RoundTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.spQuestion;
      Spinner spQuestion = ViewBindings.findChildViewById(rootView, id);
      if (spQuestion == null) {
        break missingId;
      }

      id = R.id.tilAnswer;
      TextInputLayout tilAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tilAnswer == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      // Uses the same id name, tool_bar_fragment, as FragmentScAccountConnectBinding; each binding
      // searches only its own inflated root.
      id = R.id.tool_bar_fragment;
      Toolbar toolBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFragment == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentScAccountForgetPassBinding((LinearLayout) rootView, btnNext, loadingView,
          spQuestion, tilAnswer, tilPhone, toolBarFragment);
    }
    // getResourceName turns the failed id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
