/*
 * Binds item_benefit_dot, a layout whose only view is an AppCompatImageView root, so bind() does
 * no lookups and casts the root to fill both rootView and viewDot. inflate() inflates unattached,
 * optionally adds the root to the parent, then calls bind().
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

import java.util.Objects;

public final class ItemBenefitDotBinding implements ViewBinding {
   @NonNull private final AppCompatImageView rootView;

   /**
    * Same object as rootView, because the layout has no children to look up.
    */
   @NonNull public final AppCompatImageView viewDot;

  private ItemBenefitDotBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView viewDot) {
    this.rootView = rootView;
    this.viewDot = viewDot;
  }

   @NonNull @Override
   public AppCompatImageView getRoot() {
      return rootView;
  }

   @NonNull
   public static ItemBenefitDotBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

   @NonNull
   public static ItemBenefitDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used for LayoutParams only; attaching is done explicitly below.
      View root = inflater.inflate(R.layout.item_benefit_dot, parent, false);
      // Needs a non-null parent when true, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
       }
     return bind(root);
  }

   @NonNull
   public static ItemBenefitDotBinding bind(@NonNull View rootView) {
       // With no child lookups to fail, this is the only check and throws NullPointerException
       // with the message rootView for a null argument.
       Objects.requireNonNull(rootView, "rootView");
       // Casting fails with ClassCastException if the root is not an AppCompatImageView.
       AppCompatImageView viewDot = (AppCompatImageView) rootView;
      return new ItemBenefitDotBinding((AppCompatImageView) rootView, viewDot);
  }
}
