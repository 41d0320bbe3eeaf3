/*
 * Shows a received image message in the chat list. The image box is sized from an aspect ratio
 * held in the message, and a loading overlay with progress is shown while the transfer runs. In
 * quick reply mode a plain attachment row replaces the image. A countdown is kept for timed
 * messages, and swipe-to-reply works through RelativeLayoutDraggable, whose delegate callbacks
 * move the reply icon, vibrate once when the drag crosses the icon width, and forward reply and
 * tap events to the listener. initHolder runs first, then setElemnts; setProgress and
 * updateStateIO arrive later, while the transfer runs.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.VibrateUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.StopWatch;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.helper.message.TimedMessageManager;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.DonutProgress;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

/**
 * Acts as the drag layout's delegate, so slide, reply and tap events from the draggable row land
 * in this holder.
 */
public class ReceivedImageHolder extends BaseMessageHolder implements RelativeLayoutDraggable.Delegate {
    private static final String TAG = ReceivedImageHolder.class.getSimpleName();
    private RoundedImageView content;
    private RoundRelativeLayout vLoading;
    private DonutProgress mPrgLoading;
    private TextView mTvwLoadingAlert;
    private TextView fileName;
    TextView elapsedTime;
    private ImageView iconAttachment;
    private EmoTextViewListChat mTvwContent;
    private ReengMessage message;
    private SmartTextClickListener mSmartTextListener;
    private RoundLinearLayout layoutBorderbgr;
    private ThreadMessage mThreadMessage;
    private ApplicationController mApp;
    private RelativeLayoutDraggable dragLayout;
    /**
     * Set once a drag passes the reply icon width and cleared when it falls back, so each crossing
     * vibrates only once.
     */
    private boolean isVibrate;
    private AppCompatImageView icReply;

    /**
     * Leaves mThreadMessage null, so the stranger overlay branch in setElemnts is never taken for
     * holders built this way.
     */
    public ReceivedImageHolder(Context context, SmartTextClickListener onSmartTextClickListener, boolean isQR) {
        this.isQuickReply = isQR;
        mSmartTextListener = onSmartTextClickListener;
        setContext(context);
    }
 /**
  * The context is cast to ApplicationController, which later supplies the screen size and the
  * timed message manager; passing any other Context type makes the cast throw.
  */
 public ReceivedImageHolder(Context context, SmartTextClickListener onSmartTextClickListener,
                               ThreadMessage threadMessage) {
        mThreadMessage = threadMessage;
        mSmartTextListener = onSmartTextClickListener;
        setContext(context);
        mApp = (ApplicationController) context;
    }

    @Override
    public void initHolder(final ViewGroup parent, View convertView, int type, LayoutInflater layoutInflater) {
        convertView = layoutInflater.inflate(R.layout.holder_image_received, parent, false);
        initBaseHolder(convertView);
        content = (RoundedImageView) convertView.findViewById(R.id.message_detail_file_item_content);
        vLoading = (RoundRelativeLayout) convertView.findViewById(R.id.message_detail_file_loading);
        mPrgLoading = (DonutProgress) convertView.findViewById(R.id.progressBar);
        mTvwLoadingAlert = convertView.findViewById(R.id.message_detail_file_loading_label);
        fileName = convertView.findViewById(R.id.message_detail_file_item_file_name);
        iconAttachment = convertView.findViewById(R.id.message_detail_file_item_attachment);
        mTvwContent = convertView.findViewById(R.id.message_text_content);
        elapsedTime = convertView.findViewById(R.id.count_down_time);
        layoutBorderbgr = (RoundLinearLayout) convertView.findViewById(R.id.message_received_border_bgr);
        convertView.setTag(this);
        setConvertView(convertView);
        icReply = (AppCompatImageView) convertView.findViewById(R.id.icReply);
        dragLayout = (RelativeLayoutDraggable) convertView.findViewById(R.id.viewDrag);
        // Registers this holder to receive the drag layout's callbacks.
        dragLayout.setDelegate(this);
    }

