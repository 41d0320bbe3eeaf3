/*
 * Renders hashtag strings as tappable text rows and reports a tapped tag through the help-center
 * listener's clickHashTag. VideoFullAdapter uses it as the nested list inside each video row.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.HashTagViewHolder;

public class HashTagAdapter extends BaseAdapter<HashTagViewHolder, String> {

    /**
     * May be null, and then taps are ignored.
     */
    private HelpCenterAdapter.HelpCenterAdapterListener listener;

    public HashTagAdapter(Activity activity, HelpCenterAdapter.HelpCenterAdapterListener listener) {
        super(activity);
        this.listener = listener;
    }

    @NonNull
    @Override
    public HashTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(R.layout.item_text_hash_tag, parent, false);
        HashTagViewHolder holder = new HashTagViewHolder(v);
        // The handler is set once per created view and reads the position on each tap. It
        // therefore stays correct after the holder is recycled to another item.
        v.setOnClickListener(v1 -> {
            int position = holder.getAdapterPosition();
            // A tap during a removal animation can give NO_POSITION (-1), and is ignored.
            if(listener != null && position >= 0) {
                listener.clickHashTag(getItem(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HashTagViewHolder holder, int position) {
        holder.setElement(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type for every position.
        return 0;
    }
}
