/*
 * Binds the fragment_comment_livestream layout, whose root is a RelativeLayout. It holds a message
 * RecyclerView, a spam-warning layout, an icon and a text view, an unread-message
 * RoundLinearLayout, and an included reply section wrapped in its own
 * ViewReplyCommentLiveStreamBinding. The inflate overloads load the layout and pass its root to
 * bind. bind looks up each child in turn, builds the nested binding for the included view, and
 * throws naming the first id it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class FragmentCommentLivestreamBinding implements ViewBinding {
    /**
     * Returned by getRoot. The underscore keeps it distinct from the public rootView field
     * declared below.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final AppCompatImageView ivWarning;

    @NonNull
    public final ViewReplyCommentLiveStreamBinding layoutReplyComment;

    @NonNull
    public final RelativeLayout layoutWarningSpam;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final AppCompatTextView tvWarningSpam;

    @NonNull
    public final RoundLinearLayout viewUnreadMsg;

    private FragmentCommentLivestreamBinding(@NonNull RelativeLayout rootView_,
            @NonNull AppCompatImageView ivWarning,
            @NonNull ViewReplyCommentLiveStreamBinding layoutReplyComment,
            @NonNull RelativeLayout layoutWarningSpam, @NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvMessage, @NonNull AppCompatTextView tvWarningSpam,
            @NonNull RoundLinearLayout viewUnreadMsg) {
        this.rootView_ = rootView_;
        this.ivWarning = ivWarning;
        this.layoutReplyComment = layoutReplyComment;
        this.layoutWarningSpam = layoutWarningSpam;
        this.rootView = rootView;
        this.rvMessage = rvMessage;
        this.tvWarningSpam = tvWarningSpam;
        this.viewUnreadMsg = viewUnreadMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentCommentLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommentLivestreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_comment_livestream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommentLivestreamBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_warning;
            AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }

            // The included layout is found as a plain View because its contents are bound
            // separately. The nested bind on the next line runs before the remaining lookups, so
            // any exception it throws surfaces before layout_warning_spam is checked.
            id = R.id.layout_reply_comment;
            View layoutReplyComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutReplyComment == null) {
                break missingId;
            }
            ViewReplyCommentLiveStreamBinding binding_layoutReplyComment = ViewReplyCommentLiveStreamBinding.bind(layoutReplyComment);

            id = R.id.layout_warning_spam;
            RelativeLayout layoutWarningSpam = ViewBindings.findChildViewById(rootView, id);
            if (layoutWarningSpam == null) {
                break missingId;
            }

            // The root field gets no lookup. It is the root itself, cast once here and passed as
            // the rootView argument, while the constructor's first argument is a second cast of
            // the same object.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.rvMessage;
            RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvMessage == null) {
                break missingId;
            }

            id = R.id.tv_warning_spam;
            AppCompatTextView tvWarningSpam = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningSpam == null) {
                break missingId;
            }

            id = R.id.viewUnreadMsg;
            RoundLinearLayout viewUnreadMsg = ViewBindings.findChildViewById(rootView, id);
            if (viewUnreadMsg == null) {
                break missingId;
            }

            // Both RelativeLayout arguments refer to the view passed in, so getRoot() and the
            // public rootView field return the same instance.
            return new FragmentCommentLivestreamBinding((RelativeLayout) rootView, ivWarning,
                    binding_layoutReplyComment, layoutWarningSpam, rootView_, rvMessage,
                    tvWarningSpam, viewUnreadMsg);
        }
        // Reached only through a break, with id holding the first missing child. For example, it
        // holds R.id.rvMessage if the recycler view is absent while all earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
