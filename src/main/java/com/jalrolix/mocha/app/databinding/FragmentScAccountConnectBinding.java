/*
 * Wraps the fragment_sc_account_connect layout, whose root is a LinearLayout, and exposes six of
 * its children as final fields. inflate builds the view tree and delegates to bind. bind looks
 * each child up by id in declaration order and either returns a complete binding or throws on the
 * first absent view. Nothing is reassigned after construction, so the references stay tied to the
 * tree they came from.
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentScAccountConnectBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the six public fields are all descendants of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnConnect;

  @NonNull
  public final TextInputLayout tilMyidAccount;

  @NonNull
  public final TextInputLayout tilMyidPass;

  @NonNull
  public final Toolbar toolBarFragment;

  @NonNull
  public final AppCompatTextView tvForgetPass;

  @NonNull
  public final AppCompatTextView tvNoteAccount;

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private FragmentScAccountConnectBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConnect, @NonNull TextInputLayout tilMyidAccount,
      @NonNull TextInputLayout tilMyidPass, @NonNull Toolbar toolBarFragment,
      @NonNull AppCompatTextView tvForgetPass, @NonNull AppCompatTextView tvNoteAccount) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.tilMyidAccount = tilMyidAccount;
    this.tilMyidPass = tilMyidPass;
    this.toolBarFragment = toolBarFragment;
    this.tvForgetPass = tvForgetPass;
    this.tvNoteAccount = tvNoteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScAccountConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScAccountConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the addView below, so bind still
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sc_account_connect, parent, false);
    // Setting attachToParent to true with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScAccountConnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The end of this block is reached only by break, which means a view was missing; id then
    // names it, such as R.id.til_myid_pass when that input layout is absent.
    missingId: {
      id = R.id.btnConnect;
      RoundTextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.til_myid_account;
      TextInputLayout tilMyidAccount = ViewBindings.findChildViewById(rootView, id);
      if (tilMyidAccount == null) {
        break missingId;
      }

      id = R.id.til_myid_pass;
      TextInputLayout tilMyidPass = ViewBindings.findChildViewById(rootView, id);
      if (tilMyidPass == null) {
        break missingId;
      }

      id = R.id.tool_bar_fragment;
      Toolbar toolBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFragment == null) {
        break missingId;
      }

      id = R.id.tvForgetPass;
      AppCompatTextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tvNoteAccount;
      AppCompatTextView tvNoteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentScAccountConnectBinding((LinearLayout) rootView, btnConnect,
          tilMyidAccount, tilMyidPass, toolBarFragment, tvForgetPass, tvNoteAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
