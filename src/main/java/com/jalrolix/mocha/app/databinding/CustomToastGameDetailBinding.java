/*
 * Binds a view tree whose root is a plain LinearLayout with one required text child, kept as a
 * final field. inflate creates the tree and delegates to bind, which verifies the child exists
 * before building the binding, so a returned instance never has a null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class CustomToastGameDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Holds the root itself, cast from the view passed to bind, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  private CustomToastGameDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView text, @NonNull LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding to it is left to the flag check.
    // bind therefore runs on the same detached view either way, and a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_toast_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastGameDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root of another class fails this cast with ClassCastException rather than with the
      // missing-view exception below.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new CustomToastGameDetailBinding((LinearLayout) rootView, text, toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
