/*
 * Shows the followed channels in a RecyclerView with pull-to-refresh and scroll paging, and serves
 * as its own provider. onCreateView wires the list and asks the presenter for the first page. The
 * presenter answers through bindData and showRefreshing. The isLoadMore flag from the latest
 * bindData decides whether scrolling near the end asks for the next page. Tapping a row passes the
 * channel bound to it to presenter.openChannel.
 */
package com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.jalrolix.mocha.util.Utilities;
import com.mytel.myid.R;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Every channel the user follows; a tap opens the channel.
 */
public class ChannelManagementFragment extends BaseFragment implements ChannelManagementContact.ChannelManagementView,
        ChannelManagementContact.ChannelManagementProvider {
    private static final String TAG = "ChannelManagementFragment";

    @Inject
    ChannelManagementContact.ChannelManagementPresenter presenter;

    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager layoutManager;
    private ChannelAdapter adapter;
    private boolean isLoadMore;

    public static ChannelManagementFragment newInstance() {
        return new ChannelManagementFragment();
    }

    @Override
    public Fragment provideFragment() {
        // Returns this same instance, so the provider and the displayed fragment are one object.
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView calls the presenter.
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_management, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // The back icon goes through the activity's onBackPressed, so it pops the back-stack entry
        // the same way the system Back key does.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> activity.onBackPressed());
        adapter = new ChannelAdapter();
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // This triggers when the last visible row is within three of the end. For example,
                // with 20 rows it triggers at position 17 or later. It fires on every scroll event
                // inside that zone, so the presenter's isLoading check is what drops repeated
                // requests.
                if (isLoadMore && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    presenter.getMoreData();
                }
            }
        });
        // Pull-to-refresh restarts from the first page.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getData());
        // Every new view starts with a fresh first-page load, including a view rebuilt after the
        // fragment came back from the back stack.
        presenter.getData();
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is null here if injection never ran.
        if (presenter != null) presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void bindData(ArrayList<Channel> channels, boolean isLoadMore) {
        // The flag is stored even when there is no adapter yet, so the scroll check always uses
        // the latest value.
        this.isLoadMore = isLoadMore;
        if (adapter != null) {
            // The adapter takes the passed list itself. The presenter sends a copy, so later pages
            // cannot change this list between notifications.
            adapter.channels = channels;
            // Rebinds every row. There is no diffing and no per-item animation.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(refreshing);
    }

    private class ChannelAdapter extends RecyclerView.Adapter<ChannelHolder> {
        ArrayList<Channel> channels = new ArrayList<>();

        @NonNull
        @Override
        public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChannelHolder(getLayoutInflater().inflate(R.layout.item_channel, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
            holder.bindData(channels.get(position));
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }
    }

    private class ChannelHolder extends RecyclerView.ViewHolder {
        private final ImageView ivChannel;
        private final TextView tvChannel;
        private final TextView tvSubscriptionsChannel;
        private Channel channel;

        ChannelHolder(View itemView) {
            super(itemView);
            ivChannel = itemView.findViewById(R.id.ivChannel);
            tvChannel = itemView.findViewById(R.id.tvChannel);
            tvSubscriptionsChannel = itemView.findViewById(R.id.tvSubscriptionsChannel);
            // The listener reads the holder's channel at click time, so it follows whatever
            // bindData last set as rows are recycled.
            itemView.setOnClickListener(v -> presenter.openChannel(activity, channel));
        }

        void bindData(Channel channel) {
            this.channel = channel;
            tvChannel.setText(channel.getName());
            // The follower count is shortened for display by Utilities.shortenLongNumber.
            tvSubscriptionsChannel.setText(Utilities.shortenLongNumber(channel.getNumFollow()));
            ImageManager.showImage(channel.getUrlImage(), ivChannel);
        }
    }
}
