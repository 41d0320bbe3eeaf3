/*
 * Wraps an inflated holder_share_video_send layout in an object that holds typed references to its
 * root LinearLayout and eighteen child views. Both inflate overloads build the tree from that
 * layout resource and hand its root to bind. bind looks up every child by id, in alphabetical
 * order of field name, and calls the private constructor only when all eighteen exist. Compared
 * with the received video binding, it adds ivStatusMessage, layoutMessageStatus, messageSmsNotice
 * and rootViewDrag and drops dragLayout, the three avatar views and textviewSenderName. Code
 * shared between the two can rely only on the fields both declare.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.DonutProgress;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

/**
 * Instances come only from bind, so every field of a binding is non-null, and each is final and
 * set once.
 */
public final class HolderShareVideoSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icReply;

    @NonNull
    public final AppCompatImageView imgPlayVideo;

    @NonNull
    public final RelativeLayout infoMedia;

    @NonNull
    public final AppCompatImageView ivStatusMessage;

    @NonNull
    public final LinearLayout layoutMessageStatus;

    @NonNull
    public final LinearLayout messageDetailContentLayout;

    @NonNull
    public final AppCompatImageView messageDetailFileItemAttachment;

    @NonNull
    public final RoundedImageView messageDetailFileItemContent;

    @NonNull
    public final AppCompatTextView messageDetailFileItemFileName;

    @NonNull
    public final RelativeLayout messageDetailFileLoading;

    @NonNull
    public final RoundLinearLayout messageReceivedBorderBgr;

    @NonNull
    public final LinearLayout messageSeparatorLayout;

    @NonNull
    public final AppCompatTextView messageSmsNotice;

    @NonNull
    public final DonutProgress progressBarFirst;

    /**
     * A FrameLayout distinct from both rootView and viewDrag; it is found by its own id and does
     * not replace the root returned by getRoot.
     */
    @NonNull
    public final FrameLayout rootViewDrag;

    @NonNull
    public final AppCompatTextView txtMediaDuration;

    @NonNull
    public final AppCompatTextView txtMediaSize;

    /**
     * Must be a RelativeLayoutDraggable in this layout, as in the received video binding; a view
     * of another class under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayoutDraggable viewDrag;

    /**
     * Takes eighteen views by position, with repeated types such as four AppCompatTextViews and
     * four AppCompatImageViews, so the argument order in bind must match this list exactly.
     */
    private HolderShareVideoSendBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView icReply, @NonNull AppCompatImageView imgPlayVideo,
            @NonNull RelativeLayout infoMedia, @NonNull AppCompatImageView ivStatusMessage,
            @NonNull LinearLayout layoutMessageStatus,
            @NonNull LinearLayout messageDetailContentLayout,
            @NonNull AppCompatImageView messageDetailFileItemAttachment,
            @NonNull RoundedImageView messageDetailFileItemContent,
            @NonNull AppCompatTextView messageDetailFileItemFileName,
            @NonNull RelativeLayout messageDetailFileLoading,
            @NonNull RoundLinearLayout messageReceivedBorderBgr,
            @NonNull LinearLayout messageSeparatorLayout,
            @NonNull AppCompatTextView messageSmsNotice, @NonNull DonutProgress progressBarFirst,
            @NonNull FrameLayout rootViewDrag, @NonNull AppCompatTextView txtMediaDuration,
            @NonNull AppCompatTextView txtMediaSize, @NonNull RelativeLayoutDraggable viewDrag) {
        this.rootView = rootView;
        this.icReply = icReply;
        this.imgPlayVideo = imgPlayVideo;
        this.infoMedia = infoMedia;
        this.ivStatusMessage = ivStatusMessage;
        this.layoutMessageStatus = layoutMessageStatus;
        this.messageDetailContentLayout = messageDetailContentLayout;
        this.messageDetailFileItemAttachment = messageDetailFileItemAttachment;
        this.messageDetailFileItemContent = messageDetailFileItemContent;
        this.messageDetailFileItemFileName = messageDetailFileItemFileName;
        this.messageDetailFileLoading = messageDetailFileLoading;
        this.messageReceivedBorderBgr = messageReceivedBorderBgr;
        this.messageSeparatorLayout = messageSeparatorLayout;
        this.messageSmsNotice = messageSmsNotice;
        this.progressBarFirst = progressBarFirst;
        this.rootViewDrag = rootViewDrag;
        this.txtMediaDuration = txtMediaDuration;
        this.txtMediaSize = txtMediaSize;
        this.viewDrag = viewDrag;
    }

    /**
     * All fields lie under this root, so adding it to a parent shows every bound view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root unattached, with no layout params from a container; the caller adds it where
     * needed.
     */
    @NonNull
    public static HolderShareVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderShareVideoSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps inflate returning the new root instead of parent, which bind needs as
        // its LinearLayout; parent only supplies layout params.
        View root = inflater.inflate(R.layout.holder_share_video_send, parent, false);
        // The root is added before bind runs, so if a child is missing the exception is thrown
        // with the view already in parent. A null parent with a true flag throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout; a root of another class gets through all lookups and then
     * fails with ClassCastException at the constructor call.
     */
    @NonNull
    public static HolderShareVideoSendBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            // The variable's type sets the lookup's result type, so a found view of the wrong
            // class throws ClassCastException at this assignment. A type change in the layout
            // therefore shows up as a cast failure, not as a missing id.
            id = R.id.icReply;
            AppCompatImageView icReply = ViewBindings.findChildViewById(rootView, id);
            if (icReply == null) {
                break missingId;
            }

            id = R.id.img_play_video;
            AppCompatImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayVideo == null) {
                break missingId;
            }

            id = R.id.info_media;
            RelativeLayout infoMedia = ViewBindings.findChildViewById(rootView, id);
            if (infoMedia == null) {
                break missingId;
            }

            id = R.id.iv_status_message;
            AppCompatImageView ivStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusMessage == null) {
                break missingId;
            }

            id = R.id.layout_message_status;
            LinearLayout layoutMessageStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutMessageStatus == null) {
                break missingId;
            }

            id = R.id.message_detail_content_layout;
            LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailContentLayout == null) {
                break missingId;
            }

            id = R.id.message_detail_file_item_attachment;
            AppCompatImageView messageDetailFileItemAttachment = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailFileItemAttachment == null) {
                break missingId;
            }

            id = R.id.message_detail_file_item_content;
            RoundedImageView messageDetailFileItemContent = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailFileItemContent == null) {
                break missingId;
            }

            id = R.id.message_detail_file_item_file_name;
            AppCompatTextView messageDetailFileItemFileName = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailFileItemFileName == null) {
                break missingId;
            }

            id = R.id.message_detail_file_loading;
            RelativeLayout messageDetailFileLoading = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailFileLoading == null) {
                break missingId;
            }

            id = R.id.message_received_border_bgr;
            RoundLinearLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
            if (messageReceivedBorderBgr == null) {
                break missingId;
            }

            id = R.id.message_separator_layout;
            LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageSeparatorLayout == null) {
                break missingId;
            }

            id = R.id.message_sms_notice;
            AppCompatTextView messageSmsNotice = ViewBindings.findChildViewById(rootView, id);
            if (messageSmsNotice == null) {
                break missingId;
            }

            id = R.id.progress_bar_first;
            DonutProgress progressBarFirst = ViewBindings.findChildViewById(rootView, id);
            if (progressBarFirst == null) {
                break missingId;
            }

            // findChildViewById searches the root's children, not the root itself. A layout whose
            // root element carried the rootViewDrag id would therefore be reported as missing this
            // view.
            id = R.id.rootViewDrag;
            FrameLayout rootViewDrag = ViewBindings.findChildViewById(rootView, id);
            if (rootViewDrag == null) {
                break missingId;
            }

            id = R.id.txt_media_duration;
            AppCompatTextView txtMediaDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtMediaDuration == null) {
                break missingId;
            }

            id = R.id.txt_media_size;
            AppCompatTextView txtMediaSize = ViewBindings.findChildViewById(rootView, id);
            if (txtMediaSize == null) {
                break missingId;
            }

            id = R.id.viewDrag;
            RelativeLayoutDraggable viewDrag = ViewBindings.findChildViewById(rootView, id);
            if (viewDrag == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view; the arguments follow the
            // constructor's alphabetical order.
            return new HolderShareVideoSendBinding((LinearLayout) rootView, icReply, imgPlayVideo,
                    infoMedia, ivStatusMessage, layoutMessageStatus, messageDetailContentLayout,
                    messageDetailFileItemAttachment, messageDetailFileItemContent,
                    messageDetailFileItemFileName, messageDetailFileLoading,
                    messageReceivedBorderBgr, messageSeparatorLayout, messageSmsNotice,
                    progressBarFirst, rootViewDrag, txtMediaDuration, txtMediaSize, viewDrag);
        }
        // id holds the last id tried, the one that returned null, and getResourceName turns it
        // into a qualified package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first gap is reported. With both icReply and rootViewDrag absent, the message
        // names icReply alone, and rootViewDrag surfaces only after icReply is restored.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
