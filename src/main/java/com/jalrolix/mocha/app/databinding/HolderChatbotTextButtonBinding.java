/*
 * Binds the views of the holder_chatbot_text_button layout to typed fields for direct access.
 * Inflating through either inflate method and binding an existing root both pass through bind.
 * bind checks thirteen required children one after another and throws on the first one that is
 * missing. The set of views matches the chatbot select holder except that rvButton replaces
 * ivItem, tvTitle and vSelectContent. The reply area again arrives wrapped in a
 * LayoutReplyTextBinding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.textview.EmoTagTextViewListChat;

/**
 * A returned instance always carries all thirteen children, because the only constructor is
 * private and bind calls it only after every lookup has succeeded.
 */
public final class HolderChatbotTextButtonBinding implements ViewBinding {
    /**
     * Stored as a LinearLayout, matching the cast in bind. Any other root type makes bind throw
     * ClassCastException instead of returning.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundTextView btnChatNew;

    @NonNull
    public final RoundTextView btnSaveContact;

    @NonNull
    public final RoundTextView btnSync;

    @NonNull
    public final LinearLayout llActionChangeNumber;

    @NonNull
    public final LinearLayout messageDetailContentLayout;

    @NonNull
    public final AppCompatImageView messageDetailFileItemContent;

    @NonNull
    public final RoundLinearLayout messageReceivedBorderBgr;

    @NonNull
    public final ImageButton messageReply;

    /**
     * Wraps the message_reply_layout view in its own binding, so its inner views are reached
     * through that object rather than by fresh lookups.
     */
    @NonNull
    public final LayoutReplyTextBinding messageReplyLayout;

    @NonNull
    public final ImageButton messageReport;

    @NonNull
    public final LinearLayout messageSeparatorLayout;

    @NonNull
    public final EmoTagTextViewListChat messageTextContent;

    /**
     * Only found and stored here. Nothing in this class gives the list a layout manager or an
     * adapter.
     */
    @NonNull
    public final RecyclerView rvButton;

    /**
     * Performs no validation. It trusts bind to pass only views that were found.
     */
    private HolderChatbotTextButtonBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnChatNew,
            @NonNull RoundTextView btnSaveContact, @NonNull RoundTextView btnSync,
            @NonNull LinearLayout llActionChangeNumber, @NonNull LinearLayout messageDetailContentLayout,
            @NonNull AppCompatImageView messageDetailFileItemContent,
            @NonNull RoundLinearLayout messageReceivedBorderBgr, @NonNull ImageButton messageReply,
            @NonNull LayoutReplyTextBinding messageReplyLayout, @NonNull ImageButton messageReport,
            @NonNull LinearLayout messageSeparatorLayout,
            @NonNull EmoTagTextViewListChat messageTextContent, @NonNull RecyclerView rvButton) {
        this.rootView = rootView;
        this.btnChatNew = btnChatNew;
        this.btnSaveContact = btnSaveContact;
        this.btnSync = btnSync;
        this.llActionChangeNumber = llActionChangeNumber;
        this.messageDetailContentLayout = messageDetailContentLayout;
        this.messageDetailFileItemContent = messageDetailFileItemContent;
        this.messageReceivedBorderBgr = messageReceivedBorderBgr;
        this.messageReply = messageReply;
        this.messageReplyLayout = messageReplyLayout;
        this.messageReport = messageReport;
        this.messageSeparatorLayout = messageSeparatorLayout;
        this.messageTextContent = messageTextContent;
        this.rvButton = rvButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderChatbotTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has no parent-derived layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderChatbotTextButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, even when attachToParent is true, so the value returned is the
        // new root and not the parent. parent may still shape the root's layout params.
        View root = inflater.inflate(R.layout.holder_chatbot_text_button, parent, false);
        // Manual attachment path. With attachToParent true, parent must not be null, or addView
        // fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderChatbotTextButtonBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, reported below.
        int id;
        missingId: {
            // Updating id ahead of each lookup leaves the failing id in place after a break. When
            // several children are missing, the one checked earliest is reported, so btnChatNew
            // takes precedence over rvButton.
            id = R.id.btnChatNew;
            RoundTextView btnChatNew = ViewBindings.findChildViewById(rootView, id);
            if (btnChatNew == null) {
                break missingId;
            }

            id = R.id.btnSaveContact;
            RoundTextView btnSaveContact = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveContact == null) {
                break missingId;
            }

            id = R.id.btnSync;
            RoundTextView btnSync = ViewBindings.findChildViewById(rootView, id);
            if (btnSync == null) {
                break missingId;
            }

            id = R.id.llActionChangeNumber;
            LinearLayout llActionChangeNumber = ViewBindings.findChildViewById(rootView, id);
            if (llActionChangeNumber == null) {
                break missingId;
            }

            id = R.id.message_detail_content_layout;
            LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailContentLayout == null) {
                break missingId;
            }

            id = R.id.message_detail_file_item_content;
            AppCompatImageView messageDetailFileItemContent = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailFileItemContent == null) {
                break missingId;
            }

            id = R.id.message_received_border_bgr;
            RoundLinearLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
            if (messageReceivedBorderBgr == null) {
                break missingId;
            }

            id = R.id.message_reply;
            ImageButton messageReply = ViewBindings.findChildViewById(rootView, id);
            if (messageReply == null) {
                break missingId;
            }

            id = R.id.message_reply_layout;
            // Kept as a plain View, since only the binding made from it is stored.
            View messageReplyLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageReplyLayout == null) {
                break missingId;
            }
            // Runs only once the reply container is known to exist, so its absence is reported
            // with this layout's id.
            LayoutReplyTextBinding binding_messageReplyLayout = LayoutReplyTextBinding.bind(messageReplyLayout);

            id = R.id.message_report;
            ImageButton messageReport = ViewBindings.findChildViewById(rootView, id);
            if (messageReport == null) {
                break missingId;
            }

            id = R.id.message_separator_layout;
            LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageSeparatorLayout == null) {
                break missingId;
            }

            id = R.id.message_text_content;
            EmoTagTextViewListChat messageTextContent = ViewBindings.findChildViewById(rootView, id);
            if (messageTextContent == null) {
                break missingId;
            }

            id = R.id.rvButton;
            RecyclerView rvButton = ViewBindings.findChildViewById(rootView, id);
            if (rvButton == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups have returned views.
            return new HolderChatbotTextButtonBinding((LinearLayout) rootView, btnChatNew, btnSaveContact, btnSync,
                    llActionChangeNumber, messageDetailContentLayout, messageDetailFileItemContent,
                    messageReceivedBorderBgr, messageReply, binding_messageReplyLayout, messageReport,
                    messageSeparatorLayout, messageTextContent, rvButton);
        }
        // getResourceName yields package:type/entry form, so a missing rvButton gives a message
        // ending in id/rvButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
