/*
 * Row holder that shows one file message as its file name, its formatted size and an icon chosen
 * from the file name. A tap on the row forwards the position and message to the listener's
 * onClickFile.
 */
package com.jalrolix.mocha.fragment.contact.warehouse.file;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.common.utils.FileUtils;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.fragment.contact.warehouse.WarehouseListener;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.listeners.OnSingleClickListener;

public class FileHolder extends BaseAdapter.ViewHolder {
    private WarehouseListener mListener;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvContent;
    private AppCompatImageView ivAvatar;
    private ConstraintLayout rootView;

    public FileHolder(View view, WarehouseListener listener) {
        super(view);
        mListener = listener;
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        rootView = view.findViewById(R.id.root_view);
    }

    @Override
    public void bindData(Object item, int position) {
        // Assumes the item is a ReengMessage, which holds for WarehouseAdapter's items.
        ReengMessage message = (ReengMessage) item;
        tvTitle.setText(message.getFileName());
        tvContent.setText(FileHelper.formatFileSize(message.getSize()));
        FileUtils.drawFileType(message.getFileName(), ivAvatar);
        // A new listener is set on every bind, so it captures the current message and position. A
        // recycled row therefore never reports the item it showed before.
        rootView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With a null listener, taps are ignored.
                if (mListener != null)
                    mListener.onClickFile(position, message);
            }
        });
    }
}
