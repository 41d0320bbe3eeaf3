package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * A view binding class for the layout file
 * {@code activity_after_login.xml}
 */
public final class ActivityAfterLoginBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout fragmentContainer;
    public final RelativeLayout rlBackground;

    private ActivityAfterLoginBinding(RelativeLayout rootView,
            FrameLayout fragmentContainer, RelativeLayout rlBackground) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.rlBackground = rlBackground;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@code R.layout.activity_after_login} without attaching it to a parent.
     */
    public static ActivityAfterLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@code R.layout.activity_after_login}. If {@code attachToParent} is true, {@code parent} will
     * serve as the parent of the inflated layout's root view.
     */
    public static ActivityAfterLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the parent's layout params
        // without adding the view. A null parent with attachToParent true throws a
        // NullPointerException.
        View view = inflater.inflate(R.layout.activity_after_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided {@code view} in this view binding class.
     *
     * @throws NullPointerException
     *   if {@code view} does not contain all of the required IDs
     */
    public static ActivityAfterLoginBinding bind(View view) {
        int id;
        // The labeled block exits on the first missing view. id then holds that lookup, so the
        // exception names the missing one.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.rlBackground;
            RelativeLayout rlBackground = ViewBindings.findChildViewById(view, id);
            if (rlBackground == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. A view of another type throws a
            // ClassCastException here rather than the NullPointerException.
            return new ActivityAfterLoginBinding((RelativeLayout) view, fragmentContainer,
                    rlBackground);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
