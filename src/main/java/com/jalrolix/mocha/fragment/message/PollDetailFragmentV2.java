/*
 * Shows one chat poll and lets the user pick options, add options and send a vote, and gives pin,
 * push-to-top and close actions in an overflow menu. initView builds the toolbar and adapter and
 * starts the fetch. onSuccess then fills the header and rows, and onError shows a retry or empty
 * state. Row taps come back through a weakly held listener to select, add or open a bottom sheet
 * that lists each option's voters in tabs. Sending runs updatePoll first when options were added,
 * then votePoll, which compares the current selection with the titles recorded at load.
 */
package com.jalrolix.mocha.fragment.message;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.adapter.PhoneNumberAdapter;
import com.jalrolix.mocha.adapter.VoteAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.common.TimeServer;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.PollItem;
import com.jalrolix.mocha.database.model.PollObject;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.PollRequestHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.ui.CusBottomSheetDialog;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.dialog.BottomSheetMenu;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.mocha.v5.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

public class PollDetailFragmentV2 extends BaseFragment implements ApiCallbackV2<PollObject>, View.OnClickListener, OnInternetChangedListener {
    /**
     * Returns the newest instance. It is set in onCreate and nulled in onDestroyView, and the
     * nested voter pages read the user's number through it.
     */
    private static PollDetailFragmentV2 self() {
        return self;
    }

    private static PollDetailFragmentV2 self;

    @BindView(R.id.rec_poll)
    RecyclerView recPoll;

    Unbinder unbinder;
    /**
     * Rows handed to the adapter: PollItem objects, plus the string "ADD_POLL" as the add-option
     * row. onItemVoteAddClick removes that row and onIvCloseClicked appends it again.
     */
    private ArrayList<Object> feeds;
    private VoteAdapter voteAdapter;
    private TextView btnSend;
    private View btnBack;
    private OnDefaultItemVoteListener onDefaultItemPollListener;
    private ListenerUtils mListenerUtils;
    private PollObject mPollObject;
    /**
     * Ids of the options chosen when the poll loaded. votePoll sends them to voteV2 next to the
     * newly chosen ids.
     */
    private ArrayList<String> selectedIdOld;
    /**
     * Titles chosen at load, and the titles chosen now. The current list is rebuilt on every tap
     * and before sending, and old and new choices are compared by title, not id.
     */
    private ArrayList<String> selectedContentOld;
    private ArrayList<String> selectedContentNew;
    /**
     * False only when the poll's choice field is 1. In that case a tap clears the other selections
     * first.
     */
    private boolean isMultiChoose;
    private String pollId;
    private String myNumber;
    private PollDetailDialogFragment pollDetailDialogFragment;
    private ThreadMessage mThreadMessage;

