/*
 * Wires the send-location and send-contact rows of a chat options panel to the two callbacks of an
 * OnMoreOptionListener.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.view.View;
import android.widget.LinearLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;

public class ChatMoreOptionView {

    private static final String TAG = "ChatMoreOptionView";
    private LinearLayout mLayoutSendLocation, mLayoutSendContact;
    /**
     * May be null; each click checks it first, so taps are then ignored.
     */
    private OnMoreOptionListener moreOptionListener;

    public ChatMoreOptionView(ApplicationController application, View rootView, OnMoreOptionListener listener) {
        mLayoutSendLocation = rootView.findViewById(R.id.layout_send_location);
        mLayoutSendContact = rootView.findViewById(R.id.layout_send_contact);

        this.moreOptionListener = listener;

        setViewListener();
    }


    private void setViewListener() {
        mLayoutSendContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreOptionListener != null) moreOptionListener.onSendContact();
            }
        });

        mLayoutSendLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreOptionListener != null) moreOptionListener.onShareLocation();
            }
        });

    }

    /**
     * Implemented by the owner of the panel: onShareLocation fires for the location row and
     * onSendContact for the contact row.
     */
    public interface OnMoreOptionListener {
        void onShareLocation();

        void onSendContact();
    }
}
