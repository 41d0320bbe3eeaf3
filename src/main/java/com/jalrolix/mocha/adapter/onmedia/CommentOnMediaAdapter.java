/*
 * Binds a list of FeedAction comments to OnMediaCommentHolder rows inflated from
 * holder_onmedia_comment_status. Settings that stay with a holder for its whole life are applied
 * once in onCreateViewHolder: the reply-fragment flag and the long-click listener. The tag
 * listener, the comment listener, the click wiring and the row position are refreshed on every
 * bind, because holders are reused for different rows. getItem returns the FeedAction as an Object
 * for the holder's generic setElement.
 */
package com.jalrolix.mocha.adapter.onmedia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.holder.onmedia.OnMediaCommentHolder;
import com.jalrolix.mocha.listeners.OnMediaCommentHolderListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class CommentOnMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = CommentOnMediaAdapter.class.getSimpleName();

    private ArrayList<FeedAction> datas = new ArrayList<>();
    private ApplicationController mApp;
    private LayoutInflater inflater;
    private OnMediaCommentHolderListener listener;
    private TagMocha.OnClickTag onClickTag;
    private RecyclerClickListener mRecyclerClickListener;
    private boolean isReplyFragment;

    public CommentOnMediaAdapter(ApplicationController app, ArrayList<FeedAction> datas, OnMediaCommentHolderListener listener, TagMocha.OnClickTag onClickTag, RecyclerClickListener onLongClickCallBack) {
        this.datas = datas;
        mApp = app;
        this.listener = listener;
        this.onClickTag = onClickTag;
        this.mRecyclerClickListener = onLongClickCallBack;
        inflater = (LayoutInflater) mApp.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only read in onCreateViewHolder, so it must be set before rows are created; holders that
     * already exist keep the old value.
     */
    public void setReplyFragment(boolean replyFragment) {
        this.isReplyFragment = replyFragment;
    }

    public void setDatas(ArrayList<FeedAction> datas) {
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.holder_onmedia_comment_status, parent, false);
        OnMediaCommentHolder commentHolder = new OnMediaCommentHolder(view, mApp);
        commentHolder.setReplyFragment(isReplyFragment);
        // When the long-click listener is null, it is simply not passed to the holder.
        if (mRecyclerClickListener != null) {
            commentHolder.setRecyclerClickListener(mRecyclerClickListener);
        }
        return commentHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OnMediaCommentHolder commentHolder = (OnMediaCommentHolder) holder;
        commentHolder.setOnClickTag(onClickTag);
        commentHolder.setOnMediaCommentHolderListener(listener);
        // The position goes to both setViewClick and setCurrentPos, so both are refreshed whenever
        // a reused holder is bound to another row.
        commentHolder.setViewClick(position, getItem(position));
        commentHolder.setElement(getItem(position));
        commentHolder.setCurrentPos(position);
    }

    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows. setDatas does not notify, so a new list shows
        // only after the caller refreshes.
        if (datas != null && !datas.isEmpty()) {
            return datas.size();
        } else {
            return 0;
        }
    }
}
