/*
 * Draws a sent image message in a chat row: it shows upload progress, an optional caption, an
 * image box sized from the message's stored aspect ratio, and a countdown for timed messages.
 * initHolder inflates the layout and caches every view, so it must run before setElemnts, which
 * reads them all. The holder is also the drag delegate of its row. Swiping the row slides the
 * reply icon into view and vibrates once when the swipe passes the icon's width, and replyAction
 * hands the bound message to the interaction listener. The message field is shared by the
 * long-click listener, replyAction and the timed-message code, so each bind replaces it first.
 */
package com.jalrolix.mocha.holder.message;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.VibrateUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.StopWatch;
import com.jalrolix.mocha.helper.message.TimedMessageManager;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.DonutProgress;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.util.Log;

public class SendImageHolder extends BaseMessageHolder implements RelativeLayoutDraggable.Delegate {

    private static final String TAG = SendImageHolder.class.getSimpleName();
    private RoundedImageView content;
    private DonutProgress mProgressFirst;
    private EmoTextViewListChat mTvwContent;
    private RelativeLayoutDraggable dragLayout;
    private AppCompatImageView icReply;
    private RoundRelativeLayout layoutBorderbgr;
    /**
     * Set to true when the swipe first reaches sizeIconReply and cleared when it drops back below,
     * so the vibration fires once per crossing rather than on every slide event.
     */
    private boolean isVibrate;
    /**
     * Loaded in initHolder from an animator resource and aimed at the progress ring, with a
     * decelerate interpolator.
     */
    private AnimatorSet animatorSet;
    /**
     * Last message bound by setElemnts; the long-click listener, replyAction and
     * processTimedMessage read it instead of taking a parameter.
     */
    private ReengMessage message;
    private View vLoading;
    TextView elapsedTime;
    private SmartTextClickListener mSmartTextListener;
    private ApplicationController mApp;

