/*
 * Shows a channel header, its name and avatar, above a two-page pager whose pages are both
 * VideoChannelNewFragment, one built with TAB_SHORT and one with TAB_VIDEO, each given the channel
 * read from the arguments. onCreateView binds the views, reads the channel, registers with
 * ListenerUtils, builds the pager and its custom tab views, then fills the header; onDestroyView
 * undoes the registration and the binding. A successful channel-info callback carrying a non-empty
 * id replaces the stored channel and redraws the header. Tab selection swaps each custom tab
 * between an active icon with white text and its normal icon and color.
 */
package com.jalrolix.mocha.ui.tabvideo.channelDetail.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.callback.OnChannelInfoCallback;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.ui.ReengViewPager;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.tabvideo.channelDetail.ChannelDetailActivity;
import com.jalrolix.mocha.ui.tabvideo.channelDetail.video.VideoChannelNewFragment;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Utilities;

import java.util.HashMap;
import java.util.Map;

public class ChannelDetailNewFragment extends BaseFragment implements ViewPager.OnPageChangeListener, OnChannelInfoCallback, TabLayout.OnTabSelectedListener {
    /**
     * Values passed to VideoChannelNewFragment.arguments to choose which list a page shows; the
     * tab helper methods below also compare a pager position against TAB_SHORT's value 1.
     */
    public static final int TAB_SHORT = 1;
    public static final int TAB_VIDEO = 2;
    /**
     * Argument key under which newInstance stores the Serializable channel and onCreateView reads
     * it back.
     */
    private static final String CHANNEL = "channel";

