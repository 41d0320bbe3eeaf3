/*
 * Lists the members of a poll item's detail as plain text rows in a ListView. Each entry is a
 * string compared with the current account's jid number: a match shows the localized "you" string,
 * and any other entry shows the name that the message business resolves for it within a group.
 * getView creates the private Holder only when no view is being recycled. That Holder inflates the
 * row and tags the row with itself, so later binds fetch the Holder back from the tag.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.holder.AbsContentHolder;

import java.util.ArrayList;

public class PollItemDetailAdapter extends android.widget.BaseAdapter {
    private ArrayList<String> listData;
    private LayoutInflater mLayoutInflater;
    private ApplicationController mApplication;

    public PollItemDetailAdapter(ApplicationController application, ArrayList<String> list) {
        this.mApplication = application;
        mLayoutInflater = (LayoutInflater) application.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        listData = list;
    }

    /**
     * Only swaps the reference, so the caller must call notifyDataSetChanged before the ListView
     * shows the new list.
     */
    public void setListData(ArrayList<String> listData) {
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id stays tied to a row only while the list is not
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // With no recycled view, a new Holder inflates the row. Otherwise the Holder that
        // initHolder stored in the tag is reused without another findViewById.
        if (convertView == null) {
            holder = new Holder(mApplication);
            holder.initHolder(parent, convertView, position, mLayoutInflater);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Binding runs for new and recycled rows alike, so a reused row is rewritten for its
        // current position.
        holder.setElemnts(getItem(position));
        holder.setPosition(position);
        return holder.getConvertView();
    }

    private class Holder extends AbsContentHolder {
        private View convertView;
        private String mEntry;
        private int position;
        private TextView mTvwContent;
        private ApplicationController mApplication;

        public Holder(ApplicationController application) {
            this.mApplication = application;
            setContext(mApplication);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void initHolder(final ViewGroup parent, View convertView, int position, LayoutInflater mLayoutInflater) {
            this.convertView = mLayoutInflater.inflate(R.layout.holder_vote_item_detail, parent, false);
            mTvwContent = (TextView) this.convertView.findViewById(R.id.holder_vote_content);
            // Storing the holder in the tag is what lets getView recover it from a recycled
            // convertView; without it the cast there would fail.
            this.convertView.setTag(this);
            setConvertView(this.convertView);
        }

        @Override
        public void setElemnts(Object entry) {
            mEntry = (String) entry;
            // An entry equal to the account's own jid number shows R.string.you instead of a
            // resolved name.
            if (mApplication.getReengAccountBusiness().getJidNumber().equals(mEntry)) {
                mTvwContent.setText(R.string.you);
            } else {
                String message = mApplication.getMessageBusiness().getFriendNameOfGroup(mEntry);
                mTvwContent.setText(message);
            }
        }
    }
}
