/*
 * Holds typed, non-null references to the views of one inflated item_movie_update_base layout: a
 * thumbnail image, its container, and number and title text views. Both inflate overloads build
 * the view tree and hand its root to bind, which finds each child by id and builds the holder, or
 * throws if any child is absent. bind can also wrap a view that was inflated elsewhere. Fields are
 * final and set only by the private constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemMovieUpdateBaseBinding implements ViewBinding {
    /**
     * This is the same object as rootItemMovieUpdateBase, since bind passes the root view into
     * both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivThumb;

    @NonNull
    public final LinearLayout rootItemMovieUpdateBase;

    @NonNull
    public final RelativeLayout rootThumb;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemMovieUpdateBaseBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivThumb, @NonNull LinearLayout rootItemMovieUpdateBase,
            @NonNull RelativeLayout rootThumb, @NonNull AppCompatTextView tvNumber,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.rootItemMovieUpdateBase = rootItemMovieUpdateBase;
        this.rootThumb = rootThumb;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovieUpdateBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating with attachToRoot false and
     * adding the view afterwards lets parent supply layout params while root stays the item view
     * itself.
     */
    @NonNull
    public static ItemMovieUpdateBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_movie_update_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieUpdateBaseBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is set before each lookup, so the first failure decides the report. If iv_thumb
            // and root_thumb resolve but tv_number does not, id is R.id.tv_number at the break.
            id = R.id.iv_thumb;
            AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // The root itself is exposed as this field. The cast throws ClassCastException unless
            // rootView is a LinearLayout.
            LinearLayout rootItemMovieUpdateBase = (LinearLayout) rootView;

            id = R.id.root_thumb;
            RelativeLayout rootThumb = ViewBindings.findChildViewById(rootView, id);
            if (rootThumb == null) {
                break missingId;
            }

            id = R.id.tv_number;
            AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMovieUpdateBaseBinding((LinearLayout) rootView, ivThumb,
                    rootItemMovieUpdateBase, rootThumb, tvNumber, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
