/*
 * Shows a received location message as text content plus a map thumbnail. When the message already
 * has a direct media link, the location image is loaded straight away. Otherwise, unless the
 * message is still uploading, it asks the listener to resolve the image URL, and a placeholder
 * thumbnail is shown meanwhile.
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

public class ReceivedShareLocationHolder extends BaseMessageHolder {

    private String TAG = ReceivedShareLocationHolder.class.getSimpleName();
    private RoundedImageView mImgThumbnail;
    private TextView mTvwContent;
    private ReengMessage message;

    public ReceivedShareLocationHolder(ApplicationController app,
                                       MessageInteractionListener messageInteractionListener) {
        setContext(app);
    }

    public ReceivedShareLocationHolder(ApplicationController app,
                                       MessageInteractionListener messageInteractionListener, boolean is) {
        isQuickReply = is;
        setContext(app);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        View holderView = inflater.inflate(R.layout.holder_share_location_received, parent, false);
        initBaseHolder(holderView);

        mTvwContent = (TextView) holderView.findViewById(R.id.message_text_content);
        mImgThumbnail = (RoundedImageView) holderView.findViewById(R.id.message_share_location_thumbnail);

        holderView.setTag(this);
        setConvertView(holderView);
    }

    @Override
    public void setElemnts(Object bindObject) {
        message = (ReengMessage) bindObject;
        setBaseElements(bindObject);

        // Content text is at chat size level 4, in pixels.
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwContent.setText(message.getContent());

        // A null direct link means the image URL is not known yet.
        if (message.getDirectLinkMedia() != null) {
            loadImageLocation();
        } else {
            // No URL request is made while the message is uploading.
            if (!message.isUploading()) {
                getMessageInteractionListener().loadUrlImageLocation(message);
            }
            // Shows the placeholder thumbnail whenever the direct link is missing, whether or not
            // a request was made.
            ImageLoaderManager.getInstance(mContext).displayThumbnailLocation(mImgThumbnail);
        }
    }

    @Override
    public void loadImageLocation() {
        ImageLoaderManager.getInstance(mContext).displayImageLocation(message.getDirectLinkMedia(),
                mImgThumbnail);
    }
}
