/*
 * Holds typed, final references to the views of the holder_tab_home_quick_contact layout, so
 * callers can reach the more button, title container, title text and RecyclerView without their
 * own lookups. Both inflate overloads inflate that layout and pass its root to bind. bind can also
 * wrap a root inflated some other way, as long as it holds the same ids. bind either returns a
 * complete binding or throws, so no field is ever left null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderTabHomeQuickContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView buttonMore;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    private HolderTabHomeQuickContactBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView buttonMore, @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.buttonMore = buttonMore;
        this.layoutRoot = layoutRoot;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderTabHomeQuickContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderTabHomeQuickContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_tab_home_quick_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderTabHomeQuickContactBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check leaves this block through break with id still set to the id just
        // tried, so the error names the first missing view; if button_more is found but
        // layout_title is not, the message reports layout_title.
        missingId:
        {
            id = R.id.button_more;
            AppCompatImageView buttonMore = ViewBindings.findChildViewById(rootView, id);
            if (buttonMore != null) {
                // The root is itself layoutRoot, so it needs no lookup; a root that is not a
                // LinearLayout fails this cast with ClassCastException, not the missing-view
                // error.
                LinearLayout layoutRoot = (LinearLayout) rootView;
                id = R.id.layout_title;
                LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
                if (layoutTitle != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.tv_title;
                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            return new HolderTabHomeQuickContactBinding((LinearLayout) rootView, buttonMore, layoutRoot, layoutTitle, recyclerView, tvTitle);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
