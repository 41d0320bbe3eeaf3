/*
 * Binds the password-entry layout R.layout.layout_input_password_2. It exposes the text field, the
 * show-password toggle image and the root container. inflate builds a fresh tree and hands it to
 * bind, while bind alone suits a view inflated elsewhere. The private constructor runs only after
 * both id lookups succeed. Otherwise bind throws with the resource name of the missing view.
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

public final class LayoutInputPassword2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView icToggleShowPass;

  /**
   * Refers to the same object that getRoot returns, so changes made through either one affect a
   * single view.
   */
  @NonNull
  public final LinearLayoutCompat layoutEnterPassword;

  private LayoutInputPassword2Binding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutInputPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's own root. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_input_password_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPassword2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // No lookup happens for this field. The root is cast instead, which throws
      // ClassCastException if the layout's top element is not a LinearLayoutCompat.
      LinearLayoutCompat layoutEnterPassword = (LinearLayoutCompat) rootView;

      return new LayoutInputPassword2Binding((LinearLayoutCompat) rootView, edtPassword,
          icToggleShowPass, layoutEnterPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
