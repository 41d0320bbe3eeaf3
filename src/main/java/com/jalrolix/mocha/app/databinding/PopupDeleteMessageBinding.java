/*
 * Binds the popup_delete_message layout, whose root is a LinearLayout, to a RoundedImageView, a
 * nested LinearLayout and a RecyclerView. The inflate overloads produce the root and delegate to
 * bind. bind finds the three children by id in order and either returns a binding with all fields
 * set or throws on the first id it cannot resolve.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class PopupDeleteMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivSnapShot;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupDeleteMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivSnapShot, @NonNull LinearLayout layoutDelete,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivSnapShot = ivSnapShot;
    this.layoutDelete = layoutDelete;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call so that the result is the new root rather than the
    // parent. Attachment, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.popup_delete_message, parent, false);
    // Requires a non-null parent when true; addView is called unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup below breaks out of this block, skipping the rest and leaving
    // id on the missing view.
    missingId: {
      // This id is spelled in camel case while the others use underscores; the generated field
      // name is the same either way.
      id = R.id.ivSnapShot;
      RoundedImageView ivSnapShot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapShot == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element is a LinearLayout and throws
      // ClassCastException otherwise.
      return new PopupDeleteMessageBinding((LinearLayout) rootView, ivSnapShot, layoutDelete,
          recyclerView);
    }
    // Only reached on a failed lookup. A missing recycler, for instance, produces a message ending
    // in :id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
