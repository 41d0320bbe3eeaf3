/*
 * Gives typed, fixed references to the four child views of the item_sc_telecom_reward layout,
 * whose root is a LinearLayout. Inflation feeds the root to bind, which looks up btnBuy, imvImage,
 * tvDescription and tvName in that order. It either builds the binding or throws, naming the first
 * absent id.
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

public final class ItemScTelecomRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A text view, not an image or button class; bind expects an AppCompatTextView at the btnBuy id.
   */
  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemScTelecomRewardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBuy, @NonNull AppCompatImageView imvImage,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imvImage = imvImage;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScTelecomRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScTelecomRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. It receives the item through
    // addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_sc_telecom_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScTelecomRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBuy;
      AppCompatTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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

      // Runs once all four lookups succeed. The root is cast to LinearLayout only now, so a wrong
      // root type surfaces after the child checks.
      return new ItemScTelecomRewardBinding((LinearLayout) rootView, btnBuy, imvImage,
          tvDescription, tvName);
    }
    // id holds the last value assigned before the break. For example, it holds tvDescription when
    // btnBuy and imvImage were found but tvDescription was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
