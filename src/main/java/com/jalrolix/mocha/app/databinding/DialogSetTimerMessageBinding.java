/*
 * Binds the dialog_set_timer_message layout, whose ConstraintLayout root holds a RoundTextView, a
 * LinearLayout, a WheelView and two text views. inflate creates the tree and delegates to bind.
 * bind fetches the five children in order and throws on the first one that is absent, naming its
 * resource. The binding only hands out references and does not configure the wheel or the button.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.WheelView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogSetTimerMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnSetTimer;

  /**
   * This container and pickerTimer are each looked up from the root, so bind succeeds whether or
   * not the picker sits inside it.
   */
  @NonNull
  public final LinearLayout llPickerTimer;

  @NonNull
  public final WheelView pickerTimer;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSetTimerMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnSetTimer, @NonNull LinearLayout llPickerTimer,
      @NonNull WheelView pickerTimer, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSetTimer = btnSetTimer;
    this.llPickerTimer = llPickerTimer;
    this.pickerTimer = pickerTimer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetTimerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetTimerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_set_timer_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetTimerMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Order is btnSetTimer, llPickerTimer, pickerTimer, tvDesc, tvTitle. If only tvDesc is
    // missing, the first three lookups pass and id is R.id.tvDesc when the block exits.
    missingId: {
      id = R.id.btnSetTimer;
      RoundTextView btnSetTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTimer == null) {
        break missingId;
      }

      id = R.id.llPickerTimer;
      LinearLayout llPickerTimer = ViewBindings.findChildViewById(rootView, id);
      if (llPickerTimer == null) {
        break missingId;
      }

      id = R.id.pickerTimer;
      WheelView pickerTimer = ViewBindings.findChildViewById(rootView, id);
      if (pickerTimer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogSetTimerMessageBinding((ConstraintLayout) rootView, btnSetTimer,
          llPickerTimer, pickerTimer, tvDesc, tvTitle);
    }
    // The failure surfaces as an unchecked NullPointerException carrying the resource name, thrown
    // before any binding object exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
