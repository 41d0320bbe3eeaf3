/*
 * Binds one item_sc_my_package row, whose RelativeLayout root holds the imvImage image and two
 * text views. inflate creates the layout and passes the root to bind. bind looks up imvImage,
 * tvDescription and tvName in that order and builds the binding only if each is present. The root
 * itself is also exposed as layoutRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemScMyPackageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppCompatImageView imvImage;

    /**
     * Same object as rootView. bind assigns it from the root rather than from a child lookup, so
     * it can never be the missing view.
     */
    public final RelativeLayout layoutRoot;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvName;

    private ItemScMyPackageBinding(RelativeLayout rootView, AppCompatImageView imvImage,
                                   RelativeLayout layoutRoot, AppCompatTextView tvDescription,
                                   AppCompatTextView tvName) {
        this.rootView = rootView;
        this.imvImage = imvImage;
        this.layoutRoot = layoutRoot;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemScMyPackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, using the parent only for layout parameters, then adds the root when
     * attachToParent is true. That case requires a non-null parent.
     */
    public static ItemScMyPackageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sc_my_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemScMyPackageBinding bind(View rootView) {
        // Tracks the ID of the current lookup. If imvImage is null, the block ends with id still
        // set to R.id.imvImage; if only tvName is missing, it ends set to R.id.tvName.
        int id;
        missingId:
        {
            id = R.id.imvImage;
            AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, R.id.imvImage);
            if (imvImage != null) {
                RelativeLayout layoutRoot = (RelativeLayout) rootView;

                id = R.id.tvDescription;
                AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
                if (tvDescription != null) {
                    id = R.id.tvName;
                    AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
                    if (tvName != null) {
                        return new ItemScMyPackageBinding((RelativeLayout) rootView, imvImage, layoutRoot, tvDescription, tvName);
                    }
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
