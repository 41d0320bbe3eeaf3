/*
 * Reads the Topic from the arguments in onActivityCreated and backs out of the screen when there
 * is none. Otherwise it sets the title and back button, then fetches the topic's info after a
 * short delay. setupViewPager builds one tab per kind of content, in the order songs, videos,
 * albums, from that info or from its absence when the request fails. onDetach unhooks the adapter
 * from the pager.
 */
package com.jalrolix.mocha.module.keeng.fragment.category;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.utils.Log;

/**
 * A topic ("DATA", a Topic): its songs, videos and albums in tabs, each a SongTopicFragment. The
 * topic's info tells which kinds it has; without it only the songs tab shows.
 */
public class TopicDetailFragment extends BaseFragment {
    private TextView tvTitle;
    private View btnBack;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerDetailAdapter viewPagerAdapter;
    private Topic topic;

    /**
     * The arguments start empty. A caller puts the Topic under "DATA" in them before the fragment
     * is shown; otherwise the screen closes itself at once.
     */
    public static TopicDetailFragment newInstance() {
        TopicDetailFragment fragment = new TopicDetailFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) return null;
        tvTitle = view.findViewById(R.id.tv_title);
        btnBack = view.findViewById(R.id.iv_back);
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.view_pager);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            topic = (Topic) getArguments().getSerializable("DATA");
        }
        if (topic == null) {
            onBackPressed();
            return;
        }
        tvTitle.setText(topic.getName());
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        // The Handler is created on the thread running onActivityCreated, so loadInfo runs there
        // 200 ms later.
        new Handler().postDelayed(this::loadInfo, 200);
    }

    private void loadInfo() {
        new KeengApi().getInfoTopic(topic.getId(), response -> {
            // A missing response or missing data counts the same as a failed request:
            // setupViewPager(null) shows only the songs tab.
            Topic info = response == null ? null : response.getData();
            setupViewPager(info);
        }, error -> {
            Log.e(TAG, error);
            setupViewPager(null);
        });
    }

    private void setupViewPager(Topic info) {
        // The answer may arrive after the fragment has left its activity. The isAdded check stops
        // the work then, since getChildFragmentManager and getString need an attached fragment.
        if (viewPager == null || !isAdded()) return;
        viewPagerAdapter = new ViewPagerDetailAdapter(getChildFragmentManager());
        boolean hasVideo = info != null && info.getTotalVideos() > 0;
        boolean hasAlbum = info != null && info.getTotalAlbums() > 0;
        // Songs are the fallback, so at least one tab is always made. For example, info with 0
        // songs, 5 videos and 0 albums gives only the video tab. Info with 0 of everything gives
        // only the songs tab.
        boolean hasSong = info == null || info.getTotalSongs() > 0 || (!hasVideo && !hasAlbum);
        int totalTab = 0;
        if (hasSong) {
            viewPagerAdapter.addFragment(SongTopicFragment.newInstance(topic, AllModel.TYPE_SONG), getString(R.string.song));
            totalTab++;
        }
        if (hasVideo) {
            viewPagerAdapter.addFragment(SongTopicFragment.newInstance(topic, AllModel.TYPE_VIDEO), getString(R.string.video_mv));
            totalTab++;
        }
        if (hasAlbum) {
            viewPagerAdapter.addFragment(SongTopicFragment.newInstance(topic, AllModel.TYPE_ALBUM), getString(R.string.album_keeng));
            totalTab++;
        }
        tabLayout.setVisibility(totalTab > 1 ? View.VISIBLE : View.GONE);
        // Keeps every tab alive while the others are shown. With 3 tabs the limit is 2; with a
        // single tab it stays at 1.
        viewPager.setOffscreenPageLimit(Math.max(1, totalTab - 1));
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        // Drops the pager's hold on the adapter and, through it, on the child fragments.
        if (viewPager != null) viewPager.setAdapter(null);
        viewPagerAdapter = null;
        super.onDetach();
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_album_hot_container;
    }

    @Override
    public String getName() {
        return "TopicDetailFragment";
    }
}
