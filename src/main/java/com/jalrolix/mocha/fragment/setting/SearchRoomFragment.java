/*
 * Gives a live search screen over the room list held by OfficerBusiness and opens a tapped room
 * through DeepLinkHelper. The view starts with an empty query, which lists every room. After that,
 * each text change starts a SearchAsyncTask that filters the list on a worker thread. The result
 * goes to notifiChangeAdapter, which creates the OfficerListAdapter once and refreshes it after
 * that. Only one search task is kept: a new query or onPause cancels the previous one. The host
 * activity must be a SettingActivity and must implement both listener interfaces declared here.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.adapter.OfficerListAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class SearchRoomFragment extends BaseRecyclerViewFragment {
    private static final String TAG = "SearchRoomFragment";

    private View rootView;
    private View abView;
    private ImageView mImgMore, mImgBack, mImgSearch, mImgSearchBack;
    private View mViewAbDetail, mViewAbSearch;
    private SettingActivity mParentActivity;
    private OnFragmentSearchRoomListener mListener;
    private ApplicationController mApplication;

    private ReengSearchView mReengSearchView;
    private Resources mRes;
    private OfficerListAdapter mAdapter;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mRecyclerManager;
    /**
     * Reference taken in onAttach. When it is null or empty no search runs, so the list never gets
     * an adapter.
     */
    private ArrayList<OfficerAccount> mRoomSearchable;
    private OnFragmentInteractionListener mInteractionListener;
    /**
     * The search currently in flight, or null. It is replaced on each query and cleared on pause.
     */
    private SearchAsyncTask mSearchAsyncTask;

    public static SearchRoomFragment newInstance() {
        SearchRoomFragment fragment = new SearchRoomFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mParentActivity = (SettingActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplication();
        mRes = mParentActivity.getResources();
        mRoomSearchable = mApplication.getOfficerBusiness().getmListRoomTab();
        try {
            // The host is required to implement both listeners. The cast failure is logged and
            // rethrown with a clearer message.
            mListener = (OnFragmentSearchRoomListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentListRoomListener");
        }
        try {
            mInteractionListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled AsyncTask does not run onPostExecute, so a search started before the pause
        // cannot update the views afterwards.
        if (mSearchAsyncTask != null) {
            mSearchAsyncTask.cancel(true);
            mSearchAsyncTask = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        findComponentViews(rootView, container, inflater);
        showSearch();
        setReengSearchViewListener();
        setButtonBackSearchListener();
        return rootView;
    }

    private void findComponentViews(View rootView, ViewGroup container, final LayoutInflater inflater) {
        // The contacts toolbar is reused with its detail row and buttons hidden and only its
        // search row shown.
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_contacts, null));
        abView = mParentActivity.getToolBarView();
        mImgBack = abView.findViewById(R.id.ab_back_btn);
        mImgMore = abView.findViewById(R.id.ab_more_btn);
        mImgSearch = abView.findViewById(R.id.ab_search_btn);
        mImgSearchBack = abView.findViewById(R.id.ab_search_back);
        mViewAbDetail = abView.findViewById(R.id.ab_detail_ll);
        mViewAbSearch = abView.findViewById(R.id.ab_search_ll);
        mReengSearchView = abView.findViewById(R.id.ab_search_view);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);

        mImgBack.setVisibility(View.GONE);
        mImgSearch.setVisibility(View.GONE);
        mImgMore.setVisibility(View.GONE);
        mViewAbDetail.setVisibility(View.GONE);
        mViewAbSearch.setVisibility(View.VISIBLE);
        mReengSearchView.setHint(mRes.getString(R.string.hint_search_room));

        // tao recycle view
        createView(inflater, mRecyclerView, null);
    }

    private void showSearch() {
        // The text watcher is attached only after this method runs in onCreateView, so clearing
        // the text here starts no search; the explicit empty search below lists all rooms.
        mReengSearchView.setText("");
        hideEmptyView();
        mReengSearchView.setFocusable(true);
        mReengSearchView.requestFocus();
        InputMethodUtils.showSoftKeyboard(mParentActivity, mReengSearchView);
        searchAsyncTask("");
    }

    private ArrayList<OfficerAccount> officerSearchList(String query, ArrayList<OfficerAccount> list) {
        // The query is trimmed and converted with convertUnicodeToAscci, the same conversion
        // applied to room names, so both sides are compared in the same form. An empty query
        // returns a copy of the whole list.
        query = TextHelper.getInstant().convertUnicodeToAscci(query.trim());
        if (query == null || query.length() <= 0) {
            return new ArrayList<OfficerAccount>(list);
        }

        // Each word narrows the result. Example: with rooms "ab cd", "ab" and "cd", and assuming
        // the conversion leaves these names unchanged, the query "ab cd" keeps "ab cd" and "ab"
        // after the word "ab", and then only "ab cd" after "cd".
        String[] queryList = query.split("\\s+");

        ArrayList<OfficerAccount> searchTmp;
        if (list != null) {
            searchTmp = new ArrayList<OfficerAccount>(list);
        } else {
            searchTmp = new ArrayList<>();
        }
        ArrayList<OfficerAccount> updateSearch;
        // every word of the query must match the room name
        for (String key : queryList) {
            if (key.trim().length() > 0) {
                updateSearch = new ArrayList<>();
                for (OfficerAccount room : searchTmp) {
                    String roomName = TextHelper.getInstant().convertUnicodeToAscci(room.getName());
                    // Rooms with no server id are dropped whenever the query is non-empty. Every
                    // room kept therefore has an id, so the equals call in isContainItem never
                    // runs on a null id.
                    if (room.getServerId() == null) {
                    } else if ((roomName != null && roomName.contains(key))) {
                        // Entries that share a server id collapse to the first one met.
                        if (!isContainItem(updateSearch, room)) {
                            updateSearch.add(room);
                        }
                    }
                }
                searchTmp = updateSearch;
            }

        }
        return searchTmp;
    }

    /**
     * Linear scan that matches rooms by server id, not by object identity.
     */
    private boolean isContainItem(ArrayList<OfficerAccount> listOfficerAccounts, OfficerAccount officerAccount) {
        for (OfficerAccount item : listOfficerAccounts) {
            if (item.getServerId().equals(officerAccount.getServerId()))
                return true;
        }
        return false;
    }

    private void notifiChangeAdapter(ArrayList<OfficerAccount> threads) {
        // A null or empty result shows the empty note but is still handed to the adapter, so the
        // old rows are cleared.
        if (threads != null && !threads.isEmpty()) {
            hideEmptyView();
        } else {
            showEmptyNote();
        }
        if (mAdapter == null) {
            // The first result creates the adapter and attaches the click, touch and scroll
            // listeners once.
            setAdapter(threads);
        } else {
            mAdapter.setOfficerList(threads);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setAdapter(ArrayList<OfficerAccount> threads) {
        mAdapter = new OfficerListAdapter(mApplication, 1, threads);
        mRecyclerManager = new LinearLayoutManager(mParentActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mRecyclerManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        setViewListeners();
    }

    private void setReengSearchViewListener() {
        mReengSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable keySearch) {
                    // Every edit, including deleting characters, starts a fresh search that
                    // cancels the one before it.
                    searchAsyncTask(keySearch.toString());
            }
        });
        mReengSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done only closes the keyboard. Returning false leaves the default editor
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodUtils.hideSoftKeyboard(mReengSearchView, mParentActivity);
                }
                return false;
            }
        });
        mReengSearchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field reopens the keyboard after Done closed it. Returning false
                // still lets the field handle the touch itself.
                InputMethodUtils.showSoftKeyboard(mParentActivity, mReengSearchView);
                return false;
            }
        });
    }

    private void searchAsyncTask(String query) {
        Log.d(TAG, "searchContactAsynctask ");
        if (mSearchAsyncTask != null) {
            mSearchAsyncTask.cancel(true);
            mSearchAsyncTask = null;
        }
        // With nothing to search, the old task is still cancelled and the rows already shown stay
        // as they are.
        if (mRoomSearchable == null || (mRoomSearchable.size() < 1)) {
            return;
        }
        mSearchAsyncTask = new SearchAsyncTask();
        mSearchAsyncTask.setListOfficers(mRoomSearchable);
        // Runs on the shared thread pool rather than the default serial executor, so a new search
        // is not queued behind one that was cancelled but is still computing.
        mSearchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, query);
    }

    private void setButtonBackSearchListener() {
        mImgSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideSoftKeyboard(mReengSearchView, mParentActivity);
                // The keyboard is hidden before the host switches away from this fragment.
                mListener.navigateToListRoomFragmnet();
            }
        });
    }

    private void setViewListeners() {
        // Touching the list closes the keyboard. Returning false lets scrolling and clicks
        // continue as normal.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodUtils.hideSoftKeyboard(mParentActivity);
                return false;
            }
        });
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                OfficerAccount account = (OfficerAccount) object;
                // Rooms without a server id cannot be followed, so taps on them are ignored.
                if (account != null && !TextUtils.isEmpty(account.getServerId())) {
                    DeepLinkHelper.getInstance().handleFollowRoom(mApplication, mParentActivity,
                            account.getServerId(), account.getName(), account.getAvatarUrl());
                }
            }

            @Override
            public void onLongClick(View view, int position, Object object) {
            }
        });
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));


    }

    /**
     * Implemented by the host activity and called when the search back arrow is pressed.
     */
    public interface OnFragmentSearchRoomListener {
        void navigateToListRoomFragmnet();
    }

    private class SearchAsyncTask extends AsyncTask<String, Void, ArrayList<OfficerAccount>> {
        /**
         * The room list to filter. It is set before execute and read on the worker thread.
         */
        private ArrayList<OfficerAccount> list;

        public void setListOfficers(ArrayList<OfficerAccount> list) {
            this.list = list;
        }

        @Override
        protected ArrayList<OfficerAccount> doInBackground(String... params) {

            String query = params[0];
            return officerSearchList(query, list);
        }

        @Override
        protected void onPostExecute(ArrayList<OfficerAccount> officerAccounts) {
            // Runs on the main thread, and only for a task that was not cancelled.
            notifiChangeAdapter(officerAccounts);
            super.onPostExecute(officerAccounts);
        }
    }

    /**
     * Second interface the host must implement, enforced by the cast in onAttach.
     */
    public interface OnFragmentInteractionListener {
        void navigateToThreadDetail(ThreadMessage threadMessage);
    }
}
