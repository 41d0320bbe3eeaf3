/*
 * Binds the item_sc_home_promotion layout, a RelativeLayout root holding an AppCompatTextView
 * named btnRegister, a CircleImageView and two more AppCompatTextViews. Either inflate overload
 * produces the root and hands it to bind. bind resolves the four children by id and only then
 * calls the private constructor. A caller therefore gets a binding whose fields are all set, or an
 * exception naming the view that could not be found.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemScHomePromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so listeners and styling set through this field act on a text
   * view.
   */
  @NonNull
  public final AppCompatTextView btnRegister;

  @NonNull
  public final CircleImageView imvImage;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemScHomePromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnRegister, @NonNull CircleImageView imvImage,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.imvImage = imvImage;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScHomePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScHomePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root itself. Attaching, when asked for, happens next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sc_home_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScHomePromotionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnRegister, imvImage, tvDescription, tvName. The first null exits with id
    // set to that child's id; for example, a missing imvImage stops after two searches.
    missingId: {
      id = R.id.btnRegister;
      AppCompatTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.imvImage;
      CircleImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with all four children found; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemScHomePromotionBinding((RelativeLayout) rootView, btnRegister, imvImage,
          tvDescription, tvName);
    }
    // getResourceName yields the id's full name, so the exception reads as the prefix plus that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