    @Override
    public void setElemnts(Object obj) {
        // Before any drag, the reply icon is shifted left so it sits hidden off the row.
        icReply.setTranslationX(-sizeIconReply);
        icReply.setTranslationX(-Utilities.dpToPx(30f));
        dragLayout.setSlideEdge(1);
        message = (ReengMessage) obj;
        // Given to the caption text view so that a long press on the caption also reports the
        // message and the border view; returning false leaves the event unconsumed.
        View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getMessageInteractionListener() != null) {
                    getMessageInteractionListener().longClickBgrCallback(message, layoutBorderbgr);
                }
                return false;
            }
        };
        setBaseElements(obj);
        // Swipe dragging is enabled only for thread types 0 and 1.
        dragLayout.setDragMode(getThreadType() == 1 || getThreadType() == 0);
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext,4));
        mTvwLoadingAlert.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext,4));
        fileName.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext,3));
        // Quick reply mode shows a generic image attachment row and hides the picture, overlay and
        // caption.
        if (isQuickReply){
            content.setVisibility(View.GONE);
            iconAttachment.setVisibility(View.VISIBLE);
            fileName.setVisibility(View.VISIBLE);
            fileName.setText(mContext.getString(R.string.image_message));
            iconAttachment.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sendimage);
            vLoading.setVisibility(View.GONE);
            mTvwContent.setVisibility(View.GONE);
        }else {
            content.setVisibility(View.VISIBLE);
            fileName.setVisibility(View.GONE);
            iconAttachment.setVisibility(View.GONE);
            // A stranger thread that hasn't been joined gets a blurred overlay with an alert
            // label, a dimmed image and no progress.
            if (mThreadMessage != null && getThreadType() == 0 && mThreadMessage.isStranger() && !mThreadMessage.isJoined()) {
                vLoading.setVisibility(View.VISIBLE);
                vLoading.setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.bg_color_blur_holder), 0);
                ImageHelper.setImageAlpha(content, 0.8f);
                mTvwLoadingAlert.setVisibility(View.VISIBLE);
                mPrgLoading.setVisibility(View.GONE);
            } else {
                mTvwLoadingAlert.setVisibility(View.GONE);
                ImageHelper.setImageAlpha(content, 1.0f);
                // Status 5 or 6 shows the overlay with the progress ring set to the message's
                // current progress.
                if (message.getStatus() == 6 ||
                        message.getStatus() == 5) {
                    vLoading.setVisibility(View.VISIBLE);
                    mPrgLoading.setVisibility(View.VISIBLE);
                    mPrgLoading.setProgressWithCancelAnimation(message.getProgress());
                    vLoading.setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.bg_color_loading_holder), 0);
                } else {
                    vLoading.setVisibility(View.GONE);
                    mPrgLoading.setVisibility(View.GONE);
                }
            }
            if (TextUtils.isEmpty(message.getContent())) {
                mTvwContent.setVisibility(View.GONE);
            } else {
                mTvwContent.setVisibility(View.VISIBLE);
                mTvwContent.setEmoticon(message.getContent(), message.getId(), mSmartTextListener, onLongClickListener, message);
            }

            // the image aspect ratio is carried in the video content uri field
            Log.i(TAG, "ratio: " + message.getVideoContentUri() + " id: " + message.getId());
            // With no ratio the box is a square two thirds of the screen width: a screen 1080 wide
            // gives 720 by 720.
            if (TextUtils.isEmpty(message.getVideoContentUri())) {
                content.getLayoutParams().width = mApp.getWidthPixels() * 2 / 3;
                content.getLayoutParams().height = content.getLayoutParams().width;
            } else {
                // Float.parseFloat throws NumberFormatException when the field isn't numeric, and
                // nothing here catches it.
                float ratio = Float.parseFloat(message.getVideoContentUri());
                // Wide images use two thirds of the screen width, and the ratio is capped at 2:
                // width 1080 and ratio 1.5 give 720 by 480, and ratio 3 is capped to 2, giving 720
                // by 360.
                if (ratio >= 1) {
                    if (ratio >= 2) {
                        ratio = 2f;
                    }
                    content.getLayoutParams().width = mApp.getWidthPixels() * 2 / 3;
                    content.getLayoutParams().height = Math.round(content.getLayoutParams().width / ratio);
                } else {
                    // Tall images are snapped to ratio 0.5 or 0.6 and use half the screen height:
                    // height 1920 and ratio 0.75 give 960 high by 576 wide.
                    if (ratio <= 0.5f) {
                        ratio = 0.5f;
                    } else {
                        ratio = 0.6f;
                    }
                    content.getLayoutParams().height = mApp.getHeightPixels() / 2;
                    content.getLayoutParams().width = Math.round(content.getLayoutParams().height * ratio);
                }
            }
            // Both views are relaid out so the new size takes effect, and the thumbnail is then
            // loaded at that computed size.
            content.requestLayout();
            vLoading.requestLayout();
            showThumbnailOfImage(message, content, content.getLayoutParams().width, content.getLayoutParams().height);
        }

        processTimedMessage();
    }

    private void processTimedMessage() {
        // A read time above zero means a timed message: before an expiry time is set the full read
        // time is shown, and after that the time left is shown, so an expiry 90,000 ms ahead
        // displays 90 seconds.
        if (message.getReadTimeSeconds() > 0) {
            elapsedTime.setVisibility(View.VISIBLE);
            String formartTime;
            if (message.getTimedMessExpiredTime() <= 0) {
                formartTime = StopWatch.convertSecondInHHMMSSForm(message.getReadTimeSeconds());
            } else {
                formartTime = StopWatch.convertSecondInHHMMSSForm((int) (message.getTimedMessExpiredTime() -
                        System.currentTimeMillis()) / 1000);
            }
            elapsedTime.setText(formartTime);
            // Registers this holder so TimedMessageManager can keep updating the countdown.
            TimedMessageManager.getInstance(mApp).addHolderMessage(this, message);
        } else {
            elapsedTime.setVisibility(View.GONE);
        }
    }

    /**
     * Called during the transfer to animate the progress ring toward the new value.
     */
    @Override
    public void setProgress(int progress) {
        mPrgLoading.setSmoothProgress(progress);
    }

    @Override
    public void updateStateIO(ReengMessage message) {
        // Status 5 or 6 keeps the overlay; any other status hides it, cancels the progress, and
        // reloads the thumbnail at the current box size before the base class updates.
        if (message.getStatus() == 6 ||
                message.getStatus() == 5) {
            vLoading.setVisibility(View.VISIBLE);
            mPrgLoading.setVisibility(View.VISIBLE);
            vLoading.setBackgroundColorAndPress(ContextCompat.getColor(mContext, R.color.bg_color_loading_holder), 0);
        } else {
            vLoading.setVisibility(View.GONE);
            mPrgLoading.setVisibility(View.GONE);
            mPrgLoading.cancelProgress();
            showThumbnailOfImage(message, content, content.getLayoutParams().width, content.getLayoutParams().height);
        }
        super.updateStateIO(message);
    }

    @Override
    public void slide(float v) {
        // While the drag is within the icon width, the icon moves back by the distance dragged:
        // with an icon width of 90, a drag of 30 gives -60; past the width it rests at 0.
        int size =0;

        if(Math.abs(v) > sizeIconReply){
            size = 0;
        }else {
            size = (int) Math.abs((sizeIconReply - v));
        }
        icReply.setTranslationX(-size);

        // Vibrates for 40 ms the first time the drag reaches the icon width, and re-arms when it
        // falls back below.
        if (!isVibrate && Math.abs(v) >= sizeIconReply) {
            VibrateUtils.vibrate(40);
            isVibrate = true;
        } else if (isVibrate && Math.abs(v) < sizeIconReply) {
            isVibrate = false;
        }
    }

    @Override
    public void replyAction() {
        // Reports the reply with this message and the holder's position.
        getMessageInteractionListener().onReplyMessage(message,getPossition());
    }

    @Override
    public void onSingleClick(View view) {
        // A single tap on the drag layout is passed to the listener unchanged.
        getMessageInteractionListener().onClickViewDrag();
    }
}
