/*
 * Shows the detail screen for a top-hit topic: a collapsing app bar with cover, shuffle and play
 * buttons above tabs of song, video and album child fragments. onActivityCreated reads the Topic
 * from "DATA", sets up navigation and runs loadInfo 250 ms later. loadInfo refreshes the topic
 * through getInfoTopHit when its id is positive and then builds the pager in initViewPager. The
 * page-scroll and app-bar-offset listeners share currentTab, hasSong and mCurrentState to decide
 * when the buttons are visible. The buttons act only when tab 0 holds the song fragment. onDetach
 * drops the adapter and cancels pending top-hit requests.
 */
package com.jalrolix.mocha.module.keeng.fragment.category;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayingList;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.keeng.utils.Log;

import java.util.List;
import java.util.Random;

public class TopHitDetailFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AppBarLayout.OnOffsetChangedListener {
    private ImageView imvCover;
    private ImageView btnShuffle;
    private View btnPlay;
    private ProgressBar progressBar;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerDetailAdapter adapter;

    private Topic currentTopic;
    /**
     * Tracks the app bar: EXPANDED at offset 0, COLLAPSED when fully scrolled, and IDLE in
     * between. It starts as IDLE, so the first offset-0 callback counts as a change into EXPANDED.
     */
    private Constants.State mCurrentState = Constants.State.IDLE;

    /**
     * Stays -1 until the first onPageScrolled, and onResume restores the page only once it is 0 or
     * more.
     */
    private int currentTab = -1;
    /**
     * True only when the song tab was created, which setupViewPager always puts at index 0.
     */
    private boolean hasSong;

