/*
 * Binds the views of the item_film_related layout to typed fields, so callers can reach the
 * thumbnail image and the title text without their own lookups. Both inflate overloads end in
 * bind. bind finds each required child by id, stops at the first one it cannot find and throws
 * with that id's resource name. On success every field is non-null. The root RelativeLayout is
 * exposed twice, through getRoot and through rootItemFilmRelated.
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

public final class ItemFilmRelatedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivThumb;

    @NonNull
    public final RelativeLayout rootItemFilmRelated;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so an instance exists only after bind has found every required view.
     */
    private ItemFilmRelatedBinding(@NonNull RelativeLayout rootView,
                                   @NonNull AppCompatImageView ivThumb, @NonNull RelativeLayout rootItemFilmRelated,
                                   @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.rootItemFilmRelated = rootItemFilmRelated;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilmRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilmRelatedBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from the parent without adding it. The add below happens only when attachToParent
        // is true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_film_related, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilmRelatedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_thumb;
            AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // Not looked up by id. The root itself is cast, so this field and getRoot return the
            // same object, and a root that is not a RelativeLayout fails here with
            // ClassCastException.
            RelativeLayout rootItemFilmRelated = (RelativeLayout) rootView;

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemFilmRelatedBinding((RelativeLayout) rootView, ivThumb,
                    rootItemFilmRelated, tvTitle);
        }
        // getResourceName returns the full name in package:type/entry form, so a missing tv_title
        // gives a message that ends in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
