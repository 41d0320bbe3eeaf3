/*
 * Lets the user pick one phone number from the device contacts and, depending on the action type
 * in its arguments, either hands the pick to the host activity through
 * OnFragmentInteractionListener, asks for confirmation in a dialog, or sends a request through a
 * helper and shows the answer. In onResume it loads the list for that action type on a background
 * AsyncTask once the application data is ready, and reloads it when contacts change. The search
 * box placed in the toolbar filters the last loaded list in a second AsyncTask. Each task is
 * cancelled when a new one of its kind starts and in onPause, and both deliver their results to
 * notifiChangeAdapter. The data-ready, contact and presence callbacks come from ListenerHelper,
 * which registers the fragment in onResume and drops it in onPause.
 */
package com.jalrolix.mocha.fragment.contact;

import android.app.Activity;
import android.content.Context;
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
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.PhoneNumberAdapter;
import com.jalrolix.mocha.adapter.PhoneNumberRecyclerAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.CallHistoryHelper;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.SectionCharecter;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.avno.AVNOManagerFragmentNew;
import com.jalrolix.mocha.helper.AVNOHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.SimpleResponseListener;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.indexable.IndexableRecyclerView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The host activity must be a BaseSlidingFragmentActivity that also implements
 * OnFragmentInteractionListener, because onAttach casts it to both types.
 */
