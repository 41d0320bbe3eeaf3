/*
 * Full-screen picker for a stranger-filter location with an in-place search bar. onCreate loads
 * the locations from StrangerFilterHelper into listItem and shows them. The search icon swaps the
 * title bar for a search field, and every text change starts a background filter over listItem
 * that refills the list when it finishes. Picking an item marks it as the only selected location,
 * passes it to the NegativeListener and closes the dialog. The visibility of mViewDetail is the
 * mode flag: GONE means search mode, which both back-press and the empty label check.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.dialog.FilterStrangerLocationAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.StrangerLocation;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.StrangerFilterHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class DialogSelectStrangerLocation extends Dialog implements View.OnClickListener {
    private static final String TAG = "KeyBoardDialog";
    private BaseSlidingFragmentActivity mParentActivity;
    private Handler mHandler;
    private NegativeListener<StrangerLocation> mListener;
    private SearchAsyncTask mSearchAsyncTask;
    private Resources mRes;
    private ApplicationController mApplication;
    private RecyclerView mRecyclerView;
    private FilterStrangerLocationAdapter mAdapter;
    /**
     * Replaced in drawDetail by the helper's list; the search task reads it on a worker thread and
     * returnData changes selection flags on its items.
     */
    private ArrayList<StrangerLocation> listItem = new ArrayList<>();
    /** ACTIONBAR */
    private View mViewActionBar;
    private ImageView mAbBack, mAbSearchBack, mAbSearchAction;
    private View mViewDetail, mViewSearch;
    private View rootView;
    private ReengSearchView mAbSearchView;
    private TextView mTvwEmpty;

    public DialogSelectStrangerLocation(@NonNull BaseSlidingFragmentActivity activity) {
        super(activity, R.style.DialogFullscreenDim);
        mParentActivity = activity;
        // The handler runs on the main looper, so delayed work posted from showOrHideSearchView
        // touches views on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        mRes = mParentActivity.getResources();
        mApplication = (ApplicationController) mParentActivity.getApplication();
        setCancelable(true);
    }

    /**
     * Returns this so it can be chained with show(); the listener is optional and returnData skips
     * it when null.
     */
    public DialogSelectStrangerLocation setNegativeListener(NegativeListener<StrangerLocation> listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_stranger_select_location);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Views must be looked up before listeners are attached and before drawDetail builds the
        // adapter over mRecyclerView.
        findComponentsView();
        setItemClickListener();
        drawDetail();
    }

    @Override
    public void dismiss() {
        Log.d(TAG,"dismiss");
        // Cancelling the pending search keeps its result from being applied to the list after the
        // dialog is gone.
        if (mSearchAsyncTask != null) {
            mSearchAsyncTask.cancel(true);
            mSearchAsyncTask = null;
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back_btn:
            case R.id.ab_search_back:
                onBackPressed();
                break;
            case R.id.ab_search_btn:
                showOrHideSearchView(true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In search mode back returns to the title bar instead of closing the dialog.
        if (mViewDetail.getVisibility() == View.GONE) {
            showOrHideSearchView(false);
        } else {
            super.onBackPressed();
        }

    }

    private void findComponentsView() {
        rootView = findViewById(R.id.dialog_parent_layout);
        mViewActionBar = findViewById(R.id.stranger_select_location_abview);
        mViewDetail = mViewActionBar.findViewById(R.id.ab_detail_ll);
        /** SEARCH*/
        mViewSearch = mViewActionBar.findViewById(R.id.ab_search_ll);
        mAbBack = (ImageView) mViewActionBar.findViewById(R.id.ab_back_btn);
        mAbSearchBack = (ImageView) mViewActionBar.findViewById(R.id.ab_search_back);
        mAbSearchAction = (ImageView) mViewActionBar.findViewById(R.id.ab_search_btn);
        mAbSearchView = (ReengSearchView) mViewActionBar.findViewById(R.id.ab_search_view);
        mTvwEmpty = (TextView) findViewById(R.id.stranger_select_location_empty);
        EllipsisTextView abTitle = (EllipsisTextView) mViewActionBar.findViewById(R.id.ab_title);
        abTitle.setText(mRes.getString(R.string.filter_stranger_location));
        mAbSearchView.setHint(mRes.getString(R.string.filter_stranger_location));
        mRecyclerView = findViewById(R.id.stranger_select_location_recycler);
        abTitle.setOnClickListener(this);
    }

    private void setItemClickListener() {
        mAbBack.setOnClickListener(this);
        mAbSearchBack.setOnClickListener(this);
        mAbSearchAction.setOnClickListener(this);
        setSearchViewListener();
    }

    private void setSearchViewListener() {
        mAbSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the setText calls made by showOrHideSearchView, starts a
                // new filter that cancels the previous one.
                Log.d(TAG, "searchAsyncTask: " + s.toString());
                searchAsyncTask(s.toString());
            }
        });
    }

    private void showOrHideSearchView(boolean show) {
        if (show) {
            mViewDetail.setVisibility(View.GONE);
            mViewSearch.setVisibility(View.VISIBLE);
            // Focus is cleared now and requested again after 50 ms, once the search field has been
            // made visible, so the keyboard can attach to it.
            mAbSearchView.clearFocus();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAbSearchView.requestFocus();
                    mAbSearchView.setText("");
                    mAbSearchView.setSelection(0);
                    InputMethodManager imm = (InputMethodManager) mParentActivity.getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mAbSearchView, InputMethodManager.SHOW_IMPLICIT);
                    // Runs the filter with the empty key, which lists every location whose name is
                    // not empty, so search mode starts with the full list.
                    searchAsyncTask(mAbSearchView.getText().toString());
                }
            }, 50);
        } else {
            // Clearing the text fires the watcher and restores the full list; the result lands
            // after mViewDetail is visible again, so the empty label stays hidden.
            mAbSearchView.setText("");
            mViewDetail.setVisibility(View.VISIBLE);
            mViewSearch.setVisibility(View.GONE);
            InputMethodUtils.hideSoftKeyboard(mAbSearchView, mParentActivity);
        }
    }

    private void drawDetail() {
        listItem = StrangerFilterHelper.getInstance(mApplication).getListLocations();
        setAdapter();
    }

    private void setAdapter() {
        mAdapter = new FilterStrangerLocationAdapter(mApplication, listItem);
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                Log.d(TAG, "onClick");
                returnData((StrangerLocation) object);
            }

            @Override
            public void onLongClick(View view, int position, Object object) {

            }
        });
        // Returns false so the touch still reaches the list for scrolling and item clicks; it only
        // closes the keyboard.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodUtils.hideSoftKeyboard(mAbSearchView, mParentActivity);
                return false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mApplication);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void changeAdapter(ArrayList<StrangerLocation> listItem) {
        // After onCreate the adapter already exists, so the usual path swaps in the filtered list;
        // the null branch builds a new adapter over listItem.
        if (mAdapter == null) {
            setAdapter();
        } else {
            mAdapter.setListItems(listItem);
            mAdapter.notifyDataSetChanged();
        }
        // The empty label appears only for a search with no hits, not when the unfiltered list is
        // empty in title mode.
        if (listItem.isEmpty() && mViewDetail.getVisibility() == View.GONE) {
            mTvwEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvwEmpty.setVisibility(View.GONE);
        }
    }

    private void returnData(StrangerLocation item) {
        InputMethodUtils.hideSoftKeyboard(mAbSearchView, mParentActivity);
        // Clearing every flag first leaves exactly one selected location in the shared list.
        for (StrangerLocation item0 : listItem) {
            item0.setSelected(false);
        }
        item.setSelected(true);
        if (mListener != null) {
            mListener.onNegative(item);
        }
        dismiss();
    }

    private void searchAsyncTask(String content) {
        // cancel(true) interrupts the old task, and AsyncTask then skips its onPostExecute, so
        // only the latest key updates the list.
        if (mSearchAsyncTask != null) {
            mSearchAsyncTask.cancel(true);
        }
        mSearchAsyncTask = new SearchAsyncTask();
        mSearchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, content);
    }

    private class SearchAsyncTask extends AsyncTask<String, Void, ArrayList<StrangerLocation>> {
        @Override
        protected ArrayList<StrangerLocation> doInBackground(String... strings) {
            // Example: typing "Ha" gives the key "ha", and an item is kept when getNameUnicode
            // contains "ha" exactly, since the name itself is not lowercased here. An empty key
            // matches every item with a non-empty name.
            String key = strings[0].toLowerCase();
            if (listItem == null || listItem.isEmpty()) return new ArrayList<>();
            ArrayList<StrangerLocation> listResult = new ArrayList<>();
            for (StrangerLocation item : listItem) {
                if (!TextUtils.isEmpty(item.getNameUnicode())
                        && item.getNameUnicode().contains(key)) {
                    listResult.add(item);
                }
            }
            return listResult;
        }

        @Override
        protected void onPostExecute(ArrayList<StrangerLocation> result) {
            super.onPostExecute(result);
            // Runs on the main thread, so updating the adapter and empty label here is allowed.
            changeAdapter(result);
        }
    }
}
