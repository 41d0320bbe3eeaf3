/*
 * Binds R.layout.layout_input_password. It exposes an edit text, a toggle image and the root
 * container. It uses the same ids and field types as LayoutInputPassword2Binding but inflates a
 * different layout resource. inflate builds the tree and passes it to bind. bind resolves the two
 * children by id and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the view it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView icToggleShowPass;

  /**
   * This is the root view stored under a second name. bind searches for no separate child to fill
   * it.
   */
  @NonNull
  public final LinearLayoutCompat layoutEnterPassword;

  private LayoutInputPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtPassword, @NonNull AppCompatImageView icToggleShowPass,
      @NonNull LinearLayoutCompat layoutEnterPassword) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.icToggleShowPass = icToggleShowPass;
    this.layoutEnterPassword = layoutEnterPassword;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view, while still using the parent's layout
    // parameters. Attaching happens afterwards, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it pointing at the missing view.
      // For example, if edtPassword is found and icToggleShowPass is not, the exception names
      // icToggleShowPass.
      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.icToggleShowPass;
      AppCompatImageView icToggleShowPass = ViewBindings.findChildViewById(rootView, id);
      if (icToggleShowPass == null) {
        break missingId;
      }

      LinearLayoutCompat layoutEnterPassword = (LinearLayoutCompat) rootView;

      return new LayoutInputPasswordBinding((LinearLayoutCompat) rootView, edtPassword,
          icToggleShowPass, layoutEnterPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