public class ChooseSingleNumberFragment extends Fragment implements
        ContactChangeListener, InitDataListener, ClickListener.IconListener {
    private final String TAG = "ChooseSingleNumberFragment";
    private Resources mRes;
    private LayoutInflater mLayoutInflater;
    private View rootView;
    private BaseSlidingFragmentActivity mParentActivity;
    private View mViewActionBar;
    private EllipsisTextView mTvwChatMoreNumber;
    private ImageView mImgChatMoreIcon;
    private ImageView mImgBack;
    private ImageView mImgOverFlow;
    private ReengSearchView mSearchView;
    private IndexableRecyclerView mRecyclerView;
    private Handler mHandler;
    /**
     * The current list-loading task. getListPhoneAsynctask and onPause cancel it and set it to
     * null, so at most one is live at a time.
     */
    private GetListPhoneNumberAsynctask mGetListAsynctask;
    /**
     * The current search task. It is replaced on every keystroke and cancelled in onPause, so only
     * the newest query can reach the adapter.
     */
    private SearchContact mSearchAsynctask;
    private ApplicationController mApplication;
    /**
     * The full, unfiltered list from the last completed load. Searches filter this list. It stays
     * null until the first load finishes, and searchContactAsynctask does nothing while it is
     * null.
     */
    private ArrayList<PhoneNumber> mListPhoneNumbers;
    private PhoneNumberAdapter mAdapter;
    private ReengAccountBusiness mAccountBusiness;
    private MessageBusiness mMessageBusiness;
    private ContactBusiness mContactBusiness;
    private ArrayList<ItemContextMenu> listItemOverFlow;
    /**
     * Written by GetListPhoneNumberAsynctask on a background thread and read on the main thread
     * when notifiChangeAdapter builds or reloads the wrapper adapter.
     */
    private ArrayList<SectionCharecter> mListSectionChar;
    /**
     * Set to this in onResume and cleared in onStop. The confirm dialogs receive whatever it holds
     * when they are opened, and it carries their choice back to onIconClickListener.
     */
    private ClickListener.IconListener mClickCallBack;
    private Button mBtnInvite;
    private TextView mTvNote;
    private FrameLayout mFramChatMoreAvatar;
    private ProgressLoading mPbLoading;
    /**
     * Chosen by the caller. It decides which list is loaded, what a row click does, whether the
     * footer and the chat-more row appear, and which texts are shown.
     */
    private int actionType;
    private int mThreadType;
    private String myNumber;
    private View mViewFooter;
    private View mViewChatMore;
    private OnFragmentInteractionListener mListener;
    private PhoneNumberRecyclerAdapter mHeaderAndFooterAdapter;
    /**
     * Assigned directly by the thread-aware newInstance, not read back from the arguments in
     * getData. getShareContactNotifyMessage uses it to name the thread.
     */
    private int mThreadId;
    private String guestBookId;
    private int guestBookPageId;
    /**
     * Package id passed to showDialogRegisterFreePackage for action types 45 and 46.
     */
    private String packageIdAVNO;

    private View rootSearch;
    private TextView mTvwMessage;
    /**
     * Optional message template from the arguments. When it is not empty,
     * showDialogRegisterFreePackage uses it instead of the built-in text and fills its [msisdn]
     * and [name] placeholders.
     */
    private String msg;

    /**
     * Writes the action type, thread type and thread id into the arguments, and also sets
     * mThreadId on the new instance.
     */
    public static ChooseSingleNumberFragment newInstance(int actionType, int threadType, int threadId) {
        ChooseSingleNumberFragment fragment = new ChooseSingleNumberFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", actionType);
        args.putInt("thread_type", threadType);
        args.putInt("thread_id", threadId);
        fragment.mThreadId = threadId;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the thread variant but with no thread id, so mThreadId keeps its default of 0.
     */
    public static ChooseSingleNumberFragment newInstance(int actionType, int threadType) {
        ChooseSingleNumberFragment fragment = new ChooseSingleNumberFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", actionType);
        args.putInt("thread_type", threadType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the action type is given, so getData reads 0 for the thread type and null for the
     * string arguments, which are Bundle's defaults for missing keys.
     */
    public static ChooseSingleNumberFragment newInstance(int actionType) {
        ChooseSingleNumberFragment fragment = new ChooseSingleNumberFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", actionType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplies the guest book id and page id that handleRequestAssign sends when a friend is
     * assigned.
     */
    public static ChooseSingleNumberFragment newInstance(int actionType, String guestBookId, int guestBookPageId) {
        ChooseSingleNumberFragment fragment = new ChooseSingleNumberFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", actionType);
        args.putString("guest_book_id", guestBookId);
        args.putInt("guest_book_page_id", guestBookPageId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplies the package id and optional message template used by the free-package confirmation
     * for action types 45 and 46.
     */
    public static ChooseSingleNumberFragment newInstance(int actionType, String packageId, String message) {
        ChooseSingleNumberFragment fragment = new ChooseSingleNumberFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", actionType);
        args.putString("package_id", packageId);
        args.putString("msg", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        Log.d(TAG, "onAttach :");
        // A host that is not a BaseSlidingFragmentActivity fails here with a plain
        // ClassCastException, before the listener check below runs.
        mParentActivity = (BaseSlidingFragmentActivity) activity;
        mRes = mParentActivity.getResources();
        try {
            // Rethrown with a message naming the host activity, so a wrong host fails at attach
            // time rather than on the first callback.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        // Must run after mParentActivity and mRes are set above, because the menu item is built
        // from both.
        initOverFlowMenu();
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order of the next calls matters. findComponentViews must come first because getData
        // writes to mTvNote and hides mImgOverFlow, and setListener needs the views both of them
        // prepared.
        rootView = inflater.inflate(R.layout.fragment_choose_number, container, false);
        findComponentViews(rootView, container);
        getData();
        setActionbarView();
        setListener();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Values from saved state overwrite those that getData read from the arguments in
        // onCreateView, which runs earlier.
        if (savedInstanceState != null) {
            actionType = savedInstanceState.getInt("action_type");
            mThreadType = savedInstanceState.getInt("thread_type");
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        // A new Handler is made on each resume and set to null in onPause. onDataReady treats a
        // null handler as "not resumed" and ignores the event.
        mHandler = new Handler();
        mClickCallBack = this;
        // The data-ready listener is registered in both branches. The contact listener is
        // registered only once data is ready, either here or later in onDataReady.
        ListenerHelper.getInstance().addInitDataListener(this);
        if (mApplication.isDataReady()) {
            ListenerHelper.getInstance().addContactChangeListener(this);
            getListPhoneAsynctask();
            Log.d(TAG, "isDataReady");
        } else {
            // The spinner stays visible until onDataReady starts the load, and the load's
            // onPostExecute hides it.
            mPbLoading.setVisibility(View.VISIBLE);
            mPbLoading.setEnabled(true);
        }
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes any open overflow popup when the configuration changes.
        PopupHelper.getInstance().destroyOverFlowMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        ListenerHelper.getInstance().removeInitDataListener(this);
        ListenerHelper.getInstance().removeContactChangeListener(this);
        // Clearing the handler makes any late onDataReady return early instead of starting a load
        // after the fragment is paused.
        mHandler = null;
        if (mGetListAsynctask != null) {
            // cancel(true) keeps onPostExecute from running, so a cancelled task never writes to
            // the views afterwards.
            mGetListAsynctask.cancel(true);
            mGetListAsynctask = null;
        }
        if (mSearchAsynctask != null) {
            mSearchAsynctask.cancel(true);
            mSearchAsynctask = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the action type and thread type are saved. The guest book, package and message
        // values come back from the arguments instead.
        outState.putInt("action_type", actionType);
        outState.putInt("thread_type", mThreadType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Closes the overflow popup and drops the dialog callback, so a confirm opened before the
        // fragment stopped has no callback to deliver to.
        PopupHelper.getInstance().destroyOverFlowMenu();
        mClickCallBack = null;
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
        // A null handler means the fragment is paused; the load will start from onResume instead.
        if (mHandler == null) {
            return;
        }
        ListenerHelper.getInstance().addContactChangeListener(this);
        // The load is posted through the handler made in onResume, so the AsyncTask starts on the
        // main thread whichever thread this callback came from.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getListPhoneAsynctask();
            }
        });
    }

    @Override
    public void onContactChange() {
        // Reloads the whole list for the current action type; the reload also reapplies any active
        // search text.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getListPhoneAsynctask();
            }
        });
    }

    @Override
    public void onPresenceChange(final ArrayList<PhoneNumber> phNumbers) {
        // The changed numbers are not used. The visible rows are only redrawn so they can show the
        // new presence state.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // 129 comes from the share-contact confirm, 132 from the assign-friend confirm, and 124 is
        // the id of the single overflow item built in initOverFlowMenu. For 129 and 132 the entry
        // is the PhoneNumber that was passed to the dialog.
        switch (menuId) {
            case 129:
                PhoneNumber contact = (PhoneNumber) entry;
                mListener.returnResultShareContact(contact);
                break;
            case 132:
                PhoneNumber assignedFriend = (PhoneNumber) entry;
                handleRequestAssign(assignedFriend);
                break;
            case 124:
                if (mListener != null)
                    mListener.inviteFriend();
                break;
        }
    }

    //WIDGET
    private void findComponentViews(View rootView, ViewGroup container) {
        mLayoutInflater = (LayoutInflater) mParentActivity.getApplicationContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The toolbar's custom view is replaced with the search-box layout first, so the back,
        // overflow and search lookups below find the views from that layout.
        mViewActionBar = mParentActivity.getToolBarView();
        View view = mLayoutInflater.inflate(R.layout.ab_search_box, null);
        mParentActivity.setCustomViewToolBar(view);
        // The footer and the chat-more header are inflated against the container but not attached
        // to it. notifiChangeAdapter later adds them to the wrapper adapter as footer and header.
        mViewFooter = mLayoutInflater.inflate(R.layout.button_layout, container, false);
        mImgBack = (ImageView) mViewActionBar.findViewById(R.id.ab_back_btn);
        mImgOverFlow = (ImageView) mViewActionBar.findViewById(R.id.ab_more_btn);
        mSearchView = (ReengSearchView) mViewActionBar.findViewById(R.id.ab_search_view);
        mRecyclerView = rootView.findViewById(R.id.fragment_choose_number_listview);
        mRecyclerView.setHideFastScroll(true);
        mTvNote = rootView.findViewById(R.id.fragment_choose_number_note_text);
        mPbLoading = (ProgressLoading) rootView.findViewById(R.id.fragment_choose_number_loading_progressbar);
        mBtnInvite = (Button) mViewFooter.findViewById(R.id.button_invite);
        mViewChatMore = mLayoutInflater.inflate(R.layout.header_chat_more,
                container, false);
        mFramChatMoreAvatar = (FrameLayout) mViewChatMore
                .findViewById(R.id.chat_more_avatar_frame);
        mTvwChatMoreNumber = (EllipsisTextView) mViewChatMore
                .findViewById(R.id.chat_more_number_content);
        mImgChatMoreIcon = (ImageView) mViewChatMore
                .findViewById(R.id.chat_more_number_arrow_icon);
        mTvwMessage = rootView.findViewById(R.id.choose_number_broadcast_note);

        rootSearch = rootView.findViewById(R.id.root_search);
        // Not every variant of this layout may contain root_search, so it is hidden only if it was
        // found.
        if (rootSearch != null) {
            rootSearch.setVisibility(View.GONE);
        }
        // khoi tao
        setVisibleChatMore(View.GONE);
        mTvNote.setVisibility(View.GONE);
        mPbLoading.setEnabled(false);
        mPbLoading.setVisibility(View.GONE);
        InputMethodUtils.hideKeyboardWhenTouch(rootView, mParentActivity);
        mSearchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSearchView.requestFocus();
            }
        }, 150);
    }

    private void notifiChangeAdapter(ArrayList<PhoneNumber> listPhones, boolean isReload) {
        // The note is shown for both a null and an empty list; its text was set earlier by getData
        // or setViewInviteFriend.
        if (listPhones != null && !listPhones.isEmpty()) {
            mTvNote.setVisibility(View.GONE);
        } else {
            mTvNote.setVisibility(View.VISIBLE);
        }
        // On the first call the inner adapter, the layout manager, and the header/footer wrapper
        // are built once. The chat-more header is always added, the invite footer only for action
        // type 20, and the row click listener is attached.
        if (mAdapter == null) {
            mAdapter = new PhoneNumberAdapter(mApplication, listPhones, null, 4);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mParentActivity);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mHeaderAndFooterAdapter = new PhoneNumberRecyclerAdapter(mAdapter, mApplication);
            mHeaderAndFooterAdapter.setListSectionCharecter(mListSectionChar);
            mRecyclerView.setAdapter(mHeaderAndFooterAdapter);
            mHeaderAndFooterAdapter.addHeaderView(mViewChatMore);
            if (actionType == 20) {
                mHeaderAndFooterAdapter.addFooterView(mViewFooter);
            }
            setItemListViewListener();
        } else {
            // Every caller in this file passes true. In that case the inner adapter gets the new
            // list, the wrapper gets the new section characters, and the wrapper is refreshed.
            if (!isReload) {
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.setListPhoneNumbers(listPhones);
                mHeaderAndFooterAdapter.setListSectionCharecter(mListSectionChar);
                mHeaderAndFooterAdapter.notifyDataSetChanged();
            }
            // If the recycler has lost its adapter, the inner adapter is set directly, without the
            // header and footer wrapper.
            if (mRecyclerView.getAdapter() == null) {
                mRecyclerView.setAdapter(mAdapter);
            }
            if (isReload) {
                mRecyclerView.changeAdapter(mAdapter);
            }
        }
    }

    private void getData() {
        // Lookups that must happen before the arguments are read. myNumber is used later to stop
        // the user from picking their own number.
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mContactBusiness = mApplication.getContactBusiness();
        mMessageBusiness = mApplication.getMessageBusiness();
        myNumber = mAccountBusiness.getJidNumber();
        // Keys missing from the arguments read as 0 or null, so each newInstance variant leaves
        // the values it does not set at those defaults.
        if (getArguments() != null) {
            actionType = getArguments().getInt("action_type");
            mThreadType = getArguments().getInt("thread_type");
            guestBookId = getArguments().getString("guest_book_id");
            guestBookPageId = getArguments().getInt("guest_book_page_id");
            packageIdAVNO = getArguments().getString("package_id");
            msg = getArguments().getString("msg");
        }
        // This first note text is replaced by setViewInviteFriend as soon as a list load finishes.
        if (actionType == 20) {
            mTvNote.setText(mRes.getString(R.string.list_choose_empty));
        } else {
            mTvNote.setText(mRes.getString(R.string.not_find));
        }
        mImgOverFlow.setVisibility(View.GONE);
    }

    private void setActionbarView() {
    }

    private void setListener() {
        setSearchViewListener();
        setButtonBackListener();
        setButtonInviteListener();
    }

    private void setButtonInviteListener() {
        // The footer's invite button is shown only when the loaded list is not empty, as decided
        // in setViewInviteFriend.
        mBtnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.inviteFriend();
            }
        });
    }

    private void setButtonBackListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.onBackPressed();
            }
        });
    }

    private void initOverFlowMenu() {
        listItemOverFlow = new ArrayList<>();
        // The only overflow item carries id 124, which onIconClickListener maps to inviteFriend on
        // the host.
        ItemContextMenu followThread = new ItemContextMenu(mParentActivity,
                mRes.getString(R.string.present), -1, null,
                124);
        listItemOverFlow.add(followThread);
    }

    private void setItemListViewListener() {
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                if (object instanceof PhoneNumber) {
                    PhoneNumber phone = (PhoneNumber) object;
                    // Rows without a contact id ignore clicks; contactSearchList also leaves such
                    // rows out of search results.
                    if (phone.getContactId() == null) {
                        return;
                    }
                    if (actionType == 20) {
                        String jid = phone.getJidNumber();
                        mApplication.getReengAccountBusiness().getCurrentAccount();
                        // Picking your own number only shows a toast. jid must not be null here,
                        // since equals is called on it.
                        if (jid.equals(myNumber)) {
                            mParentActivity.showToast(mRes.getString(R.string.msg_not_send_me), Toast.LENGTH_SHORT);
                        } else {
                            // The invite popup appears when the contact is not a Reeng user and
                            // the account's or the contact's operator check fails. A Reeng
                            // contact, or a pair where both operator checks pass, opens a solo
                            // chat instead.
                            if (!phone.isReeng() && (!mApplication.getReengAccountBusiness().isViettel() || !phone.isViettel())) {
                                InviteFriendHelper.getInstance().showRecommendInviteFriendPopup(
                                        mApplication, mParentActivity, phone.getName(), phone.getJidNumber(), false);
                            } else {
                                mListener.createThreadSoloMessage(phone.getJidNumber());
                            }
                        }
                    } else if (actionType == 23) {
                        /* chia se danh ba */
                        showDialogShareContact(phone);
                    } else if (actionType == 37) {
                        /* Nguoi bao phu */
                        showDialogAssignFriend(phone);
                    } else if (actionType == 38) {
                        // This local variable shadows the myNumber field with a fresh lookup, and
                        // the null check guards the comparison.
                        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
                        if (myNumber != null && myNumber.equals(phone.getJidNumber())) {
                            mParentActivity.showToast(R.string.msg_not_select_me);
                        } else {
                            if (mListener != null) {
                                mListener.returnResultShareContact(phone);
                            }
                        }
                    } else if (actionType == 24) {
                        /* them so yeu thich */
                        if (mListener != null) {
                            mListener.returnResultAddFavorite(phone);
                        }
                    } else if (actionType == 41) {
                        /* dang ky goi free : chon danh ba*/
                        showDialogChooseNumberCallFreeCalloutGuide(phone);
                    } else if (actionType == 45 || actionType == 46) {
                        // Both action types go through the same confirm dialog;
                        // showDialogRegisterFreePackage picks the text and the request by
                        // actionType.
                        showDialogRegisterFreePackage(phone, packageIdAVNO);
                    } else if (actionType == 47) {
                        // The event is posted as sticky, so a subscriber that registers after this
                        // activity finishes still receives the chosen number.
                        mParentActivity.finish();
                        EventBus.getDefault().postSticky(new SCRechargeEvent(phone.getJidNumber()));
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position, Object object) {

            }
        });
        // Added only once, because this method runs only when the adapter is first built.
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }

    private void showDialogRegisterFreePackage(PhoneNumber contact, String packageId) {
        // Hides the keyboard before the confirm dialog opens.
        InputMethodUtils.hideSoftKeyboard(mSearchView, mParentActivity);
        String message = msg;
        // With no template from the arguments, the text comes from a resource chosen by action
        // type. Otherwise every [msisdn] and [name] in the template is replaced; for example, "Add
        // [msisdn]?" with jid 0901234567 becomes "Add 0901234567?".
        if (TextUtils.isEmpty(message)) {
            if (actionType == 45) {
                message = String.format(mRes.getString(R.string.register_free_num_call), contact.getJidNumber());
            } else {
                message = String.format(mRes.getString(R.string.call_subscription_confirm_choose_user), contact.getJidNumber());
            }
        } else {
            if (message.contains("[msisdn]")) {
                message = message.replace("[msisdn]", contact.getJidNumber());
            }
            if (message.contains("[name]")) {
                message = message.replace("[name]", contact.getName());
            }
        }
        String yes = mRes.getString(R.string.ok);
        String no = mRes.getString(R.string.cancel);
        DialogConfirm mDialog = new DialogConfirm(mParentActivity, true);
        mDialog.setLabel(null);
        mDialog.setMessage(message);
        mDialog.setPositiveLabel(yes);
        mDialog.setNegativeLabel(no);
        // Confirming shows a blocking loading dialog, and both callbacks hide it. On success the
        // server message is toasted, the activity finishes with RESULT_OK, and an
        // AVNOManagerMessage is posted so the manager screen can react.
        mDialog.setPositiveListener((result) -> {
            mParentActivity.showLoadingDialog("", R.string.loading);
            SimpleResponseListener responseListener = new SimpleResponseListener() {
                @Override
                public void onSuccess(String msg) {
                    mParentActivity.hideLoadingDialog();
                    mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                    mParentActivity.setResult(Activity.RESULT_OK);
                    mParentActivity.finish();
                    EventBus.getDefault().post(new AVNOManagerFragmentNew.AVNOManagerMessage());
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    mParentActivity.hideLoadingDialog();
                    mParentActivity.showToast(errorMsg, Toast.LENGTH_LONG);
                }
            };
            // Action type 45 sends the number with its operator presence to setCalledLimited; the
            // other type that reaches here, 46, registers the contact for the package.
            if (actionType == 45) {
                AVNOHelper.getInstance(mApplication).setCalledLimited(packageId, contact.getJidNumber(),
                        contact.getOperatorPresence(), responseListener);
            } else {
                AVNOHelper.getInstance(mApplication).registerFreeNumberPackage(contact, packageId, responseListener);
            }
        });
        mDialog.show();
    }

    private void showDialogChooseNumberCallFreeCalloutGuide(PhoneNumber phone) {
        //su dung chung message voi TYPE_CALL_SUBSCRIPTION
        String title = String.format(mRes.getString(R.string.call_subscription_confirm_choose_user),
                phone.getJidNumber());
        String yes = mRes.getString(R.string.ok);
        String no = mRes.getString(R.string.cancel);
        DialogConfirm mDialog = new DialogConfirm(mParentActivity, true);
        mDialog.setLabel(null);
        mDialog.setMessage(title);
        mDialog.setPositiveLabel(yes);
        mDialog.setNegativeLabel(no);
        mDialog.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                mParentActivity.showLoadingDialog("", R.string.loading);
                // The request carries the source tag "calloutguide". On success the call is
                // started through the call business and the activity finishes; on error the server
                // message is only toasted and the user stays on the list.
                CallHistoryHelper.getInstance().requestSetCallOutFromCalloutGuide(phone.getJidNumber(),
                        phone.getName(),"calloutguide",new CallHistoryHelper.SetCallOutFreeUserListener() {
                            @Override
                            public void onSuccess(String msg) {
                                mParentActivity.hideLoadingDialog();
                                mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                                mApplication.getCallBusiness().createCallOutAfterSelectNumberFree(mParentActivity, phone.getJidNumber());
                                mParentActivity.finish();
                            }

                            @Override
                            public void onError(String msg) {
                                mParentActivity.hideLoadingDialog();
                                mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                            }
                        });
            }
        });
        mDialog.show();
    }

    private void getListPhoneAsynctask() {
        // Cancelling the previous load means only the newest one can reach onPostExecute, so the
        // list shown always comes from the latest request.
        if (mGetListAsynctask != null) {
            mGetListAsynctask.cancel(true);
            mGetListAsynctask = null;
        }
        mGetListAsynctask = new GetListPhoneNumberAsynctask();
        // THREAD_POOL_EXECUTOR lets the load run alongside a search task instead of queueing
        // behind it on the serial default executor.
        mGetListAsynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void initListContactComplete(int size) {
        //do nothing
    }

    @Override
    public void onRosterChange() {
        //do nothing
    }

    /**
     * Loads the list for the current action type in the background and also sets mListSectionChar
     * for the index. On the main thread it then shows either the full list or a search over it.
     */
    private class GetListPhoneNumberAsynctask extends AsyncTask<Void, Void, ArrayList<PhoneNumber>> {

        @Override
        protected void onPreExecute() {
            // Shows the spinner for the whole load; onPostExecute hides it.
            mPbLoading.setVisibility(View.VISIBLE);
            mPbLoading.setEnabled(true);
            super.onPreExecute();
        }

        @Override
        protected ArrayList<PhoneNumber> doInBackground(Void... params) {
            // If the contact list or the number list is still empty, the result is an empty list
            // and the section characters are left unchanged.
            if (mContactBusiness.getListContacs().isEmpty() || mContactBusiness.getListNumbers().isEmpty())
                return new ArrayList<>();
            if (actionType == 20 ||
                    actionType == 23 ||
                    actionType == 26 ||
                    actionType == 37 ||
                    actionType == 45) {
                mListSectionChar = mContactBusiness.getListSectionCharAlls();
                return mContactBusiness.getListNumberAlls();
            } else if (actionType == 38 ||
                    actionType == 47) {
                mListSectionChar = mContactBusiness.getListSectionCharByListPhone(mContactBusiness.getListNumberAlls());
                return mContactBusiness.getListNumberViettel();
            } else if (actionType == 41 ||
                    actionType == 46) {
                mListSectionChar = mContactBusiness.getListSectionCharByListPhone(mContactBusiness.getListNumberViettel());
                return mContactBusiness.getListNumberViettel();
            } else if (actionType == 24) {
                mListSectionChar = mContactBusiness.getListSectionCharByListPhone(mContactBusiness.getListNonFavorite());
                return mContactBusiness.getListNonFavorite();
            } else if (actionType == 45) {
                mListSectionChar = mContactBusiness.getListSectionCharByListPhone(mContactBusiness.getListNumberViettel());
                return mContactBusiness.getListNumberViettel();
            } else {
                // Action types not named above get an empty list, which makes the note appear.
                return new ArrayList<>();
            }
        }

        @Override
        protected void onPostExecute(ArrayList<PhoneNumber> result) {
            Log.d(TAG, result.size() + ";;;;");
            mPbLoading.setVisibility(View.GONE);
            mPbLoading.setEnabled(false);
            // This becomes the base list for every later search until the next load.
            mListPhoneNumbers = result;
            setViewInviteFriend();
            // If text is already in the search box, the new list is filtered at once so a reload
            // does not clear the user's filter; only then is the adapter updated.
            String textSearch = mSearchView.getText().toString().trim();
            if (!TextUtils.isEmpty(textSearch)) {
                Log.d(TAG, result.size() + ";;;;123123");
                searchContactAsynctask(textSearch);
            } else {
                Log.d(TAG, result.size() + ";;;;sdfdf");
                notifiChangeAdapter(mListPhoneNumbers, true);
            }

            super.onPostExecute(result);
        }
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

                String textSearch = s.toString();
                // The index's fast scroll is hidden while a query is typed and shown again when
                // the box is empty.
                mRecyclerView.setHideFastScroll(!TextUtils.isEmpty(textSearch));
                // Every edit starts a new search, including clearing the box; an empty query gives
                // back the full list.
                searchContactAsynctask(textSearch);
            }
        });
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodUtils.hideSoftKeyboard(mSearchView, mParentActivity);
                }
                // Returning false lets the default editor-action handling continue after the
                // keyboard is hidden.
                return false;
            }
        });
        mSearchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodUtils.showSoftKeyboard(mParentActivity, mSearchView);
                // Returning false means the touch is not consumed, so the search view still
                // handles it, for example by moving the cursor.
                return false;
            }
        });

    }

    private void searchContactAsynctask(String text) {
        if (mSearchAsynctask != null) {
            mSearchAsynctask.cancel(true);
            mSearchAsynctask = null;
        }
        // Before the first load finishes there is nothing to search, and the typed text is applied
        // later by the load's onPostExecute.
        if (mListPhoneNumbers == null) return;
        mSearchAsynctask = new SearchContact();
        mSearchAsynctask.setListPhones(mListPhoneNumbers);
        mSearchAsynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, text);
    }

    /**
     * Filters the given list off the main thread. It keeps the query in a field so onPostExecute
     * can use the same text for the chat-more row.
     */
    private class SearchContact extends AsyncTask<String, Void, ArrayList<PhoneNumber>> {
        private ArrayList<PhoneNumber> listContacts;
        private String textSearch;

        public void setListPhones(ArrayList<PhoneNumber> result) {
            this.listContacts = result;
        }

        @Override
        protected ArrayList<PhoneNumber> doInBackground(String... params) {
            textSearch = params[0];
            return contactSearchList(textSearch, listContacts);
        }

        @Override
        protected void onPostExecute(ArrayList<PhoneNumber> result) {
            // The filtered result replaces the adapter's list, and then the chat-more row and the
            // note are updated from that result.
            notifiChangeAdapter(result, true);
            showOrHideItemMoreNumber(textSearch, result);
            super.onPostExecute(result);
        }
    }

    private void showOrHideItemMoreNumber(String textSearch, ArrayList<PhoneNumber> result) {
        // Only action type 20 offers to chat with a typed number. For example, "0901234567" with
        // no matching contact shows the chat-more row and hides the note, if countSpace returns 0
        // and the number check passes.
        if (actionType == 20) {
            int number = TextHelper.countSpace(textSearch);
            if (result != null && !result.isEmpty()) {
                setVisibleChatMore(View.GONE);
            } else if (number == 0 && PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(textSearch)) {
                mTvwChatMoreNumber.setText(String.format(mRes.getString(R.string.chat_more), textSearch));
                setVisibleChatMore(View.VISIBLE);
                mTvNote.setVisibility(View.GONE);
            } else {
                setVisibleChatMore(View.GONE);
                mTvNote.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setVisibleChatMore(int visibility) {
        // The header view and each of its parts are set together, so no part stays visible inside
        // a hidden header.
        mViewChatMore.setVisibility(visibility);
        mFramChatMoreAvatar.setVisibility(visibility);
        mTvwChatMoreNumber.setVisibility(visibility);
        mImgChatMoreIcon.setVisibility(visibility);
    }

    private void setViewInviteFriend() {
        // An empty load shows the empty-list text and hides the invite footer. A non-empty load
        // shows the footer and sets the note to the not-found text for searches that match
        // nothing.
        if (mListPhoneNumbers == null || mListPhoneNumbers.isEmpty()) {
            if (actionType == 20)
                mTvNote.setText(mRes.getString(R.string.list_choose_empty));
            else
                mTvNote.setText(mRes.getString(R.string.list_empty));
            mViewFooter.setVisibility(View.GONE);
            mBtnInvite.setVisibility(View.GONE);
        } else {
            mViewFooter.setVisibility(View.VISIBLE);
            mTvNote.setText(mRes.getString(R.string.not_find));
            mBtnInvite.setVisibility(View.VISIBLE);
        }

        // Only action types 41 and 46 show the message banner above the list.
        if (actionType == 41 ||
                actionType == 46) {
            mTvwMessage.setVisibility(View.VISIBLE);
            mTvwMessage.setText(mRes.getString(R.string.msg_select_number_call_free));
        } else {
            mTvwMessage.setVisibility(View.GONE);
        }
    }

    private ArrayList<PhoneNumber> contactSearchList(String s, ArrayList<PhoneNumber> list) {
        // The query is trimmed and converted to ASCII before matching. If nothing is left, the
        // input list itself is returned unfiltered.
        String query = s.trim();
        query = TextHelper.getInstant().convertUnicodeToAscci(query);
        if (query != null && query.length() > 0) {
            // Each whitespace-separated token narrows the survivors of the one before, so a
            // contact must match every token, each in its name or one of its numbers.
            String queries[] = query.split("\\s+");
            ArrayList<PhoneNumber> contacts = new ArrayList<>(list);
            for (String que : queries) {
                if (que.trim().length() > 0) {
                    ArrayList<PhoneNumber> contactTMP = new ArrayList<>();
                    //search
                    for (PhoneNumber contact : contacts) {
                        if (contact.getContactId() != null) {
                            String name = contact.getNameUnicode();
                            String number1 = contact.getJidNumber();
                            String number2 = null;
                            // A jid starting with 0 is also tried as "+84" plus the rest; for
                            // example "0912345678" gives "+84912345678", so token "849" matches.
                            // Any other jid falls back to the raw number.
                            if (number1.startsWith("0")) {
                                number2 = "+84" + number1.substring(1, number1.length());
                            } else {
                                number2 = contact.getRawNumber();
                            }
                            if (name.contains(que) || number1.contains(que)
                                    || (number2 != null && number2.contains(que))) {
                                contactTMP.add(contact);
                            }
                        }
                    }
                    contacts = contactTMP;
                }
            }
            // A stable reorder: contacts whose name contains the whole query, spaces included,
            // come first, and the others follow in their existing order.
            if (!contacts.isEmpty()) {
                ArrayList<PhoneNumber> contactTMP = new ArrayList<>();
                ArrayList<PhoneNumber> contactComplete = new ArrayList<PhoneNumber>();
                // contacts whose name matches the whole query come first
                for (PhoneNumber contact : contacts) {
                    if (contact.getNameUnicode() != null
                            && contact.getNameUnicode().contains(query)) {
                        contactComplete.add(contact);
                    } else {
                        contactTMP.add(contact);
                    }
                }
                contactComplete.addAll(contactTMP);
                contacts = contactComplete;
            }
            return contacts;
        } else {
            return list;
        }

    }

    /**
     * chia se danh ba
     */
    private void showDialogShareContact(PhoneNumber yourFriend) {
        String message = getShareContactNotifyMessage(yourFriend.getName(), mThreadId);
        String yes = mRes.getString(R.string.ok);
        String no = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.title_share_contact);
        PopupHelper.getInstance().showDialogConfirm(mParentActivity, title, message, yes, no,
                mClickCallBack, yourFriend, 129);
    }

    /**
     * Callbacks the host activity must implement; each delivers the final result of one kind of
     * choice.
     */
    public interface OnFragmentInteractionListener {
        void createThreadSoloMessage(String number);

        void returnResultShareContact(PhoneNumber contact);

        void inviteFriend();

        void returnResultAssignedPage(PhoneNumber assignedFriend);

        void returnResultAddFavorite(PhoneNumber phone);
    }

    /**
     * Confirms the assignment by the friend's name. On confirm, id 132 sends the friend back
     * through onIconClickListener to handleRequestAssign.
     */
    private void showDialogAssignFriend(final PhoneNumber yourFriend) {
        String title = mRes.getString(R.string.guest_book_title_assign);
        String yes = mRes.getString(R.string.ok);
        String no = mRes.getString(R.string.cancel);
        String msg = String.format(mRes.getString(R.string.guest_book_confirm_assign), yourFriend.getName());
        PopupHelper.getInstance().showDialogConfirm(mParentActivity, title, msg, yes, no,
                mClickCallBack, yourFriend, 132);

    }

    private void handleRequestAssign(PhoneNumber assignedFriend) {
        // A null number or the user's own number is refused with a toast, and no request is sent.
        if (assignedFriend.getJidNumber() == null || assignedFriend.getJidNumber().equals(mApplication.getReengAccountBusiness().getJidNumber())) {
            mParentActivity.showToast(R.string.guest_book_alert_assigned_me);
            return;
        }
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        // Sends the guest book id, page id and friend's number. Success returns the friend to the
        // host; failure shows a toast and returns null, so the host learns of both outcomes.
        GuestBookHelper.getInstance(mApplication).requestAssignFriend(guestBookId, guestBookPageId, assignedFriend.getJidNumber(), new GuestBookHelper.UpdateStateListener() {
            @Override
            public void onSuccess() {
                mParentActivity.hideLoadingDialog();
                mListener.returnResultAssignedPage(assignedFriend);
            }

            @Override
            public void onError(int errorCode) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(R.string.request_send_error);
                mListener.returnResultAssignedPage(null);
            }
        });
    }

    private String getShareContactNotifyMessage(String friendName, int threadId) {
        Log.i(TAG, "contactName " + friendName + " ; threadId " + threadId);
        // The thread is looked up by mThreadId, and its display name fills the second slot of the
        // share message after the friend's name.
        ThreadMessage mThreadMessage = mMessageBusiness.getThreadById(threadId);
        String threadName = mApplication.getMessageBusiness().getThreadName(mThreadMessage);
        return String.format(mRes.getString(R.string.msg_share_contact), friendName, threadName);
    }
}
