/*
 * Shows action items as grid cells with an icon and a title. Tapping a cell sends its ActionItem
 * to the shared listener. A null item shows the launcher icon and an empty title instead. Each
 * holder binds its data itself, and the adapter only inflates the layout and forwards position
 * lookups.
 */
package com.jalrolix.mocha.module.chatbot.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.chatbot.ChatbotItemListener;
import com.jalrolix.mocha.module.chatbot.objects.ActionItem;

public class ChatbotGridAdapter extends BaseAdapter<ChatbotGridAdapter.GridHolder, ActionItem> {
    /**
     * May be null, in which case cell taps are ignored.
     */
    ChatbotItemListener listener;

    public ChatbotGridAdapter(Activity activity, ChatbotItemListener listener) {
        super(activity);
        this.listener = listener;
    }

    class GridHolder extends BaseAdapter.ViewHolder {
        AppCompatImageView ivItem;
        AppCompatTextView tvTitle;
        View viewParent;

        public GridHolder(View itemView) {
            super(itemView);
            ivItem = itemView.findViewById(R.id.ivItem);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            this.viewParent = itemView;
        }

        @Override
        public void bindData(Object item, int position) {
            super.bindData(item, position);
            // The cast is unchecked, so any non-ActionItem entry throws ClassCastException.
            ActionItem actionItem = (ActionItem) item;
            if (actionItem != null) {
                // Glide is bound to the application context, so the request follows the
                // application lifecycle, not the activity's. A missing icon reaches Glide as an
                // empty string because getIcon never returns null.
                Glide.with(ApplicationController.self()).load(actionItem.getIcon()).into(ivItem);
                tvTitle.setText(actionItem.getTitle());
                // The listener is replaced on each bind so that a reused cell reports its current
                // item.
                viewParent.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onClickActionItem(actionItem);
                    }
                });
            } else {
                // Both views are reset so that a reused cell does not show the previous item's
                // icon or title.
                ivItem.setImageResource(tv.pritatro.R.mipmap.ic_launcher);
                tvTitle.setText("");
            }
        }
    }

    @Override
    public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridHolder(layoutInflater.inflate(R.layout.item_chatbot_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(GridHolder holder, int position) {
        holder.bindData(getItem(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
