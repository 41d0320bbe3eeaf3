/*
 * Binds the item_poll_create_v3 layout, a RelativeLayout holding an editable option field and a
 * close icon. inflate builds the tree and defers to bind, which resolves both children by id. If
 * one is missing, bind throws with that view's resource name instead of returning a holder with
 * null fields.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemPollCreateV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtOption;

  @NonNull
  public final AppCompatImageView ivClose;

  private ItemPollCreateV3Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtOption, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.edtOption = edtOption;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollCreateV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollCreateV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from the parent, while attaching is done only by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_poll_create_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollCreateV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The edit field is looked up first, so its id is the one reported when both views are
      // missing.
      id = R.id.edt_option;
      AppCompatEditText edtOption = ViewBindings.findChildViewById(rootView, id);
      if (edtOption == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemPollCreateV3Binding((RelativeLayout) rootView, edtOption, ivClose);
    }
    // Only a break reaches this line, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