    public static TopHitDetailFragment newInstance() {
        Bundle args = new Bundle();
        TopHitDetailFragment fragment = new TopHitDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentTab >= 0) {
            setCurrentItemViewPage(currentTab);
        }
    }

    public void setCurrentItemViewPage(int position) {
        try {
            // Exceptions are logged, for example when onResume runs before the pager exists.
            viewPager.setCurrentItem(position);
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) return null;
        progressBar = rootView.findViewById(R.id.progress_bar);
        toolbar = rootView.findViewById(R.id.toolbar);
        tabLayout = rootView.findViewById(R.id.tabs);
        viewPager = rootView.findViewById(R.id.viewpager);
        // This second lookup replaces the toolbar found above, so main_toolbar is the one
        // setupNavigation configures.
        toolbar = rootView.findViewById(R.id.main_toolbar);
        collapsingToolbarLayout = rootView.findViewById(R.id.main_collapsing);
        appBarLayout = rootView.findViewById(R.id.main_appbar);
        appBarLayout.addOnOffsetChangedListener(this);
        imvCover = rootView.findViewById(R.id.imvCover);
        btnShuffle = rootView.findViewById(R.id.btnShuffle);
        btnPlay = rootView.findViewById(R.id.button_play);
        return rootView;
    }

    private void setupNavigation() {
        if (collapsingToolbarLayout == null) return;
        collapsingToolbarLayout.setTitleEnabled(false);
        toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.ic_v5_back_white));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }
    }

    private void loadInfo() {
        progressBar.setVisibility(View.VISIBLE);
        // A positive id fetches fresh data. If the response holds no topic the screen closes,
        // while a network error still builds the pager from the argument topic.
        if (currentTopic.getId() > 0) {
            new KeengApi().getInfoTopHit(currentTopic.getId(), response -> {
                currentTopic = response.getData();
                if (currentTopic == null) onBackPressed();
                else initViewPager();
            }, error -> {
                Log.e(TAG, error);
                initViewPager();
            });
        } else initViewPager();
    }

    private void initViewPager() {
        try {
            progressBar.setVisibility(View.GONE);
            setupViewPager(viewPager);
            if (currentTopic != null) {
                ImageBusiness.setCover(currentTopic.getCover(), imvCover, (int) currentTopic.getId());
                btnShuffle.setOnClickListener(v -> {
                    // Acts only on tab 0 holding a SongTopHitFragment with songs. The start index
                    // is random: with 8 songs, nextInt(8) gives an index from 0 to 7.
                    if (currentTab == 0 && adapter != null && mActivity != null) {
                        try {
                            Fragment fragment = adapter.getItem(currentTab);
                            if (fragment instanceof SongTopHitFragment) {
                                List<AllModel> datas = ((SongTopHitFragment) fragment).getDatas();
                                if (!datas.isEmpty()) {
                                    PlayingList list = new PlayingList(datas, 10, 15);
                                    list.setId(currentTopic.getId());
                                    list.setName(currentTopic.getName());
                                    int indexRandom = new Random().nextInt(datas.size());
                                    mActivity.setMediaPlayingAudioWithState(list, indexRandom, 0, 1);
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, e);
                        }
                    }
                });
                if (btnPlay != null) {
                    btnPlay.setOnClickListener(v -> {
                        if (currentTab == 0 && adapter != null && mActivity != null) {
                            try {
                                Fragment fragment = adapter.getItem(currentTab);
                                if (fragment instanceof SongTopHitFragment) {
                                    List<AllModel> datas = ((SongTopHitFragment) fragment).getDatas();
                                    if (!datas.isEmpty()) {
                                        PlayingList list = new PlayingList(datas, 10, 15);
                                        list.setId(currentTopic.getId());
                                        list.setName(currentTopic.getName());
                                        // Unlike shuffle, play always starts at index 0 and passes
                                        // 0 as the last argument.
                                        mActivity.setMediaPlayingAudioWithState(list, 0, 0, 0);
                                    }
                                }
                            } catch (Exception e) {
                                Log.e(TAG, e);
                            }
                        }
                    });
                }
            }
        } catch (IllegalStateException ex) {
            Log.e(TAG, ex);
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            if (getArguments() != null) {
                currentTopic = (Topic) getArguments().getSerializable("DATA");
            }
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
        if (currentTopic == null) {
            onBackPressed();
            return;
        }
        setupNavigation();
        // Handler() binds to this thread's looper, so loadInfo runs after this callback has
        // returned.
        new Handler().postDelayed(this::loadInfo, 250);
    }

    private void setupViewPager(ViewPager viewPager) {
        // A new adapter on the child fragment manager is built on every call.
        adapter = new ViewPagerDetailAdapter(getChildFragmentManager());
        int totalTab = 0;
        if (currentTopic != null) {
            // Tabs are added in the order songs, videos, albums, and only for positive counts. For
            // example, 0 songs, 5 videos and 2 albums give the tabs video and album, and hasSong
            // stays false, so the buttons stay hidden on tab 0.
            if (currentTopic.getTotalSongs() > 0) {
                adapter.addFragment(SongTopHitFragment.newInstance(currentTopic, 1), getString(R.string.song));
                totalTab++;
                hasSong = true;
            } else hasSong = false;
            if (currentTopic.getTotalVideos() > 0) {
                adapter.addFragment(ChildTopHitDetailFragment.instance(currentTopic, 3), getString(R
                        .string.video_mv));
                totalTab++;
            }
            if (currentTopic.getTotalAlbums() > 0) {
                adapter.addFragment(ChildTopHitDetailFragment.instance(currentTopic, 2), getString(R
                        .string.album_keeng));
                totalTab++;
            }
        }
        // The tab strip appears only with two or more tabs. The offscreen limit keeps every tab
        // alive, so 3 tabs give a limit of 2.
        if (totalTab > 1) {
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setOffscreenPageLimit(totalTab - 1);
        } else tabLayout.setVisibility(View.GONE);
        if (totalTab == 0) {
            // no content: show a single empty tab
            adapter.addFragment(EmptyFragment.newInstance(), "");
        }
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_topic_detail;
    }

    @Override
    public String getName() {
        return "TopHitDetailFragment";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Updated on every scroll callback rather than in onPageSelected, which is empty.
        currentTab = position;
        // The buttons show only when the pager rests exactly on tab 0 (offset 0) and songs exist.
        // Play also needs the app bar to be expanded.
        if (position == 0 && hasSong && Float.compare(positionOffset, 0) == 0) {
            btnShuffle.setVisibility(View.VISIBLE);
            if (mCurrentState == Constants.State.EXPANDED) {
                btnPlay.setVisibility(View.VISIBLE);
            } else {
                btnPlay.setVisibility(View.GONE);
            }
        } else {
            btnShuffle.setVisibility(View.GONE);
            btnPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Play is shown only on a change into EXPANDED. For example, with a scroll range of 300,
        // an offset of -300 is COLLAPSED and -120 is IDLE, and both hide play.
        if (verticalOffset == 0) {
            if (mCurrentState != Constants.State.EXPANDED) {
                if (currentTab == 0 && hasSong) {
                    btnPlay.setVisibility(View.VISIBLE);
                } else {
                    btnPlay.setVisibility(View.GONE);
                }
            }
            mCurrentState = Constants.State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != Constants.State.COLLAPSED) btnPlay.setVisibility(View.GONE);
            mCurrentState = Constants.State.COLLAPSED;
        } else {
            if (mCurrentState != Constants.State.IDLE) btnPlay.setVisibility(View.GONE);
            mCurrentState = Constants.State.IDLE;
        }
    }

    @Override
    public void onDetach() {
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        adapter = null;
        // Cancels any pending requests queued under the getTophit path.
        App.getInstance().cancelPendingRequests("/KeengWSRestful/ws/common/getTophit");
        super.onDetach();
    }
}
