/*
 * Shows a scrolling list of channels handed in through the launching intent and lets the user open
 * a channel or toggle its subscription. The activity builds the adapter and a loading footer, then
 * asks the presenter to publish the first data; later pages are requested from the scroll listener
 * and come back through updateData. The footer state (Normal, Loading, TheEnd) is the shared flag
 * that keeps a second page request from starting while one is pending. The presenter's listener is
 * dropped in onDestroy.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.channels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.image.ImageUtils;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.ui.tabvideo.BaseActivity;
import com.jalrolix.mocha.ui.tabvideo.activity.channels.adapter.ChannelsAdapter;
import com.jalrolix.mocha.ui.view.load_more.EndlessRecyclerOnScrollListener;
import com.jalrolix.mocha.ui.view.load_more.RecyclerViewUtils;
import com.jalrolix.mocha.ui.view.load_more.utils.RecyclerViewStateUtils;
import com.jalrolix.mocha.ui.view.load_more.widget.LoadingFooter;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChannelsActivity extends BaseActivity implements ChannelsView, ChannelsAdapter.OnItemChannelListener {
    /**
     * Page size given to the presenter as its limit and passed with every footer state change.
     */
    private static final int LIMIT_DEFAULT = 20;
    /**
     * Intent extra keys; the presenter reads them back in getData, so both sides must use these
     * constants.
     */
    public static final String CHANNELS = "Channels";
    public static final String TEXT = "text";

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ChannelsAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    @Inject
    ChannelsPresenter channelsPresenter;

    @Inject
    ImageUtils imageUtils;
    @Inject
    Utils utils;

    /**
     * The list travels as a Serializable extra and is read back with getSerializableExtra, so
     * every Channel in it must be serializable or startActivity fails.
     */
    public static void start(Context context, ArrayList<Channel> data, String text) {
        Intent intent = new Intent(context, ChannelsActivity.class);
        intent.putExtra(CHANNELS, data);
        intent.putExtra(TEXT, text);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initView, because initView uses the presenter, imageUtils and
        // utils straight away.
        activityComponent.inject(this);
        setContentView(R.layout.activity_channels);
        // Binding needs the content view set first; otherwise the required views are not found and
        // binding throws.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        adapter = new ChannelsAdapter(this);
        adapter.setOnItemChannelListener(this);
        adapter.setImageUtils(imageUtils, utils);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        LoadingFooter mLoadingFooter = new LoadingFooter(this);
        RecyclerViewUtils.setFooterView(recyclerView, mLoadingFooter);
        setOnScrollLoadMoreListener();

        // Called last, because getData calls updateData at once, and that needs the adapter
        // attached and the footer installed.
        channelsPresenter.getData(getIntent(), LIMIT_DEFAULT);
    }

    private void setOnScrollLoadMoreListener() {
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, 3) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(recyclerView);
                // A page is already in flight, so a second request is skipped; updateData or
                // callApiError later resets the footer to Normal.
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                // The presenter decides whether more pages exist; when it says no, the footer
                // shows TheEnd instead of starting a request.
                if (channelsPresenter.isLoadMore()) {
                    RecyclerViewStateUtils.setFooterViewState(ChannelsActivity.this, recyclerView,
                            LIMIT_DEFAULT, LoadingFooter.State.Loading, null);
                    channelsPresenter.callApiLoadMoreGetChannelByName();
                } else {
                    RecyclerViewStateUtils.setFooterViewState(ChannelsActivity.this, recyclerView,
                            LIMIT_DEFAULT, LoadingFooter.State.TheEnd, null);
                }
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void updateData(ArrayList<Channel> channels) {
        // Footer goes back to Normal, so the next scroll to the end can ask for another page.
        adapter.setDatas(channels);
        RecyclerViewStateUtils.setFooterViewState(ChannelsActivity.this, recyclerView,
                LIMIT_DEFAULT, LoadingFooter.State.Normal, null);
    }

    @Override
    public void notifyItemSubscribeChanged(int index) {
        // Returns null when the row is off screen or not laid out; in that case a full rebind
        // through notifyItemChanged is used instead.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(index);
        if (viewHolder != null && viewHolder instanceof ChannelsAdapter.ViewHolder) {
            ((ChannelsAdapter.ViewHolder) viewHolder).updateDataSubscribeController();
        } else {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * On error the footer returns to Normal so a later scroll can request another page.
     */
    @Override
    public void callApiError(String error) {
        RecyclerViewStateUtils.setFooterViewState(ChannelsActivity.this, recyclerView,
                LIMIT_DEFAULT, LoadingFooter.State.Normal, null);
    }

    @Override
    public boolean isRunnable() {
        // The presenter checks this before applying a result, so pages that arrive after the
        // activity has stopped running are dropped.
        return runnable;
    }

    @Override
    public void onItemChannelClick(Channel channel) {
        utils.openChannelInfo(this, channel);
    }

    @Override
    public void onBtnSubscriptionItemChannelClick(Channel channel) {
        channelsPresenter.subscriptionChannel(channel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter registered itself with listenerUtils in its constructor; without this call
        // it would keep receiving subscription changes after the activity is gone.
        channelsPresenter.removeListener();

    }
}
