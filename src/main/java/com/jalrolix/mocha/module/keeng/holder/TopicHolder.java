/*
 * Holds a topic cell's text and avatar views and sends taps on the avatar or the whole cell to the
 * listener's onTopicClick, with the cell's adapter position. The holder itself is the click
 * listener, so all registered views reach the same callback and are told apart only by the view
 * passed in.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;

import com.jalrolix.mocha.module.keeng.base.BaseHolder;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public class TopicHolder extends BaseHolder implements View.OnClickListener {
    public ImageView ivBg;
    public CircleImageView ivAvatar;
    public ImageView ivAvatar1;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvListened;

    public TopicHolder(View itemView, BaseListener.OnClickMedia listener) {
        super(itemView, listener);
        tvTitle = itemView.findViewById(R.id.title);
        tvContent = itemView.findViewById(com.mytel.myid.R.id.content);
        tvListened = itemView.findViewById(com.mytel.myid.R.id.listen);
        ivAvatar = itemView.findViewById(com.mytel.myid.R.id.ivAvatar);
        if (ivAvatar1 != null) ivAvatar1.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // With no listener, taps are ignored.
        if (listener != null) {
            listener.onTopicClick(view, getAdapterPosition());
        }
    }
}
