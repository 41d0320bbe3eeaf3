/*
 * Binds the views of the holder_chatbot_select layout to typed fields so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both routes end in bind, which looks up
 * fifteen required child views in a fixed order and stops at the first one that is absent. The
 * resulting object only holds references. getRoot hands back the root LinearLayout, and the reply
 * area is exposed as a nested LayoutReplyTextBinding rather than as a raw view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.textview.EmoTagTextViewListChat;

/**
 * Every field is final and is set once by the private constructor. bind calls that constructor
 * only after every lookup has succeeded, so no view field on a returned instance is null.
 */
public final class HolderChatbotSelectBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the given root to that type. A root of any other
     * type fails that cast with ClassCastException before the binding is built.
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
    public final AppCompatImageView ivItem;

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
     * Holds a second binding wrapped around the view with id message_reply_layout, not the view
     * itself. The children of that view are reached through this binding's fields instead of
     * through further lookups.
     */
    @NonNull
    public final LayoutReplyTextBinding messageReplyLayout;

    @NonNull
    public final ImageButton messageReport;

    @NonNull
    public final LinearLayout messageSeparatorLayout;

    @NonNull
    public final EmoTagTextViewListChat messageTextContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final CardView vSelectContent;

    /**
     * Private, so bind is the only way to create an instance. It performs no checks of its own and
     * relies on bind having already rejected missing views.
     */
    private HolderChatbotSelectBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnChatNew,
            @NonNull RoundTextView btnSaveContact, @NonNull RoundTextView btnSync,
            @NonNull AppCompatImageView ivItem, @NonNull LinearLayout llActionChangeNumber,
            @NonNull LinearLayout messageDetailContentLayout,
            @NonNull AppCompatImageView messageDetailFileItemContent,
            @NonNull RoundLinearLayout messageReceivedBorderBgr, @NonNull ImageButton messageReply,
            @NonNull LayoutReplyTextBinding messageReplyLayout, @NonNull ImageButton messageReport,
            @NonNull LinearLayout messageSeparatorLayout,
            @NonNull EmoTagTextViewListChat messageTextContent, @NonNull AppCompatTextView tvTitle,
            @NonNull CardView vSelectContent) {
        this.rootView = rootView;
        this.btnChatNew = btnChatNew;
        this.btnSaveContact = btnSaveContact;
        this.btnSync = btnSync;
        this.ivItem = ivItem;
        this.llActionChangeNumber = llActionChangeNumber;
        this.messageDetailContentLayout = messageDetailContentLayout;
        this.messageDetailFileItemContent = messageDetailFileItemContent;
        this.messageReceivedBorderBgr = messageReceivedBorderBgr;
        this.messageReply = messageReply;
        this.messageReplyLayout = messageReplyLayout;
        this.messageReport = messageReport;
        this.messageSeparatorLayout = messageSeparatorLayout;
        this.messageTextContent = messageTextContent;
        this.tvTitle = tvTitle;
        this.vSelectContent = vSelectContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderChatbotSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false. The root therefore gets no layout params from a parent and
        // stays detached, for the caller to add wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderChatbotSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflated root itself comes back instead of the
        // parent. When given, parent still supplies the layout params. The addView call below
        // attaches the root by hand, which requires parent to be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.holder_chatbot_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was attached, it goes through the same checks in bind. A layout
        // that lacks a required child fails here, and the error names that child's id.
        return bind(root);
    }

    @NonNull
    public static HolderChatbotSelectBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, reported below.
        int id;
        missingId: {
            // id is written before each lookup, so on a break it still holds the id that was not
            // found. The order of the lookups decides which id is reported when several views are
            // absent: with both btnChatNew and btnSync missing, the message names btnChatNew.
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

            id = R.id.ivItem;
            AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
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
            // Fetched as a plain View because only the binding built from it is kept, not the
            // view's concrete class.
            View messageReplyLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageReplyLayout == null) {
                break missingId;
            }
            // The nested bind runs only after message_reply_layout itself was found. A missing
            // reply container is therefore reported under this layout's id.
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

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vSelectContent;
            CardView vSelectContent = ViewBindings.findChildViewById(rootView, id);
            if (vSelectContent == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups have returned views.
            return new HolderChatbotSelectBinding((LinearLayout) rootView, btnChatNew, btnSaveContact, btnSync,
                    ivItem, llActionChangeNumber, messageDetailContentLayout, messageDetailFileItemContent,
                    messageReceivedBorderBgr, messageReply, binding_messageReplyLayout, messageReport,
                    messageSeparatorLayout, messageTextContent, tvTitle, vSelectContent);
        }
        // Converts the numeric id into its full resource name in package:type/entry form. A
        // missing tvTitle, for example, yields a name ending in id/tvTitle, which is then appended
        // to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