    @BindView(R.id.viewPager)
    ReengViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_channel)
    AppCompatTextView tvChannel;
    @BindView(R.id.iv_channel)
    RoundedImageView ivChannel;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private ChannelDetailActivity mActivity;
    private ListenerUtils listenerUtils;
    private ApplicationController mApplication;
    private ChannelApi channelApi;
    private Channel mChannel;

    /**
     * The channel travels in the argument bundle so it is restored with the fragment; if it is
     * null, the header stays unfilled and both pages are built with a null channel.
     */
    public static ChannelDetailNewFragment newInstance(Channel channel) {
        Bundle args = new Bundle();
        args.putSerializable(CHANNEL, channel);
        ChannelDetailNewFragment fragment = new ChannelDetailNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_channel_detail_new;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ChannelDetailActivity, since any other context fails this cast with a
        // ClassCastException; the activity is later used for strings, inflation, the pager item
        // creator and finishing.
        mActivity = (ChannelDetailActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the @BindView fields here, which must happen before initView and
        // bindChannelInfo touch them.
        unbinder = ButterKnife.bind(this, view);
        mApplication = ApplicationController.self();

        Bundle bundle = getArguments();
        // A missing bundle or key leaves mChannel null, which skips both the header and the
        // analytics event below.
        mChannel = (Channel) (bundle != null ? bundle.getSerializable(CHANNEL) : null);

        listenerUtils = mApplication.getApplicationComponent().providerListenerUtils();
        channelApi = mApplication.getApplicationComponent().providerChannelApi();
        // This registration lasts for the life of the view and is removed in onDestroyView.
        listenerUtils.addListener(this);

        initView();

        if (mChannel != null) {
            bindChannelInfo(mChannel);
            // Log the entertainment opening only on first creation, not on restore
            if (savedInstanceState == null && "MiZi".equals(this.mChannel.getName())) {
                Map<String, Object> params = new HashMap<>();
                params.put("service", this.mChannel.getName());
                InsiderUtils.logEvent(mApplication, "open_entertainment", params);
            }
        }

        return view;
    }

    private void initView() {
        setupViewPager();
        initTabLayout();
    }

    /**
     * The adapter is set before setupWithViewPager so the TabLayout creates one tab per page;
     * initTabLayout decorates those tabs, so it has to run after this method.
     */
    private void setupViewPager() {
        if (viewPager != null) {
            viewPager.setAdapter(createAdapterPage());
            // With only two pages, a limit of 2 keeps both child fragments alive while switching
            // between tabs.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(this);
            if (tabLayout != null) {
                tabLayout.setupWithViewPager(viewPager);
                // This fragment's own tab callbacks are empty; the icon and color switching comes
                // from the separate listener added in initTabLayout.
                tabLayout.addOnTabSelectedListener(this);
            }
        }
    }

    private PagerAdapter createAdapterPage() {
        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(mActivity);
        // Page 0 is the short list (TAB_SHORT) and page 1 the video list (TAB_VIDEO); the titles
        // given here are covered by the custom tab views from initTabLayout.
        creator.add(FragmentPagerItem.of(mActivity.getString(R.string.tab_myid_short), VideoChannelNewFragment.class, VideoChannelNewFragment.arguments(ChannelDetailNewFragment.TAB_SHORT, mChannel)));
        creator.add(FragmentPagerItem.of(mActivity.getString(R.string.tab_video), VideoChannelNewFragment.class, VideoChannelNewFragment.arguments(ChannelDetailNewFragment.TAB_VIDEO, mChannel)));
        // A state-saving adapter on the child fragment manager, so the page fragments belong to
        // this fragment rather than to the activity.
        return new FragmentStatePagerItemAdapter(getChildFragmentManager(), creator.create());
    }

    private void initTabLayout() {
        if (tabLayout == null) {
            return;
        }

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }

            // Each tab's default look is replaced by an inflated icon-and-title view, inflated
            // without a parent because setCustomView attaches it.
            View customView = LayoutInflater.from(mActivity).inflate(R.layout.item_entertainment_tablayout, null);
            tab.setCustomView(customView);
            AppCompatImageView imgIcon = customView.findViewById(R.id.imgIcon);
            AppCompatTextView txtTitle = customView.findViewById(R.id.txtTitle);
            imgIcon.setImageResource(getTabIcon(i));
            // Position 0 falls to the default cases and gets the short icon with the
            // tab_myid_short title; position 1 equals TAB_SHORT and gets the video icon with the
            // tab_video title, matching the page order in createAdapterPage.
            txtTitle.setText(getTabTitle(i));
        }
        // Selection events restyle the custom views; reselecting the current tab changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelected(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Adding a listener does not fire it for the tab already selected, so tab 0 is styled as
        // active by hand; this relies on the adapter having produced at least one tab.
        setTabSelected(tabLayout.getTabAt(0), true);
    }

    /**
     * A tab without a custom view is left alone; otherwise its icon and text views are looked up
     * and styled by the tab's position.
     */
    private void setTabSelected(TabLayout.Tab tab, boolean isSelected) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
            AppCompatImageView imageView = tabView.findViewById(R.id.imgIcon);
            AppCompatTextView textView = tabView.findViewById(R.id.txtTitle);
            setTabSelected(imageView, textView, tab.getPosition(), isSelected);
        }
    }

    /**
     * Selected gives the active icon and white text; unselected gives the normal icon and the
     * v5_color_entertainment_home text color, both colors resolved from the application context.
     */
    private void setTabSelected(AppCompatImageView imageView, AppCompatTextView textView, int position, boolean isSelected) {
        if (isSelected) {
            imageView.setImageResource(getTabIconActive(position));
            textView.setTextColor(ContextCompat.getColor(mApplication, R.color.white));
        } else {
            imageView.setImageResource(getTabIcon(position));
            textView.setTextColor(ContextCompat.getColor(mApplication, R.color.v5_color_entertainment_home));
        }
    }

    /**
     * Only positions 0 and 1 occur: 1 matches TAB_SHORT and yields tab_video, any other position
     * yields tab_myid_short.
     */
    private String getTabTitle(int position) {
        switch (position) {
            case TAB_SHORT:
                return mActivity.getString(R.string.tab_video);
            default:
                return mActivity.getString(R.string.tab_myid_short);
        }
    }

    /**
     * Bound to imgBack by the generated binding; back closes the whole host activity rather than
     * popping this fragment.
     */
    @OnClick(R.id.imgBack)
    public void onBackClick() {
        mActivity.finish();
    }

    @Override
    public String getName() {
        return "ChannelDetailFragmentNew";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreateView; unbind then nulls the @BindView fields, so
        // nothing may touch them after this point.
        listenerUtils.removerListener(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onGetChannelInfoComplete() {
    }

    @Override
    public void onGetChannelInfoSuccess(Channel channel) {
        // Only a channel with a non-empty id replaces mChannel and redraws the header; a null
        // channel or an empty id goes to the error handler, which does nothing here, so the
        // earlier header stays.
        if (channel != null && !Utilities.isEmpty(channel.getId())) {
            mChannel = channel;
            bindChannelInfo(channel);
        } else {
            onGetChannelInfoError("");
        }
    }

    @Override
    public void onGetChannelInfoError(String msg) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Needs the bound views, so it is valid only between onCreateView and onDestroyView.
     */
    private void bindChannelInfo(Channel channel) {
        tvChannel.setText(channel.getName());
        ImageBusiness.setAvatarChannel(ivChannel, channel.getUrlImage());
    }

    /**
     * Same position rule as getTabTitle: position 1 maps to the video icon, every other position
     * to the short icon.
     */
    private int getTabIcon(int position) {
        switch (position) {
            case TAB_SHORT:
                return R.drawable.ic_entertainment_tab_video;
            default:
                return R.drawable.ic_entertainment_tab_short;
        }
    }

    /**
     * Active counterparts of getTabIcon, used by setTabSelected when a tab becomes selected.
     */
    private int getTabIconActive(int position) {
        switch (position) {
            case TAB_SHORT:
                return R.drawable.ic_entertainment_tab_video_active;
            default:
                return R.drawable.ic_entertainment_tab_short_active;
        }
    }
}
