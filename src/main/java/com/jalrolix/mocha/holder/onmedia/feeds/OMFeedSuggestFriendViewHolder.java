/*
 * Shows a feed row holding a title and a horizontal, scrollable list of suggested friends. The
 * constructor wires the RecyclerView once: a SuggestFriendAdapter wrapped in a header/footer
 * adapter, with a small blank header that pads the start of the list. Each bind then swaps in the
 * feed's suggestion list, hands the holder listener to the adapter and refreshes it. It also sets
 * the title from the feed's user status, or from a default string.
 */
package com.jalrolix.mocha.holder.onmedia.feeds;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.onmedia.SuggestFriendAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;

/*
 * do user suggest friend. su dung adapter
 * */
public class OMFeedSuggestFriendViewHolder extends OMFeedBaseViewHolder {
    private static final String TAG = "OMFeedSuggestFriendViewHolder";

    private RecyclerView mRecyclerViewSuggestFriend;
    private SuggestFriendAdapter suggestFriendAdapter;
    private Resources mRes;
    private ApplicationController mApp;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    private ImageView mImgOpenAll;
    private EllipsisTextView mTvwTitle;

    public OMFeedSuggestFriendViewHolder(View itemView, ApplicationController app) {
        super(itemView, app);
        mApp = app;
        mRes = app.getResources();
        mRecyclerViewSuggestFriend = (RecyclerView) itemView.findViewById(R.id.scroll_list_friend);
        // Horizontal and not reversed, so the cards run left to right in a single row.
        mRecyclerViewSuggestFriend.setLayoutManager(new LinearLayoutManager(mApp, LinearLayoutManager.HORIZONTAL, false));
        suggestFriendAdapter = new SuggestFriendAdapter(mApp);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(suggestFriendAdapter);
        mRecyclerViewSuggestFriend.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        // Empty view sized margin by margin pixels from the margin_more_content_10 dimension;
        // added as the header, it spaces the first friend card away from the list edge.
        LinearLayout linearLayout = new LinearLayout(mApp);
        int margin = mApp.getResources().getDimensionPixelOffset(R.dimen.margin_more_content_10);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(margin, margin);
        linearLayout.setLayoutParams(params);
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(linearLayout);

        mImgOpenAll = (ImageView) itemView.findViewById(R.id.img_open_all);
        mTvwTitle = (EllipsisTextView) itemView.findViewById(R.id.tvw_title_suggest_friend);
    }

    @Override
    public void setElement(Object element) {
        FeedModelOnMedia feed = (FeedModelOnMedia) element;
        // The list and listener are replaced on every bind and then notifyDataSetChanged redraws
        // every card, because a recycled row may still hold another feed's suggestions.
        suggestFriendAdapter.setListUserInfo(feed.getListSuggestFriend());
        suggestFriendAdapter.setListener(getOnMediaHolderListener());
        suggestFriendAdapter.notifyDataSetChanged();

        // An empty or null status falls back to the title_suggest_friend string; otherwise the
        // status goes through setEmoticon, with its hashCode passed as the second argument.
        if (TextUtils.isEmpty(feed.getUserStatus())) {
            mTvwTitle.setText(mRes.getString(R.string.title_suggest_friend));
        } else {
            mTvwTitle.setEmoticon(mApp, feed.getUserStatus(), feed.getUserStatus().hashCode(), feed.getUserStatus());
        }

        // The open-all button only logs the tap.
        mImgOpenAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "click open all");
            }
        });
    }
}
