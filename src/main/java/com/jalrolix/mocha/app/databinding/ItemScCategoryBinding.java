/*
 * Binds the item_sc_category layout to a LinearLayoutCompat root, an AspectImageView icon and a
 * title text view. The root is held twice, as the private root returned by getRoot and as the
 * public rootView field, and both refer to the same object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class ItemScCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AspectImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemScCategoryBinding(@NonNull LinearLayoutCompat root, @NonNull AspectImageView imgIcon,
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.imgIcon = imgIcon;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemScCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params, and attaching is separate. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sc_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgIcon;
      AspectImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // No lookup is needed for this field because it is the bound root itself, so it can never be
      // missing. A wrong root type throws ClassCastException here, before tvTitle is searched for.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      // If imgIcon was found but tvTitle is not, id has been moved to R.id.tvTitle, so the
      // exception names the title view.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemScCategoryBinding((LinearLayoutCompat) rootView, imgIcon, rootView2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
