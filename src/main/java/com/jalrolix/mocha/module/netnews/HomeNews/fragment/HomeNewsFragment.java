/*
 * Shows the home news feed in a RecyclerView and routes item taps to NetNewsActivity screens.
 * Setup posts a delayed load that asks the IHomeNewsPresenter for cached data and then for network
 * data. The presenter's callbacks refill the datas and categoryDatas lists that the adapter was
 * built with. Once loadDataSuccess(true) sets isLoadSuccess, later cache callbacks are ignored.
 * Pull-to-refresh, retry taps and a regained connection before any successful load all go through
 * onRefresh. A new-news banner slides in and out as the list scrolls, and isRunningAnimation keeps
 * its two animations from overlapping.
 */
package com.jalrolix.mocha.module.netnews.HomeNews.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.netnews.ChildNews.fragment.ChildNewsFragment;
import com.jalrolix.mocha.module.netnews.HomeNews.adapter.HomeNewsAdapter;
import com.jalrolix.mocha.module.netnews.HomeNews.presenter.HomeNewsPresenter;
import com.jalrolix.mocha.module.netnews.HomeNews.presenter.IHomeNewsPresenter;
import com.jalrolix.mocha.module.netnews.HomeNews.view.IHomeNewsView;
import com.jalrolix.mocha.module.netnews.MainNews.fragment.TabNewsFragment;
import com.jalrolix.mocha.module.netnews.activity.NetNewsActivity;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment;
import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.HomeNewsModel;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.model.TopNowModel;
import com.jalrolix.mocha.module.newdetails.utils.AppStateProvider;
import com.jalrolix.mocha.module.response.HomeNewsResponse;
import com.jalrolix.mocha.module.response.TopNowResponse;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * Serves as the presenter's view, the swipe-refresh listener and the adapter's item listener. It
 * is also registered with the app-wide ListenerUtils between onCreateView and onDestroyView.
 */
