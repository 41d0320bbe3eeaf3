/*
 * Binds the layout R.layout.activity_login_myid, a LinearLayout root with one required image view,
 * imgvMytel. inflate loads the layout and calls bind, which looks up that single view. bind then
 * either returns a binding holding the root and the image or throws, naming the missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ActivityLoginMyidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgvMytel;

  private ActivityLoginMyidBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgvMytel) {
    this.rootView = rootView;
    this.imgvMytel = imgvMytel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMyidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMyidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here. Attaching is done by addView
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_myid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMyidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one lookup can fail, so on a break id always equals R.id.imgv_mytel and the message
    // names that resource.
    missingId: {
      id = R.id.imgv_mytel;
      AppCompatImageView imgvMytel = ViewBindings.findChildViewById(rootView, id);
      if (imgvMytel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityLoginMyidBinding((LinearLayout) rootView, imgvMytel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
