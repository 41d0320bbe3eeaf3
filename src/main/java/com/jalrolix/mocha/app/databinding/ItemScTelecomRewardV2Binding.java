/*
 * Gives typed, fixed references to the six child views of the item_sc_telecom_reward_v2 layout,
 * whose root is a LinearLayout. bind, reached directly or through either inflate overload,
 * resolves btnPoint, imgPro, imvImage, tvDescription, tvName and tvPro in that order. It
 * constructs the binding only when every one is found; otherwise it throws with the first missing
 * id's resource name.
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

public final class ItemScTelecomRewardV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnPoint;

  /**
   * One of two AppCompatImageView fields: it is bound by the imgPro id and imvImage by its own.
   * Swapping those ids in the layout would swap the two fields with no error.
   */
  @NonNull
  public final AppCompatImageView imgPro;

  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPro;

  private ItemScTelecomRewardV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnPoint, @NonNull AppCompatImageView imgPro,
      @NonNull AppCompatImageView imvImage, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPro) {
    this.rootView = rootView;
    this.btnPoint = btnPoint;
    this.imgPro = imgPro;
    this.imvImage = imvImage;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScTelecomRewardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the item detached with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScTelecomRewardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind expects. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_sc_telecom_reward_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScTelecomRewardV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPoint;
      AppCompatTextView btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.imgPro;
      AppCompatImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.imvImage;
      AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvPro;
      AppCompatTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // All six references are non-null here; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ItemScTelecomRewardV2Binding((LinearLayout) rootView, btnPoint, imgPro, imvImage,
          tvDescription, tvName, tvPro);
    }
    // id names the lookup that broke out. With imgPro absent, the message names imgPro and
    // imvImage is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
