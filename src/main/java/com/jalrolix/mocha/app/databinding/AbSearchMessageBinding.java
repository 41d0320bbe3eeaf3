/*
 * Inflates the ab_search_message layout and binds its RelativeLayout root plus three children. The
 * inflate overloads hand the new tree to bind. bind searches for three ids and takes the fourth
 * reference, abDetail, from the root itself before calling the private constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;

public final class AbSearchMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView abBackBtn;

    /**
     * Holds the same object as rootView, since bind casts the root into both.
     */
    @NonNull
    public final RelativeLayout abDetail;

    @NonNull
    public final AppCompatImageView abSearchBtn;

    @NonNull
    public final EllipsisTextView abTitle;

    private AbSearchMessageBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView abBackBtn,
                                   @NonNull RelativeLayout abDetail, @NonNull AppCompatImageView abSearchBtn,
                                   @NonNull EllipsisTextView abTitle) {
        this.rootView = rootView;
        this.abBackBtn = abBackBtn;
        this.abDetail = abDetail;
        this.abSearchBtn = abSearchBtn;
        this.abTitle = abTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AbSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbSearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach is false so the returned view is the new root rather than the parent;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.ab_search_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbSearchMessageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out with its id.
        int id;
        missingId:
        {
            // Setting id before each search lets the break report the right one; without
            // ab_search_btn, the message names it and ab_title is never checked.
            id = R.id.ab_back_btn;
            AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (abBackBtn == null) {
                break missingId;
            }

            // The root is used directly instead of searched for, because findChildViewById looks
            // only below the root. This view can therefore never be reported missing, though the
            // cast throws ClassCastException for a root of another type.
            RelativeLayout abDetail = (RelativeLayout) rootView;

            id = R.id.ab_search_btn;
            AppCompatImageView abSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (abSearchBtn == null) {
                break missingId;
            }

            id = R.id.ab_title;
            EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
            if (abTitle == null) {
                break missingId;
            }

            return new AbSearchMessageBinding((RelativeLayout) rootView, abBackBtn, abDetail, abSearchBtn, abTitle);
        }
        // getResourceName gives the failing id's name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
