/*
 * Gives typed access to a screen layout made of a root ConstraintLayout and nineteen child views
 * that are found by ID. Either inflate overload builds the view tree from
 * R.layout.activity_sc_rank_benefit and hands its root to bind. bind resolves each ID in a fixed
 * order and creates an instance only when every lookup succeeds, so no field is ever null. All
 * references are final, so an instance stays tied to the one tree it was bound to, and a newly
 * inflated tree needs its own bind call.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;

public final class ActivityScRankBenefitBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; it has the ConstraintLayout type because bind
     * casts the root view to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and the fields below are named after their layout IDs and set once by the constructor;
     * each is non-null because bind throws before constructing if any lookup fails.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView2;

    @NonNull
    public final AppCompatImageView appCompatImageView4;

    @NonNull
    public final AppCompatImageView appCompatImageView5;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView appCompatTextView2;

    @NonNull
    public final AppCompatTextView appCompatTextView3;

    @NonNull
    public final AppCompatTextView appCompatTextView4;

    @NonNull
    public final AppCompatTextView appCompatTextView5;

    @NonNull
    public final AppCompatTextView appCompatTextView6;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final AppCompatImageView imgBack;

    /**
     * Bound from the resource ID recycler_dot; the underscore in the resource name becomes camel
     * case in the field name.
     */
    @NonNull
    public final RecyclerView recyclerDot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvForYou;

    @NonNull
    public final AppCompatTextView tvTerm;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityScRankBenefitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatImageView imgBack, @NonNull RecyclerView recyclerDot, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvForYou, @NonNull AppCompatTextView tvTerm, @NonNull AppCompatTextView tvTitle, @NonNull View view, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.constraintLayout3 = constraintLayout3;
        this.imgBack = imgBack;
        this.recyclerDot = recyclerDot;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tvForYou = tvForYou;
        this.tvTerm = tvTerm;
        this.tvTitle = tvTitle;
        this.view = view;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object that was passed to bind; it is never re-inflated or
        // replaced.
        return rootView;
    }

    @NonNull
    public static ActivityScRankBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no container to build LayoutParams from, so the
        // root's layout_* attributes are not applied until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScRankBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always given false, even when attaching. The parent is used only to
        // build the root's LayoutParams. With true, inflate would return the parent instead of the
        // layout root, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_sc_rank_benefit, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent must be false when parent is null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScRankBenefitBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Each null lookup breaks to the error path after the block. The block itself can only
        // finish through the return at its end.
        missingId: {
            id = R.id.appCompatImageView2;
            // findChildViewById searches below rootView and not rootView itself, and it returns
            // null if rootView is not a ViewGroup, so such a root fails on this first lookup.
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView4;
            AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView4 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView5;
            AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView5 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.appCompatTextView2;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView2 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView3;
            AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView3 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView4;
            AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView4 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView5;
            AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView5 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView6;
            AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView6 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.recycler_dot;
            RecyclerView recyclerDot = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDot == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Lookup order decides which ID is reported: if both tabLayout and viewPager are
            // absent, the break happens here with id set to R.id.tabLayout, and viewPager is never
            // checked.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvForYou;
            AppCompatTextView tvForYou = ViewBindings.findChildViewById(rootView, id);
            if (tvForYou == null) {
                break missingId;
            }

            id = R.id.tvTerm;
            AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTerm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Passing bind a root of another type gets through all lookups and then throws
            // ClassCastException here, not the missing-view error.
            return new ActivityScRankBenefitBinding((ConstraintLayout) rootView, appCompatImageView2,
                    appCompatImageView4, appCompatImageView5, appCompatTextView, appCompatTextView2,
                    appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6,
                    constraintLayout3, imgBack, recyclerDot, recyclerView, tabLayout, tvForYou, tvTerm,
                    tvTitle, view, viewPager);
        }
        // getResourceName turns the numeric ID into the package:type/entry form, so a missing
        // tabLayout gives a message ending in ":id/tabLayout".
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception is used, so callers of inflate and bind are not forced to catch
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
