/*
 * Gives typed access to the views of the fragment_library_entertainment_main layout, whose root is
 * a RelativeLayout holding an app bar area, a TabLayout and a ReengViewPager. inflate creates the
 * tree and hands it to bind. bind requires every listed child, looks each one up by id in a fixed
 * order, and builds the binding only when all are present. Callers read getRoot and the public
 * fields after that.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengViewPager;

public final class FragmentLibraryEntertainmentMainBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot; bind casts it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView23;

    /**
     * Typed as a plain View, so any kind of view that carries the id divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ConstraintLayout viewAppBar;

    @NonNull
    public final ReengViewPager viewPager;

    /**
     * Private so that bind, which null-checks every argument first, is the only caller.
     */
    private FragmentLibraryEntertainmentMainBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView appCompatTextView23, @NonNull View divider,
            @NonNull AppCompatImageView imgBack, @NonNull TabLayout tabLayout,
            @NonNull ConstraintLayout viewAppBar, @NonNull ReengViewPager viewPager) {
        this.rootView = rootView;
        this.appCompatTextView23 = appCompatTextView23;
        this.divider = divider;
        this.imgBack = imgBack;
        this.tabLayout = tabLayout;
        this.viewAppBar = viewAppBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLibraryEntertainmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the root's parent-dependent layout parameters
        // then stay unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLibraryEntertainmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater, so bind always gets the layout's own root and
        // not parent; a true attachToParent with a null parent throws a NullPointerException on
        // the next line.
        View root = inflater.inflate(R.layout.fragment_library_entertainment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLibraryEntertainmentMainBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Setting id before each lookup lets a break carry the exact missing id out of the
            // block; the first miss ends the search.
            id = R.id.appCompatTextView23;
            AppCompatTextView appCompatTextView23 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView23 == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewAppBar;
            ConstraintLayout viewAppBar = ViewBindings.findChildViewById(rootView, id);
            if (viewAppBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // ReengViewPager is looked up by its own class, so the layout must declare that class
            // under this id for the generic lookup to return it as that type.
            ReengViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only with all six children found; a root that is not a RelativeLayout fails
            // this cast with a ClassCastException.
            return new FragmentLibraryEntertainmentMainBinding((RelativeLayout) rootView, appCompatTextView23, divider,
                    imgBack, tabLayout, viewAppBar, viewPager);
        }
        // Example: if appCompatTextView23 and divider exist but imgBack does not, id is
        // R.id.imgBack and the message ends with a name of the form package:id/imgBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
