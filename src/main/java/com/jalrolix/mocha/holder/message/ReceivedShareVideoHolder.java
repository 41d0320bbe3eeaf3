/*
 * Binds a received shared-video chat message into a row that can be dragged sideways to reply.
 * initHolder inflates the layout and caches its child views. setElemnts then fills them for each
 * message, showing either a full video preview or, in quick-reply mode, a compact label row.
 * updateStateIO later refreshes only the preview, play icon and progress ring as the message
 * status changes, then calls the base version. The drag layout calls back slide, replyAction and
 * onSingleClick; slide moves the reply icon and uses isVibrate so there is one vibration per
 * crossing of the threshold. initHolder must run before setElemnts, because until then the view
 * fields are null.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.VibrateUtils;
import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.ui.DonutProgress;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Log;

public class ReceivedShareVideoHolder extends BaseMessageHolder implements RelativeLayoutDraggable.Delegate {
    private static final String TAG = ReceivedShareVideoHolder.class.getSimpleName();
    private RoundedImageView content;
    private View vLoading;
    private ImageView iconAttachment;
    private TextView fileName, tvwFileSize, tvwDuration;
    private DonutProgress progressWheel;
    private RelativeLayout mLayoutMediaInfo;
    private AppCompatImageView mLayoutImgPlay;
    private AppCompatImageView icReply;
    private RelativeLayoutDraggable dragLayout;
    /**
     * True while the current drag is at or beyond the reply threshold, so slide vibrates only once
     * per crossing; it is cleared when the drag falls back below.
     */
    private boolean isVibrate;
    /**
     * Last message bound by setElemnts; replyAction passes it to the listener.
     */
    private ReengMessage message;

    /**
     * The isQuickReply flag set here picks the compact row in setElemnts; the other constructor
     * leaves the inherited flag unchanged.
     */
    public ReceivedShareVideoHolder(Context context, boolean isQuickReply) {
        this.isQuickReply = isQuickReply;
        setContext(context);
    }

    public ReceivedShareVideoHolder(Context context) {
        setContext(context);
    }

    @Override
    public void initHolder(ViewGroup parentView, View convertView, int type, LayoutInflater inflater) {
        // A new view is inflated on every call and the passed convertView is not read; with
        // attachToRoot false, the parent only supplies layout params.
        convertView = inflater.inflate(R.layout.holder_share_video_received, parentView, false);

        initBaseHolder(convertView);

        content = (RoundedImageView) convertView.findViewById(R.id.message_detail_file_item_content);
        vLoading = convertView.findViewById(R.id.message_detail_file_loading);
        fileName = (TextView) convertView.findViewById(R.id.message_detail_file_item_file_name);
        iconAttachment = (ImageView) convertView.findViewById(R.id.message_detail_file_item_attachment);
        progressWheel = (DonutProgress) convertView.findViewById(R.id.progress_bar_first);
        mLayoutMediaInfo = (RelativeLayout) convertView.findViewById(R.id.info_media);
        tvwFileSize = (TextView) convertView.findViewById(R.id.txt_media_size);
        tvwDuration = (TextView) convertView.findViewById(R.id.txt_media_duration);
        mLayoutImgPlay = (AppCompatImageView) convertView.findViewById(R.id.img_play_video);
        // Stores the holder on its own view so it can be fetched from the view later.
        convertView.setTag(this);
        setConvertView(convertView);
        icReply = convertView.findViewById(R.id.icReply);
        dragLayout = convertView.findViewById(R.id.viewDrag);
        // Registers this holder so drag events reach slide, replyAction and onSingleClick.
        dragLayout.setDelegate(this);
    }


    @Override
    public void setElemnts(final Object obj) {
        // Each bind parks the reply icon off to the left by its own width; slide brings it back in
        // as the row is dragged.
        icReply.setTranslationX(-sizeIconReply);
        message = (ReengMessage) obj;
        dragLayout.setSlideEdge(1);
        setBaseElements(obj);
        // Drag-to-reply is enabled only for thread types 0 and 1.
        dragLayout.setDragMode(getThreadType() == 1 || getThreadType() == 0);
        // All three text views get the same chat text size from the helper, applied in pixels.
        fileName.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        tvwFileSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        tvwDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        if (!isQuickReply) {
            content.setVisibility(View.VISIBLE);
            fileName.setVisibility(View.GONE);
            iconAttachment.setVisibility(View.GONE);
            // The byte count is divided by 1024 twice: 5,242,880 bytes gives 5.0, which the string
            // resource then formats.
            tvwFileSize.setText(String.format(getContext().getString(R.string.file_size_in_mb), message.getSize() / 1024.0 / 1024.0));
            tvwDuration.setText(TimeHelper.getDuraionMediaFile(message.getDuration()));
            Log.i(TAG, "jdoe---message: " + message.getId() + " path: " + message.getFilePath() + " type: " + message.getStatus() + " thumb: " + message.getImageUrl());
            // For thread type 6, Glide loads the image URL directly, with the same URL as its
            // thumbnail request, and the status branches are skipped. The progress ring and play
            // icon are not set on this path.
            if (getThreadType() == 6) {
                Glide.with(getContext()).load(message.getImageUrl()).thumbnail(Glide.with(getContext()).load(message.getImageUrl())).into(content);
            } else {
                // For status 5 or 2, the ring is hidden and the play icon shown. A non-empty tag
                // content selects displayVideo sized to the preview's layout params; otherwise a
                // plain thumbnail of the image URL is loaded.
                if (message.getStatus() == 5 || message.getStatus() == 2) {
                    progressWheel.setVisibility(View.GONE);
                    mLayoutImgPlay.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(message.getTagContent())) {
                        ImageLoaderManager.getInstance(getContext()).displayVideo(message.getImageUrl(), content, content.getLayoutParams().width, content.getLayoutParams().height);
                    } else {
                        ImageLoaderManager.getInstance(getContext()).displayThumbnailVideo(message.getImageUrl(), content);
                    }
                } else if (message.getStatus() == 6) {
                    // Status 6 shows the ring with the message's progress and hides the play icon,
                    // while the preview comes from the image URL as above.
                    progressWheel.setVisibility(View.VISIBLE);
                    mLayoutImgPlay.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(message.getTagContent())) {
                        ImageLoaderManager.getInstance(getContext()).displayVideo(message.getImageUrl(), content, content.getLayoutParams().width, content.getLayoutParams().height);
                    } else {
                        ImageLoaderManager.getInstance(getContext()).displayThumbnailVideo(message.getImageUrl(), content);
                    }
                    // The stored progress is passed through unscaled here, cancelling any running
                    // animation.
                    progressWheel.setProgressWithCancelAnimation(message.getProgress());
                } else if (message.getStatus() == 2) {
                    progressWheel.setVisibility(View.GONE);
                    mLayoutImgPlay.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(message.getTagContent())) {
                        ImageLoaderManager.getInstance(getContext()).displayVideo(message.getImageUrl(), content, content.getLayoutParams().width, content.getLayoutParams().height);
                    } else {
                        ImageLoaderManager.getInstance(getContext()).displayThumbnailVideo(message.getImageUrl(), content);
                    }
                } else {
                    // For any other status, the preview source is picked in order: video content
                    // URI, then local file path, then image URL. For example, a message with an
                    // empty URI but a file path loads from the file.
                    progressWheel.setVisibility(View.GONE);
                    mLayoutImgPlay.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(message.getVideoContentUri())) {
                        Log.i(TAG, "display video uri");
                        if (!TextUtils.isEmpty(message.getTagContent())) {
                            ImageLoaderManager.getInstance(getContext()).displayVideo(message.getVideoContentUri(), content, content.getLayoutParams().width, content.getLayoutParams().height);
                        } else {
                            ImageLoaderManager.getInstance(getContext()).displayThumbnailVideo(message.getVideoContentUri(), content);
                        }
                    } else if (!TextUtils.isEmpty(message.getFilePath())) {
                        Log.i(TAG, "display file path");
                        if (!TextUtils.isEmpty(message.getTagContent())) {
                            // A local file with tag content uses displayDetailOfMessageVideo sized
                            // to the layout; without tag content, it uses displayDetailOfMessage
                            // with its flag set to true.
                            ImageLoaderManager.getInstance(getContext()).displayDetailOfMessageVideo(message.getFilePath(), content, content.getLayoutParams().width, content.getLayoutParams().height);
                        } else {
                            ImageLoaderManager.getInstance(getContext()).displayDetailOfMessage(message.getFilePath(), content, true);
                        }
                    } else {
                        Log.i(TAG, "display thumb");
                        if (!TextUtils.isEmpty(message.getTagContent())) {
                            ImageLoaderManager.getInstance(getContext()).displayVideo(message.getImageUrl(), content, content.getLayoutParams().width, content.getLayoutParams().height);
                        } else {
                            ImageLoaderManager.getInstance(getContext()).displayThumbnailVideo(message.getImageUrl(), content);
                        }
                    }
                }
            }
        } else {
            // Quick-reply mode hides the preview, ring and play icon and shows the attachment icon
            // with a fixed label. The size and duration texts are not updated on this path.
            content.setVisibility(View.GONE);
            iconAttachment.setVisibility(View.VISIBLE);
            fileName.setVisibility(View.VISIBLE);
            fileName.setText(mContext.getString(R.string.person_chat_share_video));
            iconAttachment.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_voice);
            progressWheel.setVisibility(View.GONE);
            mLayoutImgPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgress(int percent) {
        // Animates the ring to the given value without changing its visibility.
        progressWheel.setSmoothProgress(percent);
    }

    @Override
    public void updateStateIO(ReengMessage objMessage) {

        // Uses the same status cases as setElemnts, but always loads a plain thumbnail or file
        // detail, regardless of tag content or thread type.
        if (objMessage.getStatus() == 5 || objMessage.getStatus() == 2) {
            progressWheel.setVisibility(View.GONE);
            mLayoutImgPlay.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance(getContext()).displayThumbnailVideo(objMessage.getImageUrl(), content);
        } else if (objMessage.getStatus() == 6) {
            progressWheel.setVisibility(View.VISIBLE);
            mLayoutImgPlay.setVisibility(View.GONE);
            ImageLoaderManager.getInstance(getContext()).displayThumbnailVideo(objMessage.getImageUrl(), content);
            int smoothProgress = objMessage.getProgress();
            // Percent is turned into degrees with multiplication first, so integer division keeps
            // precision: 50 gives 180 and 1 gives 3 rather than 0.
            int newValue = smoothProgress * 360 / 100;
            progressWheel.setProgress(newValue);
        } else if (objMessage.getStatus() == 2) {
            progressWheel.setVisibility(View.GONE);
            mLayoutImgPlay.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance(getContext()).displayThumbnailVideo(objMessage.getImageUrl(), content);

        } else {
            // Any ring progress is cancelled before the ring is hidden; the preview source then
            // follows the same URI, file and URL order as setElemnts.
            progressWheel.cancelProgress();
            progressWheel.setVisibility(View.GONE);
            mLayoutImgPlay.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(objMessage.getVideoContentUri())) {
                Log.i(TAG, "display video uri");
                ImageLoaderManager.getInstance(getContext()).displayThumbnailVideo(objMessage.getVideoContentUri(), content);
            } else if (!TextUtils.isEmpty(objMessage.getFilePath())) {
                Log.i(TAG, "display file path");
                ImageLoaderManager.getInstance(getContext()).displayDetailOfMessage(objMessage.getFilePath(), content, true);
            } else {
                Log.i(TAG, "display thumb");
                ImageLoaderManager.getInstance(getContext()).displayThumbnailVideo(objMessage.getImageUrl(), content);
            }
        }
        // The base update runs after this holder has adjusted its own views.
        super.updateStateIO(objMessage);
    }

    @Override
    public void slide(float translation) {
        int distance;
        // For a positive drag, the icon's offset shrinks as the drag grows. With an icon size of
        // 100, a translation of 30 gives a distance of 70 and the icon sits at -70. From 100
        // onward the distance is 0 and the icon rests in place.
        if (Math.abs(translation) > sizeIconReply) {
            distance = 0;
        } else {
            distance = (int) Math.abs(sizeIconReply - translation);
        }
        icReply.setTranslationX(-distance);
        // Vibrates for 40 ms on first reaching the threshold; dropping back below re-arms it, so a
        // later crossing vibrates again.
        if (!isVibrate && Math.abs(translation) >= sizeIconReply) {
            VibrateUtils.vibrate(40L);
            isVibrate = true;
        } else if (isVibrate && Math.abs(translation) < sizeIconReply) {
            isVibrate = false;
        }
    }

    @Override
    public void replyAction() {
        // Passes the last bound message and this row's position to the listener.
        getMessageInteractionListener().onReplyMessage(message, getPossition());
    }

    @Override
    public void onSingleClick(View view) {
        // A single tap on the drag layout is forwarded to the listener.
        getMessageInteractionListener().onClickViewDrag();
    }
}
