/*
 * Binds the item_element_content_home_v3 layout: a ConstraintLayout root with a ShapeableImageView
 * and three text views. The inflate paths create the view tree and hand the root to bind. bind
 * fetches the four children by ID and returns a binding only when every one is present; otherwise
 * it throws with the name of the first absent ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrolix.mocha.app.R;

/**
 * The {@link ViewBinding} class for @layout/item_element_content_home_v3.xml without any data-binding annotations.
 *
 */
public final class ItemElementContentHomeV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a text view, not an image view, so text calls such as setText apply to it.
   */
  @NonNull
  public final AppCompatTextView icLive;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLiveType;

  private ItemElementContentHomeV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView icLive, @NonNull ShapeableImageView img,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLiveType) {
    this.rootView = rootView;
    this.icLive = icLive;
    this.img = img;
    this.tvContent = tvContent;
    this.tvLiveType = tvLiveType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElementContentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout attributes on the root are not applied by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElementContentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns this layout's root, then adds it manually;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_element_content_home_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElementContentHomeV3Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // Order of lookups is icLive, img, tvContent, tvLiveType; the first null stops the search with
    // id naming that child.
    missingId: {
      id = R.id.icLive;
      AppCompatTextView icLive = ViewBindings.findChildViewById(rootView, id);
      if (icLive == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLiveType;
      AppCompatTextView tvLiveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveType == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemElementContentHomeV3Binding((ConstraintLayout) rootView, icLive, img,
          tvContent, tvLiveType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
