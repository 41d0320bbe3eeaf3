/*
 * Binds the holder_accumulate_item layout, whose root is a RelativeLayout holding three text views
 * and one image view, to typed fields. The inflate overloads build the view tree and hand it to
 * bind. bind checks all four children and constructs the binding only if each one is found.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderAccumulateItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; a layout with a different
   * root fails the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three text views and the image view are all non-null once construction succeeds, because
   * bind rejects any missing one before calling the constructor.
   */
  @NonNull
  public final AppCompatTextView holderAccumulateButton;

  @NonNull
  public final AppCompatTextView holderAccumulateDesc;

  @NonNull
  public final AppCompatTextView holderAccumulateLabel;

  @NonNull
  public final AppCompatImageView imgIconAccumulate;

  private HolderAccumulateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView holderAccumulateButton,
      @NonNull AppCompatTextView holderAccumulateDesc,
      @NonNull AppCompatTextView holderAccumulateLabel,
      @NonNull AppCompatImageView imgIconAccumulate) {
    this.rootView = rootView;
    this.holderAccumulateButton = holderAccumulateButton;
    this.holderAccumulateDesc = holderAccumulateDesc;
    this.holderAccumulateLabel = holderAccumulateLabel;
    this.imgIconAccumulate = imgIconAccumulate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAccumulateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAccumulateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout's root;
    // attachToParent is honoured by the addView call below instead.
    View root = inflater.inflate(R.layout.holder_accumulate_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAccumulateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order; the first null breaks out, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.holder_accumulate_button;
      AppCompatTextView holderAccumulateButton = ViewBindings.findChildViewById(rootView, id);
      if (holderAccumulateButton == null) {
        break missingId;
      }

      id = R.id.holder_accumulate_desc;
      AppCompatTextView holderAccumulateDesc = ViewBindings.findChildViewById(rootView, id);
      if (holderAccumulateDesc == null) {
        break missingId;
      }

      id = R.id.holder_accumulate_label;
      AppCompatTextView holderAccumulateLabel = ViewBindings.findChildViewById(rootView, id);
      if (holderAccumulateLabel == null) {
        break missingId;
      }

      id = R.id.img_icon_accumulate;
      AppCompatImageView imgIconAccumulate = ViewBindings.findChildViewById(rootView, id);
      if (imgIconAccumulate == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new HolderAccumulateItemBinding((RelativeLayout) rootView, holderAccumulateButton,
          holderAccumulateDesc, holderAccumulateLabel, imgIconAccumulate);
    }
    // id holds the ID whose lookup returned null; for example, a missing image view gives the name
    // for R.id.img_icon_accumulate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
