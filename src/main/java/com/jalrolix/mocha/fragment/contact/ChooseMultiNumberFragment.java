/*
 * Lets the user pick several phone numbers from the device contacts and then hands them on
 * according to an integer action type from the fragment arguments: create a group or broadcast,
 * invite to a thread or room, share contacts, return a result, or send a campaign request. A
 * background AsyncTask builds the candidate list from ContactBusiness and sets checked and
 * disabled flags on the shared PhoneNumber objects. A second task filters that list by the search
 * text. Row clicks go through updateAfterClick, which keeps mListChecked and mListNumberChecked in
 * step and calls initHeaderView to rebuild the selected strip, the counter and the Done state.
 * onResume registers the listeners and starts loading once app data is ready, and onPause
 * unregisters them and cancels both tasks.
 */
package com.jalrolix.mocha.fragment.contact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.adapter.PhoneNumberAdapter;
import com.jalrolix.mocha.adapter.PhoneNumberRecyclerAdapter;
import com.jalrolix.mocha.adapter.PhoneNumbersSelectedAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.business.XMPPCode;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.AVNOHelper;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.LuckyWheelHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.ConfigGroupListener;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.SyncContactListener;
import com.jalrolix.mocha.module.chat.invite_qr_group.QRAddGroupActivity;
import com.jalrolix.mocha.module.search.model.ResultSearchContact;
import com.jalrolix.mocha.module.search.utils.SearchUtils;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.FlowLayout;
import com.jalrolix.mocha.ui.HorizontalListView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.indexable.IndexableRecyclerView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements the listener interfaces so ListenerHelper and MessageBusiness can push data-ready,
 * contact, presence, sync and group-config events into this screen. Each event that changes the
 * data reloads through getListPhoneAsynctask, posted on mHandler.
 */
