/*
 * Binds R.layout.dialog_request_location_permission, whose root is a CardView, to final fields for
 * a MaterialCardView, three image views and five text views. The inflate overloads inflate the
 * layout and always finish in bind, which looks up the nine children in declaration order. The
 * binding is constructed only when all nine are found; otherwise bind throws with the resource
 * name of the first absent ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalrolix.mocha.app.R;

public final class DialogRequestLocationPermissionBinding implements ViewBinding {
  /**
   * Cast from the view given to bind rather than looked up by ID; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under the btnContinue ID beneath the root, so it is a different view from the
   * CardView root even though MaterialCardView is a kind of CardView.
   */
  @NonNull
  public final MaterialCardView btnContinue;

  @NonNull
  public final AppCompatImageView imTick1;

  @NonNull
  public final AppCompatImageView imTick2;

  @NonNull
  public final AppCompatImageView imTick3;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvRequestLocationLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller and supplies non-null views for every field.
   */
  private DialogRequestLocationPermissionBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView btnContinue, @NonNull AppCompatImageView imTick1,
      @NonNull AppCompatImageView imTick2, @NonNull AppCompatImageView imTick3,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvLabel2,
      @NonNull AppCompatTextView tvLabel3, @NonNull AppCompatTextView tvRequestLocationLabel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imTick1 = imTick1;
    this.imTick2 = imTick2;
    this.imTick3 = imTick3;
    this.tvContinue = tvContinue;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvRequestLocationLabel = tvRequestLocationLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent shape the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_request_location_permission, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestLocationPermissionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is assigned before each search, so on a break it is the ID just tried; if imTick2 and
    // tvLabel3 are both missing, imTick2 is reported because it comes first.
    missingId: {
      id = R.id.btnContinue;
      MaterialCardView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imTick1;
      AppCompatImageView imTick1 = ViewBindings.findChildViewById(rootView, id);
      if (imTick1 == null) {
        break missingId;
      }

      id = R.id.imTick2;
      AppCompatImageView imTick2 = ViewBindings.findChildViewById(rootView, id);
      if (imTick2 == null) {
        break missingId;
      }

      id = R.id.imTick3;
      AppCompatImageView imTick3 = ViewBindings.findChildViewById(rootView, id);
      if (imTick3 == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      AppCompatTextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvRequestLocationLabel;
      AppCompatTextView tvRequestLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast throws ClassCastException if the bound view is not a
      // CardView.
      return new DialogRequestLocationPermissionBinding((CardView) rootView, btnContinue, imTick1,
          imTick2, imTick3, tvContinue, tvLabel2, tvLabel3, tvRequestLocationLabel, tvTitle);
    }
    // Converts the failing ID into a package:type/entry name, for instance one ending in
    // id/imTick2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
