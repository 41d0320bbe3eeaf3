/*
 * Binds item_service_ftth_sc, a LinearLayoutCompat root with an AspectImageView and a title text.
 * inflate builds the tree and optionally attaches it. bind finds imgIcon, casts the root, finds
 * tvTitle, and either builds the binding or throws naming the first id not found.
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

public final class ItemServiceFtthScBinding implements ViewBinding {

  /**
   * Backs getRoot. The public rootView field refers to the same LinearLayoutCompat.
   */
  @NonNull private final LinearLayoutCompat root;

  @NonNull public final AspectImageView imgIcon;

  @NonNull public final LinearLayoutCompat rootView;

  @NonNull public final AppCompatTextView tvTitle;

  private ItemServiceFtthScBinding(@NonNull LinearLayoutCompat root,
      @NonNull AspectImageView imgIcon, @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTitle) {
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
  public static ItemServiceFtthScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceFtthScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The view is added below if attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_ftth_sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceFtthScBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AspectImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // This cast sits between the two lookups and needs no id. A root of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemServiceFtthScBinding((LinearLayoutCompat) rootView, imgIcon, rootView1,
          tvTitle);
    }
    // Reached with id at R.id.imgIcon or R.id.tvTitle, whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
