/*
 * Binds the fragment_setting_commnunity layout, rooted at a RelativeLayout, to typed references
 * for its avatar, back icon, setting rows, separator lines, loading view and text labels. Both
 * inflate overloads inflate the layout resource and hand the root to bind, which looks up each
 * child by ID in a fixed order and constructs the binding only when every lookup succeeds. A
 * missing view aborts the whole bind with a NullPointerException naming that ID, so no partly
 * filled binding can exist.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class FragmentSettingCommnunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigning a lookup result to this RoundedImageView field, or to LoadingViewSC below, casts it,
   * so a layout with a different class under the same ID fails with ClassCastException and not
   * with the missing-ID error.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout layoutAddSettingHeader;

  @NonNull
  public final RelativeLayout layoutEditCommunity;

  @NonNull
  public final RelativeLayout layoutLeave;

  @NonNull
  public final RelativeLayout layoutManagement;

  @NonNull
  public final RelativeLayout layoutMember;

  /**
   * The line fields are plain View, so any view class under those IDs satisfies bind.
   */
  @NonNull
  public final View lineEdit;

  @NonNull
  public final View lineLeave;

  @NonNull
  public final View lineManagement;

  @NonNull
  public final View lineMember;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final AppCompatTextView tvAddMember;

  @NonNull
  public final AppCompatTextView tvCountAdmin;

  @NonNull
  public final AppCompatTextView tvCountMember;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOffNoti;

  /**
   * Private, so the only way to get an instance is through the full set of checks in bind.
   */
  private FragmentSettingCommnunityBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout layoutAddSettingHeader, @NonNull RelativeLayout layoutEditCommunity,
      @NonNull RelativeLayout layoutLeave, @NonNull RelativeLayout layoutManagement,
      @NonNull RelativeLayout layoutMember, @NonNull View lineEdit, @NonNull View lineLeave,
      @NonNull View lineManagement, @NonNull View lineMember, @NonNull LoadingViewSC loadingView,
      @NonNull AppCompatTextView tvAddMember, @NonNull AppCompatTextView tvCountAdmin,
      @NonNull AppCompatTextView tvCountMember, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOffNoti) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.layoutAddSettingHeader = layoutAddSettingHeader;
    this.layoutEditCommunity = layoutEditCommunity;
    this.layoutLeave = layoutLeave;
    this.layoutManagement = layoutManagement;
    this.layoutMember = layoutMember;
    this.lineEdit = lineEdit;
    this.lineLeave = lineLeave;
    this.lineManagement = lineManagement;
    this.lineMember = lineMember;
    this.loadingView = loadingView;
    this.tvAddMember = tvAddMember;
    this.tvCountAdmin = tvCountAdmin;
    this.tvCountMember = tvCountMember;
    this.tvName = tvName;
    this.tvOffNoti = tvOffNoti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout stored at construction, the same object bind received.
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams from the root's layout_ attributes, and
   * the root is left unattached.
   */
  @NonNull
  public static FragmentSettingCommnunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent only supplies LayoutParams during inflation; attaching is done
   * afterwards by addView, which throws NullPointerException when attachToParent is true and
   * parent is null.
   */
  @NonNull
  public static FragmentSettingCommnunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_commnunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seventeen lookups run in alphabetical order of their IDs, and the first miss ends the
   * block. For example, if line_edit and tv_name are both absent, the seven lookups before
   * line_edit succeed, id stops at R.id.line_edit, and only that name reaches the exception.
   */
  @NonNull
  public static FragmentSettingCommnunityBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing ID can still be read after the break.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_add_setting_header;
      RelativeLayout layoutAddSettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddSettingHeader == null) {
        break missingId;
      }

      id = R.id.layout_edit_community;
      RelativeLayout layoutEditCommunity = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditCommunity == null) {
        break missingId;
      }

      id = R.id.layout_leave;
      RelativeLayout layoutLeave = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeave == null) {
        break missingId;
      }

      id = R.id.layout_management;
      RelativeLayout layoutManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutManagement == null) {
        break missingId;
      }

      id = R.id.layout_member;
      RelativeLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.line_edit;
      View lineEdit = ViewBindings.findChildViewById(rootView, id);
      if (lineEdit == null) {
        break missingId;
      }

      id = R.id.line_leave;
      View lineLeave = ViewBindings.findChildViewById(rootView, id);
      if (lineLeave == null) {
        break missingId;
      }

      id = R.id.line_management;
      View lineManagement = ViewBindings.findChildViewById(rootView, id);
      if (lineManagement == null) {
        break missingId;
      }

      id = R.id.line_member;
      View lineMember = ViewBindings.findChildViewById(rootView, id);
      if (lineMember == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_add_member;
      AppCompatTextView tvAddMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tv_count_admin;
      AppCompatTextView tvCountAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAdmin == null) {
        break missingId;
      }

      id = R.id.tv_count_member;
      AppCompatTextView tvCountMember = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_off_noti;
      AppCompatTextView tvOffNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvOffNoti == null) {
        break missingId;
      }

      // Reached only when all seventeen references are non-null; the cast needs rootView to be a
      // RelativeLayout.
      return new FragmentSettingCommnunityBinding((RelativeLayout) rootView, ivAvatar, ivBack,
          layoutAddSettingHeader, layoutEditCommunity, layoutLeave, layoutManagement, layoutMember,
          lineEdit, lineLeave, lineManagement, lineMember, loadingView, tvAddMember, tvCountAdmin,
          tvCountMember, tvName, tvOffNoti);
    }
    // Converts the failed ID to its resource name so the message is readable; the exception then
    // propagates to whichever inflate or bind caller started the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