    @BindView(R.id.progress_loading)
    ProgressLoading progressLoading;
    @BindView(R.id.frame_content)
    NestedScrollView frameContent;

    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.empty_progress)
    ProgressLoading emptyProgress;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_retry_button)
    ImageView emptyRetryButton;
    @BindView(R.id.empty_retry_text1)
    TextView emptyRetryText1;
    @BindView(R.id.empty_retry_text2)
    TextView emptyRetryText2;
    @BindView(R.id.frame_empty)
    LinearLayout frameEmpty;

    @BindView(R.id.iv_poll)
    ImageView ivPoll;
    @BindView(R.id.tv_poll_name)
    TextView tvPollName;
    @BindView(R.id.tv_poll_owner)
    TextView tvPollOwner;
    @BindView(R.id.tv_poll_status)
    TextView tvPollStatus;
    @BindView(R.id.ll_expire)
    LinearLayout llExpire;
    @BindView(R.id.tv_expire)
    TextView tvExpire;
    @BindView(R.id.ll_anonymous)
    LinearLayout llAnonymous;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_add_vote)
    LinearLayout llAddVote;
    /**
     * Set by a failed fetch and cleared by a successful one. onInternetChanged uses it to retry on
     * its own.
     */
    private boolean callApiError;
    private boolean pollUpdate = false;
    private boolean didAddItem = false;

    /**
     * Set when the user adds an option locally. The send button then takes the updatePoll path and
     * stays highlighted even when the selection is unchanged.
     */
    private boolean haveNewVote;
    /**
     * Option titles present at load time. optionsNew is filled in updatePoll with the titles added
     * since.
     */
    private ArrayList<String> optionsOld = new ArrayList<>();
    private ArrayList<String> optionsNew = new ArrayList<>();

    /**
     * The three argument keys are read back in onCreate.
     */
    public static PollDetailFragmentV2 newInstance(String pollDetailId, int threadId, boolean isPollUpdate) {
        Bundle args = new Bundle();
        args.putString("poll_detail_id", pollDetailId);
        args.putBoolean("poll_update", isPollUpdate);
        args.putInt("thread_id", threadId);
        PollDetailFragmentV2 fragment = new PollDetailFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        mListenerUtils = application.getApplicationComponent().providerListenerUtils();
        mListenerUtils.addListener(this);
        // Without arguments the thread id falls back to 0 and the poll id to null.
        int threadID = getArguments() != null ?getArguments().getInt("thread_id") : 0;
        pollId = getArguments() != null ? getArguments().getString("poll_detail_id") : null;
        pollUpdate = getArguments() != null && getArguments().getBoolean("poll_update");
        mThreadMessage = application.getMessageBusiness().getThreadById(threadID);
        myNumber = application.getReengAccountBusiness().getJidNumber();
        // Adds the user's own number to the thread's member list in place when it is missing.
        if (!mThreadMessage.getPhoneNumbers().contains(myNumber))
            mThreadMessage.getPhoneNumbers().add(myNumber);
        // Built here, before onCreateView, because initView hands it to the adapter.
        onDefaultItemPollListener = new OnDefaultItemVoteListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poll_detail_v2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView touches bound views such as recPoll, ivMore and progressLoading, so it must run
        // after bind.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on resume so onDestroyView can tell whether state was saved after the last
        // resume.
        isSaveInstance = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // hideKeyboard reads etAdd's window token, so it has to run before unbind nulls the bound
        // fields.
        self = null;
        hideKeyboard();
        ChatActivity.pollReengMessageFocus = null;
        if (mListenerUtils != null)
            mListenerUtils.removerListener(this);
        // The voter sheet is dismissed only when no state save happened since the last resume.
        // dismissAllowingStateLoss avoids the exception a plain dismiss can raise after a save.
        if (pollDetailDialogFragment != null && !isSaveInstance)
            pollDetailDialogFragment.dismissAllowingStateLoss();
        unbinder.unbind();
        super.onDestroyView();
    }

    boolean isSaveInstance;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks that state was saved, which onDestroyView checks before dismissing the sheet.
        isSaveInstance = true;
    }

    @Override
    public void onInternetChanged() {
        // Retries only after a failed fetch, only when no request is in flight, and only once the
        // device is back online.
        if (!loading && callApiError && NetworkHelper.isConnectInternet(activity)) {
            getPollDetail();
        }
    }

    /**
     * True from getPollDetail until onSuccess or onError arrives.
     */
    private boolean loading;

    @Override
    public void onSuccess(String msg, PollObject result) throws JSONException {
        loading = false;
        callApiError = false;
        // When the view is already destroyed, the bound fields are null. The result is then
        // dropped, though the flags above are still reset.
        if (progressLoading == null) return;
        progressLoading.setVisibility(View.GONE);

        mPollObject = result;
        ArrayList<PollItem> listItem = result.getListItems();
        selectedIdOld = new ArrayList<>();
        selectedContentOld = new ArrayList<>();
        selectedIdOld.addAll(mPollObject.getListSelected());
        optionsOld.clear();
        if (Utilities.notEmpty(listItem)) {
            // For each option, duplicate voter numbers are removed in first-seen order, so [A, B,
            // A] becomes [A, B]. The title goes into optionsOld. The option is marked selected
            // only when its id is in the server's selected list, and its title then goes into
            // selectedContentOld.
            for (PollItem item : listItem) {
                ArrayList<String> memberVoted = new ArrayList<>();
                ArrayList<String> members = item.getMemberVoted();
                for (int i = 0; i < members.size(); i++) {
                    if (!memberVoted.contains(members.get(i)))
                        memberVoted.add(members.get(i));
                }
                item.setMemberVoted(memberVoted);
                optionsOld.add(item.getTitle());
                if (selectedIdOld.contains(item.getItemId()))
                    item.setSelected(true);
                else
                    item.setSelected(false);
                if (item.isSelected())
                    selectedContentOld.add(item.getTitle());
            }
        }

        // Sorts options by distinct voter count, highest first. Collections.sort is stable, so
        // equal counts keep the server's order: counts 1, 3, 1 become 3, 1, 1 with the two 1s in
        // their original order.
        Collections.sort(listItem, new Comparator<PollItem>() {
            @Override
            public int compare(PollItem o1, PollItem o2) {

                if (o1.getMemberVoted().size() > o2.getMemberVoted().size())
                    return -1;
                else if (o1.getMemberVoted().size() < o2.getMemberVoted().size())
                    return 1;
                else
                    return 0;
            }
        });


        // A choice value of 1 means single choice. Any other value, including 0, lets several
        // options be picked.
        isMultiChoose = mPollObject.getChoice() != 1;
        feeds.addAll(listItem);
        // The add-option row is shown only while close is not 1, and only when anyone may add
        // options or the user created the poll.
        if (result.getClose() != 1 && (result.getEnableAddVote() == 1 || result.getCreator().equals(myNumber)))
            feeds.add("ADD_POLL");
        voteAdapter.bindData(feeds);
        voteAdapter.setPollObject(mPollObject);
        // Runs after mPollObject is set, so the total now reflects the loaded options.
        calculatorTotalVote();
        // The creator line says "you" for the user's own poll. Otherwise it uses the contact name
        // found for the creator's number.
        if (Utilities.equals(result.getCreator(), myNumber)) {
            tvPollOwner.setText(String.format(getString(R.string.poll_detail_creator), getString(R.string.you)));
        } else {
            ArrayList<String> phoneNumbers = new ArrayList<>();
            phoneNumbers.add(result.getCreator());
            String creatorGroup = String.format(getString(R.string.poll_detail_creator), application.getContactBusiness().getListNameOfListNumber(phoneNumbers));
            tvPollOwner.setText(creatorGroup);
        }
        // An expiry of zero or less means no deadline, and the expiry row is hidden.
        if (mPollObject.getExpireAt() <= 0) {
            llExpire.setVisibility(View.GONE);
        } else {
            llExpire.setVisibility(View.VISIBLE);
            tvExpire.setText(Html.fromHtml(provideStr(getString(R.string.poll_detail_notify_expire) + ": ", TimeHelper.formatSeparatorTimeOfMessage(result.getExpireAt(), getResources()))));
        }
        if (mPollObject.getAnonymous() == 0)
            llAnonymous.setVisibility(View.GONE);
        else
            llAnonymous.setVisibility(View.VISIBLE);
        // The map serves as a set of distinct voter numbers across all rows, so a person who voted
        // for two options counts once. Example: A on options 1 and 2 and B on option 2 gives 2,
        // which uses the plural format. Exactly 1 uses the singular format, and 0 shows only the
        // creation time.
        Map<String, String> memberVote = new HashMap<>();
        if (mPollObject != null) {
            ArrayList<Object> data = voteAdapter.getItems();
            for (int i = 0; i < data.size(); i++) {
                Object item = data.get(i);
                if (item instanceof PollItem) {
                    PollItem pollItem = (PollItem) item;
                    for (int j = 0; j < pollItem.getMemberVoted().size(); j++) {
                        memberVote.put(pollItem.getMemberVoted().get(j), "");
                    }
                }
            }
        }
        if (memberVote.size() == 0) {
            tvPollStatus.setText(TimeHelper.formatSeparatorTimeOfMessage(mPollObject.getCreatedAt(), getResources()));
        } else {
            String messageStatus = memberVote.size() > 1 ? String.format(getString(R.string.poll_detail_status_more), TimeHelper.formatSeparatorTimeOfMessage(mPollObject.getCreatedAt(), getResources()), String.valueOf(memberVote.size())) : String.format(getString(R.string.poll_detail_status), TimeHelper.formatSeparatorTimeOfMessage(mPollObject.getCreatedAt(), getResources()), String.valueOf(memberVote.size()));
            tvPollStatus.setText(messageStatus);
        }
        tvPollName.setText(mPollObject.getTitle());
        btnSend.setVisibility(View.VISIBLE);
        frameContent.setVisibility(View.VISIBLE);
        ivMore.setVisibility(View.VISIBLE);
        application.getMessageBusiness().refreshThreadWithoutNewMessage(mThreadMessage.getId());

        // For a closed poll the send button shows the closed label, is greyed, disabled and loses
        // its listener. The overflow menu is also hidden, so no pin or close action can be
        // started.
        if (mPollObject.getClose() == 1) {
            btnSend.setText(activity.getResources().getString(R.string.poll_closed));
            btnSend.setTextColor(ContextCompat.getColor(activity, R.color.videoColorDisSelect));
            btnSend.setEnabled(false);
            btnSend.setOnClickListener(null);
            ivMore.setVisibility(View.GONE);

        }
    }

    @Override
    public void onError(String s) {
        // Shows the error frame. When offline, the retry button and second retry text are shown
        // and the empty text is hidden. When online, the opposite applies.
        loading = false;
        callApiError = true;
        if (progressLoading != null) {
            progressLoading.setVisibility(View.GONE);
            showError();
            if (!NetworkHelper.isConnectInternet(activity)) {
                showErrorNetwork();
                hideErrorDataEmpty();
            } else {
                showErrorDataEmpty();
                hideErrorNetwork();
            }
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onClick(View v) {
        // Handles the toolbar back button, the toolbar send button and the overflow icon.
        if (v == btnBack) {
            activity.onBackPressed();
        } else if (v == btnSend) {
            activity.showLoadingDialog("", getString(R.string.loading));
            // Collects the selected titles from the poll's option list. That list also holds
            // options added on this screen, because onTvAddClicked adds them to the poll object.
            selectedContentNew = new ArrayList<>();
            ArrayList<PollItem> listPoll = mPollObject.getListItems();
            for (PollItem pollItem : listPoll) {
                if (pollItem.isSelected())
                    selectedContentNew.add(pollItem.getTitle());
            }
            // The loading dialog shown above is hidden by whichever path ends. updatePoll sends
            // the added options first and then calls votePoll itself.
            if (haveNewVote)
                updatePoll();
            else
                votePoll();
        } else if (v == ivMore) {
            // The ids 646, 647 and 648 are the ones getOverFlowMenus gives the pin toggle,
            // push-to-top and close entries.
            new BottomSheetMenu(activity, true).setListItem(getOverFlowMenus()).setListener(new BottomSheetListener() {

                @Override
                public void onItemClick(int id, Object object) {
                    switch (id) {
                        case 646:
                            // A pin status of 1 leads to unpin (action 0) and 0 leads to pin
                            // (action 1). Any other value does nothing. In a private thread a
                            // non-admin gets a toast instead of either action.
                            if (mPollObject.getPinStatus() == 1) {
                                if (mThreadMessage.isPrivateThread() && !mThreadMessage.isAdmin()) {
                                    activity.showToast(R.string.poll_pin_in_private_group);
                                } else {
                                    onActionPoll(0);
                                }
                            } else if (mPollObject.getPinStatus() == 0) {
                                if (mThreadMessage.isPrivateThread() && !mThreadMessage.isAdmin()) {
                                    activity.showToast(R.string.poll_pin_in_private_group);
                                } else {
                                    // When the thread already has a pinned message with content,
                                    // the user must confirm replacing it. On confirm the poll is
                                    // pinned, a pin message is sent with null content, and the
                                    // thread's pin text is set to empty and saved. Without an
                                    // existing pin, the poll is pinned directly.
                                    if (mThreadMessage.getPinMessage() != null && !TextUtils.isEmpty(mThreadMessage.getPinMessage().getContent())) {
                                        DialogConfirm dialogConfirm = new DialogConfirm(activity, true);
                                        dialogConfirm.setMessage(activity.getResources().getString(R.string.poll_change_pin));
                                        dialogConfirm.setPositiveLabel(activity.getResources().getString(R.string.poll_pin_this_survey));
                                        dialogConfirm.setNegativeLabel(activity.getResources().getString(R.string.no));
                                        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                                            @Override
                                            public void onPositive(Object result) {
                                                onActionPoll(1);
                                                application.getMessageBusiness().sendPinMessage(mThreadMessage, null, activity, true);
                                                mThreadMessage.setPinMessage("");
                                                application.getMessageBusiness().updateThreadMessage(mThreadMessage);
                                            }
                                        });
                                        dialogConfirm.show();
                                    } else
                                        onActionPoll(1);
                                }
                            }
                            break;
                        case 647:
                            onActionPoll(2);
                            break;
                        case 648:
                            // Closing asks for confirmation first. Only the positive button calls
                            // action 3.
                            DialogConfirm dialogConfirm = new DialogConfirm(activity, true);
                            dialogConfirm.setLabel(activity.getResources().getString(R.string.poll_title_close_survey));
                            dialogConfirm.setMessage(activity.getResources().getString(R.string.poll_msg_close_survey));
                            dialogConfirm.setNegativeLabel(activity.getResources().getString(R.string.cancel));
                            dialogConfirm.setPositiveLabel(activity.getResources().getString(R.string.poll_close));
                            dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                                @Override
                                public void onPositive(Object result) {
                                    onActionPoll(3);
                                }
                            });
                            dialogConfirm.show();
                            break;
                    }
                }
            }).show();
        }
    }

    // action: 0 unpin, 1 pin, 2 push to top, 3 close
    private void onActionPoll(final int action) {
        // After the status change succeeds, a local outgoing poll_action message is built: sent by
        // the user, read state 2, server time, and file id set to the poll id. It is inserted into
        // the thread and announced. The returned poll then replaces mPollObject, so the next
        // overflow menu shows the new pin label, and a toast for the action is shown. The loading
        // dialog is hidden in onComplete.
        activity.showLoadingDialog("", R.string.loading);
        PollRequestHelper.getInstance(application).setStatusPoll(mThreadMessage, mPollObject.getPollId(), action, new ApiCallbackV2<PollObject>() {
            @Override
            public void onSuccess(String msg, PollObject data) throws JSONException {
                PollRequestHelper pollRequestHelper = PollRequestHelper.getInstance(application);
                ReengMessage message = new ReengMessage();
                message.setSender(application.getReengAccountBusiness().getJidNumber());
                message.setReadState(2);
                message.setThreadId(mThreadMessage.getId());
                message.setDirection(ReengMessageConstant.Direction.send);
                message.setTime(TimeServer.getInstance().getCurrentTimeStamp());
                message.setMessageType(ReengMessageConstant.MessageType.poll_action);

                message.setContent(pollRequestHelper.getContentPollActionFromStatus(action, application.getReengAccountBusiness().getJidNumber(), "", data));
                message.setFileId(data.getPollId());
                application.getMessageBusiness().insertNewMessageToDB(mThreadMessage, message);
                application.getMessageBusiness().notifyNewMessage(message, mThreadMessage);
                mPollObject = data;

                if (action == 0) {
                    activity.showToast(R.string.poll_unpinned_survey_success);
                } else if (action == 1) {
                    activity.showToast(R.string.poll_pinned_survey_success);
                } else if (action == 2) {
                    activity.showToast(R.string.poll_pushed_to_top);
                } else if (action == 3) {
                    activity.showToast(R.string.poll_close_survey_success);
                }
            }

            @Override
            public void onError(String s) {
                activity.showToast(R.string.e601_error_but_undefined);
            }

            @Override
            public void onComplete() {
                activity.hideLoadingDialog();
            }
        });
    }

    private ArrayList<ItemContextMenu> getOverFlowMenus() {
        ArrayList<ItemContextMenu> menus = new ArrayList<>();
        // The pin entry's label depends on the current pin status. The three ids are the cases
        // handled in onClick's switch.
        menus.add(new ItemContextMenu(getString(mPollObject.getPinStatus() == 1 ? R.string.poll_setting_unpin_survey : R.string.poll_setting_pin_survey), com.jalrolix.mocha.app.R.drawable.ic_bottom_pin, null, 646));
        menus.add(new ItemContextMenu(getString(R.string.poll_push_to_top), com.jalrolix.mocha.app.R.drawable.ic_bottom_push_top, null, 647));
        menus.add(new ItemContextMenu(getString(R.string.poll_close), com.jalrolix.mocha.app.R.drawable.ic_bottom_close, null, 648));
        return menus;
    }

    private void updatePoll() {
        // optionsNew gets every non-empty title that was not present at load. Example: loaded
        // [Yes, No], then the user adds Maybe, giving optionsNew [Maybe].
        optionsNew.clear();
        ArrayList<PollItem> items = mPollObject.getListItems();
        for (PollItem item : items) {
            String title = item.getTitle();
            if (Utilities.isEmpty(title)) continue;
            if (!optionsOld.contains(title))
                optionsNew.add(title);
        }
        // Sends both title lists. On success, each returned option is removed from the poll's list
        // (matched by PollItem equality) and appended again. A local poll message is then posted,
        // and votePoll continues the send, mapping selected titles to ids through this same list.
        PollRequestHelper.getInstance(application).addMoreV2(mThreadMessage.getServerId(), mPollObject.getPollId(), optionsOld, optionsNew, new ApiCallbackV2<PollObject>() {
            @Override
            public void onSuccess(String msg, PollObject result) throws JSONException {
                for (int i = 0; i < result.getListItems().size(); i++) {
                    PollItem pollItem = result.getListItems().get(i);
                    mPollObject.getListItems().remove(pollItem);
                    mPollObject.getListItems().add(pollItem);
                }
                fakeMessageAddVote(result);
                votePoll();
            }

            @Override
            public void onError(String s) {
                activity.hideLoadingDialog();
                try {
                    // The error text is read as a number. 418 shows the expiry message. Any other
                    // number, or text that is not a number, shows the generic error.
                    int code = Integer.valueOf(s);
                    if (code == 418) {
                        ToastUtils.showToast(ApplicationController.self(), ApplicationController.self().getString(R.string.poll_detail_expire));
                    } else {
                        ToastUtils.showToast(ApplicationController.self(), ApplicationController.self().getString(R.string.e601_error_but_undefined));
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(ApplicationController.self(), ApplicationController.self().getString(R.string.e601_error_but_undefined));
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Posts a local poll message built from the returned poll; the last flag is true here and
     * false in votePoll. pollLastId keeps the highest message id per poll file id: stored 40 with
     * new 42 becomes 42, stored 45 with new 42 stays 45, and a missing key is simply stored.
     */
    private void fakeMessageAddVote(PollObject pollObject) {
        MessageBusiness messageBusiness = ApplicationController.self().getMessageBusiness();
        ReengMessage message = messageBusiness.createMessagePollAfterRequest(mThreadMessage, pollObject, false, true);
        HashMap<String, Integer> pollLastId = mThreadMessage.getPollLastId();
        if (pollLastId.containsKey(message.getFileId())) {
            int lastId = pollLastId.get(message.getFileId());
            int newId = message.getId();
            if (lastId < newId) {
                pollLastId.put(message.getFileId(), newId);
            }
        } else {
            pollLastId.put(message.getFileId(), message.getId());
        }
        messageBusiness.notifyNewMessage(message, mThreadMessage);
    }

    private void votePoll() {
        // Choices are compared by title. With equal counts, a change means some current title was
        // not chosen at load: [A] to [B] is a change, [A] to [A] is not. Different counts, such as
        // [A] to [A, B] or [A] to [], skip this block and always send a vote.
        if (selectedContentNew.size() == selectedContentOld.size()) {
            boolean isChange = false;
            Iterator<String> it = selectedContentNew.iterator();
            while (it.hasNext()) {
                String contentNew = it.next();
                if (!selectedContentOld.contains(contentNew))
                    isChange = true;
            }
            // With no change and no added option, the user gets a toast and nothing is sent. The
            // toast asks them to pick an option when none is chosen, and otherwise says the answer
            // matches the last vote.
            if (!(haveNewVote || isChange)) {
                if (selectedContentNew.size() == 0)
                    activity.showToast(R.string.poll_detail_notify_please_select_the_option);
                else
                    activity.showToast(R.string.poll_detail_notify_your_answer_is_the_same_as_the_last_time_you_voted);
                activity.hideLoadingDialog();
                return;
            } else if (!isChange) {
                activity.hideLoadingDialog();
                activity.onBackPressed();
                return;
            }
        }
        // Maps chosen titles back to ids through the poll's option list. This is one-to-one only
        // while titles are unique, which onTvAddClicked enforces case-insensitively for added
        // options.
        ArrayList<String> listSelectedId = new ArrayList<>();
        ArrayList<PollItem> listPoll = mPollObject.getListItems();
        for (PollItem pollItem : listPoll) {
            if (selectedContentNew.contains(pollItem.getTitle())) {
                listSelectedId.add(pollItem.getItemId());
            }
        }
        // Sends the new ids, the ids chosen at load, and the thread id, or -1 without a thread. On
        // success it hides loading, posts a local poll message, updates pollLastId under the same
        // highest-id rule as fakeMessageAddVote, and leaves the screen.
        PollRequestHelper.getInstance(application).voteV2(mPollObject.getPollId(), listSelectedId, selectedIdOld, new ApiCallbackV2<PollObject>() {
            @Override
            public void onSuccess(String msg, PollObject result) throws JSONException {
                activity.hideLoadingDialog();
                MessageBusiness messageBusiness = ApplicationController.self().getMessageBusiness();
                ReengMessage message = messageBusiness.createMessagePollAfterRequest(mThreadMessage, result, false, false);
                HashMap<String, Integer> pollLastId = mThreadMessage.getPollLastId();
                if (pollLastId.containsKey(message.getFileId())) {
                    int lastId = pollLastId.get(message.getFileId());
                    int newId = message.getId();
                    if (lastId < newId) {
                        pollLastId.put(message.getFileId(), newId);
                    }
                } else {
                    pollLastId.put(message.getFileId(), message.getId());
                }
                messageBusiness.notifyNewMessage(message, mThreadMessage);
                activity.onBackPressed();
            }

            @Override
            public void onError(String s) {
                activity.hideLoadingDialog();
                try {
                    int code = Integer.valueOf(s);
                    if (code == 418) {
                        ToastUtils.showToast(ApplicationController.self(), ApplicationController.self().getString(R.string.poll_detail_expire));
                    } else {
                        ToastUtils.showToast(ApplicationController.self(), ApplicationController.self().getString(R.string.e601_error_but_undefined));
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(ApplicationController.self(), ApplicationController.self().getString(R.string.e601_error_but_undefined));
                }

            }

            @Override
            public void onComplete() {
            }
        }, mThreadMessage == null ? -1 : mThreadMessage.getId());
    }

    /**
     * Sums each option's totalVoted, for example 3 + 1 + 0 = 4. It gives 0 while the poll has not
     * loaded, as when initView calls it.
     */
    private void calculatorTotalVote() {
        int totalVote = 0;
        if (mPollObject != null && mPollObject.getListItems() != null) {
            ArrayList<PollItem> listItem = mPollObject.getListItems();
            for (PollItem item : listItem) {
                totalVote += item.getTotalVoted();
            }
        }
        voteAdapter.setTotalVote(totalVote);
    }

    @OnClick(R.id.empty_retry_button)
    public void onEmptyRetryButtonClicked() {
        // The retry button is visible only in the offline error state set by showErrorNetwork.
        getPollDetail();
    }

    @OnClick(R.id.iv_close)
    public void onIvCloseClicked() {
        // Hides the input row and puts the add-option row back at the end of the list when anyone
        // may add options or the user is the creator.
        llAddVote.setVisibility(View.GONE);
        if (mPollObject.getEnableAddVote() == 1 || mPollObject.getCreator().equals(myNumber))
            feeds.add("ADD_POLL");
        voteAdapter.bindData(feeds);
        hideKeyboard();
    }

    @OnClick(R.id.tv_add)
    public void onTvAddClicked() {
        // Empty or whitespace-only input is refused with a toast. Accepted text is used without
        // trimming.
        if (etAdd.getText() != null && etAdd.getText().toString().trim().length() > 0) {
            String title = etAdd.getText().toString();
            boolean notExistVote = true;
            ArrayList<PollItem> listItem = mPollObject.getListItems();
            for (PollItem item : listItem) {
                // The duplicate check ignores case, so an existing "Yes" blocks "YES".
                if (Utilities.equals(item.getTitle().toUpperCase(), title.toUpperCase())) {
                    notExistVote = false;
                    break;
                }
            }
            if (notExistVote) {
                haveNewVote = true;
                etAdd.setText("");
                PollItem newItem = new PollItem();
                // The current time in milliseconds serves as a local id. The option is added to
                // the poll object and to the top of the list, and haveNewVote routes the next send
                // through updatePoll.
                newItem.setItemId(String.valueOf(System.currentTimeMillis()));
                newItem.setTitle(title);
                mPollObject.addPollItem(newItem);
                feeds.add(0, newItem);
                voteAdapter.bindData(feeds);
                btnSend.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.videoColorSelect));
            } else {
                activity.showToast(R.string.poll_detail_notify_exist_vote);
            }
        } else {
            activity.showToast(R.string.poll_detail_notify_enter_vote);
        }
    }

    private void initView() {
        // The toolbar must come first because getPollDetail hides btnSend, which initToolBar
        // finds. The adapter starts with a null poll and a total of 0 until onSuccess fills them.
        initToolBar();
        feeds = new ArrayList<>();
        voteAdapter = new VoteAdapter(application);
        voteAdapter.setOnItemVoteListener(onDefaultItemPollListener);
        voteAdapter.setPollObject(mPollObject);
        voteAdapter.setThreadMessage(mThreadMessage);
        calculatorTotalVote();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(application.getResources().getDrawable(R.drawable.xml_divider_item_decoration));

        recPoll.setLayoutManager(new LinearLayoutManager(activity));
        recPoll.addItemDecoration(itemDecoration);
        // Nested scrolling is off so the outer NestedScrollView scrolls the list together with the
        // header.
        recPoll.setNestedScrollingEnabled(false);
        recPoll.setAdapter(voteAdapter);
        getPollDetail();
        // The overflow icon stays hidden until a fetch succeeds.
        ivMore.setVisibility(View.GONE);
    }

    private void getPollDetail() {
        // Hides the error frame, the content and the send button, and shows progress. This
        // fragment is the callback, so onSuccess or onError ends the load. A missing thread is
        // sent as -1.
        loading = true;
        hideError();
        btnSend.setVisibility(View.GONE);
        frameContent.setVisibility(View.GONE);
        progressLoading.setVisibility(View.VISIBLE);
        PollRequestHelper.getInstance(application).findByIdV2(pollId, PollDetailFragmentV2.this, mThreadMessage == null ? -1 : mThreadMessage.getId());
    }

    private void initToolBar() {
        // Back and send live in the activity's toolbar, not in this layout, so they are found
        // there and unbind does not clear them. Send starts in the normal color and switches to
        // the highlight color once something changes.
        activity.setCustomViewToolBar(getLayoutInflater().inflate(R.layout.ab_vote_detail, null));
        TextView title = (TextView) activity.getToolBarView().findViewById(R.id.ab_title);
        TextView tvThreadName = (TextView) activity.getToolBarView().findViewById(R.id.ab_status_text);
        btnBack = activity.getToolBarView().findViewById(R.id.ab_back_btn);
        btnSend = (TextView) activity.getToolBarView().findViewById(R.id.ab_agree_text);
        title.setText(R.string.poll_detail_title);
        tvThreadName.setText(ApplicationController.self().getMessageBusiness().getThreadName(mThreadMessage));
        btnSend.setText(R.string.save);
        btnSend.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.videoColorNormal));
        btnBack.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        ivMore.setOnClickListener(this);
    }

    private void onItemPollChoseClick(PollItem item) {
        // Tapping a selected option deselects it. Tapping an unselected option selects it; in
        // single-choice mode every other selected option is cleared first. Each change goes
        // through setSelectedAndChangeCount with the user's number. Afterwards the total, the
        // rows, the voter count and the send color are refreshed.
        String myNumber = application.getReengAccountBusiness().getJidNumber();
        if (item.isSelected()) {
            item.setSelectedAndChangeCount(false, myNumber);
        } else {
            if (isMultiChoose) {
                item.setSelectedAndChangeCount(true, myNumber);
            } else {
                ArrayList<PollItem> pollItems = mPollObject.getListItems();
                for (PollItem pollItem : pollItems) {
                    if (pollItem.isSelected()) {
                        pollItem.setSelectedAndChangeCount(false, myNumber);
                    }
                }
                item.setSelectedAndChangeCount(true, myNumber);
            }
        }
        calculatorTotalVote();
        voteAdapter.notifyDataSetChanged();

        // Counts distinct voters as onSuccess does. Here both 0 and 1 use the singular format.
        Map<String, String> memberVote = new HashMap<>();
        if (mPollObject != null) {
            ArrayList<Object> data = voteAdapter.getItems();
            for (int i = 0; i < data.size(); i++) {
                Object itemPoll = data.get(i);
                if (itemPoll instanceof PollItem) {
                    PollItem pollItem = (PollItem) itemPoll;
                    for (int j = 0; j < pollItem.getMemberVoted().size(); j++) {
                        memberVote.put(pollItem.getMemberVoted().get(j), "");
                    }
                }
            }
        }

        String messageStatus = memberVote.size() > 1 ? String.format(getString(R.string.poll_detail_status_more), TimeHelper.formatSeparatorTimeOfMessage(mPollObject.getCreatedAt(), getResources()), String.valueOf(memberVote.size())) : String.format(getString(R.string.poll_detail_status), TimeHelper.formatSeparatorTimeOfMessage(mPollObject.getCreatedAt(), getResources()), String.valueOf(memberVote.size()));
        tvPollStatus.setText(messageStatus);

        selectedContentNew = new ArrayList<>();
        ArrayList<PollItem> listPoll = mPollObject.getListItems();
        for (PollItem pollItem : listPoll) {
            if (pollItem.isSelected()) {
                selectedContentNew.add(pollItem.getTitle());
            }
        }
        // Send is highlighted when the counts differ, an option was added, or a title is new. It
        // is normal only when the choice matches the load and nothing was added. With [A] loaded
        // in single mode: tap B gives [B], highlighted; tap A again gives [A], normal.
        if (selectedContentNew.size() == selectedContentOld.size()) {
            boolean isChange = false;
            Iterator<String> it = selectedContentNew.iterator();
            while (it.hasNext()) {
                String contentNew = it.next();
                if (!selectedContentOld.contains(contentNew))
                    isChange = true;
            }
            if (haveNewVote || isChange)
                btnSend.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.videoColorSelect));
            else
                btnSend.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.videoColorNormal));
        } else
            btnSend.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.videoColorSelect));
    }

    private void onItemPollDetailClick(PollItem pollItem) {
        // Only one voter sheet is kept. Any previous one is dismissed, and the new one opens on
        // the tab at the tapped option's index in the poll's list.
        if (pollDetailDialogFragment != null)
            pollDetailDialogFragment.dismiss();
        pollDetailDialogFragment = PollDetailDialogFragment.newInstance(mPollObject, mPollObject.getListItems().indexOf(pollItem));
        if (pollDetailDialogFragment != null)
            pollDetailDialogFragment.show(getChildFragmentManager(), "dialog");
    }

    private void onItemVoteAddClick() {
        // Removes the "ADD_POLL" row, then shows the input row with focus and the keyboard.
        feeds.remove("ADD_POLL");
        voteAdapter.bindData(feeds);
        llAddVote.setVisibility(View.VISIBLE);
        etAdd.requestFocus();
        showKeyboard();
    }

    private void setSelected(PollItem item, boolean isSelected) {
        item.setSelected(isSelected);
        if (item.isSelected()) {
            item.getMemberVoted().add(myNumber);
        } else {
            item.getMemberVoted().remove(myNumber);
        }
    }

    /**
     * Callbacks from VoteAdapter rows: choosing an option, opening its voters, and the add-option
     * row.
     */
    public interface OnItemVoteListener {
        void onItemVoteChoseClick(PollItem pollItem);

        void onItemVoteDetailClick(PollItem pollItem);

        void onItemVoteAddClick();
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(etAdd, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etAdd.getWindowToken(), 0);
        }
    }

    private void showErrorDataEmpty() {
        // These helpers check for null because fetch callbacks can arrive after unbind has cleared
        // the views.
        if (emptyText == null) return;
        emptyText.setVisibility(View.VISIBLE);
    }

    private void hideErrorDataEmpty() {
        if (emptyText == null) return;
        emptyText.setVisibility(View.GONE);
    }

    private void showErrorNetwork() {
        if (emptyRetryButton == null || emptyRetryText2 == null) return;
        emptyRetryButton.setVisibility(View.VISIBLE);
        emptyRetryText2.setVisibility(View.VISIBLE);
    }

    private void hideErrorNetwork() {
        if (emptyRetryButton == null || emptyRetryText2 == null) return;
        emptyRetryButton.setVisibility(View.GONE);
        emptyRetryText2.setVisibility(View.GONE);
    }

    private void showError() {
        if (frameEmpty == null) return;
        frameEmpty.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        if (frameEmpty == null) return;
        frameEmpty.setVisibility(View.GONE);
    }

    // Grey label followed by orange value, as HTML
    private String provideStr(String label, String value) {
        return String.format("<font color=\"#6D6D6D\">%s </font> <font color=\"#f26522\">%s</font>", label, value);
    }

    /**
     * Holds the fragment weakly so the adapter's listener does not keep it alive. Each callback
     * does nothing once the fragment is collected.
     */
    private static class OnDefaultItemVoteListener implements PollDetailFragmentV2.OnItemVoteListener {
        WeakReference<PollDetailFragmentV2> pollDetailFragmentV2WeakReference;

        OnDefaultItemVoteListener(PollDetailFragmentV2 fragment) {
            pollDetailFragmentV2WeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onItemVoteDetailClick(PollItem pollItem) {
            PollDetailFragmentV2 fragment = pollDetailFragmentV2WeakReference.get();
            if (fragment != null) {
                fragment.onItemPollDetailClick(pollItem);
            }
        }

        @Override
        public void onItemVoteChoseClick(PollItem pollItem) {
            PollDetailFragmentV2 fragment = pollDetailFragmentV2WeakReference.get();
            if (fragment != null) {
                fragment.onItemPollChoseClick(pollItem);
            }
        }

        @Override
        public void onItemVoteAddClick() {
            PollDetailFragmentV2 fragment = pollDetailFragmentV2WeakReference.get();
            if (fragment != null) {
                fragment.onItemVoteAddClick();
            }
        }
    }

    /**
     * Bottom sheet with one tab per option, each listing who voted for it. It receives the poll as
     * a serialized argument and the index of the tab to open first.
     */
    public static class PollDetailDialogFragment extends BottomSheetDialogFragment {

        private static final String POLL_OBJECT = "POLL_OBJECT";
        private static final String POLL_POSITION = "POLL_POSITION";
        Unbinder unbinder;

        @BindView(R.id.tab_layout)
        TabLayout tabLayout;
        @BindView(R.id.view_pager)
        ViewPager viewPager;

        private PollObject pollObject;
        private int position;

        private static PollDetailDialogFragment newInstance(PollObject pollObject, int position) {
            Bundle args = new Bundle();
            args.putSerializable(POLL_OBJECT, pollObject);
            args.putInt(POLL_POSITION, position);
            PollDetailDialogFragment fragment = new PollDetailDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            pollObject = getArguments() != null ? (PollObject) getArguments().getSerializable(POLL_OBJECT) : null;
            position = getArguments() != null ? getArguments().getInt(POLL_POSITION) : 0;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // When shown, the sheet expands and dragging is locked. Any failure, such as a missing
            // sheet view, is logged and the sheet keeps its default state.
            final CusBottomSheetDialog dialog = new CusBottomSheetDialog(getContext(), getTheme());
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    try {
                        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        dialog.setLockDragging(true);
                    } catch (Exception e) {
                        Log.d("PollDetailFragmentV2", "show: Can not expand", e);
                    }
                }
            });
            return dialog;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_dialog_poll_detail, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
            return view;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // On every layout pass the sheet height is reset to the smaller of 350dp and half the
            // screen height, expanded with peek 0. At density 3, 350dp is 1050px; on a 1600px
            // screen, 800px is used.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final FrameLayout bottomSheetLayout = ((CusBottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
                    if (bottomSheetLayout != null) {
                        ViewGroup.LayoutParams bottomSheetLayoutParams = bottomSheetLayout.getLayoutParams();
                        int height = Math.min(Utilities.dpToPx(350), ScreenManager.getHeight(getActivity()) / 2);
                        bottomSheetLayoutParams.height = height;
                        bottomSheetLayout.setLayoutParams(bottomSheetLayoutParams);
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetLayout);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setPeekHeight(0);
                    }
                }
            });
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            unbinder.unbind();
        }

        private void initView() {
            PollDetailPagerAdapter pollDetailPagerAdapter = new PollDetailPagerAdapter(getChildFragmentManager());
            // One page per option, titled with its voter count, for example "Yes (2)".
            for (PollItem pollItem : pollObject.getListItems()) {
                pollDetailPagerAdapter.add(pollItem.getTitle() + " (" + pollItem.getMemberVoted().size() + ")",
                        PollVoteFragment.newInstance(pollItem));
            }
            viewPager.setAdapter(pollDetailPagerAdapter);
            viewPager.setCurrentItem(position);
            // Three options or fewer get fixed tabs filling the width. More options keep the
            // layout's tab mode.
            if (pollObject.getListItems().size() <= 3) {
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            // Runs after the adapter is set, so the tabs take the page titles.
            tabLayout.setupWithViewPager(viewPager);
        }

        private static class PollDetailPagerAdapter extends FragmentStatePagerAdapter {

            /**
             * Two parallel lists kept the same length by add, so one position indexes both.
             */
            private ArrayList<String> titles = new ArrayList<>();
            private ArrayList<Fragment> fragments = new ArrayList<>();


            PollDetailPagerAdapter(@NonNull FragmentManager fm) {
                super(fm);
            }

            void add(String title, Fragment fragment) {
                this.titles.add(title);
                this.fragments.add(fragment);
                notifyDataSetChanged();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        }

        /**
         * Lists the voters of one option as contacts, relabeling the user's own entry as "you".
         */
        public static class PollVoteFragment extends BaseFragment {

            private static final String POLL_ITEM = "POLL_ITEM";
            Unbinder unbinder;

            private PollItem pollItem;

            @BindView(R.id.rec_vote)
            RecyclerView recVote;
            @BindView(R.id.tv_empty)
            TextView tvEmpty;

            public static PollVoteFragment newInstance(PollItem pollItem) {
                Bundle args = new Bundle();
                args.putSerializable(POLL_ITEM, pollItem);
                PollVoteFragment fragment = new PollVoteFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                pollItem = (PollItem) (getArguments() != null ? getArguments().getSerializable(POLL_ITEM) : null);
            }

            @Nullable
            @Override
            public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                View view = inflater.inflate(R.layout.fragment_poll_vote, container, false);
                unbinder = ButterKnife.bind(this, view);
                initView();
                return view;
            }

            @Override
            public void onDestroyView() {
                super.onDestroyView();
                unbinder.unbind();
            }

            private void initView() {
                ArrayList<PhoneNumber> phoneNumbers;
                if (Utilities.notEmpty(pollItem.getMemberVoted())) {
                    tvEmpty.setVisibility(View.GONE);
                    phoneNumbers = ApplicationController.self().getContactBusiness().getListPhoneNumberFormListNumber(pollItem.getMemberVoted());
                    for (PhoneNumber phoneNumber : phoneNumbers) {
                        // Reads the user's number from the outer fragment's static instance, which
                        // is set only until that fragment's view is destroyed.
                        if (Utilities.equals(phoneNumber.getJidNumber(), PollDetailFragmentV2.self().myNumber))
                            phoneNumber.setName(getString(R.string.you));
                    }
                } else {
                    // With no voters, the empty label shows over an empty list.
                    tvEmpty.setVisibility(View.VISIBLE);
                    phoneNumbers = new ArrayList<>();
                }
                PhoneNumberAdapter adapter = new PhoneNumberAdapter(ApplicationController.self(), phoneNumbers,
                        new ClickListener.IconListener() {
                            @Override
                            public void onIconClickListener(View view, Object entry, int menuId) {

                            }
                        }, 8);
                recVote.setAdapter(adapter);
                recVote.setLayoutManager(new LinearLayoutManager(activity));
            }
        }
    }
}
