/*
 * Shows the video categories as pager tabs, each page listing one category's videos. onCreate
 * obtains the VideoApi, and onCreateView binds the views and starts loadCategories. The API then
 * calls back onGetCategoriesSuccess, which refills the shared categories list, builds a fresh
 * pager adapter and jumps to the page named by the "id_category" argument. onGetCategoriesComplete
 * hides the progress view and shows the retry frame when nothing came back. Each page is a
 * CategoryVideoFragment that pages through its videos by offset and lastId, loading more as the
 * list scrolls near its end.
 */
package com.jalrolix.mocha.ui.tabvideo.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.video.callback.OnCategoryCallback;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.model.tab_video.AdsRegisterVip;
import com.jalrolix.mocha.model.tab_video.Category;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.mytel.myid.R;

import java.util.ArrayList;

/**
 * Video tab: one page per video category, each a list of that category's videos. The argument
 * "id_category" opens the page of that category.
 */
public class TabVideoFragmentV2 extends BaseFragment implements OnCategoryCallback {
    private static final String TAG = "TabVideoFragmentV2";
    private static final String ID_CATEGORY = "id_category";

    /**
     * The pager adapter reads this list on every getCount, getItem and getPageTitle call, so it is
     * refilled in place rather than replaced.
     */
    private final ArrayList<Category> categories = new ArrayList<>();
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private View progressLoading;
    private View frameEmpty;
    private VideoApi videoApi;

