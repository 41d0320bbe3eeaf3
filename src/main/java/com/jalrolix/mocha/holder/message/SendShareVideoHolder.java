/*
 * Renders a sent video bubble: a thumbnail, file size, duration, and either a play icon or a
 * progress ring, plus swipe-to-reply through the RelativeLayoutDraggable delegate. setElemnts
 * picks the thumbnail source from the video URI, file path, image URL and thread type, then sets
 * the labels and the play/progress state from the message status. updateStateIO and setProgress
 * keep the progress ring current between binds. slide, replyAction and onSingleClick are the drag
 * callbacks, and isVibrate is the state shared between slides so each threshold crossing vibrates
 * once.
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

import com.blankj.utilcode.util.VibrateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.ui.DonutProgress;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Log;

public class SendShareVideoHolder extends BaseMessageHolder implements RelativeLayoutDraggable.Delegate {
    private static final String TAG = SendShareVideoHolder.class.getSimpleName();
    private ReengMessage message;
    private RoundedImageView content;
    private View vLoading;
    private TextView fileName;
    private ImageView iconAttachment;
    private ImageView imgPlay;
    private DonutProgress progressBar;
    private TextView tvwFileSize, tvwDuration;
    private int imageThumbnailWidth;
    private RelativeLayoutDraggable dragLayout;
    private AppCompatImageView icReply;
    private boolean isVibrate;

    public SendShareVideoHolder(Context context) {
        setContext(context);
    }

    @Override
    public void initHolder(ViewGroup parent, View baseView, int position, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.holder_share_video_send, parent, false);
        initBaseHolder(convertView);

        content = (RoundedImageView) convertView.findViewById(R.id.message_detail_file_item_content);
        vLoading = convertView.findViewById(R.id.message_detail_file_loading);
        fileName = (TextView) convertView.findViewById(R.id.message_detail_file_item_file_name);
        iconAttachment = (ImageView) convertView.findViewById(R.id.message_detail_file_item_attachment);
        imgPlay = (ImageView) convertView.findViewById(R.id.img_play_video);
        progressBar = (DonutProgress) convertView.findViewById(R.id.progress_bar_first);
        tvwFileSize = (TextView) convertView.findViewById(R.id.txt_media_size);
        tvwDuration = (TextView) convertView.findViewById(R.id.txt_media_duration);
        convertView.setTag(this);
        setConvertView(convertView);

        dragLayout = convertView.findViewById(R.id.viewDrag);
        icReply = convertView.findViewById(R.id.icReply);
        // The holder registers itself as the drag delegate, so the layout calls slide, replyAction
        // and onSingleClick on it.
        dragLayout.setDelegate(this);
    }

    @Override
    public void setElemnts(Object contentObject) {
        // The reply icon is reset fully off to the left on each bind, because a recycled view may
        // still hold the offset from an earlier drag.
        icReply.setTranslationX(-sizeIconReply);
        message = (ReengMessage) contentObject;
        setBaseElements(contentObject);
        // Dragging to reply is enabled only for thread types 0 and 1.
        dragLayout.setDragMode(getThreadType() == 1 || getThreadType() == 0);
        dragLayout.setSlideEdge(1);
        fileName.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        tvwFileSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        tvwDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        Log.d(TAG, TAG +"-"+ message.getId() + " " + message.getStatus());
        if (TextUtils.isEmpty(message.getVideoContentUri())) {
            if (getThreadType() == 6) {
                RequestOptions options = new RequestOptions();
                Glide.with(getContext()).load(message.getImageUrl()).apply(options).thumbnail(
                        Glide.with(getContext()).load(message.getImageUrl())
                ).into(content);
                // This early return skips the size, duration, visibility and play/progress steps
                // below, so none of them run for this thread type.
                return;
            } else {
                //load image thumb from filePath
                if(TextUtils.isEmpty(message.getFilePath()) && !TextUtils.isEmpty(message.getImageUrl())){
                    ImageLoaderManager.getInstance(getContext()).displayDetailOfMessage(message.getImageUrl(), content, false);
                }else if(!TextUtils.isEmpty(message.getTagContent())){
                    // The target size comes from the thumbnail's layout params, so the view must
                    // have its params in place before this call.
                    ImageLoaderManager.getInstance(getContext()).displayDetailOfMessageVideo(message.getFilePath(), content, content.getLayoutParams().width, content.getLayoutParams().height);
                }else {
                    ImageLoaderManager.getInstance(getContext()).displayDetailOfMessage(message.getFilePath(), content, true);
                }
            }
        } else {
            Log.i(TAG, "video uri" + message.getVideoContentUri());
            // With a content URI, a non-empty tagContent picks a sized video load; otherwise a
            // plain video thumbnail is used.
            if(!TextUtils.isEmpty(message.getTagContent())){
                ImageLoaderManager.getInstance(getContext()).displayVideo(message.getVideoContentUri(), content, content.getLayoutParams().width, content.getLayoutParams().height);
                }else {
                ImageLoaderManager.getInstance(getContext()).displayThumbnailVideo(message.getVideoContentUri(), content);
            }
        }
        content.setVisibility(View.VISIBLE);
        iconAttachment.setVisibility(View.GONE);
        fileName.setVisibility(View.GONE);
        // The size is converted from bytes to megabytes before formatting. For example, 5242880
        // bytes / 1024 / 1024 = 5.0, passed to the file_size_in_mb format.
        tvwFileSize.setText(String.format(getContext().getString(R.string.file_size_in_mb), message.getSize() / 1024.0 / 1024.0));
        tvwDuration.setText(TimeHelper.getDuraionMediaFile(message.getDuration()));
        Log.d(TAG, message.getId() + " " + message.getStatus());
        vLoading.setVisibility(View.VISIBLE);
        // Statuses 7 and 6 show the progress ring at the message's stored progress and hide the
        // play icon. Every other status shows the play icon instead.
        if (message.getStatus() == 7 || message.getStatus() == 6) {
            imgPlay.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgressWithCancelAnimation(message.getProgress());
        } else {
            imgPlay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgress(int progress) {
        progressBar.setSmoothProgress(progress);
    }

    @Override
    public void updateStateIO(ReengMessage currentMessage) {
        vLoading.setVisibility(View.VISIBLE);
        if (currentMessage.getStatus() == 7 || currentMessage.getStatus() == 6) {
            imgPlay.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            imgPlay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressBar.cancelProgress();
        }
        super.updateStateIO(currentMessage);
    }

    @Override
    public void slide(float translation) {
        // The icon slides in as the drag grows. With sizeIconReply 100 and translation 30, tranX
        // is 70 and the icon sits at -70. Past 100, tranX is 0 and the icon is fully shown.
        int tranX = Math.abs(translation) > sizeIconReply ? 0 : (int) Math.abs(sizeIconReply - translation);
        icReply.setTranslationX(-tranX);
        // The device vibrates for 40 ms only on the first crossing of the threshold. isVibrate is
        // cleared once the drag drops back below it, so the next crossing vibrates again.
        if (!isVibrate && Math.abs(translation) >= sizeIconReply) {
            VibrateUtils.vibrate(40);
            isVibrate = true;
        } else if (isVibrate && Math.abs(translation) < sizeIconReply) {
            isVibrate = false;
        }
    }

    @Override
    public void replyAction() {
        // The reply goes to the listener with the bound message and the holder's position.
        getMessageInteractionListener().onReplyMessage(message, getPossition());
    }

    @Override
    public void onSingleClick(View view) {
        getMessageInteractionListener().onClickViewDrag();
    }
}
