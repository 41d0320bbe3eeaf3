/*
 * Builds a received chatbot text message with its reply buttons stacked vertically below it.
 * initHolder inflates the layout, prepares the base message parts and creates one button adapter
 * per holder. setElemnts binds the base parts, then reads the text and actions from the message's
 * text item, or failing that from its button-list item. It hides the label or the list when either
 * is empty. initHolder must run before setElemnts.
 */
package com.jalrolix.mocha.holder.chatbot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.holder.message.BaseMessageHolder;
import com.jalrolix.mocha.module.chatbot.ChatbotItemListener;
import com.jalrolix.mocha.module.chatbot.adapter.ChatbotTextButtonAdapter;
import com.jalrolix.mocha.module.chatbot.objects.MessageItem;

import java.util.ArrayList;

/**
 * Received chatbot text, with the buttons of the reply one under the other.
 */
public class ReceivedChatbotTextHolder extends BaseMessageHolder {
    private static final String TAG = ReceivedChatbotTextHolder.class.getSimpleName();

    private final BaseSlidingFragmentActivity mActivity;
    private final ChatbotItemListener mChatbotItemListener;
    private TextView mTvwContent;
    private RecyclerView mRecyclerView;
    private ChatbotTextButtonAdapter mAdapter;

    public ReceivedChatbotTextHolder(ApplicationController application, BaseSlidingFragmentActivity activity, ChatbotItemListener listener) {
        setContext(application);
        this.mActivity = activity;
        this.mChatbotItemListener = listener;
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.holder_chatbot_text_button, parent, false);
        initBaseHolder(view);
        mTvwContent = view.findViewById(R.id.message_text_content);
        mRecyclerView = view.findViewById(R.id.rvButton);
        mAdapter = new ChatbotTextButtonAdapter(mActivity, mChatbotItemListener);
        // A LinearLayoutManager built without an orientation lays the buttons out vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        view.setTag(this);
        setConvertView(view);
    }

    @Override
    public void setElemnts(Object obj) {
        ReengMessage message = (ReengMessage) obj;
        setBaseElements(obj);
        MessageItem item = message.getItemChatbot();
        String text = "";
        ArrayList items = null;
        if (item != null) {
            // The text item wins when both parts exist. A button list supplies its title as the
            // text and its actions as the buttons.
            if (item.getChatTypeText() != null) {
                text = item.getChatTypeText().getContent();
                items = item.getChatTypeText().getActionList();
            } else if (item.getChatTypeButtonList() != null) {
                text = item.getChatTypeButtonList().getTitle();
                items = item.getChatTypeButtonList().getActionList();
            }
        }
        // A null content or title is treated as empty, so the label hides instead of isEmpty
        // failing.
        if (text == null) text = "";
        mTvwContent.setText(text);
        mTvwContent.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        // Each bind replaces the adapter's list and redraws it fully, since the holder moves
        // between messages.
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
        // The button list is hidden whenever the adapter reports no items.
        mRecyclerView.setVisibility(mAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }
}
