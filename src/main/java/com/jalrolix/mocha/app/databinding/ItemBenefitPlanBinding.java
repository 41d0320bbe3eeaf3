/*
 * Declares the typed data-binding class for item_benefit_plan, exposing the image view and two
 * text views as final fields that a concrete subclass fills through the protected constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the
 * overloads without a component argument pass DataBindingUtil's default component. bind() likewise
 * delegates to ViewDataBinding.bind for this layout id and casts the result to this type.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.mocha.app.R;

public abstract class ItemBenefitPlanBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ic;

  @NonNull
  public final AppCompatTextView tvBenefit;

  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its observed-field
   * tracking from it; the three views come from the subclass's mapped bindings.
   */
  protected ItemBenefitPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ic, AppCompatTextView tvBenefit, AppCompatTextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ic = ic;
    this.tvBenefit = tvBenefit;
    this.tvDes = tvDes;
  }

  @NonNull
  public static ItemBenefitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to
    // create.
    return ViewDataBinding.<ItemBenefitPlanBinding>inflateInternal(inflater, R.layout.item_benefit_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout_* attributes are not resolved
    // against a parent.
    return ViewDataBinding.<ItemBenefitPlanBinding>inflateInternal(inflater, R.layout.item_benefit_plan, null, false, component);
  }

  public static ItemBenefitPlanBinding bind(@NonNull View view) {
    // Delegates with the default component, so the binding for the view is built the same way as
    // through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_benefit_plan; another layout gives a
    // binding of a different type.
    return (ItemBenefitPlanBinding)bind(component, view, R.layout.item_benefit_plan);
  }
}
