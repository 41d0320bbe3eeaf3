/*
 * Binds the item_news_entertainment layout, a LinearLayout root with a RoundedImageView imvImage
 * and a TextViewWithImages tvTitle, both required. inflate produces the view and hands it to bind.
 * bind checks imvImage before tvTitle and returns a holder only when both are present. Otherwise
 * it throws a NullPointerException carrying the missing ID's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.TextViewWithImages;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemNewsEntertainmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RoundedImageView imvImage;
    @NonNull
    public final TextViewWithImages tvTitle;

    private ItemNewsEntertainmentBinding(@NonNull LinearLayout rootView,
                                         @NonNull RoundedImageView imvImage,
                                         @NonNull TextViewWithImages tvTitle) {
        this.rootView = rootView;
        this.imvImage = imvImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view stays detached and its root layout
        // attributes have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsEntertainmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise the addView below
        // throws.
        View root = inflater.inflate(R.layout.item_news_entertainment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsEntertainmentBinding bind(@NonNull View rootView) {
        int id;
        // Every path through this labeled block either returns or breaks, so the error lines after
        // it run only when a lookup found nothing.
        missingId:
        {
            id = R.id.imvImage;
            RoundedImageView imvImage = ViewBindings.findChildViewById(rootView, id);
            if (imvImage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewWithImages tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other root type
            // throws a ClassCastException here.
            return new ItemNewsEntertainmentBinding((LinearLayout) rootView, imvImage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
