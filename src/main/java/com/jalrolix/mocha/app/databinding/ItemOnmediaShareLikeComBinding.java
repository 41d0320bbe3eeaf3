/*
 * Binds the item_onmedia_share_like_com layout, rooted in a RelativeLayout, to typed fields for
 * fourteen required descendants and the root. The root is also exposed as itemShareLikeCom. Either
 * inflate method ends in bind, which looks up the fourteen ids one after another; the private
 * constructor runs only when all are found. The first missing id stops the lookups and becomes the
 * message of a thrown NullPointerException, so a returned instance never carries a null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.TagTextView;

public final class ItemOnmediaShareLikeComBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imgCommentFeed;

    @NonNull
    public final AppCompatImageView imgLikeFeed;

    @NonNull
    public final AppCompatImageView imgMoreOption;

    @NonNull
    public final AppCompatImageView imgShareFeed;

    /**
     * Not a separate child: bind stores the root here, so this field and getRoot return the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout itemShareLikeCom;

    @NonNull
    public final LinearLayout layoutComment;

    @NonNull
    public final LinearLayout layoutLike;

    /**
     * Found by id beneath the root, unlike itemShareLikeCom, so a layout without this id fails
     * bind even though the type matches the root's.
     */
    @NonNull
    public final RelativeLayout layoutLikeCmtShare;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final LinearLayout layoutUserComment;

    @NonNull
    public final AppCompatTextView tvwNumberComment;

    @NonNull
    public final AppCompatTextView tvwNumberLike;

    @NonNull
    public final AppCompatTextView tvwNumberShare;

    @NonNull
    public final TagTextView tvwUserComment;

    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View viewDividerOm;

    private ItemOnmediaShareLikeComBinding(@NonNull RelativeLayout rootView,
                                           @NonNull AppCompatImageView imgCommentFeed,
                                           @NonNull AppCompatImageView imgLikeFeed,
                                           @NonNull AppCompatImageView imgMoreOption,
                                           @NonNull AppCompatImageView imgShareFeed,
                                           @NonNull RelativeLayout itemShareLikeCom,
                                           @NonNull LinearLayout layoutComment,
                                           @NonNull LinearLayout layoutLike,
                                           @NonNull RelativeLayout layoutLikeCmtShare,
                                           @NonNull LinearLayout layoutShare,
                                           @NonNull LinearLayout layoutUserComment,
                                           @NonNull AppCompatTextView tvwNumberComment,
                                           @NonNull AppCompatTextView tvwNumberLike,
                                           @NonNull AppCompatTextView tvwNumberShare,
                                           @NonNull TagTextView tvwUserComment,
                                           @NonNull View viewDividerOm) {
        this.rootView = rootView;
        this.imgCommentFeed = imgCommentFeed;
        this.imgLikeFeed = imgLikeFeed;
        this.imgMoreOption = imgMoreOption;
        this.imgShareFeed = imgShareFeed;
        this.itemShareLikeCom = itemShareLikeCom;
        this.layoutComment = layoutComment;
        this.layoutLike = layoutLike;
        this.layoutLikeCmtShare = layoutLikeCmtShare;
        this.layoutShare = layoutShare;
        this.layoutUserComment = layoutUserComment;
        this.tvwNumberComment = tvwNumberComment;
        this.tvwNumberLike = tvwNumberLike;
        this.tvwNumberShare = tvwNumberShare;
        this.tvwUserComment = tvwUserComment;
        this.viewDividerOm = viewDividerOm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so layout params declared on the root element are not applied,
     * and the returned binding is not attached to any container.
     */
    @NonNull
    public static ItemOnmediaShareLikeComBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true. Inflating attached would
     * make the inflater return parent instead of the new root, and bind would then search the
     * wrong view. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemOnmediaShareLikeComBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_onmedia_share_like_com, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnmediaShareLikeComBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id naming the view that was not found. Order decides
        // which gap is reported: if both layout_share and tvw_number_like are missing,
        // layout_share is checked first and is the one named. Nothing after it is examined.
        missingId:
        {
            id = R.id.img_comment_feed;
            AppCompatImageView imgCommentFeed = ViewBindings.findChildViewById(rootView, R.id.img_comment_feed);
            if (imgCommentFeed == null) {
                break missingId;
            }

            id = R.id.img_like_feed;
            AppCompatImageView imgLikeFeed = ViewBindings.findChildViewById(rootView, R.id.img_like_feed);
            if (imgLikeFeed == null) {
                break missingId;
            }

            id = R.id.img_more_option;
            AppCompatImageView imgMoreOption = ViewBindings.findChildViewById(rootView, R.id.img_more_option);
            if (imgMoreOption == null) {
                break missingId;
            }

            id = R.id.img_share_feed;
            AppCompatImageView imgShareFeed = ViewBindings.findChildViewById(rootView, R.id.img_share_feed);
            if (imgShareFeed == null) {
                break missingId;
            }

            // The root is used as itemShareLikeCom directly because findChildViewById searches
            // only below the root. The cast throws ClassCastException unless the root is a
            // RelativeLayout, and it runs before the remaining ten lookups.
            RelativeLayout itemShareLikeCom = (RelativeLayout) rootView;

            id = R.id.layout_comment;
            LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, R.id.layout_comment);
            if (layoutComment == null) {
                break missingId;
            }

            id = R.id.layout_like;
            LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, R.id.layout_like);
            if (layoutLike == null) {
                break missingId;
            }

            id = R.id.layout_like_cmt_share;
            RelativeLayout layoutLikeCmtShare = ViewBindings.findChildViewById(rootView, R.id.layout_like_cmt_share);
            if (layoutLikeCmtShare == null) {
                break missingId;
            }

            id = R.id.layout_share;
            LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, R.id.layout_share);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.layout_user_comment;
            LinearLayout layoutUserComment = ViewBindings.findChildViewById(rootView, R.id.layout_user_comment);
            if (layoutUserComment == null) {
                break missingId;
            }

            id = R.id.tvw_number_comment;
            AppCompatTextView tvwNumberComment = ViewBindings.findChildViewById(rootView, R.id.tvw_number_comment);
            if (tvwNumberComment == null) {
                break missingId;
            }

            id = R.id.tvw_number_like;
            AppCompatTextView tvwNumberLike = ViewBindings.findChildViewById(rootView, R.id.tvw_number_like);
            if (tvwNumberLike == null) {
                break missingId;
            }

            id = R.id.tvw_number_share;
            AppCompatTextView tvwNumberShare = ViewBindings.findChildViewById(rootView, R.id.tvw_number_share);
            if (tvwNumberShare == null) {
                break missingId;
            }

            id = R.id.tvw_user_comment;
            TagTextView tvwUserComment = ViewBindings.findChildViewById(rootView, R.id.tvw_user_comment);
            if (tvwUserComment == null) {
                break missingId;
            }

            id = R.id.view_divider_om;
            View viewDividerOm = ViewBindings.findChildViewById(rootView, R.id.view_divider_om);
            if (viewDividerOm == null) {
                break missingId;
            }

            // The root appears twice in the arguments, as rootView and as itemShareLikeCom, once
            // all fourteen lookups have succeeded.
            return new ItemOnmediaShareLikeComBinding((RelativeLayout) rootView, imgCommentFeed, imgLikeFeed,
                    imgMoreOption, imgShareFeed, itemShareLikeCom, layoutComment, layoutLike, layoutLikeCmtShare,
                    layoutShare, layoutUserComment, tvwNumberComment, tvwNumberLike, tvwNumberShare, tvwUserComment,
                    viewDividerOm);
        }
        // Reached only by a break. getResourceName resolves the numeric id against the view's
        // resources, so the message gives the readable name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
