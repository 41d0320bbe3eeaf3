/*
 * Renders an outgoing file attachment as a chat row with a type icon, a name, a size and a
 * progress overlay. setElemnts stores the message and applies the base fields. It then sizes the
 * text and decides the overlay from the direct link, the status and isPlaying. setProgress and
 * updateStateIO override the base hooks for later changes: the first moves the ring, and the
 * second toggles the overlay and then passes the message on to the base class.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.FileUtils;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.DonutProgress;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.textview.MiddleMultilineTextView;
import com.jalrolix.mocha.util.Log;

public class SendFileMessageHolder extends BaseMessageHolder {
    private static final String TAG = SendFileMessageHolder.class.getSimpleName();
    private RoundedImageView iconAttachment;
    private MiddleMultilineTextView fileName;
    private View vLoading;
    private TextView fileSize;
    private ReengMessage message;
    private DonutProgress mProgressFirst;
    private ApplicationController mApp;

    public SendFileMessageHolder(Context context, SmartTextClickListener clickListener) {
        super();
        setContext(context);
        // The context must be the ApplicationController, as it is cast directly.
        mApp = (ApplicationController) context;
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int type, LayoutInflater layoutInflater) {
        View viewHolder = layoutInflater.inflate(R.layout.holder_file_send, parent, false);
        initBaseHolder(viewHolder);
        iconAttachment = viewHolder.findViewById(R.id.message_detail_file_item_content);
        vLoading = viewHolder.findViewById(R.id.message_detail_file_loading);
        fileName = viewHolder.findViewById(R.id.message_file_name);
        fileSize = viewHolder.findViewById(R.id.message_file_size);
        mProgressFirst = viewHolder.findViewById(R.id.progress_bar_first);
        viewHolder.setTag(this);
        setConvertView(viewHolder);
    }

    @Override
    public void setElemnts(Object items) {
        message = (ReengMessage) items;
        setBaseElements(items);
        // The file name uses size level 4 and the file size uses level 3, both applied as raw
        // pixels.
        fileName.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        fileSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));

        // Logs the message id and status on every bind.
        Log.d(TAG, TAG + "-" + message.getId() + " " + message.getStatus());
        // The type icon is chosen from the file name by FileUtils.
        FileUtils.drawFileType(message.getFileName(), iconAttachment);

        // An empty direct link with status 6 or 7 shows the overlay and sets the ring to the
        // stored progress through setProgressWithCancelAnimation, but only while the message is
        // not playing. For example, status 6 with progress 40 and not playing shows the overlay at
        // 40.
        if (TextUtils.isEmpty(message.getDirectLinkMedia()) && (message.getStatus() == 6 || message.getStatus() == 7)) {
            if (!message.isPlaying()) {
                vLoading.setVisibility(View.VISIBLE);
                mProgressFirst.setProgressWithCancelAnimation(message.getProgress());
            }
        } else {
            Log.i(TAG, "isPlaying: " + message.isPlaying());
            // Outside that state the overlay follows isPlaying.
            if (!message.isPlaying()) {
                vLoading.setVisibility(View.GONE);
            } else {
                vLoading.setVisibility(View.VISIBLE);
            }
        }
        fileName.setText(message.getFileName());
        // The raw size is turned into display text by FileHelper.formatFileSize.
        fileSize.setText(FileHelper.formatFileSize(message.getSize()));
    }

    @Override
    public void setProgress(int progress) {
        // Unlike the bind path, this goes through setSmoothProgress on the ring.
        mProgressFirst.setSmoothProgress(progress);
    }

    @Override
    public void updateStateIO(ReengMessage message) {
        // Same test as in setElemnts but without the isPlaying check; leaving that state hides the
        // overlay and cancels the ring's progress.
        if (TextUtils.isEmpty(message.getDirectLinkMedia()) && (message.getStatus() == 6 || message.getStatus() == 7)) {
            vLoading.setVisibility(View.VISIBLE);
        } else {
            vLoading.setVisibility(View.GONE);
            mProgressFirst.cancelProgress();
        }
        // The base update runs after the overlay has been set.
        super.updateStateIO(message);
    }
}
