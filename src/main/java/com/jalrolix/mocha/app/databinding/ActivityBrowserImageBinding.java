/*
 * Gives typed access to five required views of the activity_browser_image layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout, optionally attach it to parent, and
 * pass the result to bind. bind looks up each id among the root's descendants in a fixed order. It
 * builds the binding only when all five ids are found; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

/**
 * A view binding class for the layout file
 * {@code activity_browser_image.xml}
 */
public final class ActivityBrowserImageBinding implements ViewBinding {
    /**
     * bind casts the view to RelativeLayout, so any other root type fails with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final CheckBox cbApplyAll;

    public final FrameLayout fragmentContainer;

    public final LinearLayout layoutApplly;

    public final ProgressLoading progressLoading;

    /**
     * Typed as the androidx.appcompat Toolbar, so the view under tool_bar must be that class or a
     * subclass of it.
     */
    public final Toolbar toolBar;

    private ActivityBrowserImageBinding(RelativeLayout rootView, CheckBox cbApplyAll,
            FrameLayout fragmentContainer, LinearLayout layoutApplly,
            ProgressLoading progressLoading, Toolbar toolBar) {
        this.rootView = rootView;
        this.cbApplyAll = cbApplyAll;
        this.fragmentContainer = fragmentContainer;
        this.layoutApplly = layoutApplly;
        this.progressLoading = progressLoading;
        this.toolBar = toolBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@code R.layout.activity_browser_image} without attaching it to a parent.
     */
    public static ActivityBrowserImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@code R.layout.activity_browser_image}. If {@code attachToParent} is true, {@code parent} will
     * serve as the parent of the inflated layout's root view.
     */
    public static ActivityBrowserImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached so that bind receives the layout root; when
        // attachToParent is true it is added to parent afterwards.
        View view = inflater.inflate(R.layout.activity_browser_image, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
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
    public static ActivityBrowserImageBinding bind(View view) {
        int id;
        // The lookups run in a fixed order, with id updated before each one; if fragment_container
        // is absent, the block breaks with id set to R.id.fragment_container, and the later three
        // lookups are skipped.
        missingId: {
            id = R.id.cb_apply_all;
            CheckBox cbApplyAll = ViewBindings.findChildViewById(view, id);
            if (cbApplyAll == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.layout_applly;
            LinearLayout layoutApplly = ViewBindings.findChildViewById(view, id);
            if (layoutApplly == null) {
                break missingId;
            }

            id = R.id.progress_loading;
            // ProgressLoading is found by id like the stock widgets; a view of another class under
            // this id fails with ClassCastException.
            ProgressLoading progressLoading = ViewBindings.findChildViewById(view, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(view, id);
            if (toolBar == null) {
                break missingId;
            }

            // This point is reached only when all five lookups returned non-null views.
            return new ActivityBrowserImageBinding((RelativeLayout) view, cbApplyAll,
                    fragmentContainer, layoutApplly, progressLoading, toolBar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
