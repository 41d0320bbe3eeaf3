/*
 * Binds the call audio-output picker layout: four selectable rows for Bluetooth, phone, speaker
 * and wired output, each with its own selected-state icon, plus a title and a Bluetooth title
 * text. inflate builds the tree and passes the root to bind. bind resolves all ten children in a
 * fixed order and builds the holder only after every lookup succeeds, so every public field is
 * non-null once an instance exists. The binding keeps no state beyond these final references;
 * showing selection is left to whoever uses the fields.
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

public final class LayoutSelectAudioOutputCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Selection markers, one per output row; which of them is visible is decided by the caller.
   */
  @NonNull
  public final AppCompatImageView icSelectedBluetooth;

  @NonNull
  public final AppCompatImageView icSelectedPhone;

  @NonNull
  public final AppCompatImageView icSelectedSpeaker;

  @NonNull
  public final AppCompatImageView icSelectedWired;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Held apart from tvTitle so the Bluetooth row's label can be changed on its own.
   */
  @NonNull
  public final AppCompatTextView tvTitleBluetooth;

  /**
   * Row containers typed as LinearLayout; the generic lookup in bind casts on assignment, so a
   * view of another class under one of these ids fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout viewSelectBluetooth;

  @NonNull
  public final LinearLayout viewSelectPhone;

  @NonNull
  public final LinearLayout viewSelectSpeaker;

  @NonNull
  public final LinearLayout viewSelectWired;

  private LayoutSelectAudioOutputCallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icSelectedBluetooth,
      @NonNull AppCompatImageView icSelectedPhone, @NonNull AppCompatImageView icSelectedSpeaker,
      @NonNull AppCompatImageView icSelectedWired, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleBluetooth,
      @NonNull LinearLayout viewSelectBluetooth, @NonNull LinearLayout viewSelectPhone,
      @NonNull LinearLayout viewSelectSpeaker, @NonNull LinearLayout viewSelectWired) {
    this.rootView = rootView;
    this.icSelectedBluetooth = icSelectedBluetooth;
    this.icSelectedPhone = icSelectedPhone;
    this.icSelectedSpeaker = icSelectedSpeaker;
    this.icSelectedWired = icSelectedWired;
    this.tvTitle = tvTitle;
    this.tvTitleBluetooth = tvTitleBluetooth;
    this.viewSelectBluetooth = viewSelectBluetooth;
    this.viewSelectPhone = viewSelectPhone;
    this.viewSelectSpeaker = viewSelectSpeaker;
    this.viewSelectWired = viewSelectWired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAudioOutputCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAudioOutputCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params without attaching it; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_select_audio_output_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAudioOutputCallBinding bind(@NonNull View rootView) {

    // id is updated before each lookup, so on a break it holds the id that came back null. Lookups
    // stop at the first miss: with both icSelectedPhone and viewSelectWired absent, only
    // icSelectedPhone is reported and later ids are never checked.
    int id;
    missingId: {
      id = R.id.icSelectedBluetooth;
      AppCompatImageView icSelectedBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (icSelectedBluetooth == null) {
        break missingId;
      }

      id = R.id.icSelectedPhone;
      AppCompatImageView icSelectedPhone = ViewBindings.findChildViewById(rootView, id);
      if (icSelectedPhone == null) {
        break missingId;
      }

      id = R.id.icSelectedSpeaker;
      AppCompatImageView icSelectedSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (icSelectedSpeaker == null) {
        break missingId;
      }

      id = R.id.icSelectedWired;
      AppCompatImageView icSelectedWired = ViewBindings.findChildViewById(rootView, id);
      if (icSelectedWired == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBluetooth;
      AppCompatTextView tvTitleBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBluetooth == null) {
        break missingId;
      }

      id = R.id.viewSelectBluetooth;
      LinearLayout viewSelectBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectBluetooth == null) {
        break missingId;
      }

      id = R.id.viewSelectPhone;
      LinearLayout viewSelectPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectPhone == null) {
        break missingId;
      }

      id = R.id.viewSelectSpeaker;
      LinearLayout viewSelectSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectSpeaker == null) {
        break missingId;
      }

      id = R.id.viewSelectWired;
      LinearLayout viewSelectWired = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectWired == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutSelectAudioOutputCallBinding((LinearLayout) rootView, icSelectedBluetooth,
          icSelectedPhone, icSelectedSpeaker, icSelectedWired, tvTitle, tvTitleBluetooth,
          viewSelectBluetooth, viewSelectPhone, viewSelectSpeaker, viewSelectWired);
    }
    // The missing view is reported as a NullPointerException carrying its package:type/entry name,
    // so code that catches binding failures must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
