/*
 * Shows the chat inbox inside ChatActivity as a RecyclerView of threads. A background AsyncTask
 * filters the message store's threads and puts pinned threads first, then hands the list to the
 * adapter. Message, contact, presence and group callbacks either rebuild that list or only redraw
 * it, and each posts its work onto a main-looper Handler. That Handler exists only between
 * onResume and onPause, so several callbacks treat a null Handler as "not resumed" and skip their
 * work. Taps go to the host activity through OnFragmentInteractionListener, which the host must
 * implement.
 */
package com.jalrolix.mocha.fragment.message;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.adapter.ThreadListAdapterRecyclerView;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.listeners.ConfigGroupListener;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.ReengMessageListener;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ThreadDetailInboxFragment extends Fragment implements ReengMessageListener, ConfigGroupListener,
        ContactChangeListener, InitDataListener {
    private final String TAG = ThreadDetailInboxFragment.class.getSimpleName();
    private ChatActivity mChatActivity;
    private View rootView;
    private ProgressLoading mPrbLoading;
    private Resources mRes;
    private ApplicationController mApplication;
    private ThreadListAdapterRecyclerView mAdapter;
    /**
     * Created in onResume and set to null in onPause, so a non-null value means the fragment is
     * resumed and may post UI work.
     */
    private Handler mHandler;
    private MessageBusiness mMessageBusiness;
    /**
     * Holds at most one pending list build; startAsynctaskInitThreads replaces it and onStop
     * cancels it.
     */
    private InitThreadList mInitThreadAsynctask;
    /**
     * Last list built by InitThreadList, with pinned threads first and hidden threads left out.
     */
    private ArrayList<ThreadMessage> mListThreads;
    /**
     * A fresh copy of mListThreads is made on each refresh and handed to the adapter as its item
     * list.
     */
    private ArrayList<Object> mListObjects;
    private OnFragmentInteractionListener mListener;
    private RecyclerView mRecyclerView;
    private TextView mTvwNoteEmpty;

    // newInstance constructor for creating fragment with arguments
    public static ThreadDetailInboxFragment newInstance() {
        ThreadDetailInboxFragment fragment = new ThreadDetailInboxFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public ThreadDetailInboxFragment() {
        // Required empty public constructor
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "[perform] -  onCreateView");
        // The order matters: findComponentViews reads mChatActivity, which onAttach set, and
        // setComponentViews reads mApplication. setAdapter then needs the mRecyclerView that
        // findComponentViews found.
        rootView = inflater.inflate(R.layout.fragment_thread_detail_inbox, container, false);
        findComponentViews(rootView);
        setComponentViews();
        setAdapter();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not a ChatActivity fails here with ClassCastException, before the
        // listener check below runs.
        mChatActivity = (ChatActivity) activity;
        mApplication = (ApplicationController) mChatActivity.getApplicationContext();
        try {
            // The host must also implement OnFragmentInteractionListener, because item clicks
            // navigate through it.
            mListener = (OnFragmentInteractionListener)
                    activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHandler == null)
            mHandler = new Handler(Looper.getMainLooper());
        // The init-data listener is always registered, so onDataReady can finish the setup if data
        // becomes ready after resume. The other listeners are registered only once data is ready.
        ListenerHelper.getInstance().addInitDataListener(this);
        if (mApplication.isDataReady()) {
            mMessageBusiness.setReengMessageThreadDetaiInbox(this);
            mMessageBusiness.addConfigGroupListener(this);
            ListenerHelper.getInstance().addContactChangeListener(this);
            startAsynctaskInitThreads();
        }
    }

    @Override
    public void onPause() {
        ListenerHelper.getInstance().removeInitDataListener(this);
        ListenerHelper.getInstance().removeContactChangeListener(this);
        mMessageBusiness.setReengMessageThreadDetaiInbox(null);
        mMessageBusiness.removeConfigGroupListener(this);
        // Clearing the handler makes onDataReady, onConfigGroupChange, onContactChange and
        // onPresenceChange do nothing until the next onResume.
        mHandler = null;
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        if (mInitThreadAsynctask != null) {
            // Cancelling means onPostExecute will not run, so a list built after the fragment
            // stops is never applied to the views.
            mInitThreadAsynctask.cancel(true);
            mInitThreadAsynctask = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        Log.d(TAG, "onDetach");
        super.onDetach();
        mListener = null;
        mChatActivity = null;
        mApplication = null;
    }

    private void findComponentViews(View rootView) {
        mRes = mChatActivity.getResources();
        mRecyclerView = rootView.findViewById(R.id.message_list_list_view);
        mPrbLoading = rootView.findViewById(R.id.message_list_loading_progressbar);
        mTvwNoteEmpty = rootView.findViewById(R.id.message_list_note_empty);
    }

    private void setComponentViews() {
        mMessageBusiness = mApplication.getMessageBusiness();
    }

    private void setListViewItemClickListener() {
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View v, int pos, Object object) {
                // Adapter items can be ThreadMessage or PhoneNumber objects, and each type leads
                // to a different screen.
                if (object instanceof ThreadMessage) {
                    ThreadMessage entry = (ThreadMessage) object;
                    // thread type 3: room chat
                    if (entry.getThreadType() == 3) {
                        String roomId = entry.getServerId();
                        OfficerAccount entryRoom = mApplication.getOfficerBusiness().getOfficerAccountByServerId(roomId);
                        // An empty banner URL is passed when no officer account matches the room's
                        // server id.
                        String bannerUrl = "";
                        if (entryRoom != null) {
                            bannerUrl = entryRoom.getAvatarUrl();
                        }
                        DeepLinkHelper.getInstance().handleFollowRoom(mApplication, mChatActivity, roomId, entry.getThreadName(), bannerUrl);
                    } else
                        mListener.navigateToChatDetailActivity(entry);
                } else if (object instanceof PhoneNumber) {
                    PhoneNumber phone = (PhoneNumber) object;
                    String myJid = mApplication.getReengAccountBusiness().getJidNumber();
                    // Opening a chat is refused with a toast when the account's own JID is unknown
                    // or the tapped contact is the user's own number.
                    if (myJid != null && !(phone.getJidNumber().equals(myJid))) {
                        // A thread is created for the contact if none exists yet, so the chat
                        // screen always receives a thread.
                        ThreadMessage threadMessage = mMessageBusiness.findExistingOrCreateNewThread(phone.getJidNumber());
                        mListener.navigateToChatDetailActivity(threadMessage);
                    } else {
                        mChatActivity.showToast(mRes.getString(R.string.msg_not_send_me),
                                Toast.LENGTH_LONG);
                    }
                }
            }

            @Override
            public void onLongClick(View v, int pos, Object object) {

            }
        });
        // The scroll listener comes from the application and is added each time setAdapter runs.
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }

    @Override
    public void onDataReady() {
        // A null handler means the fragment is not resumed. In that case onResume does this
        // registration itself once data is ready.
        if (mHandler == null)
            return;
        mMessageBusiness.setReengMessageThreadDetaiInbox(this);
        mMessageBusiness.addConfigGroupListener(this);
        ListenerHelper.getInstance().addContactChangeListener(this);

        // The task is started through the main-looper handler because AsyncTask must be started
        // from the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                startAsynctaskInitThreads();
            }
        });
    }

    @Override
    public void initListContactComplete(int code) {

    }

    @Override
    public void onConfigGroupChange(final ThreadMessage threadMessage, int type) {
        // Only type 200 triggers a redraw. It redraws rows without rebuilding or re-sorting the
        // list.
        if (type == 200 && mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onConfigRoomChange(String roomId, boolean coreSuccess) {

    }

    @Override
    public void onDissolveGroup(ThreadMessage thread) {

    }

    @Override
    public void onContactChange() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A contact change can alter names and whether threads are shown, so the whole
                    // list is rebuilt.
                    startAsynctaskInitThreads();
                }
            });
        }
    }

    @Override
    public void onUpdateStateRoom() {

    }

    @Override
    public void onRosterChange() {

    }

    @Override
    public void onPresenceChange(ArrayList<PhoneNumber> listUpdate) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A presence change only alters how rows look, so a redraw is enough. The null
                    // check covers callbacks that arrive before any adapter exists.
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onNonReengResponse(int errorCode, ReengMessage message, boolean isReeng, String newNumber) {

    }

    @Override
    public void onSendMessagesError(List<ReengMessage> listMessages) {

    }

    @Override
    public void onTickTimedMessage(int threadId) {

    }

    @Override
    public void onChangeSettingTimedMessage(int threadId) {

    }

    @Override
    public void notifyNewIncomingMessage(ReengMessage message, ThreadMessage threadMessage) {
        Log.i(TAG, "notifyNewIncomingMessage");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A new message changes a thread's last time and so its place in the order, which
                // is why the list is rebuilt rather than redrawn.
                startAsynctaskInitThreads();
            }
        });
    }

    @Override
    public void notifyMessageSentSuccessfully(int threadId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The list is not rebuilt here. Only the rows and the empty note are refreshed.
                mAdapter.notifyDataSetChanged();
                displayNoMessageView();
            }
        });
    }

    @Override
    public void onUpdateStateAcceptStranger(final String content) {

    }

    @Override
    public void onUpdateStateTyping(String typeLine, ThreadMessage threadMessage) {
    }

    @Override
    public void onRefreshMessage(int threadId) {
        Log.i(TAG, "onRefreshMessage");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Re-wraps the current mListThreads without filtering or sorting them again.
                notifiChangeAdapter();
            }
        });
    }

    @Override
    public void onUpdateMediaDetail(MediaModel mediaModel, int getType) {
        Log.d(TAG, "onUpdateMediaDetail from sv: " + getType);
    }

    @Override
    public void onBannerDeepLinkUpdate(ReengMessage reengMessage, ThreadMessage threadMessage) {

    }

    @Override
    public void notifyNewOutgoingMessage() {
        Log.i(TAG, "notifyNewOutgoingMessage");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // An outgoing message moves its thread, so the list is rebuilt in the same way as
                // for incoming messages.
                startAsynctaskInitThreads();
            }
        });
    }

    @Override
    public void onGSMSendMessageError(ReengMessage message, XMPPResponseCode errorCode) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private class InitThreadList extends AsyncTask<Void, Void, ArrayList<ThreadMessage>> {
        @Override
        protected void onPreExecute() {
            // The loading spinner is shown only when no adapter exists yet. Later rebuilds keep
            // the old rows on screen instead.
            if (mAdapter == null) {
                mPrbLoading.setVisibility(View.VISIBLE);
                mPrbLoading.setEnabled(true);
            }
            super.onPreExecute();
        }

        @Override
        protected ArrayList<ThreadMessage> doInBackground(Void... params) {
            long startTime = System.currentTimeMillis();
            try {
                // Threads with a hidden flag of 1 are dropped. Threads with a non-zero pin time go
                // to listFavorite without the isReadyShow check, and all others are kept only if
                // isReadyShow passes.
                ArrayList<ThreadMessage> listHasMessage = new ArrayList<>();
                ArrayList<ThreadMessage> listFavorite = new ArrayList<>();
                // A null or empty store skips all the work and returns the empty listHasMessage.
                if (mMessageBusiness.getThreadMessageArrayList() != null && !mMessageBusiness.getThreadMessageArrayList().isEmpty()) {
                    for (ThreadMessage thread : mMessageBusiness.getThreadMessageArrayList()) {
                        // hidden thread
                        if (thread.getHiddenThread() == 1) {
                            continue;
                        } else if (thread.getLastTimePinThread() != 0) {
                            listFavorite.add(thread);
                        } else {
                            if (thread.isReadyShow(mMessageBusiness)) {
                                listHasMessage.add(thread);
                            }
                        }
                    }
                    if (!listHasMessage.isEmpty())
                        Collections.sort(listHasMessage, ComparatorHelper.getComparatorThreadMessageByLastTime());

                    if (!listFavorite.isEmpty()) {
                        // After sorting by pin time, only the final pinned thread gets lastPin
                        // true. For example, with three pinned threads, indexes 0 and 1 get false
                        // and index 2 gets true.
                        Collections.sort(listFavorite, ComparatorHelper.getComparatorThreadMessageByLastTimePin());
                        // set last favorite
                        for (int i = 0; i < listFavorite.size(); i++) {
                            if(i == listFavorite.size() - 1){
                                listFavorite.get(i).setLastPin(true);
                            } else {
                                listFavorite.get(i).setLastPin(false);
                            }
                        }

                        // Pinned threads are put ahead of the others. For example, pinned [P1, P2]
                        // and others [A, B] give [P1, P2, A, B].
                        listHasMessage.addAll(0, listFavorite);
                    }

                    Log.i(TAG, "[] getAndSortThreadMessages take " +
                            (System.currentTimeMillis() - startTime) + " ms");
                }
                return listHasMessage;
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
                // Any failure while building gives an empty list, so the empty note appears
                // instead of an error.
                return new ArrayList<>();
            }
        }

        @Override
        protected void onPostExecute(ArrayList<ThreadMessage> result) {
            mPrbLoading.setEnabled(false);
            mPrbLoading.setVisibility(View.GONE);
            // The result replaces the shown list on the main thread. notifiChangeAdapter then
            // shows or hides the empty note and redraws the rows.
            mListThreads = result;
            notifiChangeAdapter();
            super.onPostExecute(result);
        }
    }

    private void displayNoMessageView() {
        // A null list is treated the same as an empty one, so the note also shows before the first
        // build finishes.
        if (mListThreads == null || mListThreads.isEmpty()) {
            mTvwNoteEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvwNoteEmpty.setVisibility(View.GONE);
        }
    }

    private void notifiChangeAdapter() {
        displayNoMessageView();
        // A new list object is made on every call, so the adapter never shares mListThreads
        // itself.
        mListObjects = new ArrayList<>();
        if (mListThreads != null) {
            mListObjects.addAll(mListThreads);
        }
        // An adapter is created here if none exists, so the setThreadList call below always has
        // one to work on.
        if (mAdapter == null) {
            setAdapter();
        }
        mAdapter.setThreadList(mListObjects);
        mAdapter.notifyDataSetChanged();
    }

    private void setAdapter() {
        // Each call replaces the adapter and reattaches the layout manager, animator and click
        // handling.
        mAdapter = new ThreadListAdapterRecyclerView(mChatActivity, 6, null);
        mAdapter.setShowIconPin(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mApplication));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        setListViewItemClickListener();
    }

    //call when add new thread or notify new message
    private void startAsynctaskInitThreads() {
        Log.i(TAG, "startAsynctaskInitThreads");
        // Cancelling the previous task means that when several events arrive close together, only
        // the newest build updates the views.
        if (mInitThreadAsynctask != null) {
            mInitThreadAsynctask.cancel(true);
            mInitThreadAsynctask = null;
        }
        mInitThreadAsynctask = new InitThreadList();
        mInitThreadAsynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The host activity implements this to open the chat screen for a chosen thread.
     */
    public interface OnFragmentInteractionListener {
        void navigateToChatDetailActivity(ThreadMessage threadMessage);
    }
}
