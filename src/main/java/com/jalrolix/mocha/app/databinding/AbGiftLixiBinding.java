/*
 * Binds the ab_gift_lixi layout: inflate creates the tree and passes its root to bind, which finds
 * one child, the back button, and reuses the root as viewToolbar. A missing back button ends in a
 * NullPointerException that names its ID, so the binding exists only when the layout matches.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class AbGiftLixiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final RelativeLayout viewToolbar;

  private AbGiftLixiBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView abBackBtn,
      @NonNull RelativeLayout viewToolbar) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbGiftLixiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbGiftLixiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching is left to the step below,
    // so bind always gets the layout root.
    View root = inflater.inflate(R.layout.ab_gift_lixi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbGiftLixiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      // viewToolbar is the root itself, cast, so it always equals rootView and needs no lookup.
      RelativeLayout viewToolbar = (RelativeLayout) rootView;

      return new AbGiftLixiBinding((RelativeLayout) rootView, abBackBtn, viewToolbar);
    }
    // id still holds the ID of the lookup that failed, since each lookup sets it just before
    // searching; here that can only be ab_back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
