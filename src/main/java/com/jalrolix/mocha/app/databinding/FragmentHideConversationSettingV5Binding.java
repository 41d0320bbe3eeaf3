/*
 * Binds the fragment_hide_conversation_setting_v5 layout, whose root is a CoordinatorLayout, to
 * twelve typed child fields covering PIN change, PIN reset, the fingerprint toggle, help and info
 * views. inflate builds the view tree and always hands it to bind. bind looks up each child by ID,
 * and a binding is only constructed once all twelve are found. The fields are set once in the
 * private constructor and never reassigned.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.v5.widget.SwitchButton;

public final class FragmentHideConversationSettingV5Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView icNextOne;

  @NonNull
  public final AppCompatImageView icNextTwo;

  @NonNull
  public final AppCompatImageView icQuestion;

  @NonNull
  public final LinearLayoutCompat llResetPin;

  /**
   * Despite the ll prefix this field is a ConstraintLayout; its type follows the lookup below, not
   * the name.
   */
  @NonNull
  public final ConstraintLayout llUseFingerprintAsPin;

  /**
   * SwitchButton is a project widget from the v5 package, bound here like any other view with no
   * extra setup.
   */
  @NonNull
  public final SwitchButton tbUseFingerprint;

  @NonNull
  public final AppCompatTextView tvChangePIN;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvTitleResetPin;

  @NonNull
  public final AppCompatTextView tvUseFingerprint;

  @NonNull
  public final AppCompatTextView txtInfor;

  @NonNull
  public final LinearLayoutCompat viewChangePIN;

  /**
   * Private so that instances only come from bind, which guarantees every argument was found.
   */
  private FragmentHideConversationSettingV5Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView icNextOne, @NonNull AppCompatImageView icNextTwo,
      @NonNull AppCompatImageView icQuestion, @NonNull LinearLayoutCompat llResetPin,
      @NonNull ConstraintLayout llUseFingerprintAsPin, @NonNull SwitchButton tbUseFingerprint,
      @NonNull AppCompatTextView tvChangePIN, @NonNull AppCompatTextView tvHelp,
      @NonNull AppCompatTextView tvTitleResetPin, @NonNull AppCompatTextView tvUseFingerprint,
      @NonNull AppCompatTextView txtInfor, @NonNull LinearLayoutCompat viewChangePIN) {
    this.rootView = rootView;
    this.icNextOne = icNextOne;
    this.icNextTwo = icNextTwo;
    this.icQuestion = icQuestion;
    this.llResetPin = llResetPin;
    this.llUseFingerprintAsPin = llUseFingerprintAsPin;
    this.tbUseFingerprint = tbUseFingerprint;
    this.tvChangePIN = tvChangePIN;
    this.tvHelp = tvHelp;
    this.tvTitleResetPin = tvTitleResetPin;
    this.tvUseFingerprint = tvUseFingerprint;
    this.txtInfor = txtInfor;
    this.viewChangePIN = viewChangePIN;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHideConversationSettingV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout params in the XML have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHideConversationSettingV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because addView below does the
    // attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_hide_conversation_setting_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHideConversationSettingV5Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.icNextOne;
      AppCompatImageView icNextOne = ViewBindings.findChildViewById(rootView, id);
      if (icNextOne == null) {
        break missingId;
      }

      id = R.id.icNextTwo;
      AppCompatImageView icNextTwo = ViewBindings.findChildViewById(rootView, id);
      if (icNextTwo == null) {
        break missingId;
      }

      id = R.id.icQuestion;
      AppCompatImageView icQuestion = ViewBindings.findChildViewById(rootView, id);
      if (icQuestion == null) {
        break missingId;
      }

      id = R.id.llResetPin;
      LinearLayoutCompat llResetPin = ViewBindings.findChildViewById(rootView, id);
      if (llResetPin == null) {
        break missingId;
      }

      id = R.id.llUseFingerprintAsPin;
      ConstraintLayout llUseFingerprintAsPin = ViewBindings.findChildViewById(rootView, id);
      if (llUseFingerprintAsPin == null) {
        break missingId;
      }

      id = R.id.tbUseFingerprint;
      // findChildViewById is generic, so the declared local type drives the cast; a view with this
      // ID but another class would throw ClassCastException.
      SwitchButton tbUseFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tbUseFingerprint == null) {
        break missingId;
      }

      id = R.id.tvChangePIN;
      AppCompatTextView tvChangePIN = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePIN == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvTitleResetPin;
      AppCompatTextView tvTitleResetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResetPin == null) {
        break missingId;
      }

      id = R.id.tvUseFingerprint;
      AppCompatTextView tvUseFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvUseFingerprint == null) {
        break missingId;
      }

      id = R.id.txtInfor;
      AppCompatTextView txtInfor = ViewBindings.findChildViewById(rootView, id);
      if (txtInfor == null) {
        break missingId;
      }

      id = R.id.viewChangePIN;
      LinearLayoutCompat viewChangePIN = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePIN == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast expects a CoordinatorLayout.
      return new FragmentHideConversationSettingV5Binding((CoordinatorLayout) rootView, icNextOne,
          icNextTwo, icQuestion, llResetPin, llUseFingerprintAsPin, tbUseFingerprint, tvChangePIN,
          tvHelp, tvTitleResetPin, tvUseFingerprint, txtInfor, viewChangePIN);
    }
    // Lookups run in field order and stop at the first gap. If tvHelp and txtInfor were both
    // absent, id still holds R.id.tvHelp and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the full resource name, in package:type/entry form,
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
