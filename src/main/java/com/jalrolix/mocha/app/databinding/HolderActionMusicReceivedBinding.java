/*
 * Binds the holder_action_music_received layout, a RelativeLayout root with two LinearLayouts, an
 * ImageButton, a RoundLinearLayout and a text view, to typed fields. Callers inflate through one
 * of the two inflate overloads, or pass an already inflated view to bind. bind resolves each ID in
 * turn and throws on the first one it cannot find, naming it. The same five IDs also appear in
 * HolderActionMusicSendBinding, but each binding searches only under its own root, so the two
 * layouts never see each other's views.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderActionMusicReceivedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as LinearLayout here, while the binding for holder_action_music_send types the same ID
     * as RelativeLayout, so each layout must keep the view class its binding expects.
     */
    @NonNull
    public final LinearLayout messageDetailContentLayout;

    @NonNull
    public final ImageButton messageGiftCrbt;

    /**
     * The RoundLinearLayout class comes from the app's own roundview package rather than the
     * framework, so the layout must declare that exact class for this ID.
     */
    @NonNull
    public final RoundLinearLayout messageReceivedBorderBgr;

    @NonNull
    public final LinearLayout messageSeparatorLayout;

    @NonNull
    public final AppCompatTextView messageShareShareMusicSendTitle;

    /**
     * Stores the views exactly as bind found them, with no checks or copying.
     */
    private HolderActionMusicReceivedBinding(@NonNull RelativeLayout rootView,
                                             @NonNull LinearLayout messageDetailContentLayout, @NonNull ImageButton messageGiftCrbt,
                                             @NonNull RoundLinearLayout messageReceivedBorderBgr,
                                             @NonNull LinearLayout messageSeparatorLayout,
                                             @NonNull AppCompatTextView messageShareShareMusicSendTitle) {
        this.rootView = rootView;
        this.messageDetailContentLayout = messageDetailContentLayout;
        this.messageGiftCrbt = messageGiftCrbt;
        this.messageReceivedBorderBgr = messageReceivedBorderBgr;
        this.messageSeparatorLayout = messageSeparatorLayout;
        this.messageShareShareMusicSendTitle = messageShareShareMusicSendTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderActionMusicReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderActionMusicReceivedBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the layout's root, not parent, comes back for bind
        // to cast to RelativeLayout.
        View root = inflater.inflate(R.layout.holder_action_music_received, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderActionMusicReceivedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // All five lookups must succeed; each null result breaks to the throw below, leaving id
        // set to the ID that failed.
        missingId: {
            id = R.id.message_detail_content_layout;
            LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailContentLayout == null) {
                break missingId;
            }

            // The ImageButton is resolved second; if the content layout above was missing, this
            // lookup never runs.
            id = R.id.message_gift_crbt;
            ImageButton messageGiftCrbt = ViewBindings.findChildViewById(rootView, id);
            if (messageGiftCrbt == null) {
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

            id = R.id.message_share_share_music_send_title;
            AppCompatTextView messageShareShareMusicSendTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageShareShareMusicSendTitle == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; a mismatched root throws ClassCastException
            // even after every child was found.
            return new HolderActionMusicReceivedBinding((RelativeLayout) rootView, messageDetailContentLayout,
                    messageGiftCrbt, messageReceivedBorderBgr, messageSeparatorLayout,
                    messageShareShareMusicSendTitle);
        }
        // Builds the message from the full resource name of whichever ID was last assigned, which
        // is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
