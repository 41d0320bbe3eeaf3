package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

import java.util.Objects;

/**
 * A view binding class for the layout file
 * {@code activity_auto_play.xml}
 */
public final class ActivityAutoPlayBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout fragmentContainer;

    private ActivityAutoPlayBinding(FrameLayout rootView, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@code R.layout.activity_auto_play} without attaching it to a parent.
     */
    public static ActivityAutoPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@code R.layout.activity_auto_play}. If {@code attachToParent} is true, {@code parent} will
     * serve as the parent of the inflated layout's root view.
     */
    public static ActivityAutoPlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens below, so a null parent with
        // attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.activity_auto_play, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided {@code view} in this view binding class. The root view itself is the
     * fragment container.
     *
     * @throws NullPointerException
     *   if {@code view} is null
     */
    public static ActivityAutoPlayBinding bind(View view) {
        // A null view fails here with the message "rootView" before the cast.
        Objects.requireNonNull(view, "rootView");
        // A root that is not a FrameLayout throws a ClassCastException.
        FrameLayout rootView = (FrameLayout) view;

        // The root is passed twice, so fragmentContainer and getRoot() return the same object.
        ActivityAutoPlayBinding binding = new ActivityAutoPlayBinding(rootView, rootView);
        return binding;
    }
}
