/*
 * Lets the user pick where to send content: a searchable list of existing chat threads followed by
 * contacts. Each row tap either forwards one message, sends several messages, or starts a
 * shared-music invite, depending on the action code in the arguments. onCreateView finds the
 * views, reads the arguments and wires the listeners. onResume starts InitThreadList, which loads
 * and sorts threads off the main thread, stores them in mListThreads and reruns the current query
 * through SearchThread. SearchThread's result goes to displaySearchResult, which builds the
 * adapter on first use and shows or hides the "chat more" row. onPause cancels both tasks and
 * unregisters the listeners, and the fields textSearch and mListThreads carry state between these
 * steps.
 */
package com.jalrolix.mocha.fragment.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.adapter.ThreadListAdapterRecyclerView;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ReengMessageWrapper;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.SearchAndDeleteTabMobileHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.RecyclerViewUtils;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * Hosted by a ChooseContactActivity or HomeActivity that also implements
 * OnFragmentInteractionListener. It listens for contact and data-ready events, and for
 * confirm-dialog clicks through onIconClickListener.
 */
public class AllMessageAndContactFragment extends Fragment implements ContactChangeListener, ClickListener.IconListener, InitDataListener {
    private static final String TAG = "AllMessageAndContactFragment";
    /**
     * Possible values of actionType, read from the "action_type" argument. They decide which
     * threads InitThreadList keeps, what a row tap does, and (for ACTION_DEFAULT) whether
     * setAdapter adds the footer view.
     */
    public static final int ACTION_DEFAULT = 20;
    public static final int ACTION_SHARE_FORWARD_CONTACT = 26;
    public static final int ACTION_SHARE_MUSIC = 28;
    public static final int ACTION_FORWARD_MULTI_MESSAGE = 29;

    /**
     * The host activity, cast in onAttach and cleared in onDetach; the chat-more click checks it
     * for null before use.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * At most one loader and one search task exist at a time: each start cancels the previous one,
     * and onPause cancels both.
     */
    private InitThreadList mInitThreadAsynctask;
    private SearchThread mSearchAsyncTask;
    private BaseSlidingFragmentActivity mParentActivity;
    private ApplicationController mApplication;
    private ReengSearchView mSearchView;
    private TextView mTvwNoteEmpty, mTvwChatMoreNumber;
    private RecyclerView mRecyclerView;
    private ThreadListAdapterRecyclerView mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;
    private ContactBusiness mContactBusiness;
    private MessageBusiness mMessageBusiness;
    private ReengAccountBusiness mAccountBusiness;
    private View rootView, mViewActionBar, mViewHeaderChatMore;
    private View mViewFooter;
    private ImageView mImgBack, mImgOverFlow;
    private LayoutInflater mLayoutInflater;
    private Resources mRes;
    private ProgressLoading mProgressLoading;
    /**
     * Created in each onResume and set to null in onPause; onDataReady returns early while it is
     * null.
     */
    private Handler mHandler;
    /**
     * Latest output of InitThreadList, or null when the business holds no threads; every search
     * filters this list.
     */
    private ArrayList<ThreadMessage> mListThreads;
    /**
     * Last query handed to searchThreadAsynctask, after any leading "00" was turned into "+". The
     * chat-more click and showOrHideItemMoreNumber read it.
     */
    private String textSearch;
    private FeedBusiness mFeedBusiness;
    /**
     * Set to this fragment in onResume and passed to confirm dialogs, so the chosen row comes back
     * through onIconClickListener.
     */
    private ClickListener.IconListener mIconListener; // xet su kien an vao cac icon ( vd: dialog chuc nang)
    private String myNumber;
    /**
     * The single message for ACTION_SHARE_FORWARD_CONTACT. A text message is forwarded at once;
     * any other type asks for confirmation first.
     */
    private ReengMessage mForwardingMessage;
    private LinearLayout mLayoutShareOnMedia;
    private ImageView mImgShareOnMedia;
    private TextView mTvwShareOnMedia;
    /**
     * Taken from the "data_show_share_onmedia" argument in getData; onCreateView hides the soft
     * keyboard when it is true.
     */
    private boolean showShareOnMedia = false;
    private EventOnMediaHelper eventOnMediaHelper;
    /**
     * Messages for ACTION_FORWARD_MULTI_MESSAGE and for the share row; every branch that uses it
     * first checks that it is non-null and its list non-empty.
     */
    private ReengMessageWrapper arrayMessage;
    private int actionType;
    private int mThreadType;
    private MusicBusiness mMusicBusiness;
    /**
     * Thread last chosen for shared music, kept across re-creation through onSaveInstanceState.
     */
    private ThreadMessage mThreadMessage;
    private MediaModel songModel;

