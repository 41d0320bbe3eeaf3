/*
 * Shows officer accounts in a RecyclerView inside ContactListActivity and puts a search box in the
 * activity's toolbar that queries the server. onAttach takes the application's business objects.
 * onCreateView wires the toolbar views and their listeners. onResume either calls reloadData at
 * once or shows progress until onDataReady, which arrives because onStart registers the fragment
 * with ListenerHelper. reloadData draws the cached list, then asks the server for a fresh one.
 * Typed text is debounced through mHandler into the search Runnable, and a tapped item opens a
 * thread or follows a room. mListOfficers, mAdapter, contentEmpty, runSearch and mHandler are
 * shared by all these paths.
 */
package com.jalrolix.mocha.fragment.contact;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ContactListActivity;
import com.jalrolix.mocha.adapter.OfficerListNewAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.OfficerBusiness;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.httprequest.RoomChatRequestHelper;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class OfficerListFragment extends BaseRecyclerViewFragment
        implements InitDataListener, BaseRecyclerViewFragment.EmptyViewListener {

    private static final String TAG = "OfficerListFragment";
    private View rootView;
    private OnFragmentInteractionListener mListener;
    /**
     * Last list handed to the adapter; server responses, cleared search text and reloadData all
     * replace it, and the error handlers read it to decide whether to toast.
     */
    private ArrayList<OfficerAccount> mListOfficers;
    private ApplicationController mApplication;
    private ContactListActivity mParentActivity;
    private Resources mRes;
    private OfficerBusiness mOfficerBusiness;
    private View abView;
    private ImageView mImgBack, mImgMore, mImgSearch, mImgSearchBack;
    private EllipsisTextView mTvTitle;
    private RecyclerView mRecyclerView;
    /**
     * Text shown by the empty view; showOrHideSearchView switches it between the "not found" and
     * "list empty" strings.
     */
    private String contentEmpty;
    private OfficerListNewAdapter mAdapter;

    /**
     * Created in onAttach and onStart, set to null in onStop and onDetach; onDataReady drops the
     * reload while it is null, and searchAsyncTask recreates it.
     */
    private Handler mHandler;
    private ReengSearchView mReengSearchView;
    private View mViewAbSearch, mViewAbDetail;
    /**
     * When false, non-empty text in the search box schedules no server search; an item click sets
     * it false, while the search and back buttons set it true.
     */
    private boolean runSearch = true;
    private int typeListThread;
    private SearchAsyncTask mSearchAsyncTask;

    public OfficerListFragment() {

    }

    /**
     * The display type is stored under the key that onCreateView reads back, with 1 as its
     * default.
     */
    public static OfficerListFragment newInstance(int typeDisplay) {
        OfficerListFragment fragment = new OfficerListFragment();
        Bundle args = new Bundle();
        args.putInt("display_type_list", typeDisplay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast to ContactListActivity happens before the listener check, so a different host
        // activity fails here rather than with the message below.
        mParentActivity = (ContactListActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplication();
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mRes = mParentActivity.getResources();
        mOfficerBusiness = mApplication.getOfficerBusiness();
        // The Handler binds to the thread running onAttach, so posted reloads and searches run on
        // the UI thread.
        mHandler = new Handler();
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        // Arguments take precedence; saved state is read only when the fragment has no arguments,
        // and a missing key gives 1.
        if (getArguments() != null) {
            typeListThread = getArguments().getInt("display_type_list", 1);
        } else if (savedInstanceState != null) {
            typeListThread = savedInstanceState.getInt("display_type_list", 1);
        }
        findComponentViews(rootView, container, inflater);
        setViewListeners();
        mTvTitle.setText(mRes.getString(R.string.menu_officials));
        return rootView;
    }

    @Override
    public void onStart() {
        // Registered here and removed in onPause, so onDataReady only arrives while the fragment
        // is started and not paused.
        ListenerHelper.getInstance().addInitDataListener(this);
        mHandler = new Handler();
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "OnResume");
        // When the application data is not ready yet, only the progress indicator shows, and the
        // list is filled later by onDataReady.
        if (mApplication.isDataReady()) {
            reloadData();
        } else showProgressLoading();
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PopupHelper.getInstance().destroyOverFlowMenu();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "OnPause");
        // Cancelling and clearing mSearchAsyncTask keeps a running task from delivering a result
        // after the fragment pauses.
        ListenerHelper.getInstance().removeInitDataListener(this);
        if (mSearchAsyncTask != null) {
            mSearchAsyncTask.cancel(true);
            mSearchAsyncTask = null;
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so that onCreateView can restore the display type when the fragment is recreated
        // without arguments.
        outState.putInt("display_type_list", typeListThread);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        mHandler = null;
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
        mHandler = null;
    }

    @Override
    public void onDataReady() {
        Log.d(TAG, "load data complate");
        // mHandler is null after onStop, so a data-ready signal that arrives while the fragment is
        // stopped is ignored; onResume reloads anyway.
        if (mHandler == null)
            return;
        mHandler.post(new Runnable() {
            public void run() {
                reloadData();
            }
        });
    }

    @Override
    public void onRetryClick() {

    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        // The toolbar layout is set on the activity and then read back through getToolBarView, so
        // all lookups below use the view the activity holds.
        abView = inflater.inflate(R.layout.ab_contacts, null);
        mParentActivity.setCustomViewToolBar(abView);
        abView = mParentActivity.getToolBarView();
        mImgBack = abView.findViewById(R.id.ab_back_btn);
        mImgMore = abView.findViewById(R.id.ab_more_btn);
        mImgSearch = abView.findViewById(R.id.ab_search_btn);
        mImgSearch.setVisibility(View.GONE);
        mTvTitle = abView.findViewById(R.id.ab_title);
        mImgSearchBack = abView.findViewById(R.id.ab_search_back);
        mViewAbDetail = abView.findViewById(R.id.ab_detail_ll);
        mViewAbSearch = abView.findViewById(R.id.ab_search_ll);
        mReengSearchView = abView.findViewById(R.id.ab_search_view);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // Base-class setup of the recycler and its empty view, with this fragment passed as the
        // EmptyViewListener.
        createView(inflater, mRecyclerView, this);
        contentEmpty = mRes.getString(R.string.list_empty);
        mImgMore.setVisibility(View.GONE);
        InputMethodUtils.hideKeyboardWhenTouch(rootView, mParentActivity);
        // Called before setViewListeners, so clearing the text here does not yet reach the search
        // TextWatcher.
        showOrHideSearchView(false, true);
    }

    private void setViewListeners() {
        setAbBackListener();
        setButtonSearchListener();
        setButtonBackSearchListener();
        setReengSearchViewListener();
    }

    private void showOrHideSearchView(boolean isShow, boolean runSearch) {
        // runSearch is assigned before the text is cleared, but clearing takes the empty-text path
        // in afterTextChanged, which does not check the flag.
        this.runSearch = runSearch;
        // Clearing the text fires afterTextChanged with an empty string, which restores the cached
        // server list and cancels any pending search.
        mReengSearchView.setText("");
        if (isShow) {
            mViewAbSearch.setVisibility(View.VISIBLE);
            mViewAbDetail.setVisibility(View.GONE);
            contentEmpty = mRes.getString(R.string.not_find);
        } else {
            mViewAbSearch.setVisibility(View.GONE);
            mViewAbDetail.setVisibility(View.VISIBLE);
            contentEmpty = mRes.getString(R.string.list_empty);
        }
    }

    private void setButtonBackSearchListener() {
        mImgSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideSoftKeyboard(mReengSearchView, mParentActivity);
                showOrHideSearchView(false, true);
            }
        });
    }

    private void setReengSearchViewListener() {
        mReengSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keySearch = s.toString();
                // Non-empty text shows progress and schedules a debounced search. Empty text
                // restores the cached list only when it is non-empty; otherwise the current list
                // stays.
                if (!TextUtils.isEmpty(keySearch)) {
                    if (runSearch) {
                        showProgressLoading();
                        searchAsyncTask(keySearch);
                    }
                } else {
                    if (mOfficerBusiness.getOfficerAccountSv() != null && !mOfficerBusiness.getOfficerAccountSv().isEmpty()) {
                        mListOfficers = mOfficerBusiness.getOfficerAccountSv();
                        notifiChangeAdapter(mListOfficers);
                        mHandler.removeCallbacks(search);
                    }
                }
            }
        });
        mReengSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodUtils.hideSoftKeyboard(mReengSearchView, mParentActivity);
                }
                // Returning false leaves the default handling of the editor action in place after
                // the keyboard is hidden.
                return false;
            }
        });
        mReengSearchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodUtils.showSoftKeyboard(mParentActivity, mReengSearchView);
                // Returning false lets the search view still handle the touch itself, such as
                // placing the cursor.
                return false;
            }
        });
    }

    /**
     * Filters a given list on a background thread with officerSearchList, then pushes the result
     * to the adapter on the UI thread; the list must be set through setListOfficers before
     * execute.
     */
    private class SearchAsyncTask extends AsyncTask<String, Void, ArrayList<OfficerAccount>> {
        private ArrayList<OfficerAccount> list;

        public void setListOfficers(ArrayList<OfficerAccount> list) {
            this.list = list;
        }

        @Override
        protected ArrayList<OfficerAccount> doInBackground(String... voids) {
            String keySearch = voids[0];
            return officerSearchList(keySearch, list);
        }

        @Override
        protected void onPostExecute(ArrayList<OfficerAccount> list) {
            notifiChangeAdapter(list);
            super.onPostExecute(list);
        }
    }

    /**
     * Each change removes the pending search before posting a new one. Typing "a" and then "b"
     * within a second leaves a single run, which reads "ab" from the box.
     */
    private void searchAsyncTask(String keySearch) {
        Log.d(TAG, "searchContactAsynctask ");
        if (mHandler == null)
            mHandler = new Handler();
        mHandler.removeCallbacks(search);
        // debounce: the server search runs one second after the last change
        mHandler.postDelayed(search, 1 * 1000);
    }

    Runnable search = new Runnable() {
        @Override
        public void run() {
            // The text is read when the Runnable runs, not when it was posted, so the query is
            // always the latest text; a hidden search view or an emptied box cancels the request.
            if (mReengSearchView.getVisibility() != View.VISIBLE) {
                return;
            }
            String keySearch = mReengSearchView.getText().toString();
            if (TextUtils.isEmpty(keySearch)) {
                return;
            }
            OfficerBusiness.RequestOfficerResponseListener searchOfficerAccountResponseListener = new OfficerBusiness.RequestOfficerResponseListener() {
                @Override
                public void onResponse(ArrayList<OfficerAccount> officerAccounts) {
                    Log.i(TAG, "size: " + officerAccounts.size());
                    mListOfficers = officerAccounts;
                    // The adapter may not exist yet if the server answers before any list was
                    // drawn.
                    if (mAdapter == null) {
                        setAdapter(mListOfficers);
                    } else {
                        notifiChangeAdapter(mListOfficers);
                    }
                    // Set again after notifiChangeAdapter, because that method skips the empty
                    // note while progress is showing.
                    if (mListOfficers == null || mListOfficers.isEmpty()) {
                        showEmptyNote(contentEmpty);
                    } else {
                        hideEmptyView();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // On failure, a toast appears only when nothing is listed; an existing list
                    // stays on screen without a message.
                    hideEmptyView();
                    if (mListOfficers == null || mListOfficers.isEmpty())
                        mParentActivity.showToast(mRes.getString(R.string.e601_error_but_undefined), Toast.LENGTH_LONG);
                }
            };
            RoomChatRequestHelper.getInstance(mApplication).searchOfficerAccountFromSv(keySearch, searchOfficerAccountResponseListener);
        }
    };

    /**
     * Matches every whitespace-separated word of the key, each narrowing the previous result. For
     * "an ba", a name "ban" passes both words while "anh" fails "ba". Names and key go through the
     * same Unicode-to-ASCII conversion, and String.contains makes the match case-sensitive on the
     * converted text.
     */
    private ArrayList<OfficerAccount> officerSearchList(String keySearch, ArrayList<OfficerAccount> listData) {
        keySearch = TextHelper.getInstant().convertUnicodeToAscci(keySearch.trim());
        if (keySearch != null && keySearch.length() > 0) {
            String[] arrKeySearch = keySearch.split("\\s+");
            ArrayList<OfficerAccount> res;

            if (listData != null) {
                // Works on a copy so that filtering never changes the caller's list.
                res = new ArrayList<>(listData);
                for (String key : arrKeySearch) {
                    if (key.trim().length() <= 0) {
                        continue;
                    }
                    ArrayList<OfficerAccount> temp = new ArrayList<>();
                    for (OfficerAccount item : res) {
                        String nameThread = item.getName();
                        nameThread = TextHelper.getInstant().convertUnicodeToAscci(nameThread);
                        // Accounts without a server id never match, even when their name does.
                        if (item.getServerId() != null && nameThread != null && nameThread.contains(key)) {
                            temp.add(item);
                        }
                    }
                    res = temp;
                }
            } else {
                res = new ArrayList<>();
            }
            return res;
        } else {
            // A blank key returns the given list itself, or a new empty list when it is null.
            return listData != null ? listData : new ArrayList<OfficerAccount>();
        }
    }

    private void setAbBackListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.onBackPressed();
            }
        });
    }

    private void setButtonSearchListener() {
        mImgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrHideSearchView(true, true);
                mReengSearchView.requestFocus();
                mReengSearchView.setSelection(0);
                InputMethodUtils.showSoftKeyboard(mParentActivity, mReengSearchView);
            }
        });
    }

    private void reloadData() {
        // The cached server list is drawn first so that something appears before the network
        // request below completes.
        mListOfficers = mOfficerBusiness.getOfficerAccountSv();
        if (mListOfficers == null) mListOfficers = new ArrayList<>();
        if (!mListOfficers.isEmpty()) hideEmptyView();
        String key = mReengSearchView.getText().toString();
        // With an active search text, a search is scheduled instead of showing the full list;
        // drawListView makes the same check again on the other path.
        if (mViewAbSearch.getVisibility() == View.VISIBLE && key != null && key.trim().length() > 0)
            searchAsyncTask(key.trim());
        else drawListView(mListOfficers);
        OfficerBusiness.RequestOfficerResponseListener listGroupThreadResponseListener = new OfficerBusiness.RequestOfficerResponseListener() {
            @Override
            public void onResponse(ArrayList<OfficerAccount> officerAccount) {
                mListOfficers = officerAccount;
                // drawListView, not the adapter, is used so that a fresh server list does not
                // replace active search results but schedules the search again.
                drawListView(mListOfficers);
                if (mListOfficers == null || mListOfficers.isEmpty()) {
                    showEmptyNote(contentEmpty);
                } else {
                    hideEmptyView();
                }
            }

            @Override
            public void onError(int code, String message) {
                hideEmptyView();
                if (mListOfficers == null || mListOfficers.isEmpty())
                    mParentActivity.showToast(mRes.getString(R.string.e601_error_but_undefined), Toast.LENGTH_LONG);
            }
        };
        RoomChatRequestHelper.getInstance(mApplication).getOfficerAccountFromSv(listGroupThreadResponseListener);
    }

    private void setAdapter(ArrayList<OfficerAccount> officerAccounts) {
        // Adapter creation also attaches the click, touch and scroll listeners, which needs
        // mAdapter to be set before setItemListViewListener runs.
        mAdapter = new OfficerListNewAdapter(mApplication, officerAccounts);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mParentActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        setItemListViewListener();
    }

    private void notifiChangeAdapter(ArrayList<OfficerAccount> listData) {
        // The empty note is held back while progress is showing, so a pending load is not reported
        // as an empty list.
        if (listData == null || listData.isEmpty()) {
            if (!isShowProgressLoading())
                showEmptyNote(contentEmpty);
        } else {
            hideEmptyView();
        }

        // The first non-null call creates the adapter; later calls only replace its data and
        // refresh all rows.
        if (mAdapter == null) {
            setAdapter(listData);
        } else {
            mAdapter.setOfficerList(listData);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setItemListViewListener() {
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the keyboard; returning false keeps scrolling and item
                // clicks working.
                InputMethodUtils.hideSoftKeyboard(mParentActivity);
                return false;
            }
        });
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int posititon, Object item) {
                OfficerAccount officerAccount = (OfficerAccount) item;
                // Items without a server id ignore clicks.
                if (officerAccount != null && !TextUtils.isEmpty(officerAccount.getServerId())) {
                    // Passing false leaves runSearch off, so text typed before the search is
                    // reopened does not trigger a server search.
                    showOrHideSearchView(false, false);
                    // Type 0 opens an existing or new officer thread through the host activity;
                    // type 1 goes to DeepLinkHelper to follow a room; other types do nothing.
                    if (officerAccount.getType() == 0) {
                        ThreadMessage threadMessage = mApplication.getMessageBusiness().findExistingOrCreateOfficerThread(officerAccount.getServerId(), officerAccount.getName(), officerAccount.getAvatarUrl(), 0);
                        if (threadMessage != null) {
                            mListener.navigateToThreadDetail(threadMessage);
                        }
                    } else if (officerAccount.getType() == 1) {
                        DeepLinkHelper.getInstance().handleFollowRoom(mApplication, mParentActivity, officerAccount.getServerId()
                                , officerAccount.getName(), officerAccount.getAvatarUrl());
                    }
                }
            }

            @Override
            public void onLongClick(View view, int posititon, Object item) {
            }
        });
        // Added once per adapter creation, so the scroll listener is not duplicated while mAdapter
        // is reused.
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }

    /**
     * Draw, co the dung search hoac adapter
     */
    private void drawListView(ArrayList<OfficerAccount> listGroup) {
        // Uses the same condition as reloadData: a visible search bar with non-blank text reruns
        // the search rather than showing listGroup.
        String key = mReengSearchView.getText().toString();
        if (mViewAbSearch.getVisibility() == View.VISIBLE && key != null && key.trim().length() > 0)
            searchAsyncTask(key.trim());
        else {
            if (mAdapter == null) {
                setAdapter(listGroup);
            } else {
                notifiChangeAdapter(listGroup);
            }
        }
    }

    /**
     * Implemented by the host activity, checked in onAttach and used when a type 0 officer is
     * tapped.
     */
    public interface OnFragmentInteractionListener {
        void navigateToThreadDetail(ThreadMessage threadMessage);
    }

}
