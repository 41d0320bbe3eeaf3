/*
 * Shows a list of videos of one type, such as saved or watch-later, with an empty-state panel when
 * the list is empty. The type comes from the "TYPE" argument set by newInstance and is read in
 * onCreate, after Dagger injection supplies the presenter and Utils. Once the stub layout is
 * inflated, the views are bound, the list is set up and the presenter is asked for videos of that
 * type; it answers through showVideo. A long press stores the video and opens a remove
 * confirmation, and its callback asks the presenter to remove that stored video.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.database.constant.VideoConstant;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;
import com.jalrolix.mocha.ui.tabvideo.fragment.BaseViewStubFragment;
import com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary.adapter.VideoLibraryAdapter;
import com.jalrolix.mocha.ui.view.load_more.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.view.load_more.RecyclerViewUtils;
import com.jalrolix.mocha.ui.view.load_more.widget.LoadingFooter;

import java.util.ArrayList;

import javax.inject.Inject;

public class VideoLibraryFragment extends BaseViewStubFragment implements VideoLibraryView, VideoLibraryAdapter.OnItemVideoClickListener, Utils.OnConfigRemoveVideoListener {

    @BindView(R.id.recyclerViewVideo)
    RecyclerView recyclerViewVideo;
    @BindView(R.id.swipyRefreshLayoutVideo)
    SwipyRefreshLayout swipyRefreshLayoutVideo;

    //NUll DATA
    @BindView(R.id.rootNotifyNoData)
    View rootNotifyNoData;
    @BindView(R.id.tvNoDataInfo)
    TextView tvNoDataInfo;
    @BindView(R.id.ivNoDataInfo)
    ImageView ivNoDataInfo;
    Unbinder unbinder;
    @Inject
    VideoLibraryPresenter videoLibraryPresenter;
    @Inject
    Utils utils;
    /**
     * Empty until onCreate reads the argument. It becomes null if the arguments bundle lacks the
     * "TYPE" key.
     */
    private String type = "";
    private VideoLibraryAdapter videoLibraryAdapter;
    /**
     * Set at the end of initView. showVideo does nothing while it is false, so results that arrive
     * before the views are bound are dropped.
     */
    private boolean viewInit = false;
    /**
     * Holds the long-pressed video between the confirmation prompt and onConfigRemoveVideo.
     */
    private Video video;

    public static Bundle arguments(String text) {
        // The key "TYPE" must match the one read in onCreate.
        return new Bundler().putString("TYPE", text).get();
    }

    public static VideoLibraryFragment newInstance(String arg) {
        VideoLibraryFragment videoLibraryFragment = new VideoLibraryFragment();
        videoLibraryFragment.setArguments(arguments(arg));
        return videoLibraryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so videoLibraryPresenter and utils are set before the adapter is
        // built or any view is created.
        activityComponent.inject(this);
        if (getArguments() != null) {
            type = getArguments().getString("TYPE");
        }
        videoLibraryAdapter = new VideoLibraryAdapter(activity);
        videoLibraryAdapter.setListener(this);
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_video_library;
    }

    @Override
    protected void onCreateViewAfterViewStubInflated(View viewStubInflated, Bundle savedInstanceState) {
        // When the inherited runnable flag is false, nothing is bound and no videos are requested.
        if (!runnable) {
            return;
        }
        unbinder = ButterKnife.bind(this, viewStubInflated);
        initView();
        // The request comes after initView, so that showVideo finds viewInit already true.
        videoLibraryPresenter.getVideoByType(type);
    }

    private void initView() {
        initViewDataEmpty();
        initViewContent();
        // Pull-to-refresh is turned off for this list.
        swipyRefreshLayoutVideo.setEnabled(false);
        viewInit = true;
    }

    private void initViewContent() {
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_fall_down);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        ((LinearLayoutManager) mLayoutManager).setInitialPrefetchItemCount(5);
        recyclerViewVideo.setLayoutManager(mLayoutManager);
        // Wrapping the adapter lets RecyclerViewUtils attach the loading footer below the items.
        recyclerViewVideo.setAdapter(new HeaderAndFooterRecyclerViewAdapter(videoLibraryAdapter));
        recyclerViewVideo.setHasFixedSize(true);
        // showVideo replays this fall-down animation through scheduleLayoutAnimation each time it
        // sets new data.
        recyclerViewVideo.setLayoutAnimation(animation);
        LoadingFooter mLoadingFooterItem = new LoadingFooter(activity);
        RecyclerViewUtils.setFooterView(recyclerViewVideo, mLoadingFooterItem);
    }

    private void initViewDataEmpty() {
        // Any type other than watch-later gets the saved-videos empty text and icon.
        if (VideoConstant.Type.LATER.VALUE.equals(type)) {
            tvNoDataInfo.setText(R.string.notify_no_data_watch_later);
            ivNoDataInfo.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_tab_video_watch_later_press);
        } else {
            tvNoDataInfo.setText(R.string.notify_no_data_save);
            ivNoDataInfo.setImageResource(R.drawable.ic_tab_video_save_press);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when the stub callback returned early, and then there is nothing to
        // unbind.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from the shared listener registry when the fragment is destroyed,
        // so it stops receiving change events.
        videoLibraryPresenter.removerListener();
    }

    @Override
    public void showVideo(ArrayList<Video> videos) {
        // These checks cover calls that come before initView or after unbinding, when the bound
        // views are null.
        if (viewInit && videoLibraryAdapter != null && recyclerViewVideo != null && rootNotifyNoData != null) {
            videoLibraryAdapter.setData(videos);
            recyclerViewVideo.scheduleLayoutAnimation();
            // An empty list shows the no-data panel. Otherwise the panel is hidden but keeps its
            // space, because it is set INVISIBLE rather than GONE.
            if (videos.isEmpty()) {
                rootNotifyNoData.setVisibility(View.VISIBLE);
            } else {
                rootNotifyNoData.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onItemClicked(Video video) {
        // The description is cleared on the caller's own Video object before the detail screen
        // opens.
        video.setDescription("");
        utils.openVideoDetail(activity, video);
    }

    @Override
    public void onItemLongClicked(Video video) {
        this.video = video;
        utils.openConfigRemove(activity, this);
    }

    @Override
    public void onConfigRemoveVideo() {
        // Uses the video stored by the most recent long press.
        videoLibraryPresenter.removerVideo(video);
    }
}
