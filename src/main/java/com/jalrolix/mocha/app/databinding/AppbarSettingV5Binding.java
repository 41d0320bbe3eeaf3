/*
 * Binds a view tree inflated from R.layout.appbar_setting_v5, whose root is an AppBarLayout, to an
 * object with one field per named view. inflate builds the tree, attaches it only on request, and
 * passes its root to bind, which checks five descendant ids in order and throws on the first one
 * that is absent, reporting its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;

public final class AppbarSettingV5Binding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView icBackToolbar;

  @NonNull
  public final AppCompatImageView icOption;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  private AppbarSettingV5Binding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView icBackToolbar, @NonNull AppCompatImageView icOption,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView txtTitleToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.icBackToolbar = icBackToolbar;
    this.icOption = icOption;
    this.toolbar = toolbar;
    this.tvContinue = tvContinue;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarSettingV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarSettingV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToRoot is false so the returned view is the inflated root,
    // not the parent; adding it to the parent happens on the next line.
    View root = inflater.inflate(R.layout.appbar_setting_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarSettingV5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself fills appBar, because findChildViewById searches only descendants and
      // could not return it; the cast requires the root to be an AppBarLayout and fails before any
      // lookup if it is not.
      AppBarLayout appBar = (AppBarLayout) rootView;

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.txtTitleToolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // rootView and appBar end up as the same object, so getRoot() and the appBar field return
      // the same view.
      return new AppbarSettingV5Binding((AppBarLayout) rootView, appBar, icBackToolbar, icOption,
          toolbar, tvContinue, txtTitleToolbar);
    }
    // If only txtTitleToolbar is absent, the four earlier checks pass and id stays
    // R.id.txtTitleToolbar, whose resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
