/*
 * Binds a received watch-video message: it inflates the row once, then on each bind sets the info
 * text from the message's file path and, when the media JSON parses, loads the thumbnail through
 * the avatar business.
 */
package com.jalrolix.mocha.holder.message;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;

public class ReceivedWatchVideoHolder extends BaseMessageHolder {
    private ApplicationController mApp;
    private ReengMessage message;
    private ImageView mImgThumbVideo;
    private TextView mTvwInfoVideo;

    public ReceivedWatchVideoHolder(ApplicationController application) {
        this.setContext(application);
        this.mApp = application;
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        // The passed-in convertView is ignored; a fresh row is always inflated.
        convertView = inflater.inflate(R.layout.holder_watch_video_received, parent, false);
        mImgThumbVideo = convertView.findViewById(R.id.img_thumb_watch_video);
        mTvwInfoVideo = convertView.findViewById(R.id.tvw_info_video);
        // init base holder view
        initBaseHolder(convertView);
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object item) {
        message = (ReengMessage) item;
        // draw base message
        setBaseElements(item);
        // The info text size is set in pixels from the chat text size helper with argument 4.
        mTvwInfoVideo.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        // The media details are stored as JSON in the direct link field. Gson returns null for
        // null or empty input, which skips the thumbnail. Malformed JSON is treated the same
        // way.
        MediaModel mediaModel = null;
        try {
            mediaModel = new Gson().fromJson(message.getDirectLinkMedia(), MediaModel.class);
        } catch (JsonParseException e) {
            mediaModel = null;
        }
        if (mediaModel != null) {
            // Only the image field of the parsed model is used, as the thumbnail source.
            mApp.getAvatarBusiness().setThumbWatchVideo(mImgThumbVideo, mediaModel.getImage());
        }
        // The label shows the message's file path whether or not the JSON parsed.
        mTvwInfoVideo.setText(message.getFilePath());
    }

    @Override
    public void setProgress(int progress) {

    }
}
