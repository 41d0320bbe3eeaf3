/*
 * Renders a received image message either as a square, near full-width picture or, in quick-reply
 * mode, as a compact icon-and-label row. The constructor computes the square's side once, from the
 * screen width that ApplicationController reports minus a margin dimension. setElemnts applies
 * that side to the image view's layout params, then asks ImageLoaderManager to load the message's
 * image URL into it.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Log;

public class ReceivedFileFullScreenHolder extends BaseMessageHolder {
    private static final String TAG = "ReceivedFileFullScreenHolder";
    private RoundedImageView content;
    private View vLoading;
    private TextView fileName;
    private ImageView iconAttachment;
    private ReengMessage message;
    private boolean isImage;
    /**
     * Side of the square image in pixels: screen width minus margin_more_content_10. For example,
     * 1080 − 20 = 1060 if the margin resolves to 20 px.
     */
    private int width;
    private ViewGroup.LayoutParams contentParams;
    private ApplicationController mApplication;

    /**
     * Only this constructor sets isQuickReply.
     */
    public ReceivedFileFullScreenHolder(Context context, boolean isQuickReply) {
        this.isQuickReply = isQuickReply;
        mApplication = (ApplicationController) context.getApplicationContext();
        width = mApplication.getWidthPixels() - context.getResources().getDimensionPixelOffset(R.dimen.margin_more_content_10);
        setContext(context);
    }

    public ReceivedFileFullScreenHolder(Context context) {
        mApplication = (ApplicationController) context.getApplicationContext();
        width = mApplication.getWidthPixels() - context.getResources().getDimensionPixelOffset(R.dimen.margin_more_content_10);
        setContext(context);
    }

    @Override
    public void initHolder(ViewGroup viewGroup, View convertView, int position, LayoutInflater layoutInflater) {
        // init holder common
        View view = layoutInflater.inflate(R.layout.holder_file_full_received, viewGroup, false);
        initBaseHolder(view);

        content = view.findViewById(R.id.message_detail_file_item_content);
        vLoading = view.findViewById(R.id.message_detail_file_loading);
        fileName = view.findViewById(R.id.message_detail_file_item_file_name);
        iconAttachment = view.findViewById(R.id.message_detail_file_item_attachment);

        view.setTag(this);
        setConvertView(view);
    }

    @Override
    public void setElemnts(Object obj) {
        message = (ReengMessage) obj;
        Log.d(TAG, "" + message.toString());

        setBaseElements(obj);
        isImage = false;
        // The loading overlay is hidden on every bind, since this holder shows no progress.
        vLoading.setVisibility(View.GONE);

        // Quick-reply mode shows a generic image label and icon instead of loading the picture.
        if (isQuickReply) {
            iconAttachment.setVisibility(View.VISIBLE);
            fileName.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            fileName.setText(mContext.getString(R.string.image_message));
            iconAttachment.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_sendimage);
        } else {
            iconAttachment.setVisibility(View.GONE);
            fileName.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            contentParams = content.getLayoutParams();
            Log.d(TAG, "width: " + width);
            // Height and width are both set to width, which makes the image square.
            contentParams.height = width;
            contentParams.width = width;
            // Image loading is handed to ImageLoaderManager along with the message's image URL.
            ImageLoaderManager.getInstance(getContext()).displayDetailOfMessageImageLink(
                    content, message.getImageUrl());
        }


    }
}
