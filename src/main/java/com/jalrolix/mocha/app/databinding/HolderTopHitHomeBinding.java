/*
 * Binds the holder_top_hit_home layout. inflate creates it, and bind finds image, layout_view_all
 * and tvTitle under the RelativeLayout root, in that order, before building the binding. Any
 * missing child ends binding with a NullPointerException that names its id, and no partial binding
 * is returned.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Holds the root plus three children, and all fields are set once in the private constructor and
 * never change.
 */
public final class HolderTopHitHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RelativeLayout layoutViewAll;

    @NonNull
    public final AppCompatTextView tvTitle;

    private HolderTopHitHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView image, @NonNull RelativeLayout layoutViewAll,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.layoutViewAll = layoutViewAll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderTopHitHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderTopHitHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root that bind
        // expects. Attaching is done by hand afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_top_hit_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderTopHitHomeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw with id left at that lookup: R.id.tvTitle, for
        // example, if image and layout_view_all were found but tvTitle was not.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layout_view_all;
            RelativeLayout layoutViewAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewAll == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a RelativeLayout.
            return new HolderTopHitHomeBinding((RelativeLayout) rootView, image, layoutViewAll,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
