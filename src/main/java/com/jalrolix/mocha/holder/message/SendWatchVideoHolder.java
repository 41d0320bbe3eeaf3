/*
 * Shows a sent watch-video message as a thumbnail and a line of text. setElemnts parses the
 * message's direct media link as JSON into a MediaModel with Gson to get the thumbnail image. It
 * shows the message's file path as the info text.
 */
package com.jalrolix.mocha.holder.message;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;

public class SendWatchVideoHolder extends BaseMessageHolder {
    private ImageView mImgThumbVideo;
    private TextView mTvwInfoVideo;
    private ReengMessage message;
    private ApplicationController mApp;

    public SendWatchVideoHolder(ApplicationController application) {
        super();
        setContext(application);
        mApp = application;
    }

    @Override
    public void initHolder(ViewGroup parent, View row, int typeView, LayoutInflater inflater) {
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(
                R.layout.holder_watch_video_send, parent, false);
        mImgThumbVideo = viewGroup.findViewById(R.id.img_thumb_watch_video);
        mTvwInfoVideo = viewGroup.findViewById(R.id.tvw_info_video);
        initBaseHolder(viewGroup);
        viewGroup.setTag(this);
        setConvertView(viewGroup);
    }

    @Override
    public void setElemnts(Object entry) {
        message = (ReengMessage) entry;
        setBaseElements(entry);
        // Text size level 4 from MessageHelper, in pixels, set again on each bind.
        mTvwInfoVideo.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                MessageHelper.getTextSizeChat(mContext, 4));
        Gson gson = new Gson();
        // Gson returns null for a null link. No thumbnail is requested in that case, and the image
        // view keeps whatever it already shows.
        MediaModel model = gson.fromJson(message.getDirectLinkMedia(), MediaModel.class);
        if (model != null) {
            mApp.getAvatarBusiness().setThumbWatchVideo(mImgThumbVideo, model.getImage());
        }
        // The info text comes from the message's file path, not from the parsed model.
        mTvwInfoVideo.setText(message.getFilePath());
    }
}
