/*
 * Wraps the item_slide_image layout: a RelativeLayout root holding one TouchImageView. Both
 * inflate overloads create the views and call bind. bind finds the image by id and returns the
 * holder, or throws naming the missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.SlideImage.TouchImageView;

public final class ItemSlideImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Must be a TouchImageView; a view with this id of another class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final TouchImageView imgDisplay;

    private ItemSlideImageBinding(@NonNull RelativeLayout rootView,
                                  @NonNull TouchImageView imgDisplay) {
        this.rootView = rootView;
        this.imgDisplay = imgDisplay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSlideImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSlideImageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params and does not attach. The addView below
        // attaches when asked, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_slide_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSlideImageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The only required child, so an absent imgDisplay is the single case that leads to
            // the NullPointerException below.
            id = R.id.imgDisplay;
            TouchImageView imgDisplay = ViewBindings.findChildViewById(rootView, id);
            if (imgDisplay == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even when imgDisplay
            // was found.
            return new ItemSlideImageBinding((RelativeLayout) rootView, imgDisplay);
        }
        // id still equals R.id.imgDisplay, so the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
