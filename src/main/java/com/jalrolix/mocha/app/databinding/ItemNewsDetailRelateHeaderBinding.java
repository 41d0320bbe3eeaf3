/*
 * Same pattern for item_news_detail_relate_header, whose root is a RelativeLayout holding two
 * required children, line and tvTitle. inflate hands the new view to bind, which looks up line and
 * then tvTitle. It returns a holder only after both lookups succeed; otherwise it throws, naming
 * the first missing ID.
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
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;

public final class ItemNewsDetailRelateHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View line;
    @NonNull
    public final BaseTextView tvTitle;

    private ItemNewsDetailRelateHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View line,
                                              @NonNull BaseTextView tvTitle) {
        this.rootView = rootView;
        this.line = line;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsDetailRelateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsDetailRelateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_news_detail_relate_header, parent, false);
        // The inflater never attaches the view itself; attaching happens here only when asked, and
        // parent must then be non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsDetailRelateHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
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

            // The cast assumes the layout's top view is a RelativeLayout; binding any other root
            // view ends in a ClassCastException here, after both child lookups have already
            // passed.
            return new ItemNewsDetailRelateHeaderBinding((RelativeLayout) rootView, line, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
