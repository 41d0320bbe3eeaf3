/*
 * Shows a user search screen inside SearchSongActivity. When it opens, it lists recently opened
 * profiles read from shared preferences. When the keyboard search action fires, it queries the
 * server page by page and shows the results in a RecyclerView with a header line and a load-more
 * footer. onAttach must run before onCreateView, because findComponentViews, getData and
 * setViewListeners use the activity, resources and preferences it stores. Tapping a user opens
 * that profile and moves the user to the front of the recent list, which onStop writes back as
 * JSON. The paging fields are shared by the scroll listener, onLoadMore and the request callbacks.
 */
package com.jalrolix.mocha.fragment.musickeeng;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SearchSongActivity;
import com.jalrolix.mocha.adapter.SearchUserAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to createView as the empty-view listener; onRetryClick does nothing.
 */
public class SearchUserFragment extends BaseRecyclerViewFragment implements BaseRecyclerViewFragment.EmptyViewListener {
    private final String TAG = SearchUserFragment.class.getSimpleName();
    private SearchSongActivity mParentActivity;
    private ApplicationController mApplication;
    private SharedPreferences mPref;
    private Resources mRes;
    private View rootView;
    private ImageView mImgBack;
    private RecyclerView mRecyclerView;
    private TextView mTvwSearchResult;
    private ReengSearchView mSearchView;
    //load-more footer
    private LinearLayout mLoadMoreFooterView;
    //add header
    private View mHeaderView;
    private View mFooterView;
    private SearchUserAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;
    private LinearLayoutManager mRecyclerManager;
    private String msgError;
    /**
     * Recently opened profiles, newest first; filled by getData and written to preferences in
     * onStop.
     */
    private ArrayList<PhoneNumber> mListUserSave = new ArrayList<>();
    /**
     * Search results across all loaded pages; created in getData and cleared when a page-one
     * response arrives.
     */
    private ArrayList<PhoneNumber> mListUser;
    private boolean isLoading = false;
    /**
     * Page last requested: reset to 1 on each new search, raised by onLoadMore, and stepped back
     * by onError when that page fails.
     */
    private int page = 1;
    private String textSearch;
    /**
     * Set when a response holds no users, which stops load-more until the next handleSearch call
     * clears it.
     */
    private boolean listEnd = false;

    public static SearchUserFragment newInstance() {
        return new SearchUserFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        findComponentViews(inflater,container);
        getData();
        setViewListeners();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means this fragment can only attach to SearchSongActivity; any other activity
        // throws ClassCastException here.
        mParentActivity = (SearchSongActivity) activity;
        mApplication = (ApplicationController) activity.getApplication();
        mRes = mApplication.getResources();
        mPref = mParentActivity.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving in onStop writes the recent list each time the screen leaves view, not only when
        // it is destroyed.
        savePhoneNumber();
    }

    @Override
    public void onRetryClick() {
    }

    private void findComponentViews(LayoutInflater inflater,ViewGroup container) {
        // The search box, back button and more button live in the activity's toolbar, not in this
        // fragment's layout.
        mSearchView = mParentActivity.getToolBarView().findViewById(R.id.ab_search_view);
        mSearchView.setHint(R.string.hint_type_name);
        mImgBack = mParentActivity.getToolBarView().findViewById(R.id.ab_back_btn);
        ImageView mImgMore = mParentActivity.getToolBarView().findViewById(R.id.ab_more_btn);
        mImgMore.setVisibility(View.GONE);

        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        createView(inflater, mRecyclerView, this);

        mFooterView = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        // Header and footer are inflated here but attached only when setAdapter first builds the
        // adapter.
        mHeaderView = inflater.inflate(R.layout.view_header_search, container, false);

        mLoadMoreFooterView = mFooterView.findViewById(R.id.layout_loadmore);
        mLoadMoreFooterView.setVisibility(View.GONE);
        msgError = mRes.getString(R.string.list_empty);

        mSearchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mPrbLoading.setVisibility(View.GONE);
        // Must be found here, because getData runs next in onCreateView and sets this view's
        // visibility and text.
        mTvwSearchResult = mHeaderView.findViewById(R.id.tvw_search_user);
    }

