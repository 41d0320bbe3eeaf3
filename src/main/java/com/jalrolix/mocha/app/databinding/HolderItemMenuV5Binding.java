/*
 * Gives typed access to the holder_item_menu_v5 layout, a LinearLayout root with an image view and
 * a text view. inflate builds the tree and passes it to bind. bind finds the two children by id
 * and returns an instance, or throws a NullPointerException naming the first id it could not find.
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

public final class HolderItemMenuV5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatImageView ivImageMenu;

  /**
   * Not found by id: bind fills it with the root itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitleMenu;

  private HolderItemMenuV5Binding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatImageView ivImageMenu, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTitleMenu) {
    this.rootView_ = rootView_;
    this.ivImageMenu = ivImageMenu;
    this.rootView = rootView;
    this.tvTitleMenu = tvTitleMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HolderItemMenuV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemMenuV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_item_menu_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemMenuV5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image_menu;
      AppCompatImageView ivImageMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMenu == null) {
        break missingId;
      }

      // The root is cast and reused without a search, so id stays R.id.iv_image_menu. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_title_menu;
      AppCompatTextView tvTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMenu == null) {
        break missingId;
      }

      // rootView_ goes into both LinearLayout slots, so the private and public root fields hold
      // one object.
      return new HolderItemMenuV5Binding(rootView_, ivImageMenu, rootView_, tvTitleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
