/*
 * Wraps the holder_sg_number layout: a RelativeLayout root holding a RoundRelativeLayout
 * background and a text view for the number. inflate creates the tree, and bind fetches
 * rlBackground and then tvNumber, building the binding only when both exist.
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
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;

public final class HolderSgNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout rlBackground;

  @NonNull
  public final AppCompatTextView tvNumber;

  private HolderSgNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRelativeLayout rlBackground, @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.rlBackground = rlBackground;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSgNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSgNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the row root because attaching is left to addView; a given parent still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.holder_sg_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSgNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rlBackground is missing, the block exits with id equal to R.id.rlBackground and tvNumber
    // is never looked up. If only tvNumber is missing, that id is reported instead.
    missingId: {
      id = R.id.rlBackground;
      RoundRelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new HolderSgNumberBinding((RelativeLayout) rootView, rlBackground, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the resource name rather than the number, so the message shows the id as written in the
    // layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
