/*
 * Binds the new discovery screen, a RelativeLayout root with a FrameLayout, a plain View and a
 * RecyclerView child, and exposes the three children as final fields. inflate creates the tree and
 * hands it to bind. bind looks up layout_detail, layout_fake_statusbar and list in that order, and
 * constructs the binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentDiscoveryNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout layoutDetail;

    /**
     * This field is typed as a plain View, so the lookup accepts any view class under that id, and
     * callers get only View methods without a cast.
     */
    @NonNull
    public final View layoutFakeStatusbar;

    @NonNull
    public final RecyclerView list;

    private FragmentDiscoveryNewBinding(@NonNull RelativeLayout rootView,
                                        @NonNull FrameLayout layoutDetail, @NonNull View layoutFakeStatusbar,
                                        @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.layoutDetail = layoutDetail;
        this.layoutFakeStatusbar = layoutFakeStatusbar;
        this.list = list;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoveryNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoveryNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when a parent is given. The parent only shapes the
        // layout params, and addView below attaches the root when asked, which requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_discovery_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoveryNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.layout_detail;
            FrameLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }

            id = R.id.layout_fake_statusbar;
            View layoutFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutFakeStatusbar == null) {
                break missingId;
            }

            // This is the last required child. Reaching the return means all three lookups
            // succeeded, so none of the fields can be null.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new FragmentDiscoveryNewBinding((RelativeLayout) rootView, layoutDetail,
                    layoutFakeStatusbar, list);
        }
        // id holds the id of the lookup that failed, and getResourceName turns it into a readable
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
