/*
 * Turns a list of poll options into RecyclerView rows: PollItem entries become vote rows and the
 * ADD_POLL marker string becomes an add-option row. While a holder is attached to the window it
 * gets the adapter itself as its listener, and the adapter forwards detail, choose and add clicks
 * to an outer listener set by the owner. Vote rows draw their bar through PollLayout using the
 * shared totalVote. Preview mode hides the checkbox, detail icon and status text. setPreview
 * should be called before rows are created, because VoteHolder reads it in its constructor.
 */
package com.jalrolix.mocha.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PollItem;
import com.jalrolix.mocha.database.model.PollObject;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.message.PollDetailFragmentV2;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.holder.onmedia.feeds.ItemInvisibleHolder;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;
import com.jalrolix.mocha.ui.view.PollLayout;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

/**
 * Items are untyped, so any element may be a PollItem or the ADD_POLL string; any other object
 * gets a vote row whose bindData sets nothing.
 */
public class VoteAdapter extends BaseAdapterV2<Object, LinearLayoutManager, RecyclerView.ViewHolder> implements PollDetailFragmentV2.OnItemVoteListener {

    private static final String TAG = "VoteAdapter";
    /**
     * Marker element that getItemViewType compares with Utilities.equals to choose the add-option
     * row.
     */
    public static final String ADD_POLL = "ADD_POLL";

    /**
     * Passed to PollLayout with each item to draw that item's share; the owner sets it, and
     * nothing here computes it.
     */
    private int totalVote;
    private PollDetailFragmentV2.OnItemVoteListener onItemVoteListener;
    private PollObject pollObject;
    public static final int TYPE_GONE = -1;
    public static final int TYPE_POLL = 0;
    public static final int TYPE_ADD_POLL = 1;
    private ApplicationController mApp;
    /**
     * Read when a VoteHolder is constructed to choose sizes and background, and read again in
     * bindData and updateCheck.
     */
    private boolean isPreview;
    private ThreadMessage mThreadMessage;

    public VoteAdapter(ApplicationController application) {
        super(application);
        this.mApp = application;
    }

    public void setPreview(boolean preview){
        isPreview = preview;
    }

    public void setTotalVote(int totalVote) {
        this.totalVote = totalVote;
    }

    public int getTotalVote() {
        return totalVote;
    }

    public void setOnItemVoteListener(PollDetailFragmentV2.OnItemVoteListener onItemVoteListener) {
        this.onItemVoteListener = onItemVoteListener;
    }

    public void setPollObject(PollObject pollObject) {
        this.pollObject = pollObject;
    }

    public void setThreadMessage(ThreadMessage mThreadMessage) {
        this.mThreadMessage = mThreadMessage;
    }

