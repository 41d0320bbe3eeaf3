/*
 * Declares the data-binding type for the fragment_selfie_with_paper layout: public final fields
 * for its ten views, plus static factories that inflate or bind the layout through
 * ViewDataBinding. The factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Every path casts the ViewDataBinding result to this type. The class is abstract;
 * FragmentSelfieWithPaperBindingImpl maps the views and supplies the rebinding cycle.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public abstract class FragmentSelfieWithPaperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnNext;

  @NonNull
  public final CardView cardExample;

  @NonNull
  public final AppCompatImageView icCapture;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final RoundedImageView imgExample;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final RoundLinearLayout viewPhoto;

  /**
   * _localFieldCount is the number of observable slots handed to ViewDataBinding; the view
   * arguments are stored as given, with no null checks.
   */
  protected FragmentSelfieWithPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnNext, CardView cardExample, AppCompatImageView icCapture, RoundedImageView img,
      RoundedImageView imgExample, AppCompatTextView tvDes, AppCompatTextView tvTakePhoto,
      AppCompatTextView tvTitle, AppCompatTextView tvTitle2, RoundLinearLayout viewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardExample = cardExample;
    this.icCapture = icCapture;
    this.img = img;
    this.imgExample = imgExample;
    this.tvDes = tvDes;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewPhoto = viewPhoto;
  }

  @NonNull
  public static FragmentSelfieWithPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @Deprecated
  @NonNull
  public static FragmentSelfieWithPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and creates its binding. attachToRoot is passed
    // through to the inflater here rather than handled by an explicit addView.
    return (FragmentSelfieWithPaperBinding)ViewDataBinding.<FragmentSelfieWithPaperBinding>inflateInternal(inflater, R.layout.fragment_selfie_with_paper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfieWithPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @Deprecated
  @NonNull
  public static FragmentSelfieWithPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no parent layout params.
    return (FragmentSelfieWithPaperBinding)ViewDataBinding.<FragmentSelfieWithPaperBinding>inflateInternal(inflater, R.layout.fragment_selfie_with_paper, null, false, component);
  }

  public static FragmentSelfieWithPaperBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @Deprecated
  public static FragmentSelfieWithPaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by the layout id, and the cast assumes the result
    // is this type.
    return (FragmentSelfieWithPaperBinding)bind(component, view, R.layout.fragment_selfie_with_paper);
  }
}
