/*
 * Shows one video channel as a search result card with a cover, name, follower count and subscribe
 * button. bindData takes a Channel, keeps it for later clicks, and fills each view that exists.
 * Follower text is chosen by getTextFollow from the activity's strings. Taps on the card and
 * subscribes are passed on only to listeners that handle video boxes.
 */
package com.jalrolix.mocha.module.search.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.utils.ImageBusiness;
import com.jalrolix.mocha.module.search.utils.SearchUtils;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;
import com.jalrolix.mocha.util.Utilities;

public class ChannelVideoDetailHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.layout_root)
    View viewRoot;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    @BindView(R.id.tv_number_follow)
    TextView tvNumberFollow;
    @BindView(R.id.button_subscribe)
    SubscribeChannelLayout btnSubscribe;

    private SearchAllListener.OnAdapterClick listener;
    private Activity activity;
    /**
     * Last channel bound; stays null until the first Channel bind, and onClickItem does nothing
     * while it is null.
     */
    private Channel data;

    public ChannelVideoDetailHolder(View itemView, Activity activity, SearchAllListener.OnAdapterClick listener, int parentType) {
        super(itemView);
        this.listener = listener;
        this.activity = activity;

        // Only for parent type 6 is the card forced to a fixed width taken from SearchUtils;
        // otherwise the layout's own width is kept.
        if (parentType == 6) {
            int widthChannel = SearchUtils.getWidthChannelVideo();
            ViewGroup.LayoutParams params = viewRoot.getLayoutParams();
            params.width = widthChannel;
            viewRoot.setLayoutParams(params);
            viewRoot.requestLayout();
        }

        if (btnSubscribe != null) {
            // The subscribe button reports subscribes through this callback, and they are
            // forwarded only when the listener implements OnClickBoxVideo.
            btnSubscribe.setSubscribeChannelListener(new SubscribeChannelLayout.SubscribeChannelListener() {
                @Override
                public void onSub(Channel channel) {
                    if (listener instanceof SearchAllListener.OnClickBoxVideo) {
                        ((SearchAllListener.OnClickBoxVideo) listener).onClickSubscribeChannelItem(channel);
                    }
                }

                @Override
                public void onOpenApp(Channel channel, boolean isSubscriber) {

                }
            });
        }
    }

    /**
     * Picks follower text by count. Zero or a negative count gives an empty string, 1 uses the
     * singular string with "1", and larger counts use the plural string with
     * Utilities.shortenLongNumber applied. With no activity, the raw number is returned. For
     * example, 0 gives "", and bindData then hides the view.
     */
    private String getTextFollow(long numFollow) {
        if (numFollow <= 0) {
            return "";
        }
        if (activity != null) {
            if (numFollow == 1) {
                return String.format(activity.getString(R.string.onmedia_follower), "1");
            }

            return String.format(activity.getString(R.string.onmedia_followers),
                    Utilities.shortenLongNumber(numFollow));
        }
        return String.valueOf(numFollow);
    }

    @Override
    public void bindData(Object item, int position) {
        // Items of other types are ignored, leaving the previous channel and views in place.
        if (!(item instanceof Channel)) {
            return;
        }

        data = (Channel) item;
        // On a channel card the view-all label is always hidden and the title is always shown.
        if (tvViewAll != null) {
            tvViewAll.setVisibility(View.GONE);
        }

        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(data.getName());
        }

        if (tvNumberFollow != null) {
            tvNumberFollow.setText(getTextFollow(data.getNumFollow()));
            // Hidden when the count is zero or less, matching the empty text getTextFollow returns
            // for those counts.
            tvNumberFollow.setVisibility(data.getNumFollow() > 0 ? View.VISIBLE : View.GONE);
        }

        if (btnSubscribe != null) {
            btnSubscribe.setChannel(data);
        }

        ImageBusiness.setChannelVideo(data.getUrlImage(), ivCover);
    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        if (listener instanceof SearchAllListener.OnClickBoxVideo && data != null) {
            ((SearchAllListener.OnClickBoxVideo) listener).onClickChannelItem(data);
        }
    }
}
