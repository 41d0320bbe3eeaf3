/*
 * Wraps the holder_feature_pin_app layout: a LinearLayout root with three AppCompatTextViews, an
 * AppCompatImageView, a RelativeLayout, a ConstraintLayout and a RecyclerView. inflate creates the
 * tree, optionally adds it to a parent, and hands it to bind. bind resolves the seven children by
 * ID in declaration order. The holder is built only when all seven are found, so its fields are
 * never null; otherwise bind throws, naming the first missing ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderFeaturePinAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDiscard;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView imgPin;

  @NonNull
  public final RelativeLayout llPin;

  @NonNull
  public final ConstraintLayout llSave;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so instances come only from bind. That guarantees every argument
   * was actually found under the root.
   */
  private HolderFeaturePinAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDiscard, @NonNull AppCompatTextView btnEdit,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatImageView imgPin,
      @NonNull RelativeLayout llPin, @NonNull ConstraintLayout llSave,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDiscard = btnDiscard;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.imgPin = imgPin;
    this.llPin = llPin;
    this.llSave = llSave;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeaturePinAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeaturePinAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but the inflater is never allowed
    // to attach.
    View root = inflater.inflate(R.layout.holder_feature_pin_app, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeaturePinAppBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven lookups. A layout lacking both llSave and
    // recycler_view therefore reports llSave, because the block exits before recycler_view is
    // looked up.
    missingId: {
      id = R.id.btnDiscard;
      AppCompatTextView btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgPin;
      AppCompatImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.llPin;
      // A view under llPin must be a RelativeLayout, and one under llSave must be a
      // ConstraintLayout. Otherwise the cast on assignment throws ClassCastException.
      RelativeLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.llSave;
      ConstraintLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // recycler_view is the same ID name used by HolderFeatureEditBinding. The lookup only
      // searches below this root, so a list elsewhere in the window is not matched.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached with all seven views non-null. The root itself must be a LinearLayout, or
      // this cast throws.
      return new HolderFeaturePinAppBinding((LinearLayout) rootView, btnDiscard, btnEdit, btnSave,
          imgPin, llPin, llSave, recyclerView);
    }
    // The numeric ID is turned into its resource name so the failure says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
