/*
 * Shows one channel. The Channel from the arguments is refreshed through ChannelApi, and the
 * answer fills the header and, once per view, a two-page pager of VideoChannelNewFragment tabs.
 * loadChannel starts each request and shows the loading frame. The success, error and complete
 * callbacks then bind the header, fall back to the empty frame, and hide the loading frame.
 * mChannel is shared by the header, the pager pages, the subscribe button and the share action.
 * Subscribe taps come back through onSub, which updates the count, calls the server and passes the
 * change on to other listeners.
 */
package com.jalrolix.mocha.ui.tabvideo.channelDetail.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.common.api.video.callback.OnChannelInfoCallback;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;
import com.jalrolix.mocha.common.utils.ShareUtils;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.jalrolix.mocha.ui.tabvideo.channelDetail.video.VideoChannelNewFragment;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;
import com.jalrolix.mocha.util.Utilities;
import com.mytel.myid.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * Page of a channel: cover, avatar, name, subscribers and subscribe button, then its videos and
 * short videos in tabs. The owner sees upload and edit buttons.
 */
public class ChannelDetailFragment extends BaseFragment implements OnChannelInfoCallback, SubscribeChannelLayout.SubscribeChannelListener {
    private static final String TAG = "ChannelDetailFragment";
    private static final String CHANNEL = "channel";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.content)
    CoordinatorLayout content;
    @BindView(R.id.loading_view)
    ProgressLoading loadingView;
    @BindView(R.id.frame_loading)
    LinearLayout frameLoading;
    @BindView(R.id.empty_progress)
    ProgressLoading emptyProgress;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_retry_text1)
    TextView emptyRetryText1;
    @BindView(R.id.empty_retry_text2)
    TextView emptyRetryText2;
    @BindView(R.id.empty_retry_button)
    ImageView emptyRetryButton;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.frame_empty)
    LinearLayout frameEmpty;
    @BindView(R.id.iv_channel_cover)
    ImageView ivChannelCover;
    @BindView(R.id.iv_channel_avatar)
    CircleImageView ivChannelAvatar;
    @BindView(R.id.tv_channel_name)
    TextView tvChannelName;
    @BindView(R.id.iv_channel_editor)
    ImageView ivChannelEditor;
    @BindView(R.id.btn_channel_subscription)
    SubscribeChannelLayout btnChannelSubscription;
    @BindView(R.id.tv_number_subscriptions)
    TextView tvNumberSubscriptions;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    /**
     * The bindings are released in onDestroyView. After that the bound fields are null, which is
     * what the null checks in bindChannel, showEmpty and onGetChannelInfoComplete test for.
     */
    private Unbinder unbinder;
    /**
     * Starts as the argument and is replaced only by a non-null server answer.
     */
    private Channel mChannel;
    private ChannelApi channelApi;

    public static ChannelDetailFragment newInstance(Channel channel) {
        Bundle args = new Bundle();
        args.putSerializable(CHANNEL, channel);
        ChannelDetailFragment fragment = new ChannelDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API comes from the application component before any view exists, so loadChannel can
        // use it from onCreateView.
        channelApi = application.getApplicationComponent().providerChannelApi();
        if (getArguments() != null) {
            mChannel = (Channel) getArguments().getSerializable(CHANNEL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        btnChannelSubscription.setSubscribeChannelListener(this);
        // Every new view starts its own request, so a view rebuilt from the back stack is
        // refreshed as well.
        loadChannel();
        return view;
    }

    /**
     * Without a channel there is no id to ask for, so the empty frame is shown at once. Otherwise
     * the empty frame is hidden, the loading frame is shown, and this fragment becomes the
     * callback for the request. The retry button calls this again.
     */
    private void loadChannel() {
        if (mChannel == null) {
            showEmpty();
            return;
        }
        frameEmpty.setVisibility(View.GONE);
        frameLoading.setVisibility(View.VISIBLE);
        channelApi.getChannelInfo(mChannel.getId(), this);
    }

    private void bindChannel() {
        // Returns early when the views are unbound, for instance when the answer arrives after
        // onDestroyView.
        if (tvTitle == null || mChannel == null) return;
        tvTitle.setText(mChannel.getName());
        tvChannelName.setText(mChannel.getName());
        tvNumberSubscriptions.setText(Utilities.shortenLongNumber(mChannel.getNumFollow()));
        ImageManager.showImage(mChannel.getUrlImage(), ivChannelAvatar);
        ImageManager.showImage(mChannel.getUrlImageCover(), ivChannelCover);
        btnChannelSubscription.setChannel(mChannel);
        // Upload and edit are offered only on the user's own channel.
        ivUpload.setVisibility(mChannel.isMyChannel() ? View.VISIBLE : View.GONE);
        ivChannelEditor.setVisibility(mChannel.isMyChannel() ? View.VISIBLE : View.GONE);
        // The adapter is set only once per view, so binding again after a retry keeps the existing
        // pages. Each page reads mChannel when the pager first asks for it.
        if (viewPager.getAdapter() == null) {
            // With this behavior only the selected page is resumed, and the other page stays
            // started.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    // Page 0 lists the channel's videos and page 1 its short videos. getCount
                    // fixes the pager at these two.
                    int tab = position == 0 ? ChannelDetailNewFragment.TAB_VIDEO : ChannelDetailNewFragment.TAB_SHORT;
                    Fragment fragment = new VideoChannelNewFragment();
                    fragment.setArguments(VideoChannelNewFragment.arguments(tab, mChannel));
                    return fragment;
                }

                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return getString(position == 0 ? R.string.tab_video : R.string.tab_myid_short);
                }
            });
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * Hides the loading frame as well as showing the empty frame. The frameEmpty check skips both
     * once the view is unbound.
     */
    private void showEmpty() {
        if (frameEmpty == null) return;
        frameLoading.setVisibility(View.GONE);
        frameEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetChannelInfoSuccess(Channel channel) {
        // A null answer keeps the channel that was passed in, so the header still binds with it.
        if (channel != null) mChannel = channel;
        bindChannel();
    }

    @Override
    public void onGetChannelInfoError(String message) {
        // The channel handed in is still shown when it could not be refreshed.
        if (mChannel != null && Utilities.notEmpty(mChannel.getName())) {
            bindChannel();
        } else {
            showEmpty();
        }
    }

    @Override
    public void onGetChannelInfoComplete() {
        // Hides the loading frame that loadChannel showed. The check skips this once the view is
        // unbound.
        if (frameLoading != null) frameLoading.setVisibility(View.GONE);
    }

    @Override
    public void onOpenApp(Channel channel, boolean isInstalled) {
    }

    @Override
    public void onSub(Channel channel) {
        tvNumberSubscriptions.setText(Utilities.shortenLongNumber(channel.getNumFollow()));
        channelApi.callApiSubOrUnsubChannel(channel.getId(), channel.isFollow());
        application.getApplicationComponent().providerListenerUtils().notifyChannelSubscriptionsData(channel);
    }

    @OnClick(R.id.iv_back)
    void onIvBackClicked() {
        activity.onBackPressed();
    }

    @OnClick(R.id.iv_upload)
    void onIvUploadClicked() {
        utils.openUploadVideo(activity);
    }

    @OnClick(R.id.empty_retry_button)
    void onEmptyRetryButtonClicked() {
        loadChannel();
    }

    @OnClick(R.id.iv_channel_editor)
    void onIvChannelEditorClicked() {
        utils.openCreateChannel(activity);
    }

    @OnClick(R.id.iv_share)
    void onIvShareClicked() {
        // Sharing needs a channel. Its name is passed as both the title and the text.
        if (mChannel != null) {
            ShareUtils.shareWithIntent(activity, mChannel.getName(), mChannel.getName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }
}
