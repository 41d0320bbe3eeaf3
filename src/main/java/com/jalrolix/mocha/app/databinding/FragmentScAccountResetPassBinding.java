/*
 * Gives typed access to the views of the fragment_sc_account_reset_pass layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up a RoundTextView, three
 * TextInputLayouts and a Toolbar by id in field order, and throws on the first one that is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentScAccountResetPassBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so bind requires the layout's root to be one. The cast happens only after
   * all five lookups succeed and throws ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnResetPass;

  @NonNull
  public final TextInputLayout tilNewPass;

  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final TextInputLayout tilRePass;

  @NonNull
  public final Toolbar toolBarFragment;

  private FragmentScAccountResetPassBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnResetPass, @NonNull TextInputLayout tilNewPass,
      @NonNull TextInputLayout tilOtp, @NonNull TextInputLayout tilRePass,
      @NonNull Toolbar toolBarFragment) {
    this.rootView = rootView;
    this.btnResetPass = btnResetPass;
    this.tilNewPass = tilNewPass;
    this.tilOtp = tilOtp;
    this.tilRePass = tilRePass;
    this.toolBarFragment = toolBarFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScAccountResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScAccountResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sc_account_reset_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScAccountResetPassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // if tilOtp is missing, the message names tilOtp, and tilRePass and the toolbar are never
    // looked up.
    missingId: {
      id = R.id.btnResetPass;
      RoundTextView btnResetPass = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPass == null) {
        break missingId;
      }

      id = R.id.tilNewPass;
      TextInputLayout tilNewPass = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPass == null) {
        break missingId;
      }

      id = R.id.tilOtp;
      TextInputLayout tilOtp = ViewBindings.findChildViewById(rootView, id);
      if (tilOtp == null) {
        break missingId;
      }

      id = R.id.tilRePass;
      TextInputLayout tilRePass = ViewBindings.findChildViewById(rootView, id);
      if (tilRePass == null) {
        break missingId;
      }

      // The resource id keeps the layout's underscore spelling, tool_bar_fragment, while the field
      // uses the camel-case form; the id is what must match the layout.
      id = R.id.tool_bar_fragment;
      Toolbar toolBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFragment == null) {
        break missingId;
      }

      return new FragmentScAccountResetPassBinding((LinearLayout) rootView, btnResetPass,
          tilNewPass, tilOtp, tilRePass, toolBarFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
