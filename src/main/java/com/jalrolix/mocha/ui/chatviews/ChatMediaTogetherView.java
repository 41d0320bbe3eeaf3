/*
 * Runs the in-chat song picker. Text typed into the search box goes through a text watcher to
 * showSearch, which checks the thread, splits off an '@' prefix and passes the remaining query to
 * the loader. An empty query loads a top-song list from the server once and caches it in topSongs.
 * A non-empty query runs a server search, and its first result group is filtered and shown. Both
 * paths copy their results into listData, the list the adapter draws, and report progress on the
 * loading view, while animateBottomSheetView separately resizes the root layout by a fraction the
 * caller supplies.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.StringUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.SearchQuery;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.SearchHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.restful.ResfulSearchQueryObj;
import com.jalrolix.mocha.restful.RestTopModel;
import com.jalrolix.mocha.restful.WSRestFullService;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class ChatMediaTogetherView {
    public static final int ITEM_TYPE_MUSIC = 1;
    public static final int ITEM_TYPE_VIDEO = 2;

    /**
     * Prefixes that pick a media kind in the search text; a key that is exactly the music prefix
     * means show top songs instead of searching.
     */
    public static final String KEY_TYPE_MUSIC = "@music";
    public static final String KEY_TYPE_VIDEO = "@video";

    private static final String TAG = "ChatMediaTogetherView";

    private View btnCancel, btnClear;
    private FragmentActivity activity;
    private LoadingViewSC loadingView;
    private AppCompatEditText edtSearch;
    private String keyWord;
    /**
     * The last query handed to the loader; showSearch compares new keys against it to skip repeats
     * and overwrites it with the text after the prefix.
     */
    private String searchKey = "";
    private ChatMediaTogetherAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place before each
     * notifyDataSetChanged.
     */
    private ArrayList<Object> listData = new ArrayList<>();
    /**
     * Cache of the top-song response; once it is filled, an empty query redraws from it without a
     * new request.
     */
    private ArrayList<MediaModel> topSongs = new ArrayList<>();
    private int currentType = 0;
    private ThreadMessage currentThreadMessage;
    private ApplicationController mApplication;
    private WSRestFullService rest;

    private RecyclerView rcvMedia;
    private RelativeLayout container;

    public ChatMediaTogetherView(BaseSlidingFragmentActivity activity, ViewGroup layout, ThreadMessage currentThreadMessage,
                                 int currentType, String searchKey) {
        this.activity = activity;
        this.currentThreadMessage = currentThreadMessage;
        this.currentType = currentType;
        this.searchKey = searchKey;
        mApplication = ApplicationController.self();
        rest = new WSRestFullService(mApplication);

        container = (RelativeLayout) layout.findViewById(R.id.layout_root);
        rcvMedia = (RecyclerView) layout.findViewById(R.id.rcv_media);
        btnCancel = layout.findViewById(R.id.tv_cancel);
        btnClear = layout.findViewById(R.id.iv_clear);
        edtSearch = (AppCompatEditText) layout.findViewById(R.id.edt_search);
        loadingView = (LoadingViewSC) layout.findViewById(R.id.loading_view);

        edtSearch.requestFocus();

        setListener();

        //init data
        adapter = new ChatMediaTogetherAdapter();
        rcvMedia.setLayoutManager(new CustomLinearLayoutManager(activity));
        rcvMedia.setHasFixedSize(true);
        // Adds the divider only when the RecyclerView has none, so building a second instance on
        // the same layout does not stack two dividers.
        if (rcvMedia.getItemDecorationCount() <= 0) {
            rcvMedia.addItemDecoration(new DividerItemDecoration(activity, R.drawable.divider_default, true));
        }
        adapter.setData(listData);
        rcvMedia.setAdapter(adapter);
        // Set last because the watcher attached in setListener fires on this change, and by now
        // the adapter and layout manager exist for whatever showSearch draws.
        edtSearch.setText(searchKey);
    }

    /**
     * fractionValue must not be null, because it is unboxed in the multiplication below.
     */
    public void animateBottomSheetView(Float fractionValue) {
        float maxHeight = 56;
        //convert from dp to pixel
        float dp = maxHeight;
        float fpixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams bottomSheetBehaviorLayoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // The height is 56dp scaled by the fraction: at density 2.0, 56dp is 112px, so a fraction
        // of 0.5 gives 56px and 1.0 gives the full 112px.
        bottomSheetBehaviorLayoutParams.height = (int) (fpixels * fractionValue);
        container.setLayoutParams(bottomSheetBehaviorLayoutParams);
    }

    private void setListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtSearch.setText("");
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so that '@music ' with a trailing space reaches showSearch as '@music'
                // and matches KEY_TYPE_MUSIC.
                String content = s.toString().trim();
                // A blank box only hides the clear button; it does not reset the list or start a
                // load.
                if (!StringUtils.isEmpty(content)) {
                    //show clear text
                    btnClear.setVisibility(View.VISIBLE);
                    showSearch(content);
                } else {
                    //hide clear
                    btnClear.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Nothing loads when there is no thread, for thread types 2 and 4, or for type 3 unless its
     * online-star state is 1.
     */
    public void showSearch(String key) {
        // Skips a key equal to the last searched one, unless that key is the music prefix itself,
        // so a view built with '@music' still loads top songs when its first text arrives.
        if (searchKey.equals(key) && !searchKey.equals(KEY_TYPE_MUSIC)) return;
        if (currentThreadMessage != null) {
            if (currentThreadMessage.getThreadType() == 2 ||
                    currentThreadMessage.getThreadType() == 4)
                return;
            else if (currentThreadMessage.getThreadType() == 3 &&
                    currentThreadMessage.getStateOnlineStar() != 1) {
                return;
            }
        } else {
            return;
        }

        // Only keys that start with '@' change searchKey; other text leaves it as it was, and the
        // stored searchKey, not key, is what gets loaded.
        if (key.startsWith("@")) {
            int posSpace = key.indexOf(" ");
            // posSpace > 0 means a prefix comes before the first space: '@music  hello ' gives
            // keyWord '@music' and, after trimming, searchKey 'hello'.
            if (posSpace > 0) {
                keyWord = key.substring(0, posSpace);
                searchKey = key.substring(posSpace + 1).trim();
            } else if (key.equals(KEY_TYPE_MUSIC)) {
                searchKey = "";
            }
        }
        showSearchContent(currentType, searchKey);
    }

    /**
     * The loading state starts for every type, but only ITEM_TYPE_MUSIC issues a request.
     */
    private void showSearchContent(int type, String key) {
        if (loadingView != null) loadingView.loadBegin();
        if (type == ITEM_TYPE_MUSIC) {
            getDataAndDisplaySong(key);
        }

    }

    /**
     * A null or empty searchKey shows top songs, from the cache when it is filled; any other value
     * is sent as a server search.
     */
    private void getDataAndDisplaySong(final String searchKey) {
        // Pending requests under both song tags are cancelled before another is started, whichever
        // mode the new request uses.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_GET_TOP_SONG");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_SEARCH_SONG");
        if (TextUtils.isEmpty(searchKey)) {
            loadingView.loadBegin();
            if (topSongs.isEmpty()) {
                // Requested only while the cache is empty; an empty response or an error shows the
                // empty or error state and leaves the cache empty, so the next empty query asks
                // again.
                rest.getTopSong(30, 1, new Response.Listener<RestTopModel>() {
                    @Override
                    public void onResponse(RestTopModel response) {
                        if (response == null || response.getData() == null || response.getData().isEmpty()) {
                            loadingView.loadEmpty();
                        } else {
                            loadingView.loadFinish();
                            topSongs = response.getData();
                            drawTopSong();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "VolleyError", error);
                        loadingView.loadError();
                    }
                });
            } else {
                loadingView.loadFinish();
                drawTopSong();
            }
        } else {
            //search song from server
            rest.getSearchSong(searchKey, new Response.Listener<ResfulSearchQueryObj>() {
                @Override
                public void onResponse(ResfulSearchQueryObj result) {
                    // Search results are not cached, so each query sends a new request;
                    // handleSearchResponse may return null, which drawSearchSong treats as no
                    // results.
                    ArrayList<SearchQuery> listSearch = handleSearchResponse(result, searchKey);
                    drawSearchSong(listSearch);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "VolleyError", error);
                    loadingView.loadError();
                }
            });
        }
    }

    private void drawTopSong() {
        listData.clear();
        listData.addAll(topSongs);
        // Both draw paths reset the adapter data, since the adapter may not have kept the list
        // given in the constructor while it was empty.
        adapter.setData(listData);
        adapter.notifyDataSetChanged();
    }

    private void drawSearchSong(ArrayList<SearchQuery> list) {
        // No results, whether null or empty, show the error state and leave the previous contents
        // of listData in place.
        if (list == null || list.isEmpty()) {
            loadingView.loadError();
            return;
        }
        loadingView.loadFinish();
        listData.clear();
        listData.addAll(list);
        adapter.setData(listData);
        adapter.notifyDataSetChanged();
    }

    private ArrayList<SearchQuery> handleSearchResponse(ResfulSearchQueryObj searchObj, String key) {
        // Walks grouped, type, groups, the first group, its doclists and their result list,
        // returning null as soon as any level is missing or the group list is empty.
        if (searchObj.getGrouped() == null ||
                searchObj.getGrouped().getType() == null || searchObj.getGrouped().getType().getGroups() == null ||
                searchObj.getGrouped().getType().getGroups().isEmpty()
                || searchObj.getGrouped().getType().getGroups().get(0) == null
                || searchObj.getGrouped().getType().getGroups().get(0).getDoclists() == null
                || searchObj.getGrouped().getType().getGroups().get(0).getDoclists().getResSearchQuerys() == null)
            return null;
        // Only the first group is read; any later groups are ignored.
        ArrayList<SearchQuery> list = searchObj.getGrouped().getType().getGroups().get(0).getDoclists().getResSearchQuerys();
        if (list.isEmpty()) return null;
        // The non-empty list goes through SearchHelper.filterSearchData with the same key, and
        // that result is returned as it is.
        list = SearchHelper.filterSearchData(key, list);
        return list;
    }
}
