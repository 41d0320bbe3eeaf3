/*
 * Renders a banner row in a chat: it inflates a layout with a background image and an action
 * button, then binds a ReengMessage to it. setElemnts stores the message, draws the image and
 * button text, then attaches click handlers that read that same stored message. A file path equal
 * to "lixi" chooses both the button label and the tap route to onClickReplyLixi. initHolder must
 * run before setElemnts, because binding uses the views it looks up.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

public class BannerMessageHolder extends BaseMessageHolder {
    private static final String TAG = "BannerMessageHolder";
    private ApplicationController mApp;
    private Resources mRes;
    private ImageView mImgBackground;
    private RoundTextView mBtnAction;
    private ReengMessage message;

    public BannerMessageHolder(Context context, MessageInteractionListener listener) {
        super();
        setContext(context);
        setMessageInteractionListener(listener);
        // The context is cast to ApplicationController, so callers must pass the application
        // object; any other Context throws ClassCastException here.
        mApp = (ApplicationController) context;
        mRes = mApp.getResources();
    }

    @Override
    public void initHolder(ViewGroup parent, View view, int position, LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.holder_message_banner, parent, false);

        mImgBackground = view.findViewById(R.id.banner_background);
        mBtnAction = view.findViewById(R.id.banner_action);
        view.setTag(this);
        // Kept via setConvertView so that setViewListener can later attach the long-click handler
        // to the whole row.
        setConvertView(view);
    }

    @Override
    public void setElemnts(Object entry) {
        message = (ReengMessage) entry;
        drawDetail();
        setViewListener();
    }

    private void drawDetail() {
        // The "lixi" literal is on the left of equals, so a null file path takes the else branch
        // instead of throwing.
        if (("lixi").equals(message.getFilePath())) {
            mImgBackground.setImageResource(R.drawable.banner_lixi_2018);
            // The button label is set only on this branch; otherwise the button keeps the text it
            // already had.
            mBtnAction.setText(R.string.lixi_now);
        } else {
            mImgBackground.setImageResource(R.drawable.banner_lixi_2018);
        }
    }

    private void setViewListener() {
        mBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener attached, taps on the action button do nothing.
                if (getMessageInteractionListener() == null) return;
                if (("lixi").equals(message.getFilePath())) {
                    getMessageInteractionListener().onClickReplyLixi(message);
                } else {
                    Log.d(TAG, "banner loại # code o day");
                }
            }
        });

        getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (getMessageInteractionListener() != null)
                    getMessageInteractionListener().longClickBgrCallback(message, view);
                // Returning true consumes the long press, so Android does not go on to deliver a
                // click for it.
                return true;
            }
        });
    }
}
