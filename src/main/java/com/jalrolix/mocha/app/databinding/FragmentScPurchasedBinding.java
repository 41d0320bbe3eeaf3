/*
 * Ties the fragment_sc_purchased layout to typed references for its 14 required child views, among
 * them two RecyclerViews, a SwipeRefreshLayout, a NestedScrollView, a ProgressBar and a
 * LoadingViewSC. inflate builds the layout detached, optionally appends it to a parent, and passes
 * the root to bind. bind looks up each id in turn and constructs the binding only after every
 * lookup succeeds. A missing view ends the lookups with a NullPointerException naming that id, and
 * getRoot hands back the root RelativeLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentScPurchasedBinding implements ViewBinding {
    /**
     * Stored from a cast in bind, so the layout's root must be a RelativeLayout; only getRoot
     * exposes it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field below, set once in the private constructor from a lookup that bind
     * has already checked for null.
     */
    @NonNull
    public final ConstraintLayout clPacks;

    @NonNull
    public final ConstraintLayout clService;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final AppCompatImageView imgInfo;

    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final LoadingViewSC loadingView;

    @NonNull
    public final NestedScrollView nsPurchased;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvServices;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleServices;

    /**
     * Reachable only from bind, which guarantees every argument is non-null; no validation happens
     * here.
     */
    private FragmentScPurchasedBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clPacks, @NonNull ConstraintLayout clService,
            @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatImageView imgInfo,
            @NonNull FrameLayout layoutLoading, @NonNull LoadingViewSC loadingView,
            @NonNull NestedScrollView nsPurchased, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh,
            @NonNull RecyclerView rvServices, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleServices) {
        this.rootView = rootView;
        this.clPacks = clPacks;
        this.clService = clService;
        this.constraintLayout3 = constraintLayout3;
        this.imgInfo = imgInfo;
        this.layoutLoading = layoutLoading;
        this.loadingView = loadingView;
        this.nsPurchased = nsPurchased;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.rvServices = rvServices;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvTitleServices = tvTitleServices;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScPurchasedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the layout root itself rather than parent; a
        // non-null parent only supplies layout params until the manual addView below.
        View root = inflater.inflate(R.layout.fragment_sc_purchased, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root already added to parent stays attached.
        return bind(root);
    }

    @NonNull
    public static FragmentScPurchasedBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // A break jumps past the return to the code after the block; the block cannot end by
        // falling through, because its last statement returns.
        missingId: {
            id = R.id.cl_packs;
            // findChildViewById yields null when the id is not found beneath rootView; its generic
            // result is cast to ConstraintLayout on assignment, so a view of another class under
            // this id throws ClassCastException.
            ConstraintLayout clPacks = ViewBindings.findChildViewById(rootView, id);
            if (clPacks == null) {
                break missingId;
            }

            id = R.id.cl_service;
            ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
            if (clService == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.imgInfo;
            AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.layoutLoading;
            FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.ns_purchased;
            NestedScrollView nsPurchased = ViewBindings.findChildViewById(rootView, id);
            if (nsPurchased == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The order of lookups decides which id is reported: if both recycler_view and refresh
            // are missing, the break fires here with id holding R.id.recycler_view, and refresh is
            // never checked.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_services;
            RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
            if (rvServices == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_services;
            AppCompatTextView tvTitleServices = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleServices == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only here, after all 14 lookups, so a missing child is
            // reported ahead of a wrong root type.
            return new FragmentScPurchasedBinding((RelativeLayout) rootView, clPacks, clService,
                    constraintLayout3, imgInfo, layoutLoading, loadingView, nsPurchased, progressBar,
                    recyclerView, refresh, rvServices, tvDescription, tvTitle, tvTitleServices);
        }
        // Converts the id into a readable resource name for the message, for example
        // "com.jalrolix.mocha.app:id/refresh" when the SwipeRefreshLayout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, so a crash log shows
        // which id was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
