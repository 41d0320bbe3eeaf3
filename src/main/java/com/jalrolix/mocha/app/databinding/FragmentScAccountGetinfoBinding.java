/*
 * Gives typed access to the views of the fragment_sc_account_getinfo layout, whose root is a
 * LinearLayout. Callers either use inflate, which inflates the layout and passes the root to bind,
 * or call bind on a root they already have. bind looks up all six child views by ID before it
 * calls the constructor, so an instance exists only when every one of them was found. The final
 * fields stay tied to the one view tree given to bind.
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

public final class FragmentScAccountGetinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnCreateAcc;

  @NonNull
  public final LinearLayout llSecretQuestion;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final Spinner spQuestion;

  @NonNull
  public final TextInputLayout tilAnswer;

  @NonNull
  public final Toolbar toolBarFragment;

  private FragmentScAccountGetinfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnCreateAcc, @NonNull LinearLayout llSecretQuestion,
      @NonNull LoadingViewSC loadingView, @NonNull Spinner spQuestion,
      @NonNull TextInputLayout tilAnswer, @NonNull Toolbar toolBarFragment) {
    this.rootView = rootView;
    this.btnCreateAcc = btnCreateAcc;
    this.llSecretQuestion = llSecretQuestion;
    this.loadingView = loadingView;
    this.spQuestion = spQuestion;
    this.tilAnswer = tilAnswer;
    this.toolBarFragment = toolBarFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScAccountGetinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the new view takes no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScAccountGetinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it; attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.fragment_sc_account_getinfo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScAccountGetinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, if the lookup returns null and breaks out of the
      // block, id still names the view that was missing.
      id = R.id.btnCreateAcc;
      RoundTextView btnCreateAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAcc == null) {
        break missingId;
      }

      id = R.id.llSecretQuestion;
      LinearLayout llSecretQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llSecretQuestion == null) {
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

      id = R.id.tool_bar_fragment;
      Toolbar toolBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFragment == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentScAccountGetinfoBinding((LinearLayout) rootView, btnCreateAcc,
          llSecretQuestion, loadingView, spQuestion, tilAnswer, toolBarFragment);
    }
    // Turns the failing ID into its resource name; for example, a missing loading_view gives a
    // message that ends in a name of the form package:id/loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