public class HomeNewsFragment extends BaseFragment implements IHomeNewsView,
        SwipeRefreshLayout.OnRefreshListener,
        AbsInterface.OnHomeNewsItemListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.loadingFail)
    View loadingFail;
    @BindView(R.id.imvMoveTop)
    ImageView imvMoveTop;
    @BindView(R.id.tvNewsCount)
    TextView tvNewsCount;

    /**
     * Passed to the HomeNewsAdapter constructor in setUp. Every later update clears and refills
     * this same instance before notifyDataSetChanged, so the object given to the adapter is always
     * the one that changes.
     */
    ArrayList<HomeNewsModel> datas = new ArrayList<>();
    /**
     * Category rows for the same adapter, refilled in place by bindDataCategory or
     * bindDataCategoryCache.
     */
    ArrayList<TopNowModel> categoryDatas = new ArrayList<>();
    HomeNewsAdapter adapter;
    IHomeNewsPresenter mPresenter;
    LinearLayoutManager layoutManager;
    private ListenerUtils listenerUtils;

    /**
     * isRunningAnimation is set when a banner slide starts and cleared when it ends. While it is
     * set, both showNewsCount and hideNewsCount return without doing anything.
     */
    boolean isRefresh, isRunningAnimation;
    @BindView(R.id.tvLoadFail)
    TextView tvLoadFail;

    /**
     * Sets the presenter up front. onCreateView creates one itself when mPresenter is still null,
     * for example when the fragment was built through its no-argument constructor.
     */
    public static HomeNewsFragment newInstance() {
        HomeNewsFragment newFragment = new HomeNewsFragment();
        newFragment.mPresenter = new HomeNewsPresenter();
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_news, container, false);
        // The bound fields must exist before setUp touches them. The unbinder is handed to the
        // base class.
        setUnBinder(ButterKnife.bind(this, rootView));
        if (mPresenter == null) {
            mPresenter = new HomeNewsPresenter();
        }
        // The presenter is attached before setUp schedules the first load and is detached again in
        // onDestroyView.
        mPresenter.onAttach(this);
        listenerUtils = ApplicationController.self().getListenerUtils();
        // Registration is undone in onDestroyView.
        if (listenerUtils != null) listenerUtils.addListener(this);
        setUp(rootView);
        return rootView;
    }

    @Override
    protected void setUp(View view) {
        layout_refresh.setColorSchemeColors(getResources().getColor(tv.pritatro.R.color.colorPrimary));
        layout_refresh.setOnRefreshListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeNewsAdapter(getBaseActivity(), datas, categoryDatas, this);
        recyclerView.setAdapter(adapter);
        setupMoveTop();

        isRefresh = true;
        // datas is an instance field, so it outlives the view. A view recreated while items are
        // still held shows them without sending a new request.
        if (datas == null || datas.size() == 0) {
            loadingView.setVisibility(View.VISIBLE);
            loadingFail.setVisibility(View.GONE);
            // The 150 ms post runs the load after setUp returns. The cache is requested before the
            // network feed so cached items can appear first, and bindDataCache drops them if the
            // online result has already succeeded.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPresenter != null) {
                        mPresenter.loadDataCache(pref);
                        mPresenter.loadData();
                    }
                }
            }, 150);
        }
        // A tap switches the parent TabNewsFragment to tab index 1, hides the banner and resets
        // the stored count to 0. If that page is a ChildNewsFragment, it is then asked to update.
        tvNewsCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getParentFragment() != null && getParentFragment() instanceof TabNewsFragment) {
                    try {
                        TabNewsFragment tabNewsFragment = ((TabNewsFragment) getParentFragment());
                        tabNewsFragment.selectTab(1);
                        hideNewsCount();
                        AppStateProvider.getInstance().setNewsCount(0);
                        if (tabNewsFragment.getPagerAdapter() != null) {
                            if (tabNewsFragment.getPagerAdapter().getItem(1) instanceof ChildNewsFragment) {
                                ((ChildNewsFragment) tabNewsFragment.getPagerAdapter().getItem(1)).updateLastNews();
                                // hideNewsCount has just set this flag for its slide-out. Clearing
                                // it here lets showNewsCount run before that animation ends.
                                isRunningAnimation = false;
                            }
                        }
                    } catch (Exception e) {
                        // Failures in the parent or pager lookup are logged, and the tap has no
                        // further effect.
                        Log.e(TAG, "Exception", e);
                    }
                }
            }
        });
    }

    /**
     * Zero or negative counts leave the stored count and the banner unchanged. A count of 7 stores
     * 7 and asks showNewsCount to display it.
     */
    public void updateNewsCount(int number) {
        if (number > 0) {
            AppStateProvider.getInstance().setNewsCount(number);
            showNewsCount();
        }
    }

    @Override
    public void onInternetChanged() {
        // Reloads only when a connection exists, no network load has succeeded yet and the view is
        // built. A connectivity change after a good load leaves the feed alone.
        if (!NetworkHelper.isConnectInternet(getBaseActivity())) return;
        if (!isLoadSuccess && recyclerView != null && mPresenter != null) {
            onRefresh();
        }
    }

    /**
     * Assigned only when a load succeeds and never reset in this class. From then on, cache
     * callbacks are ignored.
     */
    private boolean isLoadSuccess = false;

    @Override
    public void loadDataSuccess(boolean isSuccess) {
        // Both the spinner and the refresh indicator are cleared on success and on failure. On
        // failure, the error view appears only over an empty list.
        loadingView.setVisibility(View.GONE);
        hideRefresh();
        if (!isSuccess) {
            loadingFail();
        } else {
            isLoadSuccess = isSuccess;
        }
    }

    @Override
    public void bindData(HomeNewsResponse response) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        hideRefresh();
        loadingView.setVisibility(View.GONE);
        // A null response only clears the indicators. A response without data shows the error view
        // if nothing is listed. With data, the feed is replaced first and the category request
        // follows, so categories load after the feed.
        if (response == null) return;
        if (response.getData() != null) {
            loadingComplete(response.getData());
            if (mPresenter != null) mPresenter.loadDataCategory();
        } else {
            loadingFail();
        }
    }

    /**
     * Returns the first item whose position equals 5. Returns null when there is none or the list
     * is empty.
     */
    private HomeNewsModel findEventData() {
        if (datas == null || datas.isEmpty()) {
            return null;
        }
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getPosition() == 5) {
                return datas.get(i);
            }
        }
        return null;
    }

    @Override
    public void bindDataCategory(TopNowResponse response) {
        // Network categories replace the whole list whatever isLoadSuccess is, unlike the cache
        // variant.
        if (categoryDatas == null) categoryDatas = new ArrayList<>();
        if (response == null) return;
        if (response.getData() != null) {
            categoryDatas.clear();
            categoryDatas.addAll(response.getData());
            adapter.notifyDataSetChanged();
        } else {
            loadingFail();
        }
    }

    @Override
    public void bindDataCache(HomeNewsResponse response) {
        if (!isLoadSuccess) {      // nếu data online trả về thì k cần bind cache
            if (datas == null) {
                datas = new ArrayList<>();
            }
            hideRefresh();
            loadingView.setVisibility(View.GONE);
            if (response == null) return;
            // The category cache is requested only after a usable feed cache, mirroring how
            // bindData chains the online category request.
            if (response.getData() != null) {
                loadingCacheComplete(response.getData());
                if (mPresenter != null) mPresenter.loadDataCategoryCache(pref);
            }
        }
    }

    @Override
    public void bindDataCategoryCache(TopNowResponse response) {
        if (isLoadSuccess) {  // nếu data online trả về thì k cần bind cache
            return;
        }
        if (categoryDatas == null) categoryDatas = new ArrayList<>();
        if (response == null) return;
        if (response.getData() != null) {
            categoryDatas.clear();
            categoryDatas.addAll(response.getData());
            adapter.notifyDataSetChanged();
        } else {
            loadingFail();
        }
    }

    @Override
    public void saveDataCache(String data) {
        // A missing pref or an empty string is ignored, so an empty response never overwrites a
        // stored cache.
        if (pref == null || TextUtils.isEmpty(data)) {
            return;
        }
        pref.putString("PREF_HOME_DATA_CACHE", data);
    }

    @Override
    public void saveDataCategoryCache(String data) {
        // Same guard as saveDataCache, stored under a separate key.
        if (pref == null || TextUtils.isEmpty(data)) {
            return;
        }
        pref.putString("PREF_HOME_CATE_CACHE", data);
    }

    /**
     * mDatas must be non-null (bindData checks getData() first). The list is replaced, scrolled
     * back to the top, and then the event item is stored through saveEventData.
     */
    public void loadingComplete(ArrayList<HomeNewsModel> mDatas) {
        datas.clear();
        datas.addAll(mDatas);
        adapter.notifyDataSetChanged();
        if (datas.size() > 0 && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
        saveEventData();
    }

    /**
     * Unlike loadingComplete, this skips when the adapter is not yet built and never calls
     * saveEventData, so cached data does not change the stored event.
     */
    public void loadingCacheComplete(ArrayList<HomeNewsModel> mDatas) {
        if (!isLoadSuccess) { // nếu data online trả về thì k cần bind cache
            if (datas != null && adapter != null) {
                datas.clear();
                datas.addAll(mDatas);
                adapter.notifyDataSetChanged();
                if (datas.size() > 0 && layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
            }
        }
    }

    public void loadingFail() {
        // Items already on screen stay visible after a failure. The error view covers only an
        // empty list.
        if (datas.size() == 0) loadingFail.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.ivRefresh)
    public void loadFailClick() {
        onRefresh();
    }

    @OnClick(R.id.tvLoadFail)
    public void loadFailIconClick() {
        onRefresh();
    }

    /**
     * Hides the error view, lets the adapter reset itself and requests the feed again. Unlike the
     * first load in setUp, it does not reread the cache.
     */
    @Override
    public void onRefresh() {
        if (adapter != null) adapter.onRefresh();
        isRefresh = true;
        loadingFail.setVisibility(View.GONE);
        mPresenter.loadData();
        loadNewsCount();
    }

    /**
     * A last-news id of 0 from the presenter stops here. Otherwise the ChildNewsFragment at pager
     * index 1 is asked to load its count. A parent that is not a TabNewsFragment raises a
     * ClassCastException, which the catch logs.
     */
    public void loadNewsCount() {
        try {
            int lastNewsId = mPresenter.loadLastNewsId(pref);
            if (lastNewsId == 0) {
                return;
            }
            TabNewsFragment tabNewsFragment = ((TabNewsFragment) getParentFragment());
            if (tabNewsFragment.getPagerAdapter() != null) {
                if (tabNewsFragment.getPagerAdapter().getItem(1) instanceof ChildNewsFragment) {
                    ((ChildNewsFragment) tabNewsFragment.getPagerAdapter().getItem(1)).loadNewsCount();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "loadNewsCount", e);
        }
    }

    @Override
    public void onDestroyView() {
        // mPresenter was set in onCreateView, so it is detached here without a null check.
        if (adapter != null) adapter.onDestroy();
        mPresenter.onDetach();
        if (listenerUtils != null) listenerUtils.removerListener(this);
        super.onDestroyView();
    }

    @Override
    public void onItemClick(NewsModel newsModel) {
        readNews(newsModel);
    }

    @Override
    public void onItemCategoryHeaderClick(int type, int categoryId, String categoryName) {
        // Only type 2 headers navigate. The id is searched in the parent's comma-separated sort
        // order: with "4,7,12" and id 7 the position is 1, so tab 1 + DEFAULT_TAB_COUNT is
        // selected. An id that is not found opens a category screen instead, either inside
        // NetNewsActivity when hosted there or by starting it.
        if (type == 2 && getParentFragment() != null && getParentFragment() instanceof TabNewsFragment) {
            String defaultCate = ((TabNewsFragment) getParentFragment()).getSortCategory();
            String[] arr = defaultCate.split(",");
            int position = -1;
            if (arr.length > 0) {
                for (int i = 0; i < arr.length; i++) {
                    if (arr[i].equals("" + categoryId)) {
                        position = i;
                        break;
                    }
                }
            }
            if (position != -1) {
                ((TabNewsFragment) getParentFragment()).selectTab(position + TabNewsFragment.DEFAULT_TAB_COUNT);
            } else {
                if (getBaseActivity() != null && getBaseActivity() instanceof NetNewsActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CATEGORY_ID", categoryId);
                    bundle.putString("CATEGORY_NAME", categoryName);
                    ((NetNewsActivity) getBaseActivity()).showFragment(11, bundle, true);
                } else if (getBaseActivity() != null) {
                    Intent intent = new Intent(getBaseActivity(), NetNewsActivity.class);
                    intent.putExtra("CATEGORY_ID", categoryId);
                    intent.putExtra("CATEGORY_NAME", categoryName);
                    intent.putExtra("KEY_TAB", 11);
                    getBaseActivity().startActivity(intent);
                }
            }
        }
    }

    /**
     * Video, listen and radio taps have no action on this screen.
     */
    @Override
    public void onItemVideoClick(NewsModel newsModel) {
    }

    @Override
    public void onItemEventClick(NewsModel newsModel) {
        // Opens the event screen with the item's id and title as category extras. Only the
        // in-activity path also calls saveMarkRead.
        if (getBaseActivity() == null) {
            return;
        }
        if (getBaseActivity() instanceof NetNewsActivity) {
            Bundle bundle = new Bundle();
            bundle.putInt("CATEGORY_ID", newsModel.getID());
            bundle.putString("CATEGORY_NAME", newsModel.getTitle());
            ((NetNewsActivity) getBaseActivity()).showFragment(10, bundle, true);
            ((NetNewsActivity) getBaseActivity()).saveMarkRead(newsModel.getID());
        } else {
            Intent intent = new Intent(getBaseActivity(), NetNewsActivity.class);
            intent.putExtra("CATEGORY_ID", newsModel.getID());
            intent.putExtra("CATEGORY_NAME", newsModel.getTitle());
            intent.putExtra("KEY_TAB", 10);
            getBaseActivity().startActivity(intent);
        }
    }

    @Override
    public void onItemEventHeaderClick() {
        // Opens the event list header screen, either in place or through a new NetNewsActivity.
        if (getBaseActivity() == null) {
            return;
        }
        if (getBaseActivity() instanceof NetNewsActivity) {
            ((NetNewsActivity) getBaseActivity()).showFragment(9, null, true);
        } else {
            Intent intent = new Intent(getBaseActivity(), NetNewsActivity.class);
            intent.putExtra("KEY_TAB", 9);
            getBaseActivity().startActivity(intent);
        }
    }

    @Override
    public void onItemCategoryClick(String name, String desc) {
        // desc must hold a decimal category id, because Integer.parseInt throws
        // NumberFormatException on anything else.
        if (getBaseActivity() != null && getBaseActivity() instanceof NetNewsActivity) {
            Bundle bundle = new Bundle();
            bundle.putInt("CATEGORY_ID", Integer.parseInt(desc));
            bundle.putString("CATEGORY_NAME", name);
            ((NetNewsActivity) getBaseActivity()).showFragment(5, bundle, true);
        } else {
            Intent intent = new Intent(getBaseActivity(), NetNewsActivity.class);
            intent.putExtra("CATEGORY_ID", Integer.parseInt(desc));
            intent.putExtra("CATEGORY_NAME", name);
            intent.putExtra("KEY_TAB", 5);
            getBaseActivity().startActivity(intent);
        }
    }

    @Override
    public void onItemListenClick(NewsModel newsModel) {
    }

    @Override
    public void onItemHeaderVideoClick() {
    }


    @Override
    public void onItemRadioClick(NewsModel newsModel) {
    }

    @Override
    public void onItemHeaderRadioClick() {
    }

    /**
     * A dy of 0 counts as scrolling up. Scrolling up shows the move-to-top button unless item 0 is
     * fully visible, and also tries to show the banner. Scrolling down hides both. For example, dy
     * = -12 with item 3 first fully visible shows the button.
     */
    public void setupMoveTop() {
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // When no item is fully visible this is RecyclerView.NO_POSITION (-1), which
                    // is handled like any position other than 0.
                    int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (dy <= 0) {
                        if (firstVisibleItemPosition == 0) {
                            hideMoveTop(imvMoveTop);
                        } else {
                            showMoveTop(imvMoveTop);
                        }
                        showNewsCount();
                    } else {
                        hideMoveTop(imvMoveTop);
                        hideNewsCount();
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

    /**
     * Also scrolls through the layout manager directly once the view has been built.
     */
    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    /**
     * Nothing happens if the banner is already visible, an animation is running or the stored
     * count is 0. Counts of 20 or more read "20+", so 35 shows "20+" while 8 shows "8". The banner
     * starts one height above its place and its translation is animated to 0 over 500 ms.
     */
    public void showNewsCount() {
        if (tvNewsCount.getVisibility() == View.VISIBLE) {
            return;
        }
        if (isRunningAnimation) {
            return;
        }
        int newsCount = AppStateProvider.getInstance().getNewsCount();
        if (newsCount == 0) {
            return;
        }
        isRunningAnimation = true;
        String count = newsCount >= 20 ? "20+" : "" + newsCount;
        tvNewsCount.setText(getResources().getString(R.string.count_news, count));
        tvNewsCount.setY(-tvNewsCount.getHeight());
        tvNewsCount.setVisibility(View.VISIBLE);
        tvNewsCount.animate().translationY(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (tvNewsCount != null) {
                    // The listener stays on the view's shared animator, so it is removed here to
                    // keep later animate() calls from firing it again.
                    tvNewsCount.animate().setListener(null);
                }
                isRunningAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).setDuration(500).start();
    }

    /**
     * Slides the banner up by its own height over 300 ms and sets it GONE when done. Skipped if it
     * is already GONE or an animation is running.
     */
    public void hideNewsCount() {
        if (tvNewsCount.getVisibility() == View.GONE) {
            return;
        }
        if (isRunningAnimation) {
            return;
        }
        isRunningAnimation = true;
        tvNewsCount.animate().translationY(-tvNewsCount.getHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (tvNewsCount != null) {
                    tvNewsCount.setVisibility(View.GONE);
                    tvNewsCount.animate().setListener(null);
                }
                isRunningAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).setDuration(300).start();
    }

    private int getRandomInt(int endExclusive) {
        Random random = new Random();
        return random.nextInt(endExclusive);
    }

    /**
     * Exposes the same lookup as findEventData over the currently loaded list.
     */
    public HomeNewsModel getEventData() {
        return findEventData();
    }

    private void saveEventData() {
        // The old entry is removed first, so a feed without a position-5 item leaves nothing stale
        // behind. Only the first match is stored.
        SharedPrefs.getInstance().remove("PREF_DATA_EVENTS_NETNEWS");
        if (Utilities.notEmpty(datas)) {
            for (HomeNewsModel model : datas) {
                if (model != null && model.getPosition() == 5) {
                    SharedPrefs.getInstance().put("PREF_DATA_EVENTS_NETNEWS", model);
                    break;
                }
            }
        }
    }

}
