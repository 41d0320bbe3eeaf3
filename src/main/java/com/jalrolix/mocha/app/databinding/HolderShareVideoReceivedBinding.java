/*
 * Wraps an inflated holder_share_video_received layout in an object that holds typed references to
 * its root LinearLayout and nineteen child views. Both inflate overloads build the tree from that
 * layout resource and hand its root to bind. bind looks up every child by id, in alphabetical
 * order of field name, and calls the private constructor only once all nineteen are found.
 * Compared with the sending video binding, this one adds dragLayout, the three receiver avatar
 * views and textviewSenderName, and lacks ivStatusMessage, layoutMessageStatus, messageSmsNotice
 * and rootViewDrag. Fields are final and set once, so a binding keeps pointing at the tree it was
 * built from.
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
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

/**
 * Only bind creates instances, so holding a binding means all nineteen views were present when it
 * was made.
 */
public final class HolderShareVideoReceivedBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the view it was given, and every public field
     * refers to a view beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout dragLayout;

    @NonNull
    public final AppCompatImageView icReply;

    @NonNull
    public final AppCompatImageView imgPlayVideo;

    @NonNull
    public final RelativeLayout infoMedia;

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
    public final RoundedImageView messageRowReceiverAvatar;

    @NonNull
    public final FrameLayout messageRowReceiverAvatarLayout;

    @NonNull
    public final AppCompatTextView messageRowReceiverAvatarText;

    @NonNull
    public final LinearLayout messageSeparatorLayout;

    @NonNull
    public final DonutProgress progressBarFirst;

    @NonNull
    public final EllipsisTextView textviewSenderName;

    @NonNull
    public final AppCompatTextView txtMediaDuration;

    @NonNull
    public final AppCompatTextView txtMediaSize;

    /**
     * Typed as RelativeLayoutDraggable, unlike the plain RelativeLayout in the location binding.
     * The view with id viewDrag in this layout must therefore be an instance of that class, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayoutDraggable viewDrag;

    /**
     * Takes nineteen views by position, and many share a type, among them four AppCompatTextViews
     * and three AppCompatImageViews. Swapped arguments in bind would still compile and would bind
     * the wrong views.
     */
    private HolderShareVideoReceivedBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout dragLayout, @NonNull AppCompatImageView icReply,
            @NonNull AppCompatImageView imgPlayVideo, @NonNull RelativeLayout infoMedia,
            @NonNull LinearLayout messageDetailContentLayout,
            @NonNull AppCompatImageView messageDetailFileItemAttachment,
            @NonNull RoundedImageView messageDetailFileItemContent,
            @NonNull AppCompatTextView messageDetailFileItemFileName,
            @NonNull RelativeLayout messageDetailFileLoading,
            @NonNull RoundLinearLayout messageReceivedBorderBgr,
            @NonNull RoundedImageView messageRowReceiverAvatar,
            @NonNull FrameLayout messageRowReceiverAvatarLayout,
            @NonNull AppCompatTextView messageRowReceiverAvatarText,
            @NonNull LinearLayout messageSeparatorLayout, @NonNull DonutProgress progressBarFirst,
            @NonNull EllipsisTextView textviewSenderName, @NonNull AppCompatTextView txtMediaDuration,
            @NonNull AppCompatTextView txtMediaSize, @NonNull RelativeLayoutDraggable viewDrag) {
        this.rootView = rootView;
        this.dragLayout = dragLayout;
        this.icReply = icReply;
        this.imgPlayVideo = imgPlayVideo;
        this.infoMedia = infoMedia;
        this.messageDetailContentLayout = messageDetailContentLayout;
        this.messageDetailFileItemAttachment = messageDetailFileItemAttachment;
        this.messageDetailFileItemContent = messageDetailFileItemContent;
        this.messageDetailFileItemFileName = messageDetailFileItemFileName;
        this.messageDetailFileLoading = messageDetailFileLoading;
        this.messageReceivedBorderBgr = messageReceivedBorderBgr;
        this.messageRowReceiverAvatar = messageRowReceiverAvatar;
        this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
        this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
        this.messageSeparatorLayout = messageSeparatorLayout;
        this.progressBarFirst = progressBarFirst;
        this.textviewSenderName = textviewSenderName;
        this.txtMediaDuration = txtMediaDuration;
        this.txtMediaSize = txtMediaSize;
        this.viewDrag = viewDrag;
    }

    /**
     * Returns the root cast in bind; this is the view to add to the screen, because all fields lie
     * inside it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to produce params from, and
     * the view is left unattached for the caller to add.
     */
    @NonNull
    public static HolderShareVideoReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderShareVideoReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false regardless of attachToParent, so inflate returns the new root, not parent;
        // parent is used only to build the root's layout params.
        View root = inflater.inflate(R.layout.holder_share_video_received, parent, false);
        // Attaching happens after inflation but before binding, so a missing child still throws
        // with the view already added to parent. A true flag with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the whole tree, so an incomplete layout makes inflate throw rather than
        // return.
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a LinearLayout. A root of another class
     * passes all lookups and then fails with ClassCastException at the constructor call.
     */
    @NonNull
    public static HolderShareVideoReceivedBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            // The result type of each lookup comes from the variable it is assigned to. A
            // dragLayout that is not a FrameLayout therefore throws ClassCastException here
            // instead of being reported as missing.
            id = R.id.dragLayout;
            FrameLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
            if (dragLayout == null) {
                break missingId;
            }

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

            // The avatar and its layout are each looked up from rootView, so both must exist in
            // the tree, but nothing here requires one to contain the other.
            id = R.id.message_row_receiver_avatar;
            RoundedImageView messageRowReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
            if (messageRowReceiverAvatar == null) {
                break missingId;
            }

            id = R.id.message_row_receiver_avatar_layout;
            FrameLayout messageRowReceiverAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageRowReceiverAvatarLayout == null) {
                break missingId;
            }

            id = R.id.message_row_receiver_avatar_text;
            AppCompatTextView messageRowReceiverAvatarText = ViewBindings.findChildViewById(rootView, id);
            if (messageRowReceiverAvatarText == null) {
                break missingId;
            }

            id = R.id.message_separator_layout;
            LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageSeparatorLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar_first;
            DonutProgress progressBarFirst = ViewBindings.findChildViewById(rootView, id);
            if (progressBarFirst == null) {
                break missingId;
            }

            id = R.id.textview_sender_name;
            EllipsisTextView textviewSenderName = ViewBindings.findChildViewById(rootView, id);
            if (textviewSenderName == null) {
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

            // This is the last check. If the layout's viewDrag is a plain RelativeLayout, the
            // failure is a ClassCastException, not the missing-view exception below.
            id = R.id.viewDrag;
            RelativeLayoutDraggable viewDrag = ViewBindings.findChildViewById(rootView, id);
            if (viewDrag == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups found a view; the arguments follow the same
            // alphabetical order as the lookups.
            return new HolderShareVideoReceivedBinding((LinearLayout) rootView, dragLayout, icReply,
                    imgPlayVideo, infoMedia, messageDetailContentLayout,
                    messageDetailFileItemAttachment, messageDetailFileItemContent,
                    messageDetailFileItemFileName, messageDetailFileLoading,
                    messageReceivedBorderBgr, messageRowReceiverAvatar,
                    messageRowReceiverAvatarLayout, messageRowReceiverAvatarText,
                    messageSeparatorLayout, progressBarFirst, textviewSenderName, txtMediaDuration,
                    txtMediaSize, viewDrag);
        }
        // id still holds the id whose lookup returned null; getResourceName gives its qualified
        // package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported. With both icReply and txt_media_size absent,
        // the lookups stop at icReply and the message names only icReply, so fixing one gap may
        // reveal the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
