/*
 * Shows one topic as a circular icon loaded by Glide plus a title, and reports taps on the whole
 * row to the listener along with the bound topic.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Topic;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public class CategoryViewHolder extends BaseViewHolder {
    private AppCompatTextView tvTitle;
    private CircleImageView imgIcon;
    private Topic topic;
    private HelpCenterAdapter.HelpCenterAdapterListener listener;

    public CategoryViewHolder(View itemView, final HelpCenterAdapter.HelpCenterAdapterListener listener) {
        super(itemView);
        this.listener = listener;
        tvTitle = itemView.findViewById(R.id.tvTitle);
        imgIcon = itemView.findViewById(R.id.imgIcon);
        // The click reads the topic field at tap time, so it sends whichever topic setElement
        // bound last, or null before the first bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CategoryViewHolder.this.listener != null) {
                    CategoryViewHolder.this.listener.clickTopic(topic);
                }
            }
        });
    }

    @Override
    public void setElement(Object obj) {
        // obj must be a Topic, or the cast fails.
        this.topic = (Topic) obj;
        Glide.with(imgIcon).load(topic.getImgUrl()).into(imgIcon);
        tvTitle.setText(topic.getName());
    }
}
