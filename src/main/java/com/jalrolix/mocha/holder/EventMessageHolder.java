/*
 * Fills a status row from an EventMessage. initHolder inflates the view and keeps its name and
 * time fields. setElemnts looks up the sender's display name through the message business and
 * formats the event time with TimeHelper. The thread type given at construction decides which name
 * lookup every row built by this holder uses.
 */
package com.jalrolix.mocha.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.EventMessage;
import com.jalrolix.mocha.helper.TimeHelper;

/**
 * Row of a message's status list (who received or saw it, and when). In a group (thread type 1)
 * the sender is named as a group member, elsewhere as a friend.
 */
public class EventMessageHolder extends AbsContentHolder {
    private static final String TAG = EventMessageHolder.class.getSimpleName();

    private final int mThreadType;
    private TextView mTvwName;
    private TextView mTvwTime;

    public EventMessageHolder(Context context, int threadType) {
        setContext(context);
        this.mThreadType = threadType;
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.holder_event_message, parent, false);
        mTvwName = view.findViewById(R.id.event_message_name);
        mTvwTime = view.findViewById(R.id.event_message_time);
        view.setTag(this);
        setConvertView(view);
    }

    @Override
    public void setElemnts(Object obj) {
        EventMessage event = (EventMessage) obj;
        // The application context is cast to reach the message business; it relies on mContext,
        // which the constructor sets through setContext.
        ApplicationController app = (ApplicationController) mContext.getApplicationContext();
        String name;
        // Only thread type 1 uses the group-member lookup; every other type, including unknown
        // values, falls to the friend lookup.
        if (mThreadType == 1) {
            name = app.getMessageBusiness().getFriendNameOfGroup(event.getSender());
        } else {
            name = app.getMessageBusiness().getFriendName(event.getSender());
        }
        mTvwName.setText(name);
        mTvwTime.setText(TimeHelper.formatTimeEventMessage(event.getTime()));
    }
}
