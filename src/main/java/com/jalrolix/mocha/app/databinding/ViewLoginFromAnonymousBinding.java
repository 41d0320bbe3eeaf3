/*
 * Binds the view_login_from_anonymous layout, whose LinearLayout root doubles as llViewLogin. bind
 * looks up btnLogin, ivThumbLogin and tvContentLogin by id, casting the root between the second
 * and third lookups. It throws a NullPointerException naming the first child it does not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ViewLoginFromAnonymousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final AppCompatImageView ivThumbLogin;

  /**
   * Same object as rootView and getRoot(), taken from the root cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout llViewLogin;

  @NonNull
  public final AppCompatTextView tvContentLogin;

  private ViewLoginFromAnonymousBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnLogin, @NonNull AppCompatImageView ivThumbLogin,
      @NonNull LinearLayout llViewLogin, @NonNull AppCompatTextView tvContentLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivThumbLogin = ivThumbLogin;
    this.llViewLogin = llViewLogin;
    this.tvContentLogin = tvContentLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginFromAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginFromAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only layout params, and addView below attaches when asked. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_login_from_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginFromAnonymousBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnLogin;
      RoundTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivThumbLogin;
      AppCompatImageView ivThumbLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbLogin == null) {
        break missingId;
      }

      // This cast sits between lookups. A non-LinearLayout root that is missing tvContentLogin
      // throws ClassCastException here, while one missing btnLogin or ivThumbLogin reports that id
      // instead.
      LinearLayout llViewLogin = (LinearLayout) rootView;

      id = R.id.tvContentLogin;
      AppCompatTextView tvContentLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLogin == null) {
        break missingId;
      }

      return new ViewLoginFromAnonymousBinding((LinearLayout) rootView, btnLogin, ivThumbLogin,
          llViewLogin, tvContentLogin);
    }
    // Builds the message from the full resource name, for example one ending in id/tvContentLogin
    // when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
