/*
 * Shows a paged list of the user's social friends, asked from StrangerBusiness as category 1,
 * under a toolbar with a back button and a title. onCreateView sends the first-page request.
 * StrangerBusiness answers through onResponse, onLoadMoreResponse or onError, and each of these
 * clears isLoading, updates listSocialFriend and redraws the adapter and the loading or retry
 * view. Scrolling down to the end asks for the next page, unless a request is already running or
 * noMore has been set.
 */
package com.jalrolix.mocha.fragment.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.home.HomeContactsAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StrangerBusiness;
import com.jalrolix.mocha.database.model.contact.SocialFriendInfo;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.home.HomeContactsHelper;
import com.jalrolix.mocha.listeners.SimpleContactsHolderListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class ListFriendMochaFragment extends BaseRecyclerViewFragment implements BaseRecyclerViewFragment.EmptyViewListener, StrangerBusiness.onSocialFriendsRequestListener {

    private static final String TAG = ListFriendMochaFragment.class.getSimpleName();
    private ApplicationController mApplication;
    private BaseSlidingFragmentActivity mActivity;
    private LinearLayout mLoadMoreFooterView;
    private HomeContactsAdapter mAdapter;
    private ArrayList<SocialFriendInfo> listSocialFriend;
    private RecyclerView mRecyclerView;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAdapter;
    private View mViewFooter;
    /**
     * Set once any response or error arrives. It separates "first load still running" (show
     * progress) from "first load failed" (show retry).
     */
    private boolean isFriendLoaded;

    /**
     * Set only by onLoadMoreResponse. Once it is true, onLoadMore sends no more requests.
     */
    private boolean noMore;
    /**
     * Set before each request and cleared in every callback, so at most one load-more request runs
     * at a time.
     */
    private boolean isLoading;

    public static ListFriendMochaFragment create() {
        return new ListFriendMochaFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        mApplication = (ApplicationController) mActivity.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        findComponentViews(rootView, container, inflater);
        // Each new view shows progress and sends the first-page request again.
        showProgressLoading();
        loadData();
        return rootView;
    }

    private void loadData() {
        isLoading = true;
        mApplication.getStrangerBusiness().getSocialFriendRequest(1, false, this);
    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        mViewFooter = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        mLoadMoreFooterView = (LinearLayout) mViewFooter.findViewById(R.id.layout_loadmore);

        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        createView(inflater, mRecyclerView, this);
        // The footer is attached to the adapter in initAdapter but starts hidden, along with its
        // load-more layout.
        mViewFooter.setVisibility(View.GONE);
        mLoadMoreFooterView.setVisibility(View.GONE);

        showOrHideLoadingView();
        initAdapter();

        // The host's toolbar is replaced with a layout that has a back button and a title. Back
        // delegates to the activity.
        mActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_detail_no_action, null));
        View view = mActivity.getToolBarView();
        ImageView mBtnBack = (ImageView) view.findViewById(R.id.ab_back_btn);
        EllipsisTextView mTvwTitle = (EllipsisTextView) view.findViewById(R.id.ab_title);
        mTvwTitle.setText(mActivity.getResources().getString(R.string.social_tab_friend));
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
    }

    /**
     * Three states: no list and nothing received yet shows progress, no list after an error shows
     * retry, and any list, even an empty one, hides the empty view.
     */
    private void showOrHideLoadingView() {
        if (listSocialFriend == null) {
            if (isFriendLoaded) {
                showRetryView();
            } else {
                showProgressLoading();
            }
        } else {
            hideEmptyView();
        }
    }

    private void initAdapter() {
        // The adapter is built only once per fragment instance. The footer, the layout manager and
        // the scroll listener are attached to each newly created RecyclerView.
        if (mAdapter == null) {
            // The adapter is created only once, so the same data and click listener survive a view
            // being recreated.
            mAdapter = new HomeContactsAdapter(mApplication, new ArrayList<Object>());
            setAdapterListener();
        }
        // A new header/footer wrapper is built around the same adapter for each RecyclerView.
        mHeaderAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mHeaderAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mHeaderAdapter.addFooterView(mViewFooter);
        setLoadMoreListener();
    }

    private void setLoadMoreListener() {
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d(TAG, "onScrollStateChanged " + newState);
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }

                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    // Load when the visible children plus the first visible index reach the total,
                    // which counts the footer too. For example, with 20 friends and the footer (21
                    // items), first visible 13 and 8 children on screen: 13 + 8 = 21 >= 21, so a
                    // load is needed.
                    boolean needToLoad = layoutManager.getChildCount() + firstVisiblePosition >= layoutManager.getItemCount();
                    // Only a downward scroll (dy > 0), no request in flight and a non-empty list
                    // can start a load more.
                    if (needToLoad && !isLoading) {
                        if (listSocialFriend != null && !listSocialFriend.isEmpty()) {
                            Log.i(TAG, "needToLoad");
                            onLoadMore();
                        }
                    }
                }
            }
        };
        // The listener is registered through the application's pause-on-scroll wrapper rather than
        // added directly.
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(onScrollListener));
    }


    private void onLoadMore() {
        if (!noMore) {
            Log.i(TAG, "loaddata onLoadMore ");
            isLoading = true;
            // The second argument true marks this as a load-more request, answered by
            // onLoadMoreResponse.
            mApplication.getStrangerBusiness().getSocialFriendRequest(1, true, this);
        } else {
            Log.i(TAG, "loaddata onLoadMore nomore");
        }
    }


    private void setAdapterListener() {
        // Avatar and row clicks both open the contact through HomeContactsHelper. The other
        // callbacks only run the base behaviour.
        mAdapter.setClickListener(new SimpleContactsHolderListener() {
            @Override
            public void onActionLabel(Object entry) {
                super.onActionLabel(entry);
            }

            @Override
            public void onAvatarClick(Object entry) {
                super.onAvatarClick(entry);
                HomeContactsHelper.getInstance(mApplication).handleItemContactsClick(mActivity, entry);
            }

            @Override
            public void onItemClick(Object entry) {
                super.onItemClick(entry);
                HomeContactsHelper.getInstance(mApplication).handleItemContactsClick(mActivity, entry);
            }

            @Override
            public void onSocialCancel(Object entry) {
                super.onSocialCancel(entry);
            }

            @Override
            public void onSectionClick(Object entry) {
                super.onSectionClick(entry);
            }
        });
    }

    @Override
    public void onRetryClick() {

    }

    @Override
    public void onResponse(int category, ArrayList<SocialFriendInfo> list) {
        isLoading = false;
        isFriendLoaded = true;
        // The first-page response replaces the list with the one passed in, which may be null.
        listSocialFriend = list;
        initAndDrawSocial();
    }

    @Override
    public void onLoadMoreResponse(int category, ArrayList<SocialFriendInfo> list, boolean noMore) {
        isLoading = false;
        this.noMore = noMore;
        // The full list is read back from StrangerBusiness for category 1 instead of using the
        // page passed in.
        listSocialFriend = mApplication.getStrangerBusiness().getSocialFriends(1);
        initAndDrawSocial();
    }

    private void initAndDrawSocial() {
        ArrayList<Object> items = new ArrayList<>();
        // A null list becomes empty here, so after any response the loading view is hidden and an
        // empty adapter is shown instead of progress.
        if (listSocialFriend == null) {
            listSocialFriend = new ArrayList<>();
        }
        items.addAll(listSocialFriend);
        showOrHideLoadingView();
        notifyChangeAdapter(items);
    }

    private void notifyChangeAdapter(ArrayList<Object> items) {
        // This rebuilds the adapter if it is missing before data is set.
        if (mAdapter == null) {
            initAdapter();
        }
        mAdapter.setData(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, int errorCode, boolean loadMore) {
        // onError clears the flags and refreshes the loading view. Any list already shown stays as
        // it is, and a failed first load shows the retry view.
        isLoading = false;
        isFriendLoaded = true;
        showOrHideLoadingView();
    }
}
