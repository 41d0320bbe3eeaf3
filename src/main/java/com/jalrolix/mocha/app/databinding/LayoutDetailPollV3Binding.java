/*
 * Holds the views of layout_detail_poll_v3: an editable text field, a close icon, a
 * NestedScrollView, a second RelativeLayout, a LoadingViewSC, a RecyclerView, three text views and
 * two RoundTextViews under a RelativeLayout root. inflate builds the tree, and bind resolves
 * eleven child ids one after another, throwing as soon as one is missing. A binding object
 * therefore only exists with every field filled. missingId builds the exception for each failure,
 * with the resource name of the absent id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * ViewBinding for {@code layout_detail_poll_v3.xml}.
 */
public final class LayoutDetailPollV3Binding implements ViewBinding {
    /**
     * This is the root of the inflated layout; bind casts the passed view to RelativeLayout, so
     * any other root type throws ClassCastException there.
     */
    private final RelativeLayout rootView;
    /**
     * These fields carry no nullability annotations, yet bind never passes null to the
     * constructor, so every field is non-null on any instance it returns.
     */
    public final AppCompatEditText edtInputOption;
    public final AppCompatImageView ivCloseInput;
    public final NestedScrollView layoutContent;
    public final RelativeLayout layoutInputOption;
    public final LoadingViewSC loadingView;
    public final RecyclerView rcvPoll;
    public final AppCompatTextView tvAddOption;
    public final AppCompatTextView tvShowAddOption;
    public final AppCompatTextView tvTitle;
    public final RoundTextView tvVote;
    public final RoundTextView viewTop;

    /**
     * The constructor is private, so instances only come from bind, after all eleven lookups have
     * succeeded.
     */
    private LayoutDetailPollV3Binding(
            RelativeLayout rootView,
            AppCompatEditText edtInputOption,
            AppCompatImageView ivCloseInput,
            NestedScrollView layoutContent,
            RelativeLayout layoutInputOption,
            LoadingViewSC loadingView,
            RecyclerView rcvPoll,
            AppCompatTextView tvAddOption,
            AppCompatTextView tvShowAddOption,
            AppCompatTextView tvTitle,
            RoundTextView tvVote,
            RoundTextView viewTop
    ) {
        this.rootView = rootView;
        this.edtInputOption = edtInputOption;
        this.ivCloseInput = ivCloseInput;
        this.layoutContent = layoutContent;
        this.layoutInputOption = layoutInputOption;
        this.loadingView = loadingView;
        this.rcvPoll = rcvPoll;
        this.tvAddOption = tvAddOption;
        this.tvShowAddOption = tvShowAddOption;
        this.tvTitle = tvTitle;
        this.tvVote = tvVote;
        this.viewTop = viewTop;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutDetailPollV3Binding inflate(LayoutInflater inflater) {
        // A null parent means no container supplies layout params and nothing gets attached.
        return inflate(inflater, null, false);
    }

    public static LayoutDetailPollV3Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the inflater from adding the view, so the single addView below
        // is the only attach; parent must be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.layout_detail_poll_v3, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Each failed lookup throws at once. id is reassigned before every lookup so that the failing
     * id is the one passed to missingId.
     */
    public static LayoutDetailPollV3Binding bind(View view) {
        int id;
        id = R.id.edt_input_option;
        // findChildViewById searches below view, not view itself, and its generic result is cast
        // to the declared type; a widget of a different type under this id throws
        // ClassCastException.
        AppCompatEditText edtInputOption = ViewBindings.findChildViewById(view, id);
        if (edtInputOption == null) {
            throw missingId(view, id);
        }

        id = R.id.iv_close_input;
        AppCompatImageView ivCloseInput = ViewBindings.findChildViewById(view, id);
        if (ivCloseInput == null) {
            throw missingId(view, id);
        }

        id = R.id.layout_content;
        NestedScrollView layoutContent = ViewBindings.findChildViewById(view, id);
        if (layoutContent == null) {
            throw missingId(view, id);
        }

        id = R.id.layout_input_option;
        RelativeLayout layoutInputOption = ViewBindings.findChildViewById(view, id);
        if (layoutInputOption == null) {
            throw missingId(view, id);
        }

        id = R.id.loading_view;
        // The view with id loading_view must be a LoadingViewSC or a subclass of it for this
        // assignment to succeed.
        LoadingViewSC loadingView = ViewBindings.findChildViewById(view, id);
        if (loadingView == null) {
            throw missingId(view, id);
        }

        id = R.id.rcv_poll;
        RecyclerView rcvPoll = ViewBindings.findChildViewById(view, id);
        if (rcvPoll == null) {
            throw missingId(view, id);
        }

        id = R.id.tv_add_option;
        AppCompatTextView tvAddOption = ViewBindings.findChildViewById(view, id);
        if (tvAddOption == null) {
            throw missingId(view, id);
        }

        id = R.id.tv_show_add_option;
        AppCompatTextView tvShowAddOption = ViewBindings.findChildViewById(view, id);
        if (tvShowAddOption == null) {
            throw missingId(view, id);
        }

        id = R.id.tv_title;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            throw missingId(view, id);
        }

        id = R.id.tv_vote;
        RoundTextView tvVote = ViewBindings.findChildViewById(view, id);
        if (tvVote == null) {
            throw missingId(view, id);
        }

        id = R.id.view_top;
        RoundTextView viewTop = ViewBindings.findChildViewById(view, id);
        if (viewTop == null) {
            throw missingId(view, id);
        }

        // Execution reaches this point only when all eleven lookups returned non-null views.
        return new LayoutDetailPollV3Binding(
                (RelativeLayout) view,
                edtInputOption,
                ivCloseInput,
                layoutContent,
                layoutInputOption,
                loadingView,
                rcvPoll,
                tvAddOption,
                tvShowAddOption,
                tvTitle,
                tvVote,
                viewTop
        );
    }

    /**
     * This method returns the exception instead of throwing it, so callers write throw
     * missingId(...). Java then sees each branch end, and later variables count as definitely
     * assigned. A missing rcv_poll, for example, yields "Missing required view with ID: " followed
     * by the package, ":id/" and "rcv_poll".
     */
    private static NullPointerException missingId(View view, int id) {
        String idName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
