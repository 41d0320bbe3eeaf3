package com.jalrolix.mocha.util;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.adapter.dialog.BottomSheetMenuAdapter;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.OnClickMoreItemListener;
import com.jalrolix.mocha.ui.dialog.BottomSheetDialog;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

/**
 * Bottom sheets of options for contacts, group members, links and member approval. The tapped
 * row's action tag goes to the listener; the sheet closes after every tap.
 */
public class DialogUtils {
    private static final String TAG = DialogUtils.class.getSimpleName();

    public static final int MENU_SAVE_OR_EDIT_CONTACT = 681;
    public static final int MENU_REPORT_USER = 682;
    public static final int MENU_DELETE_LINK = 678;
    public static final int MENU_FORWARD_LINK = 231;
    public static final int MENU_COPY_LINK = 226;
    public static final int MENU_VIEW_PROFILE = 689;
    public static final int MENU_KICK_MEMBER = 201;
    public static final int MENU_MAKE_ADMIN = 690;
    public static final int MENU_REMOVE_ADMIN = 691;
    public static final int MENU_ADMIN_LEAVE = 692;
    public static final int MENU_LEAVE = 694;
    public static final int MENU_REMOVE_BROADCAST = 197;
    public static final int MENU_APPROVAL_OFF = 698;
    public static final int MENU_APPROVAL_ON = 699;
    public static final int MENU_APPROVE_ALL = 700;
    public static final int MENU_DECLINE_ALL = 701;

    private DialogUtils() {
    }

    private interface OnMenuClick {
        void onClick(ItemContextMenu item);
    }

    private static void showSheet(BaseSlidingFragmentActivity activity, ArrayList<ItemContextMenu> listMenu,
                                  final OnMenuClick onMenuClick) {
        if (activity == null || activity.isFinishing()) return;
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_more_tab_video, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        BottomSheetMenuAdapter menuAdapter = new BottomSheetMenuAdapter(listMenu);
        menuAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View v, int pos, Object obj) {
                if (obj instanceof ItemContextMenu && onMenuClick != null) {
                    onMenuClick.onClick((ItemContextMenu) obj);
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(View v, int pos, Object obj) {
            }
        });
        BaseAdapter.setupVerticalMenuRecycler(activity, recyclerView, null, menuAdapter, true);
        dialog.setContentView(contentView);
        dialog.show();
    }

    private static ItemContextMenu item(BaseSlidingFragmentActivity activity, int textRes, int tag) {
        return new ItemContextMenu(activity.getString(textRes), -1, null, tag);
    }

    /**
     * Options on a person's profile: edit the contact (or save the number when it is not a
     * contact) and report the person. isFollowing is whether the two follow each other.
     */
    public static void showOptionMyFriend(BaseSlidingFragmentActivity activity, boolean isFollowing,
                                          final PhoneNumber phoneNumber, final OnClickMoreItemListener listener) {
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        listMenu.add(item(activity, phoneNumber != null ? R.string.edit_contact : R.string.save_contact,
                MENU_SAVE_OR_EDIT_CONTACT));
        listMenu.add(item(activity, R.string.report_video, MENU_REPORT_USER));
        showSheet(activity, listMenu, menu -> {
            if (listener != null) listener.onClickMoreItem(phoneNumber, menu.getActionTag());
        });
    }

    /** Options on a link in a chat's shared links: forward, copy the link, delete. */
    public static void showOptionLink(BaseSlidingFragmentActivity activity, final ClickListener.IconListener listener) {
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        listMenu.add(item(activity, R.string.menu_forward, MENU_FORWARD_LINK));
        listMenu.add(item(activity, R.string.web_pop_copylink, MENU_COPY_LINK));
        listMenu.add(item(activity, R.string.delete, MENU_DELETE_LINK));
        showSheet(activity, listMenu, menu -> {
            if (listener != null) listener.onIconClickListener(null, null, menu.getActionTag());
        });
    }

    /**
     * Options on a group member. For oneself: leave (an admin leaves through its own choice).
     * For another member: see the profile, and for an admin also make or remove admin and remove
     * from the group. In a broadcast list another member can only be seen or removed.
     */
    public static void showOptionMembersChat(BaseSlidingFragmentActivity activity, boolean isAdmin, boolean isSamePhone,
                                             boolean isOtherAdmin, boolean isBroadcast,
                                             final ClickListener.IconListener listener) {
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        if (isSamePhone) {
            if (!isBroadcast) {
                listMenu.add(item(activity, R.string.leave_group, isAdmin ? MENU_ADMIN_LEAVE : MENU_LEAVE));
            }
        } else {
            listMenu.add(item(activity, R.string.view_profile, MENU_VIEW_PROFILE));
            if (isBroadcast) {
                listMenu.add(item(activity, R.string.remove_from_broadcast, MENU_REMOVE_BROADCAST));
            } else if (isAdmin) {
                if (isOtherAdmin) {
                    listMenu.add(item(activity, R.string.title_remove_admin, MENU_REMOVE_ADMIN));
                } else {
                    listMenu.add(item(activity, R.string.title_make_admin_groupchat, MENU_MAKE_ADMIN));
                }
                listMenu.add(item(activity, R.string.kick_member_group, MENU_KICK_MEMBER));
            }
        }
        if (listMenu.isEmpty()) return;
        showSheet(activity, listMenu, menu -> {
            if (listener != null) listener.onIconClickListener(null, null, menu.getActionTag());
        });
    }

    /**
     * Options of member approval: turn it on when it is off; when it is on, approve or decline
     * every pending request (on the pending page) and turn it off.
     */
    public static void showOptionApprovalMembersChat(BaseSlidingFragmentActivity activity, boolean enableApprovals,
                                                     boolean isPendingMember, final ClickListener.IconListener listener) {
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        if (!enableApprovals) {
            listMenu.add(item(activity, R.string.turn_on_member_approval, MENU_APPROVAL_ON));
        } else {
            if (isPendingMember) {
                listMenu.add(item(activity, R.string.approve_all_members, MENU_APPROVE_ALL));
                listMenu.add(item(activity, R.string.decline_all_members, MENU_DECLINE_ALL));
            }
            listMenu.add(item(activity, R.string.turn_off_member_approval, MENU_APPROVAL_OFF));
        }
        showSheet(activity, listMenu, menu -> {
            if (listener != null) listener.onIconClickListener(null, null, menu.getActionTag());
        });
    }

    /** Asks whether to report the person and says the report was sent. */
    public static void showDialogReportUser(final BaseSlidingFragmentActivity activity) {
        if (activity == null || activity.isFinishing()) return;
        DialogConfirm dialogConfirm = new DialogConfirm(activity, true);
        dialogConfirm.setLabel(activity.getString(R.string.report_video));
        dialogConfirm.setMessage(activity.getString(R.string.content_report_user));
        dialogConfirm.setPositiveLabel(activity.getString(R.string.report_video));
        dialogConfirm.setNegativeLabel(activity.getString(R.string.cancel));
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                Toast.makeText(activity, R.string.report_sent_succesfully, Toast.LENGTH_SHORT).show();
            }
        });
        dialogConfirm.show();
    }
}
