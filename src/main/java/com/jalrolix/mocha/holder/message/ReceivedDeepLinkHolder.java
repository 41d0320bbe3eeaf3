/*
 * Renders a received chat message made of text plus up to two action buttons, for three message
 * kinds: deep link, app update, and any other type, which gets the lucky-wheel help layout.
 * initHolder inflates the layout and caches the views once. setElemnts then runs for each bound
 * message: it sets text sizes and body text, picks one of the three draw methods by message type,
 * and rebinds both button listeners. The click listeners read the message field when clicked, so
 * they act on whichever message was bound last. disableButton hides the button row wherever it
 * would otherwise be shown.
 */
package com.jalrolix.mocha.holder.message;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.log.LogApi;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.util.Log;

public class ReceivedDeepLinkHolder extends BaseMessageHolder {
    private static final String TAG = "ReceivedDeepLinkHolder";
    /**
     * Message from the last setElemnts call, shared by the draw methods and the click listeners.
     */
    private ReengMessage message;

    private LinearLayout mLlButton;
    private Button mBtnLeft;
    private Button mBtnRight;
    private View.OnLongClickListener longClickListener;
    /**
     * When true, the button row is hidden. It is only read during setElemnts, so a change shows on
     * the next bind.
     */
    public boolean disableButton = false;

    private ApplicationController mApp;


    private SmartTextClickListener smartTextClickListener;
    private EmoTextViewListChat mTvwContent;

    public ReceivedDeepLinkHolder(ApplicationController app, MessageInteractionListener threadMessageListener, SmartTextClickListener clickListener) {
        setContext(app);
        mApp = app;
        setMessageInteractionListener(threadMessageListener);
        smartTextClickListener = clickListener;
    }

    /**
     * This constructor leaves smartTextClickListener unset.
     */
    public ReceivedDeepLinkHolder(ApplicationController app, MessageInteractionListener threadMessageListener, boolean isQuickReply) {
        setContext(app);
        mApp = app;
        this.isQuickReply = isQuickReply;
        setMessageInteractionListener(threadMessageListener);
    }

    public void setDisableButton(boolean disableButton) {
        this.disableButton = disableButton;
    }

    @Override
    public void initHolder(ViewGroup viewGroup, View convertView, int position, LayoutInflater mLayoutInflater) {
        Log.d(TAG, "initHolder");
        // init holder common
        View view = mLayoutInflater.inflate(R.layout.holder_deep_link_received, viewGroup, false);
        initBaseHolder(view);

        mLlButton = (LinearLayout) view.findViewById(R.id.btn_deep_link_layout);
        mBtnLeft = (Button) view.findViewById(R.id.btn_deep_link_left);
        mBtnRight = (Button) view.findViewById(R.id.btn_deep_link_right);

        mTvwContent = view.findViewById(R.id.message_text_content);

        view.setTag(this);
        setConvertView(view);
    }

