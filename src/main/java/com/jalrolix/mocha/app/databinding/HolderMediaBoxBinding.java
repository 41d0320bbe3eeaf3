/*
 * Binds the holder_media_box layout, a LinearLayout root with four child views found by id. Both
 * inflate overloads funnel into bind, which looks up each child in turn and builds the binding
 * only when all of them are present, so a returned instance never has a null field. The root fills
 * no public field and is reached only through getRoot.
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

public final class HolderMediaBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatTextView tvTitleMediaBox;

  @NonNull
  public final LinearLayout viewFirstItem;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewLastItem;

  private HolderMediaBoxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatTextView tvTitleMediaBox,
      @NonNull LinearLayout viewFirstItem, @NonNull View viewLastItem) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.tvTitleMediaBox = tvTitleMediaBox;
    this.viewFirstItem = viewFirstItem;
    this.viewLastItem = viewLastItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMediaBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMediaBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_media_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMediaBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvTitleMediaBox;
      AppCompatTextView tvTitleMediaBox = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMediaBox == null) {
        break missingId;
      }

      id = R.id.viewFirstItem;
      LinearLayout viewFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstItem == null) {
        break missingId;
      }

      id = R.id.viewLastItem;
      View viewLastItem = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItem == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other ViewGroup type throws ClassCastException
      // here, after all four lookups have passed.
      return new HolderMediaBoxBinding((LinearLayout) rootView, ivSetting, tvTitleMediaBox,
          viewFirstItem, viewLastItem);
    }
    // id still holds the id of the lookup that broke out, for example R.id.viewFirstItem when only
    // that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
