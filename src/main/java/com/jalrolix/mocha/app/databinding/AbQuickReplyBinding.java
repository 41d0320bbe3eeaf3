/*
 * Inflates the ab_quick_reply layout and binds seven of its descendants, from a LinearLayout and a
 * nested RelativeLayout to two ImageButtons, to final fields beside the RelativeLayout root. The
 * inflate overloads only create the view tree and hand it to bind, which is also the entry point
 * for a tree inflated elsewhere. Its checks run before the private constructor, so a returned
 * binding always has every reference set. A missing view surfaces as a NullPointerException naming
 * that id.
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
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class AbQuickReplyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout abAvtNameLayout;

    @NonNull
    public final CircleImageView abThreadAvatar;

    @NonNull
    public final EllipsisTextView abTitle;

    @NonNull
    public final AppCompatTextView contactAvatarText;

    @NonNull
    public final ImageButton icExpandQuickReply;

    /**
     * A RelativeLayout found among the root's descendants, so it is a separate view from rootView
     * even though both share a type.
     */
    @NonNull
    public final RelativeLayout layoutAbQuickReply;

    @NonNull
    public final ImageButton messageMenuOverFlowIc;

    private AbQuickReplyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout abAvtNameLayout,
                                @NonNull CircleImageView abThreadAvatar, @NonNull EllipsisTextView abTitle,
                                @NonNull AppCompatTextView contactAvatarText,
                                @NonNull ImageButton icExpandQuickReply,
                                @NonNull RelativeLayout layoutAbQuickReply,
                                @NonNull ImageButton messageMenuOverFlowIc) {
        this.rootView = rootView;
        this.abAvtNameLayout = abAvtNameLayout;
        this.abThreadAvatar = abThreadAvatar;
        this.abTitle = abTitle;
        this.contactAvatarText = contactAvatarText;
        this.icExpandQuickReply = icExpandQuickReply;
        this.layoutAbQuickReply = layoutAbQuickReply;
        this.messageMenuOverFlowIc = messageMenuOverFlowIc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root captured at bind time.
        return rootView;
    }

    @NonNull
    public static AbQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the root is neither given parent-based
        // layout params nor added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attach false returns the new root instead of the parent, which is what
        // bind must receive; the optional attach is then done by hand. Calling with attachToParent
        // true and a null parent throws at addView.
        View root = inflater.inflate(R.layout.ab_quick_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbQuickReplyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out with its id.
        int id;
        missingId:
        {
            // The id variable is reassigned before each search so the break carries the one that
            // failed. For example, a tree lacking ic_expand_quick_reply passes the first four
            // checks, then reports ic_expand_quick_reply and leaves the last two unchecked.
            id = R.id.ab_avt_name_layout;
            LinearLayout abAvtNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (abAvtNameLayout == null) {
                break missingId;
            }

            id = R.id.ab_thread_avatar;
            CircleImageView abThreadAvatar = ViewBindings.findChildViewById(rootView, id);
            if (abThreadAvatar == null) {
                break missingId;
            }

            id = R.id.ab_title;
            EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
            if (abTitle == null) {
                break missingId;
            }

            id = R.id.contact_avatar_text;
            AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
            if (contactAvatarText == null) {
                break missingId;
            }

            id = R.id.ic_expand_quick_reply;
            ImageButton icExpandQuickReply = ViewBindings.findChildViewById(rootView, id);
            if (icExpandQuickReply == null) {
                break missingId;
            }

            id = R.id.layout_ab_quick_reply;
            RelativeLayout layoutAbQuickReply = ViewBindings.findChildViewById(rootView, id);
            if (layoutAbQuickReply == null) {
                break missingId;
            }

            id = R.id.message_menu_over_flow_ic;
            ImageButton messageMenuOverFlowIc = ViewBindings.findChildViewById(rootView, id);
            if (messageMenuOverFlowIc == null) {
                break missingId;
            }

            // Only reached after all seven lookups return non-null views; casting a root that is
            // not a RelativeLayout throws ClassCastException.
            return new AbQuickReplyBinding((RelativeLayout) rootView, abAvtNameLayout, abThreadAvatar, abTitle,
                    contactAvatarText, icExpandQuickReply, layoutAbQuickReply, messageMenuOverFlowIc);
        }
        // The numeric id is translated with getResourceName so the exception text names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
