/*
 * Binds one item_sc_my_package_title section: a LinearLayout root with the btnMore image, the
 * tvTitle and tvViewAll text views and a RecyclerView. After inflate builds the layout, bind
 * collects the four children by ID in the order btnMore, recycler_view, tvTitle, tvViewAll. The
 * binding is built only when all four exist. Otherwise the ID of the first missing one is reported
 * in a NullPointerException.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemScMyPackageTitleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView btnMore;

    /**
     * Looked up with R.id.recycler_view, the same ID the J4u package row binding uses for its
     * list.
     */
    public final RecyclerView recyclerView;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvViewAll;

    private ItemScMyPackageTitleBinding(LinearLayout rootView, AppCompatImageView btnMore,
                                        RecyclerView recyclerView, AppCompatTextView tvTitle,
                                        AppCompatTextView tvViewAll) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemScMyPackageTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The parent is passed to the inflater
     * with attachToRoot false, so layout parameters come from it before the view is added.
     */
    public static ItemScMyPackageTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sc_my_package_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemScMyPackageTitleBinding bind(View rootView) {
        // Set before each lookup. For example, if btnMore and recycler_view are found but tvTitle
        // is null, the throw names tvTitle and tvViewAll is never looked up.
        int id;
        missingId:
        {
            id = R.id.btnMore;
            AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, R.id.btnMore);
            if (btnMore != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                if (recyclerView != null) {
                    id = R.id.tvTitle;
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                    if (tvTitle != null) {
                        id = R.id.tvViewAll;
                        AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, R.id.tvViewAll);
                        if (tvViewAll != null) {
                            return new ItemScMyPackageTitleBinding((LinearLayout) rootView, btnMore, recyclerView, tvTitle, tvViewAll);
                        }
                    }
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
