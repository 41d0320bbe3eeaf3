/*
 * Shows a paged news list for category id 100, with pull-to-refresh, load-more and a scroll-to-top
 * button, all driven by a MostNewsPresenter. setUp starts the first load when the list is empty,
 * and the presenter answers through bindData and loadDataSuccess. The shared isRefresh flag
 * decides whether a result replaces the list or is appended. The unix time of the last item is
 * sent as the cursor for the next page. onTabRefresh reloads page 1 and keeps the list when its
 * first item has not changed.
 */
package com.jalrolix.mocha.module.netnews.MostNews.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.netnews.MostNews.adapter.MostNewsAdapter;
import com.jalrolix.mocha.module.netnews.MostNews.presenter.IMostNewsPresenter;
import com.jalrolix.mocha.module.netnews.MostNews.presenter.MostNewsPresenter;
import com.jalrolix.mocha.module.netnews.MostNews.view.IMostNewsView;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment;
import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;
import com.jalrolix.mocha.module.newdetails.view.CustomLoadMoreView;
import com.jalrolix.mocha.module.response.NewsResponse;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class MostNewsFragment extends BaseFragment implements AbsInterface.OnNewsListener, IMostNewsView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.imvMoveTop)
    ImageView imvMoveTop;

    /**
     * Set as the adapter's empty view: notDataView when a refresh returns nothing, errorView when
     * a refresh fails. Tapping either one runs onRefresh.
     */
    View notDataView;
    View errorView;
    int pid;
    /**
     * Page number sent with each request; a refresh resets it to 1.
     */
    int currentPage = 1;
    /**
     * Unix time of the last loaded item, sent as the load-more cursor; 0 on a fresh load.
     */
    long unixTime;
    /**
     * True when the next result replaces the list, false when load-more appends it.
     */
    boolean isRefresh;
    IMostNewsPresenter mPresenter;
    ArrayList<NewsModel> datas = new ArrayList<>();
    MostNewsAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Set by onTabRefresh and cleared after bindData handles a reply, so the first-item check
     * covers a single response.
     */
    boolean isTabRefresh;


    public static MostNewsFragment newInstance() {
        MostNewsFragment fragment = new MostNewsFragment();
        fragment.mPresenter = new MostNewsPresenter();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_child_base, container, false);
        if (mPresenter == null) {
            // A fragment built without newInstance still gets a presenter here.
            mPresenter = new MostNewsPresenter();
        }
        // Views must be bound before setUp runs, because setUp uses loadingView and recyclerView.
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View root) {
        pid = 100;
        isRefresh = true;
        // Only an empty list triggers a load. If the view is rebuilt while datas still holds
        // items, the kept items are reused without a request.
        if (datas == null || datas.size() == 0) {
            loadingView.setVisibility(View.VISIBLE);
            unixTime = 0;
            mPresenter.loadData(pid, currentPage, 0);
        }

        layout_refresh.setColorSchemeColors(getResources().getColor(tv.pritatro.R.color.colorPrimary));
        layout_refresh.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.padding_news),
                recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        adapter = new MostNewsAdapter(getBaseActivity(), R.layout.item_news_home_normal, datas, this);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadAnimation(1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        setupMoveTop();

        notDataView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_nodata, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });

        errorView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_failed, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
    }

    @Override
    public void loadDataSuccess(boolean isSuccess) {
        loadingView.setVisibility(View.GONE);
        hideRefresh();
        if (!isSuccess)
            loadingFail();
    }

    @Override
    public void bindData(NewsResponse response) {
        if (datas == null) datas = new ArrayList<>();
        hideRefresh();
        if (response != null) {
            if (response.getData() != null) {
                loadingComplete(response.getData());
            } else {
                loadingFail();
            }
        }
        isTabRefresh = false;
    }

    public void loadingComplete(ArrayList<NewsModel> data) {
        int originSize = data.size();

        // If the first server id equals the first shown id, for example 512 and 512, the shown
        // list is kept and nothing else runs. Any other id resets to page 1 in replace mode.
        if (isTabRefresh && datas.size() > 0 && data.size() > 0) {
            // so sánh item đầu tiên để check xem hàm này được gọi từ bao giờ
            NewsModel serverModel = data.get(0);  //từ server
            NewsModel appModel = datas.get(0); // từ app
            if (serverModel.getID() == appModel.getID()) {
                return;
            } else {
                currentPage = 1;
                isRefresh = true;
            }

        }

        // The last item of this page sets the cursor for the next load-more.
        if (data.size() > 0) {
            NewsModel last = data.get(data.size() - 1);
            unixTime = last.getUnixTime();
        }

        if (isRefresh) {
            // An empty refresh only sets notDataView and leaves datas as it was.
            if (originSize == 0) {
                adapter.setEmptyView(notDataView);
            } else {
                // datas is refilled next to setNewData so onItemClick indexes the same items the
                // adapter holds.
                datas.clear();
                adapter.setNewData(data);
                datas.addAll(data);
                if (datas.size() > 0) {
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(0);
                    }
                }
            }
        } else {
            // An empty page ends load-more. Otherwise the rows are appended and the footer is
            // reset for the next page.
            if (originSize == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.addData(data);
                datas.addAll(data);
                adapter.loadMoreComplete();
            }
        }
    }

    public void loadingFail() {
        // A failed refresh shows errorView; a failed page marks the load-more footer as failed.
        if (isRefresh) {
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onItemClick(int position) {
        try {
            // A position outside datas is caught below and only logged.
            NewsModel news = datas.get(position);
            if (news == null) return;
            // The item is tagged with read source 3 and whether it was the first row before
            // readNews opens it.
            news.setReadFromSource(3);
            if (position == 0) news.setPositionFirst(true);
            else news.setPositionFirst(false);
            readNews(news);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "Exception", e);
        }
    }

    @Override
    public void onItemRadioClick(NewsModel news) {

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        unixTime = 0;
        if (mPresenter != null) {
            mPresenter.loadData(pid, currentPage, 0);
        }
    }

    public void onTabRefresh() {
        // Unlike onRefresh, this leaves currentPage, isRefresh and unixTime unchanged, so
        // loadingComplete can compare first items before deciding to replace the list.
        isTabRefresh = true;
        if (mPresenter != null) {
            mPresenter.loadData(pid, 1, 0);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits one second, then switches to append mode and requests the next page with the
        // current cursor.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentPage++;
                isRefresh = false;
                mPresenter.loadData(pid, currentPage, unixTime);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }

    public void setupMoveTop() {
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    int topPostion = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // Scrolling up shows the button unless the first row is fully visible, and
                    // scrolling down always hides it; for example dy -20 with top position 5 shows
                    // it.
                    if (dy <= 0) {
                        if (topPostion == 0) {
                            hideMoveTop(imvMoveTop);
                        } else {
                            showMoveTop(imvMoveTop);

                        }
                    } else {
                        hideMoveTop(imvMoveTop);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        });
        imvMoveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutManager.scrollToPosition(0);
            }
        });
    }

    public void updateLastNews() {
        // Sends the first shown item's id with pref, so datas must hold at least one item.
        mPresenter.updateLastNews(pref, datas.get(0).getID());
    }
}
