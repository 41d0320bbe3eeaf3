/*
 * Shows a sent voicemail row with a play or pause button, the duration and a two-bitmap RevealView
 * progress image. initHolder builds the view once and loads both RevealView bitmaps. setElemnts
 * binds each message and registers the row with AudioVoicemailManager under the message id.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class SendVoicemailHolder extends BaseMessageHolder {
    private ReengMessage message;

    private RevealView mRevealView;
    private ImageView playButton;
    private TextView length;

    public SendVoicemailHolder(Context context) {
        setContext(context);
    }

    @Override
    public void initHolder(ViewGroup parent, View row, int typeView, LayoutInflater inflater) {
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(
                R.layout.holder_voicemail_send, parent, false);
        initBaseHolder(viewGroup);

        playButton = (ImageView) viewGroup
                .findViewById(R.id.voicemail_detail_button_play);
        length = (TextView) viewGroup.findViewById(R.id.voicemail_detail_length);

        mRevealView = (RevealView) viewGroup.findViewById(R.id.image_progress);
        Resources res = getContext().getResources();
        // draw first image
        int width = res.getDimensionPixelOffset(R.dimen.voice_progress_bar_width);
        int height = res.getDimensionPixelOffset(R.dimen.voice_progress_bar_height);
        Bitmap bmpFirst = BitmapFactory.decodeResource(res, R.drawable.ic_voice_progress_send);
        Bitmap scale = Bitmap.createScaledBitmap(bmpFirst, width, height, false);
        mRevealView.setImageBitmap(scale);
        // draw second image
        Bitmap bmpSecond = BitmapFactory.decodeResource(res, R.drawable.ic_voice_default_send);
        mRevealView.setSecondBitmap(bmpSecond, width, height);

        viewGroup.setTag(this);
        setConvertView(viewGroup);
    }

    @Override
    public void setProgress(int progress) {
    }

    @Override
    public void setElemnts(Object entry) {
        message = (ReengMessage) entry;
        setBaseElements(entry);
        // Text size comes from MessageHelper at level 4, is applied in pixels and is set again on
        // every bind.
        length.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                MessageHelper.getTextSizeChat(mContext, 4));

        // Registers the current row view under this message's id on every bind, including rebinds
        // of the same message.
        AudioVoicemailManager.addToHashmap(message.getId(), getConvertView());
        if (message.isPlaying()) {
            playButton.setImageResource(R.drawable.ic_pause_voice_white_v5);
        } else {
            playButton.setImageResource(R.drawable.ic_play_voice_white_v5);
            // The reveal is reset to 0 only when the message is not playing. A playing message
            // keeps whatever percentage the view already holds.
            mRevealView.setPercentage(0);
        }
        // StopWatch formats the duration in minutes and seconds, with the false flag passed as its
        // first argument.
        length.setText(StopWatch.convertSecondInMMSSForm(false, message.getDuration()));
    }

    /**
     * Adds nothing of its own and only delegates to the base class.
     */
    @Override
    public void updateStateIO(ReengMessage message) {
        super.updateStateIO(message);
    }
}