    private void setRecyclerListener() {
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodUtils.hideSoftKeyboard(mParentActivity);
                // Returning false lets the touch go on to scrolling and item clicks; the touch
                // only hides the keyboard.
                return false;
            }
        });
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                PhoneNumber phoneNumber = (PhoneNumber) object;
                if (phoneNumber == null) {
                    return;
                }
                // Opens the profile first, then records the user in the recent list that onStop
                // saves.
                mParentActivity.navigateToProfile(phoneNumber);
                addPhoneNumber(phoneNumber);
            }

            @Override
            public void onLongClick(View view, int position, Object object) {
            }
        });

        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // No paging while there are no results, so the recent list never triggers a load.
                if (mListUser == null || mListUser.isEmpty()) {
                    return;
                }
                // A cleared search box also stops paging, even when results from an earlier search
                // are still shown.
                if (TextUtils.isEmpty(mSearchView.getText().toString())) {
                    return;
                }
                if (mRecyclerManager == null) {
                    return;
                }
                int totalItemCount = mRecyclerManager.getItemCount();
                int lastVisibleItem = mRecyclerManager.findLastVisibleItemPosition();
                // Fires only when the last visible position equals exactly the total minus three;
                // for example, with 22 items the load starts when position 19 is the last one
                // visible.
                if (lastVisibleItem == totalItemCount - 3) {
                    //needToLoad
                    if (!isLoading && !listEnd) {
                        Log.i(TAG, "needToLoad");
                        onLoadMore();
                    }
                }
            }
        }));

    }

    private void setViewListeners() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentActivity.onBackPressed();
            }
        });

        setSearchViewListener();
    }

    private void savePhoneNumber() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (PhoneNumber phoneNumber : mListUserSave) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("msisdn", phoneNumber.getJidNumber());
                jsonObject.put("name", phoneNumber.getName());
                jsonObject.put("status", phoneNumber.getStatus());
                jsonObject.put("gender", phoneNumber.getGender());
                jsonObject.put("birthdayStr", phoneNumber.getBirthdayString());
                jsonObject.put("lastChangeAvatar", phoneNumber.getLastChangeAvatar());
                jsonArray.put(jsonObject);
            }
            // Stored as a JSON array string under one key; apply writes in the background.
            mPref.edit().putString("PREF_SAVE_SEARCH_USER", jsonArray.toString()).apply();
        }catch (Exception e){
            // On any failure nothing is written, so the earlier saved value stays.
            Log.i(TAG,"Exception",e);
        }

    }

    private void setSearchViewListener() {
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    // The trimmed text is kept in textSearch so that later pages repeat this query
                    // even if the box is edited afterwards.
                    textSearch = mSearchView.getText().toString().trim();
                    handleSearch(page);
                    mPrbLoading.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the editor action unconsumed.
                return false;
            }
        });
    }

    private void handleSearch(int page) {
        // Cleared on every request, load-more pages included.
        listEnd = false;
        ContactRequestHelper.getInstance(mApplication).searchUserMocha(textSearch, page, new ContactRequestHelper.onResponseContact() {

            @Override
            public void onResponse(ArrayList<PhoneNumber> phoneNumberArrayList) {
                isLoading = false;
                mPrbLoading.setVisibility(View.GONE);
                mLoadMoreFooterView.setVisibility(View.GONE);
                if (!phoneNumberArrayList.isEmpty()) {
                    // This page is the captured parameter, not the field, so each response is
                    // handled for the page it actually requested.
                    if (page == 1) {
                        // Page one replaces the old results; setAdapter then moves the adapter
                        // from the recent list to mListUser.
                        mListUser.clear();

                        mTvwSearchResult.setVisibility(View.VISIBLE);
                        // The header text uses the box's current text, which may differ from
                        // textSearch if the box was edited during the request.
                        String searchResult = String.format(mRes.getString(R.string.search_user_with_name),
                                mSearchView.getText().toString().trim());
                        mTvwSearchResult.setText(searchResult);
                    }
                    mListUser.addAll(phoneNumberArrayList);
                    setAdapter(mListUser);
                } else {
                    if (page == 1) {
                        mTvwSearchResult.setVisibility(View.VISIBLE);
                        mTvwSearchResult.setText(mRes.getString(R.string.search_not_found));

                        mListUser.clear();
                        setAdapter(mListUser);
                    }
                    // An empty page ends paging; on page one it also shows the not-found text and
                    // an empty list.
                    listEnd = true;
                }
            }

            @Override
            public void onError(int i) {
                Log.e(TAG, "error");
                // Steps back only if the field still holds the failed page, so a newer search that
                // reset page to 1 is left alone. For example, if page 3 fails while the field is
                // 3, the field becomes 2 and the next scroll asks for page 3 again.
                if (page > 1 && SearchUserFragment.this.page == page) {
                    SearchUserFragment.this.page = page - 1;
                }
                isLoading = false;
                mPrbLoading.setVisibility(View.GONE);
                mLoadMoreFooterView.setVisibility(View.GONE);
                mParentActivity.showToast(R.string.e601_error_but_undefined);
            }
        });
    }

    private void getData() {
        mListUser = new ArrayList<>();
        // An empty default means nothing was saved, so parsing is skipped.
        String saveData = mPref.getString("PREF_SAVE_SEARCH_USER", "");
        Log.i(TAG,"savedata: "+saveData);
        if (!TextUtils.isEmpty(saveData)) {
            try {
                JSONArray jsonArray = new JSONArray(saveData);
                if (jsonArray.length() > 0) {
                    for (int i = 0, size = jsonArray.length(); i < size; i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        PhoneNumber phoneNumber = new PhoneNumber();
                        // Each entry is read with setJsonObjectSearchUser and then marked with
                        // setAddRoster(1) before it joins the recent list.
                        phoneNumber.setJsonObjectSearchUser(object,0);
                        phoneNumber.setAddRoster(1);
                        mListUserSave.add(phoneNumber);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged; entries parsed before the failure stay in the
                // list.
                Log.e(TAG, "Exception", e);
            }
        }
        if (mListUserSave.isEmpty()) {
            mTvwSearchResult.setVisibility(View.GONE);
        } else {
            mTvwSearchResult.setVisibility(View.VISIBLE);
            mTvwSearchResult.setText(mRes.getString(R.string.search_user_recent));
        }
        // The first call builds the adapter with the recent list, and later searches swap in the
        // result list.
        setAdapter(mListUserSave);
    }

    private void setAdapter(ArrayList<PhoneNumber> allPlaying) {
        if (allPlaying == null) {
            allPlaying = new ArrayList<>();
        }
        // Only the first call builds the adapter, adds the header and footer, and registers the
        // listeners, so setRecyclerListener runs once; later calls swap the list and refresh
        // everything.
        if (mAdapter == null) {
            mAdapter = new SearchUserAdapter(mApplication, allPlaying);
            mRecyclerManager = new LinearLayoutManager(mParentActivity, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(mRecyclerManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            //set adpter
            mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
            mRecyclerView.setAdapter(mHeaderAndFooterAdapter);
            mHeaderAndFooterAdapter.addFooterView(mFooterView);
            mHeaderAndFooterAdapter.addHeaderView(mHeaderView);
            setRecyclerListener();
        } else {
            mAdapter.setListUser(allPlaying);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void onLoadMore() {
        if (mListUser == null || mListUser.isEmpty()) {
            return;
        }
        // isLoading blocks further scroll-triggered loads until a callback clears it.
        isLoading = true;
        mLoadMoreFooterView.setVisibility(View.VISIBLE);
        // The field is advanced before the request; on error it is stepped back, so the next
        // attempt asks for the same page again.
        page++;
        handleSearch(page);
    }

    private void notifyChangeAdapter(ArrayList<PhoneNumber> dataList) {
        // A non-empty list hides the empty view; a null or empty one shows the not_find note and
        // passes a fresh empty list to setAdapter.
        if (dataList != null && !dataList.isEmpty()) {
            msgError = mRes.getString(R.string.list_empty);
            hideEmptyView();
        } else {
            msgError = mRes.getString(R.string.not_find);
            showEmptyNote(msgError);
            dataList = new ArrayList<>();
        }

        setAdapter(dataList);
    }

    private void addPhoneNumber(PhoneNumber phoneNumber) {
        // add to save
        if (!mListUserSave.isEmpty()) {
            // Finds an existing entry with the same jid number so that the user is not listed
            // twice.
            int index = -1;
            for (int i = 0, size = mListUserSave.size(); i < size; i++) {
                if (mListUserSave.get(i).getJidNumber().equals(phoneNumber.getJidNumber())) {
                    index = i;
                    break;
                }
            }

            if (index != -1) {
                mListUserSave.remove(index);
            }
            // Once the duplicate is removed, a full list of three drops its oldest entry. For
            // example, with [A,B,C], tapping D gives [D,A,B], and tapping B gives [B,A,C].
            if (mListUserSave.size() == 3) {
                mListUserSave.remove(2);
            }
            Log.i(TAG,"add phone:"+phoneNumber);
            mListUserSave.add(0, phoneNumber);
        } else {
            // An empty list simply takes the user as its only entry.
            mListUserSave.add(phoneNumber);
        }
    }
}
