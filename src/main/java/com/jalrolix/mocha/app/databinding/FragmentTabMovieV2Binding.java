/*
 * Holds typed references to the views of the fragment_tab_movie_v2 layout. inflate builds the view
 * tree and hands its root to bind, which looks up eight required children by ID and passes them,
 * with the root, to the private constructor. The root must be a RelativeLayout. The
 * layout_action_bar child is kept as its own IncludeHeaderTabMovieBinding rather than as a bare
 * View. Every field is final and set once, so a binding always points at the tree it was bound to.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.LoadingView;

public final class FragmentTabMovieV2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final IncludeHeaderTabMovieBinding layoutActionBar;

    @NonNull
    public final View layoutStatusBarHeight;

    @NonNull
    public final LoadingView loadingViewTab;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found in the same tree. It only stores references.
     */
    private FragmentTabMovieV2Binding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull IncludeHeaderTabMovieBinding layoutActionBar, @NonNull View layoutStatusBarHeight,
            @NonNull LoadingView loadingViewTab, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.layoutActionBar = layoutActionBar;
        this.layoutStatusBarHeight = layoutStatusBarHeight;
        this.loadingViewTab = loadingViewTab;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabMovieV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached. The caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabMovieV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater derive layout params for
        // the root from parent without adding it. The add happens below, and only when asked. When
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_tab_movie_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabMovieV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID it is about to search for in id before the lookup. When a lookup
        // returns null and breaks out of this block, id still names the missing view. Lookups run
        // in a fixed order and stop at the first absent one, so only that one is reported.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.layout_action_bar;
            View layoutActionBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutActionBar == null) {
                break missingId;
            }
            // Wraps the found include root in its own binding before continuing, so the header's
            // children are bound as part of this same call.
            IncludeHeaderTabMovieBinding binding_layoutActionBar = IncludeHeaderTabMovieBinding.bind(layoutActionBar);

            id = R.id.layout_status_bar_height;
            View layoutStatusBarHeight = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusBarHeight == null) {
                break missingId;
            }

            id = R.id.loading_view_tab;
            LoadingView loadingViewTab = ViewBindings.findChildViewById(rootView, id);
            if (loadingViewTab == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout. Any other root type
            // fails here with ClassCastException, after all lookups have succeeded.
            return new FragmentTabMovieV2Binding((RelativeLayout) rootView, appBarLayout,
                    collapsingToolbar, coordinatorLayout, binding_layoutActionBar,
                    layoutStatusBarHeight, loadingViewTab, tabLayout, viewPager);
        }
        // Reached only through a break. The numeric ID is turned into its resource name in
        // package:id/name form, so a missing tab_layout is reported by name, and the failure is
        // raised as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
