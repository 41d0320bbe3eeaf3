/*
 * Binds the thumbnail row, a LinearLayout holding an AspectImageView and an AppCompatTextView, and
 * exposes both children as final fields. inflate creates the layout and hands it to bind. bind
 * finds both children by id before it builds the binding, so a missing child ends in a
 * NullPointerException that names it, never in a binding with null fields.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class ItemThumbSieuhaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectImageView imgThumbSieuhai;

  @NonNull
  public final AppCompatTextView tvwTitleSieuhai;

  private ItemThumbSieuhaiBinding(@NonNull LinearLayout rootView,
      @NonNull AspectImageView imgThumbSieuhai, @NonNull AppCompatTextView tvwTitleSieuhai) {
    this.rootView = rootView;
    this.imgThumbSieuhai = imgThumbSieuhai;
    this.tvwTitleSieuhai = tvwTitleSieuhai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbSieuhaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbSieuhaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the binding always wraps the row itself; when attachToParent is true
    // the row is appended as the parent's last child, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_thumb_sieuhai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbSieuhaiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block to the error path with id still holding the id
    // that failed. Lookups run in field order, so with both children absent the message names
    // img_thumb_sieuhai.
    missingId: {
      id = R.id.img_thumb_sieuhai;
      AspectImageView imgThumbSieuhai = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbSieuhai == null) {
        break missingId;
      }

      id = R.id.tvw_title_sieuhai;
      AppCompatTextView tvwTitleSieuhai = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleSieuhai == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // shows up here as ClassCastException.
      return new ItemThumbSieuhaiBinding((LinearLayout) rootView, imgThumbSieuhai, tvwTitleSieuhai);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example ending in
    // id/tvw_title_sieuhai when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