    /**
     * In preview every row is a vote row, even the marker. Otherwise items [pollA, pollB,
     * "ADD_POLL"] give types 0, 0, 1.
     */
    @Override
    public int getItemViewType(int position) {
        final Object item = items.get(position);
        if (isPreview){
            return TYPE_POLL;
        }
        if (Utilities.equals(ADD_POLL, item)) {
            return TYPE_ADD_POLL;
        }
        return TYPE_POLL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type except TYPE_GONE and TYPE_ADD_POLL, including TYPE_POLL, produces a vote row.
        switch (viewType) {
            case TYPE_GONE:
                final View view = this.layoutInflater.inflate(R.layout.holder_feed_default, parent, false);
                return new ItemInvisibleHolder(view, mApp);
            case TYPE_ADD_POLL:
                return new AddVoteHolder(this.layoutInflater, parent);
            default:
                return new VoteHolder(this.layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Invisible holders have nothing to bind; other ViewHolder subclasses receive the whole
        // list and their position.
        if (holder instanceof ItemInvisibleHolder) {
            // NOP
        } else if (holder instanceof ViewHolder) {
            final ViewHolder vh = (ViewHolder) holder;
            vh.bindData(items, position);
        }
    }

    /**
     * Listeners are attached only while a row is on screen and removed on detach. The adapter
     * passes itself, so each click goes through its null-checked forwarding methods.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof VoteHolder) {
            ((VoteHolder) holder).setOnItemVoteListener(this);
        } else if (holder instanceof AddVoteHolder) {
            ((AddVoteHolder) holder).setOnItemVoteListener(this);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof VoteHolder) {
            ((VoteHolder) holder).setOnItemVoteListener(null);
        } else if (holder instanceof AddVoteHolder) {
            ((AddVoteHolder) holder).setOnItemVoteListener(null);
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Each forwarding method calls the outer listener only if one is set, so clicks made before
     * setOnItemVoteListener are dropped.
     */
    @Override
    public void onItemVoteDetailClick(PollItem pollItem) {
        if (onItemVoteListener != null) {
            onItemVoteListener.onItemVoteDetailClick(pollItem);
        }
    }

    @Override
    public void onItemVoteChoseClick(PollItem pollItem) {
        if (onItemVoteListener != null) {
            onItemVoteListener.onItemVoteChoseClick(pollItem);
        }
    }

    @Override
    public void onItemVoteAddClick() {
        if (onItemVoteListener != null) {
            onItemVoteListener.onItemVoteAddClick();
        }
    }

    /**
     * One poll option row: tapping the row chooses the option, and tapping the detail icon asks
     * for that option's detail.
     */
    class VoteHolder extends ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_checkbox)
        ImageView ivCheckbox;
        @BindView(R.id.pollLayout)
        PollLayout pollLayout;
        @BindView(R.id.root_item_poll_detail)
        LinearLayout rootItemPollDetail;
        private PollItem pollItem;
        private PollDetailFragmentV2.OnItemVoteListener onItemVoteListener;

        VoteHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.item_poll_detail_vote_v2, parent, false));
            // The holder handles both clicks itself and tells them apart by view identity in
            // onClick.
            rootItemPollDetail.setOnClickListener(this);
            pollLayout.getIvPollViewDetailVote().setOnClickListener(this);
            // Preview rows use a smaller minimum height, a white background, hidden detail icon
            // and status text, and title size step 2. Normal rows use step 4.
            if (isPreview) {
                int height = mApp.getResources().getDimensionPixelOffset(R.dimen.button_small_height);
                pollLayout.getIvPollViewDetailVote().setVisibility(View.GONE);
                rootItemPollDetail.setMinimumHeight(height);
                pollLayout.getTvPollStatus().setVisibility(View.GONE);
                pollLayout.getViewRoot().changeBackgroundColor(mApp.getResources().getColor(R.color.white));
                pollLayout.getTvPollTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mApp, 2));
            }else {
                int height = mApp.getResources().getDimensionPixelOffset(R.dimen.videoIconSizeBar);
                rootItemPollDetail.setMinimumHeight(height);
                pollLayout.getTvPollTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mApp, 4));
            }
        }

        void setOnItemVoteListener(PollDetailFragmentV2.OnItemVoteListener onItemVoteListener) {
            this.onItemVoteListener = onItemVoteListener;
        }

        /**
         * Entries that are not PollItem skip all updates. In both branches the detail icon ends up
         * hidden; preview also hides the status text.
         */
        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            final Object item = items.get(position);
            if (item instanceof PollItem) {
                final PollItem pollItem = (PollItem) item;
                this.pollItem = pollItem;
                updateCheck();
                updateProcess();
                if (isPreview){
                    pollLayout.getIvPollViewDetailVote().setVisibility(View.GONE);
                    pollLayout.getTvPollStatus().setVisibility(View.GONE);
                }else {
                    pollLayout.getIvPollViewDetailVote().setVisibility(View.GONE);
                }
            }
        }

        /**
         * Checkbox visibility is set even when no item is bound yet; the icon then follows the
         * item's selected flag.
         */
        void updateCheck() {
            if (isPreview){
                ivCheckbox.setVisibility(View.GONE);
            }else {
                ivCheckbox.setVisibility(View.VISIBLE);
            }
            if (pollItem == null) {
                return;
            }
            if (pollItem.isSelected()) {
                ivCheckbox.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_checkbox_selected);
            } else {
                ivCheckbox.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_checkbox);
            }
        }

        /**
         * Nothing is drawn until both the item and the poll object are set, so setPollObject must
         * be called before binding for the bar to appear.
         */
        void updateProcess() {
            if (pollItem == null || pollObject == null) {
                return;
            }
            Log.i(TAG, "totalvote: " + totalVote);
            pollLayout.setPollItem(pollItem, totalVote,isPreview);
        }

        /**
         * Ignored when no item is bound or no listener is attached, for example after the row has
         * detached.
         */
        @Override
        public void onClick(View v) {
            if (pollItem == null || onItemVoteListener == null) {
                return;
            }
            if (v == rootItemPollDetail) {
                onItemVoteListener.onItemVoteChoseClick(pollItem);
            } else if (v == pollLayout.getIvPollViewDetailVote()) {
                onItemVoteListener.onItemVoteDetailClick(pollItem);
            }
        }
    }

    /**
     * Row for adding a new option; its generated binding class wires the root click to
     * onRootItemPollDetailClicked.
     */
    class AddVoteHolder extends ViewHolder {
        @BindView(R.id.root_item_poll_detail)
        LinearLayout rootItemPollDetail;
        private PollDetailFragmentV2.OnItemVoteListener onItemVoteListener;

        AddVoteHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.item_poll_detail_add_vote_v2, parent, false));
        }

        void setOnItemVoteListener(PollDetailFragmentV2.OnItemVoteListener onItemVoteListener) {
            this.onItemVoteListener = onItemVoteListener;
        }

        @OnClick(R.id.root_item_poll_detail)
        void onRootItemPollDetailClicked() {
            // Stays null while the row is detached, so taps in that state do nothing.
            if (onItemVoteListener != null) {
                onItemVoteListener.onItemVoteAddClick();
            }
        }
    }
}
