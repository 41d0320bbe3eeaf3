/*
 * Binds the layout_sc_home_banner layout: a RelativeLayout root, also exposed as layoutBanner,
 * holding a PageIndicatorView and an EnhancedWrapContentViewPager. bind casts the root first, then
 * looks up the indicator and then the pager by ID. It throws a NullPointerException naming the
 * first one absent. inflate always hands its result to bind, so every binding holds all four
 * references non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.EnhancedWrapContentViewPager;

/**
 * Layout binding for R.layout.layout_sc_home_banner.
 */
public final class LayoutScHomeBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final RelativeLayout layoutBanner;

    @NonNull
    public final PageIndicatorView pageIndicatorBannerView;

    @NonNull
    public final EnhancedWrapContentViewPager viewpagerSliding;

    private LayoutScHomeBannerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutBanner,
            @NonNull PageIndicatorView pageIndicatorBannerView,
            @NonNull EnhancedWrapContentViewPager viewpagerSliding) {
        this.rootView = rootView;
        this.layoutBanner = layoutBanner;
        this.pageIndicatorBannerView = pageIndicatorBannerView;
        this.viewpagerSliding = viewpagerSliding;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false stops the inflater from adding the view, and parent only informs layout
        // params. The addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_sc_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScHomeBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before all lookups, so a root of the wrong type throws
            // ClassCastException before any missing-ID check.
            RelativeLayout layoutBanner = (RelativeLayout) rootView;

            id = R.id.pageIndicatorBannerView;
            PageIndicatorView pageIndicatorBannerView = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorBannerView == null) {
                break missingId;
            }

            // Checked after the indicator, so if both are missing the error names
            // pageIndicatorBannerView.
            id = R.id.viewpagerSliding;
            EnhancedWrapContentViewPager viewpagerSliding = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerSliding == null) {
                break missingId;
            }

            return new LayoutScHomeBannerBinding((RelativeLayout) rootView, layoutBanner, pageIndicatorBannerView,
                    viewpagerSliding);
        }
        // id still holds the ID whose lookup just failed, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
