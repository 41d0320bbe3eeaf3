/*
 * Data-binding class for activity_admin_permission, exposing a back button, Done and title texts,
 * seven LinearLayout rows and seven ToggleButtons with matching names. The class is abstract: its
 * inflate and bind factories delegate to ViewDataBinding, which inflates or binds the layout by id
 * and returns the concrete instance as this type. Each non-deprecated factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so both paths share one
 * implementation.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.mocha.app.R;

public abstract class ActivityAdminPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout layoutAddMember;

  @NonNull
  public final LinearLayout layoutChangeNamePicture;

  @NonNull
  public final LinearLayout layoutCreateVote;

  @NonNull
  public final LinearLayout layoutForwardMessage;

  @NonNull
  public final LinearLayout layoutPinUnpin;

  @NonNull
  public final LinearLayout layoutScreenShoot;

  @NonNull
  public final LinearLayout layoutSendMessage;

  @NonNull
  public final ToggleButton tbAddMember;

  @NonNull
  public final ToggleButton tbChangeNamePicture;

  @NonNull
  public final ToggleButton tbCreateVote;

  @NonNull
  public final ToggleButton tbForwardMessage;

  @NonNull
  public final ToggleButton tbPinUnpin;

  @NonNull
  public final ToggleButton tbScreenShoot;

  @NonNull
  public final ToggleButton tbSendMessage;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives every view already resolved. The first three arguments go straight to
   * ViewDataBinding, and _localFieldCount sizes the base class's tracking of local fields.
   */
  protected ActivityAdminPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, LinearLayout layoutAddMember, LinearLayout layoutChangeNamePicture,
      LinearLayout layoutCreateVote, LinearLayout layoutForwardMessage, LinearLayout layoutPinUnpin,
      LinearLayout layoutScreenShoot, LinearLayout layoutSendMessage, ToggleButton tbAddMember,
      ToggleButton tbChangeNamePicture, ToggleButton tbCreateVote, ToggleButton tbForwardMessage,
      ToggleButton tbPinUnpin, ToggleButton tbScreenShoot, ToggleButton tbSendMessage, TextView tvDone,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutAddMember = layoutAddMember;
    this.layoutChangeNamePicture = layoutChangeNamePicture;
    this.layoutCreateVote = layoutCreateVote;
    this.layoutForwardMessage = layoutForwardMessage;
    this.layoutPinUnpin = layoutPinUnpin;
    this.layoutScreenShoot = layoutScreenShoot;
    this.layoutSendMessage = layoutSendMessage;
    this.tbAddMember = tbAddMember;
    this.tbChangeNamePicture = tbChangeNamePicture;
    this.tbCreateVote = tbCreateVote;
    this.tbForwardMessage = tbForwardMessage;
    this.tbPinUnpin = tbPinUnpin;
    this.tbScreenShoot = tbScreenShoot;
    this.tbSendMessage = tbSendMessage;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAdminPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment is handled inside inflateInternal, which passes attachToRoot to the inflater
    // instead of adding the view afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAdminPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic; the explicit type argument makes the returned binding this
    // class.
    return ViewDataBinding.<ActivityAdminPermissionBinding>inflateInternal(inflater, R.layout.activity_admin_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAdminPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminPermissionBinding>inflateInternal(inflater, R.layout.activity_admin_permission, null, false, component);
  }

  @NonNull
  public static ActivityAdminPermissionBinding bind(@NonNull View view) {
    // Resolves through the deprecated overload with the default component, so it behaves the same
    // as passing that component explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAdminPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this class; the layout id
    // selects which binding data binding produces for the view.
    return (ActivityAdminPermissionBinding)bind(component, view, R.layout.activity_admin_permission);
  }
}
