/*
 * Binds the directory-viewer layout, a LinearLayout root holding an AppCompatImageView and a
 * RecyclerView, and exposes both children as final fields. inflate creates the tree from the
 * layout resource and hands it to bind. bind looks up each child by id and builds the binding
 * through the private constructor only when both are present. Otherwise it throws with the name of
 * the first id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentDirectoryViewerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgNoMedia;

    @NonNull
    public final RecyclerView recyclerviewDirectory;

    private FragmentDirectoryViewerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgNoMedia,
                                           @NonNull RecyclerView recyclerviewDirectory) {
        this.rootView = rootView;
        this.imgNoMedia = imgNoMedia;
        this.recyclerviewDirectory = recyclerviewDirectory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDirectoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDirectoryViewerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens separately below, so a
        // caller passing attachToParent true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.fragment_directory_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDirectoryViewerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups run in this fixed order, and the order decides the error text. For example,
            // if both imgNoMedia and recyclerview_directory are absent, the message names
            // imgNoMedia, because the block breaks out before the second lookup.
            id = R.id.imgNoMedia;
            AppCompatImageView imgNoMedia = ViewBindings.findChildViewById(rootView, id);
            if (imgNoMedia == null) {
                break missingId;
            }

            id = R.id.recyclerview_directory;
            RecyclerView recyclerviewDirectory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewDirectory == null) {
                break missingId;
            }

            return new FragmentDirectoryViewerBinding((LinearLayout) rootView, imgNoMedia,
                    recyclerviewDirectory);
        }
        // id still holds the id that failed, and getResourceName turns that number into its
        // package:type/name form so the message names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
