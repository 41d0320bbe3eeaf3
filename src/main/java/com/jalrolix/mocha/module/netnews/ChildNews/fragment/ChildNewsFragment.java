/*
 * Shows a paged news list for one category in a RecyclerView and drives its loading through the
 * presenter. onCreateView binds the views, attaches the presenter and registers for app-wide
 * events. setUp then chooses the item layout and layout manager from the category and starts the
 * first load when datas is empty. Results come back through bindData into loadingComplete, which
 * replaces the list on a refresh or appends on load-more. For category 0 it can also count the
 * items ahead of the stored last-news ID and report that count to the home tab. The flags
 * isRefresh, isTabRefresh and isLoadNewsCount, together with currentPage and unixTime, are set
 * before each request and read when its result arrives.
 */
package com.jalrolix.mocha.module.netnews.ChildNews.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.netnews.ChildNews.adapter.ChildNewsAdapter;
import com.jalrolix.mocha.module.netnews.ChildNews.presenter.ChildNewsPresenter;
import com.jalrolix.mocha.module.netnews.ChildNews.presenter.IChildNewsPresenter;
import com.jalrolix.mocha.module.netnews.ChildNews.view.IChildNewsView;
import com.jalrolix.mocha.module.netnews.HomeNews.fragment.HomeNewsFragment;
import com.jalrolix.mocha.module.netnews.MainNews.fragment.TabNewsFragment;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment;
import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;
import com.jalrolix.mocha.module.newdetails.view.CustomLoadMoreView;
import com.jalrolix.mocha.module.response.NewsResponse;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class ChildNewsFragment extends BaseFragment implements AbsInterface.OnNewsListener,
        IChildNewsView, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "ChildNewFragment";
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Empty and failed placeholders inflated in setUp; tapping either one retries through
     * onRefresh.
     */
    View notDataView, errorView;
    LinearLayoutManager layoutManager;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    IChildNewsPresenter mPresenter;
    /**
     * Page number sent with the next request; reset to 1 on refresh and incremented before each
     * load-more.
     */
    int currentPage = 1;
    /**
     * isLoadNewsCount sends the next category-0 result through the counting branch, and
     * isTabRefresh makes a result with an unchanged first item leave the list alone; bindData
     * clears both after every response.
     */
    boolean isLoadNewsCount, isTabRefresh;
    ChildNewsAdapter adapter;
    /**
     * True when the pending result should replace the list, or show the error view, rather than be
     * appended.
     */
    boolean isRefresh;
    @BindView(R.id.imvMoveTop)
    ImageView imvMoveTop;
    @BindView(R.id.layout_mark_read)
    View layoutMarkRead;
    @BindView(R.id.cbRead)
    CheckBox cbRead;
    /**
     * Time of the last loaded item, sent as the third loadData argument for load-more; it is 0 on
     * a fresh load.
     */
    long unixTime;
    int categoryId = 0;
    /**
     * The same list instance goes to the adapter and to setNewData, so clearing and refilling it
     * changes what the adapter shows; it outlives view recreation, which is why setUp skips the
     * first load when it already holds items.
     */
    ArrayList<NewsModel> datas = new ArrayList<>();
    /**
     * Set true by a successful load and never set back to false here, so onInternetChanged stops
     * refreshing after any success.
     */
    private boolean isLoadSuccess = false;

    /**
     * On a new fragment getArguments() is null, so the bundle becomes the arguments; it should
     * carry CATEGORY_ID, or setUp falls back to 0.
     */
    public static ChildNewsFragment newInstance(Bundle bundle) {
        ChildNewsFragment f = new ChildNewsFragment();
        try {
            if (f.getArguments() == null) {
                f.setArguments(bundle);
            } else {
                f.getArguments().putAll(bundle);
            }
        } catch (Exception e) {
            Log.e("ChildNewFragment", "Exception", e);
        }
        IChildNewsPresenter mPresenter = new ChildNewsPresenter();
        f.mPresenter = mPresenter;
        return f;

    }

    public ChildNewsFragment() {

    }

    private ListenerUtils listenerUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_base, container, false);
        // A fragment rebuilt by the framework through the empty constructor skips newInstance, so
        // the presenter is created here instead.
        if (mPresenter == null) {
            mPresenter = new ChildNewsPresenter();
        }
        // Views must be bound and the presenter attached before setUp, which touches the views and
        // calls loadData.
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        //register listener
        listenerUtils = ApplicationController.self().getListenerUtils();
        if (listenerUtils != null) {
            // Registration lets this fragment receive onInternetChanged; onDestroyView removes it
            // again.
            listenerUtils.addListener(this);
        }
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        // getArguments() must be non-null here, otherwise this line throws.
        this.categoryId = getArguments().getInt("CATEGORY_ID", 0);
        isRefresh = true;
        // Only a view with no loaded items starts a load; for category 0 this first load also
        // counts the new items.
        if (datas == null || datas.size() == 0) {
            if (categoryId == 0) {
                isLoadNewsCount = true;
            }
            loadingView.setVisibility(View.VISIBLE);
            unixTime = 0;
            mPresenter.loadData(categoryId, currentPage, 0);
        }
        layout_refresh.setColorSchemeColors(getResources().getColor(tv.pritatro.R.color.colorPrimary));
        layout_refresh.setOnRefreshListener(this);

        // Category 3 uses the entertainment item layout in a divided list, 7 uses the lady item
        // layout in a two-column staggered grid, and any other category uses the normal layout in
        // a plain list; only the list cases set layoutManager.
        if (categoryId == 3) {
            adapter = new ChildNewsAdapter(getBaseActivity(), R.layout.item_news_entertainment, datas, categoryId, this);
            layoutManager = new LinearLayoutManager(getBaseActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setPadding(recyclerView.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.padding_news), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            DividerItemDecoration decoration = new DividerItemDecoration(getBaseActivity(), layoutManager.getOrientation());
            decoration.setDrawable(getBaseActivity().getResources().getDrawable(R.drawable.divider_vertical));
            recyclerView.addItemDecoration(decoration);
        } else if (categoryId == 7) {
            adapter = new ChildNewsAdapter(getBaseActivity(), R.layout.item_news_lady, datas, categoryId, this);
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
        } else {
            adapter = new ChildNewsAdapter(getBaseActivity(), R.layout.item_news_home_normal, datas, categoryId, this);
            layoutManager = new LinearLayoutManager(getBaseActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setPadding(recyclerView.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.padding_news), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());

        }

        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadAnimation(1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        setupMoveTop();
        // Inflated against the RecyclerView's parent without attaching, so its layout params
        // resolve but it appears only when passed to setEmptyView.
        notDataView = getBaseActivity()
                .getLayoutInflater()
                .inflate(
                        R.layout.item_nodata,
                        (ViewGroup) recyclerView.getParent(),
                        false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        errorView = getBaseActivity()
                .getLayoutInflater()
                .inflate(R.layout.item_failed,
                        (ViewGroup) recyclerView.getParent(),
                        false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
    }


    @Override
    public void loadDataSuccess(boolean isLoadSuccess) {
        // Loading and refresh indicators are hidden on both outcomes; only a failure shows an
        // error state.
        loadingView.setVisibility(View.GONE);
        hideRefresh();
        if (!isLoadSuccess) {
            loadingFail();
        } else
            this.isLoadSuccess = isLoadSuccess;
    }

    @Override
    public void bindData(NewsResponse newsResponse) {
        // A null response changes nothing on screen, although the two flags below are still
        // cleared; a response with null data shows the failure state.
        if (datas == null) datas = new ArrayList<>();
        hideRefresh();
        if (newsResponse != null) {
            if (newsResponse.getData() != null) {
                loadingComplete(newsResponse.getData());
            } else {
                loadingFail();
            }
        }
        isLoadNewsCount = false;
        isTabRefresh = false;
    }


    public void loadingComplete(ArrayList<NewsModel> data) {
        int size = data.size();
        // Tab refresh compares first-item IDs. For example, shown [42, 41] and new [42, 41]
        // returns here unchanged, while new [43, 42] continues with currentPage back at 1.
        if (isTabRefresh && this.datas.size() > 0) {
            if (data.size() > 0) {
                NewsModel newsFirst = data.get(0);
                NewsModel firstNewsInData = this.datas.get(0);
                if (newsFirst.getID() == firstNewsInData.getID()) {
                    //not refresh when data is the same
                    return;
                } else currentPage = 1;
            }
        }
        if (size > 0) {
            // The load-more cursor becomes the last item's time; items timed 500, 480 and 460
            // leave unixTime at 460.
            unixTime = data.get(data.size() - 1).getUnixTime();
        }
        //load news count case
        if (isLoadNewsCount && categoryId == 0) {
            try {
                int lastNewsID = mPresenter.getLastNews(pref);
                ArrayList<NewsModel> arrayList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    NewsModel newsModel = data.get(i);
                    if (newsModel.getID() == lastNewsID) {
                        break;
                    }
                    arrayList.add(newsModel);
                }
                int newsCount = arrayList.size();
                // The count goes to the HomeNewsFragment at pager position 0 of the parent
                // TabNewsFragment, and only when it is positive.
                if (getParentFragment() != null && getParentFragment() instanceof TabNewsFragment && newsCount > 0) {
                    TabNewsFragment homeNewsFragment = (TabNewsFragment) getParentFragment();
                    if (homeNewsFragment.getPagerAdapter() != null && homeNewsFragment.getPagerAdapter().getItem(0) instanceof HomeNewsFragment) {
                        HomeNewsFragment hotNewsFragment = (HomeNewsFragment) homeNewsFragment.getPagerAdapter().getItem(0);
                        hotNewsFragment.updateNewsCount(newsCount);
                    }
                }
                if (size == 0) {
                    adapter.setEmptyView(notDataView);
                    return;
                }
                // Unlike the refresh branch, this branch does not store a new last-news ID, so
                // later counts still compare against the older ID.
                datas.clear();
                datas.addAll(data);
                adapter.setNewData(datas);

                //move to top
                if (datas.size() > 0) {
                    if (categoryId == 7) {
                        if (staggeredGridLayoutManager != null) {
                            staggeredGridLayoutManager.scrollToPosition(0);
                        }
                    } else {
                        if (layoutManager != null) {
                            layoutManager.scrollToPosition(0);
                        }
                    }
                }
                // Returning skips the refresh and load-more handling; if an exception is thrown
                // instead, it is logged and the method also ends.
                return;
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        } else if (isRefresh) {//onRefresh
            if (size == 0) {
                adapter.setEmptyView(notDataView);
            } else {
                datas.clear();
                datas.addAll(data);
                adapter.setNewData(datas);

                // Category 0 stores the first item's ID so that a later count can tell how many
                // items are new.
                if (categoryId == 0 && datas.size() > 0) {
                    updateLastNews();
                }

                //move to top
                if (datas.size() > 0) {
                    if (categoryId == 7) {
                        if (staggeredGridLayoutManager != null) {
                            staggeredGridLayoutManager.scrollToPosition(0);
                        }
                    } else {
                        if (layoutManager != null) {
                            layoutManager.scrollToPosition(0);
                        }
                    }
                }
            }
        } else
            // load more
            if (size == 0)
                adapter.loadMoreEnd();
            else {
                // add all result of load more
                adapter.addData(data);
                // A non-empty load-more page is appended and paging stays open; an empty page ends
                // paging through loadMoreEnd.
                adapter.loadMoreComplete();
            }
    }

    public void loadingFail() {
        // isRefresh chooses between the full error placeholder and the adapter's load-more failure
        // state.
        if (isRefresh) adapter.setEmptyView(errorView);
        else adapter.loadMoreFail();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Page and cursor are reset so the request fetches the first page again.
        currentPage = 1;
        unixTime = 0;
        if (mPresenter != null) {
            mPresenter.loadData(categoryId, 1, 0);
        }
    }


    /**
     * Reloads only when nothing has been loaded yet, so a filled list is kept as it is.
     */
    public void forceLoadData() {

        if (datas == null || datas.isEmpty()) {
            onRefresh();
        }
    }

    /**
     * Neither currentPage nor the load-more cursor is reset here; loadingComplete resets both when
     * the first page has changed, and isRefresh makes that changed first page replace the list.
     */
    public void onTabRefresh() {
        isTabRefresh = true;
        isRefresh = true;
        if (mPresenter != null) {
            mPresenter.loadData(categoryId, 1, 0);
        }

    }

    /**
     * The first-page result goes through the counting branch only for category 0; for other
     * categories the current isRefresh decides whether it replaces the list or is appended.
     */
    public void loadNewsCount() {
        isLoadNewsCount = true;
        currentPage = 1;
        unixTime = 0;
        if (mPresenter != null) {
            mPresenter.loadData(categoryId, 1, 0);
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // After a 1000 ms delay the page is advanced and isRefresh cleared before the request, so
        // the result is appended, with unixTime from the last result sent as the cursor.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentPage++;
                isRefresh = false;
                mPresenter.loadData(categoryId, currentPage, unixTime);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached and the listener removed before the base class releases the
        // views.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        //unregister listener
        if (listenerUtils != null) {
            listenerUtils.removerListener(this);
        }
        super.onDestroyView();
    }


    @Override
    public void onInternetChanged() {
        // Refreshes on reconnection only while no load has yet succeeded and the view still
        // exists.
        if (NetworkHelper.isConnectInternet(getBaseActivity()) && !isLoadSuccess) {
            if (recyclerView != null && mPresenter != null) {
                onRefresh();
            }
        }
    }

    @Override
    public void onItemClick(int pos) {
        try {
            // pos indexes datas directly; a stale position throws IndexOutOfBoundsException, which
            // is logged and ignored.
            NewsModel newsModel = datas.get(pos);
            if (newsModel == null) {
                return;
            }
            // The item is tagged with source 3 and with whether it sits at position 0, then
            // opened.
            newsModel.setReadFromSource(3);
            if (pos == 0) {
                newsModel.setPositionFirst(true);
            } else newsModel.setPositionFirst(false);
            readNews(newsModel);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "Exception", e);
        }
    }

    @Override
    public void onItemRadioClick(NewsModel newsModel) {

    }

    public void setupMoveTop() {

        // The arrow shows while scrolling up away from the top and hides on scrolling down or when
        // item 0 is fully visible; it reads layoutManager, which only the list layouts set.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (dy <= 0) {
                        //scroll up
                        if (position == 0) {
                            hideMoveTop(imvMoveTop);
                        } else {
                            showMoveTop(imvMoveTop);
                        }

                    } else {
                        // scroll down
                        hideMoveTop(imvMoveTop);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        });

        imvMoveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutManager.scrollToPosition(0);
            }
        });
    }


    @Override
    public void scrollToPosition(int position) {
        // Only the linear layout manager is scrolled here; the staggered grid is left unchanged.
        super.scrollToPosition(position);
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }

    }

    /**
     * Stores the first item's ID in pref through the presenter; the counting branch of
     * loadingComplete reads it back with getLastNews.
     */
    public void updateLastNews() {
        if (datas != null && datas.size() > 0) {
            mPresenter.updateLastNews(pref, datas.get(0).getID());
        }
    }
}