public class ChooseMultiNumberFragment extends Fragment
        implements ClickListener.IconListener, ContactChangeListener, ConfigGroupListener, InitDataListener, SyncContactListener {

    /**
     * Bundle key under which mListNumberChecked is saved in onSaveInstanceState and read back in
     * onActivityCreated.
     */
    private static final String LIST_CHECKED = "list_checked";

    private static final int THREAD_PERSON_CHAT = 1;
    private final String TAG = "ChooseMultiNumberFragment";
    private ProgressLoading mPbLoading;
    private TextView mTvNote, mTvwNoteBroadcast, tvNoteBroadcastPrefixChange;
    private TextView mImDone;
    private ImageView mImBack, cbSelectAllContact;
    private EditText edtGroupName;
    private TextInputLayout textInputLayout;
    private RelativeLayout mRltInviteMore;
    private EllipsisTextView mTvTitle;
    private ImageView btnMore;
    private TextView mTvSizeNumberSelected;
    private EllipsisTextView mTvwInviteMoreNumber;
    private ApplicationController mApplication;
    private ReengAccountBusiness mAccountBusiness;
    private MessageBusiness mMessageBusiness;
    private ContactBusiness mContactBusiness;
    private Handler mHandler;
    /**
     * Full list produced by the last load, including the section title entries. Blank search text
     * restores it, setSelectionItemOnListViewPhoneNumbers scrolls within it, and onDestroy clears
     * its flags.
     */
    private ArrayList<PhoneNumber> mListPhoneNumbers;
    private IndexableRecyclerView mRecyclerView;
    /**
     * PhoneNumber objects the user selected on this screen. initHeaderView appends them after
     * mPhoneInGroup to build mListPhoneSelected, and getListPhoneNumber or getListNumberInGroup
     * can replace them during a load.
     */
    private ArrayList<PhoneNumber> mListChecked = new ArrayList<>();
    /**
     * Items shown in the horizontal selected strip. initHeaderView clears and refills it on every
     * change, so other code must not hold entries here that it expects to keep.
     */
    private ArrayList<PhoneNumber> mListPhoneSelected = new ArrayList<>();
    /**
     * State of the select-all checkbox. It keeps selectedAllContact and unselectedAllContact from
     * running twice in a row, and updateAfterClick resets it when a number is unchecked in the
     * prefix-change campaign.
     */
    boolean isSelectAllContact = false;
    /**
     * Only the contacts section from a load for types 31, 21, 51 and 52. For types 21 and 31,
     * searches run over this list so recent and favorite entries are not matched twice.
     */
    private ArrayList<PhoneNumber> mListContactPhoneNumbers;
    private LinearLayout llSelected, llLinkInvite;
    private View llPrefixChange;
    private ThreadMessage mThreadGroup;
    private PhoneNumberAdapter mAdapter;
    private PhoneNumberRecyclerAdapter mHeaderAndFooterAdapter;
    private PhoneNumbersSelectedAdapter mAdapterPhoneSelected;
    private HorizontalListView mListViewPhoneSelected;
    private String myNumber;
    private String mDeepLinkCampaignId;
    /**
     * header
     */
    private View mHeaderView, mViewActionBar, mViewInviteMore, mViewSizeSelected;
    /**
     * At most one load runs at a time. getListPhoneAsynctask cancels the previous task before it
     * starts a new one.
     */
    private GetListPhoneNumberAsyncTask mGetListAsyncTask;
    private ReengSearchView mSearchView;
    /**
     * Same single-task rule for searches: searchContactAsyncTask cancels the running search first.
     */
    private SearchContactTask mSearchTask;
    /**
     * Members treated as fixed, computed by getListNumberInGroup during a load. They come first in
     * the selected strip, add to the counter, and for types 21 and 31 are prepended to the numbers
     * sent on Done.
     */
    private HashSet<PhoneNumber> mPhoneInGroup;
    private PhoneNumberUtil mPhoneUtil;
    private Resources mRes;
    private ChooseContactActivity mParentActivity;
    private OnFragmentInteractionListener mListener;
    private int actionType;
    /**
     * Stays -1 when no arguments are set. getData then looks up a thread with that id.
     */
    private int mThreadId = -1;
    private String mRoomId;
    private ReengMessage message;
    /**
     * bien luu tru danh sach thanh vien trong thread
     * phuc vu cho viec ktra cac thanh vien chuan bi add con co' hay k trong group
     */
    private ArrayList<String> mMemberThread = new ArrayList<>();
    /**
     * JID strings of the current selection. Done passes this list for most action types, and it is
     * saved across state restore. updateAfterClick adds and removes entries together with
     * mListChecked.
     */
    private ArrayList<String> mListNumberChecked = new ArrayList<>();
    /**
     * The list last given to the adapter by notifiChangeAdapter, either the full list or search
     * results. Select-all acts on this list, so it selects only what is currently shown.
     */
    private ArrayList<PhoneNumber> mListPhoneSearch = new ArrayList<>();

    /**
     * Both outcomes call returnRoomInvite, so the host closes this step whether the room invite
     * succeeded or not. After onDetach the null listener is skipped.
     */
    InviteFriendHelper.InviteFromRoomCallBack roomInviteCallback = new InviteFriendHelper.InviteFromRoomCallBack() {
        @Override
        public void onRequestSuccess() {
            if (mListener != null) {
                mListener.returnRoomInvite();
            }
        }

        @Override
        public void onRequestFailed() {
            if (mListener != null) {
                mListener.returnRoomInvite();
            }
        }
    };

    public ChooseMultiNumberFragment() {

    }

    /**
     * The argument keys written by these factories are read back in getData and must match the
     * keys used by onSaveInstanceState and onActivityCreated.
     */
    public static ChooseMultiNumberFragment newInstance(ArrayList<String> memberList, int actionType,
                                                        int threadId, String roomId) {
        ChooseMultiNumberFragment fm = new ChooseMultiNumberFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("list_member", memberList);
        args.putInt("action_type", actionType);
        args.putInt("thread_id", threadId);
        args.putString("data_room_id", roomId);
        fm.setArguments(args);
        return fm;
    }

    /**
     * Same as the room variant without data_room_id, so mRoomId stays null.
     */
    public static ChooseMultiNumberFragment newInstance(ArrayList<String> memberList, int actionType, int threadId) {
        ChooseMultiNumberFragment fm = new ChooseMultiNumberFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("list_member", memberList);
        args.putInt("action_type", actionType);
        args.putInt("thread_id", threadId);
        fm.setArguments(args);
        return fm;
    }

    /**
     * The message is stored as Serializable and read back with getSerializable in getData.
     */
    public static ChooseMultiNumberFragment newInstance(ArrayList<String> memberList, int actionType, int threadId, ReengMessage message) {
        ChooseMultiNumberFragment fm = new ChooseMultiNumberFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("list_member", memberList);
        args.putInt("action_type", actionType);
        args.putInt("thread_id", threadId);
        args.putSerializable("reeng_message", message);
        fm.setArguments(args);
        return fm;
    }

    /**
     * No member list is passed, so getData reads a null list and setMemberInThread leaves
     * mMemberThread empty.
     */
    public static ChooseMultiNumberFragment newInstance(int actionType, String deeplinkCampaignId) {
        ChooseMultiNumberFragment fm = new ChooseMultiNumberFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", actionType);
        args.putString("deeplink_campaign", deeplinkCampaignId);
        fm.setArguments(args);
        return fm;
    }

    /**
     * For types 51 and 52 the given numbers are pre-selections: they are appended to
     * mListNumberChecked and turned into PhoneNumber objects in mListChecked. For every other type
     * they become the locked thread members in mMemberThread. A null or empty list only resets
     * mMemberThread and leaves any selection as it was.
     */
    private void setMemberInThread(ArrayList<String> listNumbers) {
        if (listNumbers == null || listNumbers.isEmpty())
            mMemberThread = new ArrayList<>();
        else {
            if (actionType == 51 || actionType == 52) {
                mListNumberChecked.addAll(listNumbers);
                for (String jidNumber : mListNumberChecked) {
                    // createTmpPhoneNumber returns the contact's own PhoneNumber when one exists,
                    // or a placeholder with a non-null contact id so the entry can still be
                    // toggled.
                    mListChecked.add(createTmpPhoneNumber(jidNumber));
                }
            } else
                mMemberThread = listNumbers;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        Log.d(TAG, "onAttach :");
        mParentActivity = (ChooseContactActivity) activity;
        mRes = mParentActivity.getResources();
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

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_choose_number, container, false);
        // Asks for contact permissions right away. onRequestPermissionsResult reloads contacts
        // when both are granted.
        initRequestPermission();
        getData();
        findComponentViews(rootView, container, inflater);
        initAdapter();
        setListener();
        /**khoi tao cac thanh phan*/
        mPhoneUtil = mApplication.getPhoneUtil();
        setTitle();
        setClickDetail();
        return rootView;
    }

    /**
     * Wraps PhoneNumberAdapter in a header/footer adapter so the invite-more view can sit above
     * the rows. For types 51, 52 and 53 the adapter is given mListNumberChecked as its member list
     * in place of mMemberThread.
     */
    private void initAdapter() {
        mAdapter = new PhoneNumberAdapter(mApplication, new ArrayList<PhoneNumber>(), this, 2);
        if (actionType == 51 || actionType == 52 || actionType == 53)
            mAdapter.setMemberThread(mListNumberChecked);
        else
            mAdapter.setMemberThread(mMemberThread);
        mAdapter.setActionType(actionType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mParentActivity));
        mHeaderAndFooterAdapter = new PhoneNumberRecyclerAdapter(mAdapter, mApplication);
        mRecyclerView.setAdapter(mHeaderAndFooterAdapter);

        // The header starts hidden (findComponentViews calls setVisibleInviteMore with GONE).
        // showOrHideItemMoreNumber shows it later.
        mHeaderAndFooterAdapter.addHeaderView(mViewInviteMore);
        setItemListViewListener();
    }

    /**
     * Centers the title over the full toolbar width, turns the Done text on and underlines it,
     * then picks the back icon and title text by action type.
     */
    private void setTitle() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTvTitle.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mTvTitle.setGravity(Gravity.CENTER);

        btnMore.setVisibility(View.GONE);
        mImDone.setVisibility(View.VISIBLE);
        mImDone.setText(R.string.action_done);
        mImDone.setPaintFlags(mImDone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        RelativeLayout.LayoutParams paramsBack = (RelativeLayout.LayoutParams) mImBack.getLayoutParams();
        // Type 22 uses its own back icon with a 15 dp start margin. All other types use the
        // default back icon with no margin.
        if (actionType == 22) {
            mImBack.setImageResource(R.drawable.ic_back_invite_contact_group);
            paramsBack.setMarginStart(Utilities.dpToPx(15));
        } else {
            mImDone.setVisibility(View.VISIBLE);
            mImDone.setText(R.string.action_done);
            mImDone.setPaintFlags(mImDone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            mImBack.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_ab_back);
            paramsBack.setMarginStart(0);
        }
        // The edited params are set again and a layout pass is requested so the new margin applies
        // to a view that is already laid out.
        mImBack.setLayoutParams(paramsBack);
        mImBack.requestLayout();
        // Only type 21 shows the group-name input. CreateGroupAsynctask reads it when Done is
        // pressed.
        if (actionType == 21) {
            textInputLayout.setVisibility(View.VISIBLE);
            mTvTitle.setText(mRes.getString(R.string.create_new_group));
        } else if (actionType == 31) {
            mTvTitle.setText(mRes.getString(R.string.create_broadcast));
            // Type 31 labels the Done text as the next step instead of done.
            mImDone.setText(R.string.sc_next);
        } else if (actionType == 23) {
            mTvTitle.setText(mRes.getString(R.string.avno_title_business_card));
        } else if (actionType == 51) {
            mTvTitle.setText(R.string.always_share_people);
        } else if (actionType == 52) {
            mTvTitle.setText(R.string.never_share_people);
        } else {
            mTvTitle.setText(mRes.getString(R.string.avno_title_select));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mThreadId = savedInstanceState.getInt("thread_id");
            actionType = savedInstanceState.getInt("action_type");
            mMemberThread = savedInstanceState.getStringArrayList("list_member");
            mListNumberChecked = savedInstanceState.getStringArrayList(LIST_CHECKED);
            message = (ReengMessage) savedInstanceState.getSerializable("reeng_message");
            mRoomId = savedInstanceState.getString("data_room_id");
            mDeepLinkCampaignId = savedInstanceState.getString("deeplink_campaign");
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        mHandler = new Handler();
        ListenerHelper.getInstance().addInitDataListener(this);
        ListenerHelper.getInstance().addSyncContactListener(this);
        if (mApplication.isDataReady()) {
            ListenerHelper.getInstance().addContactChangeListener(this);
            mApplication.getMessageBusiness().addConfigGroupListener(this);
            getListPhoneAsynctask();
        } else {
            mPbLoading.setVisibility(View.VISIBLE);
            mPbLoading.setEnabled(true);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ListenerHelper.getInstance().removeInitDataListener(this);
        mApplication.getMessageBusiness().removeConfigGroupListener(this);
        ListenerHelper.getInstance().removeContactChangeListener(this);
        ListenerHelper.getInstance().removeSyncContactListner(this);
        mHandler = null;
        if (mGetListAsyncTask != null) {
            mGetListAsyncTask.cancel(true);
            mGetListAsyncTask = null;
        }
        if (mSearchTask != null) {
            mSearchTask.cancel(true);
            mSearchTask = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("thread_id", mThreadId);
        outState.putInt("action_type", actionType);
        outState.putStringArrayList("list_member", mMemberThread);
        outState.putStringArrayList(LIST_CHECKED, mListNumberChecked);
        outState.putSerializable("reeng_message", message);
        outState.putString("data_room_id", mRoomId);
        outState.putString("deeplink_campaign", mDeepLinkCampaignId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mListPhoneNumbers != null) {
            for (PhoneNumber phoneNumber : mListPhoneNumbers) {
                if (phoneNumber.isChecked() || phoneNumber.isDisable()) {
                    phoneNumber.setChecked(false);
                    phoneNumber.setDisable(false);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDataReady() {
        if (mHandler == null)
            return;
        ListenerHelper.getInstance().addContactChangeListener(this);
        mApplication.getMessageBusiness().addConfigGroupListener(this);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getListPhoneAsynctask();
            }
        });
    }

    @Override
    public void onIconClickListener(View v, Object entry, final int menuId) {
        Log.i(TAG, "onIconClickListener " + entry);
    }

    @Override
    public void onContactChange() {
        mHandler.post(new Runnable() {
            public void run() {
                getListPhoneAsynctask();
            }
        });
    }

    @Override
    public void onPresenceChange(ArrayList<PhoneNumber> phoneNumbers) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onConfigGroupChange(ThreadMessage mThread, int type) {
        if (mThreadGroup == null) {
            return;
        }
        if (mThread.getId() != mThreadGroup.getId()) {
            //not change group running
            return;
        }
        // member list of the group changed
        if (type == 201) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setMemberInThread(mThreadGroup.getPhoneNumbers());
                    getListPhoneAsynctask();
                }
            });
        }
    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        // Puts a custom view into the host toolbar and finds the action-bar controls in it, then
        // binds the body views. For types 31 and 21 the back icon is hidden and an underlined
        // cancel text takes its place; both finish through onBackPressed.
        mViewActionBar = mParentActivity.getToolBarView();
        View viewDetail = inflater.inflate(R.layout.ab_detail, null);
        mParentActivity.setCustomViewToolBar(viewDetail);
        mImBack = mViewActionBar.findViewById(R.id.ab_back_btn);
        if (actionType == 31 || actionType == 21) {
            mImBack.setVisibility(View.GONE);
            TextView tvCancel = mViewActionBar.findViewById(R.id.ab_cancel_text);
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setPaintFlags(tvCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvCancel.setOnClickListener(view -> mParentActivity.onBackPressed());
        }
        mImDone = mViewActionBar.findViewById(R.id.ab_agree_text);
        btnMore = mViewActionBar.findViewById(R.id.ab_more_btn);
        mTvTitle = mViewActionBar.findViewById(R.id.ab_title);
        mViewActionBar.findViewById(R.id.vDivider).setVisibility(View.GONE);
        /**header*/
        mSearchView = rootView.findViewById(R.id.etSearch);
        mSearchView.setHint(R.string.sms_search_contact);
        // After 300 ms the keyboard opens on the group-name field for type 21, or on the search
        // field otherwise, so the view is attached before focus is requested.
        mSearchView.postDelayed(() -> InputMethodUtils.showSoftKeyboardNew(mParentActivity,
                actionType == 21 ? edtGroupName : mSearchView), 300);
        mHeaderView = rootView.findViewById(R.id.layout_phone_choose);
        /**end of header*/
        mRecyclerView = rootView.findViewById(R.id.fragment_choose_number_listview);
        mRecyclerView.setHideFastScroll(true);
        mTvSizeNumberSelected = rootView.findViewById(R.id.fragment_choose_number_size_text);
        mViewSizeSelected = rootView.findViewById(R.id.fragment_choose_number_size_layout);
        mTvNote = rootView.findViewById(R.id.fragment_choose_number_note_text);
        mPbLoading = rootView.findViewById(R.id.fragment_choose_number_loading_progressbar);
        edtGroupName = rootView.findViewById(R.id.edtInputGroupName);
        textInputLayout = rootView.findViewById(R.id.txtLayoutGroupName);
        llLinkInvite = rootView.findViewById(R.id.ll_link_invite);
        llPrefixChange = rootView.findViewById(R.id.llBroadcastPrefixChange);
        cbSelectAllContact = rootView.findViewById(R.id.cbSelectAllContact);
        tvNoteBroadcastPrefixChange = rootView.findViewById(R.id.tvNoteBroadcastPrefixChange);
        mTvNote.setVisibility(View.GONE);
        mPbLoading.setEnabled(false);
        mPbLoading.setVisibility(View.GONE);
        // Touching the header area hides the soft keyboard.
        InputMethodUtils.hideKeyboardWhenTouch(mHeaderView, mParentActivity);
        mSearchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSearchView.requestFocus();
            }
        }, 100);
        // Inflated with the container only to get layout params (attach is false). initAdapter
        // adds it as a header of the wrapping adapter.
        mViewInviteMore = inflater.inflate(R.layout.header_invite_more, container, false);
        mRltInviteMore = mViewInviteMore.findViewById(R.id.invite_more_layout);
        mTvwInviteMoreNumber = mViewInviteMore.findViewById(R.id.invite_more_number_content);
        setVisibleInviteMore(View.GONE);

        initListPhoneSelected(rootView);
        rootView.findViewById(R.id.iv_keyboard).setVisibility(View.GONE);
    }

    /**
     * Sets both the outer header view and its inner layout, so the whole row really collapses when
     * hidden.
     */
    private void setVisibleInviteMore(int visible) {
        mViewInviteMore.setVisibility(visible);
        mRltInviteMore.setVisibility(visible);
    }

    /**
     * Turns the typed number in the invite-more row into a selection. It parses the number with
     * the account's region, rejects unparsable, own and invalid numbers with a toast, then builds
     * a new PhoneNumber from the E.164 JID and raw number and toggles it on through
     * updateAfterClick. On success the search is cleared, which also restores the full list.
     */
    private void setViewInviteMoreListener() {

        mViewInviteMore.setOnClickListener(view -> {
            // The row text was set as the invite_more string plus the query, so removing that
            // prefix gives back the query. replaceAll treats the prefix as a regular expression.
            String number = mTvwInviteMoreNumber.getText().toString().replaceAll(mRes.getString(R.string.invite_more), "");
            Phonenumber.PhoneNumber phoneNumberProtocol = PhoneNumberHelper.getInstant().getPhoneNumberProtocol(mApplication.getPhoneUtil(), number,
                    mAccountBusiness.getRegionCode());
            if (phoneNumberProtocol == null) {
                mParentActivity.showToast(mRes.getString(R.string.invite_not_phone_number), Toast.LENGTH_SHORT);
            } else {
                String formatNumber = mApplication.getPhoneUtil().format(phoneNumberProtocol, PhoneNumberUtil.PhoneNumberFormat.E164);
                String nationNumber = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(formatNumber);
                String myNumberJID = mApplication.getReengAccountBusiness().getJidNumber();
                // When no JID can be derived, nationNumber is null and the own-number check is
                // skipped, so validation falls through to the validity test.
                if (nationNumber != null && myNumberJID.equals(nationNumber)) {
                    mParentActivity.showToast(mRes.getString(R.string.invite_not_send_me), Toast.LENGTH_SHORT);
                } else if (!PhoneNumberHelper.getInstant().isValidPhoneNumber(mApplication.getPhoneUtil(), phoneNumberProtocol)) {
                    mParentActivity.showToast(mRes.getString(R.string.invite_not_phone_number), Toast.LENGTH_SHORT);
                } else {
                    // The object is built with nationNumber, derived from the E.164 form, as its
                    // JID, and with the getRawNumber result, held in jidNumber, as its raw number.
                    // Its empty contact id is non-null, so the null-id checks used by the strip
                    // handlers accept it.
                    String jidNumber = PhoneNumberHelper.getInstant().getRawNumber(mPhoneUtil, phoneNumberProtocol,
                            mAccountBusiness.getRegionCode());
                    PhoneNumber mPhoneNumber = new PhoneNumber();
                    mPhoneNumber.setJidNumber(nationNumber);
                    mPhoneNumber.setRawNumber(jidNumber);
                    mPhoneNumber.setContactId("");
                    if (updateAfterClick(mPhoneNumber, !mPhoneNumber.isChecked())) {
                        mAdapter.notifyDataSetChanged();
                        mSearchView.setText("");
                    } else {
                        mParentActivity.showToast(R.string.group_over_size);
                    }
                }
            }
        });
    }

    /**
     * hien thi cmt guide khi khong check thay ? nam trong danh ba
     */
    private void showOrHideItemMoreNumber(String query, ArrayList<PhoneNumber> results) {
        // Only type 25 can offer the invite row. That happens when the query has no spaces, passes
        // the number check and matched nothing; for example "0123456" with no results shows
        // invite_more followed by "0123456". For any other case the row is hidden and the
        // not-found note shows only for a non-empty query with no results.
        if (TextHelper.countSpace(query) == 0 && PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(query)
                && actionType == 25) {
            mTvNote.setVisibility(View.GONE);
            if (results != null && !results.isEmpty()) {
                setVisibleInviteMore(View.GONE);
            } else {
                mTvwInviteMoreNumber.setText(mRes.getString(R.string.invite_more) + query);
                setVisibleInviteMore(View.VISIBLE);
            }
        } else {
            setVisibleInviteMore(View.GONE);
            if (!TextUtils.isEmpty(query) && (results == null || results.isEmpty())) {
                mTvNote.setVisibility(View.VISIBLE);
            } else {
                mTvNote.setVisibility(View.GONE);
            }
        }
    }

    /**
     * danh sach member duoc chon
     *
     * @param view
     */
    private void initListPhoneSelected(View view) {
        // Binds the horizontal strip to mListPhoneSelected and fills the broadcast guide from an
        // HTML string resource. initHeaderView refills the strip's data later.
        mListViewPhoneSelected = view.findViewById(R.id.listview_horizon_choose_number);
        llSelected = view.findViewById(R.id.llSelected);
        mTvwNoteBroadcast = view.findViewById(R.id.choose_number_broadcast_note);
        mTvwNoteBroadcast.setText(Html.fromHtml(getString(R.string.broadcast_guide_msg)));
        if (mListPhoneSelected == null) {
            mListPhoneSelected = new ArrayList<>();
        }
        mAdapterPhoneSelected = new PhoneNumbersSelectedAdapter(mParentActivity, this, mListPhoneSelected);
        mListViewPhoneSelected.setAdapter(mAdapterPhoneSelected);
        mAdapterPhoneSelected.notifyDataSetChanged();
    }

    /**
     * Removes one strip item on request. Entries without a contact id, disabled entries and thread
     * members are refused with false. Otherwise it scrolls the main list to the number, toggles it
     * off through updateAfterClick, and returns the result of removing it from mListChecked.
     */
    public boolean removePhoneNumberSelected(int position) {
        PhoneNumber phoneNumber = (PhoneNumber) mAdapterPhoneSelected.getItem(position);
        if (phoneNumber != null && phoneNumber.getContactId() != null && !phoneNumber.isDisable() && !mMemberThread.contains(phoneNumber.getJidNumber())) {
            setSelectionItemOnListViewPhoneNumbers(mListPhoneNumbers, phoneNumber);
            if (updateAfterClick(phoneNumber, !phoneNumber.isChecked())) {
                mAdapter.notifyDataSetChanged();
            } else {
                mParentActivity.showToast(R.string.group_over_size);
            }
            return mListChecked.remove(phoneNumber);
        }
        return false;
    }

    /**
     * Clearing the search text fires afterTextChanged, which restores the full list, and the list
     * is then shown again directly. The position is found by equals in the given list and scrolled
     * to.
     */
    private void setSelectionItemOnListViewPhoneNumbers(ArrayList<PhoneNumber> list, PhoneNumber phoneNumberSelected) {
        mSearchView.setText("");
        notifiChangeAdapter(list, true);
        int position = getPositionInListPhoneNumbers(phoneNumberSelected, list);
        try {
            if (mAdapter != null && position >= 0 && position < mAdapter.getItemCount()) {
                // The +1 matches the single invite-more header view that initAdapter added to the
                // wrapping adapter above the rows.
                mRecyclerView.scrollToPosition((position + 1));
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Returns the index of the first element equal to phoneNumber, or -1 when it is absent or
     * either argument is null.
     */
    private int getPositionInListPhoneNumbers(PhoneNumber phoneNumber, ArrayList<PhoneNumber> list) {
        int position = -1;
        if (phoneNumber == null || list == null) return position;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(phoneNumber)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Records the list as mListPhoneSearch so select-all acts on what is visible, and shows the
     * note when it is null or empty. With notiClear true the adapter's data is replaced and the
     * wrapper refreshed; with false only a redraw happens and the previous data stays.
     */
    private void notifiChangeAdapter(ArrayList<PhoneNumber> listResult, boolean notiClear) {
        mListPhoneSearch = listResult;
        if (listResult == null || listResult.isEmpty()) {
            mTvNote.setVisibility(View.VISIBLE);
        } else {
            mTvNote.setVisibility(View.GONE);
        }
        if (!notiClear) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.setListPhoneNumbers(listResult);
            mHeaderAndFooterAdapter.notifyDataSetChanged();
        }
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mAdapter);
        }
        if (notiClear) {
            mRecyclerView.changeAdapter(mAdapter);
        }
    }

    private void getData() {
        // Takes the business objects from the application, which must be an ApplicationController.
        // myNumber is later used to keep the user's own number out of lists and requests.
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mMessageBusiness = mApplication.getMessageBusiness();
        mContactBusiness = mApplication.getContactBusiness();
        myNumber = mAccountBusiness.getJidNumber();
        ArrayList<String> listGroupCK = new ArrayList<>();
        if (getArguments() != null) {
            // getStringArrayList returns null when the key is absent, as with the deep-link
            // factory; setMemberInThread treats null like an empty list. If there are no arguments
            // at all, the empty default list is used and mThreadGroup stays null.
            listGroupCK = getArguments().getStringArrayList("list_member");
            actionType = getArguments().getInt("action_type");
            mThreadId = getArguments().getInt("thread_id");
            this.message = (ReengMessage) getArguments().getSerializable("reeng_message");
            // The thread is looked up once here. onConfigGroupChange, the type-22 invite and the
            // QR link all use this object.
            mThreadGroup = mMessageBusiness.getThreadById(mThreadId);
            mRoomId = getArguments().getString("data_room_id");
            mDeepLinkCampaignId = getArguments().getString("deeplink_campaign");
        }
        setMemberInThread(listGroupCK);
    }

    private void setListener() {
        setBroadCastHintListener();
        setSearchViewListener();
        setButtonBackListener();
        setButtonDoneListener();
        setViewInviteMoreListener();
        setCBSelectAllContactListener();
    }

    private void setBroadCastHintListener() {
        mTvwNoteBroadcast.setOnClickListener(view -> mTvwNoteBroadcast.setVisibility(View.GONE));
    }

    private void setCBSelectAllContactListener() {
        // Toggles between selecting and clearing everything. Each of the two methods flips
        // isSelectAllContact and swaps the checkbox image itself.
        cbSelectAllContact.setOnClickListener(v -> {
            if (isSelectAllContact) {
                unselectedAllContact();
            } else {
                selectedAllContact();
            }
            cbSelectAllContact.setSelected(!isSelectAllContact);
        });
    }

    /**
     * Selection becomes a copy of the visible list (mListPhoneSearch). Every visible entry is
     * checked and its JID added to mListNumberChecked, Done is enabled and initHeaderView rebuilds
     * the strip. It is also called automatically after a load for the prefix-change campaign.
     */
    private void selectedAllContact() {
        if (isSelectAllContact) {
            return;
        }
        isSelectAllContact = true;
        cbSelectAllContact.setImageResource(R.drawable.above_shadow);

        CopyOnWriteArrayList<PhoneNumber> copy = new CopyOnWriteArrayList<>(mListPhoneSearch);
        mListChecked = new ArrayList<>(copy);
        setCheckboxAllContact(true);
        notifiChangeAdapter(mListPhoneSearch, true);
        mAdapterPhoneSelected.notifyDatasetChanged();
        mImDone.setEnabled(true);
        drawActionDone(true);
        initHeaderView();
    }

    /**
     * Clears all three selection lists, then unchecks the entries in mListPhoneSearch. That runs
     * before notifiChangeAdapter swaps mListPhoneSearch to the full list, so the unchecked entries
     * are the ones that were visible. Done stays enabled for types 51 and 52, whose empty result
     * is still returned.
     */
    private void unselectedAllContact() {
        if (!isSelectAllContact) {
            return;
        }
        isSelectAllContact = false;
        cbSelectAllContact.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_checkbox);

        mListChecked = new ArrayList<>();
        mListPhoneSelected = new ArrayList<>();
        mListNumberChecked = new ArrayList<>();
        setCheckboxAllContact(false);
        notifiChangeAdapter(mListPhoneNumbers, true);
        mAdapterPhoneSelected.notifyDatasetChanged();
        if (actionType != 51 && actionType != 52) {
            mImDone.setEnabled(false);
        }
        drawActionDone(false);
        initHeaderView();
    }

    /**
     * Only checking adds JIDs, and duplicates are skipped. Unchecking relies on the caller having
     * already replaced mListNumberChecked with an empty list.
     */
    private void setCheckboxAllContact(boolean isChecked) {
        for (PhoneNumber phoneNumber : mListPhoneSearch) {
            phoneNumber.setChecked(isChecked);
            if (isChecked && !mListNumberChecked.contains(phoneNumber.getJidNumber())) {
                mListNumberChecked.add(phoneNumber.getJidNumber());
            }
        }
    }

    private void setButtonBackListener() {
        mImBack.setOnClickListener(view -> mParentActivity.onBackPressed());
    }

    private void setButtonDoneListener() {
        // Done hides the keyboard, then sends the selection on according to actionType. Most
        // branches use mListNumberChecked; a few use the strip list or mPhoneInGroup as well.
        mImDone.setOnClickListener(v -> {
            InputMethodUtils.hideSoftKeyboard(mSearchView, mParentActivity);
            // Types 25 and 34 send invitations for every selected JID.
            if (actionType == 25 || actionType == 34) {
                InviteFriendHelper.getInstance().inviteFriends(mApplication, mParentActivity, mListNumberChecked, true);
            } else if (actionType == 27) {
                // Type 27 only logs on Done.
                Log.i(TAG, "TYPE_INVITE_NOPHOSO");
            } else if (actionType == 40) {
                doRequestBroadcastChangeNumber(mListNumberChecked);
            } else if (actionType == 21) {
                ArrayList<String> listGroupChecked = new ArrayList<>();
                if (mPhoneInGroup != null) {
                    for (PhoneNumber phoneNumber : mPhoneInGroup) {
                        listGroupChecked.add(phoneNumber.getJidNumber());
                    }
                }
                listGroupChecked.addAll(mListNumberChecked);
                if (listGroupChecked.size() == 1) {
                    if (mListener != null)
                        mListener.navigateToChatIfNeed(listGroupChecked);
                } else {
                    CreateGroupAsynctask mTask = new CreateGroupAsynctask();
                    mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, listGroupChecked);
                }
            } else if (actionType == 22) {
                // Type 22 adds the selected numbers to the existing thread in the background.
                // InviteToGroupAsyncTask handles success, duplicate members and errors.
                ThreadMessage threadMessage = mMessageBusiness.getThreadById(mThreadId);
                // cho tu them vao group k can them action khac
                InviteToGroupAsyncTask mAsyncTask = new InviteToGroupAsyncTask(mListNumberChecked, threadMessage);
                mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else if (actionType == 23) {
                // Type 23 hands back PhoneNumber objects from the strip. They are copied into a
                // new list because initHeaderView clears and refills mListPhoneSelected.
                ArrayList<PhoneNumber> listSelected = new ArrayList<>();
                if (mListPhoneSelected != null) {
                    listSelected.addAll(mListPhoneSelected);
                }
                if (mListener != null) {
                    mListener.returnShareContact(listSelected);
                }
            } else if (actionType == 31) {
                // Type 31 combines the fixed members with the selection and removes the user's own
                // number once. For example, two picks plus the own number leave two numbers, so a
                // broadcast is created with the default name. One number opens that chat and
                // returns before the tracking event; zero numbers only send the tracking event.
                ArrayList<String> listNewFriends = new ArrayList<>();
                if (mPhoneInGroup != null) {
                    for (PhoneNumber phoneNumber : mPhoneInGroup) {
                        listNewFriends.add(phoneNumber.getJidNumber());
                    }
                }
                listNewFriends.addAll(mListNumberChecked);
                listNewFriends.remove(myNumber);
                if (listNewFriends.size() > 0) {
                    if (listNewFriends.size() == 1) {
                        if (mListener != null) {
                            mListener.navigateToChatIfNeed(listNewFriends);
                        }
                        return;
                    } else {
                        ThreadMessage threadBroadcast = mMessageBusiness.createBroadcast("",
                                mRes.getString(R.string.broadcast_name_default), listNewFriends, 0, false);
                        if (mListener != null) {
                            mListener.returnCreatedThread(threadBroadcast);
                        }
                    }
                }
                mParentActivity.trackingEvent(R.string.ga_category_home, R.string.ga_action_click_new_broadcast,
                        R.string.ga_action_click_new_broadcast);
            } else if (actionType == 53) {
                // Type 53 returns the JIDs shown in the strip, which include any fixed members
                // from mPhoneInGroup, for a group call.
                ArrayList<String> listSelected = new ArrayList<>();
                if (Utilities.notEmpty(mListPhoneSelected)) {
                    for (PhoneNumber phoneNumber : mListPhoneSelected) {
                        listSelected.add(phoneNumber.getJidNumber());
                    }
                }
                if (mListener != null) {
                    mListener.returnNumberSelectCall(listSelected);
                }
            } else if (actionType == 30) {
                // Type 30 returns the JID list as the activity result under "result" and finishes.
                Intent data = new Intent();
                data.putExtra("result", mListNumberChecked);
                mParentActivity.setResult(Activity.RESULT_OK, data);
                mParentActivity.finish();
            } else if (actionType == 33) {
                // Type 33 invites the selection into mRoomId. roomInviteCallback returns to the
                // host on either outcome.
                InviteFriendHelper.getInstance().inviteInRoom(mApplication, mParentActivity, mListNumberChecked, mRoomId, roomInviteCallback);
            } else if (actionType == 35) {
                doLuckyWheelSosFriend(mListNumberChecked);
            } else if (actionType == 36) {
                // For the prefix-change campaign, empty entries and the user's own number are
                // dropped first. If nothing remains, no request is sent and the screen reports
                // success and closes.
                if ("prefixchange".equals(mDeepLinkCampaignId)) {
                    ArrayList<String> listNewFriends = new ArrayList<>();
                    for (String phoneNumber : mListNumberChecked) {
                        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.equals(myNumber))
                            continue;
                        listNewFriends.add(phoneNumber);
                    }
                    if (!listNewFriends.isEmpty()) {
                        Log.i(TAG, "doDeepLinkCampaign listNewFriends");
                        doDeepLinkCampaign(listNewFriends, mDeepLinkCampaignId);
                    } else {
                        Log.i(TAG, "doDeepLinkCampaign listNewFriends empty");
                        mParentActivity.showToast(R.string.request_success);
                        mParentActivity.onBackPressed();
                    }
                } else {
                    doDeepLinkCampaign(mListNumberChecked, mDeepLinkCampaignId);
                }
            } else if (actionType == 32) {
                // Type 32 adds the selection to an existing broadcast through a direct call and
                // then tells the host it is complete.
                ThreadMessage threadMessage = mMessageBusiness.getThreadById(mThreadId);
                mMessageBusiness.inviteBroadcast(mListNumberChecked, threadMessage);
                if (mListener != null)
                    mListener.notifyInviteToGroupComplete(threadMessage);
            } else if (actionType == 51 || actionType == 52) {
                // Types 51 and 52 return the action type and the selected JIDs, possibly empty, as
                // the activity result and finish.
                Bundle result = new Bundle();
                Intent intent = new Intent();
                result.putInt("action_type", actionType);
                result.putStringArrayList("list_member", mListNumberChecked);
                intent.putExtras(result);
                mParentActivity.setResult(Activity.RESULT_OK, intent);
                mParentActivity.finish();
            }
        });
    }

    /**
     * Sends the selected JIDs in a broadcast request. On success the server description is shown
     * and the screen closes; on error its description is shown and the screen stays so the user
     * can retry.
     */
    private void doRequestBroadcastChangeNumber(ArrayList<String> listPhoneSelected) {
        Log.i(TAG, "doRequestBroadcastChangeNumber: " + listPhoneSelected.size());
        AVNOHelper.getInstance(mApplication).requestBroadcastChangeNumberAVNO(mApplication, mParentActivity, listPhoneSelected,
                new AVNOHelper.BroadcastChangeNumberAVNOListener() {
                    @Override
                    public void onBroadcastSuccess(String desc) {
                        mParentActivity.showToast(desc);
                        mParentActivity.onBackPressed();
                    }

                    @Override
                    public void onBroadcastError(int errorCode, String errorDescription) {
                        mParentActivity.showToast(errorDescription, Toast.LENGTH_LONG);
                    }
                });
    }

    /**
     * A loading dialog covers the request and is hidden on both outcomes. On success the server
     * text is shown and the screen closes. On error the code is ignored and a generic error is
     * shown.
     */
    private void doLuckyWheelSosFriend(ArrayList<String> listPhoneSelected) {
        mParentActivity.showLoadingDialog(null, mRes.getString(R.string.waiting));
        LuckyWheelHelper.getInstance(mApplication).requestSosFriends(listPhoneSelected, new LuckyWheelHelper.SosFriendRequestListener() {
            @Override
            public void onSuccess(String desc) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(desc, Toast.LENGTH_LONG);
                mParentActivity.onBackPressed();
            }

            @Override
            public void onError(int errorCode) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(R.string.e601_error_but_undefined);
            }
        });
    }
    /**
     * Sends the campaign request for the given numbers. Success closes the screen. Code -2 shows
     * the no-connection text and any other code a generic error, and the screen stays open.
     */
    private void doDeepLinkCampaign(ArrayList<String> listPhoneSelected, String compagin) {
        InviteFriendHelper.getInstance().requestDeepLinkCampaign(mApplication, mParentActivity,
                listPhoneSelected, compagin, new InviteFriendHelper.DeepLinkCampaignCallBack() {
                    @Override
                    public void onSuccess() {
                        mParentActivity.showToast(R.string.request_success);
                        mParentActivity.onBackPressed();
                    }

                    @Override
                    public void onError(int code) {
                        // -2: no internet connection
                        String message = code == -2 ? mRes.getString(R.string.error_internet_disconnect) :
                                mRes.getString(R.string.e601_error_but_undefined);
                        mParentActivity.showToast(message, Toast.LENGTH_LONG);
                    }
                });
    }

    /**
     * Row click rules, checked in order: entries with no contact id and disabled entries are
     * ignored, then the type 23 and type 53 selection limits apply, then the row is toggled. Only
     * an uncheck may pass a limit, so unchecking always works.
     */
    private void setItemListViewListener() {
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object item) {
                try {
                    PhoneNumber phoneNumber = (PhoneNumber) item;
                    if (phoneNumber == null || phoneNumber.getContactId() == null) {
                        return;
                    }
                    if (phoneNumber.isDisable()) {
                        return;
                    }
                    // Type 23 allows five selections: with 5 already selected, size > 4 holds and
                    // a sixth check is refused.
                    if (actionType == 23
                            && mListPhoneSelected != null
                            && mListPhoneSelected.size() > 4
                            && !phoneNumber.isChecked()) {
                        mParentActivity.showToast(R.string.title_limit_business_card);
                        return;
                    }

                    // One slot is kept for the user. For example, a maximum of 8 gives 7, so for
                    // type 53 a check is refused once 7 numbers are selected.
                    int maxMemberCallGroup = mAccountBusiness.getMaxMemberCallGroup() - 1;

                    if (actionType == 53) {
                        if (mListPhoneSelected.size() >= maxMemberCallGroup && !phoneNumber.isChecked()) {
                            String message = String.format(getString(R.string.title_select_limit_member_call_group), String.valueOf(maxMemberCallGroup));
                            mParentActivity.showToast(message);
                            return;
                        }
                    }
                    boolean checked = !phoneNumber.isChecked();

                    // updateAfterClick returns false only when a member limit is reached. After a
                    // successful check the search text is fully selected, so the next typed
                    // character replaces the old query.
                    if (updateAfterClick(phoneNumber, checked)) {
                        mAdapter.notifyDataSetChanged();
                        if (checked) {
                            mSearchView.selectAll();
                        }
                    } else {
                        mParentActivity.showToast(R.string.group_over_size);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "setItemListViewListener", e);
                }
            }

            @Override
            public void onLongClick(View view, int position, Object item) {
                //ignore
            }
        });
        /**
         * scroll
         */
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                InputMethodUtils.hideSoftKeyboard(mSearchView, mParentActivity);
            }
        }));

        // Tapping a strip item with a contact id scrolls the main list to that number. Entries
        // without a contact id are ignored.
        mListViewPhoneSelected.setOnItemClickListener((parent, view, position, id) -> {
            PhoneNumber phoneNumber = (PhoneNumber) parent.getItemAtPosition(position);
            if (phoneNumber != null && phoneNumber.getContactId() != null) { //ignore item group
                setSelectionItemOnListViewPhoneNumbers(mListPhoneNumbers, phoneNumber);
            }
        });

        // A long press removes the item the same way removePhoneNumberSelected does, except that
        // thread members are not refused here. Returning false leaves the event unconsumed.
        mListViewPhoneSelected.setOnItemLongClickListener((parent, view, position, id) -> {
            PhoneNumber phoneNumber = (PhoneNumber) parent.getItemAtPosition(position);
            if (phoneNumber != null && phoneNumber.getContactId() != null) { //ignore item group
                if (phoneNumber.isDisable()) // ko the xoa dc nguoi tao
                    return false;
                // remove neu chua add vao group
                setSelectionItemOnListViewPhoneNumbers(mListPhoneNumbers, phoneNumber);
                if (updateAfterClick(phoneNumber, !phoneNumber.isChecked())) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mParentActivity.showToast(R.string.group_over_size);
                }
                mListChecked.remove(phoneNumber);
            }
            return false;
        });
    }

    /**
     * Rebuilds the selected strip, the counter and the Done state from mPhoneInGroup and
     * mListChecked. sizeList starts at 1, so sizeList - 1 is the number of entries in the strip.
     * For example, 3 fixed members and 2 picks give sizeList 6.
     */
    private void initHeaderView() {
        //add number check
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(1, 3, 1, 3);

        int sizeList = 1;
        if (mListPhoneSelected == null) {
            mListPhoneSelected = new ArrayList<>();
        } else {
            mListPhoneSelected.clear();
        }
        boolean isHasChecked;
        if (mPhoneInGroup != null && !mPhoneInGroup.isEmpty()) {
            sizeList += mPhoneInGroup.size();
            try {
                mListPhoneSelected.addAll(mPhoneInGroup);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
        // Done is enabled when anything is checked, and also for type 30 with nothing checked.
        // Types 51 and 52 always get an enabled Done below.
        if (mListChecked != null && !mListChecked.isEmpty()) {
            sizeList += mListChecked.size();
            mListPhoneSelected.addAll(mListChecked);
            isHasChecked = true;
        } else if (actionType == 30) {
            isHasChecked = true;
        } else {
            isHasChecked = false;
        }
        if (actionType == 51 || actionType == 52) {
            mImDone.setEnabled(true);
            drawActionDone(true);
        } else {
            mImDone.setEnabled(isHasChecked);
            drawActionDone(isHasChecked);
        }

        if (actionType == 22) {
            llLinkInvite.setVisibility(View.VISIBLE);
            // For type 22 the invite-link row opens the QR add-group screen with the thread's
            // server id and closes this one. The listener is set again on every rebuild.
            llLinkInvite.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("key_group_id", mThreadGroup.getServerId());
                Intent intent = new Intent(mParentActivity, QRAddGroupActivity.class);
                intent.putExtra("TYPE", 1);
                intent.putExtra("DATA", bundle);
                startActivity(intent);
                mParentActivity.finish();
            });

        }

        // Counted types show selected/limit. Broadcast types 31 and 32 cap at 100, type 53 at the
        // account's call-group maximum, and the rest at 600 for Cambodia accounts or 500
        // otherwise. The shown limit is one less, so with 5 picks for a group this gives "5/499".
        if (actionType == 22
                || actionType == 32
                || actionType == 21
                || actionType == 23
                || actionType == 31
                || actionType == 33
                || actionType == 40
                || actionType == 53
                || (actionType == 36 && "prefixchange".equals(mDeepLinkCampaignId))) {
            int actionLimit;
            if (actionType == 32 || actionType == 31) {
                actionLimit = 100;
            } else if (actionType == 53) {
                actionLimit = mAccountBusiness.getMaxMemberCallGroup();
            } else {
                actionLimit = mApplication.getReengAccountBusiness().isCambodia() ? 600 : 500;
            }

            // Broadcast types with nothing selected go to the else branch, which shows the
            // broadcast guide instead of a counter.
            if ((actionType != 32 && actionType != 31) || sizeList > 1) {
                // Type 40 with no selection reuses the guide text view for its change-number
                // message.
                if (actionType == 40 && sizeList <= 1) {
                    llSelected.setVisibility(View.GONE);
                    mViewSizeSelected.setVisibility(View.GONE);
                    mTvwNoteBroadcast.setVisibility(View.VISIBLE);
                    mTvwNoteBroadcast.setText(mRes.getString(R.string.msg_broadcast_change_number));
                    mTvSizeNumberSelected.setText("");
                } else if (actionType == 36 && "prefixchange".equals(mDeepLinkCampaignId) && sizeList <= 1) {
                    llSelected.setVisibility(View.GONE);
                    mViewSizeSelected.setVisibility(View.GONE);
                    mTvwNoteBroadcast.setVisibility(View.GONE);
                    llPrefixChange.setVisibility(View.VISIBLE);
                    tvNoteBroadcastPrefixChange.setVisibility(View.VISIBLE);
                    mTvSizeNumberSelected.setVisibility(View.GONE);
                } else if (sizeList > 1) {
                    llSelected.setVisibility(View.VISIBLE);
                    mViewSizeSelected.setVisibility(View.VISIBLE);
                    mTvwNoteBroadcast.setVisibility(View.GONE);
                    mTvSizeNumberSelected.setText((sizeList - 1) + "/" + (actionLimit - 1));
                    if (actionType == 36 && "prefixchange".equals(mDeepLinkCampaignId)) {
                        llPrefixChange.setVisibility(View.VISIBLE);
                        tvNoteBroadcastPrefixChange.setVisibility(View.VISIBLE);
                        mTvSizeNumberSelected.setVisibility(View.GONE);
                    } else {
                        llPrefixChange.setVisibility(View.GONE);
                    }
                } else {
                    llSelected.setVisibility(View.GONE);
                    mViewSizeSelected.setVisibility(View.GONE);
                    mTvwNoteBroadcast.setVisibility(View.GONE);
                    llPrefixChange.setVisibility(View.GONE);
                }
            } else {
                llSelected.setVisibility(View.GONE);
                mViewSizeSelected.setVisibility(View.GONE);
                mTvwNoteBroadcast.setVisibility(View.VISIBLE);
                mTvSizeNumberSelected.setText("");
            }
        } else {
            // Types without a limit show a plain count, or hide the strip when nothing is
            // selected.
            mTvwNoteBroadcast.setVisibility(View.GONE);
            llPrefixChange.setVisibility(View.GONE);
            if (sizeList - 1 > 0) {
                llSelected.setVisibility(View.VISIBLE);
                mViewSizeSelected.setVisibility(View.VISIBLE);
                mTvSizeNumberSelected.setText(sizeList - 1 + "");
            } else {
                llSelected.setVisibility(View.GONE);
                mViewSizeSelected.setVisibility(View.GONE);
            }
        }

        // Types 51 and 52 keep the strip's member list unchanged; all other types pass
        // mMemberThread so fixed members can be shown locked.
        mAdapterPhoneSelected.setDatas(mListPhoneSelected);
        if (actionType != 51 && actionType != 52)
            mAdapterPhoneSelected.setMemberThread(mMemberThread);
        Log.i(TAG, "size list: " + mListPhoneSelected.size());
        mAdapterPhoneSelected.notifyDataSetChanged();
        // Scrolls the strip to its end so the newest selection is visible.
        mListViewPhoneSelected.setSelectionEnd();
    }

    /**
     * Toggles one number and returns false only when a member limit stops a check. The count is
     * thread members plus selected JIDs. For example, 3 members and 496 picks give 499, which
     * reaches 500 - 1, so a group-type check is refused. Broadcast types stop at a count of 99. On
     * success both selection lists are updated and initHeaderView runs.
     */
    private boolean updateAfterClick(PhoneNumber phone, boolean checked) {
        int sizeCheck = 0;
        if (mMemberThread != null)
            sizeCheck += mMemberThread.size();
        if (mListNumberChecked == null) {
            mListNumberChecked = new ArrayList<>();
        } else if (!mListNumberChecked.isEmpty()) {
            sizeCheck += mListNumberChecked.size();
        }
        // Unchecking any number in the prefix-change campaign clears the select-all state, so the
        // next checkbox click selects everything again.
        if (!checked && actionType == 36 && "prefixchange".equals(mDeepLinkCampaignId)) {
            isSelectAllContact = false;
            cbSelectAllContact.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_checkbox);
        }

        int limitMember = mApplication.getReengAccountBusiness().isCambodia() ? 600 : 500;

        // group-like selections are limited by the member limit
        if ((actionType == 21 || actionType == 22 || actionType == 23 || actionType == 33
                || actionType == 51 || actionType == 53 || actionType == 52)
                && checked && sizeCheck >= (limitMember - 1)) {
            return false;
        }
        // broadcasts are limited to 100 members
        if ((actionType == 31 || actionType == 32) && checked && sizeCheck >= 99) {
            return false;
        }
        // The same JID can belong to several contact entries. Each PhoneNumber object
        // ContactBusiness holds for it gets the new flag, so every row for that number shows the
        // same state.
        ArrayList<PhoneNumber> listNumbers = mContactBusiness.getListPhoneNumberFromNumber(phone.getJidNumber());
        if (listNumbers != null) {
            for (PhoneNumber phoneNumber : listNumbers) {
                phoneNumber.setChecked(checked);
            }
            // A check adds only the clicked object. An uncheck removes every object from the
            // lookup list from mListChecked (matched by equals) and removes the JID once.
            if (checked) {
                mListChecked.add(phone);
                mListNumberChecked.add(phone.getJidNumber());
            } else {
                mListChecked.removeAll(listNumbers);
                mListNumberChecked.remove(phone.getJidNumber());
            }
        } else {
            // Numbers ContactBusiness has no list for, such as an invite-more entry or a server
            // search result, are toggled on their own. On uncheck they are removed from
            // mListChecked by JID.
            phone.setChecked(checked);
            if (checked) {
                mListChecked.add(phone);
                mListNumberChecked.add(phone.getJidNumber());
            } else {
                if (mListChecked != null && !mListChecked.isEmpty()) {
                    for (int i = 0; i < mListChecked.size(); i++) {
                        if (phone.getJidNumber().equals(mListChecked.get(i).getJidNumber())) {
                            mListChecked.remove(i);
                        }
                    }
                }
                mListNumberChecked.remove(phone.getJidNumber());
            }
        }
        initHeaderView();
        return true;
    }

    // **************************************** get data async task *********************************************
    private ArrayList<PhoneNumber> getListPhoneNumberReeng(ArrayList<String> listSelectedNumber, boolean isGetViettel) {
        CopyOnWriteArrayList<PhoneNumber> listNumberAlls = new CopyOnWriteArrayList<>(mContactBusiness.getListNumberAlls());
        ArrayList<PhoneNumber> listResult = new ArrayList<>();
        if (listNumberAlls.isEmpty()) {
            return listResult;
        }
        for (PhoneNumber phoneNumber : listNumberAlls) {
            if (phoneNumber.getId() == null) continue;
            if (phoneNumber.isReeng() || (isGetViettel && phoneNumber.isViettel())) {
                if (myNumber != null && phoneNumber.getJidNumber().equals(myNumber))// khong them minh vao ds nay
                    continue;
                if (mMemberThread != null && !mMemberThread.isEmpty() && mMemberThread.contains(phoneNumber.getJidNumber())) {
                    // members already in the thread are checked; they are locked except for types 30, 51 and 52
                    if (actionType != 30 &&
                            actionType != 51 &&
                            actionType != 52) {
                        phoneNumber.setDisable(true);
                    }
                    phoneNumber.setChecked(true);
                    listResult.add(phoneNumber);
                } else if (listSelectedNumber != null && !listSelectedNumber.isEmpty() && listSelectedNumber.contains(phoneNumber.getJidNumber())) {
                    phoneNumber.setDisable(false);
                    phoneNumber.setChecked(true);
                    listResult.add(phoneNumber);
                } else {
                    phoneNumber.setDisable(false);
                    phoneNumber.setChecked(false);
                    listResult.add(phoneNumber);
                }
            }
        }
        return mContactBusiness.sortNumberByName(listResult);
    }

    /**
     * Change-number variant: it keeps entries that are either isReeng or isViettel, ignores thread
     * members, and sets flags only from the pre-selection. A null or empty source gives an empty
     * list.
     */
    private ArrayList<PhoneNumber> getListPhoneNumberBroadcastChangeNumber(ArrayList<String> listSelectedNumber) {
        ArrayList<PhoneNumber> listNumberAlls = mContactBusiness.getListNumberAlls();
        ArrayList<PhoneNumber> listResult = new ArrayList<>();
        if ((listNumberAlls != null) && (!listNumberAlls.isEmpty())) {
            for (PhoneNumber phoneNumber : listNumberAlls) {
                if (!phoneNumber.isReeng() && !phoneNumber.isViettel()) continue;
                if (phoneNumber.getId() == null) continue;
                if ((myNumber != null) && (phoneNumber.getJidNumber().equals(myNumber))) {
                    continue;
                }
                if ((listSelectedNumber != null) && (!listSelectedNumber.isEmpty()) && (listSelectedNumber.contains(phoneNumber.getJidNumber()))) {
                    phoneNumber.setDisable(false);
                    phoneNumber.setChecked(true);
                    listResult.add(phoneNumber);
                } else {
                    phoneNumber.setDisable(false);
                    phoneNumber.setChecked(false);
                    listResult.add(phoneNumber);
                }
            }
            Collections.sort(listResult, ComparatorHelper.getComparatorNumberByName());
            return mContactBusiness.sortNumberByName(listResult);
        }
        return listResult;
    }

    /**
     * Same filtering as the change-number variant, used for room invites (type 33) and type 35.
     * Flags come only from the pre-selection.
     */
    private ArrayList<PhoneNumber> getListPhoneNumberInviteRoom(ArrayList<String> listSelectedNumber) {
        ArrayList<PhoneNumber> listNumberAlls = new ArrayList<>(mContactBusiness.getListNumberAlls());
        ArrayList<PhoneNumber> listResult = new ArrayList<>();
        if (listNumberAlls.isEmpty()) {
            return listResult;
        }
        for (PhoneNumber phoneNumber : listNumberAlls) {
            if (phoneNumber.getId() == null) continue;
            if (phoneNumber.isReeng() || (phoneNumber.isViettel())) {
                if (myNumber != null && phoneNumber.getJidNumber().equals(myNumber))// khong them minh vao ds nay
                    continue;
                if ((listSelectedNumber != null) && (!listSelectedNumber.isEmpty()) && (listSelectedNumber.contains(phoneNumber.getJidNumber()))) {
                    phoneNumber.setDisable(false);
                    phoneNumber.setChecked(true);
                    listResult.add(phoneNumber);
                } else {
                    phoneNumber.setDisable(false);
                    phoneNumber.setChecked(false);
                    listResult.add(phoneNumber);
                }
            }
        }
        Collections.sort(listResult, ComparatorHelper.getComparatorNumberByName());
        return mContactBusiness.sortNumberByName(listResult);
    }

    /**
     * Includes every numbered entry, except that isReeng entries are skipped when onlyViettel is
     * true. mListChecked is rebuilt from scratch from the pre-selected entries, which are marked
     * checked. Flags on unselected entries are left as they were.
     */
    private ArrayList<PhoneNumber> getListPhoneNumber(ArrayList<String> listSelectedNumber, boolean onlyViettel) {
        mListChecked = new ArrayList<>();
        ArrayList<PhoneNumber> listNumberAlls = mContactBusiness.getListNumberAlls();
        if (listNumberAlls == null) {
            listNumberAlls = new ArrayList<>();
        }
        CopyOnWriteArrayList<PhoneNumber> copnyNumbe = new CopyOnWriteArrayList<>(listNumberAlls);
        if (copnyNumbe.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<PhoneNumber> listResultAlls = new ArrayList<>();
        for (PhoneNumber phoneNumber : copnyNumbe) {
            if (phoneNumber.getId() == null) continue;
            if (onlyViettel && phoneNumber.isReeng()) {
                continue;
            }
            if ((listSelectedNumber != null) && (!listSelectedNumber.isEmpty()) && (listSelectedNumber.contains(phoneNumber.getJidNumber()))) {
                phoneNumber.setDisable(false);
                phoneNumber.setChecked(true);
                mListChecked.add(phoneNumber);
            }
            listResultAlls.add(phoneNumber);
        }
        Collections.sort(listResultAlls, ComparatorHelper.getComparatorNumberByName());
        return mContactBusiness.sortNumberByName(listResultAlls);
    }

    /**
     * Returns the fixed members for the strip. With no thread members it returns null. With no
     * loaded rows it returns default objects for all members. Otherwise checked rows are split by
     * JID into disabled (locked members) and enabled (pre-selected). For example, members A, B, C
     * with rows A and B disabled give A and B from contacts plus a default C, and mListChecked
     * becomes the enabled checked rows.
     */
    private HashSet<PhoneNumber> getListNumberInGroup(ArrayList<PhoneNumber> listFull) {
        ArrayList<PhoneNumber> listForMemberThread = mContactBusiness.createListPhoneNumberDefault(mMemberThread);
        if (listForMemberThread == null || listForMemberThread.isEmpty()) {
            return null;
        }
        ArrayList<PhoneNumber> listChecked = new ArrayList<>();
        ArrayList<PhoneNumber> listDisabled = new ArrayList<>();
        if (listFull == null || listFull.isEmpty()) {
            return new HashSet<>(listForMemberThread); // lay nhung member trong thread luon
        } else {
            for (PhoneNumber phoneNumber : listFull) {
                if ((phoneNumber.getContactId() != null) && (phoneNumber.isChecked()) && (phoneNumber.isDisable()) && (!containsNumber(listDisabled, phoneNumber))) {
                    listDisabled.add(phoneNumber);
                } else if ((phoneNumber.getContactId() != null) && (phoneNumber.isChecked()) && (!phoneNumber.isDisable()) && (!containsNumber(listChecked, phoneNumber))) {
                    listChecked.add(phoneNumber);
                }
            }
            // With no disabled rows every member is returned as a default object, and mListChecked
            // is left as it was.
            if (listDisabled.isEmpty()) {
                return new HashSet<>(listForMemberThread);
            }
            ArrayList<PhoneNumber> listInGroupModify = removeAllNumberDuplicate(listForMemberThread, listDisabled);
            if (listInGroupModify != null) {
                listDisabled.addAll(listInGroupModify);
            }
            mListChecked = listChecked;
            return new HashSet<>(listDisabled);
        }
    }

    /**
     * Matches by JID rather than equals, so different PhoneNumber objects for the same number
     * count as one.
     */
    private boolean containsNumber(ArrayList<PhoneNumber> listNumber, PhoneNumber phoneNumber) {
        if (listNumber == null || listNumber.isEmpty()) {
            return false;
        }
        for (PhoneNumber phone : listNumber) {
            if (phone.getJidNumber().equals(phoneNumber.getJidNumber())) {
                return true;
            }
        }
        return false;
    }

    /**
     * loai bo phan tu trong list 1 khi phan tu nay xuat hien trong list2
     *
     * @param list1
     * @param list2
     * @return list sau khi loai bo phan tu
     */
    private ArrayList<PhoneNumber> removeAllNumberDuplicate(ArrayList<PhoneNumber> list1, ArrayList<PhoneNumber> list2) {
        ArrayList<PhoneNumber> listDuplicate = new ArrayList<>();
        boolean isDuplicate;
        for (PhoneNumber phoneNumber : list1) {
            isDuplicate = false;
            for (PhoneNumber phoneDisable : list2) {
                if (phoneNumber.getJidNumber().equals(phoneDisable.getJidNumber())) {
                    isDuplicate = true;
                    break;
                }
            }
            if (isDuplicate)
                listDuplicate.add(phoneNumber);
        }
        list1.removeAll(listDuplicate);
        return list1;
    }

    /**
     * Cancels any running load so only the newest task's result reaches onPostExecute.
     */
    private void getListPhoneAsynctask() {
        if (mGetListAsyncTask != null) {
            mGetListAsyncTask.cancel(true);
            mGetListAsyncTask = null;
        }
        mGetListAsyncTask = new GetListPhoneNumberAsyncTask();
        mGetListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Loads the list for the current actionType off the main thread. The spinner shows during the
     * load. onPostExecute stores the list, reapplies any search text, rebuilds the header, and for
     * the prefix-change campaign selects everything.
     */
    private class GetListPhoneNumberAsyncTask extends AsyncTask<Void, Void, ArrayList<PhoneNumber>> {

        @Override
        protected void onPreExecute() {
            mPbLoading.setVisibility(View.VISIBLE);
            mPbLoading.setEnabled(true);
            super.onPreExecute();
        }

        @Override
        protected ArrayList<PhoneNumber> doInBackground(Void... voids) {
            ArrayList<PhoneNumber> listResultAlls = new ArrayList<>();
            // With no contacts or no numbers loaded, an empty list is returned, and onPostExecute
            // then shows the empty-list note.
            if (mContactBusiness.getListContacs().isEmpty() || mContactBusiness.getListNumbers().isEmpty())
                return listResultAlls;
            ArrayList<PhoneNumber> listPhoneNumbers = new ArrayList<>();
            if (actionType == 33) {
                if (mListNumberChecked == null || mListNumberChecked.isEmpty())
                    mListNumberChecked = new ArrayList<>();
                listPhoneNumbers = getListPhoneNumberInviteRoom(mListNumberChecked);
            } else if (actionType == 35) {
                if (mListNumberChecked == null || mListNumberChecked.isEmpty())
                    mListNumberChecked = new ArrayList<>();
                listPhoneNumbers = getListPhoneNumberInviteRoom(mListNumberChecked);
            } else if (actionType == 21
                    || actionType == 31
                    || actionType == 22
                    || actionType == 32
                    || actionType == 51
                    || actionType == 52) {
                boolean onlyViettel = false;
                // Broadcast types take the filter flag from the account. Other group types set it
                // only when the thread's group class is 1.
                if (actionType == 31 || actionType == 32) {
                    onlyViettel = mApplication.getReengAccountBusiness().isViettel();
                } else {
                    if (mThreadGroup != null && mThreadGroup.getGroupClass() == 1) {
                        onlyViettel = true;
                    }
                }
                listPhoneNumbers = getListPhoneNumberReeng(mListNumberChecked, onlyViettel);
                // mPhoneInGroup is computed from the flags that getListPhoneNumberReeng just set,
                // so this call must stay after it.
                mPhoneInGroup = getListNumberInGroup(listPhoneNumbers);
            } else if (actionType == 36) {
                listPhoneNumbers = getListPhoneNumberReeng(mListNumberChecked, true);
                mPhoneInGroup = getListNumberInGroup(listPhoneNumbers);
            } else if (actionType == 25 || actionType == 34) {
                // Thread members are merged into the selection so they show checked; a member
                // number already selected is not added twice.
                if (mListNumberChecked != null && !mListNumberChecked.isEmpty()) {
                    if (mMemberThread != null) {
                        for (String number : mMemberThread) {
                            if (!mListNumberChecked.contains(number))
                                mListNumberChecked.add(number);
                        }
                    }
                } else {
                    mListNumberChecked = new ArrayList<>();
                    // mMemberThread is never null here, since it starts as an empty list and
                    // setMemberInThread only assigns non-null lists.
                    mListNumberChecked.addAll(mMemberThread);
                }
                listPhoneNumbers = getListPhoneNumber(mListNumberChecked, true);
            } else if (actionType == 27 || actionType == 23 || actionType == 30) {
                if (mListNumberChecked != null && !mListNumberChecked.isEmpty()) {
                    if (mMemberThread != null) {
                        for (String number : mMemberThread) {
                            if (!mListNumberChecked.contains(number))
                                mListNumberChecked.add(number);
                        }
                    }
                } else {
                    mListNumberChecked = new ArrayList<>();
                    mListNumberChecked.addAll(mMemberThread);
                }
                listPhoneNumbers = getListPhoneNumber(mListNumberChecked, false);
            } else if (actionType == 40) {
                if (mListNumberChecked == null || mListNumberChecked.isEmpty())
                    mListNumberChecked = new ArrayList<>();
                listPhoneNumbers = getListPhoneNumberBroadcastChangeNumber(mListNumberChecked);
            } else if (actionType == 53) {
                // Type 53 lists only the thread's members, all unchecked and enabled.
                listPhoneNumbers = getListPhoneNumberInGroup();
            }
            ArrayList<PhoneNumber> listResult = new ArrayList<>();
            // These types get up to three sections: recent, favorites and contacts. Each starts
            // with an entry holding a section title string and -1, and recent and favorites each
            // end with an entry built with -4.
            if (actionType == 31 || actionType == 21 || actionType == 51 || actionType == 52) {
                ArrayList<PhoneNumber> listRecent = mContactBusiness.getRecentPhoneNumber();
                if (Utilities.notEmpty(listRecent)) {
                    listResult.add(new PhoneNumber(null, mRes.getString(R.string.contact_recent), -1));
                    listResult.addAll(listRecent);
                    listResult.add(new PhoneNumber(null, null, -4));
                }

                ArrayList<PhoneNumber> listFavorite = mContactBusiness.getListNumberFavorites();
                if (Utilities.notEmpty(listFavorite)) {
                    listResult.add(new PhoneNumber(null, mRes.getString(R.string.list_favorite), -1));
                    listResult.addAll(listFavorite);
                    listResult.add(new PhoneNumber(null, null, -4));
                }
                if (Utilities.notEmpty(listPhoneNumbers)) {
                    listResult.add(new PhoneNumber(null, mRes.getString(R.string.menu_contacts), -1));
                    listResult.addAll(listPhoneNumbers);
                    // Only the contacts section is kept for searching, so results for types 21 and
                    // 31 are not repeated from the recent and favorites sections.
                    mListContactPhoneNumbers = listPhoneNumbers;
                }
            } else if (Utilities.notEmpty(listPhoneNumbers)) {
                listResult.add(new PhoneNumber(null, mRes.getString(R.string.menu_contacts), -1));
                listResult.addAll(listPhoneNumbers);
            }

            return listResult;
        }

        @Override
        protected void onPostExecute(ArrayList<PhoneNumber> phoneNumbers) {
            mPbLoading.setVisibility(View.GONE);
            // cap nhat lai ui
            mPbLoading.setEnabled(false);
            mListPhoneNumbers = phoneNumbers;
            if (mListPhoneNumbers != null && !mListPhoneNumbers.isEmpty()) {
                mTvNote.setText(mRes.getString(R.string.not_find));
            } else {
                mTvNote.setText(mRes.getString(R.string.list_empty));
            }

            // A reload keeps the user's current filter by running the search again rather than
            // showing the full list.
            String query = mSearchView.getText().toString().trim();
            if (!TextUtils.isEmpty(query)) {
                searchContactAsyncTask(query);
            } else {
                notifiChangeAdapter(mListPhoneNumbers, true);
            }

            initHeaderView();
            if (actionType == 36 && "prefixchange".equals(mDeepLinkCampaignId)) {
                selectedAllContact();
            }
            super.onPostExecute(phoneNumbers);
        }
    }

    /************************************************
     * tim kiem
     ***************************************************/

    private void setSearchViewListener() {
        // Any non-blank text starts a search with the trimmed text. Blank text restores the full
        // list. Searches are started on every edit and each one cancels the one before.
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    searchContactAsyncTask(editable.toString().trim());
                } else {
                    notifiChangeAdapter(mListPhoneNumbers, true);
                }
            }
        });
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false after hiding the keyboard leaves the IME action to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodUtils.hideSoftKeyboard(mSearchView, mParentActivity);
                }
                return false;
            }
        });
        mSearchView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch continue to the field after the keyboard is
                // requested.
                InputMethodUtils.showSoftKeyboard(mParentActivity, mSearchView);
                return false;
            }
        });
    }

    /**
     * Runs a search over either the contacts-only list (types 21 and 31) or the full list, and
     * returns without searching if that list is not loaded yet. When nothing matches and the query
     * looks like a phone number, the number is also looked up on the server.
     */
    private void searchContactAsyncTask(final String query) {
        if (mSearchTask != null) {
            mSearchTask.cancel(true);
            mSearchTask = null;
        }
        if (actionType == 21
                || actionType == 31) {
            if (mListContactPhoneNumbers == null) {
                return;
            }
        } else {
            if (mListPhoneNumbers == null)
                return;
        }
        mSearchTask = new SearchContactTask(mApplication);
        if (actionType == 21
                || actionType == 31) {
            mSearchTask.setDatas(mListContactPhoneNumbers);
        } else {
            mSearchTask.setDatas(mListPhoneNumbers);
        }
        mSearchTask.setComparatorKeySearch(SearchUtils.getComparatorKeySearchForSearch());
        mSearchTask.setComparatorName(SearchUtils.getComparatorNameForSearch());
        mSearchTask.setComparatorContact(SearchUtils.getComparatorContactForSearch());
        mSearchTask.setComparatorMessage(SearchUtils.getComparatorMessageForSearch());
        mSearchTask.setListener(new SearchContactsListener() {
            /**
             *  search done
             * @param query
             * @param listResult
             */
            @Override
            public void onFinishedSearchContact(String query, final ArrayList<PhoneNumber> listResult) {
                if (Utilities.notEmpty(listResult)) {
                    notifiChangeAdapter(listResult, true);
                    showOrHideItemMoreNumber(query, listResult);
                } else if (TextUtils.isDigitsOnly(query)
                        || (query.startsWith("+") && query.length() >= 10 && query.length() <= 14)
                ) {
                    // no local match: look the number up on the server
                    ArrayList<String> listNumbers = new ArrayList<>();
                    listNumbers.add(query);
                    ContactRequestHelper.getInstance(mApplication).getInfoContactsFromNumbers(listNumbers, new ContactRequestHelper.onResponseInfoContactsListener() {
                        @Override
                        public void onResponse(ArrayList<PhoneNumber> result) {
                            if (Utilities.notEmpty(result)) {
                                PhoneNumber number = result.get(0);
                                // The found entry gets a non-null contact id so the row click
                                // handler accepts it. An entry whose state is not 1 is dropped, so
                                // nothing is shown.
                                number.setContactId("10");
                                if (number.getState() != 1) {
                                    result.clear();
                                }
                            }
                            Log.d("SearchNumber", "response Number contact: " + result);
                            notifiChangeAdapter(result, true);
                            showOrHideItemMoreNumber(query, result);
                        }

                        @Override
                        public void onError(int error) {
                            // On error the empty local result is shown, with the note or invite
                            // row chosen as usual.
                            notifiChangeAdapter(listResult, true);
                            showOrHideItemMoreNumber(query, listResult);
                        }
                    });
                } else {
                    notifiChangeAdapter(listResult, true);
                    showOrHideItemMoreNumber(query, listResult);
                }
            }

            @Override
            public void onPrepareSearchContact() {
            }
        });
        mSearchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, query);
    }

    @Override
    public void onSyncCompleted() {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getListPhoneAsynctask();
            }
        });
    }

    /**
     * Callbacks the host activity must implement. The Done branches and the background tasks call
     * them to hand back results or move to the next screen.
     */
    public interface OnFragmentInteractionListener {
        void navigateToChatIfNeed(ArrayList<String> listNumberNew);

        void notifyInviteToGroupComplete(ThreadMessage threadMessage);

        void returnCreatedThread(ThreadMessage threadMessage);

        void returnShareContact(ArrayList<PhoneNumber> mListSelectedTmp);

        void returnRoomInvite();

        void returnNumberSelectCall(ArrayList<String> selectedItems);
    }

    /**
     * Creates the group behind a loading dialog. It drops the user's own number from the list,
     * uses the typed name or a default when the field is blank, and on code 200 returns the
     * created thread to the host. Other codes show a matching error text. A null result only hides
     * the dialog.
     */
    private class CreateGroupAsynctask extends AsyncTask<ArrayList<String>, Void, XMPPResponseCode> {
        private String title = mRes.getString(R.string.title_create_group);
        private String groupName;

        @Override
        protected void onPreExecute() {
            mParentActivity.showLoadingDialog(title, mRes.getString(R.string.processing));
            super.onPreExecute();
        }

        @Override
        protected XMPPResponseCode doInBackground(ArrayList<String>... params) {
            ArrayList<String> listMember = params[0];
            listMember.remove(myNumber);
            if (edtGroupName.getText().toString().trim().length() > 0) {
                groupName = edtGroupName.getText().toString().trim();
            } else {
                groupName = mRes.getString(R.string.group_name_default);
            }
            return mMessageBusiness.createGroup(groupName, listMember);
        }

        @Override
        protected void onPostExecute(XMPPResponseCode result) {
            mParentActivity.hideLoadingDialog();
            if (result != null) {
                int responseCode = result.getCode();
                if (responseCode == 200) {
                    ThreadMessage threadMessage = (ThreadMessage) result.getContain();
                    if (mListener != null) {
                        mListener.returnCreatedThread(threadMessage);
                    }
                } else {
                    mParentActivity.showError(mRes.getString(XMPPCode.getResourceOfCode(responseCode)), title);
                }
            }
            super.onPostExecute(result);
        }
    }

    /**
     * asynctask add members vao room chat. ko tao group
     */
    private class InviteToGroupAsyncTask extends AsyncTask<Void, Void, XMPPResponseCode> {
        private String title = mRes.getString(R.string.title_activity_choose_number);
        ArrayList<String> listGroupSpecialForDesign;
        ThreadMessage threadMessage;

        public InviteToGroupAsyncTask(ArrayList<String> listGroupSpecialForDesign, ThreadMessage threadMessage) {
            this.listGroupSpecialForDesign = listGroupSpecialForDesign;
            this.threadMessage = threadMessage;
        }

        @Override
        protected void onPreExecute() {
            mParentActivity.showLoadingDialog(title, mRes.getString(R.string.processing));
            super.onPreExecute();
        }

        @Override
        protected XMPPResponseCode doInBackground(Void... params) {
            return mMessageBusiness.inviteGroup(listGroupSpecialForDesign, threadMessage);
        }

        @Override
        protected void onPostExecute(XMPPResponseCode result) {
            mParentActivity.hideLoadingDialog();
            if (result != null) {
                int responseCode = result.getCode();
                if (responseCode == 200) {
                    if (mListener != null)
                        mListener.notifyInviteToGroupComplete(threadMessage);
                } else if (responseCode == 409) { //them trung thanh vien
                    mParentActivity.showToast(mRes.getString(R.string.member_is_exist_in_group));
                    mApplication.getMessageBusiness().getInfoGroup(mThreadGroup);
                } else {
                    mParentActivity.showError(mRes.getString(XMPPCode.getResourceOfCode(responseCode)), title);
                }
            }
            super.onPostExecute(result);
        }
    }

    /************************************* search contact asyncTask *******************************************/
    private interface SearchContactsListener {
        void onPrepareSearchContact();

        void onFinishedSearchContact(String key, ArrayList<PhoneNumber> listResult);
    }

    /**
     * Static, with only a weak reference to the application. setDatas appends to a copy-on-write
     * list rather than replacing it, so each task gets its data once before it runs. The search
     * returns mixed results, and only PhoneNumber objects are kept.
     */
    private static class SearchContactTask extends AsyncTask<String, Void, ArrayList<PhoneNumber>> {
        private final String TAG = "SearchContactTask";
        private SearchContactsListener listener;
        private WeakReference<ApplicationController> application;
        private CopyOnWriteArrayList<PhoneNumber> datas;
        private int totalDatas;
        private String keySearch;
        private long startTime;
        private Comparator comparatorKeySearch;
        private Comparator comparatorName;
        private Comparator comparatorContact;
        private Comparator comparatorMessage;

        public SearchContactTask(ApplicationController app) {
            application = new WeakReference<>(app);
            datas = new CopyOnWriteArrayList<>();
        }

        public void setListener(SearchContactsListener listener) {
            this.listener = listener;
        }

        public void setDatas(ArrayList<PhoneNumber> datas) {
            if (this.datas != null && datas != null)
                this.datas.addAll(datas);
        }

        public void setComparatorName(Comparator comparatorName) {
            this.comparatorName = comparatorName;
        }

        public void setComparatorKeySearch(Comparator comparatorKeySearch) {
            this.comparatorKeySearch = comparatorKeySearch;
        }

        public void setComparatorContact(Comparator comparatorContact) {
            this.comparatorContact = comparatorContact;
        }

        public void setComparatorMessage(Comparator comparatorMessage) {
            this.comparatorMessage = comparatorMessage;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null)
                listener.onPrepareSearchContact();
        }

        @SuppressLint("DefaultLocale")
        @Override
        protected void onPostExecute(ArrayList<PhoneNumber> listResult) {
            // The key handed to the listener is the search text after convertUnicodeForSearch,
            // with every character other than an ASCII letter or digit removed and a leading "+"
            // put back; for example "+12 345" becomes "+12345".
            String key = TextHelper.convertUnicodeForSearch(keySearch).replaceAll("[^\\dA-Za-z]", "");
            if (keySearch.startsWith("+"))
                key="+"+key;
            if (listener != null)
                listener.onFinishedSearchContact(key, listResult);
        }

        @Override
        protected ArrayList<PhoneNumber> doInBackground(String... keys) {
            startTime = System.currentTimeMillis();
            totalDatas = 0;
            ArrayList<PhoneNumber> listResult = new ArrayList<>();
            keySearch = keys[0];
            if (Utilities.notNull(application) && Utilities.notEmpty(datas)) {
                totalDatas = datas.size();
                ResultSearchContact resultSearchContact = SearchUtils.searchMessagesAndContacts(application.get(), keySearch, datas, comparatorKeySearch, comparatorName, comparatorMessage, comparatorContact);
                if (resultSearchContact != null) {
                    // keySearch is replaced with the key the search utility reports, and
                    // onPostExecute normalizes that key.
                    keySearch = resultSearchContact.getKeySearch();
                    if (Utilities.notEmpty(resultSearchContact.getResult())) {
                        for (Object obj : resultSearchContact.getResult()) {
                            if (obj instanceof PhoneNumber) {
                                listResult.add((PhoneNumber) obj);
                            }
                        }
                    }
                }
            }
            return listResult;
        }
    }

    /**
     * Only for the prefix-change campaign: the note text is the notice string followed by a detail
     * label. Only the label is made clickable, underlined and colored. LinkMovementMethod is
     * needed for the span to receive clicks.
     */
    private void setClickDetail() {
        if (actionType == 36 &&
                "prefixchange".equals(mDeepLinkCampaignId)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(View widget) {
                    DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, "mocha://survey?ref=http://help-portal.example/hdchuyenso.html");
                }
            };
            String priceText = mRes.getString(R.string.broadcast_prefix_change);
            String detailAction = priceText + mRes.getString(R.string.detail);
            SpannableString spannableString = new SpannableString(detailAction);
            spannableString.setSpan(clickableSpan, priceText.length(), detailAction.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mParentActivity, R.color.bg_mocha)),
                    priceText.length(), detailAction.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNoteBroadcastPrefixChange.setText(spannableString);
            tvNoteBroadcastPrefixChange.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    /**
     * Resolves the thread members to PhoneNumber objects and clears their flags. It returns an
     * empty list when none resolve.
     */
    private ArrayList<PhoneNumber> getListPhoneNumberInGroup() {
        ArrayList<PhoneNumber> listViettel = mContactBusiness.getListPhoneNumberFormListNumber(mMemberThread);
        if (Utilities.isEmpty(listViettel))
            listViettel = new ArrayList<>();
        for (PhoneNumber phoneNumber : listViettel) {
            phoneNumber.setDisable(false);
            phoneNumber.setChecked(false);
        }
        return listViettel;
    }

    /**
     * Returns the contact's PhoneNumber unchanged when one is known. Otherwise it builds a
     * placeholder whose name is the number, with contact id "-1" so the null-id checks accept it,
     * already checked.
     */
    private PhoneNumber createTmpPhoneNumber(String number) {
        PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromNumber(number);
        if (phoneNumber == null) {
            phoneNumber = new PhoneNumber();
            phoneNumber.setJidNumber(number);
            phoneNumber.setName(number);
            phoneNumber.setContactId("-1");
            phoneNumber.setChecked(true);
        }
        return phoneNumber;
    }


    /**
     * Changes only the text color of Done. Whether it can be clicked is set separately through
     * setEnabled.
     */
    private void drawActionDone(boolean isEnabled) {
        if (isEnabled)
            mImDone.setTextColor(getResources().getColor(R.color.v5_main_color));
        else mImDone.setTextColor(getResources().getColor(R.color.v5_text_description));
    }

    /**
     * Requests whichever of the write and read contact permissions are not at status 1, in one
     * request with code 1, which onRequestPermissionsResult matches.
     */
    private void initRequestPermission() {
        ArrayList<String> listPermissions = new ArrayList<>();
        if(PermissionHelper.checkPermissionStatus(mParentActivity, "android.permission.WRITE_CONTACTS")
                != 1){
            listPermissions.add("android.permission.WRITE_CONTACTS");
        }
        if(PermissionHelper.checkPermissionStatus(mParentActivity, "android.permission.READ_CONTACTS")
                != 1){
            listPermissions.add("android.permission.READ_CONTACTS");
        }
        if(!listPermissions.isEmpty()){
            String[] arrPermissions = new String[listPermissions.size()];
            arrPermissions = listPermissions.toArray(arrPermissions);
            boolean shouldShowRequestPermissionRationale = listPermissions.size() == 1
                    && listPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE");
            PermissionHelper.requestPermissions(mParentActivity, arrPermissions, 1);
        }

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: "+requestCode);
        // Contacts are reloaded only when both permissions are now granted. The rest of the flow
        // then goes through the sync and data callbacks.
        if(requestCode == 1){
            if(PermissionHelper.allowedPermission(mParentActivity, "android.permission.WRITE_CONTACTS")
                    && PermissionHelper.allowedPermission(mParentActivity, "android.permission.READ_CONTACTS")){
                mApplication.reLoadContactAfterPermissionsResult();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * These three callbacks are part of the implemented interfaces and do nothing on this screen.
     */
    @Override
    public void initListContactComplete(int numberInCache) {

    }

    @Override
    public void onRosterChange() {

    }

    @Override
    public void onConfigRoomChange(String roomId, boolean isAdmin) {

    }
}
