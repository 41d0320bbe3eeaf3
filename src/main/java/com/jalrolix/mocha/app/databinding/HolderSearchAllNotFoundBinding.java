/*
 * Binds the holder_search_all_not_found layout, a RelativeLayout holding an icon, a title
 * container, a line and name and title text. inflate builds the tree and calls bind. bind fetches
 * each required child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it failed to find.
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

@SuppressWarnings("unused")
public final class HolderSearchAllNotFoundBinding implements ViewBinding {
    /**
     * The root view, also exposed as layoutRoot because bind passes the same object for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final LinearLayout layoutTitle;

    /**
     * The field is a plain View, so bind accepts any view class with id line.
     */
    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The constructor is private, so every instance passes through the lookups in bind.
     */
    private HolderSearchAllNotFoundBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull RelativeLayout layoutRoot,
            @NonNull LinearLayout layoutTitle, @NonNull View line,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.layoutRoot = layoutRoot;
        this.layoutTitle = layoutTitle;
        this.line = line;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSearchAllNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload is for callers with no parent at hand. The root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSearchAllNotFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by inflate itself. Attaching happens only through the
        // explicit addView below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_search_all_not_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSearchAllNotFoundBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so a missing view can be named in the exception.
        int id;
        // The checks run in the order icon, layout_title, line, tv_name, tv_title. For example, if
        // line and tv_name were both missing, the exception would name line.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root itself is used as layoutRoot, so no lookup or null check applies. A top
            // element that is not a RelativeLayout fails this cast.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            id = R.id.layout_title;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new HolderSearchAllNotFoundBinding((RelativeLayout) rootView, icon, layoutRoot,
                    layoutTitle, line, tvName, tvTitle);
        }
        // The id left from the failed lookup is converted to its package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
