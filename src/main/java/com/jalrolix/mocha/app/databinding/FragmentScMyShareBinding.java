/*
 * Binds the fragment_sc_my_share layout to typed references under a RelativeLayout root. These
 * include two TextInputLayout fields, a LoadingViewSC and sixteen child views in all. inflate
 * creates the tree from the layout resource, attaches it to a parent only on request, and hands
 * the root to bind. bind resolves every required id in sequence before building the instance. A
 * single absent view aborts binding with a NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentScMyShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatImageView imvBanner;

  @NonNull
  public final RelativeLayout layoutBack;

  /**
   * Bound from the id layout_select, following the same underscore-to-camel-case mapping as
   * layoutBack.
   */
  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LoadingViewSC loadingView;

  /**
   * A Material TextInputLayout; the text field inside it is not bound here and has to be reached
   * through this wrapper.
   */
  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilValue;

  /**
   * The four digit-named text views are bound from ids of the same names. The constructor takes
   * them in the order tv1000, tv10000, tv500, tv800, which bind must repeat.
   */
  @NonNull
  public final AppCompatTextView tv1000;

  @NonNull
  public final AppCompatTextView tv10000;

  @NonNull
  public final AppCompatTextView tv500;

  @NonNull
  public final AppCompatTextView tv800;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSelectTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; only bind calls it, and it passes sixteen children of mostly the same type, so the
   * order of the arguments is all that pairs each view with its field.
   */
  private FragmentScMyShareBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSubmit,
      @NonNull AppCompatImageView imvBanner, @NonNull RelativeLayout layoutBack,
      @NonNull LinearLayout layoutSelect, @NonNull LoadingViewSC loadingView,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilValue,
      @NonNull AppCompatTextView tv1000, @NonNull AppCompatTextView tv10000,
      @NonNull AppCompatTextView tv500, @NonNull AppCompatTextView tv800,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvSelectTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.imvBanner = imvBanner;
    this.layoutBack = layoutBack;
    this.layoutSelect = layoutSelect;
    this.loadingView = loadingView;
    this.tilPhone = tilPhone;
    this.tilValue = tilValue;
    this.tv1000 = tv1000;
    this.tv10000 = tv10000;
    this.tv500 = tv500;
    this.tv800 = tv800;
    this.tvBalance = tvBalance;
    this.tvDescription = tvDescription;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent only supplies layout params, and the attach is
    // done by the check below.
    View root = inflater.inflate(R.layout.fragment_sc_my_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScMyShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the first missing view.
    // If only tilValue were absent, all views before it would already be found and id would equal
    // R.id.tilValue.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imvBanner;
      AppCompatImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_select;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      // The result is assigned to a TextInputLayout, so a view of another class under tilPhone
      // fails with ClassCastException rather than reaching the null check.
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tilValue;
      TextInputLayout tilValue = ViewBindings.findChildViewById(rootView, id);
      if (tilValue == null) {
        break missingId;
      }

      id = R.id.tv1000;
      AppCompatTextView tv1000 = ViewBindings.findChildViewById(rootView, id);
      if (tv1000 == null) {
        break missingId;
      }

      id = R.id.tv10000;
      AppCompatTextView tv10000 = ViewBindings.findChildViewById(rootView, id);
      if (tv10000 == null) {
        break missingId;
      }

      id = R.id.tv500;
      AppCompatTextView tv500 = ViewBindings.findChildViewById(rootView, id);
      if (tv500 == null) {
        break missingId;
      }

      id = R.id.tv800;
      AppCompatTextView tv800 = ViewBindings.findChildViewById(rootView, id);
      if (tv800 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      AppCompatTextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; reached only once all sixteen
      // lookups succeeded.
      return new FragmentScMyShareBinding((RelativeLayout) rootView, btnBack, btnSubmit, imvBanner,
          layoutBack, layoutSelect, loadingView, tilPhone, tilValue, tv1000, tv10000, tv500, tv800,
          tvBalance, tvDescription, tvSelectTitle, tvTitle);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
