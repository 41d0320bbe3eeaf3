/*
 * Builds a received chatbot question with one choice: its text, and a box that shows either the
 * chosen option or the question title. The message bound last is kept in a field. The box's click
 * listener, set once in initHolder, reads that field and reports the current message to the
 * chatbot listener, which opens the picker. The box label uses the stored selected name first,
 * then the option at the selected index. When neither is known it shows the title.
 */
package com.jalrolix.mocha.holder.chatbot;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.holder.message.BaseMessageHolder;
import com.jalrolix.mocha.module.chatbot.ChatbotItemListener;
import com.jalrolix.mocha.module.chatbot.objects.MVChatTypeSelect;
import com.jalrolix.mocha.module.chatbot.objects.MessageItem;

/**
 * Received chatbot question with one choice to pick: its text, and a box showing the title or the
 * choice made that opens the picker when pressed.
 */
public class ReceivedChatbotSelectHolder extends BaseMessageHolder {
    private static final String TAG = ReceivedChatbotSelectHolder.class.getSimpleName();

    private final BaseSlidingFragmentActivity mActivity;
    private final ChatbotItemListener mChatbotItemListener;
    private TextView mTvwContent;
    private TextView mTvwTitle;
    private View mViewSelect;
    /**
     * Set by setElemnts and read by the click listener. It is null until the first bind, and
     * clicks are ignored until then.
     */
    private ReengMessage mMessage;

    public ReceivedChatbotSelectHolder(ApplicationController application, BaseSlidingFragmentActivity activity, ChatbotItemListener listener) {
        setContext(application);
        this.mActivity = activity;
        this.mChatbotItemListener = listener;
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.holder_chatbot_select, parent, false);
        initBaseHolder(view);
        mTvwContent = view.findViewById(R.id.message_text_content);
        mTvwTitle = view.findViewById(R.id.tvTitle);
        mViewSelect = view.findViewById(R.id.vSelectContent);
        mViewSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChatbotItemListener != null && mMessage != null) {
                    mChatbotItemListener.onClickItemSelect(mMessage);
                }
            }
        });
        view.setTag(this);
        setConvertView(view);
    }

    @Override
    public void setElemnts(Object obj) {
        mMessage = (ReengMessage) obj;
        setBaseElements(obj);
        MessageItem item = mMessage.getItemChatbot();
        MVChatTypeSelect select = item == null ? null : item.getChatTypeSelect();
        // Without a select part both labels are cleared. The content label keeps whatever
        // visibility an earlier bind gave it.
        if (select == null) {
            mTvwContent.setText("");
            mTvwTitle.setText("");
            return;
        }
        mTvwContent.setText(select.getText());
        mTvwContent.setVisibility(TextUtils.isEmpty(select.getText()) ? View.GONE : View.VISIBLE);
        String chosen = select.getItemSelectedName();
        // The index is used only inside the list bounds. For example, a position of -1, or 3 with
        // three options, leaves chosen empty, so the title shows.
        if (TextUtils.isEmpty(chosen) && select.getPosSelected() >= 0
                && select.getPosSelected() < select.getSelectItemList().size()) {
            chosen = select.getSelectItemList().get(select.getPosSelected()).getName();
        }
        // A stored name wins over the index. With neither, the box shows the question title.
        mTvwTitle.setText(TextUtils.isEmpty(chosen) ? select.getTitle() : chosen);
    }
}
