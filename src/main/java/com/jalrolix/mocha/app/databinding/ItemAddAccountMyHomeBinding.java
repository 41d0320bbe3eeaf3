/*
 * Binds the item_add_account_my_home layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which looks up three required children by id and returns a holder
 * whose public final fields the caller reads. If any child is missing, binding stops with an
 * exception that names the absent id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ItemAddAccountMyHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnAction;

  @NonNull
  public final AppCompatImageView icType;

  @NonNull
  public final AppCompatTextView tvTitleAccount;

  private ItemAddAccountMyHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnAction, @NonNull AppCompatImageView icType,
      @NonNull AppCompatTextView tvTitleAccount) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.icType = icType;
    this.tvTitleAccount = tvTitleAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAccountMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAccountMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attach is
    // always false at this call. Attaching happens below through addView, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_add_account_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAccountMyHomeBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block while id still holds that child's id. For
    // example, if btnAction is found but icType is not, id equals R.id.icType at the break and
    // tvTitleAccount is never looked up.
    missingId: {
      id = R.id.btnAction;
      RoundTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.icType;
      AppCompatImageView icType = ViewBindings.findChildViewById(rootView, id);
      if (icType == null) {
        break missingId;
      }

      id = R.id.tvTitleAccount;
      AppCompatTextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, even when all three
      // children were found.
      return new ItemAddAccountMyHomeBinding((RelativeLayout) rootView, btnAction, icType,
          tvTitleAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
