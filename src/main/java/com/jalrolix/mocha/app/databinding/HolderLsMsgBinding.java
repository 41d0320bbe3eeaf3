/*
 * Binds the holder_ls_msg layout, whose root is a RelativeLayout, to fifteen typed child views.
 * These include the avatar group, the name, time and content texts, like controls, and a reply
 * section with its quote texts and a left line. The two inflate overloads create the view tree and
 * pass its root to bind. bind looks up every child by ID in a fixed order and calls the private
 * constructor only when all fifteen are found. The first ID that finds no view ends the search and
 * is reported by name in a NullPointerException, so every field of a built instance is non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.TagTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderLsMsgBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout here, unlike the LinearLayout roots of the sibling holder
     * bindings, so getRoot is typed to match.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivLikeCmt;

    @NonNull
    public final ConstraintLayout layoutReply;

    /**
     * This RelativeLayout is a child found by ID. It is a different view from the root even though
     * the two share a class.
     */
    @NonNull
    public final RelativeLayout layoutReplyContent;

    /**
     * Declared as plain View, so any widget under this ID matches and this lookup can fail only
     * when the ID is absent.
     */
    @NonNull
    public final View messageReplyLeftLine;

    @NonNull
    public final AppCompatTextView tvAvatar;

    /**
     * Uses the project's TagTextView type, not AppCompatTextView, so the layout must place that
     * class under this ID or bind fails with ClassCastException.
     */
    @NonNull
    public final TagTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDot;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNumberLike;

    @NonNull
    public final AppCompatTextView tvQuoteContent;

    @NonNull
    public final AppCompatTextView tvQuoteName;

    @NonNull
    public final AppCompatTextView tvReply;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final FrameLayout viewAvatar;

    /**
     * The parameter order matches the order of the constructor call in bind. Since most parameters
     * share the AppCompatTextView type, a reordering would still compile but would swap views
     * silently.
     */
    private HolderLsMsgBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvatar,
            @NonNull AppCompatImageView ivLikeCmt, @NonNull ConstraintLayout layoutReply,
            @NonNull RelativeLayout layoutReplyContent, @NonNull View messageReplyLeftLine,
            @NonNull AppCompatTextView tvAvatar, @NonNull TagTextView tvContent, @NonNull AppCompatTextView tvDot,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumberLike,
            @NonNull AppCompatTextView tvQuoteContent, @NonNull AppCompatTextView tvQuoteName,
            @NonNull AppCompatTextView tvReply, @NonNull AppCompatTextView tvTime, @NonNull FrameLayout viewAvatar) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivLikeCmt = ivLikeCmt;
        this.layoutReply = layoutReply;
        this.layoutReplyContent = layoutReplyContent;
        this.messageReplyLeftLine = messageReplyLeftLine;
        this.tvAvatar = tvAvatar;
        this.tvContent = tvContent;
        this.tvDot = tvDot;
        this.tvName = tvName;
        this.tvNumberLike = tvNumberLike;
        this.tvQuoteContent = tvQuoteContent;
        this.tvQuoteName = tvQuoteName;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.viewAvatar = viewAvatar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderLsMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so layout_* attributes on the RelativeLayout root are
        // dropped until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderLsMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, and the real add is the explicit addView below.
        // attachToParent=true with a null parent fails on that call.
        View root = inflater.inflate(R.layout.holder_ls_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderLsMsgBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups run in the order written, and a null result exits this block with id unchanged.
        // For example, if the first nine views resolve but tvNumberLike does not, id stays
        // R.id.tvNumberLike and the five later lookups never run. A layout missing several IDs
        // therefore shows only one of them per failure.
        missingId: {
            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivLikeCmt;
            AppCompatImageView ivLikeCmt = ViewBindings.findChildViewById(rootView, id);
            if (ivLikeCmt == null) {
                break missingId;
            }

            id = R.id.layoutReply;
            ConstraintLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
            if (layoutReply == null) {
                break missingId;
            }

            // The R names here use underscores while the fields are camelCase, so a renamed XML ID
            // must be changed in this R reference, not in the field name.
            id = R.id.layout_reply_content;
            RelativeLayout layoutReplyContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutReplyContent == null) {
                break missingId;
            }

            id = R.id.message_reply_left_line;
            // The unchecked generic result is assigned to View, so no cast can fail for this
            // lookup.
            View messageReplyLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (messageReplyLeftLine == null) {
                break missingId;
            }

            id = R.id.tvAvatar;
            AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            // The assignment to TagTextView performs a cast, so a plain text view under this ID
            // throws ClassCastException before the null check is reached.
            TagTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDot;
            AppCompatTextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNumberLike;
            AppCompatTextView tvNumberLike = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberLike == null) {
                break missingId;
            }

            id = R.id.tvQuoteContent;
            AppCompatTextView tvQuoteContent = ViewBindings.findChildViewById(rootView, id);
            if (tvQuoteContent == null) {
                break missingId;
            }

            id = R.id.tvQuoteName;
            AppCompatTextView tvQuoteName = ViewBindings.findChildViewById(rootView, id);
            if (tvQuoteName == null) {
                break missingId;
            }

            id = R.id.tvReply;
            AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.viewAvatar;
            FrameLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatar == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout ties this binding to the layout's top element.
            // Changing that element's class breaks binding here.
            return new HolderLsMsgBinding((RelativeLayout) rootView, ivAvatar, ivLikeCmt, layoutReply,
                    layoutReplyContent, messageReplyLeftLine, tvAvatar, tvContent, tvDot, tvName, tvNumberLike,
                    tvQuoteContent, tvQuoteName, tvReply, tvTime, viewAvatar);
        }
        // getResourceName turns the int ID into its "<package>:id/<name>" form, which makes the
        // thrown message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
