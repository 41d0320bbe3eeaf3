/*
 * Binds the item_movie_update_normal layout, exposing a title row, its title text and a
 * RecyclerView as typed non-null fields. inflate builds the view tree and delegates to bind. bind
 * looks up all three children in order and returns the holder, or throws naming the first id it
 * could not find. getRoot returns the LinearLayout root that bind cast.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemMovieUpdateNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView recNormal;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemMovieUpdateNormalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTitle, @NonNull RecyclerView recNormal,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.recNormal = recNormal;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovieUpdateNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovieUpdateNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, and parent is used only for layout params. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_movie_update_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieUpdateNormalBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // If ll_title and rec_normal are found but tv_title is not, the break leaves id as
            // R.id.tv_title and the message names it.
            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rec_normal;
            RecyclerView recNormal = ViewBindings.findChildViewById(rootView, id);
            if (recNormal == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root and throws ClassCastException otherwise. It
            // runs only after all three children were found.
            return new ItemMovieUpdateNormalBinding((LinearLayout) rootView, llTitle, recNormal,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
