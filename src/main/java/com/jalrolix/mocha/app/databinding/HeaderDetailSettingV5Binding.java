/*
 * Connects the views of the header_detail_setting_v5 layout to typed, non-null public fields, so
 * callers can use them without their own findViewById calls. The path is inflate, then bind, then
 * the private constructor. inflate builds the view tree from R.layout.header_detail_setting_v5.
 * bind looks up each required id under the root in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. If every lookup succeeds, the
 * constructor stores each view once in a final field. No other state is shared, and nothing here
 * changes any view's content, text or checked state.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the inflated tree
 * through getRoot. The constructor is private, so every instance comes from bind, directly or
 * through inflate. bind returns an instance only after all its checks pass, so every field of
 * every instance holds a non-null view.
 */
public final class HeaderDetailSettingV5Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object that it also stores in layoutRoot, so both
   * fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both ToggleButtons are only looked up and stored here. This class never reads or sets their
   * checked state, so callers own that state entirely.
   */
  @NonNull
  public final ToggleButton buttonSwitchEncryptionE2e;

  @NonNull
  public final ToggleButton buttonSwitchSecurity;

  @NonNull
  public final AppCompatImageView ivAdminPermission;

  /**
   * The three RoundedImageView fields use a custom view class. bind assigns each generic lookup
   * result to this type, which inserts a cast. A view of some other class under the same id
   * therefore fails with ClassCastException, not with the missing-id NullPointerException.
   */
  @NonNull
  public final RoundedImageView ivAvatarFriend;

  @NonNull
  public final RoundedImageView ivAvatarGroup1;

  @NonNull
  public final RoundedImageView ivAvatarGroup2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBlock;

  @NonNull
  public final AppCompatImageView ivChangeAvatar;

  @NonNull
  public final AppCompatImageView ivChangeBackground;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDisbandGround;

  @NonNull
  public final AppCompatImageView ivEditName;

  @NonNull
  public final AppCompatImageView ivEncryptionE2e;

  /**
   * Each field name is its id in camel case, as the lookups in bind show. For example,
   * R.id.iv_header_hiden fills ivHeaderHiden. Names are kept exactly as the ids spell them.
   */
  @NonNull
  public final AppCompatImageView ivHeaderHiden;

  @NonNull
  public final AppCompatImageView ivHeaderNotification;

  @NonNull
  public final AppCompatImageView ivInviteQrGroup;

  @NonNull
  public final AppCompatImageView ivLeaveGroup;

  @NonNull
  public final AppCompatImageView ivListMember;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatImageView ivReportUser;

  @NonNull
  public final AppCompatImageView ivRightAdminPermission;

  @NonNull
  public final AppCompatImageView ivRightBlock;

  @NonNull
  public final AppCompatImageView ivRightChangeAvatar;

  @NonNull
  public final AppCompatImageView ivRightChangeBackground;

  @NonNull
  public final AppCompatImageView ivRightDelete;

  @NonNull
  public final AppCompatImageView ivRightDisbandGround;

  @NonNull
  public final AppCompatImageView ivRightEditName;

  @NonNull
  public final AppCompatImageView ivRightInviteQrGroup;

  @NonNull
  public final AppCompatImageView ivRightLeaveGroup;

  @NonNull
  public final AppCompatImageView ivRightListMember;

  @NonNull
  public final AppCompatImageView ivRightReport;

  @NonNull
  public final AppCompatImageView ivRightReportUser;

  @NonNull
  public final AppCompatImageView ivRightWareHouse;

  @NonNull
  public final AppCompatImageView ivSecurity;

  @NonNull
  public final AppCompatImageView ivWareHouse;

  /**
   * Containers are held with their concrete layout classes, such as ConstraintLayout, FrameLayout,
   * RelativeLayout and LinearLayout. The view the layout declares under each id must be that class
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout layoutAdminPermission;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final ConstraintLayout layoutAvatarGroup;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final ConstraintLayout layoutBlock;

  @NonNull
  public final ConstraintLayout layoutChangeAvatar;

  @NonNull
  public final ConstraintLayout layoutChangeBackground;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutDisbandGroup;

  @NonNull
  public final ConstraintLayout layoutEditName;

  @NonNull
  public final ConstraintLayout layoutEncryptionE2e;

  @NonNull
  public final LinearLayout layoutHeaderAddMember;

  @NonNull
  public final LinearLayout layoutHeaderAddMemberGroup;

  @NonNull
  public final LinearLayout layoutHeaderOffHiden;

  @NonNull
  public final LinearLayout layoutHeaderOffNoti;

  @NonNull
  public final LinearLayout layoutHeaderSearch;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutInviteQrGroup;

  @NonNull
  public final ConstraintLayout layoutLeaveGroup;

  @NonNull
  public final ConstraintLayout layoutListMember;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutReport;

  @NonNull
  public final ConstraintLayout layoutReportUser;

  /**
   * Never looked up by id: bind casts the root view itself to RelativeLayout. This makes
   * layoutRoot the same instance as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutSecurity;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final ConstraintLayout layoutWareHouse;

  /**
   * A plain View with no narrower type, so only View methods are available on it. Its id is
   * R.id.lineChangeAvatar, already in camel case, unlike the other ids written with underscores.
   */
  @NonNull
  public final View lineChangeAvatar;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final View lineThird;

  @NonNull
  public final AppCompatTextView tvAdminPermission;

  @NonNull
  public final AppCompatTextView tvAvatarFriend;

  /**
   * The only text field typed as RoundTextView instead of AppCompatTextView. Code that changes the
   * type in the layout must change this field and its lookup in bind together.
   */
  @NonNull
  public final RoundTextView tvAvatarNumber;

  @NonNull
  public final AppCompatTextView tvBlock;

  @NonNull
  public final AppCompatTextView tvChangeAvatar;

  @NonNull
  public final AppCompatTextView tvChangeBackground;

  @NonNull
  public final AppCompatTextView tvContentEncryptionE2e;

  @NonNull
  public final AppCompatTextView tvContentSecurity;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDisbandGround;

  @NonNull
  public final AppCompatTextView tvEditName;

  @NonNull
  public final AppCompatTextView tvEncryptionE2e;

  @NonNull
  public final AppCompatTextView tvHeaderHiden;

  @NonNull
  public final AppCompatTextView tvHeaderNotification;

  @NonNull
  public final AppCompatTextView tvInviteQrGroup;

  @NonNull
  public final AppCompatTextView tvLeaveGroup;

  @NonNull
  public final AppCompatTextView tvListMember;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvReportUser;

  @NonNull
  public final AppCompatTextView tvSecurity;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind checks ids in the same order in which these fields are declared. When several views are
   * absent, only the first one in this order is named in the exception.
   */
  @NonNull
  public final AppCompatTextView tvWareHouse;

  private HeaderDetailSettingV5Binding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton buttonSwitchEncryptionE2e, @NonNull ToggleButton buttonSwitchSecurity,
      @NonNull AppCompatImageView ivAdminPermission, @NonNull RoundedImageView ivAvatarFriend,
      @NonNull RoundedImageView ivAvatarGroup1, @NonNull RoundedImageView ivAvatarGroup2,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBlock,
      @NonNull AppCompatImageView ivChangeAvatar, @NonNull AppCompatImageView ivChangeBackground,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDisbandGround,
      @NonNull AppCompatImageView ivEditName, @NonNull AppCompatImageView ivEncryptionE2e,
      @NonNull AppCompatImageView ivHeaderHiden, @NonNull AppCompatImageView ivHeaderNotification,
      @NonNull AppCompatImageView ivInviteQrGroup, @NonNull AppCompatImageView ivLeaveGroup,
      @NonNull AppCompatImageView ivListMember, @NonNull AppCompatImageView ivReport,
      @NonNull AppCompatImageView ivReportUser,
      @NonNull AppCompatImageView ivRightAdminPermission, @NonNull AppCompatImageView ivRightBlock,
      @NonNull AppCompatImageView ivRightChangeAvatar,
      @NonNull AppCompatImageView ivRightChangeBackground,
      @NonNull AppCompatImageView ivRightDelete,
      @NonNull AppCompatImageView ivRightDisbandGround, @NonNull AppCompatImageView ivRightEditName,
      @NonNull AppCompatImageView ivRightInviteQrGroup,
      @NonNull AppCompatImageView ivRightLeaveGroup, @NonNull AppCompatImageView ivRightListMember,
      @NonNull AppCompatImageView ivRightReport, @NonNull AppCompatImageView ivRightReportUser,
      @NonNull AppCompatImageView ivRightWareHouse, @NonNull AppCompatImageView ivSecurity,
      @NonNull AppCompatImageView ivWareHouse,
      @NonNull ConstraintLayout layoutAdminPermission, @NonNull FrameLayout layoutAvatar,
      @NonNull ConstraintLayout layoutAvatarGroup, @NonNull RelativeLayout layoutBack,
      @NonNull ConstraintLayout layoutBlock, @NonNull ConstraintLayout layoutChangeAvatar,
      @NonNull ConstraintLayout layoutChangeBackground, @NonNull ConstraintLayout layoutDelete,
      @NonNull ConstraintLayout layoutDisbandGroup, @NonNull ConstraintLayout layoutEditName,
      @NonNull ConstraintLayout layoutEncryptionE2e,
      @NonNull LinearLayout layoutHeaderAddMember,
      @NonNull LinearLayout layoutHeaderAddMemberGroup,
      @NonNull LinearLayout layoutHeaderOffHiden, @NonNull LinearLayout layoutHeaderOffNoti,
      @NonNull LinearLayout layoutHeaderSearch, @NonNull ConstraintLayout layoutInfo,
      @NonNull ConstraintLayout layoutInviteQrGroup,
      @NonNull ConstraintLayout layoutLeaveGroup, @NonNull ConstraintLayout layoutListMember,
      @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutReport,
      @NonNull ConstraintLayout layoutReportUser, @NonNull RelativeLayout layoutRoot,
      @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutSecurity,
      @NonNull ConstraintLayout layoutThird, @NonNull ConstraintLayout layoutWareHouse,
      @NonNull View lineChangeAvatar, @NonNull View lineOne, @NonNull View lineSecond,
      @NonNull View lineThird, @NonNull AppCompatTextView tvAdminPermission,
      @NonNull AppCompatTextView tvAvatarFriend, @NonNull RoundTextView tvAvatarNumber,
      @NonNull AppCompatTextView tvBlock, @NonNull AppCompatTextView tvChangeAvatar,
      @NonNull AppCompatTextView tvChangeBackground,
      @NonNull AppCompatTextView tvContentEncryptionE2e,
      @NonNull AppCompatTextView tvContentSecurity, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvDisbandGround, @NonNull AppCompatTextView tvEditName,
      @NonNull AppCompatTextView tvEncryptionE2e, @NonNull AppCompatTextView tvHeaderHiden,
      @NonNull AppCompatTextView tvHeaderNotification,
      @NonNull AppCompatTextView tvInviteQrGroup, @NonNull AppCompatTextView tvLeaveGroup,
      @NonNull AppCompatTextView tvListMember, @NonNull AppCompatTextView tvReport,
      @NonNull AppCompatTextView tvReportUser, @NonNull AppCompatTextView tvSecurity,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWareHouse) {
    // rootView and layoutRoot, assigned further down, receive the same object from bind. Code
    // comparing them by reference gets true.
    this.rootView = rootView;
    this.buttonSwitchEncryptionE2e = buttonSwitchEncryptionE2e;
    this.buttonSwitchSecurity = buttonSwitchSecurity;
    this.ivAdminPermission = ivAdminPermission;
    this.ivAvatarFriend = ivAvatarFriend;
    this.ivAvatarGroup1 = ivAvatarGroup1;
    this.ivAvatarGroup2 = ivAvatarGroup2;
    this.ivBack = ivBack;
    this.ivBlock = ivBlock;
    this.ivChangeAvatar = ivChangeAvatar;
    this.ivChangeBackground = ivChangeBackground;
    this.ivDelete = ivDelete;
    this.ivDisbandGround = ivDisbandGround;
    this.ivEditName = ivEditName;
    this.ivEncryptionE2e = ivEncryptionE2e;
    this.ivHeaderHiden = ivHeaderHiden;
    this.ivHeaderNotification = ivHeaderNotification;
    this.ivInviteQrGroup = ivInviteQrGroup;
    this.ivLeaveGroup = ivLeaveGroup;
    this.ivListMember = ivListMember;
    this.ivReport = ivReport;
    this.ivReportUser = ivReportUser;
    this.ivRightAdminPermission = ivRightAdminPermission;
    this.ivRightBlock = ivRightBlock;
    this.ivRightChangeAvatar = ivRightChangeAvatar;
    this.ivRightChangeBackground = ivRightChangeBackground;
    this.ivRightDelete = ivRightDelete;
    this.ivRightDisbandGround = ivRightDisbandGround;
    this.ivRightEditName = ivRightEditName;
    this.ivRightInviteQrGroup = ivRightInviteQrGroup;
    this.ivRightLeaveGroup = ivRightLeaveGroup;
    this.ivRightListMember = ivRightListMember;
    this.ivRightReport = ivRightReport;
    this.ivRightReportUser = ivRightReportUser;
    this.ivRightWareHouse = ivRightWareHouse;
    this.ivSecurity = ivSecurity;
    this.ivWareHouse = ivWareHouse;
    this.layoutAdminPermission = layoutAdminPermission;
    this.layoutAvatar = layoutAvatar;
    this.layoutAvatarGroup = layoutAvatarGroup;
    this.layoutBack = layoutBack;
    this.layoutBlock = layoutBlock;
    this.layoutChangeAvatar = layoutChangeAvatar;
    this.layoutChangeBackground = layoutChangeBackground;
    this.layoutDelete = layoutDelete;
    this.layoutDisbandGroup = layoutDisbandGroup;
    this.layoutEditName = layoutEditName;
    this.layoutEncryptionE2e = layoutEncryptionE2e;
    this.layoutHeaderAddMember = layoutHeaderAddMember;
    this.layoutHeaderAddMemberGroup = layoutHeaderAddMemberGroup;
    this.layoutHeaderOffHiden = layoutHeaderOffHiden;
    this.layoutHeaderOffNoti = layoutHeaderOffNoti;
    this.layoutHeaderSearch = layoutHeaderSearch;
    this.layoutInfo = layoutInfo;
    this.layoutInviteQrGroup = layoutInviteQrGroup;
    this.layoutLeaveGroup = layoutLeaveGroup;
    this.layoutListMember = layoutListMember;
    this.layoutOne = layoutOne;
    this.layoutReport = layoutReport;
    this.layoutReportUser = layoutReportUser;
    // Same reference as rootView, assigned above. It is kept as a separate public field because
    // getRoot is the only other way to reach it, and rootView itself is private.
    this.layoutRoot = layoutRoot;
    this.layoutSecond = layoutSecond;
    this.layoutSecurity = layoutSecurity;
    this.layoutThird = layoutThird;
    this.layoutWareHouse = layoutWareHouse;
    this.lineChangeAvatar = lineChangeAvatar;
    this.lineOne = lineOne;
    this.lineSecond = lineSecond;
    this.lineThird = lineThird;
    this.tvAdminPermission = tvAdminPermission;
    this.tvAvatarFriend = tvAvatarFriend;
    this.tvAvatarNumber = tvAvatarNumber;
    this.tvBlock = tvBlock;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvChangeBackground = tvChangeBackground;
    this.tvContentEncryptionE2e = tvContentEncryptionE2e;
    this.tvContentSecurity = tvContentSecurity;
    this.tvDelete = tvDelete;
    this.tvDisbandGround = tvDisbandGround;
    this.tvEditName = tvEditName;
    this.tvEncryptionE2e = tvEncryptionE2e;
    this.tvHeaderHiden = tvHeaderHiden;
    this.tvHeaderNotification = tvHeaderNotification;
    this.tvInviteQrGroup = tvInviteQrGroup;
    this.tvLeaveGroup = tvLeaveGroup;
    this.tvListMember = tvListMember;
    this.tvReport = tvReport;
    this.tvReportUser = tvReportUser;
    this.tvSecurity = tvSecurity;
    this.tvTitle = tvTitle;
    this.tvWareHouse = tvWareHouse;
  }

  /**
   * Satisfies ViewBinding. The return type is narrowed to RelativeLayout, which holds because bind
   * casts the root to that class before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root and does no new lookup, so repeated calls give the same view.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater has no parent to
   * build layout params from, so the root's own layout attributes from the XML are not applied.
   * The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HeaderDetailSettingV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the parent.addView branch below is
    // never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, on request, adds it to parent, then binds it. When parent is
   * non-null, it still serves as the context for the root's layout params even if attachToParent
   * is false.
   */
  @NonNull
  public static HeaderDetailSettingV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so LayoutInflater returns the layout's own root
    // rather than the parent. bind then receives the RelativeLayout root it expects.
    View root = inflater.inflate(R.layout.header_detail_setting_v5, parent, false);
    // Attaching is done here by hand instead of by LayoutInflater. When attachToParent is true,
    // parent must be non-null, because addView is called on it with no null check.
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing id, the root stays
      // attached to parent.
      parent.addView(root);
    }
    // Any exception from bind reaches the caller unchanged, whether it is the missing-id
    // NullPointerException or a ClassCastException from a lookup of the wrong type.
    return bind(root);
  }

  /**
   * Wraps an already-built view tree, for example one made by inflate or by a fragment. It checks
   * each required id in declaration order, and the first absent one ends the search with an
   * exception naming that id. If all are present, it returns a new binding holding every view.
   */
  @NonNull
  public static HeaderDetailSettingV5Binding bind(@NonNull View rootView) {
    // Holds the id currently being checked. It is updated before each lookup so that, after any
    // break, it names the view that was not found.
    int id;
    // Labeled block: each failed check breaks out of it to the error code after the block. The
    // only normal exit is the return at its end, so falling past the block always means a required
    // view is absent.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. A
      // root with no children, such as a non-ViewGroup view, already fails here, and the exception
      // names button_switch_encryption_e2e.
      id = R.id.button_switch_encryption_e2e;
      // The lookup is generic, so the declared type of the local drives a cast on assignment. A
      // view of the wrong class under this id throws ClassCastException here, before the null
      // check runs.
      ToggleButton buttonSwitchEncryptionE2e = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant has this id. Breaking here skips every later lookup, so only this
      // first absent id is reported.
      if (buttonSwitchEncryptionE2e == null) {
        break missingId;
      }

      id = R.id.button_switch_security;
      ToggleButton buttonSwitchSecurity = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchSecurity == null) {
        break missingId;
      }

      id = R.id.iv_admin_permission;
      AppCompatImageView ivAdminPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminPermission == null) {
        break missingId;
      }

      id = R.id.iv_avatar_friend;
      RoundedImageView ivAvatarFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFriend == null) {
        break missingId;
      }

      id = R.id.iv_avatar_group_1;
      RoundedImageView ivAvatarGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarGroup1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_group_2;
      RoundedImageView ivAvatarGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarGroup2 == null) {
        break missingId;
      }

      // If the tree holds more than one view with R.id.iv_back, the lookup returns the first match
      // in child order. No error is raised for the duplicate.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_block;
      AppCompatImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.iv_change_avatar;
      AppCompatImageView ivChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_change_background;
      AppCompatImageView ivChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeBackground == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_disband_ground;
      AppCompatImageView ivDisbandGround = ViewBindings.findChildViewById(rootView, id);
      if (ivDisbandGround == null) {
        break missingId;
      }

      id = R.id.iv_edit_name;
      AppCompatImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.iv_encryption_e2e;
      AppCompatImageView ivEncryptionE2e = ViewBindings.findChildViewById(rootView, id);
      if (ivEncryptionE2e == null) {
        break missingId;
      }

      id = R.id.iv_header_hiden;
      AppCompatImageView ivHeaderHiden = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderHiden == null) {
        break missingId;
      }

      id = R.id.iv_header_notification;
      AppCompatImageView ivHeaderNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderNotification == null) {
        break missingId;
      }

      id = R.id.iv_invite_qr_group;
      AppCompatImageView ivInviteQrGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteQrGroup == null) {
        break missingId;
      }

      id = R.id.iv_leave_group;
      AppCompatImageView ivLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaveGroup == null) {
        break missingId;
      }

      id = R.id.iv_list_member;
      AppCompatImageView ivListMember = ViewBindings.findChildViewById(rootView, id);
      if (ivListMember == null) {
        break missingId;
      }

      id = R.id.iv_report;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_report_user;
      AppCompatImageView ivReportUser = ViewBindings.findChildViewById(rootView, id);
      if (ivReportUser == null) {
        break missingId;
      }

      id = R.id.iv_right_admin_permission;
      AppCompatImageView ivRightAdminPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAdminPermission == null) {
        break missingId;
      }

      id = R.id.iv_right_block;
      AppCompatImageView ivRightBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBlock == null) {
        break missingId;
      }

      id = R.id.iv_right_change_avatar;
      AppCompatImageView ivRightChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightChangeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_change_background;
      AppCompatImageView ivRightChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRightChangeBackground == null) {
        break missingId;
      }

      id = R.id.iv_right_delete;
      AppCompatImageView ivRightDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDelete == null) {
        break missingId;
      }

      id = R.id.iv_right_disband_ground;
      AppCompatImageView ivRightDisbandGround = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDisbandGround == null) {
        break missingId;
      }

      id = R.id.iv_right_edit_name;
      AppCompatImageView ivRightEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivRightEditName == null) {
        break missingId;
      }

      id = R.id.iv_right_invite_qr_group;
      AppCompatImageView ivRightInviteQrGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivRightInviteQrGroup == null) {
        break missingId;
      }

      id = R.id.iv_right_leave_group;
      AppCompatImageView ivRightLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLeaveGroup == null) {
        break missingId;
      }

      id = R.id.iv_right_list_member;
      AppCompatImageView ivRightListMember = ViewBindings.findChildViewById(rootView, id);
      if (ivRightListMember == null) {
        break missingId;
      }

      id = R.id.iv_right_report;
      AppCompatImageView ivRightReport = ViewBindings.findChildViewById(rootView, id);
      if (ivRightReport == null) {
        break missingId;
      }

      id = R.id.iv_right_report_user;
      AppCompatImageView ivRightReportUser = ViewBindings.findChildViewById(rootView, id);
      if (ivRightReportUser == null) {
        break missingId;
      }

      id = R.id.iv_right_ware_house;
      AppCompatImageView ivRightWareHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWareHouse == null) {
        break missingId;
      }

      id = R.id.iv_security;
      AppCompatImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.iv_ware_house;
      AppCompatImageView ivWareHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivWareHouse == null) {
        break missingId;
      }

      // From here the lookups return container layouts. These are checked by the same null test as
      // leaf views, so a container that is present but empty still passes.
      id = R.id.layout_admin_permission;
      ConstraintLayout layoutAdminPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdminPermission == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_avatar_group;
      ConstraintLayout layoutAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarGroup == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_block;
      ConstraintLayout layoutBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlock == null) {
        break missingId;
      }

      id = R.id.layout_change_avatar;
      ConstraintLayout layoutChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeAvatar == null) {
        break missingId;
      }

      id = R.id.layout_change_background;
      ConstraintLayout layoutChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeBackground == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_disband_group;
      ConstraintLayout layoutDisbandGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisbandGroup == null) {
        break missingId;
      }

      id = R.id.layout_edit_name;
      ConstraintLayout layoutEditName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditName == null) {
        break missingId;
      }

      id = R.id.layout_encryption_e2e;
      ConstraintLayout layoutEncryptionE2e = ViewBindings.findChildViewById(rootView, id);
      if (layoutEncryptionE2e == null) {
        break missingId;
      }

      // LinearLayout is required for this id. A layout that swaps it for another container class
      // passes the null test only after the cast at assignment has already failed.
      id = R.id.layout_header_add_member;
      LinearLayout layoutHeaderAddMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderAddMember == null) {
        break missingId;
      }

      id = R.id.layout_header_add_member_group;
      LinearLayout layoutHeaderAddMemberGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderAddMemberGroup == null) {
        break missingId;
      }

      id = R.id.layout_header_off_hiden;
      LinearLayout layoutHeaderOffHiden = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderOffHiden == null) {
        break missingId;
      }

      id = R.id.layout_header_off_noti;
      LinearLayout layoutHeaderOffNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderOffNoti == null) {
        break missingId;
      }

      id = R.id.layout_header_search;
      LinearLayout layoutHeaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderSearch == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_invite_qr_group;
      ConstraintLayout layoutInviteQrGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteQrGroup == null) {
        break missingId;
      }

      id = R.id.layout_leave_group;
      ConstraintLayout layoutLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaveGroup == null) {
        break missingId;
      }

      id = R.id.layout_list_member;
      ConstraintLayout layoutListMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutListMember == null) {
        break missingId;
      }

      id = R.id.layout_one;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_report;
      ConstraintLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layout_report_user;
      ConstraintLayout layoutReportUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportUser == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById never matches the view it
      // searches from. If the root is not a RelativeLayout, this throws ClassCastException. That
      // happens only when every earlier lookup has succeeded; otherwise the missing-id exception
      // is raised first.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // Lookups resume after the root cast. Ids from here to the end are checked only if the root
      // is a RelativeLayout, so a wrong root type hides any later missing ids.
      id = R.id.layout_second;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_security;
      ConstraintLayout layoutSecurity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurity == null) {
        break missingId;
      }

      id = R.id.layout_third;
      ConstraintLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.layout_ware_house;
      ConstraintLayout layoutWareHouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutWareHouse == null) {
        break missingId;
      }

      // Uses the camel-case id R.id.lineChangeAvatar. Renaming it to underscore form in the layout
      // would need this lookup changed to match.
      id = R.id.lineChangeAvatar;
      View lineChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lineChangeAvatar == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_second;
      View lineSecond = ViewBindings.findChildViewById(rootView, id);
      if (lineSecond == null) {
        break missingId;
      }

      id = R.id.line_third;
      View lineThird = ViewBindings.findChildViewById(rootView, id);
      if (lineThird == null) {
        break missingId;
      }

      id = R.id.tv_admin_permission;
      AppCompatTextView tvAdminPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminPermission == null) {
        break missingId;
      }

      id = R.id.tv_avatar_friend;
      AppCompatTextView tvAvatarFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarFriend == null) {
        break missingId;
      }

      // Requires RoundTextView. A plain TextView with this id makes the assignment cast throw
      // before the null check is reached.
      id = R.id.tv_avatar_number;
      RoundTextView tvAvatarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarNumber == null) {
        break missingId;
      }

      id = R.id.tv_block;
      AppCompatTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_change_avatar;
      AppCompatTextView tvChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_change_background;
      AppCompatTextView tvChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBackground == null) {
        break missingId;
      }

      id = R.id.tv_content_encryption_e2e;
      AppCompatTextView tvContentEncryptionE2e = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEncryptionE2e == null) {
        break missingId;
      }

      id = R.id.tv_content_security;
      AppCompatTextView tvContentSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSecurity == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_disband_ground;
      AppCompatTextView tvDisbandGround = ViewBindings.findChildViewById(rootView, id);
      if (tvDisbandGround == null) {
        break missingId;
      }

      id = R.id.tv_edit_name;
      AppCompatTextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tv_encryption_e2e;
      AppCompatTextView tvEncryptionE2e = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryptionE2e == null) {
        break missingId;
      }

      id = R.id.tv_header_hiden;
      AppCompatTextView tvHeaderHiden = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHiden == null) {
        break missingId;
      }

      id = R.id.tv_header_notification;
      AppCompatTextView tvHeaderNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNotification == null) {
        break missingId;
      }

      id = R.id.tv_invite_qr_group;
      AppCompatTextView tvInviteQrGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteQrGroup == null) {
        break missingId;
      }

      id = R.id.tv_leave_group;
      AppCompatTextView tvLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveGroup == null) {
        break missingId;
      }

      id = R.id.tv_list_member;
      AppCompatTextView tvListMember = ViewBindings.findChildViewById(rootView, id);
      if (tvListMember == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report_user;
      AppCompatTextView tvReportUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReportUser == null) {
        break missingId;
      }

      id = R.id.tv_security;
      AppCompatTextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required view exists and has the expected
      // class, so the constructor below receives no nulls.
      id = R.id.tv_ware_house;
      AppCompatTextView tvWareHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWareHouse == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for the rootView argument. This cannot fail here,
      // since the same cast already succeeded earlier, and it yields the same object passed as
      // layoutRoot.
      return new HeaderDetailSettingV5Binding((RelativeLayout) rootView, buttonSwitchEncryptionE2e,
          buttonSwitchSecurity, ivAdminPermission, ivAvatarFriend, ivAvatarGroup1, ivAvatarGroup2,
          ivBack, ivBlock, ivChangeAvatar, ivChangeBackground, ivDelete, ivDisbandGround,
          ivEditName, ivEncryptionE2e, ivHeaderHiden, ivHeaderNotification, ivInviteQrGroup,
          ivLeaveGroup, ivListMember, ivReport, ivReportUser, ivRightAdminPermission, ivRightBlock,
          ivRightChangeAvatar, ivRightChangeBackground, ivRightDelete, ivRightDisbandGround,
          ivRightEditName, ivRightInviteQrGroup, ivRightLeaveGroup, ivRightListMember, ivRightReport,
          ivRightReportUser, ivRightWareHouse, ivSecurity, ivWareHouse, layoutAdminPermission,
          layoutAvatar, layoutAvatarGroup, layoutBack, layoutBlock, layoutChangeAvatar,
          layoutChangeBackground, layoutDelete, layoutDisbandGroup, layoutEditName,
          layoutEncryptionE2e, layoutHeaderAddMember, layoutHeaderAddMemberGroup,
          layoutHeaderOffHiden, layoutHeaderOffNoti, layoutHeaderSearch, layoutInfo,
          layoutInviteQrGroup, layoutLeaveGroup, layoutListMember, layoutOne, layoutReport,
          layoutReportUser, layoutRoot, layoutSecond, layoutSecurity, layoutThird, layoutWareHouse,
          lineChangeAvatar, lineOne, lineSecond, lineThird, tvAdminPermission, tvAvatarFriend,
          tvAvatarNumber, tvBlock, tvChangeAvatar, tvChangeBackground, tvContentEncryptionE2e,
          tvContentSecurity, tvDelete, tvDisbandGround, tvEditName, tvEncryptionE2e, tvHeaderHiden,
          tvHeaderNotification, tvInviteQrGroup, tvLeaveGroup, tvListMember, tvReport, tvReportUser,
          tvSecurity, tvTitle, tvWareHouse);
    }
    // Reached only through a break, with id still set to the view that was not found.
    // getResourceName returns a name of the form package:id/entry. For example, a missing iv_back
    // gives a name ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a checked exception, so callers are not forced to
    // handle it. The message ends with the full resource name, for example "Missing required view
    // with ID: " followed by package:id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
