/*
 * Binds the holder_transfer_money_received layout, whose root is a LinearLayout, to five typed
 * child views. inflate creates the layout and passes its root to bind. bind finds
 * message_detail_content_layout, message_received_border_bgr, message_separator_layout,
 * message_text_content and time_stransfer_money_txt, in that order. The binding is built only when
 * all five are present; otherwise a NullPointerException names the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

/**
 * Every public field is final and non-null, since bind rejects any missing view before it calls
 * the private constructor.
 */
public final class HolderTransferMoneyReceivedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout messageDetailContentLayout;

    /**
     * messageReceivedBorderBgr has type RoundLinearLayout, so the view with this id must be that
     * class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final RoundLinearLayout messageReceivedBorderBgr;

    @NonNull
    public final LinearLayout messageSeparatorLayout;

    @NonNull
    public final AppCompatTextView messageTextContent;

    @NonNull
    public final AppCompatTextView timeStransferMoneyTxt;

    private HolderTransferMoneyReceivedBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout messageDetailContentLayout,
            @NonNull RoundLinearLayout messageReceivedBorderBgr,
            @NonNull LinearLayout messageSeparatorLayout,
            @NonNull AppCompatTextView messageTextContent,
            @NonNull AppCompatTextView timeStransferMoneyTxt) {
        this.rootView = rootView;
        this.messageDetailContentLayout = messageDetailContentLayout;
        this.messageReceivedBorderBgr = messageReceivedBorderBgr;
        this.messageSeparatorLayout = messageSeparatorLayout;
        this.messageTextContent = messageTextContent;
        this.timeStransferMoneyTxt = timeStransferMoneyTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderTransferMoneyReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both overloads go through here. The one-argument form passes a null parent and false, so
     * attachToParent true is valid only with a real parent.
     */
    @NonNull
    public static HolderTransferMoneyReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_transfer_money_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderTransferMoneyReceivedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.message_detail_content_layout;
            LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailContentLayout == null) {
                break missingId;
            }

            id = R.id.message_received_border_bgr;
            // The found view is checked against RoundLinearLayout at this assignment, so a plain
            // LinearLayout with this id would throw ClassCastException instead of the missing-id
            // error.
            RoundLinearLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
            if (messageReceivedBorderBgr == null) {
                break missingId;
            }

            id = R.id.message_separator_layout;
            LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageSeparatorLayout == null) {
                break missingId;
            }

            id = R.id.message_text_content;
            AppCompatTextView messageTextContent = ViewBindings.findChildViewById(rootView, id);
            if (messageTextContent == null) {
                break missingId;
            }

            // This is the last lookup; if only this view is absent, id stays
            // R.id.time_stransfer_money_txt and the message below names it.
            id = R.id.time_stransfer_money_txt;
            AppCompatTextView timeStransferMoneyTxt = ViewBindings.findChildViewById(rootView, id);
            if (timeStransferMoneyTxt == null) {
                break missingId;
            }

            return new HolderTransferMoneyReceivedBinding((LinearLayout) rootView,
                    messageDetailContentLayout, messageReceivedBorderBgr, messageSeparatorLayout,
                    messageTextContent, timeStransferMoneyTxt);
        }
        // Resolves id to its package:id/entry name, so the exception message shows the resource
        // name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
