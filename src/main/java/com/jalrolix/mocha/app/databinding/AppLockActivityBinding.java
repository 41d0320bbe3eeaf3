/*
 * Binds the view tree inflated from R.layout.app_lock_activity to one immutable object whose 32
 * public final fields each hold one typed descendant view, so callers reach views without repeated
 * id lookups. Both inflate overloads inflate the layout, optionally add it to a parent, and hand
 * the root to bind, which can also be called on its own for a root that is already inflated. bind
 * looks the ids up one by one in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Only when all are found does it call the private constructor, and
 * the instance holds no other state.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

/**
 * Once an instance exists, every field refers to a view found under the same root and none can be
 * reassigned, so each inflated tree needs its own binding.
 */
public final class AppLockActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the RelativeLayout that bind casts
   * the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ten Button fields follow, numbered 0 to 9 to match the digit in their ids, app_lock_button_0
   * to app_lock_button_9.
   */
  @NonNull
  public final Button appLockButton0;

  @NonNull
  public final Button appLockButton1;

  @NonNull
  public final Button appLockButton2;

  @NonNull
  public final Button appLockButton3;

  @NonNull
  public final Button appLockButton4;

  @NonNull
  public final Button appLockButton5;

  @NonNull
  public final Button appLockButton6;

  @NonNull
  public final Button appLockButton7;

  @NonNull
  public final Button appLockButton8;

  @NonNull
  public final Button appLockButton9;

  /**
   * Typed as a LinearLayout rather than a Button, so if the view under app_lock_button_delete is
   * not a LinearLayout, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout appLockButtonDelete;

  @NonNull
  public final LinearLayout appLockCodeLayout;

  /**
   * The four input image views are numbered 1 to 4, unlike the buttons, which start at 0, and bind
   * looks them up in that order.
   */
  @NonNull
  public final AppCompatImageView appLockInput1;

  @NonNull
  public final AppCompatImageView appLockInput2;

  @NonNull
  public final AppCompatImageView appLockInput3;

  @NonNull
  public final AppCompatImageView appLockInput4;

  @NonNull
  public final AppCompatTextView appLockLabel;

  @NonNull
  public final RelativeLayout appLockSettingChangePassLayout;

  @NonNull
  public final AppCompatImageView appLockSettingChangeTimeImage;

  @NonNull
  public final AppCompatTextView appLockSettingChangeTimeLabel;

  @NonNull
  public final RelativeLayout appLockSettingChangeTimeLayout;

  @NonNull
  public final AppCompatTextView appLockSettingChangeTimeValue;

  @NonNull
  public final RelativeLayout appLockSettingEnableLayout;

  /**
   * Both ToggleButton fields, this one and appLockSettingFingerprintToggle, are only held here:
   * the binding sets no listener or checked state on them.
   */
  @NonNull
  public final ToggleButton appLockSettingEnableToggle;

  @NonNull
  public final RelativeLayout appLockSettingFingerprintLayout;

  @NonNull
  public final ToggleButton appLockSettingFingerprintToggle;

  @NonNull
  public final AppCompatTextView appLockSettingFingerprintTv;

  @NonNull
  public final LinearLayout appLockSettingLayout;

  /**
   * The only field typed with the project's CircleImageView class; as with every field, a view of
   * another class under imv_fingerprint makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final CircleImageView imvFingerprint;

  @NonNull
  public final AppCompatImageView imvLoginLogo;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView tvLockAppDes;

  /**
   * Private, so bind is the only way to get an instance, and the non-null guarantee on each
   * argument rests on bind's checks.
   */
  private AppLockActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button appLockButton0, @NonNull Button appLockButton1, @NonNull Button appLockButton2,
      @NonNull Button appLockButton3, @NonNull Button appLockButton4, @NonNull Button appLockButton5,
      @NonNull Button appLockButton6, @NonNull Button appLockButton7, @NonNull Button appLockButton8,
      @NonNull Button appLockButton9, @NonNull LinearLayout appLockButtonDelete,
      @NonNull LinearLayout appLockCodeLayout, @NonNull AppCompatImageView appLockInput1,
      @NonNull AppCompatImageView appLockInput2, @NonNull AppCompatImageView appLockInput3,
      @NonNull AppCompatImageView appLockInput4, @NonNull AppCompatTextView appLockLabel,
      @NonNull RelativeLayout appLockSettingChangePassLayout,
      @NonNull AppCompatImageView appLockSettingChangeTimeImage,
      @NonNull AppCompatTextView appLockSettingChangeTimeLabel,
      @NonNull RelativeLayout appLockSettingChangeTimeLayout,
      @NonNull AppCompatTextView appLockSettingChangeTimeValue,
      @NonNull RelativeLayout appLockSettingEnableLayout,
      @NonNull ToggleButton appLockSettingEnableToggle,
      @NonNull RelativeLayout appLockSettingFingerprintLayout,
      @NonNull ToggleButton appLockSettingFingerprintToggle,
      @NonNull AppCompatTextView appLockSettingFingerprintTv,
      @NonNull LinearLayout appLockSettingLayout, @NonNull CircleImageView imvFingerprint,
      @NonNull AppCompatImageView imvLoginLogo, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView tvLockAppDes) {
    // Stores each reference as given with no further checks; argument order must stay in step with
    // the call at the end of bind, because many neighbouring parameters share a type and a swap
    // would still compile.
    this.rootView = rootView;
    this.appLockButton0 = appLockButton0;
    this.appLockButton1 = appLockButton1;
    this.appLockButton2 = appLockButton2;
    this.appLockButton3 = appLockButton3;
    this.appLockButton4 = appLockButton4;
    this.appLockButton5 = appLockButton5;
    this.appLockButton6 = appLockButton6;
    this.appLockButton7 = appLockButton7;
    this.appLockButton8 = appLockButton8;
    this.appLockButton9 = appLockButton9;
    this.appLockButtonDelete = appLockButtonDelete;
    this.appLockCodeLayout = appLockCodeLayout;
    this.appLockInput1 = appLockInput1;
    this.appLockInput2 = appLockInput2;
    this.appLockInput3 = appLockInput3;
    this.appLockInput4 = appLockInput4;
    this.appLockLabel = appLockLabel;
    this.appLockSettingChangePassLayout = appLockSettingChangePassLayout;
    this.appLockSettingChangeTimeImage = appLockSettingChangeTimeImage;
    this.appLockSettingChangeTimeLabel = appLockSettingChangeTimeLabel;
    this.appLockSettingChangeTimeLayout = appLockSettingChangeTimeLayout;
    this.appLockSettingChangeTimeValue = appLockSettingChangeTimeValue;
    this.appLockSettingEnableLayout = appLockSettingEnableLayout;
    this.appLockSettingEnableToggle = appLockSettingEnableToggle;
    this.appLockSettingFingerprintLayout = appLockSettingFingerprintLayout;
    this.appLockSettingFingerprintToggle = appLockSettingFingerprintToggle;
    this.appLockSettingFingerprintTv = appLockSettingFingerprintTv;
    this.appLockSettingLayout = appLockSettingLayout;
    this.imvFingerprint = imvFingerprint;
    this.imvLoginLogo = imvLoginLogo;
    this.toolBar = toolBar;
    this.tvLockAppDes = tvLockAppDes;
  }

  /**
   * Returns the same root that was passed to bind, the top of the tree that every field lives in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the inflated root; with true it would return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.app_lock_activity, parent, false);
    // Attaching is done by hand after inflation, and a true flag needs a non-null parent for
    // addView to be called on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout; the root must be a RelativeLayout and
   * contain every id below, or the method throws.
   */
  @NonNull
  public static AppLockActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break the value of id names the view that
    // was not found, and the code after the block reports it.
    missingId: {
      id = R.id.app_lock_button_0;
      // findChildViewById searches the root's descendants, not the root itself, so none of these
      // ids can be matched by the root view.
      Button appLockButton0 = ViewBindings.findChildViewById(rootView, id);
      if (appLockButton0 == null) {
        break missingId;
      }

      id = R.id.app_lock_button_1;
      Button appLockButton1 = ViewBindings.findChildViewById(rootView, id);
      if (appLockButton1 == null) {
        break missingId;
      }

      id = R.id.app_lock_button_2;
      Button appLockButton2 = ViewBindings.findChildViewById(rootView, id);
      if (appLockButton2 == null) {
        break missingId;
      }

      id = R.id.app_lock_button_3;
      Button appLockButton3 = ViewBindings.findChildViewById(rootView, id);
      if (appLockButton3 == null) {
        break missingId;
      }

      id = R.id.app_lock_button_4;
      Button appLockButton4 = ViewBindings.findChildViewById(rootView, id);
      if (appLockButton4 == null) {
        break missingId;
      }

      id = R.id.app_lock_button_5;
      Button appLockButton5 = ViewBindings.findChildViewById(rootView, id);
      if (appLockButton5 == null) {
        break missingId;
      }

      id = R.id.app_lock_button_6;
      Button appLockButton6 = ViewBindings.findChildViewById(rootView, id);
      if (appLockButton6 == null) {
        break missingId;
      }

      id = R.id.app_lock_button_7;
      Button appLockButton7 = ViewBindings.findChildViewById(rootView, id);
      if (appLockButton7 == null) {
        break missingId;
      }

      id = R.id.app_lock_button_8;
      Button appLockButton8 = ViewBindings.findChildViewById(rootView, id);
      if (appLockButton8 == null) {
        break missingId;
      }

      id = R.id.app_lock_button_9;
      Button appLockButton9 = ViewBindings.findChildViewById(rootView, id);
      if (appLockButton9 == null) {
        break missingId;
      }

      id = R.id.app_lock_button_delete;
      LinearLayout appLockButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (appLockButtonDelete == null) {
        break missingId;
      }

      id = R.id.app_lock_code_layout;
      LinearLayout appLockCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLockCodeLayout == null) {
        break missingId;
      }

      // The inputs are checked after the buttons and the two layouts, so a layout that lacks both
      // a button and an input reports the button.
      id = R.id.app_lock_input_1;
      AppCompatImageView appLockInput1 = ViewBindings.findChildViewById(rootView, id);
      if (appLockInput1 == null) {
        break missingId;
      }

      id = R.id.app_lock_input_2;
      AppCompatImageView appLockInput2 = ViewBindings.findChildViewById(rootView, id);
      if (appLockInput2 == null) {
        break missingId;
      }

      id = R.id.app_lock_input_3;
      AppCompatImageView appLockInput3 = ViewBindings.findChildViewById(rootView, id);
      if (appLockInput3 == null) {
        break missingId;
      }

      id = R.id.app_lock_input_4;
      AppCompatImageView appLockInput4 = ViewBindings.findChildViewById(rootView, id);
      if (appLockInput4 == null) {
        break missingId;
      }

      id = R.id.app_lock_label;
      AppCompatTextView appLockLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLockLabel == null) {
        break missingId;
      }

      id = R.id.app_lock_setting_change_pass_layout;
      RelativeLayout appLockSettingChangePassLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLockSettingChangePassLayout == null) {
        break missingId;
      }

      id = R.id.app_lock_setting_change_time_image;
      AppCompatImageView appLockSettingChangeTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (appLockSettingChangeTimeImage == null) {
        break missingId;
      }

      id = R.id.app_lock_setting_change_time_label;
      AppCompatTextView appLockSettingChangeTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLockSettingChangeTimeLabel == null) {
        break missingId;
      }

      id = R.id.app_lock_setting_change_time_layout;
      RelativeLayout appLockSettingChangeTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLockSettingChangeTimeLayout == null) {
        break missingId;
      }

      id = R.id.app_lock_setting_change_time_value;
      AppCompatTextView appLockSettingChangeTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (appLockSettingChangeTimeValue == null) {
        break missingId;
      }

      id = R.id.app_lock_setting_enable_layout;
      RelativeLayout appLockSettingEnableLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLockSettingEnableLayout == null) {
        break missingId;
      }

      id = R.id.app_lock_setting_enable_toggle;
      ToggleButton appLockSettingEnableToggle = ViewBindings.findChildViewById(rootView, id);
      if (appLockSettingEnableToggle == null) {
        break missingId;
      }

      id = R.id.app_lock_setting_fingerprint_layout;
      RelativeLayout appLockSettingFingerprintLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLockSettingFingerprintLayout == null) {
        break missingId;
      }

      id = R.id.app_lock_setting_fingerprint_toggle;
      ToggleButton appLockSettingFingerprintToggle = ViewBindings.findChildViewById(rootView, id);
      if (appLockSettingFingerprintToggle == null) {
        break missingId;
      }

      id = R.id.app_lock_setting_fingerprint_tv;
      AppCompatTextView appLockSettingFingerprintTv = ViewBindings.findChildViewById(rootView, id);
      if (appLockSettingFingerprintTv == null) {
        break missingId;
      }

      id = R.id.app_lock_setting_layout;
      LinearLayout appLockSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLockSettingLayout == null) {
        break missingId;
      }

      id = R.id.imv_fingerprint;
      CircleImageView imvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (imvFingerprint == null) {
        break missingId;
      }

      id = R.id.imv_login_logo;
      AppCompatImageView imvLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLoginLogo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Id tool_bar maps to the field toolBar; the app bar binding uses a different id, toolbar,
      // for its own Toolbar field.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_lock_app_des;
      AppCompatTextView tvLockAppDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAppDes == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed; the cast to RelativeLayout is the only place
      // the root's class is checked.
      return new AppLockActivityBinding((RelativeLayout) rootView, appLockButton0, appLockButton1,
          appLockButton2, appLockButton3, appLockButton4, appLockButton5, appLockButton6,
          appLockButton7, appLockButton8, appLockButton9, appLockButtonDelete, appLockCodeLayout,
          appLockInput1, appLockInput2, appLockInput3, appLockInput4, appLockLabel,
          appLockSettingChangePassLayout, appLockSettingChangeTimeImage, appLockSettingChangeTimeLabel,
          appLockSettingChangeTimeLayout, appLockSettingChangeTimeValue, appLockSettingEnableLayout,
          appLockSettingEnableToggle, appLockSettingFingerprintLayout, appLockSettingFingerprintToggle,
          appLockSettingFingerprintTv, appLockSettingLayout, imvFingerprint, imvLoginLogo, toolBar,
          tvLockAppDes);
    }
    // For example, if buttons 0 to 9 are found but app_lock_button_delete is not, the break at
    // that step leaves id equal to R.id.app_lock_button_delete, and getResourceName turns it into
    // a name of the form package:id/app_lock_button_delete for the message; views later in the
    // order are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return contract, so a caller never gets a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
