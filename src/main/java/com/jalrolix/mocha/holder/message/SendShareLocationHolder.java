/*
 * Renders a sent shared-location bubble: a text line plus a map thumbnail. When the message
 * already has a direct media link, the image loads at once. Otherwise a placeholder thumbnail is
 * shown and, unless the message is still uploading, the interaction listener is asked to resolve
 * the image URL. loadImageLocation is the override that displays the image once the link is known.
 */
package com.jalrolix.mocha.holder.message;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class SendShareLocationHolder extends BaseMessageHolder {
    private ReengMessage message;
    private TextView mTvwContent;
    private RoundedImageView mImgThumbnail;

    public SendShareLocationHolder(ApplicationController app, MessageInteractionListener listener) {
        setContext(app);
    }

    @Override
    public void initHolder(ViewGroup parent, View baseView, int position, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.holder_share_location_send, parent, false);
        initBaseHolder(convertView);
        mTvwContent = (TextView) convertView.findViewById(R.id.message_text_content);
        mImgThumbnail = (RoundedImageView) convertView.findViewById(R.id.message_share_location_thumbnail);
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object contentObject) {
        message = (ReengMessage) contentObject;
        setBaseElements(contentObject);
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwContent.setText(message.getContent());
        // A null link means the image location has not been resolved yet.
        if (message.getDirectLinkMedia() != null) {
            loadImageLocation();
        } else {
            // No URL request is made while uploading, so the placeholder stays until a later bind
            // or a loadImageLocation call.
            if (!message.isUploading())
                getMessageInteractionListener().loadUrlImageLocation(message);
            ImageLoaderManager.getInstance(mContext).displayThumbnailLocation(mImgThumbnail);
        }
    }

    @Override
    public void loadImageLocation() {
        ImageLoaderManager.getInstance(mContext).displayImageLocation(message.getDirectLinkMedia(), mImgThumbnail);
    }

}
