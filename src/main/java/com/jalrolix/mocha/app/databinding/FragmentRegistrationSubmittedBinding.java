/*
 * Declares the data-binding holder for the fragment_registration_submitted layout, with its two
 * named views: an OK button and a content container. Instances come from the library through
 * ViewDataBinding.inflateInternal or the inherited bind. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public abstract class FragmentRegistrationSubmittedBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Protected so that only subclasses create instances. The component, root and count of observed
   * local fields go to ViewDataBinding unchanged.
   */
  protected FragmentRegistrationSubmittedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnOk, LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.viewContent = viewContent;
  }

  @NonNull
  public static FragmentRegistrationSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_registration_submitted and returns the binding the library
    // creates for it; the type argument fixes the return type without a cast.
    return ViewDataBinding.<FragmentRegistrationSubmittedBinding>inflateInternal(inflater, R.layout.fragment_registration_submitted, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the returned root has
    // no layout params from a parent.
    return ViewDataBinding.<FragmentRegistrationSubmittedBinding>inflateInternal(inflater, R.layout.fragment_registration_submitted, null, false, component);
  }

  public static FragmentRegistrationSubmittedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationSubmittedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind looks the binding up by layout id and returns it as
    // ViewDataBinding, which is why the result is cast to this type.
    return (FragmentRegistrationSubmittedBinding)bind(component, view, R.layout.fragment_registration_submitted);
  }
}
