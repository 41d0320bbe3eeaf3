/*
 * Binds the holder_tab_home_slide_banner layout, a RelativeLayout root holding a RecyclerView and
 * an OverflowPagerIndicator, to final typed fields. inflate produces the root, and bind resolves
 * both children by id, throwing if either is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;

public final class HolderTabHomeSlideBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final OverflowPagerIndicator indicator;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final RecyclerView recyclerView;

    private HolderTabHomeSlideBannerBinding(@NonNull RelativeLayout rootView, @NonNull OverflowPagerIndicator indicator, @NonNull RelativeLayout layoutRoot, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderTabHomeSlideBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderTabHomeSlideBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_tab_home_slide_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderTabHomeSlideBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // indicator is checked before recycler_view, so when both are missing the error names
            // indicator; if indicator resolves, the root is cast to RelativeLayout before
            // recycler_view is looked up.
            id = R.id.indicator;
            OverflowPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator != null) {
                RelativeLayout layoutRoot = (RelativeLayout) rootView;
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new HolderTabHomeSlideBannerBinding((RelativeLayout) rootView, indicator, layoutRoot, recyclerView);
                }
            }
            // Reached only after a failed check, with id holding the absent view's resource id,
            // which getResourceName below turns into a readable name for the NullPointerException
            // message.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
