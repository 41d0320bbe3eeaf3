/*
 * Binds the fragment_tab_pager layout: a RelativeLayout root holding a ReengViewPager, a separator
 * view and a TabLayout strip, all three required. inflate creates the tree and delegates to bind.
 * bind finds each child by ID, fails on the first absent one, and otherwise builds a binding whose
 * fields never change.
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

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengViewPager;

public final class FragmentTabPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ReengViewPager fragmentPager;

    @NonNull
    public final View sepView;

    @NonNull
    public final TabLayout tabsStrip;

    private FragmentTabPagerBinding(@NonNull RelativeLayout rootView,
            @NonNull ReengViewPager fragmentPager, @NonNull View sepView,
            @NonNull TabLayout tabsStrip) {
        this.rootView = rootView;
        this.fragmentPager = fragmentPager;
        this.sepView = sepView;
        this.tabsStrip = tabsStrip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is done by addView
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabPagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup, so a break leaves it holding the ID of the first
        // child not found, which the code after this block reports.
        missingId: {
            id = R.id.fragment_pager;
            ReengViewPager fragmentPager = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPager == null) {
                break missingId;
            }

            id = R.id.sep_view;
            View sepView = ViewBindings.findChildViewById(rootView, id);
            if (sepView == null) {
                break missingId;
            }

            id = R.id.tabs_strip;
            TabLayout tabsStrip = ViewBindings.findChildViewById(rootView, id);
            if (tabsStrip == null) {
                break missingId;
            }

            return new FragmentTabPagerBinding((RelativeLayout) rootView, fragmentPager, sepView,
                    tabsStrip);
        }
        // Turns that ID into a readable resource name for the NullPointerException message, so a
        // missing sep_view is reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
