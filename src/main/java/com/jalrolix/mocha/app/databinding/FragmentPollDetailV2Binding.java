/*
 * Binds the views of the fragment_poll_detail_v2 layout, whose root is a RelativeLayout, into
 * final public fields. Inflation through either inflate overload ends in bind, which looks up
 * sixteen child views by id in order; the seventeenth field, pollView, is the root itself rather
 * than a looked-up child. Any missing child aborts the whole bind with an exception naming its id,
 * so a binding exists only when the layout supplies every field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentPollDetailV2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain EditText, so a layout that places an AppCompatEditText here still binds,
     * since that class extends EditText.
     */
    @NonNull
    public final EditText etAdd;

    @NonNull
    public final NestedScrollView frameContent;

    @NonNull
    public final LinearLayout frameEmpty;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivPoll;

    @NonNull
    public final LinearLayout llAddVote;

    @NonNull
    public final LinearLayout llAnonymous;

    @NonNull
    public final LinearLayout llExpire;

    /**
     * Same object as rootView: bind assigns the cast root here instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout pollView;

    /**
     * The view under this id must be a ProgressLoading or a subclass, otherwise the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final ProgressLoading progressLoading;

    @NonNull
    public final RecyclerView recPoll;

    @NonNull
    public final AppCompatTextView tvAdd;

    @NonNull
    public final AppCompatTextView tvExpire;

    @NonNull
    public final AppCompatTextView tvPollName;

    @NonNull
    public final AppCompatTextView tvPollOwner;

    @NonNull
    public final AppCompatTextView tvPollStatus;

    /**
     * Private: bind is the only caller, and it passes non-null views for all seventeen arguments,
     * so instances never hold a null field.
     */
    private FragmentPollDetailV2Binding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText etAdd,
            @NonNull NestedScrollView frameContent,
            @NonNull LinearLayout frameEmpty,
            @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivMore,
            @NonNull AppCompatImageView ivPoll,
            @NonNull LinearLayout llAddVote,
            @NonNull LinearLayout llAnonymous,
            @NonNull LinearLayout llExpire,
            @NonNull RelativeLayout pollView,
            @NonNull ProgressLoading progressLoading,
            @NonNull RecyclerView recPoll,
            @NonNull AppCompatTextView tvAdd,
            @NonNull AppCompatTextView tvExpire,
            @NonNull AppCompatTextView tvPollName,
            @NonNull AppCompatTextView tvPollOwner,
            @NonNull AppCompatTextView tvPollStatus) {
        this.rootView = rootView;
        this.etAdd = etAdd;
        this.frameContent = frameContent;
        this.frameEmpty = frameEmpty;
        this.ivClose = ivClose;
        this.ivMore = ivMore;
        this.ivPoll = ivPoll;
        this.llAddVote = llAddVote;
        this.llAnonymous = llAnonymous;
        this.llExpire = llExpire;
        this.pollView = pollView;
        this.progressLoading = progressLoading;
        this.recPoll = recPoll;
        this.tvAdd = tvAdd;
        this.tvExpire = tvExpire;
        this.tvPollName = tvPollName;
        this.tvPollOwner = tvPollOwner;
        this.tvPollStatus = tvPollStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPollDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPollDetailV2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root comes back; attachment, if
        // requested, follows via addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_poll_detail_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPollDetailV2Binding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id, reported below.
        int id;
        // Each null result jumps past the return to the error path; the return is reached only
        // with all sixteen children found.
        missingId: {
            id = R.id.et_add;
            // Like every lookup, this searches only below rootView, so ids such as et_add,
            // iv_close, ll_add_vote and tv_add that also appear in the create layout cannot pick
            // up views from outside this tree.
            EditText etAdd = ViewBindings.findChildViewById(rootView, id);
            if (etAdd == null) {
                break missingId;
            }

            id = R.id.frame_content;
            NestedScrollView frameContent = ViewBindings.findChildViewById(rootView, id);
            if (frameContent == null) {
                break missingId;
            }

            id = R.id.frame_empty;
            LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
            if (frameEmpty == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_poll;
            AppCompatImageView ivPoll = ViewBindings.findChildViewById(rootView, id);
            if (ivPoll == null) {
                break missingId;
            }

            id = R.id.ll_add_vote;
            LinearLayout llAddVote = ViewBindings.findChildViewById(rootView, id);
            if (llAddVote == null) {
                break missingId;
            }

            id = R.id.ll_anonymous;
            LinearLayout llAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (llAnonymous == null) {
                break missingId;
            }

            id = R.id.ll_expire;
            LinearLayout llExpire = ViewBindings.findChildViewById(rootView, id);
            if (llExpire == null) {
                break missingId;
            }

            // No lookup and no id update: the root is reused as pollView. Because this cast runs
            // before the remaining lookups, a root that is not a RelativeLayout throws
            // ClassCastException here even if progress_loading or later views are also missing.
            RelativeLayout pollView = (RelativeLayout) rootView;

            // id moves on from R.id.ll_expire only now, so a missing progress_loading is reported
            // under its own name.
            id = R.id.progress_loading;
            ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.rec_poll;
            RecyclerView recPoll = ViewBindings.findChildViewById(rootView, id);
            if (recPoll == null) {
                break missingId;
            }

            id = R.id.tv_add;
            AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_expire;
            AppCompatTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvExpire == null) {
                break missingId;
            }

            id = R.id.tv_poll_name;
            AppCompatTextView tvPollName = ViewBindings.findChildViewById(rootView, id);
            if (tvPollName == null) {
                break missingId;
            }

            id = R.id.tv_poll_owner;
            AppCompatTextView tvPollOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvPollOwner == null) {
                break missingId;
            }

            id = R.id.tv_poll_status;
            AppCompatTextView tvPollStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPollStatus == null) {
                break missingId;
            }

            // rootView is cast again for the private root field, so it and pollView refer to the
            // same view.
            return new FragmentPollDetailV2Binding((RelativeLayout) rootView, etAdd, frameContent,
                    frameEmpty, ivClose, ivMore, ivPoll, llAddVote, llAnonymous, llExpire, pollView,
                    progressLoading, recPoll, tvAdd, tvExpire, tvPollName, tvPollOwner, tvPollStatus);
        }
        // id is the failed lookup's id; for example, with rec_poll absent and everything before it
        // present, the message names rec_poll.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
