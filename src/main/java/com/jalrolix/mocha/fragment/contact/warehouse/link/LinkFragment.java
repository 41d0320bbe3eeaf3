/*
 * Shows the link messages of one chat thread as a vertical list and handles the actions offered on
 * each row. newInstance stores the thread id in the arguments. onCreateView finds the views, then
 * loadData reads that id, looks up the thread, fetches the thread's messages of kind "text",
 * reverses them and hands them to a WarehouseAdapter that calls back into this fragment as its
 * WarehouseListener. The delete action removes a message from the data list and from storage,
 * redraws the adapter and toggles the empty-state panel. Only link clicks and the option menu do
 * anything; the file and image callbacks are empty.
 */
package com.jalrolix.mocha.fragment.contact.warehouse.link;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.fragment.contact.warehouse.WarehouseAdapter;
import com.jalrolix.mocha.fragment.contact.warehouse.WarehouseListener;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.message.CountDownInviteManager;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.module.share.ShareContentBusiness;
import com.jalrolix.mocha.util.DialogUtils;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class LinkFragment extends Fragment implements WarehouseListener {
    /**
     * Stays 0 when the fragment has no arguments, because loadData overwrites it only when
     * getArguments() is non-null.
     */
    private int threadId;
    private AppCompatTextView tvEmpty, tvContentEmpty;
    private RecyclerView recyclerView;
    private LinearLayout llEmpty;
    /**
     * Holds the messages in display order; the delete action removes from this list before asking
     * the adapter to redraw and before checking whether it is now empty.
     */
    private ArrayList<ReengMessage> data;
    private BaseSlidingFragmentActivity activity;
    private WarehouseAdapter adapter;
    /**
     * Found in loadData from threadId. The delete action uses it for poll bookkeeping and passes
     * it to deleteAMessage, and forwardContentIntent reads its thread type.
     */
    private ThreadMessage mThreadMessage;

    public LinkFragment() {
    }

    /**
     * Puts the thread id in the arguments bundle under "thread_id", which loadData reads back, so
     * the id survives when the system recreates the fragment from its arguments.
     */
    public static LinkFragment newInstance(int threadId) {
        LinkFragment linkFragment = new LinkFragment();
        Bundle args = new Bundle();
        args.putInt("thread_id", threadId);
        linkFragment.setArguments(args);
        return linkFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_warehouse, container, false);
        // The cast requires the host to be a BaseSlidingFragmentActivity; any other host throws
        // ClassCastException here.
        activity = (BaseSlidingFragmentActivity) getActivity();
        // initView must run before loadData, which writes to tvEmpty, tvContentEmpty and llEmpty
        // and sets up recyclerView.
        initView(view);
        loadData();
        initEvent();
        return view;
    }

    private void initView(View view) {
        tvEmpty = view.findViewById(R.id.tv_title_empty);
        recyclerView = view.findViewById(R.id.recycler_view);
        llEmpty = view.findViewById(R.id.ll_empty);
        tvContentEmpty = view.findViewById(R.id.tv_content_empty);
    }

    private void loadData() {
        if (getArguments() != null) {
            threadId = getArguments().getInt("thread_id");
        }
        // Runs after threadId is read so the lookup uses the passed id; with no arguments it looks
        // up thread 0.
        mThreadMessage = ApplicationController.self().getMessageBusiness().findThreadByThreadId(threadId);
        tvEmpty.setText(getString(R.string.title_empty_link));
        tvContentEmpty.setText(getString(R.string.title_content_empty_link));

        adapter = new WarehouseAdapter(activity, this);
        adapter.setParentViewType(2);
        data = new ArrayList<>();
        // Replaces the empty list made on the line above. The query is keyed by thread id and the
        // kind "text", the same call PictureFragment makes with "image".
        data = ApplicationController.self().getMessageBusiness().getAllImageLinkFile(threadId, "text");
        // Reverses the query's order in place, so the element the query returned last is shown
        // first.
        Collections.reverse(data);
        adapter.setItems(data);
        BaseAdapter.setupVerticalRecycler(activity, recyclerView, null, adapter, R.drawable.divider_default);
        // The empty-state panel, titled by the two strings set above, is shown only when the
        // thread has no links.
        if (data.size() > 0) {
            llEmpty.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickFile(int position, ReengMessage reengMessage) {

    }

    @Override
    public void onClickImage(int position, ReengMessage reengMessage) {

    }

    @Override
    public void onClickMore(int position, FeedContent feedContent, ReengMessage message) {
        // The chosen menu id arrives in the callback and selects delete, forward or copy link; any
        // other id does nothing. The lambda reads feedContent and message from this call.
        DialogUtils.showOptionLink(activity, new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, Object entry, int menuId) {
                switch (menuId) {
                    // delete
                    case 678:
                        // An invite-to-share-music message whose music state is 4 is passed to
                        // CountDownInviteManager before deletion, and a shared video has its
                        // upload cancelled.
                        if (message.getMessageType() == ReengMessageConstant.MessageType.inviteShareMusic
                                && message.getMusicState() == 4) {
                            CountDownInviteManager.getInstance(ApplicationController.self()).startCountDownMessage(message);
                        }
                        if (message.getMessageType() == ReengMessageConstant.MessageType.shareVideo) {
                            ApplicationController.self().getTransferFileBusiness().cancelUploadFileMessage(message);
                        }
                        // The thread's last-seen poll map is cleared only when its entry for this
                        // file id points at this very message. For example, with "p1" mapped to
                        // 42, deleting message 42 removes the key, while deleting message 40
                        // leaves it in place.
                        if (message.getMessageType() == ReengMessageConstant.MessageType.poll_action) {
                            HashMap<String, Integer> lastSeenArray = mThreadMessage.getPollLastId();
                            if (lastSeenArray.containsKey(message.getFileId())) {
                                if (lastSeenArray.get(message.getFileId()).intValue() == message.getId())
                                    lastSeenArray.remove(message.getFileId());
                            }
                        }
                        // Removes the message from the shown list, then from storage through
                        // deleteAMessage, then redraws. The empty panel is checked again because
                        // this may have been the last link.
                        data.remove(message);
                        ApplicationController.self().getMessageBusiness().deleteAMessage(mThreadMessage, message);
                        adapter.notifyDataSetChanged();
                        if (data.size() > 0) {
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        break;
                    // forward
                    case 231:
                        // Anonymous users get the login dialog instead of the forward popup, and
                        // return leaves the callback without forwarding.
                        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                            activity.showDialogLogin();
                            return;
                        }
                        if (message != null) {
                            // The message is flagged as forwarding before ShareContentBusiness,
                            // with sharing type 2, shows the forward popup.
                            message.setForwardingMessage(true);
                            ShareContentBusiness shareContentBusiness =
                                    new ShareContentBusiness(activity, message);
                            shareContentBusiness.setTypeSharing(2);
                            shareContentBusiness.showPopupForwardMessage();
                        }
                        break;
                    // copy link
                    case 226:
                        // feedContent comes from the holder and is null when the message's JSON
                        // did not parse. In that case nothing is copied.
                        if (feedContent != null) {
                            TextHelper.copyToClipboard(activity, feedContent.getUrl());
                            activity.showToast(R.string.title_copy_link_success);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onClickLink(int position, FeedContent feedContent) {
        // A row whose JSON did not parse passes null and the click is ignored; otherwise the URL
        // goes to Utilities.processOpenLink together with the application and this activity.
        if (feedContent != null) {
            Utilities.processOpenLink(ApplicationController.self(), activity, feedContent.getUrl());
        }
    }

    /**
     * Builds a ChooseContactActivity intent that carries action type 26, the thread type when the
     * thread was found, and the message. It is started through the activity with request code 26.
     */
    private void forwardContentIntent(ReengMessage reengMessage) {
        Intent forwardIntent = new Intent(activity, ChooseContactActivity.class);
        forwardIntent.putExtra("action_type", 26);
        if (mThreadMessage != null) {
            forwardIntent.putExtra("thread_type", mThreadMessage.getThreadType());
        }
        forwardIntent.putExtra("reeng_message", reengMessage);
        activity.startActivityForResult(forwardIntent, 26, true);
    }

    /**
     * Empty hook, called last in onCreateView; the row click listeners are set by the holders.
     */
    private void initEvent() {

    }
}
