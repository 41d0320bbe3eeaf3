/*
 * Renders a received group video call notice showing the call time and one action button that
 * either joins or calls back. initHolder inflates and caches the views; setElemnts then stores the
 * message, fills the base elements and draws the detail, and drawing also attaches the click
 * handler. A file ID of "1" selects the started-call text, which names the sender; any other value
 * selects the ended-call text. Taps check connectivity before handing the message to the
 * listener's onCall.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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

public class ReceivedCallGroupHolder extends BaseMessageHolder {

    private final static String TAG = ReceivedCallGroupHolder.class.getSimpleName();
    private Resources mRes;
    private ApplicationController mApp;
    private ReengMessage message;
    private EmoTextViewListChat tvContent;
    private TextView tvTimeCall;
    private RoundTextView btnAction;

    public ReceivedCallGroupHolder(Context context) {
        setContext(context);
        // The context is cast to ApplicationController, so it must be the application instance or
        // this throws ClassCastException.
        mApp = (ApplicationController) context;
        mRes = mApp.getResources();
    }

    @Override
    public void initHolder(ViewGroup parent, View grDetailView, int position, LayoutInflater layoutInflater) {
        View convertView = layoutInflater.inflate(R.layout.holder_call_group_received, parent, false);
        initBaseHolder(convertView);
        tvContent = (EmoTextViewListChat) convertView.findViewById(R.id.message_text_content);
        tvTimeCall = (TextView) convertView.findViewById(R.id.tv_time_call_group);
        btnAction = (RoundTextView) convertView.findViewById(R.id.btn_action);
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object item) {
        message = (ReengMessage) item;
        setBaseElements(item);
        drawCallGroupDetail();
    }

    private void drawCallGroupDetail() {
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        // The time line uses the smaller size level 2, while the content and button use level 4.
        tvTimeCall.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 2));
        btnAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        String time = TimeHelper.formatSeparatorTimeOfMessageV2(message.getTime(), mRes);
        tvTimeCall.setText(time);

        // getFileId must be non-null because equals is called on it. "1" yields the start text and
        // the Join label, and anything else yields the end text and the call-back label.
        if (message.getFileId().equals("1")) {
            String start = mRes.getString(R.string.title_start_call_group_video);
            String name = TextHelper.getNamePhoneNumber(mApp, message.getSender());
            // The format string's placeholder is filled with the display name that TextHelper
            // resolves from the sender's number.
            start = String.format(start, name);
            tvContent.setText(start);
            btnAction.setText(mRes.getString(R.string.join));
        } else {
            String missed = mRes.getString(R.string.title_end_call_group_video);
            tvContent.setText(missed);
            btnAction.setText(mRes.getString(R.string.holder_call_back));
        }
        // The handler is replaced on every bind, so it always acts on the message bound last.
        btnAction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // check network
                if (!NetworkHelper.isConnectInternet(getContext())) {
                    String msg = getContext().getString(R.string.msg_no_internet);
                    Toast.makeText(ApplicationController.self(), msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                getMessageInteractionListener().onCall(message);
            }
        });
    }
}
