/*
 * Binds a voucher list row on a ConstraintLayout, holding a guideline, a logo image and five text
 * views, one of them a RoundTextView. inflate loads the layout and hands it to bind, and bind can
 * also take a row inflated elsewhere. bind looks up the seven children in a fixed order and stops
 * at the first one absent, reporting its resource name in a NullPointerException. A returned
 * binding therefore never holds a null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ItemMyVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout guideline is a positioning helper with no drawn content, but bind still
   * treats it as a required child.
   */
  @NonNull
  public final Guideline g1;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvTimeConsume;

  @NonNull
  public final RoundTextView tvTimeRemain;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUseNow;

  private ItemMyVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline g1,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvTimeConsume, @NonNull RoundTextView tvTimeRemain,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUseNow) {
    this.rootView = rootView;
    this.g1 = g1;
    this.ivLogo = ivLogo;
    this.tvCode = tvCode;
    this.tvTimeConsume = tvTimeConsume;
    this.tvTimeRemain = tvTimeRemain;
    this.tvTitle = tvTitle;
    this.tvUseNow = tvUseNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // returning the row itself. The explicit addView below then attaches it, and it would throw if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVoucherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view.
    // For example, if tvTimeRemain is absent, the first four lookups succeed, id equals
    // R.id.tvTimeRemain, and the last two are never tried.
    missingId: {
      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTimeConsume;
      AppCompatTextView tvTimeConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeConsume == null) {
        break missingId;
      }

      id = R.id.tvTimeRemain;
      RoundTextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseNow;
      AppCompatTextView tvUseNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout,
      // even after every lookup has succeeded.
      return new ItemMyVoucherBinding((ConstraintLayout) rootView, g1, ivLogo, tvCode,
          tvTimeConsume, tvTimeRemain, tvTitle, tvUseNow);
    }
    // getResourceName turns the integer id into a package:type/entry string, which is what follows
    // the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
