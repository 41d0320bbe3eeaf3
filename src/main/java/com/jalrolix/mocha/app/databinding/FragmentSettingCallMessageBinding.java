/*
 * Gives typed, non-null handles to the views of the fragment_setting_call_message layout, whose
 * root is a ScrollView. Callers either let inflate build the view tree from the layout resource or
 * hand an existing tree to bind. Both paths end in bind, which looks up each child by its ID and
 * passes them all to the private constructor. If any lookup fails, no binding is made and an
 * exception names the missing ID. The object holds only final references, so one instance stays
 * tied to the one view tree it was built from.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentSettingCallMessageBinding implements ViewBinding {
  /**
   * Outer ScrollView of the layout, kept private and exposed through getRoot so the ViewBinding
   * contract returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Row containers and their toggles or labels are looked up independently in bind; no field is
   * derived from another, so each one must carry its own ID in the layout.
   */
  @NonNull
  public final RelativeLayout settingAutoSmsout;

  @NonNull
  public final ToggleButton settingAutoSmsoutToggle;

  @NonNull
  public final RelativeLayout settingDeleteData;

  @NonNull
  public final AppCompatTextView settingDeleteDataLabel;

  @NonNull
  public final RelativeLayout settingFontSize;

  @NonNull
  public final AppCompatTextView settingFontSizeLabel;

  @NonNull
  public final RelativeLayout settingKeyboardSend;

  @NonNull
  public final ToggleButton settingKeyboardSendToggle;

  /**
   * Divider fields are typed as plain View, so bind only needs some view to carry the ID, whatever
   * its class.
   */
  @NonNull
  public final View settingReceiveSmsDivider;

  @NonNull
  public final RelativeLayout settingReceiveSmsout;

  @NonNull
  public final ToggleButton settingReceiveSmsoutToggle;

  @NonNull
  public final RelativeLayout settingReplySms;

  @NonNull
  public final View settingReplySmsDivider;

  @NonNull
  public final ToggleButton settingReplySmsToggle;

  @NonNull
  public final View settingSmsDivider;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what allows each field to be
   * marked non-null.
   */
  private FragmentSettingCallMessageBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout settingAutoSmsout, @NonNull ToggleButton settingAutoSmsoutToggle,
      @NonNull RelativeLayout settingDeleteData, @NonNull AppCompatTextView settingDeleteDataLabel,
      @NonNull RelativeLayout settingFontSize, @NonNull AppCompatTextView settingFontSizeLabel,
      @NonNull RelativeLayout settingKeyboardSend,
      @NonNull ToggleButton settingKeyboardSendToggle, @NonNull View settingReceiveSmsDivider,
      @NonNull RelativeLayout settingReceiveSmsout,
      @NonNull ToggleButton settingReceiveSmsoutToggle, @NonNull RelativeLayout settingReplySms,
      @NonNull View settingReplySmsDivider, @NonNull ToggleButton settingReplySmsToggle,
      @NonNull View settingSmsDivider) {
    this.rootView = rootView;
    this.settingAutoSmsout = settingAutoSmsout;
    this.settingAutoSmsoutToggle = settingAutoSmsoutToggle;
    this.settingDeleteData = settingDeleteData;
    this.settingDeleteDataLabel = settingDeleteDataLabel;
    this.settingFontSize = settingFontSize;
    this.settingFontSizeLabel = settingFontSizeLabel;
    this.settingKeyboardSend = settingKeyboardSend;
    this.settingKeyboardSendToggle = settingKeyboardSendToggle;
    this.settingReceiveSmsDivider = settingReceiveSmsDivider;
    this.settingReceiveSmsout = settingReceiveSmsout;
    this.settingReceiveSmsoutToggle = settingReceiveSmsoutToggle;
    this.settingReplySms = settingReplySms;
    this.settingReplySmsDivider = settingReplySmsDivider;
    this.settingReplySmsToggle = settingReplySmsToggle;
    this.settingSmsDivider = settingSmsDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater creates no LayoutParams from the root's layout_
   * attributes and the root is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentSettingCallMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root's layout_
   * attributes become LayoutParams suited to that parent, and attaching is then done here by
   * addView. When attachToParent is true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSettingCallMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_call_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the IDs in a fixed order inside the labelled block missingId, and the first null lookup
   * breaks out with id still holding the ID that failed. For example, if setting_font_size is
   * absent, the first four lookups succeed, the fifth breaks, and the message names
   * setting_font_size. rootView must itself be a ScrollView, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentSettingCallMessageBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be reported.
    int id;
    missingId: {
      id = R.id.setting_auto_smsout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null instead of throwing when the ID is absent.
      RelativeLayout settingAutoSmsout = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoSmsout == null) {
        break missingId;
      }

      id = R.id.setting_auto_smsout_toggle;
      ToggleButton settingAutoSmsoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoSmsoutToggle == null) {
        break missingId;
      }

      id = R.id.setting_delete_data;
      RelativeLayout settingDeleteData = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteData == null) {
        break missingId;
      }

      id = R.id.setting_delete_data_label;
      AppCompatTextView settingDeleteDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteDataLabel == null) {
        break missingId;
      }

      id = R.id.setting_font_size;
      RelativeLayout settingFontSize = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSize == null) {
        break missingId;
      }

      id = R.id.setting_font_size_label;
      AppCompatTextView settingFontSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeLabel == null) {
        break missingId;
      }

      id = R.id.setting_keyboard_send;
      RelativeLayout settingKeyboardSend = ViewBindings.findChildViewById(rootView, id);
      if (settingKeyboardSend == null) {
        break missingId;
      }

      id = R.id.setting_keyboard_send_toggle;
      ToggleButton settingKeyboardSendToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingKeyboardSendToggle == null) {
        break missingId;
      }

      id = R.id.setting_receive_sms_divider;
      View settingReceiveSmsDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingReceiveSmsDivider == null) {
        break missingId;
      }

      id = R.id.setting_receive_smsout;
      RelativeLayout settingReceiveSmsout = ViewBindings.findChildViewById(rootView, id);
      if (settingReceiveSmsout == null) {
        break missingId;
      }

      id = R.id.setting_receive_smsout_toggle;
      ToggleButton settingReceiveSmsoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingReceiveSmsoutToggle == null) {
        break missingId;
      }

      id = R.id.setting_reply_sms;
      RelativeLayout settingReplySms = ViewBindings.findChildViewById(rootView, id);
      if (settingReplySms == null) {
        break missingId;
      }

      id = R.id.setting_reply_sms_divider;
      View settingReplySmsDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingReplySmsDivider == null) {
        break missingId;
      }

      id = R.id.setting_reply_sms_toggle;
      ToggleButton settingReplySmsToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingReplySmsToggle == null) {
        break missingId;
      }

      id = R.id.setting_sms_divider;
      View settingSmsDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingSmsDivider == null) {
        break missingId;
      }

      // Reached only if every lookup returned a view.
      return new FragmentSettingCallMessageBinding((ScrollView) rootView, settingAutoSmsout,
          settingAutoSmsoutToggle, settingDeleteData, settingDeleteDataLabel, settingFontSize,
          settingFontSizeLabel, settingKeyboardSend, settingKeyboardSendToggle,
          settingReceiveSmsDivider, settingReceiveSmsout, settingReceiveSmsoutToggle, settingReplySms,
          settingReplySmsDivider, settingReplySmsToggle, settingSmsDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that has drifted from the binding fail at bind time, not at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
