/*
 * Looks up each view of ThreadDetailSettingFragmentV5 by resource id inside a given root view and
 * stores it into the fragment's fields, then clears those fields again on unbind. The constructor
 * must run after the layout is inflated, because every lookup is required and fails when an id is
 * absent or its view has another type. Unbind may run only once, and after it every view field it
 * set is null.
 */
package com.jalrolix.mocha.module.chat.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class ThreadDetailSettingFragmentV5_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is kept so unbind can null them, and it is itself set
   * to null there to mark the binding as cleared.
   */
  private ThreadDetailSettingFragmentV5 target;

  /**
   * All ids are searched under source, so it must be an inflated layout that holds every id below.
   */
  public ThreadDetailSettingFragmentV5_ViewBinding(ThreadDetailSettingFragmentV5 target,
      View source) {
    this.target = target;

    // Each lookup passes a text naming the field, which butterknife puts in its error message when
    // the id is missing or the type is wrong. A failure therefore names the field rather than only
    // the id.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    // The single friend avatar, the two group avatar slots and the count badge are all bound here
    // and none is hidden, so each must exist in the layout whichever kind of thread is shown.
    target.mIvAvatarFriend = Utils.findRequiredViewAsType(source, R.id.iv_avatar_friend, "field 'mIvAvatarFriend'", RoundedImageView.class);
    target.mIvAvatarGroup1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_group_1, "field 'mIvAvatarGroup1'", RoundedImageView.class);
    target.mIvAvatarGroup2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_group_2, "field 'mIvAvatarGroup2'", RoundedImageView.class);
    target.mTvAvatarNumber = Utils.findRequiredViewAsType(source, R.id.tv_avatar_number, "field 'mTvAvatarNumber'", RoundTextView.class);
    target.mLayoutAvatar = Utils.findRequiredViewAsType(source, R.id.layout_avatar, "field 'mLayoutAvatar'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", ConstraintLayout.class);
    target.mLayoutWareHouse = Utils.findRequiredViewAsType(source, R.id.layout_ware_house, "field 'mLayoutWareHouse'", ConstraintLayout.class);
    target.mLayoutChangeAvatar = Utils.findRequiredViewAsType(source, R.id.layout_change_avatar, "field 'mLayoutChangeAvatar'", ConstraintLayout.class);
    target.mLayoutEditName = Utils.findRequiredViewAsType(source, R.id.layout_edit_name, "field 'mLayoutEditName'", ConstraintLayout.class);
    target.mLayoutChangeBackground = Utils.findRequiredViewAsType(source, R.id.layout_change_background, "field 'mLayoutChangeBackground'", ConstraintLayout.class);
    target.mLayoutSecond = Utils.findRequiredViewAsType(source, R.id.layout_second, "field 'mLayoutSecond'", ConstraintLayout.class);
    target.mLayoutSecurity = Utils.findRequiredViewAsType(source, R.id.layout_security, "field 'mLayoutSecurity'", ConstraintLayout.class);
    target.mLayoutEncryptionE2e = Utils.findRequiredViewAsType(source, R.id.layout_encryption_e2e, "field 'mLayoutEncryptionE2e'", ConstraintLayout.class);
    // Field names and ids do not always match (layout_delete here, and layout_header_off_hiden and
    // iv_change_avatar below), so search by the id when tracing a view in the layout.
    target.mLayoutDeleteMessage = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'mLayoutDeleteMessage'", ConstraintLayout.class);
    target.mLayoutDisbandGroup = Utils.findRequiredViewAsType(source, R.id.layout_disband_group, "field 'mLayoutDisbandGroup'", ConstraintLayout.class);
    target.mLayoutBlock = Utils.findRequiredViewAsType(source, R.id.layout_block, "field 'mLayoutBlock'", ConstraintLayout.class);
    target.mLayoutLeaveGroup = Utils.findRequiredViewAsType(source, R.id.layout_leave_group, "field 'mLayoutLeaveGroup'", ConstraintLayout.class);
    target.mLayoutListMember = Utils.findRequiredViewAsType(source, R.id.layout_list_member, "field 'mLayoutListMember'", ConstraintLayout.class);
    target.mLayoutInviteQRGroup = Utils.findRequiredViewAsType(source, R.id.layout_invite_qr_group, "field 'mLayoutInviteQRGroup'", ConstraintLayout.class);
    target.mLayoutThird = Utils.findRequiredViewAsType(source, R.id.layout_third, "field 'mLayoutThird'", ConstraintLayout.class);
    target.mLayoutAdminPermission = Utils.findRequiredViewAsType(source, R.id.layout_admin_permission, "field 'mLayoutAdminPermission'", ConstraintLayout.class);
    target.mLayoutAvatarGroup = Utils.findRequiredViewAsType(source, R.id.layout_avatar_group, "field 'mLayoutAvatarGroup'", ConstraintLayout.class);
    // The header shortcut rows are bound as LinearLayout, unlike the ConstraintLayout rows above.
    // If a row's type changes in the layout, the class passed here must change with it, or the
    // type check fails at bind time.
    target.mLayoutHeaderAddMemberToGroup = Utils.findRequiredViewAsType(source, R.id.layout_header_add_member_group, "field 'mLayoutHeaderAddMemberToGroup'", LinearLayout.class);
    target.mLayoutHeaderAddMember = Utils.findRequiredViewAsType(source, R.id.layout_header_add_member, "field 'mLayoutHeaderAddMember'", LinearLayout.class);
    target.mLayoutHeaderSearch = Utils.findRequiredViewAsType(source, R.id.layout_header_search, "field 'mLayoutHeaderSearch'", LinearLayout.class);
    target.mLayoutHeaderOffNoti = Utils.findRequiredViewAsType(source, R.id.layout_header_off_noti, "field 'mLayoutHeaderOffNoti'", LinearLayout.class);
    target.mLayoutHeaderOffHide = Utils.findRequiredViewAsType(source, R.id.layout_header_off_hiden, "field 'mLayoutHeaderOffHide'", LinearLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    target.mTvAvatarFriend = Utils.findRequiredViewAsType(source, R.id.tv_avatar_friend, "field 'mTvAvatarFriend'", AppCompatTextView.class);
    target.ivHeaderNotification = Utils.findRequiredViewAsType(source, R.id.iv_header_notification, "field 'ivHeaderNotification'", AppCompatImageView.class);
    target.tvHeaderNotification = Utils.findRequiredViewAsType(source, R.id.tv_header_notification, "field 'tvHeaderNotification'", AppCompatTextView.class);
    target.ivHeaderHide = Utils.findRequiredViewAsType(source, R.id.iv_header_hiden, "field 'ivHeaderHide'", AppCompatImageView.class);
    target.tvHeaderHide = Utils.findRequiredViewAsType(source, R.id.tv_header_hiden, "field 'tvHeaderHide'", AppCompatTextView.class);
    target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", AppCompatTextView.class);
    target.tvWareHouse = Utils.findRequiredViewAsType(source, R.id.tv_ware_house, "field 'tvWareHouse'", AppCompatTextView.class);
    // Both switches are bound as ToggleButton, so the fragment can read and set their checked
    // state directly.
    target.buttonSwitchEncryptionE2e = Utils.findRequiredViewAsType(source, R.id.button_switch_encryption_e2e, "field 'buttonSwitchEncryptionE2e'", ToggleButton.class);
    target.buttonSwitchSecurity = Utils.findRequiredViewAsType(source, R.id.button_switch_security, "field 'buttonSwitchSecurity'", ToggleButton.class);
    target.tvListMember = Utils.findRequiredViewAsType(source, R.id.tv_list_member, "field 'tvListMember'", AppCompatTextView.class);
    target.icChangeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_change_avatar, "field 'icChangeAvatar'", AppCompatImageView.class);
    // Bound as a plain View with no type check, so the layout element may be any View subclass.
    target.lineChangeAvatar = Utils.findRequiredView(source, R.id.lineChangeAvatar, "field 'lineChangeAvatar'");
    target.tvChangeAvatar = Utils.findRequiredViewAsType(source, R.id.tv_change_avatar, "field 'tvChangeAvatar'", AppCompatTextView.class);
    target.ivListMember = Utils.findRequiredViewAsType(source, R.id.iv_list_member, "field 'ivListMember'", AppCompatImageView.class);
    // Also untyped, like lineChangeAvatar. Only its presence under this id is required.
    target.layoutReportUser = Utils.findRequiredView(source, R.id.layout_report_user, "field 'layoutReportUser'");
  }

  /**
   * Throws if called twice, because the first call leaves target null.
   */
  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before the clearing starts means a second
    // call sees null and fails at once instead of running again.
    ThreadDetailSettingFragmentV5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no reference to the
    // old view tree. A field added to the constructor must be added here as well.
    target.mIvBack = null;
    target.mIvAvatarFriend = null;
    target.mIvAvatarGroup1 = null;
    target.mIvAvatarGroup2 = null;
    target.mTvAvatarNumber = null;
    target.mLayoutAvatar = null;
    target.mTvTitle = null;
    target.mLayoutInfo = null;
    target.mLayoutWareHouse = null;
    target.mLayoutChangeAvatar = null;
    target.mLayoutEditName = null;
    target.mLayoutChangeBackground = null;
    target.mLayoutSecond = null;
    target.mLayoutSecurity = null;
    target.mLayoutEncryptionE2e = null;
    target.mLayoutDeleteMessage = null;
    target.mLayoutDisbandGroup = null;
    target.mLayoutBlock = null;
    target.mLayoutLeaveGroup = null;
    target.mLayoutListMember = null;
    target.mLayoutInviteQRGroup = null;
    target.mLayoutThird = null;
    target.mLayoutAdminPermission = null;
    target.mLayoutAvatarGroup = null;
    target.mLayoutHeaderAddMemberToGroup = null;
    target.mLayoutHeaderAddMember = null;
    target.mLayoutHeaderSearch = null;
    target.mLayoutHeaderOffNoti = null;
    target.mLayoutHeaderOffHide = null;
    target.layoutRoot = null;
    target.mTvAvatarFriend = null;
    target.ivHeaderNotification = null;
    target.tvHeaderNotification = null;
    target.ivHeaderHide = null;
    target.tvHeaderHide = null;
    target.tvBlock = null;
    target.tvWareHouse = null;
    target.buttonSwitchEncryptionE2e = null;
    target.buttonSwitchSecurity = null;
    target.tvListMember = null;
    target.icChangeAvatar = null;
    target.lineChangeAvatar = null;
    target.tvChangeAvatar = null;
    target.ivListMember = null;
    target.layoutReportUser = null;
  }
}
