/*
 * Renders a received gift (lixi) message in one of two layouts, chosen by the message size. A size
 * of 0 shows an open button and a bolded sender line built from the thread. Any other size shows
 * the message text, an amount formatted from the image URL field, and a reply area. The open
 * button, the border click and the reply button all forward to the MessageInteractionListener,
 * each guarded by a null check.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.ui.imageview.LixiImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

public class ReceivedGiftLixiHolder extends BaseMessageHolder {

    private static final String TAG = "ReceivedGiftLixiHolder";

    private ApplicationController mApp;
    private Resources mRes;

    private LixiImageView mImgBg;
    private RoundTextView mBtnOpen;
    private RoundTextView mBtnReplyLixi;
    private TextView mTvwContentLixi;
    private TextView mTvwAmountMoney;
    private View mViewReplyLixi;
    private ReengMessage message;

    public ReceivedGiftLixiHolder(Context context, MessageInteractionListener messageInteractionListener) {
        setContext(context);
        setMessageInteractionListener(messageInteractionListener);

        // The cast requires the passed context to be the ApplicationController instance. Its
        // resources are kept for string lookups.
        mApp = (ApplicationController) context;
        mRes = mApp.getResources();
    }

    @Override
    public void initHolder(ViewGroup viewGroup, View convertView, int position, LayoutInflater layoutInflater) {

        View view = layoutInflater.inflate(R.layout.holder_gift_lixi_received, viewGroup, false);
        mImgBg = view.findViewById(R.id.img_bg_holder);
        mTvwContentLixi = view.findViewById(R.id.tvw_content_send_lixi);
        mTvwAmountMoney = view.findViewById(R.id.tvw_holder_amount_money);
        mBtnOpen = view.findViewById(R.id.tvw_open_gift_lixi);
        mViewReplyLixi = view.findViewById(R.id.view_reply_lixi);
        mBtnReplyLixi = view.findViewById(R.id.tvw_reply_lixi);
        // init holder common
        initBaseHolder(view);
        view.setTag(this);
        setConvertView(view);
    }

    @Override
    public void setElemnts(Object obj) {
        message = (ReengMessage) obj;
        setBaseElements(obj);
        drawDetail();
        setViewListener();
    }

    private void drawDetail() {
        // getSize() picks the layout: 0 selects the open-button view, and any other value selects
        // the amount view.
        if (message.getSize() == 0) {
            mViewReplyLixi.setVisibility(View.GONE);
            mBtnOpen.setVisibility(View.VISIBLE);
            mTvwAmountMoney.setVisibility(View.GONE);
            // The sender line needs the thread. If the thread is not found, the content line is
            // hidden instead of being shown without a name.
            ThreadMessage threadMessage = mApp.getMessageBusiness().getThreadById(message.getThreadId());
            if (threadMessage != null) {
                String senderName;
                // thread type 1: sender is a single contact, otherwise use the thread name
                if (threadMessage.getThreadType() == 1) {
                    PhoneNumber phoneNumber = mApp.getContactBusiness().getPhoneNumberFromNumber(message.getSender());
                    // Falls back to the raw sender number when the contact lookup finds nothing.
                    String sender = (phoneNumber != null) ? phoneNumber.getName() : message.getSender();
                    // The name is wrapped as bold HTML and later passed through fromHtml, so it
                    // renders bold inside the format string.
                    senderName = TextHelper.textBoldWithHTML(sender);
                } else {
                    senderName = TextHelper.textBoldWithHTML(threadMessage.getThreadName());
                }
                String textSendHtml = String.format(mRes.getString(R.string.text_receive_gift_lixi_holder), senderName);
                mTvwContentLixi.setText(TextHelper.fromHtml(textSendHtml));
                mTvwContentLixi.setVisibility(View.VISIBLE);

            } else {
                Log.e(TAG, "threadMessage null");
                mTvwContentLixi.setVisibility(View.GONE);
            }

        } else {
            mViewReplyLixi.setVisibility(View.VISIBLE);
            mBtnOpen.setVisibility(View.GONE);
            mTvwAmountMoney.setVisibility(View.VISIBLE);
            mTvwContentLixi.setText(message.getContent());
            // The amount travels in the image URL field. It goes through formatTextDecember and is
            // then placed into the unit_vnd format string.
            String money = message.getImageUrl();
            money = TextHelper.formatTextDecember(money);
            mTvwAmountMoney.setText(String.format(mRes.getString(R.string.unit_vnd), money));
            // In this layout, tapping anywhere on the message border also calls
            // onClickOpenGiftLixi.
            getViewBorderMessageLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getMessageInteractionListener() != null) {
                        getMessageInteractionListener().onClickOpenGiftLixi(message);
                    }
                }
            });
        }
    }

    private void setViewListener() {
        // Both listeners are set on every bind. The open button is hidden in the amount layout and
        // the reply area is hidden in the open layout, so each is only reachable in its own
        // layout.
        mBtnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMessageInteractionListener() != null) {
                    getMessageInteractionListener().onClickOpenGiftLixi(message);
                }
            }
        });
        mBtnReplyLixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMessageInteractionListener() != null) {
                    getMessageInteractionListener().onClickReplyLixi(message);
                }
            }
        });
    }
}