    @Override
    public void setElemnts(Object obj) {
        Log.d(TAG, "setElemnts");
        message = (ReengMessage) obj;
        // A new long-click listener is built on every bind. It forwards to longClickBgrCallback
        // and returns false, so the long click is not marked as consumed.
        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getMessageInteractionListener() != null) {
                    getMessageInteractionListener().longClickBgrCallback(message, v);
                }
                return false;
            }
        };

        setBaseElements(obj);
        // The body text uses size step 5 and the buttons use step 4 from MessageHelper, both
        // applied in pixels.
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 5));

        mBtnLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mBtnRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        // setEmoticon receives the smart-text and long-click listeners so that taps and long
        // presses inside the text are handled. For update_app the text is replaced afterwards in
        // drawUpdateAppDetail.
        mTvwContent.setEmoticon(message.getContent(), message.getId(), smartTextClickListener, longClickListener, message);

        // Any type other than deep_link or update_app falls through to the lucky-wheel layout.
        if (message.getMessageType() == ReengMessageConstant.MessageType.deep_link) {
            drawDeepLinkDetail();
        } else if (message.getMessageType() == ReengMessageConstant.MessageType.update_app) {
            drawUpdateAppDetail();
        } else {
            drawLuckyWheelHelpDetail();
        }
        // Listeners are reattached on every bind and branch on the message type only when clicked.
        setButtonClickListener();
    }

    private void drawUpdateAppDetail() {
        // Update messages use only the left button, so the right one is hidden.
        mLlButton.setVisibility(!disableButton ? View.VISIBLE : View.GONE);
        mBtnRight.setVisibility(View.GONE);
        mBtnLeft.setText(mContext.getResources().getString(R.string.update));
        mTvwContent.setText(mContext.getResources().getString(R.string.message_content_update_app));
    }

    private void drawDeepLinkDetail() {
        // When both labels are empty, initDeepLinkInfo(false) runs before the checks below, so any
        // labels it sets are used in this same bind.
        if (TextUtils.isEmpty(message.getDeepLinkLeftLabel()) && TextUtils.isEmpty(message.getDeepLinkRightLabel())) {
            message.initDeepLinkInfo(false);
        }

        // With no left label there are no buttons at all, even if a right label exists.
        if (TextUtils.isEmpty(message.getDeepLinkLeftLabel())) {
            mLlButton.setVisibility(View.GONE);
        } else {
            // A left label alone gives a single-button row, and both labels give two buttons.
            if (TextUtils.isEmpty(message.getDeepLinkRightLabel())) {
                mLlButton.setVisibility(disableButton ? View.GONE : View.VISIBLE);
                mBtnRight.setVisibility(View.GONE);
                mBtnLeft.setText(message.getDeepLinkLeftLabel());
            } else {
                mLlButton.setVisibility(!disableButton ? View.VISIBLE : View.GONE);
                mBtnRight.setVisibility(View.VISIBLE);
                mBtnLeft.setText(message.getDeepLinkLeftLabel());
                mBtnRight.setText(message.getDeepLinkRightLabel());
            }
        }
    }

    private void setButtonClickListener() {
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.getMessageType() == ReengMessageConstant.MessageType.deep_link) {
                    // Deep-link clicks pass the message's stored action and also log it through
                    // the LogApi banner log. The update and lucky-wheel branches do not log.
                    getMessageInteractionListener().onDeepLinkClick(message, message.getDeepLinkLeftAction());
                    mApp.getLogApi().logBanner(message.getDeepLinkLeftAction(), LogApi.TypeService.BUTTON_DEEPLINK_CHAT, null);
                } else if (message.getMessageType() == ReengMessageConstant.MessageType.update_app) {
                    // Update messages use a fixed link string instead of an action stored on the
                    // message.
                    getMessageInteractionListener().onDeepLinkClick(message, "mytel://update");
                } else {
                    // Lucky-wheel messages take their link text from a string resource.
                    getMessageInteractionListener().onDeepLinkClick(message, getContext().getResources().getString(R.string.deep_link_lucky_wheel));
                }
            }
        });

        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.getMessageType() == ReengMessageConstant.MessageType.deep_link) {
                    getMessageInteractionListener().onDeepLinkClick(message, message.getDeepLinkRightAction());
                    mApp.getLogApi().logBanner(message.getDeepLinkRightAction(), LogApi.TypeService.BUTTON_DEEPLINK_CHAT, null);
                } else {
                    // Every type except deep_link goes to onLuckyWheelHelpClick. update_app hides
                    // this button, so this branch is reached from the lucky-wheel layout.
                    getMessageInteractionListener().onLuckyWheelHelpClick(message);
                }
            }
        });
    }

    private void drawLuckyWheelHelpDetail() {
        mLlButton.setVisibility(!disableButton ? View.VISIBLE : View.GONE);
        mBtnLeft.setText(getContext().getResources().getString(R.string.lucky_wheel_play));
        // The help button shows only while getMusicState() returns 0. Any other value hides it.
        if (message.getMusicState() == 0) {
            mBtnRight.setVisibility(View.VISIBLE);
            mBtnRight.setText(getContext().getResources().getString(R.string.lucky_wheel_sos));
        } else {
            mBtnRight.setVisibility(View.GONE);
        }
    }

}
