/*
 * Gives typed access to four required views of the activity_alert_box layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each required id among the
 * root's descendants in a fixed order and either builds the binding or throws an exception that
 * names the first id it could not find. The fields are final and are set once, in the private
 * constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * A view binding class for the layout file
 * {@code activity_alert_box.xml}
 */
public final class ActivityAlertBoxBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
     * type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView appCompatImageView13;

    public final AppCompatTextView txtCategory;

    public final AppCompatTextView txtTitle;

    public final LinearLayout viewCategory;

    private ActivityAlertBoxBinding(ConstraintLayout rootView,
            AppCompatImageView appCompatImageView13, AppCompatTextView txtCategory,
            AppCompatTextView txtTitle, LinearLayout viewCategory) {
        this.rootView = rootView;
        this.appCompatImageView13 = appCompatImageView13;
        this.txtCategory = txtCategory;
        this.txtTitle = txtTitle;
        this.viewCategory = viewCategory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@code R.layout.activity_alert_box} without attaching it to a parent.
     */
    public static ActivityAlertBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@code R.layout.activity_alert_box}. If {@code attachToParent} is true, {@code parent} will
     * serve as the parent of the inflated layout's root view.
     */
    public static ActivityAlertBoxBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards hands bind the
        // layout's own root; with true, inflate would return the parent instead.
        View view = inflater.inflate(R.layout.activity_alert_box, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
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
    public static ActivityAlertBoxBinding bind(View view) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the missing view;
        // if txtTitle is absent, the block exits there and viewCategory is never looked up.
        missingId: {
            id = R.id.appCompatImageView13;
            AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView13 == null) {
                break missingId;
            }

            id = R.id.txtCategory;
            AppCompatTextView txtCategory = ViewBindings.findChildViewById(view, id);
            if (txtCategory == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(view, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewCategory;
            LinearLayout viewCategory = ViewBindings.findChildViewById(view, id);
            if (viewCategory == null) {
                break missingId;
            }

            return new ActivityAlertBoxBinding((ConstraintLayout) view, appCompatImageView13,
                    txtCategory, txtTitle, viewCategory);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
