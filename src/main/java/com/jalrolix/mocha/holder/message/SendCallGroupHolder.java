/*
 * Renders an outgoing group video call notice as a chat row with a time label and one action
 * button. initHolder inflates the layout and caches the three views. setElemnts stores the
 * message, applies the base fields, then drawCallGroupDetail picks the text and button label from
 * the message's file id and wires the button. A click checks connectivity before handing the bound
 * message to the interaction listener's onCall.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class SendCallGroupHolder extends BaseMessageHolder {
    private static final String TAG = SendCallGroupHolder.class.getSimpleName();
    private Resources mRes;
    private ApplicationController mApp;
    private RoundTextView btnAction;
    private EmoTextViewListChat tvContent;
    private TextView tvTimeCall;
    private ReengMessage message;

    public SendCallGroupHolder(Context context) {
        super();
        setContext(context);
        // The context is cast to ApplicationController, so only the application object can be
        // passed; it is also used for the sender name lookup in drawCallGroupDetail.
        mApp = (ApplicationController) context;
        mRes = mApp.getResources();
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int type, LayoutInflater layoutInflater) {
        View viewHolder = layoutInflater.inflate(R.layout.holder_call_group_send, parent, false);
        initBaseHolder(viewHolder);
        tvContent = viewHolder.findViewById(R.id.message_text_content);
        tvTimeCall = viewHolder.findViewById(R.id.tv_time_call_group);
        btnAction = viewHolder.findViewById(R.id.btn_action);
        viewHolder.setTag(this);
        setConvertView(viewHolder);
    }

    @Override
    public void setElemnts(Object items) {
        message = (ReengMessage) items;
        setBaseElements(items);
        drawCallGroupDetail();
    }

    private void drawCallGroupDetail() {
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        // The time label uses size level 2, while the content and the button use level 4.
        tvTimeCall.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 2));
        btnAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));

        // set time
        tvTimeCall.setText(TimeHelper.formatSeparatorTimeOfMessageV2(message.getTime(), mRes));
        // A file id of "1" gives the started-call wording with a join button; any other value
        // gives the ended-call wording with a call-back button.
        if (message.getFileId().equals("1")) {
            // The sender's number is resolved to a display name by TextHelper and inserted into
            // the format string.
            String content = String.format(mRes.getString(R.string.title_start_call_group_video), TextHelper.getNamePhoneNumber(mApp, message.getSender()));
            tvContent.setText(content);
            btnAction.setText(mRes.getString(R.string.join));
        } else {
            tvContent.setText(mRes.getString(R.string.title_end_call_group_video));
            btnAction.setText(mRes.getString(R.string.holder_call_back));
        }

        // A new listener replaces the old one on every bind; it reads the message field at click
        // time, so it acts on whichever message was bound last.
        btnAction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without a connection a short toast is shown and onCall is skipped.
                if (!NetworkHelper.isConnectInternet(SendCallGroupHolder.this.getContext())) {
                    ToastUtils.showShort(SendCallGroupHolder.this.getContext().getString(R.string.msg_no_internet));
                    return;
                }
                // Join and call back both go through the same onCall; the listener decides what to
                // do from the message.
                getMessageInteractionListener().onCall(message);
            }
        });
    }
}
