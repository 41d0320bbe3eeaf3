/*
 * Binds the item_ready_to_use layout, rooted in a ConstraintLayout, to nine typed child views: an
 * image card, three images, four texts and a divider view. Callers either inflate the layout,
 * optionally attaching it to a parent, or pass an already inflated view to bind. Every path ends
 * in bind, which is the only place an instance is built. It looks up each child by id and throws
 * before construction if any one is absent, so a returned binding holds only non-null views.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemReadyToUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final ImageView ivReadyToUser;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final View vLine;

  private ItemReadyToUseBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView ivClock, @NonNull ImageView ivQR, @NonNull ImageView ivReadyToUser,
      @NonNull TextView tvCode, @NonNull TextView tvCodeNumber, @NonNull TextView tvDate,
      @NonNull TextView tvProductName, @NonNull View vLine) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivClock = ivClock;
    this.ivQR = ivQR;
    this.ivReadyToUser = ivReadyToUser;
    this.tvCode = tvCode;
    this.tvCodeNumber = tvCodeNumber;
    this.tvDate = tvDate;
    this.tvProductName = tvProductName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadyToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no container layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadyToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes the layout params; attaching is then
    // a separate addView, which throws a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.item_ready_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadyToUseBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    missingId: {
      // The nine lookups run in the order of the constructor's parameters and stop at the first
      // null. For example, if cvImage, ivClock and ivQR are found but ivReadyToUser is not, id
      // holds ivReadyToUser's id at the break and the five later lookups are skipped.
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivQR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.ivReadyToUser;
      ImageView ivReadyToUser = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyToUser == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeNumber;
      TextView tvCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout; this check
      // comes only after all nine children were found.
      return new ItemReadyToUseBinding((ConstraintLayout) rootView, cvImage, ivClock, ivQR,
          ivReadyToUser, tvCode, tvCodeNumber, tvDate, tvProductName, vLine);
    }
    // The id left from the failed step is turned into its full resource name so the message points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
