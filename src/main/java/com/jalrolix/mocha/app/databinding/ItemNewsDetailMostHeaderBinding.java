/*
 * Inflates or binds the item_news_detail_most_header layout and exposes its LinearLayout root plus
 * three required child views, headerLine, line and tvTitle, as final fields. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order. It either builds the
 * holder through the private constructor or throws on the first ID it cannot find, so every
 * instance has all fields set.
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
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;

public final class ItemNewsDetailMostHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View headerLine;
    @NonNull
    public final View line;
    @NonNull
    public final BaseTextView tvTitle;

    private ItemNewsDetailMostHeaderBinding(@NonNull LinearLayout rootView, @NonNull View headerLine,
                                            @NonNull View line, @NonNull BaseTextView tvTitle) {
        this.rootView = rootView;
        this.headerLine = headerLine;
        this.line = line;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsDetailMostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsDetailMostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply parent's layout params to
        // the root without adding it. Attaching happens below only on request, so attachToParent
        // true with a null parent fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.item_news_detail_most_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsDetailMostHeaderBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a break leaves the labeled block it still
        // holds the ID that was not found. For example, with headerLine present but line absent,
        // the exception names the line ID.
        int id;
        missingId:
        {
            id = R.id.headerLine;
            View headerLine = ViewBindings.findChildViewById(rootView, id);
            if (headerLine == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemNewsDetailMostHeaderBinding((LinearLayout) rootView, headerLine, line, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
