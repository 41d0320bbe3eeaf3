/*
 * Shows action items as tappable text rows. Each row displays its item's title, and a tap on that
 * text sends the ActionItem to the listener given at construction. A null item clears the text.
 * The holder does all the binding, and the adapter just inflates item_chatbot_button and looks up
 * items by position.
 */
package com.jalrolix.mocha.module.chatbot.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.chatbot.ChatbotItemListener;
import com.jalrolix.mocha.module.chatbot.objects.ActionItem;

public class ChatbotTextButtonAdapter extends BaseAdapter<ChatbotTextButtonAdapter.TextButtonHolder, ActionItem> {
    /**
     * May be null, in which case taps are ignored.
     */
    ChatbotItemListener listener;

    public ChatbotTextButtonAdapter(Activity activity, ChatbotItemListener listener) {
        super(activity);
        this.listener = listener;
    }

    class TextButtonHolder extends BaseAdapter.ViewHolder {
        AppCompatTextView tvContent;

        public TextButtonHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
        }

        @Override
        public void bindData(Object item, int position) {
            super.bindData(item, position);
            // The cast is unchecked, so a list entry of another type throws ClassCastException.
            ActionItem actionItem = (ActionItem) item;
            if (actionItem != null) {
                tvContent.setText(actionItem.getTitle());
                // The click is attached to the text view itself, not the whole row. It is set
                // again on every bind so that a reused row reports its current item.
                tvContent.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onClickActionItem(actionItem);
                    }
                });
            } else {
                // Clears the text left by an earlier binding.
                tvContent.setText("");
            }
        }
    }

    @Override
    public TextButtonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextButtonHolder(layoutInflater.inflate(R.layout.item_chatbot_button, parent, false));
    }

    @Override
    public void onBindViewHolder(TextButtonHolder holder, int position) {
        holder.bindData(getItem(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // A single button layout serves every row.
        return 0;
    }

}
