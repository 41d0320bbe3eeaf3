/*
 * Renders a received file message as a file-type icon, name, size and a download button, with a
 * progress ring while a transfer runs. setElemnts fills every field and picks one of three view
 * states from the message status and its local path. updateStateIO repeats the same state choice
 * but leaves the text and the ring value alone. setProgress moves the ring smoothly between those
 * updates. Tapping the download button reports the message through fileContentClickCallBack with
 * true.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.FileUtils;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.DonutProgress;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.textview.MiddleMultilineTextView;
import com.jalrolix.mocha.util.Log;

/**
 * class holder received file
 *
 */
public class ReceivedFileHolder extends BaseMessageHolder {
    private static final String TAG = "ReceivedFileHolder";
    private RoundedImageView iconAttachment;
    private RoundRelativeLayout vLoading;
    private MiddleMultilineTextView fileName;
    private TextView fileSize;
    private ReengMessage message;
    private DonutProgress mPrgLoading;
    private ImageButton mIbnDownload;
    /**
     * Set only by the second constructor.
     */
    private ThreadMessage mThreadMessage;
    /**
     * Set only by the second constructor. It casts the passed context to ApplicationController, so
     * that context must be the application object.
     */
    private ApplicationController mApp;

    public ReceivedFileHolder(Context context, SmartTextClickListener listener, boolean isQuickReply) {
        this.isQuickReply = isQuickReply;
        setContext(context);
    }

    public ReceivedFileHolder(Context context, SmartTextClickListener listener, ThreadMessage threadMessage) {
        mThreadMessage = threadMessage;
        setContext(context);
        mApp =(ApplicationController) context;
    }

    @Override
    public void initHolder(ViewGroup viewGroup, View convertView, int position, LayoutInflater layoutInflater) {
        // init holder common
        View view = layoutInflater.inflate(R.layout.holder_file_received, viewGroup, false);
        initBaseHolder(view);

        iconAttachment = view.findViewById(R.id.message_detail_file_item_content);
        vLoading = view.findViewById(R.id.message_detail_file_loading);
        mPrgLoading = view.findViewById(R.id.message_detail_file_loading_progress);
        fileName = view.findViewById(R.id.message_file_name);
        fileSize = view.findViewById(R.id.message_file_size);
        mIbnDownload = view.findViewById(R.id.message_file_download);

        view.setTag(this);
        setConvertView(view);
    }

    @Override
    public void setElemnts(Object obj) {
        message = (ReengMessage) obj;
        setBaseElements(obj);

        fileName.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        fileSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));
        Log.d(TAG, "setElemnts: " + message.getStatus());
        // FileUtils picks the icon from the file name.
        FileUtils.drawFileType(message.getFileName(),iconAttachment);

        // status 6: loading, status 5: not loaded
        if (message.getStatus() == 6) {
            mIbnDownload.setVisibility(View.GONE);
            vLoading.setVisibility(View.VISIBLE);
            mPrgLoading.setVisibility(View.VISIBLE);
            // The ring jumps straight to the message's stored progress with no animation. Later
            // changes arrive through setProgress.
            mPrgLoading.setProgressWithCancelAnimation(message.getProgress());
            vLoading.setBackgroundColorAndPress(ContextCompat.getColor(mContext,R.color.bg_color_loading_holder),0);
        } else if (message.getStatus() == 5 || TextUtils.isEmpty(message.getFilePath())) {
            vLoading.setVisibility(View.GONE);
            mPrgLoading.setVisibility(View.GONE);
            mIbnDownload.setVisibility(View.VISIBLE);
        } else {
            vLoading.setVisibility(View.GONE);
            mPrgLoading.setVisibility(View.GONE);
            mIbnDownload.setVisibility(View.GONE);
        }

        fileName.setText(message.getFileName());

        // FileHelper formats the raw size for display.
        fileSize.setText(FileHelper.formatFileSize(message.getSize()));
        mIbnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessageInteractionListener().fileContentClickCallBack(message,true);
            }
        });
    }

    @Override
    public void setProgress(int value) {
        // Animated change, unlike the immediate value set during bind.
        mPrgLoading.setSmoothProgress(value);
    }

    @Override
    public void updateStateIO(ReengMessage message) {
        // Same three-way state choice as setElemnts, so the two must be changed together. The ring
        // value is left as it is.
        if (message.getStatus() == 6) {
            mIbnDownload.setVisibility(View.GONE);
            vLoading.setVisibility(View.VISIBLE);
            mPrgLoading.setVisibility(View.VISIBLE);
            vLoading.setBackgroundColorAndPress(ContextCompat.getColor(mContext,R.color.bg_color_loading_holder),0);
        } else if (message.getStatus() == 5 || TextUtils.isEmpty(message.getFilePath())) {
            vLoading.setVisibility(View.GONE);
            mPrgLoading.setVisibility(View.GONE);
            mIbnDownload.setVisibility(View.VISIBLE);
        } else {
            vLoading.setVisibility(View.GONE);
            mPrgLoading.setVisibility(View.GONE);
            mIbnDownload.setVisibility(View.GONE);
        }
        // Base handling runs after this holder's own views are updated.
        super.updateStateIO(message);
    }
}
