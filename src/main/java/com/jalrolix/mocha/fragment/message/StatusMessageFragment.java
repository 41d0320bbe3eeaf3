/*
 * Shows the delivery status of one sent chat message inside MessageDetailActivity, taking the
 * thread id, message id and an action-bar status string from its arguments. Once application data
 * is ready, getDataAndDraw loads the thread and message and fills the activity's toolbar through
 * drawActionbar. It then either writes a single sent/delivered/seen line or builds a list of
 * per-recipient events for EventMessageAdapter. Callbacks for data readiness, contacts, presence,
 * roster and group config post redraws through mHandler, which exists from the first onResume
 * until onDestroy. onAttach must run before onCreateView, because view setup reads the parent
 * activity.
 */
package com.jalrolix.mocha.fragment.message;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.MessageDetailActivity;
import com.jalrolix.mocha.adapter.EventMessageAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.EventMessage;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.listeners.ConfigGroupListener;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class StatusMessageFragment extends Fragment implements ConfigGroupListener, InitDataListener, ContactChangeListener {
    private final static String TAG = "StatusMessageFragment";
    /**
     * Set in onAttach and used by onCreateView, findComponentViews and the click handlers, so the
     * fragment only works when attached to a MessageDetailActivity; any other activity makes the
     * cast in onAttach throw.
     */
    private MessageDetailActivity mParentActivity;
    private ApplicationController mApplication;
    private MessageBusiness mMessageBusiness;
    private ContactBusiness mContactBusiness;
    private ArrayList<EventMessage> mListEventMessages;
    /**
     * These three are filled from the arguments in getDataAndDraw and are also written to and read
     * back from the saved-instance bundle under the same keys.
     */
    private int mThreadId;
    private int mMessageId;
    private String mActionbarStatus;
    /**
     * Null until getDataAndDraw runs; drawActionbar and the config and presence callbacks return
     * early while the thread is null.
     */
    private ThreadMessage mThreadMessage;
    private ReengMessage mReengMessage;
    private EventMessageAdapter mAdapter;
    private ListView mListView;
    private ProgressLoading mPgrProgressWait;
    private TextView mTvwStatusSent;
    private TextView mTvListFriends;
    private EllipsisTextView mTvName;
    /**
     * Created in onResume and cleared in onDestroy; callbacks that find it null skip their redraw,
     * so events that arrive after destruction are dropped.
     */
    private Handler mHandler;
    /**
     * Copied from the thread in getDataAndDraw and used to pick the toolbar layout and whether the
     * event list is shown: 0 uses the solo number, 1 and 4 show the member-name subtitle, and 4
     * also adds a broadcast icon.
     */
    private int mThreadType;
    private Resources mRes;
    private View mViewAbProfile;
    private View mViewBackLayout;

    /**
     * The keys thread_id, id and ab_status must stay the same as those read in getDataAndDraw,
     * onActivityCreated and onSaveInstanceState.
     */
    public static StatusMessageFragment newInstance(int threadID, int messageID, String actionbarStatus) {
        StatusMessageFragment fragment = new StatusMessageFragment();
        Bundle arg = new Bundle();
        arg.putInt("thread_id", threadID);
        arg.putInt("id", messageID);
        arg.putString("ab_status", actionbarStatus);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_status_message, container, false);
        // Relies on onAttach having already set mParentActivity.
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mMessageBusiness = mApplication.getMessageBusiness();
        mContactBusiness = mApplication.getContactBusiness();
        mRes = mParentActivity.getResources();
        findComponentViews(rootView, inflater, container);
        setListener();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the values stored by onSaveInstanceState; getDataAndDraw overwrites them again
        // from the arguments whenever arguments exist.
        if (savedInstanceState != null) {
            mThreadId = savedInstanceState.getInt("thread_id");
            mMessageId = savedInstanceState.getInt("id");
            mActionbarStatus = savedInstanceState.getString("ab_status");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mParentActivity = (MessageDetailActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so these callbacks only reach the fragment while
        // it is resumed.
        ListenerHelper.getInstance().addInitDataListener(this);
        ListenerHelper.getInstance().addContactChangeListener(this);
        Log.i(TAG, "onResume");
        if (mHandler == null)
            mHandler = new Handler();
        // If data is ready, the config listener is registered and the screen is drawn now;
        // otherwise the spinner stays visible and onDataReady does both later.
        if (mApplication.isDataReady()) {
            mPgrProgressWait.setVisibility(View.GONE);
            mMessageBusiness.addConfigGroupListener(this);
            getDataAndDraw();
        } else
            mPgrProgressWait.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        ListenerHelper.getInstance().removeInitDataListener(this);
        ListenerHelper.getInstance().removeContactChangeListener(this);
        // Mirrors the registration done in onResume or onDataReady.
        mMessageBusiness.removeConfigGroupListener(this);
        super.onPause();
        Log.i(TAG, "onPause");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("thread_id", mThreadId);
        outState.putInt("id", mMessageId);
        outState.putString("ab_status", mActionbarStatus);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        Log.i(TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        mHandler = null;
    }

    /********************** listener *************************/
    @Override
    public void onDataReady() {
        // A null handler means onDestroy has run, so nothing is registered or drawn.
        if (mHandler == null)
            return;
        mMessageBusiness.addConfigGroupListener(this);
        // Posting runs the redraw on the thread that created mHandler in onResume.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mPgrProgressWait.setVisibility(View.GONE);
                getDataAndDraw();
            }
        });
    }

    @Override
    public void onConfigRoomChange(String roomId, boolean isRoomChange) {

    }

    @Override
    public void onConfigGroupChange(ThreadMessage threadChange, int type) {
        // Ignores changes to other threads; type 201 refreshes the member-name subtitle, type 200
        // refreshes the title, and any other type does nothing.
        if (mThreadMessage == null) return;
        if (threadChange.getId() != mThreadMessage.getId()) return;
        if (type == 201) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mTvListFriends.setText(mContactBusiness.getListNameOfListNumber(mThreadMessage.getPhoneNumbers()));
                }
            });
        } else if (type == 200) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mTvName.setText(mApplication.getMessageBusiness().getThreadName(mThreadMessage));
                }
            });
        }
    }


    @Override
    public void initListContactComplete(int version) {

    }

    @Override
    public void onContactChange() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    drawActionbar();
                }
            });
        }
    }

    @Override
    public void onPresenceChange(ArrayList<PhoneNumber> listThreadChange) {
        // Only solo threads (type 0) react. A redraw happens only when one changed number's JID
        // equals the thread's solo number, and the break limits it to one redraw per call.
        if (mHandler == null || mThreadMessage == null
                || mThreadType != 0) {
            return;
        }
        String friendNumber = mThreadMessage.getSoloNumber();
        for (PhoneNumber phoneNumber : listThreadChange) {
            if (friendNumber != null && friendNumber.equals(phoneNumber.getJidNumber())) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        drawActionbar();
                    }
                });
                break;
            }
        }
    }

    @Override
    public void onRosterChange() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    drawActionbar();
                }
            });
        }
    }
    /******************** end listener ************************/

    private void findComponentViews(View rootView, LayoutInflater inflater, ViewGroup container) {
        mListView = (ListView) rootView.findViewById(R.id.status_message_listview);
        mPgrProgressWait = (ProgressLoading) rootView.findViewById(R.id.fragment_loading_progressbar);
        mTvwStatusSent = (TextView) rootView.findViewById(R.id.status_message_sent_txt);
        // Title, subtitle, buttons and the back and profile areas come from the activity's
        // toolbar, not this fragment's layout, so hiding the call and attach buttons here changes
        // that toolbar.
        View viewRoot = mParentActivity.getToolBarView();
        mTvName = (EllipsisTextView) viewRoot.findViewById(R.id.ab_title);
        mTvListFriends = (TextView) viewRoot.findViewById(R.id.ab_status_text);
        ImageButton imbMenuOption = (ImageButton) viewRoot.findViewById(R.id.message_menu_call);
        ImageButton imbAttach = (ImageButton) viewRoot.findViewById(R.id.message_menu_attach);
        mViewAbProfile = viewRoot.findViewById(R.id.ab_profile_chat_layout);
        mViewBackLayout = viewRoot.findViewById(R.id.ab_back_layout);
        imbMenuOption.setVisibility(View.GONE);
        mPgrProgressWait.setVisibility(View.GONE);
        imbAttach.setVisibility(View.GONE);
    }

    private void setListener() {
        setButtonBackListener();
        mViewAbProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * on Button Back click
     */
    private void setButtonBackListener() {
        mViewBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentActivity.onBackPressed();
            }
        });
    }

    private void getDataAndDraw() {
        // Arguments, when present, take precedence over any values restored from saved state.
        if (getArguments() != null) {
            mThreadId = getArguments().getInt("thread_id");
            mMessageId = getArguments().getInt("id");
            mActionbarStatus = getArguments().getString("ab_status");
        }
        mThreadMessage = mMessageBusiness.getThreadById(mThreadId);
        mReengMessage = mMessageBusiness.getMessageByMessageIdInThread(mMessageId, mThreadMessage);
        // If either the thread or the message cannot be found, the method stops and leaves the
        // toolbar and body as they were.
        if (mThreadMessage == null || mReengMessage == null)
            return;
        //get thread type
        mThreadType = mThreadMessage.getThreadType();
        drawActionbar();
        // Thread types 0 and 2, and any message with status 1, show a single text line instead of
        // the list. For example, a type 1 message with status 3 goes to the list, while a type 0
        // message with status 3 shows the delivered text plus its time.
        if (mThreadType == 0 || mThreadType == 2 || mReengMessage.getStatus() == 1) {
            mListView.setVisibility(View.GONE);
            mTvwStatusSent.setVisibility(View.VISIBLE);
            // Status 1 reads as sent and 3 as delivered; every other status reads as seen. Each
            // case shows the message's own time.
            if (mReengMessage.getStatus() == 1) {
                mTvwStatusSent.setText(mRes.getString(R.string.sent) + " " + TimeHelper.formatTimeEventMessage(mReengMessage.getTime()));
            } else if (mReengMessage.getStatus() == 3) {
                mTvwStatusSent.setText(mRes.getString(R.string.delivered) + " " + TimeHelper.formatTimeEventMessage(mReengMessage.getTime()));
            } else
                mTvwStatusSent.setText(mRes.getString(R.string.seen) + " " + TimeHelper.formatTimeEventMessage(mReengMessage.getTime()));//seen
        } else {
            mListView.setVisibility(View.VISIBLE);
            mTvwStatusSent.setVisibility(View.GONE);
            getListEventMessages();
        }
    }

    private void drawActionbar() {
        // Thread types other than 0, 1 and 4 leave the toolbar untouched.
        if (mThreadMessage == null) return;
        //check thread type
        if (mThreadType == 1) {
            //draw groupActionbar
            mTvListFriends.setVisibility(View.VISIBLE);
            mTvName.setText(mApplication.getMessageBusiness().getThreadName(mThreadMessage));
            mTvListFriends.setText(mContactBusiness.getListNameOfListNumber(mThreadMessage.getPhoneNumbers()));
        } else if (mThreadType == 0) {
            String solo = mThreadMessage.getSoloNumber();
            String threadName = mMessageBusiness.getFriendName(solo);
            mTvName.setText(threadName);
            // For solo threads the subtitle is the status string passed in the arguments, and it
            // is hidden when that string is null or empty.
            if (TextUtils.isEmpty(mActionbarStatus)) {
                mTvListFriends.setVisibility(View.GONE);
            } else {
                mTvListFriends.setVisibility(View.VISIBLE);
                mTvListFriends.setText(mActionbarStatus);
            }
        } else if (mThreadType == 4) {
            //draw broadcast type
            mTvListFriends.setVisibility(View.VISIBLE);
            mTvName.setText(mApplication.getMessageBusiness().getThreadName(mThreadMessage));
            mTvListFriends.setText(mContactBusiness.getListNameOfListNumber(mThreadMessage.getPhoneNumbers()));
            mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ab_broadcast, 0);
        }
    }

    private void setAdapter() {
        // The first call creates the adapter with the current thread type. Later calls only swap
        // in the new list and refresh, so the thread type given at creation is kept.
        if (mAdapter == null) {
            mAdapter = new EventMessageAdapter(mParentActivity, mListEventMessages, mThreadType);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setListEventMessages(mListEventMessages);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void getListEventMessages() {
        // The HashSet drops entries that are equal under EventMessage's equals and hashCode and
        // discards the database order; both helper lists are sorted again afterwards.
        ArrayList<EventMessage> originalEventMessages = mMessageBusiness.getListEventMessageFromDBByReengMessage(mReengMessage);
        HashSet<EventMessage> eventMessages = new HashSet<>(originalEventMessages);
        ArrayList<EventMessage> eventMessagesSeen = getListEventMessageSeen(eventMessages);
        ArrayList<EventMessage> eventMessagesDeliver = getListEventMessageDeliver(eventMessages, eventMessagesSeen);

        // Status-8 events come first, then delivered ones. For example, events (x,8), (x,3) and
        // (y,3), given as sender and status, yield [(x,8), (y,3)], because sender x already
        // appears in the seen part.
        mListEventMessages = new ArrayList<>();
        if (eventMessagesSeen != null && !eventMessagesSeen.isEmpty())
            mListEventMessages.addAll(eventMessagesSeen);
        if (eventMessagesDeliver != null && !eventMessagesDeliver.isEmpty())
            mListEventMessages.addAll(eventMessagesDeliver);

        // When the database holds no events for the message, one row built from the message itself
        // is added, so the list handed to the adapter is never empty.
        if (originalEventMessages.isEmpty())
            mListEventMessages.add(createEventMessagesIfDBNull());
        setAdapter();
    }

    private EventMessage createEventMessagesIfDBNull() {
        int status = mReengMessage.getStatus();
        long time = mReengMessage.getTime();
        String sender = "";
        // The sender is the thread's first phone number, or an empty string when the thread has
        // none.
        if (mThreadMessage.getPhoneNumbers() != null && mThreadMessage.getPhoneNumbers().size() > 0) {
            sender = mThreadMessage.getPhoneNumbers().get(0);
        }
        EventMessage dbEvent = new EventMessage();
        dbEvent.setSender(sender);
        dbEvent.setStatus(status);
        dbEvent.setTime(time);
        return dbEvent;
    }

    private ArrayList<EventMessage> getListEventMessageSeen(HashSet<EventMessage> listEventMessages) {
        // Returns null rather than an empty list for empty input; both getListEventMessages and
        // getListEventMessageDeliver handle a null here.
        if (listEventMessages == null || listEventMessages.isEmpty())
            return null;
        ArrayList<EventMessage> seenList = new ArrayList<>();
        for (EventMessage event : listEventMessages) {
            if (event.getStatus() == 8) {
                seenList.add(event);
            }
        }
        if (!seenList.isEmpty())
            Collections.sort(seenList, ComparatorHelper.getComparatorEventMessageByLastTime());
        return seenList;
    }

    private ArrayList<EventMessage> getListEventMessageDeliver(HashSet<EventMessage> listEventMessages, ArrayList<EventMessage> seenList) {
        if (listEventMessages == null || listEventMessages.isEmpty())
            return null;
        // With no status-8 events, every event is returned regardless of its status, sorted by the
        // same comparator.
        if (seenList == null || seenList.isEmpty()) {
            ArrayList<EventMessage> allList = new ArrayList<>(listEventMessages);
            if (!allList.isEmpty())
                Collections.sort(allList, ComparatorHelper.getComparatorEventMessageByLastTime());
            return allList;
        }
        ArrayList<EventMessage> deliverList = new ArrayList<>();
        for (EventMessage event : listEventMessages) {
            // Otherwise only status-3 events are kept, and only for senders not already in the
            // seen list, so a sender shown as seen is not listed again as delivered.
            if (event.getStatus() == 3) {
                if (!checkDuplicateSender(event, seenList))
                    deliverList.add(event);
            }
        }
        if (!deliverList.isEmpty())
            Collections.sort(deliverList, ComparatorHelper.getComparatorEventMessageByLastTime());
        return deliverList;
    }

    private boolean checkDuplicateSender(EventMessage curEvent, ArrayList<EventMessage> seenList) {
        if (seenList == null || seenList.isEmpty())
            return false;
        for (EventMessage event : seenList) {
            // Senders are compared by string equality, calling getSender on the seen entry.
            if (event.getSender().equals(curEvent.getSender()))
                return true;
        }
        return false;
    }

}