    /**
     * The context is cast to ApplicationController, so callers must pass the application object or
     * the cast throws ClassCastException.
     */
    public SendImageHolder(Context context, SmartTextClickListener smartTextListener) {
        this.mSmartTextListener = smartTextListener;
        setContext(context);
        mApp = (ApplicationController) context;
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        // The convertView argument is ignored; a fresh view is inflated on every call.
        convertView = inflater.inflate(R.layout.holder_image_send, parent, false);
        initBaseHolder(convertView);
        content = (RoundedImageView) convertView.findViewById(R.id.message_detail_file_item_content);
        vLoading = convertView.findViewById(R.id.message_detail_file_loading);
        mTvwContent = (EmoTextViewListChat) convertView.findViewById(R.id.message_text_content);
        mProgressFirst = (DonutProgress) convertView.findViewById(R.id.progress_bar_first);
        animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.progress_anim_first);
        elapsedTime = (TextView) convertView.findViewById(R.id.count_down_time);
        layoutBorderbgr = (RoundRelativeLayout) convertView.findViewById(R.id.message_received_border_bgr);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setTarget(mProgressFirst);
        // The view is tagged with this holder so code that gets the view back can reach the holder
        // through getTag.
        convertView.setTag(this);
        setConvertView(convertView);
        dragLayout = convertView.findViewById(R.id.viewDrag);
        icReply = convertView.findViewById(R.id.icReply);
        // Registering this holder routes the row's slide, single-click and reply callbacks to the
        // methods below.
        dragLayout.setDelegate(this);
    }

    @Override
    public void setElemnts(Object object) {
        // Parks the reply icon one icon width off to the left, because the same holder can be
        // rebound after an earlier drag left the icon partly shown.
        icReply.setTranslationX(-sizeIconReply);
        message = (ReengMessage) object;

        dragLayout.setSlideEdge(1);
        View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long click unconsumed, so other long-click handling
                // can still run after the callback.
                if(getMessageInteractionListener() != null)
                    getMessageInteractionListener().longClickBgrCallback(message, layoutBorderbgr);
                return false;
            }
        };
        setBaseElements(object);
        // Dragging to reply is enabled only for thread types 0 and 1; every other type gets a row
        // that cannot be swiped.
        dragLayout.setDragMode(getThreadType() == 1 || getThreadType() == 0);
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        Log.d(TAG, TAG + "-" + message.getId() + " " + message.getStatus());
        content.setVisibility(View.VISIBLE);
        // Nếu đang play gif thì ko thực hiện vẽ
        if (message.isPlaying()) {
            Log.i(TAG, "is playing animation, do nothing");
            //do nothing
        } else {
            // Status 6 shows the loading overlay and jumps the ring straight to the stored
            // progress without animating; any other status hides the overlay.
            if (message.getStatus() == 6) {
                vLoading.setVisibility(View.VISIBLE);
                Log.d(TAG, "show view loading 1");
                mProgressFirst.setVisibility(View.VISIBLE);
                mProgressFirst.setProgressWithCancelAnimation(message.getProgress());
            } else {
                vLoading.setVisibility(View.GONE);
                Log.d(TAG, "hide view loading 1");
            }
        }
        if (TextUtils.isEmpty(message.getContent())) {
            mTvwContent.setVisibility(View.GONE);
        } else {
            mTvwContent.setVisibility(View.VISIBLE);
            mTvwContent.setEmoticon(message.getContent(), message.getId(), mSmartTextListener,
                    onLongClickListener, message);
        }

        Log.i(TAG, "ratio: " + message.getVideoContentUri() + " id: " + message.getId());

        // the image aspect ratio is carried in the video content uri field
        if (TextUtils.isEmpty(message.getVideoContentUri())) {
            // With no ratio stored, the box is a square two thirds of the screen width, for
            // example 720 by 720 on a 1080-pixel-wide screen.
            content.getLayoutParams().width = mApp.getWidthPixels() * 2 / 3;
            content.getLayoutParams().height = content.getLayoutParams().width;
        } else {
            float ratio;
            // The field must hold text that parses as a float; otherwise parseFloat throws
            // NumberFormatException and the bind stops here.
            ratio = Float.parseFloat(message.getVideoContentUri());
            // Wide images keep a width of two thirds of the screen and derive the height, with the
            // ratio capped at 2. On a 1080-pixel screen a ratio of 1.5 gives 720 by 480, and a
            // ratio of 3 is clamped to 2, giving 720 by 360.
            if (ratio >= 1) {
                if (ratio >= 2) ratio = 2;
                content.getLayoutParams().width = mApp.getWidthPixels() * 2 / 3;
                content.getLayoutParams().height = Math.round((content.getLayoutParams().
                        width) / ratio);

            } else {
                // Tall images fix the height at half the screen height and snap the ratio to 0.5
                // or 0.6. On a 1920-pixel-tall screen the height is 960, and the width is 480 when
                // the ratio is at or below 0.5, or 576 for any other value under 1.
                if (ratio <= 0.5) ratio = 0.5f;
                else ratio = 0.6f;
                content.getLayoutParams().height = mApp.getHeightPixels() / 2;
                content.getLayoutParams().width = Math.round(content.getLayoutParams().
                        height * ratio);
            }
        }
        // The width and height were changed directly on the existing layout params, so a layout
        // pass is requested to apply them.
        content.requestLayout();

        // The thumbnail is drawn with the box size just computed, so the image matches the layout.
        showThumbnailOfImage(message, content, content.getLayoutParams().width,
                content.getLayoutParams().height);
        Log.e("DEBUG", "showThumbnailOfImage");
        processTimedMessage();
    }

    @Override
    public void setProgress(int progress) {
        // Unlike the bind path, progress updates from the transfer are animated.
        mProgressFirst.setSmoothProgress(progress);
    }

    @Override
    public void updateStateIO(ReengMessage message) {
        // Uses the same status-6 rule as setElemnts so progress callbacks and full rebinds agree.
        // Leaving that status also cancels the ring's progress before the base class updates its
        // own state.
        if (message.getStatus() == 6) {
            vLoading.setVisibility(View.VISIBLE);
            mProgressFirst.setVisibility(View.VISIBLE);
        } else {
            vLoading.setVisibility(View.GONE);
            mProgressFirst.cancelProgress();
        }
        super.updateStateIO(message);
    }

    private void processTimedMessage() {
        // A positive read time marks a timed message. When the status is not 8 the full read time
        // is shown. With status 8 and no expiry time set (0 or less), the full time is also shown.
        // Otherwise the remaining time is computed from the expiry time in milliseconds, so an
        // expiry 5000 ms away shows 5 seconds.
        if (message.getReadTimeSeconds() > 0) {
            elapsedTime.setVisibility(View.VISIBLE);
            if (message.getStatus() != 8) {
                elapsedTime.setText(StopWatch.convertSecondInHHMMSSForm(message.getReadTimeSeconds()));
            } else {
                String result;
                if (message.getTimedMessExpiredTime() <= 0)
                    result = StopWatch.convertSecondInHHMMSSForm(message.getReadTimeSeconds());
                else
                    result = StopWatch.convertSecondInHHMMSSForm(
                            (int) (message.getTimedMessExpiredTime() - System.currentTimeMillis()) / 1000);
                elapsedTime.setText(result);
                // Only the status-8 case registers this holder and message with
                // TimedMessageManager.
                TimedMessageManager.getInstance(mApp).addHolderMessage(this, message);

            }
        } else {
            elapsedTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void replyAction() {
        // Hands the currently bound message and this row's position to the listener when a swipe
        // triggers a reply.
        getMessageInteractionListener().onReplyMessage(message, getPossition());
    }

    @Override
    public void onSingleClick(View v) {
        getMessageInteractionListener().onClickViewDrag();
    }

    @Override
    public void slide(float x) {
        // The icon's offset is the part of the icon width not yet covered by the swipe. With
        // sizeIconReply at 60, a swipe of 20 leaves the icon at -40, and a swipe past 60 sets it
        // to 0, fully shown.
        int slide;
        if (Math.abs(x) > sizeIconReply) {
            slide = 0;
        } else {
            slide = (int) Math.abs(sizeIconReply - x);
        }
        icReply.setTranslationX(-slide);
        if (!isVibrate && Math.abs(x) >= sizeIconReply) {
            // A 40 ms vibration marks the point where letting go will reply.
            VibrateUtils.vibrate(40);
            isVibrate = true;
        } else if (isVibrate && Math.abs(x) < sizeIconReply) {
            isVibrate = false;
        }
    }
}
