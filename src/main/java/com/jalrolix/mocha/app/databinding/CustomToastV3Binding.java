/*
 * Binds a RoundLinearLayout root that must contain one text child, so only that single lookup can
 * fail. The inflate overloads create the custom_toast_v3 tree and pass it to bind. bind resolves
 * the child, casts the root and builds the binding, so every field is set once and is non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class CustomToastV3Binding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final RoundLinearLayout toastLayoutRoot;

  private CustomToastV3Binding(@NonNull RoundLinearLayout rootView,
      @NonNull AppCompatTextView text, @NonNull RoundLinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root layout params from parent. Because
   * addView is called separately, a true flag requires a non-null parent.
   */
  @NonNull
  public static CustomToastV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text;
      // findChildViewById searches only beneath rootView and returns null when nothing matches,
      // which sends control to the error path.
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      RoundLinearLayout toastLayoutRoot = (RoundLinearLayout) rootView;

      return new CustomToastV3Binding((RoundLinearLayout) rootView, text, toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
