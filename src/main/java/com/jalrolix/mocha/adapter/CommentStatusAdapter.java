/*
 * List adapter that shows feed comments through OnMediaCommentStatusHolder objects, with the rows
 * backed by a list of FeedAction. getView builds a holder only for a new row and otherwise takes
 * the holder back from the recycled view's tag. On every bind it sets the tag-click and comment
 * listeners, the element and the position on that holder. The reply-fragment flag is applied only
 * when a holder is created, so setReplyFragment affects rows built after it is called.
 */
package com.jalrolix.mocha.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.holder.onmedia.OnMediaCommentStatusHolder;
import com.jalrolix.mocha.listeners.OnMediaCommentHolderListener;

import java.util.ArrayList;

public class CommentStatusAdapter extends android.widget.BaseAdapter {
    /**
     * The empty list is replaced by the constructor argument, so it matters only if that argument
     * is itself empty.
     */
    private ArrayList<FeedAction> datas = new ArrayList<>();
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    private OnMediaCommentHolderListener listener;
    private TagMocha.OnClickTag onClickTag;
    private boolean isReplyFragment;

    public CommentStatusAdapter(Activity activity, ArrayList<FeedAction> datas, OnMediaCommentHolderListener listener,
                                TagMocha.OnClickTag onClickTag) {
        this.datas = datas;
        this.mActivity = activity;
        this.listener = listener;
        this.mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.onClickTag = onClickTag;
    }

    /**
     * Swaps the reference without notifying the list; the caller must call notifyDataSetChanged.
     */
    public void setList(ArrayList<FeedAction> data) {
        this.datas = data;
    }

    public void setReplyFragment(boolean replyFragment) {
        isReplyFragment = replyFragment;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OnMediaCommentStatusHolder holder;
        // convertView is null on this branch, so initHolder inflates a fresh row. The reuse branch
        // relies on that holder having been stored as the view's tag.
        if (convertView == null) {
            holder = new OnMediaCommentStatusHolder(mActivity);
            holder.initHolder(parent, convertView, position, mLayoutInflater);
            holder.setReplyFragment(isReplyFragment);
        } else {
            holder = (OnMediaCommentStatusHolder) convertView.getTag();
        }
        // The listeners are set again on every bind so that a recycled holder uses the current
        // callbacks.
        holder.setOnClickTag(onClickTag);
        holder.setOnMediaCommentHolderListener(listener);
        holder.setElemnts(getItem(position));
        holder.setCurrentPos(position);
        // Returns the holder's own view, which is the new row or the recycled convertView.
        return holder.getConvertView();
    }
}
