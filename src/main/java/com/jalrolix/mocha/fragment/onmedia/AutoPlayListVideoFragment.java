/*
 * Shows a vertical, auto-playing list of videos that starts with one feed item and grows with
 * related videos fetched page by page using a keyword taken from that item's name. The feed
 * arrives through the fragment arguments or the saved state and is shown by drawDetail, which also
 * sends the first page request. Responses are appended to listVideos, which the adapter and the
 * visibility calculator both read. Scrolling picks the active item, reaching the end loads the
 * next page, and a finished video scrolls to the next one unless the host activity handles the
 * completion itself.
 */
package com.jalrolix.mocha.fragment.onmedia;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.AutoPlayVideoActivity;
import com.jalrolix.mocha.adapter.onmedia.AutoPlayListVideoAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.database.model.onmedia.AutoPlayVideoModel;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.SieuHaiModel;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.httprequest.MediaRequestHelper;
import com.jalrolix.mocha.ui.autoplay.CenterSmoothScroller;
import com.jalrolix.mocha.ui.autoplay.calculator.SingleListViewItemActiveCalculator;
import com.jalrolix.mocha.ui.autoplay.utils.ItemsPositionGetter;
import com.jalrolix.mocha.ui.autoplay.utils.RecyclerViewItemPositionGetter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class AutoPlayListVideoFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = AutoPlayListVideoFragment.class.getSimpleName();
    private ApplicationController mApplication;
    private AutoPlayVideoActivity mParentActivity;
    private Resources mRes;
    private OnFragmentInteractionListener mCallBack;
    private FeedBusiness mFeedBusiness;

    private ArrayList<AutoPlayVideoModel> listVideos = new ArrayList<>();
    private FeedModelOnMedia firstFeed;
    /**
     * Id of the opening video, or -1 when its item id cannot be parsed; fetched videos with this
     * id are skipped so the opening video is not listed twice.
     */
    private long firstId;
    /**
     * Cached by onScrolled and read later in onScrollStateChanged, so the load-more check uses
     * positions from the most recent scroll event.
     */
    private int firstVisibleItem, lastVisibleItem, totalItemCount;
    private String keyword;

    private RecyclerView mRecyclerView;
    private AutoPlayListVideoAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private ItemsPositionGetter mItemsPositionGetter;
    /**
     * Built with the list object that exists at construction time; setAdapter passes the current
     * list again because drawDetail later replaces listVideos with a new instance.
     */
    private final SingleListViewItemActiveCalculator mListItemVisibilityCalculator = new SingleListViewItemActiveCalculator(listVideos);
    private int page = 1;
    private boolean isNoMore = false;
    /**
     * Stays false until the first response arrives, so no load-more can start before the initial
     * page has answered.
     */
    private boolean isReadyLoadMore = false;
    private boolean isLoadMore = false;
    private int mScrollState;

    private ImageView mAbClose;

    /**
     * The "feeds_data" key must match the one read in getData and written in onSaveInstanceState.
     */
    public static AutoPlayListVideoFragment newInstance(FeedModelOnMedia feedModelOnMedia) {
        AutoPlayListVideoFragment feedVideoListFragment = new AutoPlayListVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("feeds_data", feedModelOnMedia);
        feedVideoListFragment.setArguments(bundle);
        return feedVideoListFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Throws ClassCastException if the host is not an AutoPlayVideoActivity; the listener cast
        // below fails with a clearer message.
        this.mParentActivity = (AutoPlayVideoActivity) activity;
        this.mApplication = (ApplicationController) activity.getApplicationContext();
        this.mRes = mApplication.getResources();
        mFeedBusiness = mApplication.getFeedBusiness();
        try {
            mCallBack = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_auto_play_list, container, false);
        findComponentViews(rootView, inflater, container);
        // Order matters: getData must set firstFeed before drawDetail, and initRecyclerView must
        // create the layout manager before setAdapter attaches an adapter.
        getData(savedInstanceState);
        initRecyclerView();
        // When firstFeed is null, getData has already asked the activity to finish, so no list is
        // drawn.
        if (firstFeed != null) {
            drawDetail();
        }
        setClickListener();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshListState();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the opening feed is saved; after a restore, the loaded videos and page are rebuilt
        // from scratch because getData resets page to 1.
        outState.putSerializable("feeds_data", firstFeed);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.auto_play_list_ab_close) {
            mParentActivity.onBackPressed();
        }
    }

    private void getData(Bundle savedInstanceState) {
        // Resets the paging state so each new view starts from the first page with loading enabled
        // again.
        page = 1;
        isNoMore = false;
        isReadyLoadMore = false;
        if (savedInstanceState != null) {
            firstFeed = (FeedModelOnMedia) savedInstanceState.getSerializable("feeds_data");
        } else {
            if (getArguments() != null) {
                firstFeed = (FeedModelOnMedia) getArguments().getSerializable("feeds_data");
            }
        }
        if (firstFeed == null) {
            mParentActivity.finish();
        }
    }

    private void findComponentViews(View rootView, final LayoutInflater inflater, final ViewGroup container) {
        mRecyclerView = rootView.findViewById(R.id.auto_play_list_recycler);
        mAbClose = rootView.findViewById(R.id.auto_play_list_ab_close);
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mParentActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mItemsPositionGetter = new RecyclerViewItemPositionGetter(mLayoutManager, mRecyclerView);
    }

    private void setAdapter() {
        // Runs on every call, so the calculator always gets the list object currently held by the
        // fragment.
        mListItemVisibilityCalculator.changeListItem(listVideos);
        if (mAdapter == null) {
            mAdapter = new AutoPlayListVideoAdapter(mApplication, listVideos);
            mAdapter.setListData(listVideos);
            mRecyclerView.setAdapter(mAdapter);
            // Listeners are added only when the adapter is first created, so the scroll listener
            // is never registered twice.
            setRecyclerListener();
        } else {
            mAdapter.setListData(listVideos);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setRecyclerListener() {
        mAdapter.setCallBack(new AutoPlayListVideoAdapter.OnItemClickListener() {
            @Override
            public void onFullScreen() {
                Log.d(TAG, "onFullScreen");
                mCallBack.onForceFullScreen();
            }

            @Override
            public boolean onCompleted(final int pos) {
                // A true result means the host has handled the completion, so the list does not
                // auto-advance.
                if (mCallBack.onMediaCompleted()) {
                    return true;
                }
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Targets the item after the finished one, e.g. a video at position 2
                        // finishing leads to a smooth scroll to position 3 one second later.
                        scrollNextItem(pos + 1);
                    }
                }, 1000);
                return false;
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                mScrollState = newState;
                // When scrolling stops, the calculator gets the visible range so it can choose the
                // active item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !listVideos.isEmpty()) {
                    mListItemVisibilityCalculator.onScrollStateIdle(
                            mItemsPositionGetter,
                            mLayoutManager.findFirstVisibleItemPosition(),
                            mLayoutManager.findLastVisibleItemPosition());
                }
                Log.d(TAG, "onScrollStateChanged" + isNoMore + " - " + isReadyLoadMore + " state "
                        + newState + " last " + lastVisibleItem + " first " + firstVisibleItem + " total " + totalItemCount);
                if (!isNoMore && isReadyLoadMore) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Example: with 10 items, last visible 9 and first visible 3, the check 9
                        // >= 9 holds and 3 > 0 holds, so the next page loads. A list that fits
                        // entirely on screen has first visible 0 and never triggers.
                        boolean isShouldLoadMore = lastVisibleItem >= totalItemCount - 1 && firstVisibleItem > 0;
                        // isLoadMore blocks a second request while one is still pending.
                        if (!isLoadMore && isShouldLoadMore) {
                            onLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                totalItemCount = mLayoutManager.getItemCount();
                if (!listVideos.isEmpty()) {
                    mListItemVisibilityCalculator.onScroll(
                            mItemsPositionGetter,
                            mLayoutManager.findFirstVisibleItemPosition(),
                            mLayoutManager.findLastVisibleItemPosition() - mLayoutManager.findFirstVisibleItemPosition() + 1,
                            mScrollState
                    );
                }
            }
        });
    }

    private void scrollNextItem(int p) {
        CenterSmoothScroller smoothScroller = new CenterSmoothScroller(mParentActivity.getApplicationContext());
        smoothScroller.setTargetPosition(p);
        mLayoutManager.startSmoothScroll(smoothScroller);
    }

    private void setClickListener() {
        mAbClose.setOnClickListener(this);
    }

    private void drawDetail() {
        // Replaces the list instead of clearing it, and the opening feed becomes item 0.
        listVideos = new ArrayList<>();
        firstId = TextHelper.parserLongFromString(firstFeed.getFeedContent().getItemId(), -1);
        listVideos.add(new AutoPlayVideoModel(firstFeed));
        setAdapter();
        keyword = TextHelper.formatTextSearchSieHai(firstFeed.getFeedContent().getItemName());
        Log.d(TAG, "keyword: " + keyword);
        // page is 1 here because getData reset it, so this is the first-page request; its response
        // also turns on load-more.
        MediaRequestHelper.getInstance(mApplication).getListVideoNext(keyword, loadMoreListener, page);
    }

    private void onLoadMore() {
        Log.d(TAG, "onLoadMore: ");
        // Set before the request so the idle-state callbacks that follow cannot start another
        // load.
        isLoadMore = true;
        // page advances before the request. On error it is stepped back, so the next load asks
        // for the same page again.
        page++;
        MediaRequestHelper.getInstance(mApplication).getListVideoNext(keyword, loadMoreListener, page);
    }

    private MediaRequestHelper.GetListIdNextVideoInterface loadMoreListener = new MediaRequestHelper.GetListIdNextVideoInterface() {
        @Override
        public void onResponseGetListIdVideo(ArrayList<String> listId, ArrayList<SieuHaiModel> listVideoRes) {
            Log.d(TAG, "GetListIdVideo: ");
            // Set on any successful response, empty or not, so later scrolls may load more.
            isReadyLoadMore = true;
            if (listVideoRes.isEmpty()) {
                // An empty page stops all further loading; only getData clears this flag again.
                isNoMore = true;
            } else {
                for (SieuHaiModel model : listVideoRes) {
                    if (model.getId() != firstId) {
                        FeedModelOnMedia feed = mFeedBusiness.convertSieuHaiToFeedOnMedia(model);
                        listVideos.add(new AutoPlayVideoModel(feed));
                    }
                }
                // The adapter is refreshed even when every returned video matched firstId and
                // nothing was added.
                setAdapter();
                refreshListState();
            }
            isLoadMore = false;
        }

        @Override
        public void onErrorGetListIdVideo(int code) {
            Log.d(TAG, "onErrorGetListIdVideo: " + code);
            // A failed first request leaves page at 1, and because isReadyLoadMore stays false,
            // scrolling will not retry it.
            if (page > 1) {
                page--;
            }
            isLoadMore = false;
        }
    };

    private void refreshListState() {
        // With no items there is nothing for the calculator to activate, so the delayed update is
        // skipped.
        if (listVideos == null || listVideos.isEmpty()) {
            return;
        }
        // The 100 ms delay gives the RecyclerView time to lay out the new items before the visible
        // positions are read.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mListItemVisibilityCalculator.onScrollStateIdle(
                        mItemsPositionGetter,
                        mLayoutManager.findFirstVisibleItemPosition(),
                        mLayoutManager.findLastVisibleItemPosition());
            }
        }, 100);
    }

    /**
     * Callbacks to the host activity, which onAttach requires it to implement.
     */
    public interface OnFragmentInteractionListener {

        void onForceFullScreen();

        /**
         * Return true to take over when a video ends; false lets the fragment scroll to the next
         * item.
         */
        boolean onMediaCompleted();
    }
}