    /**
     * use for share text
     *
     * @return
     */
    public static AllMessageAndContactFragment newInstance(int action_type, int threadType) {
        // Stores only the action and thread type, so getData leaves the single-message,
        // multi-message and song fields null.
        AllMessageAndContactFragment fragment = new AllMessageAndContactFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", action_type);
        args.putInt("thread_type", threadType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * use for forward message
     *
     * @param action_type
     * @param threadType
     * @param sharingMessage
     * @return
     */
    public static AllMessageAndContactFragment newInstance(int action_type, int threadType, ReengMessage sharingMessage) {
        AllMessageAndContactFragment fragment = new AllMessageAndContactFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", action_type);
        args.putInt("thread_type", threadType);
        args.putSerializable("reeng_message", sharingMessage);
        // Also set directly on the field, because getData re-reads it from the arguments only when
        // the host is a ChooseContactActivity.
        fragment.mForwardingMessage = sharingMessage;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * use for forward multi message
     *
     * @param action_type
     * @param threadType
     * @return
     */
    public static AllMessageAndContactFragment newInstance(int action_type, int threadType, ReengMessageWrapper listMsg, boolean showBtnShareOnMedia) {
        // Also stores the share-row flag and sets arrayMessage directly, for the same reason as
        // the single-message overload.
        AllMessageAndContactFragment fragment = new AllMessageAndContactFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", action_type);
        args.putInt("thread_type", threadType);
        args.putSerializable("array_message", listMsg);
        args.putBoolean("data_show_share_onmedia", showBtnShareOnMedia);
        fragment.arrayMessage = listMsg;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * use for select friend to together music
     *
     * @param action_type
     * @return
     */
    public static AllMessageAndContactFragment newInstance(int action_type, MediaModel songModel) {
        // No "thread_type" is stored, so getData reads mThreadType as 0, the Bundle default for a
        // missing int.
        AllMessageAndContactFragment fragment = new AllMessageAndContactFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", action_type);
        args.putSerializable("data_together_music", songModel);
        fragment.setArguments(args);
        return fragment;
    }

    public AllMessageAndContactFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        Log.d(TAG, "onAttach :");
        // Precondition: the host must be one of these two activities; for any other host
        // mParentActivity stays null when getResources is called below.
        if (activity instanceof ChooseContactActivity) {
            mParentActivity = (ChooseContactActivity) activity;
        } else if (activity instanceof HomeActivity) {
            mParentActivity = (HomeActivity) activity;
        }
        mRes = mParentActivity.getResources();
        eventOnMediaHelper = new EventOnMediaHelper(mParentActivity);
        // The host must also implement OnFragmentInteractionListener; otherwise attaching fails
        // with a ClassCastException that names the activity.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters here. findComponentViews must run before getData, which sets visibility
        // and the search hint on those views, and setListener needs the same views.
        rootView = inflater.inflate(R.layout.fragment_thread_all_message, container, false);
        findComponentViews(rootView, container);
        getData();
        setListener();
        // showShareOnMedia is only known once getData has read the arguments, so this check must
        // come after it.
        if (showShareOnMedia) {
            mParentActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so values saved in onSaveInstanceState replace what getData
        // read from the arguments. As in getData, the two message payloads are restored only under
        // ChooseContactActivity.
        if (savedInstanceState != null) {
            actionType = savedInstanceState.getInt("action_type");
            mThreadType = savedInstanceState.getInt("thread_type");
            if (mParentActivity instanceof ChooseContactActivity) {
                mForwardingMessage = (ReengMessage) savedInstanceState.getSerializable("reeng_message");
                arrayMessage = (ReengMessageWrapper) savedInstanceState.getSerializable("array_message");
            }
            songModel = (MediaModel) savedInstanceState.getSerializable("data_together_music");
            mThreadMessage = (ThreadMessage) savedInstanceState.getSerializable("thread_message");
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        // The data-ready listener is always registered. Contact changes and thread loading wait
        // until the application reports its data ready; if it is not ready yet, onDataReady
        // registers the contact listener later.
        mHandler = new Handler();
        mIconListener = this;
        ListenerHelper.getInstance().addInitDataListener(this);
        if (mApplication.isDataReady()) {
            ListenerHelper.getInstance().addContactChangeListener(this);
            // Threads are reloaded on every resume, so the list and the current search result are
            // rebuilt each time the fragment comes back.
            startAsynctaskInitThreads();
        }
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Drops any open overflow popup so it is not left attached to the old configuration.
        PopupHelper.getInstance().destroyOverFlowMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: both listeners are removed and the handler is dropped. Both tasks are
        // cancelled with cancel(true), which stops AsyncTask from calling their onPostExecute, so
        // no result reaches the views after the pause.
        ListenerHelper.getInstance().removeInitDataListener(this);
        ListenerHelper.getInstance().removeContactChangeListener(this);
        mHandler = null;
        if (mInitThreadAsynctask != null) {
            mInitThreadAsynctask.cancel(true);
            mInitThreadAsynctask = null;
        }
        if (mSearchAsyncTask != null) {
            mSearchAsyncTask.cancel(true);
            mSearchAsyncTask = null;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The multi-message list is saved with the rest so onActivityCreated can restore it.
        outState.putInt("action_type", actionType);
        outState.putInt("thread_type", mThreadType);
        // Each key matches one read back in onActivityCreated; a null payload is stored as null
        // and restored as null.
        outState.putSerializable("reeng_message", mForwardingMessage);
        outState.putSerializable("array_message", arrayMessage);
        outState.putSerializable("data_together_music", songModel);
        outState.putSerializable("thread_message", mThreadMessage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        PopupHelper.getInstance().destroyOverFlowMenu();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDataReady() {
        // A null handler means the fragment is paused, so the event is ignored; otherwise contact
        // changes are now listened for.
        if (mHandler == null)
            return;
        ListenerHelper.getInstance().addContactChangeListener(this);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onContactChange() {
        // Registered only between onResume and onPause, while mHandler is set.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onPresenceChange(final ArrayList<PhoneNumber> phoneNumbers) {
        // The passed numbers are not read; any presence update redraws all rows on the main thread
        // so they bind current data.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void startAsynctaskInitThreads() {
        // Cancelling the previous loader means only the newest load reaches onPostExecute. The
        // thread pool executor keeps this task from waiting behind other AsyncTasks on the default
        // serial executor.
        if (mInitThreadAsynctask != null) {
            mInitThreadAsynctask.cancel(true);
            mInitThreadAsynctask = null;
        }
        mInitThreadAsynctask = new InitThreadList();
        mInitThreadAsynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void findComponentViews(View root, ViewGroup container) {
        /*********** find component in action bar ********************/
        mLayoutInflater = (LayoutInflater) mParentActivity.getApplicationContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // The search box becomes the toolbar's custom view, and the back, overflow and search
        // views are then looked up on the toolbar view.
        mViewActionBar = mParentActivity.getToolBarView();
        View searchBox = mLayoutInflater.inflate(R.layout.ab_search_box, null);
        mParentActivity.setCustomViewToolBar(searchBox);
        // Inflated against the container without attaching; setAdapter adds it as a footer only
        // for ACTION_DEFAULT.
        mViewFooter = mLayoutInflater.inflate(R.layout.button_layout, container, false);
        mImgBack = (ImageView) mViewActionBar.findViewById(R.id.ab_back_btn);
        mImgOverFlow = (ImageView) mViewActionBar.findViewById(R.id.ab_more_btn);
        mSearchView = (ReengSearchView) mViewActionBar.findViewById(R.id.ab_search_view);
        mRecyclerView = (RecyclerView) root.findViewById(R.id.message_list_recycleview);
        mLayoutShareOnMedia = (LinearLayout) root.findViewById(R.id.layout_share_onmedia);
        // The share row, empty note, progress bar and chat-more header all start hidden; getData
        // and showOrHideItemMoreNumber decide when to show them.
        mLayoutShareOnMedia.setVisibility(View.GONE);
        mTvwShareOnMedia = (TextView) root.findViewById(R.id.tvw_share_to_onmedia);
        mImgShareOnMedia = (ImageView) root.findViewById(R.id.img_share_to_onmedia);
        mTvwNoteEmpty = (TextView) root.findViewById(R.id.message_list_note_empty);
        mTvwNoteEmpty.setText(mRes.getString(R.string.not_find));
        mTvwNoteEmpty.setVisibility(View.GONE);
        mProgressLoading = (ProgressLoading) root.findViewById(R.id.message_list_loading_progressbar);
        mProgressLoading.setVisibility(View.GONE);
        InputMethodUtils.hideKeyboardWhenTouch(root, mParentActivity);

        mViewHeaderChatMore = root.findViewById(R.id.create_chat_header_chat_more);
        mTvwChatMoreNumber = (TextView) root.findViewById(R.id.create_chat_header_chat_more_number);
        mViewHeaderChatMore.setVisibility(View.GONE);
    }

    private void setActionbarView() {
    }

    private void setSearchHint() {
        // Music mode gets its own hint; every other action uses the generic search hint.
        if (actionType == ACTION_SHARE_MUSIC) {
            mSearchView.setHint(mRes.getString(R.string.search_hint_keeng_together_music));
        } else {
            mSearchView.setHint(mRes.getString(R.string.search));
        }
    }

    private void getData() {
        // Caches the application-scoped business objects. myNumber is compared with a contact's
        // number so the user cannot pick their own.
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mMessageBusiness = mApplication.getMessageBusiness();
        mContactBusiness = mApplication.getContactBusiness();
        mFeedBusiness = mApplication.getFeedBusiness();
        myNumber = mAccountBusiness.getJidNumber();

        // Without arguments, actionType and mThreadType stay 0, which matches none of the ACTION
        // constants.
        if (getArguments() != null) {
            actionType = getArguments().getInt("action_type");
            mThreadType = getArguments().getInt("thread_type");
            showShareOnMedia = getArguments().getBoolean("data_show_share_onmedia");
            // The share row appears only when the argument asks for it and the config business has
            // the feature enabled.
            if (showShareOnMedia && mApplication.getConfigBusiness().isEnableOnMedia()) {
                mLayoutShareOnMedia.setVisibility(View.VISIBLE);
            } else {
                mLayoutShareOnMedia.setVisibility(View.GONE);
            }
            // The message payloads are read only under ChooseContactActivity; under HomeActivity
            // the fields keep whatever newInstance set on this instance.
            if (mParentActivity instanceof ChooseContactActivity) {
                mForwardingMessage = (ReengMessage) getArguments().getSerializable("reeng_message");
                arrayMessage = (ReengMessageWrapper) getArguments().getSerializable("array_message");
            }
            songModel = (MediaModel) getArguments().getSerializable("data_together_music");
        }
        mImgOverFlow.setVisibility(View.GONE);
        setSearchHint();
    }

    private void setListener() {
        // The row-click listener is not set here; setAdapter attaches it once the adapter exists.
        setSearchViewListener();
        setButtonBackListener();
        setViewOnMediaListener();
        setViewMoreListener();
    }

    private void setViewMoreListener() {
        mViewHeaderChatMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat-more header stands for the typed text as a number that matches no row.
                if (mListener == null) {
                    return;
                } else {
                    //forward multi msg
                    if (actionType == ACTION_FORWARD_MULTI_MESSAGE
                            && arrayMessage != null && !arrayMessage.getReengMessages().isEmpty()) {
                        if (PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(textSearch)) {
                            ThreadMessage threadMessage = mMessageBusiness.createNewThreadNormal(textSearch);
                            mListener.sendMultiMsgToThread(threadMessage);
                        }
                    } else {
                        mApplication.getMessageBusiness()
                                .checkAndStartForwardUnknownNumber(mParentActivity, textSearch, mForwardingMessage);
                    }
                }
            }
        });
    }

    private void setViewOnMediaListener() {
        // The row, its label and its icon share one handler, so a tap anywhere on the share row
        // behaves the same.
        mLayoutShareOnMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToShareOnMedia();
            }
        });

        mTvwShareOnMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToShareOnMedia();
            }
        });

        mImgShareOnMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToShareOnMedia();
            }
        });
    }

    private void navigateToShareOnMedia() {
        // The first message decides the path. For text, its file path goes to getPreviewUrl, and
        // on success the app restarts at home. For an image, every message's path is collected:
        // three image messages give a three-path list. Other types, or a first message without a
        // path, do nothing.
        if (arrayMessage == null || arrayMessage.getReengMessages().isEmpty()) return;
        ReengMessage message = arrayMessage.getReengMessages().get(0);
        if (message != null && !TextUtils.isEmpty(message.getFilePath())) {
            if (message.getMessageType() == ReengMessageConstant.MessageType.text) {
                eventOnMediaHelper.getPreviewUrl(message.getFilePath(),
                        R.string.ga_category_onmedia, R.string.ga_onmedia_action_share_from_other_app,
                        FeedModelOnMedia.ActionFrom.onmedia, new EventOnMediaHelper.ShareLinkResponse() {
                            @Override
                            public void onSuccess() {
                                goToHome();
                            }
                        });
            } else if (message.getMessageType() == ReengMessageConstant.MessageType.image) {
                ArrayList<String> filePathList = new ArrayList<>();
                for (ReengMessage reengMessage : arrayMessage.getReengMessages()) {
                    filePathList.add(reengMessage.getFilePath());
                }
                eventOnMediaHelper.navigateToWriteStatusImage(filePathList);
            }
        }
    }

    /**
     * đi tới home
     */
    protected void goToHome() {
        // NEW_TASK plus CLEAR_TASK empties the back stack, so HomeActivity becomes the only
        // activity; the host is then finished.
        Intent homeIntent = new Intent(mApplication, HomeActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mParentActivity.startActivity(homeIntent);
        mParentActivity.finish();
    }

    private void setButtonBackListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the back button to the host's own back handling.
                mParentActivity.onBackPressed();
            }
        });
    }

    private void setItemListViewListener() {
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int pos, Object entry) {
                // Rows are either ThreadMessage or PhoneNumber objects, exactly as
                // threadSearchList builds them.
                if (entry instanceof ThreadMessage) {
                    ThreadMessage threadMessage = (ThreadMessage) entry;
                    if (actionType == ACTION_SHARE_FORWARD_CONTACT) {//forward 1 message
                        // Forwarding a single message to a type 3 thread is refused with a toast.
                        if (threadMessage.getThreadType() == 3) {// room chat
                            mParentActivity.showToast(R.string.cant_forward_msg_to_room);
                        } else {
                            // A text message is forwarded at once. Other types open a confirm
                            // dialog with id 143, and onIconClickListener completes the forward.
                            // The dialog text comes from getForwardNotifyContent under
                            // ChooseContactActivity, and from the share_confirm string otherwise.
                            if (mForwardingMessage != null && mForwardingMessage.getMessageType() == ReengMessageConstant.MessageType.text) {
                                mListener.forwardMessageToThread(threadMessage);
                            } else {
                                String threadName = mApplication.getMessageBusiness().getThreadName(threadMessage);
                                String msgContent = mParentActivity instanceof ChooseContactActivity ? getForwardNotifyContent(threadName)
                                        : String.format(mRes.getString(R.string.share_confirm), threadName);
                                PopupHelper.getInstance().showDialogConfirm(mParentActivity, "", msgContent,
                                        mRes.getString(R.string.ok), mRes.getString(R.string.cancel),
                                        mIconListener, threadMessage, 143);
                            }
                        }
                    } else if ((actionType == ACTION_SHARE_MUSIC) && songModel != null) {
                        // Music mode needs songModel; without it, a tap on a thread does nothing.
                        processChooseFriendTogetherMusic(threadMessage, null, songModel);
                    } else if (actionType == ACTION_FORWARD_MULTI_MESSAGE && arrayMessage != null
                            && !arrayMessage.getReengMessages().isEmpty()) {
                        // Multi-message forwarding to a listed thread needs no confirmation.
                        mListener.sendMultiMsgToThread(threadMessage);
                    }
                } else if (entry instanceof PhoneNumber) {
                    PhoneNumber phoneNumber = (PhoneNumber) entry;
                    // A null contact id marks the section header inserted by threadSearchList, so
                    // tapping it does nothing.
                    if (phoneNumber.getContactId() == null) return;
                    String desMsisdn = phoneNumber.getJidNumber();
                    mAccountBusiness.getCurrentAccount();
                    // Picking one's own number only shows a toast.
                    if (desMsisdn.equals(myNumber)) {
                        mParentActivity.showToast(mRes.getString(R.string.msg_not_send_me), Toast.LENGTH_SHORT);
                    } else {
                        // A contact that is not an app user gets the invite popup instead, unless
                        // both the account and the contact return true from isViettel.
                        if (!phoneNumber.isReeng() && !(mAccountBusiness.isViettel() && phoneNumber.isViettel())) {
                            InviteFriendHelper.getInstance().showRecommendInviteFriendPopup(
                                    mApplication, mParentActivity, phoneNumber.getName(), phoneNumber.getJidNumber(), false);
                        } else {//co the chat
                            // Same pattern as for threads, with confirm-dialog id 144 and the
                            // contact's number as the destination.
                            if (actionType == ACTION_SHARE_FORWARD_CONTACT) {//forward that msg
                                // check forwarding text
                                if (mForwardingMessage != null && mForwardingMessage.getMessageType() == ReengMessageConstant.MessageType.text) {
                                    mListener.forwardMessageToContact(desMsisdn);
                                } else {
                                    String msgContent = mParentActivity instanceof ChooseContactActivity ? getForwardNotifyContent(phoneNumber.getName())
                                            : String.format(mRes.getString(R.string.share_confirm), phoneNumber.getName());
                                    PopupHelper.getInstance().showDialogConfirm(mParentActivity, "", msgContent,
                                            mRes.getString(R.string.ok), mRes.getString(R.string.cancel),
                                            mIconListener, phoneNumber, 144);
                                }
                            } else if ((actionType == ACTION_SHARE_MUSIC) && songModel != null) {
                                processChooseFriendTogetherMusic(null, phoneNumber, songModel);
                            } else if (actionType == ACTION_FORWARD_MULTI_MESSAGE && arrayMessage != null
                                    && !arrayMessage.getReengMessages().isEmpty()) {
                                // Reuses the contact's existing thread or creates one before
                                // sending the messages.
                                ThreadMessage threadMessage = mMessageBusiness.findExistingOrCreateNewThread(desMsisdn);
                                mListener.sendMultiMsgToThread(threadMessage);
                            }
                        }
                    }
                }
            }

            @Override
            public void onLongClick(View view, int pos, Object entry) {

            }
        });

        // Adds the application's pause-on-scroll listener; setAdapter runs only while mAdapter is
        // null, so this is added once per adapter.
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }

    private String getForwardNotifyContent(String destName) {
        // Reads mForwardingMessage's type, so it is called only in forward branches. The confirm
        // string is filled with the lowercased type label first and destName second.
        ReengMessageConstant.MessageType messageType = mForwardingMessage.getMessageType();
        String msgType = mRes.getString(ReengMessageConstant.MessageType.toStringResource(messageType)).toLowerCase();
        return String.format(mRes.getString(R.string.forward_message_confirm), msgType, destName);
    }

    private void setSearchViewListener() {
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search and cancels the previous one, so typing three
                // characters starts three tasks and only the last one's result is shown.
                searchThreadAsynctask(s.toString());
            }
        });
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false in both listeners leaves the view's default editor and touch
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodUtils.hideSoftKeyboard(mSearchView, mParentActivity);
                }
                return false;
            }
        });
        mSearchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodUtils.showSoftKeyboard(mParentActivity, mSearchView);
                return false;
            }
        });
    }

    /*******************
     * ****** SEARCH PROCESS
     ********************************/
    private String getContentOfSearchView() {
        // Returns null when there is no search view or no text; otherwise it returns the trimmed
        // text.
        if (mSearchView == null) return null;
        if (mSearchView.getText() == null) return null;
        return mSearchView.getText().toString().trim();
    }

    private void searchThreadAsynctask(String textSearch) {
        // A leading "00" is replaced with "+" only if the result parses and validates as a number
        // for the account's region. For example, "00" followed by a valid national number becomes
        // "+" and that number; any other input is kept unchanged.
        if (textSearch.startsWith("00")) {
            // 00 o dau se thanh + (neu la so hop le)
            String textSearchFilter = textSearch.replaceFirst("00", "+");
            Phonenumber.PhoneNumber isdnObject = PhoneNumberHelper.getInstant().getPhoneNumberProtocol(
                    mApplication.getPhoneUtil(), textSearchFilter, mApplication.getReengAccountBusiness().getRegionCode());
            if (isdnObject != null && PhoneNumberHelper.getInstant().isValidPhoneNumber(mApplication.getPhoneUtil(), isdnObject)) {
                textSearch = textSearchFilter;
            }
        }
        // Stored before the task starts, so displaySearchResult and the chat-more click see the
        // same, possibly rewritten, query.
        this.textSearch = textSearch;
        if (mSearchAsyncTask != null) {
            mSearchAsyncTask.cancel(true);
            mSearchAsyncTask = null;
        }
        mSearchAsyncTask = new SearchThread();
        // The task gets the list reference current at launch; a later reload starts a new search
        // of its own.
        mSearchAsyncTask.setListThreads(mListThreads);
        mSearchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this.textSearch);
    }

    /**
     * Filters threads and contacts on a pool thread and returns the mixed row list to the main
     * thread; its textSearch field hides the fragment's field of the same name.
     */
    private class SearchThread extends AsyncTask<String, Void, ArrayList<Object>> {

        private ArrayList<ThreadMessage> listThreads;
        private String textSearch;

        public void setListThreads(ArrayList<ThreadMessage> listThreads) {
            this.listThreads = listThreads;
        }

        @Override
        protected ArrayList<Object> doInBackground(String... params) {
            this.textSearch = params[0];
            return threadSearchList(textSearch, listThreads);
        }

        @Override
        protected void onPostExecute(ArrayList<Object> listEntrys) {
            displaySearchResult(listEntrys);
            super.onPostExecute(listEntrys);
        }
    }

    private ArrayList<Object> threadSearchList(String query, ArrayList<ThreadMessage> threads) {
        // The query goes through the same convertUnicodeToAscci used on thread names below, so
        // both sides are compared in one form.
        String queryUnicode = TextHelper.getInstant().convertUnicodeToAscci(query.trim());
        ArrayList<Object> entrys = new ArrayList<>();
        // Empty query: all threads, then every contact without a type-0 thread. A header row (the
        // "contact" string, null contact id) goes between them only when both parts are non-empty.
        // For example, 2 threads and 3 contacts give 6 rows; 0 threads and 3 contacts give 3 rows
        // and no header.
        if (queryUnicode == null || queryUnicode.length() <= 0) {
            if (threads != null)
                entrys.addAll(threads);
            ArrayList<PhoneNumber> phoneNumbers = contactSearchListWithContentSearchEmpty(threads);
            if((threads != null && !threads.isEmpty()) && (phoneNumbers != null && !phoneNumbers.isEmpty())){
                // add header contact
                PhoneNumber contactHeaderView = new PhoneNumber();
                contactHeaderView.setName(mRes.getString(R.string.contact));
                contactHeaderView.setContactId(null);
                phoneNumbers.add(0,contactHeaderView);
            }
            entrys.addAll(phoneNumbers);
        } else {
            // thread
            String[] queryArray = queryUnicode.split("\\s+");
            ArrayList<ThreadMessage> result;
            if (threads != null) {
                result = new ArrayList<>(threads);
                for (String aQueryArray : queryArray) {
                    if (aQueryArray.trim().length() > 0 && !result.isEmpty()) {
                        ArrayList<ThreadMessage> result1 = new ArrayList<>();
                        for (ThreadMessage obj : result) {
                            String name = mApplication.getMessageBusiness().getThreadName(obj);
                            String unicodeName = TextHelper.getInstant().convertUnicodeToAscci(name);
                            String numberWithOperator = obj.getNumberSearchGroup();
                            // Type-0 stranger threads match by name only; all others also match on
                            // getNumberSearchGroup.
                            if (obj.getThreadType() == 0 && obj.isStranger()) {
                                if (unicodeName != null && unicodeName.contains(aQueryArray)) {
                                    result1.add(obj);
                                }
                            } else {
                                if ((unicodeName != null && unicodeName.contains(aQueryArray)) || numberWithOperator.contains(aQueryArray)) {
                                    result1.add(obj);
                                }
                            }
                        }
                        result = result1;
                    }
                }
            }else
                result = new ArrayList<>();
            // phone number
            ArrayList<PhoneNumber> contactResultSearch = contactSearchList(queryArray, result);
            // Same header rule as for an empty query: the header appears only when matched threads
            // and matched contacts both exist.
            if((result != null && !result.isEmpty()) && (contactResultSearch != null && !contactResultSearch.isEmpty())){
                // add header contact
                PhoneNumber contactHeaderView = new PhoneNumber();
                contactHeaderView.setName(mRes.getString(R.string.contact));
                contactHeaderView.setContactId(null);
                contactResultSearch.add(0,contactHeaderView);
            }
            entrys.addAll(result);
            entrys.addAll(contactResultSearch);
        }
        return entrys;
    }

    private ArrayList<PhoneNumber> contactSearchList(String[] query, ArrayList<ThreadMessage> threads) {
        // No contacts in the business gives an empty list, so the search then shows threads only.
        ArrayList<PhoneNumber> contacts = mContactBusiness.getListNumberAlls();
        if (contacts == null || contacts.isEmpty()) {
            return new ArrayList<>();
        }
        // filter thread
        HashSet<String> numbers = new HashSet<>();
        // Collects the numbers of type-0 threads so those people are not listed twice.
        if (threads != null && !threads.isEmpty()) {
            for (ThreadMessage message : threads) {
                if (message.getThreadType() == 0) {// chat 1-1
                    numbers.add(message.getSoloNumber());
                }
            }
        }
        // do filter
        contacts = new ArrayList<>(contacts);
        // The copy above is filtered, not the business's own list. Each non-blank word narrows the
        // result by name, number or derived number, and contacts without an id are skipped.
        final int queryLength = query.length;
        for (int i = 0; i < queryLength; i++) {
            if (query[i].trim().length() > 0) {
                ArrayList<PhoneNumber> result = new ArrayList<>();
                for (PhoneNumber contact : contacts) {
                    if (contact.getContactId() == null) {
                        continue;
                    }
                    String unicodeName = contact.getNameUnicode();
                    String number = contact.getJidNumber();
                    // A number starting with 0 is also tried in +84 form, e.g. "0912" is also
                    // matched as "+84912"; any other number uses its raw form instead.
                    String phoneNumber = number.startsWith("0") ?
                            "+84" + number.substring(1, number.length()) : contact.getRawNumber();
                    if (numbers.contains(number)) {
                        continue;
                    }
                    if (unicodeName.contains(query[i]) || number.contains(query[i])) {
                        result.add(contact);
                    } else if (phoneNumber != null && phoneNumber.contains(query[i])) {
                        result.add(contact);
                    }
                }
                contacts = result;
            }
        }
        return contacts;
    }

    private ArrayList<PhoneNumber> contactSearchListWithContentSearchEmpty(ArrayList<ThreadMessage> threads) {
        // With null threads, every contact that has a contact id is returned.
        if (threads == null) {
            threads = new ArrayList<>();
        }
        ArrayList<PhoneNumber> contacts = mContactBusiness.getListNumberAlls();
        if (contacts == null || contacts.isEmpty()) {
            return new ArrayList<>();
        }
        // filter thread
        HashSet<String> numbers = new HashSet<>();
        if (!threads.isEmpty()) {
            for (ThreadMessage message : threads) {
                if (message.getThreadType() == 0) {// chat 1-1
                    numbers.add(message.getSoloNumber());
                }
            }
        }
        // do filter
        contacts = new ArrayList<>(contacts);
        ArrayList<PhoneNumber> result = new ArrayList<>();
        for (PhoneNumber contact : contacts) {
            if (contact.getContactId() == null) {
                continue;
            }
            String number = contact.getJidNumber();
            if (numbers.contains(number)) {
                continue;
            }
            result.add(contact);
        }
        return result;
    }

    private void displaySearchResult(ArrayList<Object> entrys) {
        // The adapter is built on the first result, then the row list is replaced and fully
        // redrawn.
        if (mAdapter == null)
            setAdapter();
        mAdapter.setThreadList(entrys);
        mAdapter.notifyDataSetChanged();
        //set visible chat more
        showOrHideItemMoreNumber(textSearch, entrys);
    }


    private void showOrHideItemMoreNumber(String inputSearch, ArrayList<Object> entrys) {
        // The chat-more row and the not-found note are used only while forwarding, that is, when
        // there is a non-empty message list or a single message; otherwise both stay hidden.
        if ((arrayMessage != null && arrayMessage.getReengMessages().size() != 0) || mForwardingMessage != null) {
            // An empty query hides both views. If rows exist, chat-more appears only when no row
            // already holds the typed number and the number is valid. If no rows exist, a valid
            // number shows chat-more and anything else shows the not-found note. For example,
            // "xyz" with no matches shows the note.
            if (!TextUtils.isEmpty(inputSearch)) {
                mTvwNoteEmpty.setVisibility(View.GONE);
                if (entrys != null && !entrys.isEmpty()) {
                    if (!SearchAndDeleteTabMobileHelper.isExistThread(inputSearch, entrys)) {
                        // view more while process forward
                        if (!PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(inputSearch)) {
                            mViewHeaderChatMore.setVisibility(View.GONE);
                        } else {
                            mTvwChatMoreNumber.setText(String.format(mRes.getString(R.string.chat_more), inputSearch));
                            mViewHeaderChatMore.setVisibility(View.VISIBLE);
                        }
                    } else
                        mViewHeaderChatMore.setVisibility(View.GONE);
                } else {
                    //show note not found
                    if (!PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(inputSearch)) {
                        mTvwNoteEmpty.setVisibility(View.VISIBLE);
                        mViewHeaderChatMore.setVisibility(View.GONE);
                    } else {
                        mTvwNoteEmpty.setVisibility(View.GONE);
                        mTvwChatMoreNumber.setText(String.format(mRes.getString(R.string.chat_more), inputSearch));
                        mViewHeaderChatMore.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                mViewHeaderChatMore.setVisibility(View.GONE);
                mTvwNoteEmpty.setVisibility(View.GONE);
            }
        } else {
            mViewHeaderChatMore.setVisibility(View.GONE);
            mTvwNoteEmpty.setVisibility(View.GONE);
        }
    }

    private void setAdapter() {
        // The adapter is wrapped in a header/footer adapter so setFooterView can add the footer
        // for ACTION_DEFAULT; the row listener is attached once, here.
        mAdapter = new ThreadListAdapterRecyclerView(mParentActivity, 6, null);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mParentActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mHeaderAndFooterAdapter);
        if (actionType == ACTION_DEFAULT) {
            RecyclerViewUtils.setFooterView(mRecyclerView, mViewFooter);
        }
        setItemListViewListener();
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // These ids match those passed to showDialogConfirm in the row click handler, and the
        // entry is the row given there; any other id is ignored.
        switch (menuId) {
            case 144:
                PhoneNumber phoneNumber = (PhoneNumber) entry;
                mListener.forwardMessageToContact(phoneNumber.getJidNumber());
                break;
            case 143:
                ThreadMessage threadMessage = (ThreadMessage) entry;
                mListener.forwardMessageToThread(threadMessage);
                break;
            default:
                break;
        }
    }

    /**
     * dialog invite list friend when select select together music
     */
    private void processChooseFriendTogetherMusic(ThreadMessage threadMessage, PhoneNumber phoneNumber, MediaModel songModel) {
        // A picked thread supplies its own type, and a 1-1 number only for type 0. A picked
        // contact uses type 0 and an existing or new thread. With neither given, nothing happens.
        // mThreadMessage keeps the picked thread so it survives re-creation.
        mMusicBusiness = mApplication.getMusicBusiness();
        ThreadMessage chatThread;
        int threadType;
        String phoneNumber1on1;
        String friendName;
        if (threadMessage != null) {
            mThreadMessage = threadMessage;
            threadType = mThreadMessage.getThreadType();
            friendName = mApplication.getMessageBusiness().getThreadName(mThreadMessage);
            phoneNumber1on1 = mThreadMessage.getThreadType() == 0 ?
                    mThreadMessage.getSoloNumber() : null;
            chatThread = threadMessage;
        } else if (phoneNumber != null) {
            threadType = 0; // truong nay chi su dung khi chat 1-1
            friendName = phoneNumber.getName();
            phoneNumber1on1 = phoneNumber.getJidNumber();
            chatThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(phoneNumber.getJidNumber());
        } else {
            return;// khong thuc hien khi khong co gi
        }
        goToChatDetailOrShowError(threadType, chatThread, phoneNumber1on1, friendName, songModel);
    }

    private void goToChatDetailOrShowError(final int threadType, final ThreadMessage threadMessage, String phoneNumber, String friendName, final MediaModel songModel) {
        // MusicBusiness decides whether to confirm or to go on. Either callback sends a message to
        // the thread and then opens that chat; a change message goes to all members only when the
        // user is not the thread's admin.
        Log.i(TAG, "goToSelectSongOr ShowError " + mMusicBusiness.getCurrentMusicSessionId());
        mMusicBusiness.showConfirmOrNavigateToSelectSong(mParentActivity, threadType, phoneNumber, friendName,
                new MusicBusiness.OnConfirmMusic() {
                    @Override
                    public void onGotoSelect() {
                        mApplication.getMessageBusiness().createAndSendMessageInviteMusic(threadMessage, songModel, mParentActivity);
                        mListener.navigateToChatActivity(threadMessage);
                    }

                    @Override
                    public void onGotoChange() {
                        boolean isAllMember = !threadMessage.isAdmin();
                        mApplication.getMessageBusiness().createAndSendMessageChangeMusic(threadMessage,
                                songModel, mParentActivity, isAllMember);
                        mListener.navigateToChatActivity(threadMessage);
                    }
                });
    }

    @Override
    public void initListContactComplete(int totalContact) {

    }

    @Override
    public void onRosterChange() {

    }

    /**
     * asycn task
     */
    private class InitThreadList extends AsyncTask<Void, Void, ArrayList<ThreadMessage>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<ThreadMessage> doInBackground(Void... params) {
            // Null or empty business threads return null, so mListThreads becomes null and
            // searches show contacts only. Music mode keeps only type-0 threads; every other mode
            // drops type 3; both require isReadyShow. Kept threads are sorted by the last-time
            // comparator, and an exception is logged and yields an empty list.
            long start = System.currentTimeMillis();
            try {
                ArrayList<ThreadMessage> threadsTemp = new ArrayList<>();
                if (mMessageBusiness.getThreadMessageArrayList() == null || mMessageBusiness.getThreadMessageArrayList().isEmpty()) {
                    return null;
                }
                for (ThreadMessage threadMessage : mMessageBusiness.getThreadMessageArrayList()) {
                    if (actionType == ACTION_SHARE_MUSIC) {//select friend together music: chi lay thread chat 1-1
                        if (threadMessage.getThreadType() == 0 &&
                                threadMessage.isReadyShow(mMessageBusiness)) {
                            threadsTemp.add(threadMessage);
                        }
                    } else if (threadMessage.getThreadType() != 3 &&
                            threadMessage.isReadyShow(mMessageBusiness)) {//ignore thread room chat
                        threadsTemp.add(threadMessage);
                    }
                }
                if (!threadsTemp.isEmpty())
                    Collections.sort(threadsTemp, ComparatorHelper.getComparatorThreadMessageByLastTime());
                Log.i(TAG, "InitThreadList doinBackground take " + (System.currentTimeMillis() - start) + " ms");
                return threadsTemp;
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
            return new ArrayList<>();
        }

        @Override
        protected void onPostExecute(ArrayList<ThreadMessage> arrayList) {
            super.onPostExecute(arrayList);
            // Stores the list and reruns the search with the current box text, so a query typed
            // before loading finished is applied to the fresh threads.
            mListThreads = arrayList;
            textSearch = getContentOfSearchView();
            searchThreadAsynctask(textSearch);
        }
    }

    /**
     * interface
     *
     */
    public interface OnFragmentInteractionListener {
        /**
         * Implemented by the host activity, as checked in onAttach; every chosen destination is
         * handed to one of these methods.
         */
        void forwardMessageToContact(String phoneNumber);

        void forwardMessageToThread(ThreadMessage threadMessage);

        void navigateToChatActivity(ThreadMessage threadMessage);

        void sendMultiMsgToThread(ThreadMessage threadMessage);


    }
}
