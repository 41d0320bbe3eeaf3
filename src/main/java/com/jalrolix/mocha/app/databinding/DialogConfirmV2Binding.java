/*
 * Declares the typed fields for the dialog_confirm_v2 layout: two RoundTextView buttons and two
 * text views. It leaves the concrete binding to a subclass. Every inflate and bind overload ends
 * in a ViewDataBinding call with R.layout.dialog_confirm_v2. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public abstract class DialogConfirmV2Binding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnOne;

  @NonNull
  public final RoundTextView btnTwo;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass resolves the four views and passes them in; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected DialogConfirmV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnOne, RoundTextView btnTwo, AppCompatTextView tvContent,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this root and attach flag and returns the binding
    // that the data-binding library creates for it.
    return ViewDataBinding.<DialogConfirmV2Binding>inflateInternal(inflater, R.layout.dialog_confirm_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root is returned detached with no container layout
    // params.
    return ViewDataBinding.<DialogConfirmV2Binding>inflateInternal(inflater, R.layout.dialog_confirm_v2, null, false, component);
  }

  public static DialogConfirmV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the existing view; the cast fixes
    // the return type to this class.
    return (DialogConfirmV2Binding)bind(component, view, R.layout.dialog_confirm_v2);
  }
}
