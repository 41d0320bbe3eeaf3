/*
 * Binds the footer_state_seen layout, whose root is a LinearLayout, to a button and a
 * RelativeLayout. Inflation goes through bind, which returns only when both children exist under
 * the root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FooterStateSeenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFooterAcceptStranger;

  @NonNull
  public final RelativeLayout footerAcceptStranger;

  private FooterStateSeenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFooterAcceptStranger,
      @NonNull RelativeLayout footerAcceptStranger) {
    this.rootView = rootView;
    this.btnFooterAcceptStranger = btnFooterAcceptStranger;
    this.footerAcceptStranger = footerAcceptStranger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterStateSeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterStateSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.footer_state_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterStateSeenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before its surrounding layout, so if both are missing the error
      // names btn_footer_accept_stranger.
      id = R.id.btn_footer_accept_stranger;
      Button btnFooterAcceptStranger = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterAcceptStranger == null) {
        break missingId;
      }

      id = R.id.footer_accept_stranger;
      RelativeLayout footerAcceptStranger = ViewBindings.findChildViewById(rootView, id);
      if (footerAcceptStranger == null) {
        break missingId;
      }

      return new FooterStateSeenBinding((LinearLayout) rootView, btnFooterAcceptStranger,
          footerAcceptStranger);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    // It throws its own exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
