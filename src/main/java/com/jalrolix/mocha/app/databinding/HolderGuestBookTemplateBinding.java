/*
 * Holds typed references to the views of the holder_guest_book_template layout, so callers fetch
 * its image, name text and progress loader once instead of searching by id each time. Both inflate
 * overloads end in bind, which looks up every required child in a fixed order and either builds
 * the binding or throws, naming the first child it could not find. The layout's root must be a
 * RelativeLayout, because bind casts it without checking.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class HolderGuestBookTemplateBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns the same view object that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundItem;

  @NonNull
  public final AppCompatTextView backgroundItemName;

  @NonNull
  public final ProgressLoading progressLoadingImg;

  /**
   * Private, so every instance comes from bind, after each reference has been checked to be
   * non-null.
   */
  private HolderGuestBookTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backgroundItem, @NonNull AppCompatTextView backgroundItemName,
      @NonNull ProgressLoading progressLoadingImg) {
    this.rootView = rootView;
    this.backgroundItem = backgroundItem;
    this.backgroundItemName = backgroundItemName;
    this.progressLoadingImg = progressLoadingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGuestBookTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGuestBookTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here;
    // the add happens below, and both cases then go through the same bind.
    View root = inflater.inflate(R.layout.holder_guest_book_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGuestBookTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background_item;
      AppCompatImageView backgroundItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItem == null) {
        break missingId;
      }

      id = R.id.background_item_name;
      AppCompatTextView backgroundItemName = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItemName == null) {
        break missingId;
      }

      id = R.id.progress_loading_img;
      ProgressLoading progressLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new HolderGuestBookTemplateBinding((RelativeLayout) rootView, backgroundItem,
          backgroundItemName, progressLoadingImg);
    }
    // Reached only through a break; for example, if background_item_name is absent, id still holds
    // R.id.background_item_name, and the message ends in a name of the form
    // package:id/background_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
