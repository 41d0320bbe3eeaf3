/*
 * Binds a reaction tab layout that holds an image and a text view under a LinearLayout root.
 * inflate creates the layout and passes it to bind. bind finds image_tab, then tv_tab, and builds
 * the holder only if both exist. The fields are final, so each inflated tab needs its own binding.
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

public final class CustomReactionTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageTab;

  @NonNull
  public final AppCompatTextView tvTab;

  /**
   * The constructor is private, so instances come only from bind, after each child has been
   * checked to be non-null.
   */
  private CustomReactionTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageTab, @NonNull AppCompatTextView tvTab) {
    this.rootView = rootView;
    this.imageTab = imageTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReactionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReactionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; attaching happens below, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_reaction_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReactionTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If image_tab is missing, tv_tab is never searched and the error names image_tab.
      id = R.id.image_tab;
      AppCompatImageView imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      AppCompatTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomReactionTabBinding((LinearLayout) rootView, imageTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
