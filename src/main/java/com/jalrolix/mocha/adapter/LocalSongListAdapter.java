/*
 * Lists LocalSongInfo entries in a list widget, showing name and singer on each row. A press on a
 * row's button is reported to the OnItemClicked listener with that row's song. The song list may
 * be null, which getCount treats as empty. setSongArrayList swaps the list without refreshing, so
 * notifyDataSetChanged must follow it.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.LocalSongInfo;

import java.util.ArrayList;

/**
 * Songs found on the device for upload: title and singer, and a button that uploads the song (or
 * plays it once uploaded); the button goes to the listener.
 */
public class LocalSongListAdapter extends BaseAdapter {
    private static final String TAG = LocalSongListAdapter.class.getSimpleName();

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final OnItemClicked mListener;
    /**
     * May be null. Only getCount guards against that, which is enough because the list widget asks
     * for items only below that count.
     */
    private ArrayList<LocalSongInfo> mSongArrayList;

    public LocalSongListAdapter(ArrayList<LocalSongInfo> songArrayList, Context context, OnItemClicked listener) {
        this.mSongArrayList = songArrayList;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mListener = listener;
    }

    public void setSongArrayList(ArrayList<LocalSongInfo> songArrayList) {
        this.mSongArrayList = songArrayList;
    }

    @Override
    public int getCount() {
        return mSongArrayList == null ? 0 : mSongArrayList.size();
    }

    @Override
    public LocalSongInfo getItem(int position) {
        // No bounds or null check, so calls from outside getView must stay below getCount.
        return mSongArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps its old views, so the texts and the click handler are all set again
        // below.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.holder_local_song, parent, false);
        }
        TextView tvTitle = convertView.findViewById(R.id.title);
        TextView tvSinger = convertView.findViewById(R.id.singer);
        Button btnUpload = convertView.findViewById(R.id.btn_upload);
        // Captured as final so the click handler reports the song this row shows now; the handler
        // is replaced when the row is rebound.
        final LocalSongInfo info = getItem(position);
        tvTitle.setText(info.getName());
        tvSinger.setText(info.getSinger());
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button does nothing.
                if (mListener != null) mListener.onClicked(info);
            }
        });
        return convertView;
    }

    public interface OnItemClicked {
        void onClicked(LocalSongInfo info);
    }
}
