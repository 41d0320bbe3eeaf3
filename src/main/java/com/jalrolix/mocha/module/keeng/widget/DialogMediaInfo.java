/*
 * Builds an alert dialog whose message is assembled from the media item and whose single close
 * button dismisses it. A tap outside the dialog also cancels it.
 */
package com.jalrolix.mocha.module.keeng.widget;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.utils.Utilities;

/**
 * Shows what is known of a song or video: its name, singer and how often it was played.
 */
public class DialogMediaInfo extends AlertDialog {
    private static final String TAG = "DialogMediaInfo";

    public DialogMediaInfo(Context context, AllModel media) {
        super(context);
        setTitle(R.string.information_title);
        setMessage(buildMessage(context, media));
        setButton(BUTTON_POSITIVE, context.getString(R.string.close), (dialog, which) -> dialog.dismiss());
        setCanceledOnTouchOutside(true);
    }

    /**
     * Lines are joined with newlines: first the name (empty text when null), then the singer only
     * when it is not empty, then the play count only when it is above zero. A null item gives an
     * empty message.
     */
    private static String buildMessage(Context context, AllModel media) {
        if (media == null) return "";
        StringBuilder sb = new StringBuilder(media.getName() == null ? "" : media.getName());
        if (!TextUtils.isEmpty(media.getSinger())) {
            sb.append('\n').append(media.getSinger());
        }
        if (media.getListened() > 0) {
            // Videos use the views string and other items use the listens string. The count is
            // passed through Utilities.formatNumber before it is put into the string.
            int res = media.isVideo() ? R.string.m_views_no : R.string.m_listens_no;
            sb.append('\n').append(context.getString(res, Utilities.formatNumber(media.getListened())));
        }
        return sb.toString();
    }
}
