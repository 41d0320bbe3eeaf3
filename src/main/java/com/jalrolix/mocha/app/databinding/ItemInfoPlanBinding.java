/*
 * Declares the data-binding base for item_info_plan, holding a RecyclerView and three text views
 * as public final fields. The static factories pass the layout id to the ViewDataBinding runtime,
 * which builds the concrete binding; the shorter overloads fill in DataBindingUtil's default
 * component. Subclasses pass the resolved views up through the protected constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.R;

public abstract class ItemInfoPlanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 0.
   */
  protected ItemInfoPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, AppCompatTextView tvDes, AppCompatTextView tvPlanName,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvDes = tvDes;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemInfoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds as default, so this
    // overload behaves like the deprecated one given that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInfoPlanBinding>inflateInternal(inflater, R.layout.item_info_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so it gets no layout params from a
    // container.
    return ViewDataBinding.<ItemInfoPlanBinding>inflateInternal(inflater, R.layout.item_info_plan, null, false, component);
  }

  public static ItemInfoPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind looks up a binding for this layout id and view; the cast narrows its
    // ViewDataBinding result to this type.
    return (ItemInfoPlanBinding)bind(component, view, R.layout.item_info_plan);
  }
}
