/*
 * Shows the members of one group chat thread as a list and runs the per-member actions offered
 * from it. A new instance carries a thread id and a flag in its arguments. When the view is
 * created, the thread is looked up, the adapter and layout manager are wired, and the list is
 * filled either with the admin numbers or with all members including admins. Row taps go through
 * the adapter listener, either into profile navigation or into a menu whose choices open
 * confirmation dialogs; these start background tasks that call the message business layer and then
 * update the host activity. Group changes reported while the listener is registered either rebuild
 * the list or leave the screen.
 */
package com.jalrolix.mocha.module.chat.setting.member;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ContactDetailActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.XMPPCode;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.message.MessageConstants;
import com.jalrolix.mocha.listeners.ConfigGroupListener;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.DialogUtils;
import com.jalrolix.mocha.v5.dialog.DialogConfirm;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.Date;

import org.jivesoftware.smack.packet.ReengMessagePacket;

/**
 * Receives both the adapter's row callbacks and the message business layer's group-change
 * callbacks; the host must be a ManageMemberActivity, since the cast in onCreateView throws
 * otherwise.
 */
public class ChildMembersFragment extends Fragment implements ChildMembersAdapter.MembersListener, ConfigGroupListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_assign_admin_to_me)
    RoundTextView tvAssignAdminToMe;

    /**
     * Rows currently handed to the adapter, replaced wholesale on every reload.
     */
    private ArrayList<PhoneNumber> data;
    private ChildMembersAdapter adapter = null;
    /**
     * True selects the admin-only list and false the full member list; it is read from the
     * "state_mess" argument.
     */
    private boolean currentState;
    private LinearLayoutManager layoutManager;
    private ThreadMessage mThreadMessage;
    Unbinder unbinder;
    private ApplicationController mApp;
    /**
     * Non-null only between onResume and onPause, so group-change callbacks know whether the
     * fragment is in the foreground.
     */
    private Handler mHandler;
    /**
     * Falls back to 0 when no arguments were supplied.
     */
    private int threadId;
    /**
     * Set in onCreateView; the async tasks use it for loading dialogs, error messages and back
     * navigation.
     */
    private ManageMemberActivity activity;

    /**
     * The two keys written here must match the ones read back in loadData.
     */
    public static ChildMembersFragment newInstance(boolean stateMess, int threadId) {
        Bundle bundle = new Bundle();
        ChildMembersFragment fragment = new ChildMembersFragment();
        bundle.putInt("thread_id", threadId);
        bundle.putBoolean("state_mess", stateMess);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_member, container, false);
        // Binding has to happen before loadData, because loadData hands recyclerView to the
        // adapter setup.
        unbinder = ButterKnife.bind(this, view);
        // Must be assigned before loadData, which builds the adapter and layout manager with this
        // activity.
        activity = (ManageMemberActivity) getActivity();
        loadData();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mApp was already set by loadData during onCreateView, which runs before this callback;
        // the matching removal happens in onDestroyView.
        mApp.getMessageBusiness().addConfigGroupListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created in onResume, which runs on the main thread, so posted work runs there as well.
        mHandler = new Handler();
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the handler cleared, onConfigGroupChange posts to the main looper instead.
        mHandler = null;
    }

    /**
     * Called from onCreateView and again from onConfigGroupChange; each call builds a new adapter
     * and layout manager, so the list starts empty and is then refilled.
     */
    private void loadData() {
        mApp = ApplicationController.self();
        data = new ArrayList<>();
        // Without arguments the fields keep their previous values, which are false and 0 on the
        // first call.
        if (getArguments() != null) {
            currentState = getArguments().getBoolean("state_mess", false);
            threadId = getArguments().getInt("thread_id", 0);
        }
        // If no thread matches, the list stays empty and reLoadData is skipped.
        mThreadMessage = mApp.getMessageBusiness().findThreadByThreadId(threadId);

        adapter = new ChildMembersAdapter(activity, mThreadMessage);
        adapter.setListener(this);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        layoutManager = manager;
        BaseAdapter.setupVerticalRecyclerView(activity, recyclerView, manager, adapter, true, 3);
        if (mThreadMessage != null) {
            reLoadData();
        }
    }

    /**
     * Requires mThreadMessage to be non-null because it is dereferenced below; it is called after
     * loading and after a successful kick.
     */
    public void reLoadData() {
        if (adapter != null) {
            // For example, with state_mess set to true only the admin numbers are listed; with
            // false, every member including admins is listed.
            if (currentState) {
                data = getListMembers(mThreadMessage.getAdminNumbers(), currentState);
            } else {
                data = getListMembers(mThreadMessage.getListAllMemberIncludeAdmin(mApp), currentState);
                // The assign-admin button is shown when the thread has no admins; nothing in this
                // class hides it again.
                if (mThreadMessage.getAdminNumbers() == null || mThreadMessage.getAdminNumbers().isEmpty()) {
                    tvAssignAdminToMe.setVisibility(View.VISIBLE);
                }
            }
            // The whole list is redrawn rather than individual rows.
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts the member number strings into PhoneNumber rows through the contact business layer.
     * A null thread is first replaced with an empty ThreadMessage so that later calls find an
     * object.
     */
    private ArrayList<PhoneNumber> getListMembers(ArrayList<String> members, boolean isListAdmin) {
        if (mThreadMessage == null) mThreadMessage = new ThreadMessage();
        ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();
        String myNumber = mApp.getReengAccountBusiness().getJidNumber();
        int threadType = mThreadMessage.getThreadType();
        phoneNumbers = mApp.getContactBusiness().getListPhoneNumbersFromMemberGroup(members, false);
        return phoneNumbers;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated so a destroyed view receives no group
        // callbacks; unbind then clears the bound view fields.
        mApp.getMessageBusiness().removeConfigGroupListener(this);
        unbinder.unbind();
    }

    @Override
    public void onClickAvatar(PhoneNumber phoneNumber, int position) {
        // Avatar taps do nothing when the app reports review mode.
        if (mApp.isVersionReview()) {
            return;
        }
        // A row with an id is a saved contact and opens detail type 1 by "number_id"; every other
        // case is resolved from the jid number below.
        if (!TextUtils.isEmpty(phoneNumber.getId())) {
            Intent intent = new Intent(activity, ContactDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("CONTACT_DETAIL_TYPE", 1);
            bundle.putString("number_id", phoneNumber.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            // A known stranger record takes priority over the thread type.
            StrangerPhoneNumber stranger = mApp.getStrangerBusiness()
                    .getExistStrangerPhoneNumberFromNumber(phoneNumber.getJidNumber());
            if (stranger != null) {
                navigateToStrangerDetail(stranger, null, null);
            } else {
                // In threads of type 1, an unknown number opens the non-contact detail screen.
                if (mThreadMessage.getThreadType() == 1) {
                    navigateToNonContactDetailActivity(phoneNumber.getJidNumber());
                } else {
                    // Otherwise, a row that has both a number and a name opens stranger detail
                    // with those values, and anything less falls back to non-contact detail.
                    if (!TextUtils.isEmpty(phoneNumber.getJidNumber())
                            && !TextUtils.isEmpty(phoneNumber.getName())) {
                        navigateToStrangerDetail(null, phoneNumber.getJidNumber(),
                                phoneNumber.getName());
                    } else {
                        navigateToNonContactDetailActivity(phoneNumber.getJidNumber());
                    }
                }
            }
        }
    }

    /**
     * Makes sure a non-contact record exists for the number, inserting one built from the jid
     * number twice, then opens detail type 1 keyed by "number" rather than "number_id".
     */
    private void navigateToNonContactDetailActivity(String jidNumber) {
        if (mApp.getContactBusiness().getExistNonContact(jidNumber) == null) {
            PhoneNumber nonContact = new PhoneNumber(jidNumber, jidNumber);
            mApp.getContactBusiness().insertNonContact(nonContact, false);
        }
        Intent intent = new Intent(mApp, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CONTACT_DETAIL_TYPE", 1);
        bundle.putString("number", jidNumber);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * With a stranger record, detail type 3 is filled from its name, phone and avatar URL. Without
     * one, type 4 uses the given number and name, with the literal "1" under "lc_avatar".
     */
    private void navigateToStrangerDetail(StrangerPhoneNumber stranger, String phoneNumber, String name) {
        Intent intent = new Intent(mApp, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        if (stranger != null) {
            bundle.putInt("CONTACT_DETAIL_TYPE", 3);
            bundle.putString("name", stranger.getFriendName());
            bundle.putString("STRANGER_PHONE_NUMBER", stranger.getPhoneNumber());
            bundle.putString("lc_avatar", stranger.getFriendAvatarUrl());
        } else {
            bundle.putInt("CONTACT_DETAIL_TYPE", 4);
            bundle.putString("name", name);
            bundle.putString("STRANGER_PHONE_NUMBER", phoneNumber);
            bundle.putString("lc_avatar", "1");
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClickMore(PhoneNumber phoneNumber, int position) {
        // Requires the row's jid number to be non-null, since equals is called on it.
        boolean isSamePhone = phoneNumber.getJidNumber().equals(mApp.getReengAccountBusiness().getJidNumber());
        boolean isAdmin = mThreadMessage.isAdmin();
        DialogUtils.showOptionMembersChat(activity, isAdmin, isSamePhone, mThreadMessage.checkNumberOtherIsAdmin(phoneNumber.getJidNumber()), mThreadMessage.isBroadCast(),
                (view, entry, menuId) -> {
                    // Menu ids are compared as raw numbers, so they must match the ids that
                    // DialogUtils.showOptionMembersChat hands back.
                    switch (menuId) {
                        case 689:
                            onClickAvatar(phoneNumber, position);
                            break;
                        case 201:
                            confirmKickMember(phoneNumber);
                            break;
                        case 690:
                            confirmMakeAdminGroup(phoneNumber);
                            break;
                        case 691:
                            confirmRemoveAdminGroup(phoneNumber);
                            break;
                        case 694:
                            confirLeaveGroup(phoneNumber);
                            break;
                        case 692:
                            confirmAdminLeaveGroup(phoneNumber);
                            break;
                        case 197:
                            // Broadcast removal runs at once on this thread, with no confirmation
                            // dialog and no list reload here.
                            String nBroadcast = phoneNumber.getJidNumber();
                            ArrayList<String> numbers = new ArrayList<>();
                            numbers.add(nBroadcast);
                            mApp.getMessageBusiness().removeBroadcast(numbers, mThreadMessage);
                            activity.trackingEvent(R.string.ga_category_message_setting,
                                    R.string.ga_action_click_remove_member_broadcast,
                                    R.string.ga_action_click_remove_member_broadcast);
                            break;
                        default:
                            break;
                    }
                });
    }

    @Override
    public void onConfigGroupChange(final ThreadMessage threadMessage, int typeChange) {
        switch (typeChange) {
            // 201 is the only change type handled. The UI work is posted because the callback may
            // come off the main thread; while paused it is posted to the main looper instead.
            case 201:
                Handler handler = mHandler != null ? mHandler : new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A thread the user is no longer joined to sends the user to the message
                        // home via a deep link; otherwise the whole list is rebuilt.
                        if (!threadMessage.isJoined()) {
                            DeepLinkHelper.getInstance().openSchemaLink(activity, "mocha://home/message");
                        } else {
                            loadData();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigRoomChange(String roomId, boolean isDelete) {

    }

    /**
     * Confirming starts LeaveGroupAsynctask with the current thread as its parameter and dismisses
     * the dialog; cancelling only dismisses it.
     */
    private void confirLeaveGroup(PhoneNumber phoneNumber) {
        String content = getString(R.string.content_leave_group, mThreadMessage.getThreadName());
        DialogConfirm dialogConfirm = DialogConfirm.newInstance(getString(R.string.label_leave_group), content, 0,
                R.string.cancel, R.string.label_leave_group,
                activity.getResources().getColor(R.color.v5_error_otp));
        dialogConfirm.setSelectListener(new BaseDialogFragment.DialogListener() {

            @Override
            public void dialogRightClick(int value) {
                new LeaveGroupAsynctask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        mThreadMessage);
                dialogConfirm.dismiss();
            }

            @Override
            public void dialogLeftClick() {
                dialogConfirm.dismiss();
            }
        });
        dialogConfirm.show(getChildFragmentManager(), "");
    }

    /**
     * Uses the same dialog text and the same task as confirLeaveGroup, so both menu entries behave
     * identically.
     */
    private void confirmAdminLeaveGroup(PhoneNumber phoneNumber) {
        String content = getString(R.string.content_leave_group, mThreadMessage.getThreadName());
        DialogConfirm dialogConfirm = DialogConfirm.newInstance(getString(R.string.label_leave_group), content, 0,
                R.string.cancel, R.string.label_leave_group,
                activity.getResources().getColor(R.color.v5_error_otp));
        dialogConfirm.setSelectListener(new BaseDialogFragment.DialogListener() {

            @Override
            public void dialogRightClick(int value) {
                new LeaveGroupAsynctask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        mThreadMessage);
                dialogConfirm.dismiss();
            }

            @Override
            public void dialogLeftClick() {
                dialogConfirm.dismiss();
            }
        });
        dialogConfirm.show(getChildFragmentManager(), "");
    }

    private void confirmMakeAdminGroup(PhoneNumber phoneNumber) {
        // Falls back to the jid number when the member has no name.
        String name = !TextUtils.isEmpty(phoneNumber.getName()) ? phoneNumber.getName() : phoneNumber.getJidNumber();
        String content = String.format(getString(R.string.label_content_author_admin), name);
        DialogConfirm dialogConfirm = DialogConfirm.newInstance(getString(R.string.label_auther_admin), content, 0,
                R.string.cancel, R.string.confirm);
        dialogConfirm.setSelectListener(new BaseDialogFragment.DialogListener() {

            @Override
            public void dialogRightClick(int value) {
                // The true flag promotes the member to admin.
                new MakeAdminGroupAsyncTask(mThreadMessage, phoneNumber.getJidNumber(), true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                dialogConfirm.dismiss();
            }

            @Override
            public void dialogLeftClick() {
                dialogConfirm.dismiss();
            }
        });
        dialogConfirm.show(getChildFragmentManager(), "");
    }


    private void confirmRemoveAdminGroup(PhoneNumber phoneNumber) {
        String content = String.format(getString(R.string.content_remove_admin), phoneNumber.getName());
        DialogConfirm dialogConfirm = DialogConfirm.newInstance(getString(R.string.title_remove_admin), content, 0,
                R.string.cancel, R.string.confirm,
                activity.getResources().getColor(R.color.v5_error_otp));
        dialogConfirm.setSelectListener(new BaseDialogFragment.DialogListener() {

            @Override
            public void dialogRightClick(int value) {
                // The false flag removes admin rights from the member.
                new MakeAdminGroupAsyncTask(mThreadMessage, phoneNumber.getJidNumber(), false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                dialogConfirm.dismiss();
            }

            @Override
            public void dialogLeftClick() {
                dialogConfirm.dismiss();
            }
        });
        dialogConfirm.show(getChildFragmentManager(), "");
    }

    private void confirmKickMember(PhoneNumber phoneNumber) {
        String content = String.format(getString(R.string.label_content_kick_member), phoneNumber.getName());
        DialogConfirm dialogConfirm = DialogConfirm.newInstance(getString(R.string.title_kick_member_to_group), content, 0,
                R.string.cancel, R.string.confirm);
        dialogConfirm.setSelectListener(new BaseDialogFragment.DialogListener() {
            @Override
            public void dialogRightClick(int value) {
                new KickMemberGroupAsyncTask(mThreadMessage, phoneNumber.getJidNumber()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                dialogConfirm.dismiss();
            }

            @Override
            public void dialogLeftClick() {
                dialogConfirm.dismiss();
            }
        });
        dialogConfirm.show(getChildFragmentManager(), "");
    }

    /**
     * The title depends on the flag. The loading dialog is shown on the main thread,
     * makeAdminGroup runs on the pool executor, and on completion the dialog is hidden, any
     * non-200 code is shown as an error, and the screen is left.
     */
    private class MakeAdminGroupAsyncTask extends AsyncTask<Void, Void, XMPPResponseCode> {
        private String title = "";
        /**
         * Field initializers call getString, so the task must be constructed while the fragment is
         * attached to a context.
         */
        private String msgWait = getString(R.string.msg_waiting);
        private String number;
        private ThreadMessage threadMessage;
        private boolean isMakeAdmin;

        public MakeAdminGroupAsyncTask(ThreadMessage threadMessage, String numberJid, boolean isMakeAdmin) {
            if (isMakeAdmin) {
                this.title = getString(R.string.title_make_admin_groupchat);
            } else {
                this.title = getString(R.string.title_make_member_groupchat);
            }
            this.isMakeAdmin = isMakeAdmin;
            this.number = numberJid;
            this.threadMessage = threadMessage;
        }

        @Override
        protected void onPreExecute() {
            activity.showLoadingDialog(title, msgWait);
            super.onPreExecute();
        }

        @Override
        protected XMPPResponseCode doInBackground(Void... params) {
            activity.trackingEvent(R.string.ga_category_message_setting,
                    R.string.leave_group, R.string.leave_group);
            XMPPResponseCode responseCode = mApp.getMessageBusiness().makeAdminGroup(number, threadMessage, isMakeAdmin);
            return responseCode;
        }

        @Override
        protected void onPostExecute(XMPPResponseCode result) {
            activity.hideLoadingDialog();
            // Requires makeAdminGroup to return a non-null response.
            int code = result.getCode();
            if (code != 200) {
                activity.showError(getString(XMPPCode.getResourceOfCode(code)), title);
            }
            // The screen is left whether or not the call succeeded.
            activity.onBackPressed();
            super.onPostExecute(result);
        }
    }

    /**
     * The thread arrives as the execute parameter rather than through a constructor.
     */
    private class LeaveGroupAsynctask extends AsyncTask<ThreadMessage, Void, XMPPResponseCode> {
        /**
         * Strings are resolved through the activity while the task is being constructed.
         */
        private String title = activity.getString(R.string.title_leave_groupchat);
        private ThreadMessage threadMessage;
        private String msgWait = activity.getString(R.string.msg_waiting);

        @Override
        protected void onPreExecute() {
            activity.showLoadingDialog(title, msgWait);
            super.onPreExecute();
        }

        @Override
        protected XMPPResponseCode doInBackground(ThreadMessage... params) {
            threadMessage = params[0];
            activity.trackingEvent(R.string.ga_category_message_setting,
                    R.string.leave_group, R.string.leave_group);
            XMPPResponseCode responseCode = mApp.getMessageBusiness()
                    .leaveGroup(threadMessage);
            return responseCode;
        }

        @Override
        protected void onPostExecute(XMPPResponseCode result) {
            activity.hideLoadingDialog();
            int code = result.getCode();

            // Any of these four codes is handled as a completed leave; every other code only shows
            // the mapped error message.
            if (code == 200 || code == 404 || code == 415 || code == 416) {
                String myNumber = mApp.getReengAccountBusiness().getJidNumber();

                String content = activity.getString(R.string.msg_noti_leave);
                Date currentTime = new Date();
                // Records a local leave notification in the thread, using a fixed packet id, the
                // user's own number and the current time.
                mApp.getMessageBusiness()
                        .insertNewMessageNotifyGroup(mApp, threadMessage, "packetId-leave-111",
                                threadMessage.getServerId(), myNumber, content, ReengMessagePacket.SubType.leave,
                                currentTime.getTime(), null, MessageConstants.NOTIFY_TYPE.leave.name());
                mApp.getMusicBusiness().onLeaveMusic(false);
                // An existing pin is cleared by setting an empty string, persisting the thread and
                // notifying pin listeners; mThreadMessage is the same thread that the leave
                // dialogs pass to execute.
                if (mThreadMessage.getPinMessage() != null) {
                    mThreadMessage.setPinMessage("");
                    mApp.getMessageBusiness().updateThreadMessage(mThreadMessage);
                    mApp.getMessageBusiness().notifyPinMessageUpdate(mThreadMessage);
                }
                activity.onBackPressed();
            } else {
                activity.showError(activity.getString(XMPPCode.getResourceOfCode(code)), title);
            }
            super.onPostExecute(result);

        }
    }

    /**
     * Unlike the admin task, a successful kick keeps the screen open and refreshes the list in
     * place.
     */
    private class KickMemberGroupAsyncTask extends AsyncTask<Void, Void, XMPPResponseCode> {
        private String title = getString(R.string.title_kick_member_groupchat);
        private String msgWait = getString(R.string.msg_waiting);
        private String number;
        private ThreadMessage threadMessage;

        public KickMemberGroupAsyncTask(ThreadMessage threadMessage, String numberJid) {
            this.threadMessage = threadMessage;
            this.number = numberJid;
        }

        @Override
        protected void onPreExecute() {
            // The loading dialog is shown without a title; the title is used only for errors.
            activity.showLoadingDialog(null, msgWait);
            super.onPreExecute();
        }

        @Override
        protected XMPPResponseCode doInBackground(Void... params) {
            activity.trackingEvent(R.string.ga_category_message_setting,
                    R.string.leave_group, R.string.leave_group);
            XMPPResponseCode responseCode = mApp.getMessageBusiness().kickMemberGroup(number, threadMessage);
            return responseCode;
        }

        @Override
        protected void onPostExecute(XMPPResponseCode result) {
            activity.hideLoadingDialog();
            int code = result.getCode();
            if (code == 200) {
                reLoadData();
            } else {
                activity.showError(getString(XMPPCode.getResourceOfCode(code)), title);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Promotes the current user by reusing MakeAdminGroupAsyncTask, so on completion the screen is
     * left just as after any admin change.
     */
    @OnClick(R.id.tv_assign_admin_to_me)
    public void onClick() {
        MakeAdminGroupAsyncTask makeAdminGroupAsyncTask = new MakeAdminGroupAsyncTask(mThreadMessage, mApp.getReengAccountBusiness().getJidNumber(), true);
        makeAdminGroupAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
