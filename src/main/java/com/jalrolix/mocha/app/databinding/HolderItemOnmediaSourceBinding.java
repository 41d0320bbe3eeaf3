/*
 * Gives typed access to the views of the holder_item_onmedia_source layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up icon_source, text_source and
 * tv_active in that order and builds the binding only when all three are found. The constructor
 * sets every reference once, and the binding keeps no other state, so callers inflate or bind once
 * and then read the public fields.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderItemOnmediaSourceBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot so callers cannot swap it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView iconSource;

    @NonNull
    public final EllipsisTextView textSource;

    @NonNull
    public final AppCompatTextView tvActive;

    private HolderItemOnmediaSourceBinding(@NonNull RelativeLayout rootView,
                                           @NonNull CircleImageView iconSource, @NonNull EllipsisTextView textSource,
                                           @NonNull AppCompatTextView tvActive) {
        this.rootView = rootView;
        this.iconSource = iconSource;
        this.textSource = textSource;
        this.tvActive = tvActive;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderItemOnmediaSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderItemOnmediaSourceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes resolve against it; attach is
        // always false here because attaching is done below.
        View root = inflater.inflate(R.layout.holder_item_onmedia_source, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderItemOnmediaSourceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id holding the first
        // missing view; if icon_source is absent, text_source is never searched.
        missingId:
        {
            id = R.id.icon_source;
            CircleImageView iconSource = ViewBindings.findChildViewById(rootView, id);
            if (iconSource == null) {
                break missingId;
            }

            id = R.id.text_source;
            EllipsisTextView textSource = ViewBindings.findChildViewById(rootView, id);
            if (textSource == null) {
                break missingId;
            }

            id = R.id.tv_active;
            AppCompatTextView tvActive = ViewBindings.findChildViewById(rootView, id);
            if (tvActive == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; binding a view of another type
            // throws ClassCastException.
            return new HolderItemOnmediaSourceBinding((RelativeLayout) rootView, iconSource, textSource,
                    tvActive);
        }
        // Resolves the numeric id to its resource name so the exception names the missing view,
        // not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
