/*
 * Binds the item_history_scratch_card layout, a RelativeLayout holding a note image and four text
 * views for date, note, serial and status. Both inflate overloads pass the tree to bind. bind
 * resolves the five children by ID and throws a NullPointerException naming the first missing one,
 * so a returned binding has every field non-null. The fields use the platform ImageView and
 * TextView types, so the views in the layout need only be those classes or their subclasses.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemHistoryScratchCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvStatus;

  private ItemHistoryScratchCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNote, @NonNull TextView tvDate, @NonNull TextView tvNote,
      @NonNull TextView tvSerial, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgNote = imgNote;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvSerial = tvSerial;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then attached by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_history_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryScratchCardBinding bind(@NonNull View rootView) {
    int id;
    // The layout IDs are snake_case, such as R.id.img_note, while the fields are camelCase. The
    // lookup uses the ID, not the field name.
    missingId: {
      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ItemHistoryScratchCardBinding((RelativeLayout) rootView, imgNote, tvDate, tvNote,
          tvSerial, tvStatus);
    }
    // For example, a missing status text gives a message ending in a string of the form
    // package:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
