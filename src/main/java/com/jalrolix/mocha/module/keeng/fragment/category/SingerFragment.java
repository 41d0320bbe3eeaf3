/*
 * Shows one singer's songs, videos and albums as three pager tabs. onCreateView finds the title,
 * back button, tabs and pager. onActivityCreated reads the Topic passed as "DATA" and copies the
 * fields the tabs need into a new Topic. It then fills the title, wires the back button and posts
 * setupViewPager 200 ms later. Each tab is a SongTopicFragment given that same copy and its own
 * item type. Without "DATA" the screen goes back, and onDetach unhooks the pager's adapter.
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

/**
 * A singer ("DATA", a Topic) with tabs of the singer's songs, videos and albums, each a
 * SongTopicFragment that loads by singer.
 */
public class SingerFragment extends BaseFragment {
    private TextView tvTitle;
    private View btnBack;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerDetailAdapter viewPagerAdapter;
    /**
     * The copy built in onActivityCreated, not the argument object itself. All three tabs receive
     * this one object.
     */
    private Topic singer;

    public static SingerFragment newInstance(Bundle args) {
        SingerFragment fragment = new SingerFragment();
        fragment.setArguments(args == null ? new Bundle() : args);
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
        Topic data = null;
        if (getArguments() != null) {
            data = (Topic) getArguments().getSerializable("DATA");
        }
        // A missing "DATA" argument sends the screen back before any field is read, so singer
        // stays null and no tab is built.
        if (data == null) {
            onBackPressed();
            return;
        }
        // the tabs load by singer id: type -1, and the topic's id when no singer id came with it
        singer = new Topic();
        singer.setId(data.getId());
        // Example: a topic with id 57 and singer id 0 gets singer id 57; a topic with singer id 12
        // keeps 12.
        singer.setSingerId(data.getSingerId() > 0 ? data.getSingerId() : data.getId());
        singer.setName(data.getName());
        singer.setImage(data.getImage());
        singer.setCover(data.getCover());
        singer.setType(-1);
        tvTitle.setText(singer.getName());
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        // The tabs are built on a delayed post. The fragment may have been removed by the time it
        // runs, which setupViewPager checks.
        new Handler().postDelayed(this::setupViewPager, 200);
    }

    private void setupViewPager() {
        // getChildFragmentManager and getString need the fragment still added; the pager may also
        // be missing from the layout.
        if (viewPager == null || !isAdded()) return;
        viewPagerAdapter = new ViewPagerDetailAdapter(getChildFragmentManager());
        // The same singer object goes to every tab, so only the type argument makes the song,
        // video and album tabs differ.
        viewPagerAdapter.addFragment(SongTopicFragment.newInstance(singer, AllModel.TYPE_SONG), getString(R.string.song));
        viewPagerAdapter.addFragment(SongTopicFragment.newInstance(singer, AllModel.TYPE_VIDEO), getString(R.string.video_mv));
        viewPagerAdapter.addFragment(SongTopicFragment.newInstance(singer, AllModel.TYPE_ALBUM), getString(R.string.album_keeng));
        // With three pages, a limit of 2 keeps both hidden tabs alive, so switching between them
        // does not build them again.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        // Unhooks the pager from its adapter before the fragment detaches, then drops the adapter
        // field.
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
        return "SingerFragment";
    }
}
