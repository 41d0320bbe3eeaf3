/*
 * Declares the data-binding class for the call history detail layout, exposing twenty-one view
 * fields such as the back button, the avatar parts, the action rows and the history list. The
 * class is abstract: the concrete instance is created by the data binding library from the layout
 * id, and FragmentCallHistoryDetailBindingImpl supplies the views through the protected
 * constructor. Every inflate and bind overload passes R.layout.fragment_call_history_detail to the
 * ViewDataBinding helpers. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * Fields are public and final, so callers read views directly and nothing can reassign them after
 * construction.
 */
public abstract class FragmentCallHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final FrameLayout flAvatarLayout;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBlockAction;

  @NonNull
  public final AppCompatImageView ivCallOutAction;

  @NonNull
  public final AppCompatImageView ivFreeCallAction;

  @NonNull
  public final AppCompatImageView ivMessageAction;

  @NonNull
  public final AppCompatImageView ivVideoCallAction;

  @NonNull
  public final RelativeLayout rlBlockAction;

  @NonNull
  public final RelativeLayout rlCallAction;

  @NonNull
  public final RelativeLayout rlMessageAction;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlTopProfile;

  @NonNull
  public final RelativeLayout rlVideoCallAction;

  @NonNull
  public final RecyclerView rvCallHistoryDetail;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvBlockAction;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvMessageAction;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final EllipsisTextView tvPhoneNumber;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the Impl
   * passes 0.
   */
  protected FragmentCallHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView abBackBtn, FrameLayout flAvatarLayout, RoundedImageView ivAvatar,
      AppCompatImageView ivBlockAction, AppCompatImageView ivCallOutAction,
      AppCompatImageView ivFreeCallAction, AppCompatImageView ivMessageAction,
      AppCompatImageView ivVideoCallAction, RelativeLayout rlBlockAction,
      RelativeLayout rlCallAction, RelativeLayout rlMessageAction, RelativeLayout rlProfile,
      RelativeLayout rlTopProfile, RelativeLayout rlVideoCallAction,
      RecyclerView rvCallHistoryDetail, AppCompatTextView tvAvatar, AppCompatTextView tvBlockAction,
      AppCompatTextView tvDetail, AppCompatTextView tvMessageAction, AppCompatTextView tvName,
      EllipsisTextView tvPhoneNumber) {
    // The base class records the component and root first, and the view fields are assigned
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.abBackBtn = abBackBtn;
    this.flAvatarLayout = flAvatarLayout;
    this.ivAvatar = ivAvatar;
    this.ivBlockAction = ivBlockAction;
    this.ivCallOutAction = ivCallOutAction;
    this.ivFreeCallAction = ivFreeCallAction;
    this.ivMessageAction = ivMessageAction;
    this.ivVideoCallAction = ivVideoCallAction;
    this.rlBlockAction = rlBlockAction;
    this.rlCallAction = rlCallAction;
    this.rlMessageAction = rlMessageAction;
    this.rlProfile = rlProfile;
    this.rlTopProfile = rlTopProfile;
    this.rlVideoCallAction = rlVideoCallAction;
    this.rvCallHistoryDetail = rvCallHistoryDetail;
    this.tvAvatar = tvAvatar;
    this.tvBlockAction = tvBlockAction;
    this.tvDetail = tvDetail;
    this.tvMessageAction = tvMessageAction;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static FragmentCallHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload, so a component installed with
    // DataBindingUtil.setDefaultComponent is applied here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the library's inflation instead of being handled by a separate
    // addView. The layout id selects which binding class is built.
    return ViewDataBinding.<FragmentCallHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_call_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the resulting root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, but always without a parent and without attaching.
    return ViewDataBinding.<FragmentCallHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_call_history_detail, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere, again with the default component.
   */
  public static FragmentCallHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding chosen by layout id; the cast depends on that
    // id mapping to this class's implementation.
    return (FragmentCallHistoryDetailBinding)bind(component, view, R.layout.fragment_call_history_detail);
  }
}
