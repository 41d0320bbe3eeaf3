/*
 * Turns the holder_singer layout into a binding object with typed references to its image and name
 * views. The inflate overloads create the views and delegate to bind, so bind is the single place
 * where required children are checked. A missing child makes construction fail outright, so a
 * binding never exists with a null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class HolderSingerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AspectImageView image;

    /**
     * Refers to the same LinearLayout as rootView and getRoot(). bind takes it by cast, so it
     * needs no ID lookup.
     */
    @NonNull
    public final LinearLayout layoutSinger;

    @NonNull
    public final AppCompatTextView name;

    private HolderSingerBinding(@NonNull LinearLayout rootView, @NonNull AspectImageView image,
                                @NonNull LinearLayout layoutSinger, @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.image = image;
        this.layoutSinger = layoutSinger;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // When inflate ran with attachToParent false, this view has no parent yet, and the caller
        // must add it to a hierarchy.
        return rootView;
    }

    @NonNull
    public static HolderSingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSingerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Attaching, if requested,
        // happens through addView so the bound view stays the inflated root.
        View root = inflater.inflate(R.layout.holder_singer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSingerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order: image, then name. The exception after this block reports
        // whichever ID was assigned last before the break, which is the first one not found.
        missingId: {
            id = R.id.image;
            AspectImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is some other view type.
            LinearLayout layoutSinger = (LinearLayout) rootView;

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new HolderSingerBinding((LinearLayout) rootView, image, layoutSinger, name);
        }
        // Reached only by a break, after id has been set to the ID of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