    public static TabVideoFragmentV2 newInstance() {
        return new TabVideoFragmentV2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained here so it exists before onCreateView calls loadCategories for the first time.
        videoApi = application.getApplicationComponent().providerVideoApi();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_video, container, false);
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab);
        progressLoading = view.findViewById(R.id.progress_loading);
        frameEmpty = view.findViewById(R.id.frame_empty);
        view.findViewById(R.id.ivBack).setOnClickListener(v -> activity.onBackPressed());
        view.findViewById(R.id.iv_upload).setOnClickListener(v -> utils.openUploadVideo(activity));
        view.findViewById(R.id.iv_library).setVisibility(View.GONE);
        view.findViewById(R.id.iv_search).setVisibility(View.GONE);
        // Tapping the empty frame repeats the category request.
        frameEmpty.setOnClickListener(v -> loadCategories());
        loadCategories();
        return view;
    }

    /**
     * Hides the retry frame and shows progress; the answer arrives through the three
     * OnCategoryCallback methods below, with this fragment as the callback.
     */
    private void loadCategories() {
        frameEmpty.setVisibility(View.GONE);
        progressLoading.setVisibility(View.VISIBLE);
        videoApi.getCategories(this);
    }

    @Override
    public void onGetCategoriesSuccess(ArrayList<Category> list, ArrayList<AdsRegisterVip> adsRegisterVips) {
        // Clearing first keeps a retry from duplicating categories; a null list leaves it empty,
        // so onGetCategoriesComplete shows the retry frame.
        categories.clear();
        if (list != null) categories.addAll(list);
        // viewPager is null until onCreateView has run; in that case only the list is updated and
        // no adapter is built.
        if (viewPager == null) return;
        // A new adapter on each success; the child fragment manager ties the pages to this
        // fragment, and only the visible page is resumed.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page receives its category id through its arguments.
                return CategoryVideoFragment.newInstance(categories.get(position).getId());
            }

            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categories.get(position).getName();
            }
        });
        // The tab titles come from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // If the id matches category 2 of the list, setCurrentItem(2, false) opens that page
        // without animation; with no argument or no match the first page stays selected.
        String idCategory = getArguments() != null ? getArguments().getString(ID_CATEGORY) : null;
        if (idCategory != null) {
            for (int i = 0; i < categories.size(); i++) {
                if (idCategory.equals(categories.get(i).getId())) {
                    viewPager.setCurrentItem(i, false);
                    break;
                }
            }
        }
    }

    @Override
    public void onGetCategoriesError(String message) {
        // Only logged; hiding progress and showing the retry frame are left to
        // onGetCategoriesComplete.
        Log.e(TAG, "getCategories: " + message);
    }

    @Override
    public void onGetCategoriesComplete() {
        // Null when the view was never created.
        if (progressLoading == null) return;
        progressLoading.setVisibility(View.GONE);
        frameEmpty.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Videos of one category, paged as the list reaches its end.
     */
    public static class CategoryVideoFragment extends Fragment implements ApiCallbackV2<ArrayList<Object>> {
        /**
         * Page size; an answer with fewer than LIMIT videos ends paging.
         */
        private static final int LIMIT = 20;
        private String categoryId;
        private VideoApi videoApi;
        private final ArrayList<Video> videos = new ArrayList<>();
        /**
         * Number of videos received since the last refresh, sent as the start of the next page.
         */
        private int offset;
        /**
         * The msg of the last answer, sent back with the next request; empty again after refresh.
         */
        private String lastId = "";
        /**
         * Set while a request is running so scrolling cannot start a second one; cleared in
         * onComplete.
         */
        private boolean loading;
        /**
         * False after a short page or an error, until the next refresh.
         */
        private boolean isLoadMore = true;
        private SwipeRefreshLayout refreshLayout;
        private View viewEmpty;
        private LinearLayoutManager layoutManager;
        private RecyclerView.Adapter<VideoHolder> adapter;

        public static CategoryVideoFragment newInstance(String categoryId) {
            CategoryVideoFragment fragment = new CategoryVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ID_CATEGORY, categoryId);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Same key as the outer class; a null id makes loadData do nothing.
            categoryId = getArguments() != null ? getArguments().getString(ID_CATEGORY) : null;
            videoApi = ApplicationController.self().getApplicationComponent().providerVideoApi();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_channel_video_new, container, false);
            refreshLayout = view.findViewById(R.id.refreshLayout);
            viewEmpty = view.findViewById(R.id.viewEmpty);
            // The refresh spinner shows loading instead of this progress bar.
            view.findViewById(R.id.progressBar).setVisibility(View.GONE);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            layoutManager = new LinearLayoutManager(getContext());
            adapter = new RecyclerView.Adapter<VideoHolder>() {
                @NonNull
                @Override
                public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new VideoHolder(getLayoutInflater().inflate(R.layout.item_video_channel, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
                    holder.bindData(videos.get(position));
                }

                @Override
                public int getItemCount() {
                    return videos.size();
                }
            };
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Loads when the last visible row is within three of the end: with 20 videos,
                    // row 17 gives 17 >= 17, so the next page is requested.
                    if (isLoadMore && !loading && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                        loadData();
                    }
                }
            });
            refreshLayout.setOnRefreshListener(this::refresh);
            // The first page is requested as soon as the view exists.
            refresh();
            return view;
        }

        /**
         * Resets paging to the first page; clearing loading lets a pull-to-refresh start even
         * while an earlier request is still open.
         */
        private void refresh() {
            offset = 0;
            lastId = "";
            isLoadMore = true;
            loading = false;
            loadData();
        }

        private void loadData() {
            if (categoryId == null || loading) return;
            loading = true;
            refreshLayout.setRefreshing(true);
            // The category, the current offset, the page size and the last returned id go out
            // together; the answer comes back through onSuccess, onError and onComplete.
            videoApi.getVideosByCategoryV2(categoryId, offset, LIMIT, lastId, this);
        }

        /**
         * The answer holds the banners first, then the videos.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(String msg, ArrayList<Object> result) {
            // Offset 0 means a first page, which replaces the list instead of extending it.
            if (offset == 0) videos.clear();
            lastId = msg;
            // Only element 1 is read as the video list; if it is missing or not a list, an empty
            // list is used, which also ends paging. Example: 20 videos give offset 20 with more to
            // load, then 7 more give offset 27 and stop.
            ArrayList<Video> list = result != null && result.size() > 1 && result.get(1) instanceof ArrayList
                    ? (ArrayList<Video>) result.get(1) : new ArrayList<>();
            videos.addAll(list);
            offset += list.size();
            isLoadMore = list.size() >= LIMIT;
            // Null when the answer arrives before the view was created.
            if (adapter != null) adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(String s) {
            Log.e(TAG, "getVideosByCategory: " + s);
            // An error stops paging until the next pull-to-refresh.
            isLoadMore = false;
        }

        @Override
        public void onComplete() {
            // Cleared before the view check, so later loads are not blocked even without a view.
            loading = false;
            if (refreshLayout == null) return;
            refreshLayout.setRefreshing(false);
            viewEmpty.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        }

        private class VideoHolder extends RecyclerView.ViewHolder {
            private final ImageView ivImage;
            private final TextView tvTitle;
            private final TextView tvChannel;
            private final TextView tvNumberSeen;
            private final View ivLiveStream;
            /**
             * The item last bound, read by the click listener; null before the first bind.
             */
            private Video video;

            VideoHolder(View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.ivImage);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvChannel = itemView.findViewById(R.id.tvChannel);
                tvNumberSeen = itemView.findViewById(R.id.tvNumberSeen);
                ivLiveStream = itemView.findViewById(R.id.iv_live_stream);
                // One listener per holder reads the current video, so a recycled row opens the
                // item it now shows; it opens only inside a BaseSlidingFragmentActivity.
                itemView.findViewById(R.id.root_item).setOnClickListener(v -> {
                    if (video != null && getActivity() instanceof BaseSlidingFragmentActivity) {
                        ApplicationController.self().getApplicationComponent().providesUtils()
                                .openVideoDetail((BaseSlidingFragmentActivity) getActivity(), video);
                    }
                });
            }

            void bindData(Video video) {
                this.video = video;
                tvTitle.setText(video.getTitle());
                tvChannel.setText(video.getChannel() != null ? video.getChannel().getName() : "");
                // The view count is shortened by Utilities before being put into the video_views
                // format.
                tvNumberSeen.setText(String.format(getString(R.string.video_views), Utilities.shortenLongNumber(video.getTotalView())));
                ivLiveStream.setVisibility(video.isLive() ? View.VISIBLE : View.GONE);
                ImageManager.with().setTransformations(new CenterCrop()).setUrl(video.getImagePath()).setWithCrossFade(true).build().into(ivImage);
            }
        }
    }
}
