/*
 * Binds the layout_mp_back layout to typed fields. inflate creates the view tree and bind looks up
 * its one child ImageView by id, throwing a NullPointerException that names the id if it is
 * absent. The root RelativeLayout serves as both rootView and btBack.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutMpBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final ImageView imgBack;

  private LayoutMpBackBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btBack,
      @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMpBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMpBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view to it. Adding happens below only when asked, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mp_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMpBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btBack is not looked up because it is the root itself, so this cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout btBack = (RelativeLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      return new LayoutMpBackBinding((RelativeLayout) rootView, btBack, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
