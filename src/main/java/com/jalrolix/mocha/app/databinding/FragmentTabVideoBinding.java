/*
 * Binds the fragment_tab_video layout. Its RelativeLayout root contains an app bar and
 * coordinator, a header with back, library, search and upload image views and a title, a tab strip
 * with a view pager, an empty-state frame, a progress loader and three plain views. inflate builds
 * the tree and calls bind. bind finds sixteen required children by ID in a fixed order and stops
 * at the first absent one, reporting it by resource name; otherwise it hands them all to the
 * private constructor. The root is exposed twice: through getRoot and through the public
 * rootTabFragment field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.view.HeaderFrameLayout;

public final class FragmentTabVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final View bgHeader;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout frameEmpty;

    @NonNull
    public final LinearLayout headerController;

    @NonNull
    public final HeaderFrameLayout headerTop;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivLibrary;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatImageView ivUpload;

    @NonNull
    public final ProgressLoading progressLoading;

    @NonNull
    public final View radius;

    /**
     * Not a child lookup. bind fills this with the root itself, so this field and getRoot() return
     * the same RelativeLayout instance.
     */
    @NonNull
    public final RelativeLayout rootTabFragment;

    @NonNull
    public final View statusBarHeight;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Accepts every view already resolved by bind. It performs no checks of its own and relies on
     * bind having rejected nulls.
     */
    private FragmentTabVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull View bgHeader,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout frameEmpty,
            @NonNull LinearLayout headerController, @NonNull HeaderFrameLayout headerTop,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLibrary,
            @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivUpload,
            @NonNull ProgressLoading progressLoading, @NonNull View radius,
            @NonNull RelativeLayout rootTabFragment, @NonNull View statusBarHeight,
            @NonNull TabLayout tab, @NonNull AppCompatTextView tvTitle,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bgHeader = bgHeader;
        this.coordinatorLayout = coordinatorLayout;
        this.frameEmpty = frameEmpty;
        this.headerController = headerController;
        this.headerTop = headerTop;
        this.ivBack = ivBack;
        this.ivLibrary = ivLibrary;
        this.ivSearch = ivSearch;
        this.ivUpload = ivUpload;
        this.progressLoading = progressLoading;
        this.radius = radius;
        this.rootTabFragment = rootTabFragment;
        this.statusBarHeight = statusBarHeight;
        this.tab = tab;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, no container layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. addView below attaches the root when requested
        // and requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_tab_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before every lookup, id is set to the ID being searched for. Breaking out of this block
        // leaves it holding the first one not found, and all later lookups are skipped.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bg_header;
            View bgHeader = ViewBindings.findChildViewById(rootView, id);
            if (bgHeader == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.frame_empty;
            LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
            if (frameEmpty == null) {
                break missingId;
            }

            id = R.id.headerController;
            LinearLayout headerController = ViewBindings.findChildViewById(rootView, id);
            if (headerController == null) {
                break missingId;
            }

            id = R.id.headerTop;
            HeaderFrameLayout headerTop = ViewBindings.findChildViewById(rootView, id);
            if (headerTop == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_library;
            AppCompatImageView ivLibrary = ViewBindings.findChildViewById(rootView, id);
            if (ivLibrary == null) {
                break missingId;
            }

            id = R.id.iv_search;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_upload;
            AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.progress_loading;
            ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.radius;
            View radius = ViewBindings.findChildViewById(rootView, id);
            if (radius == null) {
                break missingId;
            }

            // The root is cast and reused rather than looked up; findChildViewById searches only
            // beneath rootView, so it could not return the root. The cast sits between lookups. A
            // root that is not a RelativeLayout therefore throws ClassCastException before
            // statusBarHeight, tab, tv_title and view_pager are checked.
            RelativeLayout rootTabFragment = (RelativeLayout) rootView;

            id = R.id.statusBarHeight;
            View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHeight == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The first argument and rootTabFragment are the same cast root.
            return new FragmentTabVideoBinding((RelativeLayout) rootView, appBarLayout, bgHeader,
                    coordinatorLayout, frameEmpty, headerController, headerTop, ivBack, ivLibrary,
                    ivSearch, ivUpload, progressLoading, radius, rootTabFragment, statusBarHeight,
                    tab, tvTitle, viewPager);
        }
        // Only reached through a break. Converts the failing ID into its package:id/name resource
        // name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
