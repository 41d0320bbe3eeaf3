/*
 * Binds the layout_sc_home_banner_ftth layout, which has the same shape as the plain banner
 * binding: a RelativeLayout root, exposed again as layoutBanner, holding a PageIndicatorView and
 * an EnhancedWrapContentViewPager. bind casts the root, then finds the two children by ID in order
 * and throws a NullPointerException naming the first missing one. Both inflate overloads end in
 * bind, so a returned binding always holds non-null references.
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
 * Layout binding for R.layout.layout_sc_home_banner_ftth.
 */
public final class LayoutScHomeBannerFtthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Aliases rootView; both point at the cast root.
     */
    @NonNull
    public final RelativeLayout layoutBanner;

    @NonNull
    public final PageIndicatorView pageIndicatorBannerView;

    @NonNull
    public final EnhancedWrapContentViewPager viewpagerSliding;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private LayoutScHomeBannerFtthBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutBanner,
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
    public static LayoutScHomeBannerFtthBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation, with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScHomeBannerFtthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; the addView below throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.layout_sc_home_banner_ftth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScHomeBannerFtthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast first, so a wrong root type fails with ClassCastException before any child
            // lookup runs.
            RelativeLayout layoutBanner = (RelativeLayout) rootView;

            // The indicator is checked before the pager; when both are missing, only the
            // indicator's ID is reported.
            id = R.id.pageIndicatorBannerView;
            PageIndicatorView pageIndicatorBannerView = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorBannerView == null) {
                break missingId;
            }

            id = R.id.viewpagerSliding;
            EnhancedWrapContentViewPager viewpagerSliding = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerSliding == null) {
                break missingId;
            }

            return new LayoutScHomeBannerFtthBinding((RelativeLayout) rootView, layoutBanner, pageIndicatorBannerView,
                    viewpagerSliding);
        }
        // Reached only by break, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
