/*
 * Builds a received chatbot message row with its text above a grid of action buttons. initHolder
 * inflates the layout, prepares the base message parts and creates one grid adapter per holder,
 * laid out three columns wide. setElemnts binds the base parts and takes both the text and the
 * actions from the message's text item. It hides the label or the grid when either is empty.
 * initHolder must run before setElemnts.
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
import com.jalrolix.mocha.module.chatbot.adapter.ChatbotGridAdapter;
import com.jalrolix.mocha.module.chatbot.objects.MessageItem;

import java.util.ArrayList;

/**
 * Received chatbot message with its text over a grid of buttons.
 */
public class ReceivedChatbotGridHolder extends BaseMessageHolder {
    private static final String TAG = ReceivedChatbotGridHolder.class.getSimpleName();

    private final BaseSlidingFragmentActivity mActivity;
    private final ChatbotItemListener mChatbotItemListener;
    private TextView mTvwContent;
    private RecyclerView mRecyclerView;
    private ChatbotGridAdapter mAdapter;

    public ReceivedChatbotGridHolder(ApplicationController application, BaseSlidingFragmentActivity activity, ChatbotItemListener listener) {
        setContext(application);
        this.mActivity = activity;
        this.mChatbotItemListener = listener;
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.holder_chatbot_grid, parent, false);
        initBaseHolder(view);
        mTvwContent = view.findViewById(R.id.message_text_content);
        mRecyclerView = view.findViewById(R.id.rvGrid);
        mAdapter = new ChatbotGridAdapter(mActivity, mChatbotItemListener);
        // Three columns: for example, seven actions fill two full rows and one cell of a third.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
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
            // Only the text item is read. Without it the text stays empty and the actions stay
            // null.
            if (item.getChatTypeText() != null) {
                text = item.getChatTypeText().getContent();
                items = item.getChatTypeText().getActionList();
            }
        }
        // A null content becomes empty, so the isEmpty check below cannot throw and the label is
        // hidden.
        if (text == null) text = "";
        mTvwContent.setText(text);
        mTvwContent.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        // Each bind replaces the adapter's list and refreshes it fully, since the holder is reused
        // for other messages.
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
        // The grid is hidden whenever the adapter reports no items.
        mRecyclerView.setVisibility(mAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }
}
