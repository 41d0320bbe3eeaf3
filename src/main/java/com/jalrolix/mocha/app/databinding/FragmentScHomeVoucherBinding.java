/*
 * Binds the views of the voucher home screen layout to typed fields so callers can reach them
 * without their own lookups. The layout is inflated through one of the inflate overloads, which
 * then pass the root to bind; bind may also be called on a root the caller already inflated. bind
 * resolves all seventeen child views in a fixed order and builds the object only when every one is
 * found. If any is missing, it throws and names that view's resource name. Once built, the fields
 * never change.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Holds one reference per required child view plus the layout root. It does not keep any reference
 * to the fragment or the inflater that produced it.
 */
public final class FragmentScHomeVoucherBinding implements ViewBinding {
    public final AppCompatImageView abBackBtn;
    public final ReengSearchView abSearchView;
    public final EllipsisTextView abTitle;
    public final AppCompatTextView btnSearch;
    public final AppCompatImageView imgSearch;
    public final AppCompatImageView ivCClass;
    public final AppCompatImageView ivMyVoucher;
    public final AppCompatImageView ivRank;
    public final LinearLayout llCity;
    public final LinearLayout llCollum;
    /**
     * Kept private and exposed only through getRoot, so callers reach the root through the
     * ViewBinding contract rather than a field.
     */
    private final LinearLayout rootView;
    public final TabLayout tab;
    public final AppCompatTextView tvExchangePoint;
    public final AppCompatTextView tvLocation;
    public final RoundTextView tvNumbMyVoucher;
    public final AppCompatTextView tvRank;
    public final ConstraintLayout viewInfoPoint;
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only path that creates an instance, and it runs only after every
     * argument has been checked for null.
     */
    private FragmentScHomeVoucherBinding(LinearLayout rootView, AppCompatImageView abBackBtn, ReengSearchView abSearchView, EllipsisTextView abTitle, AppCompatTextView btnSearch, AppCompatImageView imgSearch, AppCompatImageView ivCClass, AppCompatImageView ivMyVoucher, AppCompatImageView ivRank, LinearLayout llCity, LinearLayout llCollum, TabLayout tab, AppCompatTextView tvExchangePoint, AppCompatTextView tvLocation, RoundTextView tvNumbMyVoucher, AppCompatTextView tvRank, ConstraintLayout viewInfoPoint, ViewPager viewPager) {
        this.rootView = rootView;
        this.abBackBtn = abBackBtn;
        this.abSearchView = abSearchView;
        this.abTitle = abTitle;
        this.btnSearch = btnSearch;
        this.imgSearch = imgSearch;
        this.ivCClass = ivCClass;
        this.ivMyVoucher = ivMyVoucher;
        this.ivRank = ivRank;
        this.llCity = llCity;
        this.llCollum = llCollum;
        this.tab = tab;
        this.tvExchangePoint = tvExchangePoint;
        this.tvLocation = tvLocation;
        this.tvNumbMyVoucher = tvNumbMyVoucher;
        this.tvRank = tvRank;
        this.viewInfoPoint = viewInfoPoint;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentScHomeVoucherBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no parent from which to build layout params for the
        // root. The root is therefore returned detached, and the caller must add it to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static FragmentScHomeVoucherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False is always passed here, so the inflater returns the layout's own root rather than
        // the parent. The parent, when given, still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_sc_home_voucher, parent, false);
        // Attaching is done by hand after inflation. If attachToParent is true, parent must be
        // non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach step, so a missing view raises the exception while the
        // root may already sit inside the parent.
        return bind(root);
    }

    /**
     * Looks up each required child with ViewBindings.findChildViewById. Before each lookup it
     * stores that child's id in id, so when a lookup returns null, id holds the id of the first
     * missing view. The root must be a LinearLayout or the final cast fails with a
     * ClassCastException.
     */
    public static FragmentScHomeVoucherBinding bind(View rootView) {
        // Starts with the first id so the failure path always has a valid resource id, even if the
        // very first lookup fails.
        int id = R.id.ab_back_btn;
        AppCompatImageView abBackBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ab_back_btn);
        if (abBackBtn != null) {
            id = R.id.ab_search_view;
            ReengSearchView abSearchView = (ReengSearchView) ViewBindings.findChildViewById(rootView, R.id.ab_search_view);
            if (abSearchView != null) {
                id = R.id.ab_title;
                EllipsisTextView abTitle = (EllipsisTextView) ViewBindings.findChildViewById(rootView, R.id.ab_title);
                if (abTitle != null) {
                    // For example, if btnSearch is absent, id was set to R.id.btnSearch here, the
                    // null check below fails, and the method drops to the throw with that id.
                    id = R.id.btnSearch;
                    AppCompatTextView btnSearch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnSearch);
                    if (btnSearch != null) {
                        id = R.id.img_search;
                        AppCompatImageView imgSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_search);
                        if (imgSearch != null) {
                            id = R.id.ivCClass;
                            AppCompatImageView ivCClass = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCClass);
                            if (ivCClass != null) {
                                id = R.id.ivMyVoucher;
                                AppCompatImageView ivMyVoucher = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivMyVoucher);
                                if (ivMyVoucher != null) {
                                    id = R.id.ivRank;
                                    AppCompatImageView ivRank = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivRank);
                                    if (ivRank != null) {
                                        id = R.id.llCity;
                                        // The casts trust the layout's declared types. A view with
                                        // a matching id but a different class fails with a
                                        // ClassCastException, not the missing-view exception.
                                        LinearLayout llCity = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCity);
                                        if (llCity != null) {
                                            id = R.id.llCollum;
                                            LinearLayout llCollum = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCollum);
                                            if (llCollum != null) {
                                                id = R.id.tab;
                                                // The tab and the view pager further down are found
                                                // independently here. Linking them is left to the
                                                // code that uses this binding.
                                                TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab);
                                                if (tab != null) {
                                                    id = R.id.tvExchangePoint;
                                                    AppCompatTextView tvExchangePoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvExchangePoint);
                                                    if (tvExchangePoint != null) {
                                                        id = R.id.tvLocation;
                                                        AppCompatTextView tvLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLocation);
                                                        if (tvLocation != null) {
                                                            id = R.id.tvNumbMyVoucher;
                                                            RoundTextView tvNumbMyVoucher = (RoundTextView) ViewBindings.findChildViewById(rootView, R.id.tvNumbMyVoucher);
                                                            if (tvNumbMyVoucher != null) {
                                                                id = R.id.tvRank;
                                                                AppCompatTextView tvRank = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRank);
                                                                if (tvRank != null) {
                                                                    id = R.id.viewInfoPoint;
                                                                    ConstraintLayout viewInfoPoint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.viewInfoPoint);
                                                                    if (viewInfoPoint != null) {
                                                                        id = R.id.view_pager;
                                                                        // This is the last lookup. Reaching the constructor
                                                                        // call means all seventeen views were found
                                                                        // non-null.
                                                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                                                                        if (viewPager != null) {
                                                                            // The root itself is cast rather than looked up,
                                                                            // since it is the view passed in and not one of its
                                                                            // children.
                                                                            return new FragmentScHomeVoucherBinding((LinearLayout) rootView, abBackBtn, abSearchView, abTitle, btnSearch, imgSearch, ivCClass, ivMyVoucher, ivRank, llCity, llCollum, tab, tvExchangePoint, tvLocation, tvNumbMyVoucher, tvRank, viewInfoPoint, viewPager);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the recorded id into its full resource name, so the error message shows the
        // readable name of the missing view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly here means no instance ever carries a null field, so callers can use
        // every view field without checking it for null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
