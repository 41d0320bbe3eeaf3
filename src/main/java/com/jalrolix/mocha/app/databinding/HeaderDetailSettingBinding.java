/*
 * Holds typed references to every view in the header_detail_setting layout, so screen code can
 * reach each toggle, icon, label and row container through a field instead of calling findViewById
 * itself. Both inflate overloads lead to bind, which looks up each required id under the given
 * root in a fixed order and stops at the first one it cannot find. bind calls the private
 * constructor only after every lookup has succeeded, so a built instance never holds a null view.
 * A missing id ends in a NullPointerException whose message carries that id's resource name.
 * Beyond these final references and the root they sit under, an instance keeps no state.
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
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from the static inflate and bind factories because the constructor is private. Every public
 * field is final and set once, so a binding stays tied to the view tree it was built from.
 * Inflating again gives a new binding with new references, and the old one still points at the old
 * views.
 */
public final class HeaderDetailSettingBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to RelativeLayout. getRoot returns it, and it is the same
     * object as layoutRoot. If the root is not a RelativeLayout, the cast in bind throws
     * ClassCastException before the constructor is reached.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * One of two ToggleButton fields. The checked state lives in the widget itself, so callers
     * read and change it through this reference. This class attaches no listener and sets no
     * initial state; it only captures the view the layout inflated.
     */
    @NonNull
    public final ToggleButton buttonSwitchEncryptionE2e;
    @NonNull
    public final ToggleButton buttonSwitchSecurity;
    @NonNull
    public final AppCompatImageView ivAdminPermission;
    /**
     * RoundedImageView is a custom view type. bind finds it with the same generic lookup as the
     * plain image views, and the result type comes from the declared local. If the XML element is
     * a different class, the assignment in bind throws ClassCastException instead of returning a
     * binding.
     */
    @NonNull
    public final RoundedImageView ivAvatarFriend;
    /**
     * First of two group avatar images, held apart from ivAvatarFriend. bind requires both group
     * images and the friend image, so removing any of them from the layout makes every bind call
     * throw.
     */
    @NonNull
    public final RoundedImageView ivAvatarGroup1;
    @NonNull
    public final RoundedImageView ivAvatarGroup2;
    /**
     * Image inside layoutBack. Both the icon and its container are exposed, so a click listener
     * can go on either one, and the choice decides how large the touch area is.
     */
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
    /**
     * Each ivRight field shares its name stem with an iv icon, a layout row and usually a tv
     * label. The binding keeps them as separate references and links none of them, so showing,
     * hiding or enabling a row is left to the caller.
     */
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
    public final AppCompatImageView ivRightWareHouse;
    @NonNull
    public final AppCompatImageView ivSecurity;
    @NonNull
    public final AppCompatImageView ivWareHouse;
    /**
     * Start of the ConstraintLayout row containers. Each one is a lookup in bind like any child,
     * so the row and the icons and labels inside it are all found from the same root rather than
     * from one another.
     */
    @NonNull
    public final ConstraintLayout layoutAdminPermission;
    /**
     * Typed as FrameLayout rather than ConstraintLayout. The declared type must match the XML
     * element, or the cast in bind fails.
     */
    @NonNull
    public final FrameLayout layoutAvatar;
    @NonNull
    public final ConstraintLayout layoutAvatarGroup;
    /**
     * A RelativeLayout that is looked up by id. Unlike layoutRoot it is not the root itself, so it
     * goes through the null check like every other child.
     */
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
    /**
     * LinearLayout header actions. All five header containers are required, so bind throws if any
     * of them is missing from the layout.
     */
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
    /**
     * layoutOne, layoutSecond and layoutThird are separate ConstraintLayout fields, and lineOne,
     * lineSecond and lineThird are separate View fields. bind finds each by its own id, and
     * nothing here ties a line to a layout.
     */
    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final ConstraintLayout layoutReport;
    /**
     * Never looked up by id. bind casts the root itself into this field, so it always refers to
     * the same object as rootView and getRoot.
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
     * Declared as a plain View, so only View methods such as setVisibility are available through
     * this field without a cast.
     */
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
     * The only RoundTextView among the label fields. The others are AppCompatTextView, so code
     * that treats all tv fields alike must allow for this different type.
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
    public final AppCompatTextView tvSecurity;
    /**
     * Plain AppCompatTextView like most labels. bind requires it along with every other field, so
     * its presence is checked only as one step in the fixed lookup order.
     */
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvWareHouse;

    private HeaderDetailSettingBinding(@NonNull RelativeLayout rootView,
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
            @NonNull AppCompatImageView ivRightAdminPermission, @NonNull AppCompatImageView ivRightBlock,
            @NonNull AppCompatImageView ivRightChangeAvatar, @NonNull AppCompatImageView ivRightChangeBackground,
            @NonNull AppCompatImageView ivRightDelete, @NonNull AppCompatImageView ivRightDisbandGround,
            @NonNull AppCompatImageView ivRightEditName, @NonNull AppCompatImageView ivRightInviteQrGroup,
            @NonNull AppCompatImageView ivRightLeaveGroup, @NonNull AppCompatImageView ivRightListMember,
            @NonNull AppCompatImageView ivRightReport, @NonNull AppCompatImageView ivRightWareHouse,
            @NonNull AppCompatImageView ivSecurity, @NonNull AppCompatImageView ivWareHouse,
            @NonNull ConstraintLayout layoutAdminPermission, @NonNull FrameLayout layoutAvatar,
            @NonNull ConstraintLayout layoutAvatarGroup, @NonNull RelativeLayout layoutBack,
            @NonNull ConstraintLayout layoutBlock, @NonNull ConstraintLayout layoutChangeAvatar,
            @NonNull ConstraintLayout layoutChangeBackground, @NonNull ConstraintLayout layoutDelete,
            @NonNull ConstraintLayout layoutDisbandGroup, @NonNull ConstraintLayout layoutEditName,
            @NonNull ConstraintLayout layoutEncryptionE2e, @NonNull LinearLayout layoutHeaderAddMember,
            @NonNull LinearLayout layoutHeaderAddMemberGroup, @NonNull LinearLayout layoutHeaderOffHiden,
            @NonNull LinearLayout layoutHeaderOffNoti, @NonNull LinearLayout layoutHeaderSearch,
            @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout layoutInviteQrGroup,
            @NonNull ConstraintLayout layoutLeaveGroup, @NonNull ConstraintLayout layoutListMember,
            @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutReport,
            @NonNull RelativeLayout layoutRoot, @NonNull ConstraintLayout layoutSecond,
            @NonNull ConstraintLayout layoutSecurity, @NonNull ConstraintLayout layoutThird,
            @NonNull ConstraintLayout layoutWareHouse, @NonNull View lineOne, @NonNull View lineSecond,
            @NonNull View lineThird, @NonNull AppCompatTextView tvAdminPermission,
            @NonNull AppCompatTextView tvAvatarFriend, @NonNull RoundTextView tvAvatarNumber,
            @NonNull AppCompatTextView tvBlock, @NonNull AppCompatTextView tvChangeAvatar,
            @NonNull AppCompatTextView tvChangeBackground, @NonNull AppCompatTextView tvContentEncryptionE2e,
            @NonNull AppCompatTextView tvContentSecurity, @NonNull AppCompatTextView tvDelete,
            @NonNull AppCompatTextView tvDisbandGround, @NonNull AppCompatTextView tvEditName,
            @NonNull AppCompatTextView tvEncryptionE2e, @NonNull AppCompatTextView tvHeaderHiden,
            @NonNull AppCompatTextView tvHeaderNotification, @NonNull AppCompatTextView tvInviteQrGroup,
            @NonNull AppCompatTextView tvLeaveGroup, @NonNull AppCompatTextView tvListMember,
            @NonNull AppCompatTextView tvReport, @NonNull AppCompatTextView tvSecurity,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWareHouse) {
        // The root is stored first, but assignment order has no effect. Each field simply takes
        // the parameter of the same name.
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
        // Receives the same object as rootView, because bind passes the root cast to
        // RelativeLayout for both parameters.
        this.layoutRoot = layoutRoot;
        this.layoutSecond = layoutSecond;
        this.layoutSecurity = layoutSecurity;
        this.layoutThird = layoutThird;
        this.layoutWareHouse = layoutWareHouse;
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
        this.tvSecurity = tvSecurity;
        this.tvTitle = tvTitle;
        this.tvWareHouse = tvWareHouse;
    }

    /**
     * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers can use
     * RelativeLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root and does no lookup, so repeated calls give the same instance.
        return rootView;
    }

    /**
     * Convenience overload for a root with no parent. With a null parent, the inflater cannot turn
     * the root's layout_ attributes into LayoutParams for a container, so whoever adds the root
     * later must provide suitable params.
     */
    @NonNull
    public static HeaderDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. The attach branch in the full overload is therefore
        // never taken, and its null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly
     * for addView. When false, parent may be null, and if given it is used only to build the
     * root's LayoutParams.
     */
    @NonNull
    public static HeaderDetailSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false. That way the call returns the layout's own
        // root rather than the parent, and bind needs that root to search under and to cast to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.header_detail_setting, parent, false);
        // Attaches by hand after inflating, which gives the same result as letting the inflater
        // attach while keeping the returned view as the layout root.
        if (attachToParent) {
            // Runs before bind. If a required view is missing, parent already holds the root when
            // the NullPointerException leaves this method.
            parent.addView(root);
        }
        // Every construction path ends here, so the lookup and null checks in bind apply to both
        // inflate overloads the same way.
        return bind(root);
    }

    /**
     * Can also be called directly on a view inflated elsewhere, such as an item view or an
     * included layout. The view must be a RelativeLayout containing every id below, or this method
     * throws.
     */
    @NonNull
    public static HeaderDetailSettingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the last id tried after a break.
        // The error path after the block reads it to name the missing view.
        int id;
        // Labeled block used as a single exit for all failed lookups. Any break jumps past the
        // return to the throw at the end, so the method either returns a complete binding or
        // throws.
        missingId: {
            // Each step sets id before its lookup. When a check fails, id therefore names exactly
            // that view. For example, if only iv_back is absent, the steps before it pass, the
            // break at that step leaves id equal to R.id.iv_back, and the steps after it never
            // run.
            id = R.id.button_switch_encryption_e2e;
            // The generic lookup returns null when no view with this id is found under rootView.
            // Its return type is inferred from the local, so the cast to ToggleButton happens at
            // this assignment.
            ToggleButton buttonSwitchEncryptionE2e = ViewBindings.findChildViewById(rootView, id);
            // Checked immediately, so a missing view stops bind here. Later views are not
            // searched, and only the first missing id in this order is ever reported.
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

            // Same pattern as every step: set id, look up, break on null. Adding a field means
            // adding a step like this in a matching place, plus a parameter and an argument, or
            // the constructor call no longer compiles.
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

            // The ivRight images are looked up one by one like the other icons. Nothing shares
            // work between steps, and each lookup is a separate search under the root.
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

            // From here the row containers are looked up. A container and the views inside it are
            // each searched from the root, so the order of steps does not need to follow the view
            // hierarchy.
            id = R.id.layout_admin_permission;
            ConstraintLayout layoutAdminPermission = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdminPermission == null) {
                break missingId;
            }

            // The local is typed FrameLayout to match the field. A different XML element type
            // fails with ClassCastException at this assignment rather than with the missing-view
            // exception.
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

            // Header LinearLayout lookups. A layout that keeps the ids but changes these elements
            // to another ViewGroup type fails the cast here.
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

            // No lookup and no null check, because the root itself is the value. The cast sits in
            // the middle of the order, so a non-RelativeLayout root whose earlier ids are all
            // present throws ClassCastException here, while a root missing an earlier id throws
            // the NullPointerException first.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            // Lookups continue after the root cast, so views later in the order are still checked
            // even though the root is already known to be a RelativeLayout.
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

            // Declared as View, so any element type with this id passes without a
            // ClassCastException. Only its absence can fail this step.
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

            // Typed as RoundTextView to match the field. Among the labels, only this step can fail
            // on a TextView subclass mismatch that the AppCompatTextView steps would accept.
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

            // Each label lookup is independent of its icon and row. A layout that keeps a row but
            // drops its label still fails here.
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

            // Last lookup. Reaching past this check means every required view was found and none
            // of the breaks was taken.
            id = R.id.tv_ware_house;
            AppCompatTextView tvWareHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvWareHouse == null) {
                break missingId;
            }

            // The only return of bind. It is reached only when no break fired, so each argument is
            // non-null. The root is cast again for the rootView parameter and is also passed as
            // layoutRoot, so both fields hold one object.
            return new HeaderDetailSettingBinding((RelativeLayout) rootView, buttonSwitchEncryptionE2e,
                    buttonSwitchSecurity, ivAdminPermission, ivAvatarFriend, ivAvatarGroup1, ivAvatarGroup2, ivBack,
                    ivBlock, ivChangeAvatar, ivChangeBackground, ivDelete, ivDisbandGround, ivEditName,
                    ivEncryptionE2e, ivHeaderHiden, ivHeaderNotification, ivInviteQrGroup, ivLeaveGroup, ivListMember,
                    ivReport, ivRightAdminPermission, ivRightBlock, ivRightChangeAvatar, ivRightChangeBackground,
                    ivRightDelete, ivRightDisbandGround, ivRightEditName, ivRightInviteQrGroup, ivRightLeaveGroup,
                    ivRightListMember, ivRightReport, ivRightWareHouse, ivSecurity, ivWareHouse, layoutAdminPermission,
                    layoutAvatar, layoutAvatarGroup, layoutBack, layoutBlock, layoutChangeAvatar, layoutChangeBackground,
                    layoutDelete, layoutDisbandGroup, layoutEditName, layoutEncryptionE2e, layoutHeaderAddMember,
                    layoutHeaderAddMemberGroup, layoutHeaderOffHiden, layoutHeaderOffNoti, layoutHeaderSearch,
                    layoutInfo, layoutInviteQrGroup, layoutLeaveGroup, layoutListMember, layoutOne, layoutReport,
                    layoutRoot, layoutSecond, layoutSecurity, layoutThird, layoutWareHouse, lineOne, lineSecond,
                    lineThird, tvAdminPermission, tvAvatarFriend, tvAvatarNumber, tvBlock, tvChangeAvatar,
                    tvChangeBackground, tvContentEncryptionE2e, tvContentSecurity, tvDelete, tvDisbandGround,
                    tvEditName, tvEncryptionE2e, tvHeaderHiden, tvHeaderNotification, tvInviteQrGroup, tvLeaveGroup,
                    tvListMember, tvReport, tvSecurity, tvTitle, tvWareHouse);
        }
        // Reached only through a break, with id still holding the failed step's id.
        // getResourceName turns it into a package:type/entry name, so a missing iv_back yields a
        // name ending in id/iv_back. An id with no resource behind it would make this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException carrying the resource name, so the
        // failure is seen at bind time rather than later when a null field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
