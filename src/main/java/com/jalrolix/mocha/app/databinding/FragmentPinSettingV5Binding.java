/*
 * Binds the views of the fragment_pin_setting_v5 layout to typed fields, so callers get each
 * widget without their own lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up eleven required child views by id, in a fixed order, and calls the
 * private constructor only after all of them are found. The fields are final and set once, so an
 * instance always holds every view it names; if any id is missing, no instance is made and bind
 * throws.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.v5.widget.ViewPIN;

public final class FragmentPinSettingV5Binding implements ViewBinding {

  /**
   * This is the same view that was given to bind, cast to CoordinatorLayout. It is reachable only
   * through getRoot.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final ConstraintLayout appLockCodeLayout;

  public final AppCompatImageView icBackToolbar;

  public final AppCompatImageView icOption;

  public final AppCompatImageView imvLoginLogo;

  public final CircleImageView ivUseFingerprint;

  public final Toolbar toolbar;

  public final AppCompatTextView tvNotePin;

  public final AppCompatTextView tvTitlePin;

  public final AppCompatTextView txtTitleToolbar;

  public final ViewPIN viewPIN;

  /**
   * The constructor is private so that every instance comes from bind, which has already checked
   * that each view argument is non-null.
   */
  private FragmentPinSettingV5Binding(CoordinatorLayout rootView, AppBarLayout appBar,
      ConstraintLayout appLockCodeLayout, AppCompatImageView icBackToolbar,
      AppCompatImageView icOption, AppCompatImageView imvLoginLogo, CircleImageView ivUseFingerprint,
      Toolbar toolbar, AppCompatTextView tvNotePin, AppCompatTextView tvTitlePin,
      AppCompatTextView txtTitleToolbar, ViewPIN viewPIN) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appLockCodeLayout = appLockCodeLayout;
    this.icBackToolbar = icBackToolbar;
    this.icOption = icOption;
    this.imvLoginLogo = imvLoginLogo;
    this.ivUseFingerprint = ivUseFingerprint;
    this.toolbar = toolbar;
    this.tvNotePin = tvNotePin;
    this.tvTitlePin = tvTitlePin;
    this.txtTitleToolbar = txtTitleToolbar;
    this.viewPIN = viewPIN;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinSettingV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinSettingV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so the root is added to the parent at most
    // once.
    View root = inflater.inflate(R.layout.fragment_pin_setting_v5, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws. With a null parent
    // and false, the root is returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinSettingV5Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. After an early break it still holds the id of the first
    // view that was not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below.
    // Only a run in which all eleven lookups succeed reaches the constructor.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_lock_code_layout;
      ConstraintLayout appLockCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLockCodeLayout == null) {
        break missingId;
      }

      id = R.id.icBackToolbar;
      AppCompatImageView icBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (icBackToolbar == null) {
        break missingId;
      }

      id = R.id.icOption;
      AppCompatImageView icOption = ViewBindings.findChildViewById(rootView, id);
      if (icOption == null) {
        break missingId;
      }

      id = R.id.imv_login_logo;
      AppCompatImageView imvLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLoginLogo == null) {
        break missingId;
      }

      id = R.id.ivUseFingerprint;
      // The generic result is cast to the declared type on assignment. A view with this id but a
      // different class throws ClassCastException instead of counting as missing.
      CircleImageView ivUseFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivUseFingerprint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNotePin;
      AppCompatTextView tvNotePin = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePin == null) {
        break missingId;
      }

      id = R.id.tvTitlePin;
      AppCompatTextView tvTitlePin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePin == null) {
        break missingId;
      }

      id = R.id.txtTitleToolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      id = R.id.viewPIN;
      ViewPIN viewPIN = ViewBindings.findChildViewById(rootView, id);
      if (viewPIN == null) {
        break missingId;
      }

      // This cast runs only after every lookup has passed. If the layout root is not a
      // CoordinatorLayout, bind throws ClassCastException instead of the missing-view error.
      return new FragmentPinSettingV5Binding((CoordinatorLayout) rootView, appBar,
          appLockCodeLayout, icBackToolbar, icOption, imvLoginLogo, ivUseFingerprint, toolbar,
          tvNotePin, tvTitlePin, txtTitleToolbar, viewPIN);
    }
    // Worked case: if tvNotePin is absent, the lookups from appBar through toolbar pass and id
    // still equals R.id.tvNotePin. getResourceName then turns it into the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
