/*
 * Gives typed access to four required views of the activity_browser_image_v5 layout, whose root is
 * a CoordinatorLayout. Each inflate path inflates the layout unattached, adds it to parent if
 * asked, and calls bind. bind checks the ids cb_apply_all, fragment_container, layout_applly and
 * progress_loading in that order among the root's descendants. It either returns a binding whose
 * final fields are all non-null or throws NullPointerException naming the first id it did not
 * find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

/**
 * A view binding class for the layout file
 * {@code activity_browser_image_v5.xml}
 */
public final class ActivityBrowserImageV5Binding implements ViewBinding {
    /**
     * bind casts the given view to CoordinatorLayout, so the layout root must be one or a subclass
     * of it.
     */
    private final CoordinatorLayout rootView;

    public final CheckBox cbApplyAll;

    public final FrameLayout fragmentContainer;

    public final LinearLayout layoutApplly;

    public final ProgressLoading progressLoading;

    private ActivityBrowserImageV5Binding(CoordinatorLayout rootView, CheckBox cbApplyAll,
            FrameLayout fragmentContainer, LinearLayout layoutApplly,
            ProgressLoading progressLoading) {
        this.rootView = rootView;
        this.cbApplyAll = cbApplyAll;
        this.fragmentContainer = fragmentContainer;
        this.layoutApplly = layoutApplly;
        this.progressLoading = progressLoading;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@code R.layout.activity_browser_image_v5} without attaching it to a parent.
     */
    public static ActivityBrowserImageV5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@code R.layout.activity_browser_image_v5}. If {@code attachToParent} is true, {@code parent} will
     * serve as the parent of the inflated layout's root view.
     */
    public static ActivityBrowserImageV5Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which is the view that bind
        // expects.
        View view = inflater.inflate(R.layout.activity_browser_image_v5, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or addView fails.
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
    public static ActivityBrowserImageV5Binding bind(View view) {
        int id;
        // id is set before each lookup, so after a break it names the missing view; for example, a
        // missing layout_applly leaves id equal to R.id.layout_applly, and progress_loading is not
        // searched.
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
            ProgressLoading progressLoading = ViewBindings.findChildViewById(view, id);
            if (progressLoading == null) {
                break missingId;
            }

            // This point is reached only after all four lookups succeed; the root cast is the one
            // remaining way this call can fail.
            return new ActivityBrowserImageV5Binding((CoordinatorLayout) view, cbApplyAll,
                    fragmentContainer, layoutApplly, progressLoading);
        }
        // The message names the missing id in package:type/name form, taken from getResourceName.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
