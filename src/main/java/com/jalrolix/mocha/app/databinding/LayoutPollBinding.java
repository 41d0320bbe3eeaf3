/*
 * Holds typed references to the views of an inflated poll layout: a header, a vote icon, a
 * progress view and three text views, so callers skip repeated id lookups. Either inflate overload
 * expands R.layout.layout_poll and hands the root to bind, and bind can also be called on a view
 * tree that already exists. bind resolves all seven children by id. It then either builds the
 * binding through the private constructor or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundView;

public final class LayoutPollBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivPollViewDetailVote;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final RoundLinearLayout llRoot;

    @NonNull
    public final RoundView process;

    @NonNull
    public final AppCompatTextView tvNumberVoter;

    @NonNull
    public final AppCompatTextView tvPollStatus;

    @NonNull
    public final AppCompatTextView tvPollTitle;

    /**
     * Private, so every instance comes from bind after all lookups have succeeded.
     */
    private LayoutPollBinding(
        @NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView ivPollViewDetailVote,
        @NonNull RelativeLayout layoutHeader,
        @NonNull RoundLinearLayout llRoot,
        @NonNull RoundView process,
        @NonNull AppCompatTextView tvNumberVoter,
        @NonNull AppCompatTextView tvPollStatus,
        @NonNull AppCompatTextView tvPollTitle
    ) {
        this.rootView = rootView;
        this.ivPollViewDetailVote = ivPollViewDetailVote;
        this.layoutHeader = layoutHeader;
        this.llRoot = llRoot;
        this.process = process;
        this.tvNumberVoter = tvNumberVoter;
        this.tvPollStatus = tvPollStatus;
        this.tvPollTitle = tvPollTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPollBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false. The parent, when given, only supplies layout params, and the
        // addView below does the attaching, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_poll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPollBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a null result breaks out of this block with id naming
        // the first missing view. For example, with the icon and header found but llRoot absent,
        // id is R.id.llRoot and the remaining lookups are skipped.
        missingId: {
            id = R.id.iv_poll_view_detail_vote;
            AppCompatImageView ivPollViewDetailVote = ViewBindings.findChildViewById(rootView, id);
            if (ivPollViewDetailVote == null) {
                break missingId;
            }

            id = R.id.layout_header;
            RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.llRoot;
            RoundLinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.process;
            RoundView process = ViewBindings.findChildViewById(rootView, id);
            if (process == null) {
                break missingId;
            }

            id = R.id.tv_number_voter;
            AppCompatTextView tvNumberVoter = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberVoter == null) {
                break missingId;
            }

            id = R.id.tv_poll_status;
            AppCompatTextView tvPollStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPollStatus == null) {
                break missingId;
            }

            id = R.id.tv_poll_title;
            AppCompatTextView tvPollTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPollTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast requires the root to be a
            // RelativeLayout, else it throws ClassCastException.
            return new LayoutPollBinding((RelativeLayout) rootView, ivPollViewDetailVote, layoutHeader, llRoot,
                    process, tvNumberVoter, tvPollStatus, tvPollTitle);
        }
        // getResourceName gives the package:type/entry form, ending for example in
        // :id/tv_poll_title, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
