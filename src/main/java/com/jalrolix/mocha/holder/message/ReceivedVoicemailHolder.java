/*
 * Binds a received voicemail row: a play or pause button, a duration label and a RevealView drawn
 * as a progress image. initHolder inflates the layout, prepares the RevealView's two bitmaps once
 * and caches the views. setElemnts runs on each bind: it registers the row with
 * AudioVoicemailManager under the message id, then draws the play state and the duration from the
 * message.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.StopWatch;
import com.jalrolix.mocha.network.AudioVoicemailManager;
import com.jalrolix.mocha.ui.imageview.RevealView;

public class ReceivedVoicemailHolder extends BaseMessageHolder {
    private ReengMessage message;

    private ImageView playButton;
    private TextView length;
    private RevealView mRevealView;
    public ReceivedVoicemailHolder(Context context, boolean isQuickReply) {
        this.isQuickReply = isQuickReply;
        setContext(context);
    }

    public ReceivedVoicemailHolder(Context context) {
        setContext(context);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position,
                           LayoutInflater inflater) {
        // The passed-in convertView is ignored; a fresh voicemail row is inflated each time.
        convertView = inflater.inflate(R.layout.holder_voicemail_received, parent, false);
        // init base holder view
        initBaseHolder(convertView);
        // end base holder
        playButton = (ImageView) convertView
                .findViewById(R.id.voicemail_detail_button_play);
        length = (TextView) convertView
                .findViewById(R.id.voicemail_detail_length);
        mRevealView = convertView.findViewById(R.id.image_progress);

        Resources res = getContext().getResources();
        // Both bitmaps are sized in pixels to the voice progress bar dimensions: the progress
        // image is scaled here, and the default image is passed with the same width and height to
        // setSecondBitmap.
        int width = res.getDimensionPixelOffset(R.dimen.voice_progress_bar_width);
        int height = res.getDimensionPixelOffset(R.dimen.voice_progress_bar_height);
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.ic_voice_progress_received);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        mRevealView.setImageBitmap(scaledBitmap);
        mRevealView.setSecondBitmap(BitmapFactory.decodeResource(res, R.drawable.ic_voice_default_received), width, height);
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void setElemnts(Object item) {
        message = (ReengMessage) item;
        // draw base message
        setBaseElements(item);
        length.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        // On every bind this row's view is registered with AudioVoicemailManager under the message
        // id, so the manager holds the current view for that message.
        AudioVoicemailManager.addToHashmap(message.getId(), getConvertView());
        Log.d("LTV", "setElemnts: " + message.isPlaying());
        // A playing message shows the pause icon and keeps its reveal; otherwise the play icon is
        // shown and the percentage is reset to 0, so a recycled row shows no leftover progress.
        if (message.isPlaying()) {
            playButton.setImageResource(R.drawable.ic_pause_voice_received_v5);
        } else {
            playButton.setImageResource(R.drawable.ic_play_voice_received_v5);
            mRevealView.setPercentage(0);
        }
        // The message's duration is formatted by StopWatch's MMSS converter, with false as the
        // first argument.
        length.setText(StopWatch.convertSecondInMMSSForm(false, message.getDuration()));
    }
}
