/*
 * Binds the layout_sc_home_content layout: a SwipeRefreshLayout root, also exposed as refresh,
 * holding one required view, lineBanner. bind looks up lineBanner first and throws a
 * NullPointerException with its resource name if it is absent. Only then does it cast the root for
 * both refresh and the root field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Layout binding for R.layout.layout_sc_home_content.
 */
public final class LayoutScHomeContentBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Typed as plain View, so a view of any type with this ID satisfies the lookup.
     */
    @NonNull
    public final View lineBanner;

    /**
     * Same instance as rootView and the value getRoot returns.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    private LayoutScHomeContentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View lineBanner,
            @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.lineBanner = lineBanner;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; a true attachToParent with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.layout_sc_home_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScHomeContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lineBanner;
            View lineBanner = ViewBindings.findChildViewById(rootView, id);
            if (lineBanner == null) {
                break missingId;
            }

            // This is the root itself, so no lookup is needed and this step cannot take the
            // missing-ID path. A root that is not a SwipeRefreshLayout throws ClassCastException
            // here.
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

            return new LayoutScHomeContentBinding((SwipeRefreshLayout) rootView, lineBanner, refresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
