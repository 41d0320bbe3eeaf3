/*
 * Binds the fragment_film_detail layout: a RelativeLayout root holding a CoordinatorLayout with an
 * AppBarLayout, TabLayout and ViewPager, plus FrameLayouts, three image views, text views, a
 * TemplateView, a LinearLayout and two plain Views. bind resolves sixteen ids in field order and
 * builds the binding only if every lookup succeeds; the first miss ends the search and throws a
 * NullPointerException naming that id. layoutRoot is not looked up but is the root itself, so it
 * and getRoot return the same object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.welromex.adslib.template.TemplateView;

public final class FragmentFilmDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * TemplateView is a type from an imported library; bind casts the view under adContainer to
     * it, so the layout must use that class for this id.
     */
    @NonNull
    public final TemplateView adContainer;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout frController;

    @NonNull
    public final FrameLayout frVideo;

    @NonNull
    public final AppCompatImageView icOffline;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivVideo;

    @NonNull
    public final FrameLayout layoutAds;

    /**
     * Typed as AppCompatTextView; the cast in bind throws ClassCastException if the view under
     * layout_one_tab is a different class.
     */
    @NonNull
    public final AppCompatTextView layoutOneTab;

    /**
     * Same object as the binding root: bind casts rootView to RelativeLayout and passes it both as
     * the root and as this field.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    /**
     * Held as a plain View, so bind does no cast for line_below_tab and accepts any view class
     * there; viewLineAds is handled the same way.
     */
    @NonNull
    public final View lineBelowTab;

    @NonNull
    public final LinearLayout llAdsContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvOffline;

    @NonNull
    public final View viewLineAds;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the root first and then each child in alphabetical field order, matching the argument
     * order used in bind.
     */
    private FragmentFilmDetailBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TemplateView adContainer, @NonNull AppBarLayout appBarLayout,
                                      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout frController,
                                      @NonNull FrameLayout frVideo, @NonNull AppCompatImageView icOffline,
                                      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivVideo,
                                      @NonNull FrameLayout layoutAds, @NonNull AppCompatTextView layoutOneTab,
                                      @NonNull RelativeLayout layoutRoot, @NonNull View lineBelowTab,
                                      @NonNull LinearLayout llAdsContainer, @NonNull TabLayout tabLayout,
                                      @NonNull AppCompatTextView tvOffline, @NonNull View viewLineAds,
                                      @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.frController = frController;
        this.frVideo = frVideo;
        this.icOffline = icOffline;
        this.ivClose = ivClose;
        this.ivVideo = ivVideo;
        this.layoutAds = layoutAds;
        this.layoutOneTab = layoutOneTab;
        this.layoutRoot = layoutRoot;
        this.lineBelowTab = lineBelowTab;
        this.llAdsContainer = llAdsContainer;
        this.tabLayout = tabLayout;
        this.tvOffline = tvOffline;
        this.viewLineAds = viewLineAds;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilmDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent only supplies layout params at this point. The view is added below when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_film_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilmDetailBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress; after the labelled block exits, it is the id
        // of the first view that could not be found.
        int id;
        missingId:
        {
            // Lookups go in field order and stop at the first null. For example, if adContainer
            // through layoutOneTab are found but line_below_tab is missing, id is
            // R.id.line_below_tab when control leaves the block, and the later ids are never
            // searched.
            id = R.id.adContainer;
            TemplateView adContainer = (TemplateView) ViewBindings.findChildViewById(rootView, id);
            if (adContainer != null) {
                id = R.id.appBarLayout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (appBarLayout != null) {
                    // The id entry is coordinator_layout while the field is coordinatorLayout; a
                    // failure message shows the id entry name.
                    id = R.id.coordinator_layout;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                    if (coordinatorLayout != null) {
                        id = R.id.frController;
                        FrameLayout frController = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (frController != null) {
                            id = R.id.frVideo;
                            FrameLayout frVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (frVideo != null) {
                                id = R.id.icOffline;
                                AppCompatImageView icOffline = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (icOffline != null) {
                                    // The iv_close id also appears in fragment_fail_viettel_iq;
                                    // each lookup searches only beneath the rootView passed in, so
                                    // the two layouts do not clash.
                                    id = R.id.iv_close;
                                    AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivClose != null) {
                                        id = R.id.ivVideo;
                                        AppCompatImageView ivVideo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivVideo != null) {
                                            id = R.id.layout_ads;
                                            FrameLayout layoutAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (layoutAds != null) {
                                                id = R.id.layout_one_tab;
                                                AppCompatTextView layoutOneTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (layoutOneTab != null) {
                                                    // This is a cast, not a lookup, so it cannot fail as
                                                    // missing. It throws ClassCastException if the root
                                                    // is not a RelativeLayout, before any later child is
                                                    // checked.
                                                    RelativeLayout layoutRoot = (RelativeLayout) rootView;
                                                    id = R.id.line_below_tab;
                                                    // No cast here, because the field type is View;
                                                    // whatever class sits under this id is accepted.
                                                    View lineBelowTab = ViewBindings.findChildViewById(rootView, id);
                                                    if (lineBelowTab != null) {
                                                        id = R.id.ll_ads_container;
                                                        LinearLayout llAdsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (llAdsContainer != null) {
                                                            id = R.id.tab_layout;
                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (tabLayout != null) {
                                                                id = R.id.tvOffline;
                                                                AppCompatTextView tvOffline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvOffline != null) {
                                                                    id = R.id.viewLineAds;
                                                                    View viewLineAds = ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewLineAds != null) {
                                                                        id = R.id.viewPager;
                                                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                        if (viewPager != null) {
                                                                            // layoutRoot is passed twice, once as the binding
                                                                            // root and once as the layoutRoot field, so both
                                                                            // name the same view.
                                                                            return new FragmentFilmDetailBinding(layoutRoot,
                                                                                    adContainer, appBarLayout, coordinatorLayout, frController,
                                                                                    frVideo, icOffline, ivClose, ivVideo, layoutAds, layoutOneTab,
                                                                                    layoutRoot, lineBelowTab, llAdsContainer, tabLayout, tvOffline,
                                                                                    viewLineAds, viewPager);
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
            // Reached only when some lookup returned null, since each success path returns before
            // this.
            break missingId;
        }
        // Builds the message from the resource name of the failing id, for example the
        // line_below_tab entry in the case traced above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
