/*
 * Holds direct references to the question-and-answer screen's views, so callers use typed fields
 * instead of repeated lookups. inflate builds the tree from R.layout.fragment_question_and_answer
 * and passes it to bind. bind looks up each of eleven ids under the root and either returns a
 * binding with every field set or throws, naming the first id it could not find. getRoot returns
 * the CoordinatorLayout that bind was given.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;

public final class FragmentQuestionAndAnswerBinding implements ViewBinding {
    /**
     * The view bind received, kept with its CoordinatorLayout cast; every public field is a view
     * found beneath it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView edtSearch;

    @NonNull
    public final AppCompatImageView icBack;

    @NonNull
    public final LinearLayoutCompat layoutSearch;

    @NonNull
    public final RelativeLayout loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewService;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Toolbar toolbar2;

    @NonNull
    public final AppCompatTextView tvAssist;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    /**
     * Private, so instances come only from bind, after each view has been checked to be non-null.
     */
    private FragmentQuestionAndAnswerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView edtSearch,
            @NonNull AppCompatImageView icBack, @NonNull LinearLayoutCompat layoutSearch,
            @NonNull RelativeLayout loadingView, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewService, @NonNull Toolbar toolbar,
            @NonNull Toolbar toolbar2, @NonNull AppCompatTextView tvAssist,
            @NonNull AppCompatTextView tvToolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.edtSearch = edtSearch;
        this.icBack = icBack;
        this.layoutSearch = layoutSearch;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.recyclerViewService = recyclerViewService;
        this.toolbar = toolbar;
        this.toolbar2 = toolbar2;
        this.tvAssist = tvAssist;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so its layout parameters apply, but always with attach false, then
     * adds the root itself when attachToParent is true. Passing true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static FragmentQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_question_and_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionAndAnswerBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break out of the labelled block, it still
        // names the view that was not found.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches beneath rootView. The checks run in field order, so when
            // several views are missing, the earliest one (appBarLayout here) is the one reported.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            AppCompatTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.icBack;
            AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.layoutSearch;
            LinearLayoutCompat layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.loadingView;
            RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewService;
            RecyclerView recyclerViewService = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewService == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar2;
            Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
            if (toolbar2 == null) {
                break missingId;
            }

            id = R.id.tvAssist;
            AppCompatTextView tvAssist = ViewBindings.findChildViewById(rootView, id);
            if (tvAssist == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // rootView is cast to CoordinatorLayout, so a different root type throws
            // ClassCastException here even when every child was found.
            return new FragmentQuestionAndAnswerBinding((CoordinatorLayout) rootView, appBarLayout,
                    edtSearch, icBack, layoutSearch, loadingView, recyclerView, recyclerViewService,
                    toolbar, toolbar2, tvAssist, tvToolbarTitle);
        }
        // Reached only by a break. getResourceName turns the int id into its package:type/name
        // form for the message, which ends in id/toolbar2 when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
